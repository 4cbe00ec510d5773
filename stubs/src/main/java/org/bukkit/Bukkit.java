// Stand-in for Bukkit's static access to the one running server.
package org.bukkit;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{
	private static Server server;

	public static Server getServer()
	{
		return server;
	}

	public static void setServer(Server server)
	{
		// Replaces any earlier server; Bukkit throws once one is set.
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager()
	{
		return server.getPluginManager();
	}

	public static Inventory createInventory(HumanEntity owner, int size, String title)
	{
		return new Inventory(size, title);
	}
}
