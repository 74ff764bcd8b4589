/*
 * Holds two item references.
 */
package app.messaging;

public final class TypedPair {
   public ItemRef first;
   public ItemRef second;
}
