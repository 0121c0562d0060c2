// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** The stand-in's stacks hold one item. */
public class ItemStack {
	private Material type;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this.type = type; }

	/**
	 * The amount is ignored, unlike Bukkit, which keeps it as the stack size.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		durability = damage;
	}

	public Material getType() { return type; }
	public short getDurability() { return durability; }
	public ItemMeta getItemMeta() { return meta.clone(); }

	public void setItemMeta(ItemMeta itemMeta) { meta = itemMeta.clone(); }

	public String toString() {
		return type + ":" + durability + " " + Objects.toString(meta.getDisplayName(), "") + " " + Objects.toString(meta.getLore(), "");
	}
}
