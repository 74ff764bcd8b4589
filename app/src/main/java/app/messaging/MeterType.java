/*
 * The meters of a gadget pet, in the order its Meters snapshot holds them.
 */
package app.messaging;

public enum MeterType {
    HUNGER,
    HAPPINESS,
    ENERGY
}
