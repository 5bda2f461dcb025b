// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
	private final String name;
	private final String[] permissions;
	private String displayName;
	private Scoreboard scoreboard;

	public Player(String name, String... permissions) { this.name = displayName = name; this.permissions = permissions; }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return Arrays.asList(permissions).contains(permission); }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	/**
	 * Null until set, whereas Bukkit gives each player the main scoreboard by default.
	 */
	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
}
