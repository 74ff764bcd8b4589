/*
 * Declares red, blue and green counts, and a method that adds a sample taken from a capability
 * registry.
 */
package app.messaging;

public interface ColorCounter {
    int getRedCount();

    int getBlueCount();

    int getGreenCount();

    void addColorSample(CapabilityRegistry capabilityRegistry);
}
