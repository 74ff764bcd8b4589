/*
 * Describes one media link through its checksum, android.net.Uri source and thumbnail, MIME type,
 * file name, size, duration and two flags, and gives it value equality. equals and hashCode both
 * walk the same nine fields in the same order.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MediaLinkRecord extends DataClassSuper {
   public Uri thumbnailUri;
   public String checksum;
   public Uri sourceUri;
   public Long durationSeconds;
   public String mimeType;
   public String fileName;
   public boolean isCached;
   public Long fileSize;
   public boolean isVideo;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof MediaLinkRecord)) {
            return false;
         } else {
            MediaLinkRecord that = (MediaLinkRecord)other;
            // checksum is compared first. The two Uri fields and the boxed sizes go through
            // Preconditions2.areEqual, and isCached is compared directly.
            if (!Preconditions2.areEqual(this.checksum, that.checksum)) {
               return false;
            } else if (!Preconditions2.areEqual(this.sourceUri, that.sourceUri)) {
               return false;
            } else if (!Preconditions2.areEqual(this.thumbnailUri, that.thumbnailUri)) {
               return false;
            } else if (!Preconditions2.areEqual(this.fileSize, that.fileSize)) {
               return false;
            } else if (this.isCached != that.isCached) {
               return false;
            } else if (!Preconditions2.areEqual(this.mimeType, that.mimeType)) {
               return false;
            } else if (!Preconditions2.areEqual(this.fileName, that.fileName)) {
               return false;
            } else if (!Preconditions2.areEqual(this.durationSeconds, that.durationSeconds)) {
               return false;
            } else {
               // All other eight fields matched, so isVideo decides the result.
               return this.isVideo == that.isVideo;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash order mirrors equals: checksum, sourceUri, thumbnailUri, fileSize, isCached,
      // mimeType, fileName, durationSeconds, then isVideo.
      int hash = CoroutineUtils.stringHash(this.checksum);
      hash = StringFormatter3.objectHashWith(this.sourceUri, hash);
      hash = (StringFormatter3.objectHashWith(this.thumbnailUri, hash) + StringFormatter3.objectHash(this.fileSize)) * 31;
      hash = (((BooleanHashHelper.booleanHashWith(this.isCached, hash) + MiscUtils.hashCodeOrZero(this.mimeType)) * 31
            + MiscUtils.hashCodeOrZero(this.fileName)) * 31 + ProviderFactory.nullableHash(this.durationSeconds)) * 31;
      // booleanHashTail finishes with isVideo after the final multiply by 31 above.
      return BooleanHashHelper.booleanHashTail(this.isVideo, hash);
   }

   /**
    * Fields stay at their defaults until assigned.
    */
   public MediaLinkRecord() {
      super(0);
   }
}
