/*
 * Couples a MediaResource with a caption and a selected flag. Two items are equal only when
 * resource and caption are equal and the flags match, so toggling selection produces a different
 * value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class MediaCaptionItem extends DataClassSuper {
   public MediaResource mediaResource;
   public String caption;
   public boolean selected;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MediaCaptionItem) {
            MediaCaptionItem that = (MediaCaptionItem)other;
            if(!Preconditions2.areEqual(this.mediaResource, that.mediaResource) || !Preconditions2.areEqual(this.caption, that.caption) || this.selected != that.selected) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int resourceHash = CoroutineUtils.objectHashOrZero(this.mediaResource);
      int captionHash = StringFormatter3.stringHashInto(this.caption, resourceHash);
      // Because selected takes part in both equals and hashCode, an item held in a HashSet must be
      // removed before its flag is flipped and added again afterwards, or later lookups miss it.
      return BooleanHashHelper.hashBooleanFinal(this.selected, captionHash);
   }

   public MediaCaptionItem() {
      super(0);
   }
}
