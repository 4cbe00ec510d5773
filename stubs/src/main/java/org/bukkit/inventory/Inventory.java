// Stand-in for Bukkit's Inventory: a titled row of slots.
package org.bukkit.inventory;

public class Inventory
{
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name)
	{
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public int getSize()
	{
		return items.length;
	}

	public ItemStack getItem(int slot)
	{
		return items[slot];
	}

	public void setItem(int slot, ItemStack item)
	{
		items[slot] = item;
	}

	/**
	 * Items that find no empty slot are dropped; Bukkit returns them as leftovers.
	 */
	public void addItem(ItemStack... add)
	{
		for(ItemStack item : add)
		{
			for(int slot = 0; slot < items.length; slot++)
			{
				if(items[slot] == null)
				{
					items[slot] = item;
					break;
				}
			}
		}
	}
}
