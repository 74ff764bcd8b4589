/*
 * Holds two item streams and two item cursors; nothing here closes them.
 */
package app.messaging;

public final class ServiceQuad {
   public ItemStream first;
   public ItemStream second;
   public ItemCursor third;
   public ItemCursor fourth;
}
