/*
 * Pairs a File with a deleteAfterUpload flag as a value compared, hashed and printed on both.
 */
package app.messaging;

import java.io.File;

public final class PreparedUploadFile {
   public boolean deleteAfterUpload;
   public File file;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.PreparedUploadFile) {
            app.messaging.PreparedUploadFile upload = (app.messaging.PreparedUploadFile)other;
            // The file is compared before the flag, so the same file with different flags is
            // unequal.
            if (!Equality.areEqual(this.file, upload.file) || this.deleteAfterUpload != upload.deleteAfterUpload) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = HashHelper.startHash(this.file);
      // The file seeds the hash and the boolean flag is folded in by its own helper.
      return BooleanHashHelper.addHash(this.deleteAfterUpload, hash);
   }

   public String toString() {
      File file = this.file;
      boolean deleteAfterUpload = this.deleteAfterUpload;
      // The file is written into the builder first, and the flag is appended after its label.
      return BooleanStringHelper.appendBooleanField(", deleteAfterUpload=", StringBuilders.withObject(file, "PreparedUploadFile(file="), deleteAfterUpload);
   }
}
