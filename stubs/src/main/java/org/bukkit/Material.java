// Stand-in for Bukkit's Material: the items RedSocial uses.
package org.bukkit;

public enum Material
{
	WOOL, BARRIER
}
