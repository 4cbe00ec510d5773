// Stand-in for Bukkit's JavaPlugin: a plugin's description, data folder, config and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin
{
	private final PluginDescriptionFile description = new PluginDescriptionFile(resource("plugin.yml"));
	private final File dataFolder = new File(getServer().getFolder(), "plugins/" + description.getName());
	private final File configFile = new File(dataFolder, "config.yml");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public JavaPlugin()
	{
		// A plugin.yml without commands makes this throw; Bukkit allows it.
		for(String name : description.getCommands().keySet())
		{
			commands.put(name, new PluginCommand());
		}
	}

	private InputStream resource(String name)
	{
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	@Override
	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name)
	{
		return commands.get(name);
	}

	@Override
	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			reloadConfig();
		}
		return config;
	}

	@Override
	public void reloadConfig()
	{
		io(() -> config = new FileConfiguration(configFile, resource("config.yml")));
	}

	public void saveDefaultConfig()
	{
		io(() ->
		{
			if(!configFile.exists())
			{
				// No folder is made here, so a missing data folder fails; Bukkit's
				// saveDefaultConfig creates it.
				Files.copy(resource("config.yml"), configFile.toPath());
			}
		});
	}

	public void saveConfig()
	{
		// Write errors are thrown here; Bukkit logs them.
		io(() -> getConfig().save(configFile));
	}

	private interface Io
	{
		void run() throws IOException;
	}

	private static void io(Io action)
	{
		try
		{
			action.run();
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}
}
