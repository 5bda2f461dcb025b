/*
 * Exercises the plug-in through the Bukkit stubs: load enables it once for the whole class, then
 * each test joins stub players, dispatches commands or fires block events and checks what the
 * plug-in changed. Bukkit's state is static and never reset, so players joined in one test stay
 * online in later ones.
 */
package net.zenderel.lsp;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.scoreboard.*;
import org.junit.*;

public class MainTest {

	@BeforeClass
	public static void load() throws Exception {
		// The file has to go before its folder because File.delete removes only an empty
		// directory; clearing both lets the first test prove that enabling writes a fresh config.
		new File("plugins/Test/config.yml").delete();
		new File("plugins/Test").delete();
		Bukkit.load();
	}

	static boolean allowed(BlockEvent e) {
		Bukkit.getPluginManager().callEvent(e);
		// A block action counts as allowed only when no listener cancelled the event.
		return !e.isCancelled();
	}

	@Test
	public void enablingMakesConfigAndSidebar() {
		assertTrue(new File("plugins/Test/config.yml").isFile());
		Player p = new Player("Carl", "rang.premium");
		Bukkit.join(p);
		Objective o = p.getScoreboard().getObjective("Test");
		assertEquals(DisplaySlot.SIDEBAR, o.getDisplaySlot());
		assertEquals("§a§lEpic§7§l-§9§lGames", o.getDisplayName());
	}

	@Test
	public void joiningGivesMessageAndFirstRankPrefix() {
		// Anna is given spieler before premium yet must end up with the Premium prefix, so the
		// plug-in's rank order decides, not the order of her permissions.
		Player anna = new Player("Anna", "rang.spieler", "rang.premium");
		Player ben = new Player("Ben", "rang.spieler");
		assertEquals("Anna §bhat das §4Netzwerk §bBetreten!", Bukkit.join(anna));
		Bukkit.join(ben);
		// A player holding no rank permission still gets a join message.
		assertNotNull(Bukkit.join(new Player("Finn")));
		assertEquals("§ePremium §7- Anna", anna.getDisplayName());
		assertEquals("§8Spieler §7- Ben", ben.getDisplayName());
	}

	@Test
	public void buildTogglesPlacingAndBreaking() {
		Player p = new Player("Dora", "command.build");
		// Building starts off, so both actions stay cancelled until the first build command.
		assertFalse(allowed(new BlockPlaceEvent(p)) || allowed(new BlockBreakEvent(p)));
		Bukkit.dispatchCommand(p, "build");
		assertTrue(allowed(new BlockPlaceEvent(p)) && allowed(new BlockBreakEvent(p)));
		Bukkit.dispatchCommand(p, "build");
		assertFalse(allowed(new BlockPlaceEvent(p)) || allowed(new BlockBreakEvent(p)));
	}

	@Test
	public void buildWithoutPermissionOrByConsoleChangesNothing() {
		Player p = new Player("Emil");
		Bukkit.dispatchCommand(p, "build");
		assertTrue(Bukkit.dispatchCommand(new CommandSender() {}, "build"));
		assertFalse(allowed(new BlockPlaceEvent(p)));
	}
}
