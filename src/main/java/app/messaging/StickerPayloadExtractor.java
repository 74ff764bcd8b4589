/*
 * Pulls a sticker payload out of a content subtype's survey payload. Only the first list entry is
 * examined, and null is returned when the survey payload or its items are missing, or the entry's
 * payload is another type.
 */
package app.messaging;

import java.util.List;

public abstract class StickerPayloadExtractor {
   public static final StickerPayload extractStickerPayload(ContentSubtype contentSubtype) {
      SurveyPayload surveyPayload = (SurveyPayload)contentSubtype.getTypedExtra(RecordKey.SURVEY_PAYLOAD);
      List items;
      ListEntry firstEntry;
      // The assignment inside the condition reads the items list once and checks it in the same
      // step.
      if (surveyPayload != null && (items = surveyPayload.items) != null) {
         firstEntry = (ListEntry)ListUtils.get(items, 0);
      } else {
         firstEntry = null;
      }

      StickerPayload stickerPayload = null;
      if (firstEntry != null) {
         Marker49 entryPayload = firstEntry.entryPayload;
         // instanceof already rejects null, so the extra null check does not change the result.
         if (entryPayload != null && entryPayload instanceof StickerPayload) {
            stickerPayload = (StickerPayload)entryPayload;
         }
      }

      return stickerPayload;
   }
}
