/*
 * Holds a key string and a value string with two long times, lastSeen and firstSeen. Instances are
 * equal only when all four fields match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DualTimedRecord extends DataClassSuper {
   public String key;
   public long lastSeen;
   public long firstSeen;
   public String value;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DualTimedRecord) {
            DualTimedRecord that = (DualTimedRecord)other;
            if(!ObjectEquality.areEqual(this.key, that.key) || this.lastSeen != that.lastSeen || this.firstSeen != that.firstSeen || !ObjectEquality.areEqual(this.value, that.value)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Built from the inside out: the key hash, then lastSeen, then firstSeen, then value. Both
      // times use combineLong, so only their nesting order tells them apart.
      return IteratorUtil.hashWithSeed(this.value, StringFormatter3.combineLong(this.firstSeen, StringFormatter3.combineLong(this.lastSeen, CoroutineUtils.hashString(this.key))));
   }

   public DualTimedRecord() {
      super(0);
   }
}
