// Stand-in for the Bukkit server: loads the plug-in and plays the server's part.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static final PluginManager plugins = new PluginManager();
	private static final List<Player> online = new ArrayList<>();
	private static final Map<String, Command> commands = new HashMap<>();

	public static PluginManager getPluginManager() { return plugins; }
	public static ScoreboardManager getScoreboardManager() { return Scoreboard::new; }
	public static List<Player> getOnlinePlayers() { return online; }
	public static Command getPluginCommand(String name) { return commands.get(name); }

	public static void load() throws Exception {
		new java.io.File("plugins").mkdir();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
	}

	public static String join(Player player) {
		online.add(player);
		PlayerJoinEvent e = new PlayerJoinEvent(player);
		plugins.callEvent(e);
		return e.getJoinMessage();
	}

	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		load();
		Player player = new Player(args[0], Arrays.copyOfRange(args, 1, args.length));
		System.out.println(join(player));
		System.out.println(player.getDisplayName());
		for (String typed : new String[] { "", "build", "build" }) {
			dispatchCommand(player, typed);
			for (BlockEvent e : new BlockEvent[] { new BlockPlaceEvent(player), new BlockBreakEvent(player) }) {
				plugins.callEvent(e);
				System.out.println(e.isCancelled() ? "cancelled" : "allowed");
			}
		}
	}

	public static class PluginManager {
		private final List<Listener> listeners = new ArrayList<>();

		/**
		 * The plugin argument is ignored here; Bukkit records it as the owner of the registered
		 * handlers.
		 */
		public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

		public void callEvent(Object event) {
			for (Listener listener : listeners) {
				for (java.lang.reflect.Method m : listener.getClass().getMethods()) {
					// Handlers run in whatever order getMethods returns, with no ordering by
					// EventPriority as Bukkit does.
					if (m.isAnnotationPresent(EventHandler.class) && Arrays.equals(m.getParameterTypes(), new Class<?>[] { event.getClass() })) {
						try {
							m.invoke(listener, event);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	public interface ScoreboardManager {
		Scoreboard getNewScoreboard();
	}
}
