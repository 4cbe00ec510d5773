// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public JavaPlugin loadPlugin(File file) throws Exception
	{
		ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugins.put(description.getName(), plugin);
		return plugin;
	}

	public Plugin getPlugin(String name)
	{
		return plugins.get(name);
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception
	{
		for(Listener listener : listeners)
		{
			// Only public methods are found; Bukkit also registers declared non-public handlers.
			for(Method method : listener.getClass().getMethods())
			{
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					// Handler exceptions propagate; Bukkit logs them instead.
					method.invoke(listener, event);
				}
			}
		}
	}
}
