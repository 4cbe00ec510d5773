// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent
{
	private final Inventory inventory;
	private final HumanEntity whoClicked;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Inventory inventory, HumanEntity whoClicked, int slot)
	{
		this.inventory = inventory;
		this.whoClicked = whoClicked;
		this.slot = slot;
	}

	public Inventory getInventory()
	{
		return inventory;
	}

	public HumanEntity getWhoClicked()
	{
		return whoClicked;
	}

	public ItemStack getCurrentItem()
	{
		// Reads only the menu; Bukkit also covers the player's own inventory below it.
		return inventory.getItem(slot);
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
