/*
 * The capability info of one participant account: the set of ParticipantAction values that the
 * account may take as a participant (ActionCapabilities looks it up by account id).
 */
package app.messaging;

import java.util.Set;

public final class CapabilityInfo2 {
    public Set action_capabilities_as_participant;
}
