// Stand-in for Bukkit's Player (server API, not shipped in the plug-in jar). It keeps what it is
// sent (messages, titles, sounds, effects, the open inventory) and prints each on the server's
// output. Permissions are the exact names it was given: being op grants none of them by itself.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final Set<String> permissions;
    public final List<String> messages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    private InventoryView openInventory;

    public Player(String name, boolean op, Collection<String> permissions) {
        this.name = name;
        this.op = op;
        this.permissions = new HashSet<>(permissions);
    }

    private void show(String text) {
        Bukkit.getServer().out.println("[" + name + "] " + text);
    }

    @Override
    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        // Unlike Bukkit, where an online-mode player's UUID comes from their account, this stub
        // always derives it from the name the way offline-mode servers do.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        show("message: " + message);
    }

    public void sendTitle(String title, String subtitle) {
        titles.add(title + " | " + subtitle);
        show("title: " + title + " | " + subtitle);
    }

    public void resetTitle() {
        show("title reset");
    }

    public Location getLocation() {
        return new Location(Bukkit.getServer().world);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
        show("sound: " + sound);
    }

    /**
     * Always returns true, while Bukkit returns whether the effect could be added.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        effects.add(effect);
        show("effect: " + effect);
        return true;
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatchCommand(this, command);
    }

    /**
     * Returns null when nothing is open, whereas Bukkit then gives the player's own inventory
     * view.
     */
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        openInventory = new InventoryView(this, inventory);
        show("opened \"" + inventory.getTitle() + "\"");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                show("  " + slot + ": " + inventory.getItem(slot));
            }
        }
        return openInventory;
    }

    public void closeInventory() {
        InventoryView view = openInventory;
        if (view != null) {
            openInventory = null;
            show("closed \"" + view.getTitle() + "\"");
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view));
        }
    }
}
