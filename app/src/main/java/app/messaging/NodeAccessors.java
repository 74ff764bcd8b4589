/*
 * Shared flag readers of model trees: hasFlag reads a notice's "is_active" field.
 */
package app.messaging;

public final class NodeAccessors {
    private NodeAccessors() {
    }

    /** Whether the model is marked active; a tree without the field reads as false. */
    public static boolean hasFlag(BaseModel model) {
        return model.modelRuntime.getBooleanField(-958911557);
    }
}
