/*
 * A mutable record of a name and an on/off switch with value equality. Fields start as null and
 * false. A MetadataKey built from this class is exposed as the shared static typeToken.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamedFlag2 extends DataClassSuper {
   public static final MetadataKey typeToken = new MetadataKey(NamedFlag2.class, null);
   public String name;
   public boolean enabled;

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof NamedFlag2)) {
               break notEqual;
            }

            NamedFlag2 that = (NamedFlag2)other;
            // The cheap boolean test runs before the name comparison. A reference to the same
            // instance skips both checks and yields true.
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
      // The result is the plain sum of the boolean hash and the name hash, so enabled true with a
      // null name still gets a non-constant contribution only from the flag.
      return BooleanHashHelper.hashBoolean(this.enabled) + MiscUtils.hashCodeOrZero(this.name);
   }

   public NamedFlag2() {
      super(0);
   }
}
