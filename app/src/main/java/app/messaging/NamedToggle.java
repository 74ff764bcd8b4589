/*
 * A mutable name and enabled-switch record whose fields start as null and false. equals and
 * hashCode use both fields, and a class-keyed MetadataKey is kept as its static typeToken.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamedToggle extends DataClassSuper {
   public static final MetadataKey typeToken = new MetadataKey(NamedToggle.class, null);
   public String name;
   public boolean enabled;

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof NamedToggle)) {
               break notEqual;
            }

            NamedToggle that = (NamedToggle)other;
            // Returns false on the first differing field, checking the flag before the name.
            // Identical references bypass the comparison entirely.
            if(this.enabled != that.enabled || !Preconditions2.areEqual(this.name, that.name)) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // Adds the two field hashes without a multiplier. Two instances that differ only in which
      // field carries a given hash share a hash value.
      return BooleanHashHelper.hashBoolean(this.enabled) + MiscUtils.hashCodeOrZero(this.name);
   }

   public NamedToggle() {
      super(0);
   }
}
