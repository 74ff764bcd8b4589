/*
 * Holds two field descriptors, each paired by position with an untyped value.
 */
package app.messaging;

public final class PairHolder22 {
   public FieldDescriptor first;
   public FieldDescriptor second;
   public Object firstValue;
   public Object secondValue;
}
