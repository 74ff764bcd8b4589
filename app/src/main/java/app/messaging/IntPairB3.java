/*
 * Holds an int width and height; nothing here rejects negative values.
 */
package app.messaging;

public final class IntPairB3 {
   public int width;
   public int height;
}
