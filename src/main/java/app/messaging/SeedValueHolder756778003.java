/*
 * Holds one shared SeedValue, created from a fixed int when the class loads.
 */
package app.messaging;

public abstract class SeedValueHolder756778003 {
    public static final SeedValue constant = new SeedValue(756778003);
}
