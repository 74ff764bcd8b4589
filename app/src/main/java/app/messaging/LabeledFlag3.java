/*
 * Holds a final name and value plus a mutable active flag. All three feed equals and hashCode,
 * checked and hashed in the order name, value, active.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledFlag3 extends DataClassSuper {
   /**
    * The only mutable field, yet it is part of equals and hashCode. Changing it while the instance
    * is a HashMap key or HashSet element leaves it stored under its old hash.
    */
   public boolean active;
   public final String name;
   public final String value;

   public LabeledFlag3(String name, String value, boolean active) {
      super(0);
      this.name = name;
      this.value = value;
      this.active = active;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof LabeledFlag3)) {
               break notEqual;
            }

            LabeledFlag3 that = (LabeledFlag3)other;
            // Both strings are compared before the flag, and the first mismatch returns false.
            if(!Preconditions2.areEqual(this.name, that.name) || !Preconditions2.areEqual(this.value, that.value) || this.active != that.active) {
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
      // The name hash is the seed, value is folded through combineString, and active is folded
      // last.
      return BooleanHashHelper.combineBoolean(this.active, StringFormatter3.combineString(this.value, CoroutineUtils.hashString(this.name)));
   }
}
