/*
 * Holds x, y and z float coordinates, each zero until set.
 */
package app.messaging;

public final class FloatTriple2 {
   public float x;
   public float y;
   public float z;
}
