/*
 * Value record of an image size, a URL and a long timestamp. equals compares all three, and
 * hashCode passes a running hash through helper calls in that same field order, so the two methods
 * stay consistent.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedImageUrl extends DataClassSuper {
   public FileRecord imageSize;
   public String url;
   public long timestamp;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TimedImageUrl) {
            TimedImageUrl that = (TimedImageUrl)other;
            if(!Preconditions2.areEqual(this.imageSize, that.imageSize) || !Preconditions2.areEqual(this.url, that.url) || this.timestamp != that.timestamp) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int sizeHash = CoroutineUtils.objectHashOrZero(this.imageSize);
      int urlHash = StringFormatter3.stringHashInto(this.url, sizeHash);
      long time = this.timestamp;
      // The timestamp is compared with != in equals, so two records whose timestamps differ by 1
      // are distinct keys.
      return HatchChatUtils.hashLongInto(time, urlHash);
   }

   public TimedImageUrl() {
      super(0);
   }
}
