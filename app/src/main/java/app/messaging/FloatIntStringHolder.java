/*
 * Holds a label, an int count, a float x and a suspend-function object.
 */
package app.messaging;

public final class FloatIntStringHolder {
    public String label;
    public int count;
    public float x;
    public SuspendFunction2 function;
}
