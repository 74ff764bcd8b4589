/*
 * Describes a file to upload: its Uri, file name, NamedItems target and MIME type, all four of
 * which must be equal for two sources to match. Both hash and equals start from the file name
 * rather than following the declared field order.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UploadSource extends DataClassSuper {
   public Uri uri;
   public String fileName;
   public NamedItems uploadTarget;
   public String mimeType;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof UploadSource) {
            UploadSource that = (UploadSource)other;
            if(!Preconditions2.areEqual(this.fileName, that.fileName) || !Preconditions2.areEqual(this.uri, that.uri) || !Preconditions2.areEqual(this.uploadTarget, that.uploadTarget) || !Preconditions2.areEqual(this.mimeType, that.mimeType)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int fileNameHash = CoroutineUtils.nullSafeHash(this.fileName);
      int uriHash = StringFormatter3.nullableHash(this.uri);
      int targetHash = StringFormatter3.nullableHash(this.uploadTarget);
      int mimeTypeHash = StateUtils.safeHash(this.mimeType);
      // The file-name and URI hashes are summed before the first multiply; the target and the MIME
      // type each get one more round of 31 after that.
      return ((fileNameHash + uriHash) * 31 + targetHash) * 31 + mimeTypeHash;
   }

   public UploadSource() {
      super(0);
   }
}
