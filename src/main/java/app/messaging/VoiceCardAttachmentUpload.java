package app.messaging;

import android.net.Uri;

/**
 * Upload state of one attachment, held as a uri and an integer status code. Both take part in
 * equals and hashCode.
 */
public final class VoiceCardAttachmentUpload {
   public Integer status;
   public Uri uri;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.VoiceCardAttachmentUpload) {
            app.messaging.VoiceCardAttachmentUpload upload = (app.messaging.VoiceCardAttachmentUpload)other;
            if (!Equality.areEqual(this.uri, upload.uri) || this.status != upload.status) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = HashHelper.startHash(this.uri);
      int statusValue = this.status.intValue();
      String statusName;
      // Status codes are mapped to names before hashing. 1 is UPLOADED and 2 is FAILED; any other
      // value, including 0, is UPLOADING.
      switch (statusValue) {
         case 1:
            statusName = "UPLOADED";
            break;
         case 2:
            statusName = "FAILED";
            break;
         default:
            statusName = "UPLOADING";
            break;
      }

      // The mapped name, the raw code and the uri seed all go into the final hash.
      return NameHashes.combine(statusName, statusValue, hash);
   }

   public String toString() {
      Uri uri = this.uri;
      Number status = this.status;
      StringBuilder builder = StringBuilders.withObject(uri, "VoiceCardAttachmentUpload(uri=").append(", status=");
      String statusName;
      // A null status prints as "null". Other codes use the same mapping as hashCode.
      if (status != null) {
         switch (status.intValue()) {
            case 1:
               statusName = "UPLOADED";
               break;
            case 2:
               statusName = "FAILED";
               break;
            default:
               statusName = "UPLOADING";
               break;
         }
      } else {
         statusName = "null";
      }

      return ObjectHelper.close(builder.append(statusName));
   }
}
