// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {
	private final Map<String, Integer> scores = new HashMap<>();
	private DisplaySlot displaySlot;
	private String displayName;

	public DisplaySlot getDisplaySlot() { return displaySlot; }
	public void setDisplaySlot(DisplaySlot displaySlot) { this.displaySlot = displaySlot; }
	/**
	 * Null until set, whereas Bukkit starts it at the objective's name.
	 */
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public Score getScore(String entry) { return score -> scores.put(entry, score); }

	public interface Score {
		void setScore(int score);
	}
}
