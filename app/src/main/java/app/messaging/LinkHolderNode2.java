/*
 * Reads its node tree as LinkWrapperNode2, the top of the chain that leads down to LinkNode19.
 */
package app.messaging;

public final class LinkHolderNode2 extends TreeJNI implements MessageListWrapper {
    public LinkHolderNode2(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public MessageListHolder getMessageListWrapper() {
        return (MessageListHolder) getNodeTree(LinkWrapperNode2.class, -344852347);
    }
}
