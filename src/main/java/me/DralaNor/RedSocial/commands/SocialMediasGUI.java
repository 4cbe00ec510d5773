/*
 * Builds a nine-slot menu titled Social Medias and opens it for a player holding rs.smgui. Main's
 * click handler matches that title and each item's exact colored display name to send the linked
 * value, so the names here and in Main must stay identical.
 */
package me.DralaNor.RedSocial.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SocialMediasGUI implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender cs, Command c, String s, String[] args)
	{
		if(cs.hasPermission("rs.smgui"))
		{
			// Checked after the permission, so a console holding it gets this notice; the cast
			// below needs a Player.
			if(!(cs instanceof Player))
			{
				cs.sendMessage("ERROR: This command is for players!, Consoles can't open inventories!.");
				return true;
			}
			Player p = (Player) cs;
			Inventory inv = Bukkit.createInventory(p, 9, "Social Medias");
			// A single lore list is given to all six items.
			List<String> Lore = new ArrayList<>();
			Lore.add(ChatColor.WHITE+"Click me to get the link!");
			ItemStack Twitch = new ItemStack(Material.WOOL, 1, (short) 10);
			ItemStack Twitter = new ItemStack(Material.WOOL, 1, (short) 3);
			ItemStack Instagram = new ItemStack(Material.WOOL, 1, (short) 2);
			ItemStack Discord = new ItemStack(Material.WOOL, 1, (short) 8);
			ItemStack Website = new ItemStack(Material.WOOL, 1, (short) 11);
			ItemStack CloseBtn = new ItemStack(Material.BARRIER, 1);
			ItemMeta Tm = Twitch.getItemMeta();
			ItemMeta Twm = Twitter.getItemMeta();
			ItemMeta Im = Instagram.getItemMeta();
			ItemMeta Wm = Website.getItemMeta();
			ItemMeta Dm = Discord.getItemMeta();
			ItemMeta Cm = CloseBtn.getItemMeta();
			Tm.setDisplayName(ChatColor.DARK_PURPLE+""+ChatColor.BOLD+"Twitch"); //Twitch
			Twm.setDisplayName(ChatColor.AQUA+""+ChatColor.BOLD+"Twitter"); //Twitter
			Im.setDisplayName(ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"Instagram"); //Instagram
			Wm.setDisplayName(ChatColor.BLUE+""+ChatColor.BOLD+"Website"); //Website
			Dm.setDisplayName(ChatColor.GRAY+""+ChatColor.BOLD+"Discord");
			Cm.setDisplayName(ChatColor.RED+""+ChatColor.BOLD+"Close");
			Tm.setLore(Lore);
			Twm.setLore(Lore);
			Im.setLore(Lore);
			Wm.setLore(Lore);
			Dm.setLore(Lore);
			Cm.setLore(Lore);
			// The meta taken above is edited apart from its item; the item shows the new name and
			// lore only once the meta is set back.
			Twitter.setItemMeta(Twm);
			Twitch.setItemMeta(Tm);
			Instagram.setItemMeta(Im);
			Discord.setItemMeta(Dm);
			Website.setItemMeta(Wm);
			CloseBtn.setItemMeta(Cm);
			// addItem fills the first free slots in order, so Twitch lands in slot 0 and Website
			// in slot 4, leaving slots 5 to 7 empty.
			inv.addItem(Twitch);
			inv.addItem(Twitter);
			inv.addItem(Instagram);
			inv.addItem(Discord);
			inv.addItem(Website);
			// Slot 8 is the last of the nine, so Close sits at the right end of the row.
			inv.setItem(8, CloseBtn);
			p.openInventory(inv);
			
		}
		
		return true;
	}

}
