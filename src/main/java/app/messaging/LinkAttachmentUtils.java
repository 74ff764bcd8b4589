/*
 * Scans a message's attachment list and returns true at the first link attachment. A missing
 * payload or an empty list returns false.
 */
package app.messaging;

import java.util.Collection;
import java.util.List;

public abstract class LinkAttachmentUtils {

    public static final boolean hasLinkAttachment(SendContext sendContext) {

        SurveyPayload payload =
            (SurveyPayload) sendContext.findByKey(AttachmentListKey.KEY);

        if (payload != null) {
            List<SurveyItem> entries = payload.entries;

            if (!(entries instanceof Collection && entries.isEmpty())) {
                for (SurveyItem item : entries) {
                    if (item.attachment instanceof LinkAttachment) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
