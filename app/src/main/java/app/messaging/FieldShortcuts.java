package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Reads fields that many data models share.
 */
public final class FieldShortcuts {
    private static final int VALUE = 111972721; // "value".hashCode()
    private static final int TITLE = 110371416; // "title".hashCode()
    private static final int SCALE = 109250890; // "scale".hashCode()
    private static final int EDGES = 96356950; // "edges".hashCode()
    private static final int TEXT = 3556653; // "text".hashCode()
    private static final int COUNT = 94851343; // "count".hashCode()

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

    /** The model's "scale" field, 0 when the tree has none or the field is missing. */
    public static int readScale(BaseModel model) {
        return model.tree == null ? 0 : model.tree.getInt(SCALE);
    }

    /** The model's "edges" child nodes, empty when the tree has none. */
    public static ImmutableList readEdgeList(BaseModel model) {
        return model.tree == null ? ImmutableList.of() : model.tree.getNodeList(EDGES);
    }

    /** The model's "text" child node, or null when the tree has none or the child is absent. */
    public static ElementNode readTextNode(BaseModel model) {
        return model.tree == null ? null : model.tree.getNode(TEXT);
    }

    /** The model's "count" child node, or null when the tree has none or the child is absent. */
    public static ElementNode readCountNode(BaseModel model) {
        return model.tree == null ? null : model.tree.getNode(COUNT);
    }
}
