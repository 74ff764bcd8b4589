/*
 * Describes one media reference by URL, timestamp, MIME type and optional size, and exposes the
 * URL through LabelProvider2; all four fields count toward equality and the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MediaRef3 extends DataClassSuper implements LabelProvider2 {
   public String url;
   public long timestampMs;
   public String mimeType;
   /**
    * Boxed, so a missing size is null; it is compared with areEqual and hashed through
    * hashNullable.
    */
   public Long sizeBytes;

   @Override
   public String getLabel() {
      return this.url;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MediaRef3)) {
            return false;
         } else {
            MediaRef3 that = (MediaRef3)other;
            if (!Preconditions2.areEqual(this.url, that.url)
               || this.timestampMs != that.timestampMs
               || !Preconditions2.areEqual(this.mimeType, that.mimeType)
               || !Preconditions2.areEqual(this.sizeBytes, that.sizeBytes)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The URL hash seeds the timestamp combine, whose result seeds the MIME type hash; the size
      // hash is added last with no multiplier.
      int urlHash = CoroutineErrors.hashStringOrZero(this.url);
      int timestampHash = EventMatcher.combineLongHash(this.timestampMs, urlHash);
      return StringFormatter3.hashStringWithSeed(this.mimeType, timestampHash) + StringFormatter3.hashNullable(this.sizeBytes);
   }

   public MediaRef3() {
      super(0);
   }
}
