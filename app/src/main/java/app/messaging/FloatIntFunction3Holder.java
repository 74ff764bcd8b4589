/*
 * Holds a float, a three-argument Kotlin function, a label and an int count.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public final class FloatIntFunction3Holder {
    public float x;
    public Function3 action;
    public String label;
    public int count;
}
