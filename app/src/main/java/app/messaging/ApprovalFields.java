package app.messaging;

// Reads of a model tree's fields by the hash of their names, for callers that hold the tree.
public final class ApprovalFields {
    private ApprovalFields() {
    }

    public static boolean getBoolField(ElementNode node, int key) {
        return node.getBooleanValue(key);
    }

    // The field as a boxed int; callers first check that it is present.
    public static Integer getNumberField(ElementNode node, int key) {
        return Integer.valueOf(node.getIntValue(key));
    }
}
