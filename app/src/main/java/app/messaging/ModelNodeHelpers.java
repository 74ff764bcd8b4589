/*
 * Reads of a model's child trees by the hash of their names, for models that hold the tree.
 */
package app.messaging;

public final class ModelNodeHelpers {
    private static final int OWNER = 106164915; // "owner".hashCode()

    private ModelNodeHelpers() {
    }

    /** The model's owner child tree, or null when the tree has none. */
    public static ElementNode getOwnerNode(BaseModel2 model) {
        return model.ModelRuntime.getChildNode(OWNER);
    }
}
