/*
 * Channel item giving both the inherited ID and name fields, read as items of ChannelItemDetails.
 */
package app.messaging;

public final class ChannelItemNode extends GraphQLTreeNode implements ChannelItemProvider {
    public ChannelItemNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
