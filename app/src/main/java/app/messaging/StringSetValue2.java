package app.messaging;

/**
 * Wraps a Set as a value; equality compares the wrapped sets.
 */
public final class StringSetValue2 implements ValueType {
   public java.util.Set value;

   @Override
   public boolean equals(Object other) {
      return other instanceof StringSetValue2 && Preconditions.areEqual(this.value, ((StringSetValue2)other).value);
   }

   /**
    * Requires value to be set; a null set throws NullPointerException here.
    */
   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("StringSetValue(value=", this.value);
   }
}
