/*
 * Value wrapper around a raw Map whose equality, hash and text form all come from that map alone,
 * so two wrappers are equal exactly when their maps are equal.
 */
package app.messaging;

import java.util.Map;

public final class StringIntMapValue implements ValueType {
   public Map value;

   @Override
   public boolean equals(Object other) {
      return other instanceof StringIntMapValue && Preconditions.areEqual(this.value, ((StringIntMapValue)other).value);
   }

   @Override
   public int hashCode() {
      // hashCode dereferences value, so the map must be set before the wrapper is hashed or put in
      // a hashed collection.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("StringIntMapValue(value=", this.value);
   }
}
