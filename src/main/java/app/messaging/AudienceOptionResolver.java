/*
 * Returns the best known version of an option, looked up by its id. An entry in
 * dialBound.optionsById wins. Failing that, a pending audience with that id is merged into the
 * option. Otherwise the option comes back unchanged.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

public abstract class AudienceOptionResolver {
    public static final MsgrQuicksnapAudienceOption resolveOption(MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption, DialBound dialBound) {
        Preconditions2.checkInputNotNull(msgrQuicksnapAudienceOption);
        MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption2 = (MsgrQuicksnapAudienceOption) dialBound.optionsById.get(msgrQuicksnapAudienceOption.id);
        if (msgrQuicksnapAudienceOption2 != null) {
            return msgrQuicksnapAudienceOption2;
        }
        PendingAudience pendingAudience = (PendingAudience) dialBound.pending.get(msgrQuicksnapAudienceOption.id);
        // The merge uses the pending entry's audience and members.
        return pendingAudience == null ? msgrQuicksnapAudienceOption : AudienceOptionMerger.mergeAudienceOption(msgrQuicksnapAudienceOption, pendingAudience.audience, pendingAudience.members);
    }
}
