// Stand-in for Bukkit's PotionEffect (server API, not shipped in the plug-in jar).
package org.bukkit.potion;

/**
 * Holds an effect type, a duration in ticks and an amplifier; this stub accepts a null type, which
 * Bukkit rejects.
 */
public class PotionEffect {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    @Override
    public String toString() {
        return type + " " + duration + " ticks, amplifier " + amplifier;
    }
}
