/*
 * Node view grouping four child nodes, each fetched through a different inherited accessor and
 * cast to its declared return type.
 */
package app.messaging;

public final class ItemDetails extends GraphQLTreeNode implements GraphNode {
    public ItemDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    public PrimaryUnitNode getPrimaryUnit() {
        // The cast succeeds only when the accessor yields a PrimaryUnitNode or null; any other
        // object throws ClassCastException here.
        return (PrimaryUnitNode) getCachedNullableConcreteReinterpret(1288480886, 1923144317, PrimaryUnitNode.class, 793125826);
    }

    public SecondaryUnitNode getSecondaryUnit() {
        return (SecondaryUnitNode) getCachedNullableConcreteReinterpret(807185633, 95659194, SecondaryUnitNode.class, -2109197179);
    }

    public ConfigWrapper getTertiaryUnit() {
        // Unlike the other three getters, this one passes only a class and a single key.
        return (ConfigWrapper) getCachedChildNode(ConfigWrapper.class, 493930611);
    }

    public GraphQLOperationModel getMediaItem() {
        return (GraphQLOperationModel) getCachedReinterpret(-875556946, GraphQLOperationModel.class, -1369278441);
    }
}
