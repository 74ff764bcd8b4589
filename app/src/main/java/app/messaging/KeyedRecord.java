/*
 * Keys a record on a long deadline, a tag string and an OriginKind origin.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyedRecord extends DataClassSuper {
   public long deadline;
   public OriginKind origin;
   public String tag;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof KeyedRecord) {
            KeyedRecord that = (KeyedRecord)other;
            // The primitive deadline is checked first, so differing deadlines return false without
            // comparing tag or origin.
            if (this.deadline == that.deadline && Preconditions2.areEqual(this.tag, that.tag) && Preconditions2.areEqual(this.origin, that.origin)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The deadline hash seeds combineString for the tag, and the origin hash is then added
      // rather than multiplied in.
      int seed = AtomicFlags.hashLong(this.deadline);
      return StringFormatter3.combineString(this.tag, seed) + StringFormatter3.hashObject(this.origin);
   }

   public KeyedRecord() {
      super(0);
   }
}
