/*
 * Mutable Marker67 entry that pairs an AudienceKey with an audience option; both fields start out
 * null.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

public final class AudienceOptionEntry implements Marker67 {
    public app.messaging.AudienceKey key;
    public MsgrQuicksnapAudienceOption option;
}
