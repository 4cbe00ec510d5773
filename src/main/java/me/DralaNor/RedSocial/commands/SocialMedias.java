/*
 * Lists the five configured links, one chat line each, in the order Discord, Twitter, Website,
 * Instagram, Twitch, to a sender holding rs.sm. Any other sender gets a permission error instead.
 */
package me.DralaNor.RedSocial.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class SocialMedias implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender cs, Command c, String s,
			String[] args)
	{
		// Fetched on each call rather than cached, so a reload shows up at once.
		FileConfiguration conf = Bukkit.getServer().getPluginManager().getPlugin("RedSocial").getConfig();
		if(cs.hasPermission("rs.sm"))
		{
			// Only the exact, case-sensitive value None prints as a bold red None; "none" would be
			// shown as if it were a link.
			if(conf.getString("Discord").equals("None"))
			{
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9&lDiscord: &c&lNone"));
			}
			else
			{
				// The config value is joined before translation, so '&' codes inside it are
				// colored too: a value of "&ahello" prints in green after the reset.
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9&lDiscord: &r"+conf.getString("Discord")));
			}
			if(conf.getString("Twitter").equals("None"))
			{
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&lTwitter: &c&lNone"));
			}
			else
			{
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&lTwitter: &r"+conf.getString("Twitter")));
			}
			if(conf.getString("Website").equals("None"))
			{
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lWebsite: &c&lNone"));
			}
			else
			{
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lWebsite: &r"+conf.getString("Website")));
			}
			if(conf.getString("Instagram").equals("None"))
			{
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lInstagram: &c&lNone"));
			}
			else
			{
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&d&lInstagram: &r"+conf.getString("Instagram")));
			}
			if(conf.getString("Twitch").equals("None"))
			{
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&5&lTwitch: &c&lNone"));
			}
			else
			{
				cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&5&lTwitch: &r"+conf.getString("Twitch")));
			}
		}
		else
		{
			cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cError: &7You lack the permission &brs.sm&7!"));
		}
		// Always true, so no usage text follows a denial.
		return true;
	}

}
