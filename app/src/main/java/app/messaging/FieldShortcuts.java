package app.messaging;

/**
 * Reads fields that many data models share.
 */
public final class FieldShortcuts {
    private static final int VALUE = 111972721; // "value".hashCode()
    private static final int TITLE = 110371416; // "title".hashCode()

    private FieldShortcuts() {
    }

    /** The model's GraphQL type name (its __typename), or null when the tree has none. */
    public static String readTypeName(BaseModel model) {
        return model.tree == null ? null : model.tree.getTypeName();
    }

    /** The model's "value" string field, or null when the tree has none. */
    public static String readValue(BaseModel model) {
        return model.tree == null ? null : model.tree.getString(VALUE);
    }

    /** The model's "title" child node, or null when the tree has none or the child is absent. */
    public static ElementNode readTitleNode(BaseModel model) {
        return model.tree == null ? null : model.tree.getNode(TITLE);
    }
}
