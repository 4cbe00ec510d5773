/*
 * Drives the plugin end to end: a test may write config.yml into its temporary folder, then run
 * starts the server on first use, feeds it typed lines and returns exactly what they printed. The
 * server stays in a field, so an open menu and the loaded config carry over between run calls
 * within one test.
 */
package me.DralaNor.RedSocial;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs RedSocial on the stand-in server, loaded from target/classes as from a jar. The player holds
 * only rs.smgui; the console holds every permission.
 */
class MainTest
{
	@TempDir
	File folder;
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private Server server;

	private Path config()
	{
		return folder.toPath().resolve("plugins/RedSocial/config.yml");
	}

	private void write(String yaml) throws Exception
	{
		Files.createDirectories(config().getParent());
		Files.write(config(), yaml.getBytes("UTF-8"));
	}

	/**
	 * Starts the server lazily, so a write before the first call decides the startup config, and
	 * run() with no lines only starts it. Resetting after start leaves just the output of these
	 * lines.
	 */
	private String run(String... lines) throws Exception
	{
		if(server == null)
		{
			server = new Server(folder, new PrintStream(bytes, true, "UTF-8"), "rs.smgui");
			// This directory is loaded as a plugin jar, so it must already hold the compiled
			// plugin and its plugin.yml.
			server.start(new File("target/classes"));
		}
		bytes.reset();
		for(String line : lines)
		{
			server.run(line);
		}
		return bytes.toString("UTF-8");
	}

	@Test
	void firstStartWritesDefaultConfigThatStopKeeps() throws Exception
	{
		run();
		byte[] defaults = Files.readAllBytes(Paths.get("src/main/resources/config.yml"));
		assertArrayEquals(defaults, Files.readAllBytes(config()));
		// stop disables the plugin, which must leave the default file unchanged byte for byte.
		run("stop");
		assertArrayEquals(defaults, Files.readAllBytes(config()));
	}

	@Test
	void smShowsLinksFromConfigAndNoneAsPlaceholder() throws Exception
	{
		write("Twitch: None\nTwitter: None\nInstagram: None\nWebsite: None\nDiscord: https://example.org/d\n");
		// The expected order is the plugin's, not the file's, and None keeps its red placeholder
		// style.
		assertEquals("§9§lDiscord: §rhttps://example.org/d\n§b§lTwitter: §c§lNone\n§c§lWebsite: §c§lNone\n"
				+ "§d§lInstagram: §c§lNone\n§5§lTwitch: §c§lNone\n", run("sm"));
	}

	@Test
	void commandsRefuseWithoutPermissionOrPlayer() throws Exception
	{
		// A leading slash sends as the player, who holds only rs.smgui; sm-gui without one comes
		// from the console, which is refused for not being a player.
		assertEquals("[Player] §cError: §7You lack the permission §brs.sm§7!\n[Player] §cError: §7You lack the permission §brs.reload§7!\n"
				+ "ERROR: This command is for players!, Consoles can't open inventories!.\n", run("/sm", "/sm-reload", "sm-gui"));
	}

	@Test
	void smGuiOpensMenuWithButtons() throws Exception
	{
		String lore = " [§fClick me to get the link!]\n";
		assertEquals("Menu \"Social Medias\" opened:\n  slot 0: WOOL:10 §5§lTwitch" + lore + "  slot 1: WOOL:3 §b§lTwitter" + lore
				+ "  slot 2: WOOL:2 §d§lInstagram" + lore + "  slot 3: WOOL:8 §7§lDiscord" + lore + "  slot 4: WOOL:11 §9§lWebsite" + lore
				+ "  slot 8: BARRIER:0 §c§lClose" + lore, run("/sm-gui"));
	}

	@Test
	void clicksSendLinkCloseMenuAndAreCancelled() throws Exception
	{
		write("Twitter: https://example.org/t\n");
		run("/sm-gui");
		// No "Player took" line follows, which shows the click event was cancelled.
		assertEquals("[Player] §bTwitter: §9https://example.org/t\nMenu \"Social Medias\" closed\n", run("click 1"));
		// The menu is reopened because the previous click closed it; a click on an empty slot
		// still closes it.
		run("/sm-gui");
		assertEquals("Menu \"Social Medias\" closed\n", run("click 5"));
	}

	@Test
	void smReloadRereadsConfigForSmAndMenu() throws Exception
	{
		run();
		write("Website: https://example.org/w\n");
		assertEquals("§cReloading all Configs!...\n§aAll configs have been reloaded!...\n", run("sm-reload"));
		assertTrue(run("sm").contains("§c§lWebsite: §rhttps://example.org/w\n"));
		run("/sm-gui");
		assertTrue(run("click 4").startsWith("[Player] §9Website: §bhttps://example.org/w\n"));
	}

	@Test
	void smInfoShowsPluginYml() throws Exception
	{
		assertEquals("§c--->+> RedSocial Info <+<---\n§b§lAuthor: [DralaNor]\n§a§lVersion: 1.0\n§c§lAuthor's Website: None\n"
				+ "§c--->+> RedSocial Info <+<---\n", run("sm-info"));
	}

	@Test
	void stopWritesConfigBack() throws Exception
	{
		write("Discord: https://example.org/d\n");
		run();
		// This overwrites the file after start, and stop must save the config loaded earlier back
		// over it.
		write("Discord: None\n");
		run("stop");
		assertTrue(new String(Files.readAllBytes(config()), "UTF-8").contains("Discord: https://example.org/d"));
	}
}
