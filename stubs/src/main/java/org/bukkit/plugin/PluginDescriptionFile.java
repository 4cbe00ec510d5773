// Stand-in for Bukkit's PluginDescriptionFile: what a plugin's plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in)
	{
		yaml = new Yaml().load(in);
	}

	public String getName()
	{
		return (String) yaml.get("name");
	}

	public String getMain()
	{
		return (String) yaml.get("main");
	}

	public String getVersion()
	{
		return String.valueOf(yaml.get("version"));
	}

	public List<String> getAuthors()
	{
		// Ignores the authors key that Bukkit also reads; with no author, the list holds null.
		return Collections.singletonList((String) yaml.get("author"));
	}

	public String getWebsite()
	{
		return (String) yaml.get("website");
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCommands()
	{
		return (Map<String, Object>) yaml.get("commands");
	}
}
