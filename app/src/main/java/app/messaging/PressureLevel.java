/*
 * A memory pressure level reported to MemoryPressureCallback; RED is the severe one.
 */
package app.messaging;

public enum PressureLevel {
    RED
}
