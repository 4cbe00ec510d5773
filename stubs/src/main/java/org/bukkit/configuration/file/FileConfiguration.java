// Stand-in for Bukkit's FileConfiguration: flat YAML keys through snakeyaml, with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException
	{
		values = load(file.exists() ? new FileInputStream(file) : null);
		this.defaults = load(defaults);
	}

	private static Map<String, Object> load(InputStream in) throws IOException
	{
		if(in == null)
		{
			return new LinkedHashMap<>();
		}
		try(InputStream stream = in)
		{
			Map<String, Object> map = new Yaml().load(stream);
			return map == null ? new LinkedHashMap<>() : map;
		}
	}

	public String getString(String path)
	{
		// Paths are flat keys here; Bukkit splits them on dots into nested sections.
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException
	{
		try(Writer writer = new FileWriter(file))
		{
			DumperOptions options = new DumperOptions();
			options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
			new Yaml(options).dump(values, writer);
		}
	}
}
