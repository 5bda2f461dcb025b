/*
 * Toggles a player's build mode: the "build" command adds or removes the sender's name in the
 * shared Main.build list, which the block place and break handlers check.
 */
package net.zenderel.build;

import net.zenderel.lsp.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Build implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only the "build" command sent by a Player is handled; other senders get no reply, and
		// returning true always suppresses Bukkit's usage message.
		if(cmd.getName().equalsIgnoreCase("build") && sender instanceof Player) {
			
			Player p = (Player) sender;
			if(p.hasPermission("command.build")) {
				
				if(Main.build.contains(p.getName())) {
					
					Main.build.remove(p.getName());
					p.sendMessage("§4Du bist nun nicht mehr im §bBuild modus");
					
				} else { 
					
					p.sendMessage("§4Du bist nun im §bBuild modus");
					Main.build.add(p.getName());
				}
				
			} else {
				p.sendMessage(" §bDu hast keine Berechtigung um §4§l/build zu machen!");
			}
		}
		
		return true;
	}

}
