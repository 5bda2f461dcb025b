// Stand-in for Bukkit's BlockEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public abstract class BlockEvent {
	private final Player player;
	private boolean cancelled;

	/**
	 * Bukkit's BlockEvent carries a block, not a player.
	 */
	BlockEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
