package app.messaging;

/**
 * Reads the parts of a model that have no field key of their own: its unkeyed child (an inline
 * fragment on the same object) and the marker link to the object itself.
 */
public final class NodeAccessHelpers {
    private NodeAccessHelpers() {
    }

    /** The same tree read as a link to the node (EmptyNode declares no fields). */
    public static MarkerLinkC getMarkerLink(GraphQlTree tree) {
        return (MarkerLinkC) tree.getCachedTree(EmptyNode.class, 0);
    }

    /** The same tree read as its three-source fragment (TreeModelScalarAndChildren). */
    public static GraphFieldHolderP getGraphFieldHolder(GraphQlTree tree) {
        return (GraphFieldHolderP) tree.getCachedTree(TreeModelScalarAndChildren.class, 0);
    }

    public static ElementNode getChildTree(BaseModel2 model) {
        return BaseModel2.getChildNode(model);
    }

    public static ElementNode getMediaFieldsNode(BaseModel2 model) {
        return BaseModel2.getChildNode(model);
    }
}
