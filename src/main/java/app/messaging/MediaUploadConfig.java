/*
 * Describes a media upload by state, media kind, retry count, encoding, chunk list, duration and
 * three flags, and compares two configs field by field. hashCode combines the same nine fields,
 * partly through helpers and partly through inline multiply-by-31 steps, so equal configs yield
 * equal hashes.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class MediaUploadConfig extends DataClassSuper {
   public TextTrio encoding;
   public boolean isResumable;
   public List chunks;
   public boolean isCompressed;
   public Long durationMs;
   public CloseFriendsFeedComment uploadState;
   public MediaKind mediaType;
   public int retryCount;
   public boolean isPublic;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof MediaUploadConfig)) {
            return false;
         } else {
            MediaUploadConfig that = (MediaUploadConfig)other;
            // Fields are compared in a fixed order. Primitives (retryCount and the three flags)
            // use !=, and the rest go through Preconditions2.areEqual.
            if (!Preconditions2.areEqual(this.uploadState, that.uploadState)) {
               return false;
            } else if (!Preconditions2.areEqual(this.mediaType, that.mediaType)) {
               return false;
            } else if (this.retryCount != that.retryCount) {
               return false;
            } else if (!Preconditions2.areEqual(this.encoding, that.encoding)) {
               return false;
            } else if (!Preconditions2.areEqual(this.chunks, that.chunks)) {
               return false;
            } else if (this.isCompressed != that.isCompressed) {
               return false;
            } else if (this.isResumable != that.isResumable) {
               return false;
            } else if (this.isPublic != that.isPublic) {
               return false;
            } else {
               return Preconditions2.areEqual(this.durationMs, that.durationMs);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = CoroutineUtils.nullableHash(this.uploadState);
      // retryCount is added to the running hash as a raw int before the next multiply by 31, so a
      // retryCount of 2 adds 2 at that step.
      hash = (((StringFormatter3.objectHashWith(this.mediaType, hash) + this.retryCount) * 31
            + StringFormatter3.objectHash(this.encoding)) * 31 + StringFormatter3.objectHash(this.chunks)) * 31;
      hash = BooleanHashHelper.booleanHashWith(this.isCompressed, hash);
      hash = BooleanHashHelper.booleanHashWith(this.isResumable, hash);
      // durationMs is added last with no further multiply. Keep the field set here identical to
      // the one in equals when adding a field.
      return BooleanHashHelper.booleanHashWith(this.isPublic, hash) + ProviderFactory.nullableHash(this.durationMs);
   }

   /**
    * All fields start at Java defaults until assigned directly.
    */
   public MediaUploadConfig() {
      super(0);
   }
}
