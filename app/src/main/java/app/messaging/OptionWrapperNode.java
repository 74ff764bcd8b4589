/*
 * Holds one optional OptionNode4 as a ParticipantHolder; OptionHolderNode reads this wrapper as
 * its node tree.
 */
package app.messaging;

public final class OptionWrapperNode extends TreeJNI implements ParticipantListHolder {
    public OptionWrapperNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ParticipantHolder getParticipantList() {
        return (ParticipantHolder) getCachedNullableTree(3619493, OptionNode4.class, -2031950737);
    }
}
