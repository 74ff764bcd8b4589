/*
 * Holds four raw sets as public fields.
 */
package app.messaging;

public final class SetQuad {
   public java.util.Set first;
   public java.util.Set second;
   public java.util.Set third;
   public java.util.Set fourth;
}
