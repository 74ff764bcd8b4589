/*
 * ImagePickerAction describing a picker request by id, image limit, subtitle and album-picker
 * flag; all four fields take part in equals, hashCode and toString.
 */
package app.messaging;

public final class OpenImagePickerAction implements ImagePickerAction {
   public long requestId;
   public int maxImages;
   public String subtitle;
   public boolean showAlbumPicker;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof OpenImagePickerAction) {
         OpenImagePickerAction action = (OpenImagePickerAction) other;
         // Primitives compare with == and the subtitle through ObjectChecks.areEqual; a single
         // difference, such as maxImages 3 versus 4, makes the actions unequal.
         if (this.requestId == action.requestId && this.maxImages == action.maxImages && ObjectChecks.areEqual(this.subtitle, action.subtitle) && this.showAlbumPicker == action.showAlbumPicker) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The requestId hash is added to maxImages before the first multiply by 31; subtitle is then
      // added and the sum multiplied by 31 again before showAlbumPicker is mixed in.
      int hash = ((LongHashes.hash(this.requestId) + this.maxImages) * 31 + HashCodes.hashOrZero(this.subtitle)) * 31;
      return BooleanHashHelper.mix(this.showAlbumPicker, hash);
   }

   @Override
   public String toString() {
      return ContinuationHelper.finishWithFlag(", showAlbumPicker=",
            StringHelpers.newBuilder("OpenImagePicker(requestId=").append(this.requestId).append(", maxImages=").append(this.maxImages).append(", subtitle=")
            .append(this.subtitle), this.showAlbumPicker);
   }
}
