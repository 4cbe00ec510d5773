// Stand-in for Bukkit's HumanEntity.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public interface HumanEntity
{
	void openInventory(Inventory inventory);

	void closeInventory();
}
