/*
 * Holds a label, an int count and an enabled flag as public fields.
 */
package app.messaging;

public final class IntStringBooleanHolder {
    public String label;
    public int count;
    public boolean enabled;
}
