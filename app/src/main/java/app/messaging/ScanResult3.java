/*
 * Combines a ScanOutcome target, an entries list and an enabled flag; equals checks the flag, then
 * the list, then target by reference.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ScanResult3 extends DataClassSuper {
   public ScanOutcome target;
   public List entries;
   public boolean enabled;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ScanResult3) {
            ScanResult3 that = (ScanResult3)other;
            if(this.enabled != that.enabled || !Preconditions2.areEqual(this.entries, that.entries) || this.target != that.target) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // enabled becomes the starting hash via booleanToHash, entries are combined next, and target
      // is folded in last.
      return CoroutineUtils.combineObjectHash(this.target, StringFormatter3.combineNullable(this.entries, BooleanHashHelper.booleanToHash(this.enabled)));
   }

   public ScanResult3() {
      super(0);
   }
}
