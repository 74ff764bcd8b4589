/*
 * A two-element int array with fixed entries, created once at class load.
 */
package app.messaging;

public abstract class IntArrayHolder163 {
    public static final int[] values = {18, 58};
}
