/*
 * Shares a 91-entry float array; each entry is 0.0f until something writes it.
 */
package app.messaging;

public abstract class FloatTable {
   public static final float[] values = new float[91];
}
