/*
 * Lists the roost tiers from slowest to fastest, each with a lowercase id used in registry names
 * and commands and a cycle factor of at most one.
 */
package com.dortezo.roosttiers;

public enum RoostTier {
    NORMAL("normal", 1.0),
    COPPER("copper", 0.9),
    IRON("iron", 0.8),
    GOLD("gold", 0.7),
    DIAMOND("diamond", 0.6),
    EMERALD("emerald", 0.5),
    OBSIDIAN("obsidian", 0.4),
    NETHERITE("netherite", 0.25);

    private final String id;
    private final double cycleFactor;

    RoostTier(String id, double cycleFactor) {
        this.id = id;
        this.cycleFactor = cycleFactor;
    }

    public String id() {
        return this.id;
    }

    public double cycleFactor() {
        return this.cycleFactor;
    }

    /** Speed multiplier, the inverse of the cycle factor. */
    public double speedMultiplier() {
        // NETHERITE gives 1 / 0.25 = 4.0, and IRON gives 1.25.
        return 1.0D / this.cycleFactor;
    }
}
