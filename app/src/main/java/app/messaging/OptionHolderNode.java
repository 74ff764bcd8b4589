/*
 * Edge node of OptionListNode3: reads its node tree as OptionWrapperNode, which leads down to
 * OptionNode4.
 */
package app.messaging;

public final class OptionHolderNode extends TreeJNI implements ParticipantListWrapper {
    public OptionHolderNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ParticipantListHolder getParticipantListWrapper() {
        return (ParticipantListHolder) getNodeTree(OptionWrapperNode.class, 1796225757);
    }
}
