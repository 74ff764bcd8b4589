package app.messaging;

/**
 * Reads fields that many data models share.
 */
public final class FieldShortcuts {
    private FieldShortcuts() {
    }

    /** The model's GraphQL type name (its __typename), or null when the tree has none. */
    public static String readTypeName(BaseModel model) {
        return model.tree == null ? null : model.tree.getTypeName();
    }
}
