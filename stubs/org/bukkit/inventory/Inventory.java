// Stand-in for the Bukkit API: a screen of slots, printed with its filled slots.
package org.bukkit.inventory;

/**
 * A class here, where Bukkit's Inventory is an interface.
 */
public class Inventory {
    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title + " (" + items.length + " slots)");
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                text.append("\n  slot ").append(i).append(": ").append(items[i].getType())
                        .append(' ').append(items[i].getItemMeta().getDisplayName());
            }
        }
        return text.toString();
    }
}
