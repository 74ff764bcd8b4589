/*
 * Holds a size in bytes plus width and height ints, with equality over all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CounterRecord extends DataClassSuper {
   public long sizeBytes;
   public int width;
   public int height;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CounterRecord) {
            CounterRecord that = (CounterRecord)other;
            if(this.width != that.width || this.sizeBytes != that.sizeBytes || this.height != that.height) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // width*31 seeds the sizeBytes step and height is added afterwards. For example, width 2
      // gives a seed of 62.
      return EventMatcher.combineLongHash(this.sizeBytes, this.width * 31) + this.height;
   }

   public CounterRecord() {
      super(0);
   }
}
