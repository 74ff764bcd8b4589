/*
 * Holds four item references as public fields.
 */
package app.messaging;

public final class TypedQuad {
   public ItemRef first;
   public ItemRef second;
   public ItemRef third;
   public ItemRef fourth;
}
