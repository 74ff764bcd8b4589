/*
 * Stores x, y, width and height floats; nothing here prevents a negative width or height.
 */
package app.messaging;

public final class FloatQuad2 {
   public float x;
   public float y;
   public float width;
   public float height;
}
