/*
 * Adds a list of media mini previews to a JSON-backed metadata item and returns a new
 * SerializedMetadata holding the merged JSON.
 */
package app.messaging;

import java.util.List;

import org.json.JSONObject;

public abstract class MiniPreviewJsonMerger {
   public static final AdaptedItem mergeMiniPreviews(AdaptedItem item, List miniPreviews) {
      NoteBuilder builder;
      // A null list returns the input unchanged, whether that is an item or null. An existing item
      // is cast to SerializedMetadata and its JSON seeds the builder.
      if (item != null) {
         if (miniPreviews == null) {
            return item;
         }

         JSONObject json = ((SerializedMetadata)item).json;
         builder = new DwellRecord(json);
      } else {
         if (miniPreviews == null) {
            return null;
         }

         // With no item, the builder starts empty and holds only the previews.
         builder = new DwellRecord();
      }

      builder.put("media_mini_previews", miniPreviews);
      return new SerializedMetadata(builder.json);
   }
}
