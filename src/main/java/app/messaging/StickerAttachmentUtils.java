/*
 * Scans a message's attachment list and returns true at the first sticker attachment. A missing
 * payload or an empty entry list gives false.
 */
package app.messaging;

import java.util.Collection;
import java.util.List;

public abstract class StickerAttachmentUtils {

    public static final boolean hasStickerAttachment(SendContext sendContext) {

        SurveyPayload payload =
            (SurveyPayload) sendContext.findByKey(AttachmentListKey.KEY);

        if (payload != null) {
            List<SurveyItem> entries = payload.entries;

            if (!(entries instanceof Collection && entries.isEmpty())) {

                for (SurveyItem item : entries) {
                    if (item.attachment instanceof StickerAttachment) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
