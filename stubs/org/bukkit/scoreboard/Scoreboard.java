// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

import java.util.*;

import org.bukkit.entity.Player;

public class Scoreboard {
	private final Map<String, Team> teams = new HashMap<>();
	private final Map<String, Objective> objectives = new HashMap<>();

	/**
	 * Silently replaces a team of the same name, where Bukkit throws IllegalArgumentException;
	 * registerNewObjective behaves the same way.
	 */
	public Team registerNewTeam(String name) { teams.put(name, new Team()); return teams.get(name); }
	public Team getTeam(String name) { return teams.get(name); }
	public Objective registerNewObjective(String name, String criteria) { objectives.put(name, new Objective()); return objectives.get(name); }
	public Objective getObjective(String name) { return objectives.get(name); }

	public static class Team {
		private final Set<Player> players = new HashSet<>();
		private String prefix = "";

		public String getPrefix() { return prefix; }
		public void setPrefix(String prefix) { this.prefix = prefix; }
		public void addPlayer(Player player) { players.add(player); }
	}
}
