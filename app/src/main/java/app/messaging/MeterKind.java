/*
 * Which of a gadget pet's meters a need, a low-vital state or an alert speaks of: one constant for
 * each meter that Meters holds.
 */
package app.messaging;

public enum MeterKind {
    HUNGER,
    HAPPINESS,
    ENERGY
}
