/*
 * Immutable pair of two maps fixed at construction. Equality and hashing combine both maps, first
 * before second.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class ConfigEntry extends DataClassSuper {
   public final Map first;
   public final Map second;

   public ConfigEntry(Map first, Map second) {
      super(0);
      this.first = first;
      this.second = second;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ConfigEntry) {
            ConfigEntry that = (ConfigEntry)other;
            // Order matters: this object's first map is compared with the other's first, and
            // second with second.
            if (ValueChecks.areEqual(this.first, that.first) && ValueChecks.areEqual(this.second, that.second)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Seeds from first and adds second, matching equals.
      int hash = ObjectSteps.startObject(this.first);
      return ObjectSteps.addObject(this.second, hash);
   }
}
