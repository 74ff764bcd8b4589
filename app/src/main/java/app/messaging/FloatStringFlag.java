/*
 * Holds two floats, a String label and a boolean flag starting false.
 */
package app.messaging;

public final class FloatStringFlag {
    public float x;
    public float y;
    public String label;
    public boolean enabled;
}
