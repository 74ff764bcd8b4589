package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

/**
 * Selection state for one audience: a fixed AudienceKey, a replaceable option, and selected
 * starting at 0. mode starts at IntConstants.DEFAULT_VALUE rather than null.
 */
public final class AudienceState2 {

    public MsgrQuicksnapAudienceOption option;

    public final AudienceKey audienceKey;

    public int selected;

    public Integer mode;

    public AudienceState2(AudienceKey audienceKey, MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption) {
        this.audienceKey = audienceKey;
        this.option = msgrQuicksnapAudienceOption;
        this.mode = IntConstants.DEFAULT_VALUE;
    }
}
