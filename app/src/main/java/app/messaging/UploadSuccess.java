/*
 * UploadResult wrapping an untyped data payload, printed as Success(data=...).
 */
package app.messaging;

public final class UploadSuccess implements UploadResult {
   public Object data;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Calls data.equals here and data.hashCode below directly, so data must be non-null
         // before comparing or hashing.
         return other instanceof UploadSuccess && this.data.equals(((UploadSuccess) other).data);
      }
   }

   @Override
   public int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public String toString() {
      return ToStrings.ofValue("Success(data=", this.data);
   }
}
