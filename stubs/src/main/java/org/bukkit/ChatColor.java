// Stand-in for Bukkit's ChatColor: the codes RedSocial uses.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Bukkit's ChatColor also has the other colours, formats and RESET, which are missing here.
	 */
	DARK_PURPLE('5'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), WHITE('f'), BOLD('l');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char alt, String text)
	{
		char[] chars = text.toCharArray();
		for(int i = 0; i < chars.length - 1; i++)
		{
			if(chars[i] == alt && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) > -1)
			{
				chars[i] = '\u00a7';
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}
}
