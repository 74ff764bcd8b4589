/*
 * Holds the state of one composer attachment: an id, MIME type, file name and caption, media and
 * thumbnail references, an access token, a metadata multimap, a quality flag, source and
 * entry-point codes, a size in bytes and a selection flag. equals and hashCode cover all thirteen
 * fields, so changing any public field after the object has gone into a hashed collection changes
 * where it belongs. Keep both methods in step when the field list changes.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.secure.secrettypes.SecretString;
import com.google.common.collect.ImmutableMultimap;

public final class ComposerAttachmentState extends DataClassSuper {
   public long fileSizeBytes;
   public MediaRef2 mediaRef;
   public MediaRef2 thumbnailRef;
   public SecretString accessToken;
   public ImmutableMultimap metadata;
   public Boolean isHighQuality;
   public Integer mediaSource;
   public Integer entryPoint;
   public String attachmentId;
   public String mimeType;
   public String fileName;
   public String caption;
   public boolean isSelected;

   public ComposerAttachmentState() {
      super(0);
   }

   /**
    * Returns true for the same instance and false for other types. For another instance it walks
    * thirteen tests from attachmentId to entryPoint and becomes true only when the last one
    * passes; the token and the metadata take part in equality like any other field.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = true;
      boolean mismatch = false;
      if(this != other) {
         if(other instanceof ComposerAttachmentState) {
            ComposerAttachmentState that = (ComposerAttachmentState)other;
            result = mismatch;
            if(Preconditions2.areEqual(this.attachmentId, that.attachmentId)) {
               result = mismatch;
               if(Preconditions2.areEqual(this.accessToken, that.accessToken)) {
                  result = mismatch;
                  if(Preconditions2.areEqual(this.mimeType, that.mimeType)) {
                     result = mismatch;
                     if(Preconditions2.areEqual(this.fileName, that.fileName)) {
                        result = mismatch;
                        if(Preconditions2.areEqual(this.caption, that.caption)) {
                           result = mismatch;
                           if(Preconditions2.areEqual(this.mediaRef, that.mediaRef)) {
                              result = mismatch;
                              if(Preconditions2.areEqual(this.thumbnailRef, that.thumbnailRef)) {
                                 result = mismatch;
                                 if(this.fileSizeBytes == that.fileSizeBytes) {
                                    result = mismatch;
                                    if(Preconditions2.areEqual(this.metadata, that.metadata)) {
                                       result = mismatch;
                                       if(this.isSelected == that.isSelected) {
                                          result = mismatch;
                                          if(Preconditions2.areEqual(this.isHighQuality, that.isHighQuality)) {
                                             result = mismatch;
                                             if(this.mediaSource == that.mediaSource) {
                                                result = mismatch;
                                                if(this.entryPoint == that.entryPoint) {
                                                   result = matched;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      // attachmentId seeds the hash and accessToken follows it, so both affect the result before
      // any file detail does.
      int hash = CoroutineErrors.nullSafeStringHash(this.attachmentId);
      hash = StringConcat.hashObjectWithSeed(this.accessToken, hash);
      // mimeType, fileName, caption, mediaRef and thumbnailRef join in that order, each added
      // after the running sum has been multiplied by 31.
      hash = ((((StringConcat.hashStringWithSeed(this.mimeType, hash) + BooleanHelper.hashCodeOrZero(this.fileName)) * 31 + BooleanHelper.hashCodeOrZero(this.caption)) * 31 + StringConcat.hashCodeOrZero(this.mediaRef)) * 31 + StringConcat.hashCodeOrZero(this.thumbnailRef)) * 31;
      // fileSizeBytes is a long and goes through its own seeded helper rather than through the int
      // arithmetic above.
      hash = StringConcat.hashLongWithSeed(this.fileSizeBytes, hash);
      hash = StringConcat.hashObjectWithSeed(this.metadata, hash);
      hash = (BooleanHashHelper.booleanHashWithSeedAlt(this.isSelected, hash) + ProviderFactory.nullSafeHash(this.isHighQuality)) * 31;
      int sourceValue = this.mediaSource;
      String sourceName;
      // A mediaSource of 1 gives CAMERA, 2 gives MEDIA_PICKER, and any other value, such as 0 or
      // 3, gives UNKNOWN. The name and the raw code are passed to hashNamedOrdinal together.
      if(sourceValue == 1) {
         sourceName = "CAMERA";
      } else if(sourceValue == 2) {
         sourceName = "MEDIA_PICKER";
      } else {
         sourceName = "UNKNOWN";
      }

      // The entryPoint term is added after the source step, with no further multiply by 31.
      return BundleReader.hashNameAndCode(sourceName, sourceValue, hash) + StringConcat.hashOf(this.entryPoint);
   }
}
