/*
 * A gadget pet's meters, as the pet's snapshot keeps and the disk cache stores them.
 */
package com.facebook.messaging.gadget.data.model;

public final class Meters {
    public final int hunger;
    public final int happiness;
    public final int energy;

    public Meters(int hunger, int happiness, int energy) {
        this.hunger = hunger;
        this.happiness = happiness;
        this.energy = energy;
    }
}
