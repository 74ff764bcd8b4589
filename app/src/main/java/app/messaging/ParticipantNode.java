/*
 * Node that answers IdHolderProvider.getId with the inherited ID field, unchanged.
 */
package app.messaging;

public final class ParticipantNode extends GraphQLTreeNode implements IdHolderProvider {
    public ParticipantNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
