// Stand-in for a Minecraft server: loads one plugin jar and runs the lines typed by a player and the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final File folder;
	private final PrintStream out;
	private final Sender console = new Sender("", null);
	private final Online player;
	private JavaPlugin plugin;

	public Server(File folder, PrintStream out, String... permissions)
	{
		this.folder = folder;
		this.out = out;
		player = new Online(Arrays.asList(permissions));
		Bukkit.setServer(this);
	}

	public File getFolder()
	{
		return folder;
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public void start(File jar) throws Exception
	{
		plugin = pluginManager.loadPlugin(jar);
		plugin.onEnable();
	}

	/** Runs one typed line; false once "stop" has disabled the plugin. */
	public boolean run(String line) throws Exception
	{
		String[] words = line.replaceFirst("^/", "").split(" ");
		if(line.equals("stop"))
		{
			plugin.onDisable();
			return false;
		}
		if(words[0].equals("click"))
		{
			Inventory menu = player.menu;
			if(menu == null)
			{
				out.println("No menu is open.");
				return true;
			}
			int slot = Integer.parseInt(words[1]);
			InventoryClickEvent event = new InventoryClickEvent(menu, player, slot);
			pluginManager.callEvent(event);
			if(!event.isCancelled() && menu.getItem(slot) != null)
			{
				out.println("Player took " + menu.getItem(slot));
				menu.setItem(slot, null);
			}
			return true;
		}
		CommandSender sender = line.startsWith("/") ? player : console;
		// The lookup is exact and case-sensitive, whereas Bukkit's command map ignores case and
		// knows aliases.
		PluginCommand command = plugin.getCommand(words[0]);
		if(command == null || command.getExecutor() == null)
		{
			sender.sendMessage("Unknown command: " + words[0]);
			return true;
		}
		// The executor's result is ignored here; Bukkit treats false as a request to show the
		// command's usage.
		command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("."), System.out, Arrays.copyOfRange(args, 1, args.length));
		server.start(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do
		{
			line = in.readLine();
			try
			{
				if(!server.run(line == null ? "stop" : line))
				{
					return;
				}
			}
			catch(Exception e)
			{
				e.printStackTrace(System.out);
			}
		}
		while(line != null);
	}

	private class Sender implements CommandSender
	{
		private final String prefix;
		private final List<String> permissions;

		Sender(String prefix, List<String> permissions)
		{
			this.prefix = prefix;
			this.permissions = permissions;
		}

		@Override
		public void sendMessage(String message)
		{
			out.println(prefix + message);
		}

		@Override
		public boolean hasPermission(String name)
		{
			return permissions == null || permissions.contains(name);
		}
	}

	private class Online extends Sender implements Player
	{
		private Inventory menu;

		Online(List<String> permissions)
		{
			super("[Player] ", permissions);
		}

		@Override
		public void openInventory(Inventory inventory)
		{
			menu = inventory;
			out.println("Menu \"" + menu.getName() + "\" opened:");
			for(int slot = 0; slot < menu.getSize(); slot++)
			{
				if(menu.getItem(slot) != null)
				{
					out.println("  slot " + slot + ": " + menu.getItem(slot));
				}
			}
		}

		@Override
		public void closeInventory()
		{
			if(menu != null)
			{
				out.println("Menu \"" + menu.getName() + "\" closed");
			}
			menu = null;
		}
	}
}
