/*
 * Plugin entry point: enabling it sets up a shared scoreboard with rank teams and a sidebar, then
 * registers the join, place and break listeners and the build command. On join, a player is put
 * into one rank team by permission, and every online player gets the shared scoreboard. Block
 * changes are cancelled unless the player's name is in the static build list that the Build
 * command toggles.
 */
package net.zenderel.lsp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import net.zenderel.build.Build;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Main extends JavaPlugin implements Listener {
	
	public Scoreboard sb;
	/**
	 * Holds player names, not Player objects, shared with Build; a name stays listed until /build
	 * is used again.
	 */
	public static ArrayList<String> build = new ArrayList<String>();
	
	public void onEnable() {
		
		final File Ordner = new File("plugins//Test");
		// The folder and the empty config.yml are created only when the folder is missing, so an
		// existing folder without the file is left as is.
		if (!Ordner.isDirectory()) {
			Ordner.mkdir();

			
			final File file = new File("plugins//Test", "config.yml");
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} 
			Bukkit.getPluginManager().registerEvents(this, this);
			sb = Bukkit.getScoreboardManager().getNewScoreboard();
			
			// The getTeam and onJoin lookups below must use exactly these names, or getTeam
			// returns null.
			sb.registerNewTeam("01owner");
			sb.registerNewTeam("02admin");
			sb.registerNewTeam("03moderator");
			sb.registerNewTeam("04Supporter");
			sb.registerNewTeam("06developer");
			sb.registerNewTeam("07premium");
			sb.registerNewTeam("08spieler");
			sb.registerNewTeam("05builder");
			
			sb.getTeam("01owner").setPrefix("§4§lOwner §7- ");
			sb.getTeam("02admin").setPrefix("§4Admin §7- ");
			sb.getTeam("04Supporter").setPrefix("§6Supporter §5- ");
			sb.getTeam("06developer").setPrefix("§bDeveloper §b- ");
			sb.getTeam("07premium").setPrefix("§ePremium §7- ");
			sb.getTeam("08spieler").setPrefix("§8Spieler §7- ");
			sb.getTeam("05builder").setPrefix("§bBuilder §7- ");
			sb.getTeam("03moderator").setPrefix("§dModerator §7- ");
			
			// Sidebar; the color-code-only entries act as distinct blank lines
			Objective o = sb.registerNewObjective("Test", "Dummy");
			o.setDisplaySlot(DisplaySlot.SIDEBAR);
			o.setDisplayName("§a§lEpic§7§l-§9§lGames");
			// The sidebar sorts by descending score, so score 10 is the top line and 0 the bottom.
			o.getScore("§0").setScore(10);
			o.getScore("§a").setScore(9);
			o.getScore("§c§lWebseite§7§l:").setScore(8);
			o.getScore("§9").setScore(7);
			o.getScore("§ewww.google.de").setScore(6);
			o.getScore("§6").setScore(5);
			o.getScore("§8").setScore(4);
			o.getScore("§l").setScore(3);
			o.getScore("§k").setScore(2);
			o.getScore("§4").setScore(1);
			o.getScore("§b").setScore(0);
			
			// "build" must be declared in the plugin descriptor, otherwise getCommand returns null
			// here.
			getCommand("build").setExecutor(new Build());
		}
		
		  
		
	@EventHandler
	
		public void onJoin(PlayerJoinEvent e) {
			Player p = e.getPlayer();
			String team = "";

			
			// The first matching permission wins, so a player holding both prefix.admin and
			// rang.owner joins 02admin.
			if(p.hasPermission("prefix.admin")) {
				 
				team = "02admin";
				
			} else if(p.hasPermission("rang.owner")) {
				
				team = "01owner";
				
			}else if(p.hasPermission("rang.supporter")) {
				
				team = "04Supporter";
				
			}else if(p.hasPermission("rang.builder")) {
				
				team = "05builder";
				
			} else if(p.hasPermission("rang.mod")) {
				
				team = "03moderator";
				
			} else if(p.hasPermission("rang.developer")) {
				
				team = "06developer";
				
			}else if(p.hasPermission("rang.premium")) {
				
				team = "07premium";
				
			} else if(p.hasPermission("rang.spieler")) {
				
				team = "08spieler";
				
			}
			
			// With no matching permission the team stays empty, so the player joins no team and
			// keeps the default display name.
			if(!team.isEmpty()) {
				sb.getTeam(team).addPlayer(p);
				p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName());
			}
			// Each join reassigns the shared scoreboard to all online players, not only to the new
			// one.
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.setScoreboard(sb);
			}
						
			e.setJoinMessage(e.getPlayer().getName() + " §bhat das §4Netzwerk §bBetreten!");
		}
			@EventHandler
			public void onPlace(BlockPlaceEvent e) {
				// Placing is allowed only for names in the build list; everyone else is cancelled.
				if(build.contains(e.getPlayer().getName())) {
					
					e.setCancelled(false);
					
				} else {
					
					e.setCancelled(true);
				}
			}
			@EventHandler
			public void onBreak(BlockBreakEvent e) {
				
				// Breaking follows the same rule as placing, keyed by player name.
				if(build.contains(e.getPlayer().getName())) {
					
					e.setCancelled(false);
					
				} else {
					
					e.setCancelled(true);
				}
			}
			
	
	
	}
