// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_GRAY('8'), GOLD('6'), GRAY('7'), BOLD('l'), UNDERLINE('n'), RESET('r');

	private char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
