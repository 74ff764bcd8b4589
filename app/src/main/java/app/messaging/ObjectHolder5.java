/*
 * Mutable ValueMarker that holds a single untyped Object in a public field.
 */
package app.messaging;

public final class ObjectHolder5 implements ValueMarker {
   public Object value;
}
