/*
 * Holds three float values, 0f by default, and an enabled flag.
 */
package app.messaging;

public final class FloatFlags {
    public float x;

    public float y;

    public float z;

    public boolean enabled;
}
