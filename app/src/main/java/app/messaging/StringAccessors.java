/*
 * Shared string readers of model trees: getConfigString reads a notice's "status" field.
 */
package app.messaging;

public final class StringAccessors {
    private StringAccessors() {
    }

    /** The model's status string, or null where the tree has none. */
    public static String getConfigString(BaseModel model) {
        return model.modelRuntime.getStringField(-892481550);
    }
}
