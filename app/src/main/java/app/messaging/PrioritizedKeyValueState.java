/*
 * Associates a key and value string with a category and an int priority.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PrioritizedKeyValueState extends DataClassSuper {
   public String category;
   public String key;
   public int priority;
   public String value;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof PrioritizedKeyValueState) {
               PrioritizedKeyValueState state = (PrioritizedKeyValueState)other;
               // The three strings go through Equality.areEqual in the order key, value, category,
               // and priority is compared with == last.
               if (Equality.areEqual(this.key, state.key) && Equality.areEqual(this.value, state.value) && Equality.areEqual(this.category, state.category) && this.priority == state.priority) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The key hash seeds the value combination, and the category hash is added. That sum times
      // 31 plus priority is returned, so priorities 1 and 2 on otherwise equal data give hashes
      // that differ by exactly 1.
      return (CoroutineUtils.hashCodeOrZero(this.category) + HashCodes.hashString(this.value, HashHelpers.hashStringOrZero(this.key))) * 31 + this.priority;
   }

   public PrioritizedKeyValueState() {
      super(0);
   }
}
