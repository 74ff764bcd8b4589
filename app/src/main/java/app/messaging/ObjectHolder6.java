/*
 * Pairs an untyped value with its value owner.
 */
package app.messaging;

public final class ObjectHolder6 {
   public Object value;
   public ValueOwner owner;
}
