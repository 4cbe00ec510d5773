package me.DralaNor.RedSocial;

import java.io.File;

import me.DralaNor.RedSocial.commands.RedSocialInfo;
import me.DralaNor.RedSocial.commands.Reload;
import me.DralaNor.RedSocial.commands.SocialMedias;
import me.DralaNor.RedSocial.commands.SocialMediasGUI;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It also listens for clicks in the "Social Medias" menu that SocialMediasGUI
 * opens.
 */
public class Main extends JavaPlugin implements Listener
{
	@Override
	public void onEnable() 
	{
		//If RedSocial doesn't have its data folder then, Create one!...
		if(!getDataFolder().exists())
		{
			getDataFolder().mkdirs();
		}
		// saveDefaultConfig is only reached when config.yml is absent. Either way the config is then
		// read from disk, so onDisable writes no stale empty config back.
		File conf = new File(getDataFolder(), "config.yml");
		if(!conf.exists())
		{
			System.out.println("Config.yml wasn't found!, Creating one!...");
			saveDefaultConfig();
			reloadConfig();
		}
		else
		{
			reloadConfig();
			System.out.println("Config.yml was found!, Loading!...");
		}
		//Register commands
		getCommand("sm").setExecutor(new SocialMedias());
		getCommand("sm-gui").setExecutor(new SocialMediasGUI());
		getCommand("sm-reload").setExecutor(new Reload());
		getCommand("sm-info").setExecutor(new RedSocialInfo());
		//GUI Events
		getServer().getPluginManager().registerEvents(this, this);
	}
	@Override
	public void onDisable()
	{
		// Writes the in-memory config back to config.yml, so edits made to the file while running
		// are overwritten unless /sm-reload ran first.
		saveConfig();
	}
	/**
	 * Set when the plugin object is constructed, before onEnable runs, and taken again from
	 * getConfig() on each menu click, so a /sm-reload shows up there too.
	 */
	FileConfiguration config = getConfig();
	@EventHandler
	public void onInvClickEvent(InventoryClickEvent e)
	{
		// The title must match exactly the one passed to createInventory in SocialMediasGUI, or no
		// click here is handled.
		if(e.getInventory().getName().equals("Social Medias"))
		{
			HumanEntity he = e.getWhoClicked();
			
			// Non-player clickers fall through with the click left uncancelled.
			if(he instanceof Player)
			{
				Player player = (Player) he;
				config = getConfig();
				ItemStack item = e.getCurrentItem();
				//Empty slots and items without a name can't match any button
				if(item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName())
				{
					player.closeInventory();
					e.setCancelled(true);
					return;
				}
				// Display names must equal those set in SocialMediasGUI, colour codes included. A
				// changed colour on either side stops the button matching.
				if(item.getItemMeta().getDisplayName().equals(ChatColor.DARK_PURPLE+""+ChatColor.BOLD+"Twitch"))
				{
					player.sendMessage(ChatColor.DARK_PURPLE+"Twitch: "+ChatColor.LIGHT_PURPLE+config.getString("Twitch"));
					player.closeInventory();
					e.setCancelled(true);
				}
				if(item.getItemMeta().getDisplayName().equals(ChatColor.AQUA+""+ChatColor.BOLD+"Twitter"))
				{
					player.sendMessage(ChatColor.AQUA+"Twitter: "+ChatColor.BLUE+""+config.getString("Twitter"));
					player.closeInventory();
					e.setCancelled(true);
				}
				if(item.getItemMeta().getDisplayName().equals(ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"Instagram"))
				{
					player.sendMessage(ChatColor.LIGHT_PURPLE+"Instagram: "+ChatColor.DARK_PURPLE+config.getString("Instagram"));
					player.closeInventory();
					e.setCancelled(true);
				}
				if(item.getItemMeta().getDisplayName().equals(ChatColor.BLUE+""+ChatColor.BOLD+"Website"))
				{
					player.sendMessage(ChatColor.BLUE+"Website: "+ChatColor.AQUA+config.getString("Website"));
					player.closeInventory();
					e.setCancelled(true);
				}
				if(item.getItemMeta().getDisplayName().equals(ChatColor.GRAY+""+ChatColor.BOLD+"Discord"))
				{
					player.sendMessage(ChatColor.GRAY+"Discord: "+ChatColor.DARK_GRAY+config.getString("Discord"));
					player.closeInventory();
					e.setCancelled(true);
				}
				if(item.getItemMeta().getDisplayName().equals(ChatColor.RED+""+ChatColor.BOLD+"Close"))
				{
					player.closeInventory();
					e.setCancelled(true);
				}
				
				// Every player click in this menu ends closed and cancelled, so no item can be
				// taken out. The Close button needs nothing else.
				player.closeInventory();
				e.setCancelled(true);
			}
		}
	}
}
