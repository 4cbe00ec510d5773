// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private final short data;
	private ItemMeta meta;

	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short data)
	{
		this.type = type;
		this.data = data;
	}

	public boolean hasItemMeta()
	{
		return meta != null;
	}

	public ItemMeta getItemMeta()
	{
		// Hands out the stored meta itself; Bukkit returns a copy.
		return meta == null ? new ItemMeta() : meta;
	}

	public void setItemMeta(ItemMeta meta)
	{
		this.meta = meta;
	}

	@Override
	public String toString()
	{
		return type + ":" + data + " " + meta;
	}
}
