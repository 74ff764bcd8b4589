/*
 * Holds three float arrays; their lengths are not checked against each other here.
 */
package app.messaging;

public final class FloatArrays {
   public float[] first;
   public float[] second;
   public float[] third;
}
