/*
 * Re-reads the plugin's config.yml from disk for senders holding rs.reload. The /sm handler and
 * Main's menu click handler both call getConfig on each use, so they pick up the new values.
 */
package me.DralaNor.RedSocial.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Reload implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender cs, Command c, String s,
			String[] args)
	{
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("RedSocial");
		if(cs.hasPermission("rs.reload"))
		{
			cs.sendMessage(ChatColor.RED+"Reloading all Configs!...");
			plugin.reloadConfig();
			cs.sendMessage(ChatColor.GREEN+"All configs have been reloaded!...");
			
			return true;
		}
		else
		{
			cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cError: &7You lack the permission &brs.reload&7!"));
		}
		// Returns true on both paths, so Bukkit never prints the command's usage text.
		return true;
	}

}
