/*
 * Holds quicksnap creation info, a mutation state, a long timestamp and a flag in public fields.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;

public final class CreationInfoHolder {

    public MsgrQuicksnapCreationInfo creationInfo;
    public MutationState mutationState;
    public long timestamp;
    public boolean flag;
}
