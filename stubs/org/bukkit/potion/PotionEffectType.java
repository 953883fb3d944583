// Stand-in for Bukkit's PotionEffectType (server API, not shipped in the plug-in jar): a few types,
// looked up by name as the server does (unknown names give null).
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, CONFUSION, SLOW;

    /**
     * A null name gives null here; Bukkit throws.
     */
    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
