/*
 * Holds two floats and a long as public primitive fields.
 */
package app.messaging;

public final class FloatLong {
   public float first;
   public float second;
   public long value;
}
