package app.messaging;

/**
 * Helpers of the tree-backed models (BaseModel2).
 */
public final class ModelHelpers {
    private ModelHelpers() {
    }

    /**
     * The model's unkeyed item: an inline fragment on the same object, so it reads the same tree.
     */
    public static ElementNode getItemNode(BaseModel2 model) {
        return BaseModel2.getChildNode(model);
    }
}
