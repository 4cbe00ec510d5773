/*
 * Answers the info command with five colored lines built from the plugin's description: a header,
 * the authors, the version, the website and the header again.
 */
package me.DralaNor.RedSocial.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class RedSocialInfo implements CommandExecutor
{

	/**
	 * Looked up once, when onEnable builds this executor, so each later command reuses the same
	 * description object.
	 */
	PluginDescriptionFile p = Bukkit.getPluginManager().getPlugin("RedSocial").getDescription();
	@Override
	public boolean onCommand(CommandSender cs, Command c, String s,
			String[] args) 
	{
		// Backtick serves as the color prefix here, so "`c" becomes red and "`l" becomes bold.
		cs.sendMessage(ChatColor.translateAlternateColorCodes('`', "`c--->+> RedSocial Info <+<---"));
		cs.sendMessage(ChatColor.translateAlternateColorCodes('`', "`b`lAuthor: "+p.getAuthors()));
		cs.sendMessage(ChatColor.translateAlternateColorCodes('`', "`a`lVersion: "+p.getVersion()));
		cs.sendMessage(ChatColor.translateAlternateColorCodes('`', "`c`lAuthor's Website: "+p.getWebsite()));
		cs.sendMessage(ChatColor.translateAlternateColorCodes('`', "`c--->+> RedSocial Info <+<---"));
		return true;
	}

}
