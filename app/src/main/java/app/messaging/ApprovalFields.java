package app.messaging;

// Reads of a model tree's fields by the hash of their names, for callers that hold the tree.
public final class ApprovalFields {
    private static final int OWNER_NAME = 557119639; // "owner_name".hashCode()
    private static final int TEXT = 3556653; // "text".hashCode()
    private static final int SUBTEXT = -1867586707; // "subtext".hashCode()

    private ApprovalFields() {
    }

    /** The model's owner_name field, as GraphQlTree.readOwnerName reads it from a tree. */
    public static String getOwnerName(BaseModel2 model) {
        return model.ModelRuntime.getString(OWNER_NAME);
    }

    /** The model's text field as given, unformatted. */
    public static String getRawText(BaseModel2 model) {
        return model.ModelRuntime.getString(TEXT);
    }

    /** The model's subtext field. */
    public static String readSubtext(BaseModel2 model) {
        return model.ModelRuntime.getString(SUBTEXT);
    }

    public static boolean getBoolField(ElementNode node, int key) {
        return node.getBooleanValue(key);
    }

    // The field as a boxed int; callers first check that it is present.
    public static Integer getNumberField(ElementNode node, int key) {
        return Integer.valueOf(node.getIntValue(key));
    }
}
