/*
 * Readers of the plain fields that several small models share (their "count", "height", "width",
 * "text" and "label" fields), each taking the model whose tree it reads.
 */
package app.messaging;

public final class SizeShortcuts {
    private SizeShortcuts() {
    }

    /** The model's "count" field, 0 when it is missing. */
    public static int readCount(BaseModel model) {
        return model.node.getInt(94851343);
    }

    /** The model's "height" field, 0 when it is missing. */
    public static int readHeight(BaseModel model) {
        return model.node.getInt(-1221029593);
    }

    /** The model's "width" field, 0 when it is missing. */
    public static int readWidth(BaseModel model) {
        return model.node.getInt(113126854);
    }

    /** The model's "text" field, or null. */
    public static String readText(BaseModel model) {
        return model.node.getCachedNullableString(3556653);
    }

    /** The model's "label" field, or null. */
    public static String readLabel(BaseModel model) {
        return model.node.getCachedNullableString(102727412);
    }
}
