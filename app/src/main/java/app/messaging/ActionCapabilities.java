/*
 * Answers whether a participant account's capability set includes SOFT_MUTE.
 */
package app.messaging;

import com.google.common.base.Optional;

import com.google.common.collect.ImmutableMap;

public final class ActionCapabilities {
    public ImmutableMap capabilityMap;
    public Optional config;

    public boolean hasSoftMute(String accountId) {
        java.util.Set capSet = null;
        CapabilityInfo2 capInfo = (CapabilityInfo2) this.capabilityMap.get(accountId);
        if (capInfo != null) {
            capSet = capInfo.action_capabilities_as_participant;
        }
        // An unknown account, or one whose capability set is null, yields false rather than
        // throwing.
        return capSet != null && capSet.contains(ParticipantAction.SOFT_MUTE);
    }
}
