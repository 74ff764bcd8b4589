/*
 * Holds two ints and an untyped object value.
 */
package app.messaging;

public final class IndexedObject {
   public int first;
   public int second;
   public Object value;
}
