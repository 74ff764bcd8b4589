/*
 * Pairs an int index with a hex bytes owner.
 */
package app.messaging;

public final class IndexedOwner {
   public int index;
   public HexBytes owner;
}
