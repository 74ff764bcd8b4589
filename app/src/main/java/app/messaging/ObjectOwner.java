/*
 * Pairs an untyped value with a holder reference.
 */
package app.messaging;

public final class ObjectOwner {
   public Object value;
   public HolderRef owner;
}
