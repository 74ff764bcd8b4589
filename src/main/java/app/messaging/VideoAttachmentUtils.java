/*
 * Scans a message's attachment list for a video attachment and stops at the first match. A missing
 * payload or an empty list gives false.
 */
package app.messaging;

import java.util.Collection;
import java.util.List;

public abstract class VideoAttachmentUtils {

    public static final boolean hasVideoAttachment(SendContext sendContext) {

        SurveyPayload payload =
            (SurveyPayload) sendContext.findByKey(AttachmentListKey.KEY);

        if (payload != null) {

            List<SurveyItem> items = payload.entries;

            // A List is always a Collection, so this only cuts short the empty case, which the
            // loop would also answer with false.
            if (items instanceof Collection && items.isEmpty()) {
                return false;
            }

            for (SurveyItem item : items) {
                if (item.attachment instanceof VideoAttachment2) {
                    return true;
                }
            }
        }

        return false;
    }
}
