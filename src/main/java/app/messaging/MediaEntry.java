/*
 * Describes a media entry by URL, timestamp, thumbnail, offset and length arrays, text fields, an
 * optional duration and two flags. The static copy method builds a new entry from a source, and
 * mask bits choose for each field whether the source value or the argument is used. Five fields
 * have no argument: thumbnailUrl and isPinned always come from source, while mimeType, description
 * and isHidden fall back to null or false when their bit is clear. equals compares all twelve
 * fields, and hashCode chains them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class MediaEntry extends DataClassSuper implements LabelProvider2 {
   public String url;
   public long timestampMs;
   public String thumbnailUrl;
   public long[] offsets;
   public long[] lengths;
   public String mimeType;
   public String description;
   public String title;
   public String caption;
   public Long durationMs;
   public boolean isPinned;
   public boolean isHidden;

   // Bits set in mask take the value from source instead of the given argument.
   public static MediaEntry copy(
      MediaEntry source,
      Long durationMs,
      String url,
      String title,
      String caption,
      long[] offsets,
      long[] lengths,
      int mask,
      long timestampMs
   ) {
      // Bits used: 1 url, 2 timestampMs, 8 offsets, 16 lengths, 32 mimeType, 64 description, 128
      // title, 256 caption, 512 durationMs, 2048 isHidden; bits 4 and 1024 are never read.
      if ((mask & 1) != 0) {
         url = source.url;
      }

      if ((mask & 2) != 0) {
         timestampMs = source.timestampMs;
      }

      String thumbnailUrl = source.thumbnailUrl;

      if ((mask & 8) != 0) {
         offsets = source.offsets;
      }

      if ((mask & 16) != 0) {
         lengths = source.lengths;
      }

      // With bit 32 clear, the copy sets the MIME type to null rather than keeping the source's.
      // For example, mask 1 takes url from source, uses the other arguments and clears mimeType,
      // description and isHidden.
      String mimeType;
      if ((mask & 32) != 0) {
         mimeType = source.mimeType;
      } else {
         mimeType = null;
      }

      String description;
      if ((mask & 64) != 0) {
         description = source.description;
      } else {
         description = null;
      }

      if ((mask & 128) != 0) {
         title = source.title;
      }

      if ((mask & 256) != 0) {
         caption = source.caption;
      }

      if ((mask & 512) != 0) {
         durationMs = source.durationMs;
      }

      // isPinned, like thumbnailUrl, is always carried over because copy has no parameter for it.
      boolean isPinned = source.isPinned;
      boolean isHidden;
      if ((mask & 2048) != 0) {
         isHidden = source.isHidden;
      } else {
         isHidden = false;
      }

      // This check receives the final chosen values; if it throws, no entry is created.
      MessagingHelpers.checkArgsNonNullFirst(url, thumbnailUrl, offsets, lengths);
      MediaEntry result = new MediaEntry();
      result.url = url;
      result.timestampMs = timestampMs;
      result.thumbnailUrl = thumbnailUrl;
      result.offsets = offsets;
      result.lengths = lengths;
      result.mimeType = mimeType;
      result.description = description;
      result.title = title;
      result.caption = caption;
      result.durationMs = durationMs;
      result.isPinned = isPinned;
      result.isHidden = isHidden;
      // The volatile write after all twelve field stores orders them ahead of it, so it has to
      // stay after the last assignment.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

   @Override
   public String getLabel() {
      return this.url;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MediaEntry)) {
            return false;
         } else {
            MediaEntry that = (MediaEntry)other;
            if (!Preconditions2.areEqual(this.url, that.url)
               || this.timestampMs != that.timestampMs
               || !Preconditions2.areEqual(this.thumbnailUrl, that.thumbnailUrl)
               || !Preconditions2.areEqual(this.offsets, that.offsets)
               || !Preconditions2.areEqual(this.lengths, that.lengths)
               || !Preconditions2.areEqual(this.mimeType, that.mimeType)
               || !Preconditions2.areEqual(this.description, that.description)
               || !Preconditions2.areEqual(this.title, that.title)
               || !Preconditions2.areEqual(this.caption, that.caption)
               || !Preconditions2.areEqual(this.durationMs, that.durationMs)
               || this.isPinned != that.isPinned
               || this.isHidden != that.isHidden) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int urlHash = CoroutineErrors.hashStringOrZero(this.url);
      int timestampHash = EventMatcher.combineLongHash(this.timestampMs, urlHash);
      // After the URL and timestamp, thumbnailUrl is hashed with that seed, and each later field
      // is added after multiplying by 31; durationMs goes through ContextUtil.hashLongOrZero.
      int durationHash = (((((((StringFormatter3.hashStringWithSeed(this.thumbnailUrl, timestampHash) + Arrays.hashCode(this.offsets)) * 31
                                    + Arrays.hashCode(this.lengths)) * 31 + BooleanHelper.hashCodeOrZero(this.mimeType)) * 31
                              + BooleanHelper.hashCodeOrZero(this.description)) * 31 + BooleanHelper.hashCodeOrZero(this.title)) * 31
                        + BooleanHelper.hashCodeOrZero(this.caption)) * 31 + ProviderFactory.nullSafeHash(this.durationMs)) * 31;
      // The two booleans enter last through BooleanHashHelper: isPinned through
      // hashBooleanWithSeed, then isHidden through hashBooleanSeeded.
      int pinnedHash = BooleanHashHelper.hashBooleanWithSeed(this.isPinned, durationHash);
      return BooleanHashHelper.hashBooleanSeeded(this.isHidden, pinnedHash);
   }

   public MediaEntry() {
      super(0);
   }
}
