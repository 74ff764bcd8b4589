/*
 * Holds one shared four-element int array, created at class load.
 */
package app.messaging;

public abstract class SignTable {
    public static final int[] signValues = new int[]{0, 1, -1, 0};
}
