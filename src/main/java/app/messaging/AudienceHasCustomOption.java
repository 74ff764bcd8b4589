/*
 * Reports whether an audience result's items include any option that has a null status and is not
 * of the FRIENDS kind; an empty list gives false.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.Collection;
import java.util.List;

public abstract class AudienceHasCustomOption {
    public static final boolean hasCustomAudience(AudienceResult audienceResult) {
        Preconditions2.checkNotNullAt(audienceResult, 0);
        List<MsgrQuicksnapAudienceOption> list = audienceResult.result.items;
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        for (MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption : list) {
            // The first match ends the scan: for items [FRIENDS, CUSTOM_LIST with null status],
            // true is returned at the second item.
            if (msgrQuicksnapAudienceOption.status == null && msgrQuicksnapAudienceOption.type != AudienceKind.FRIENDS) {
                return true;
            }
        }
        return false;
    }
}
