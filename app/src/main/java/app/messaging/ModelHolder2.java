package app.messaging;

/**
 * Holds a {@link ChatModel}.
 */
public final class ModelHolder2 {

    /**
     * Set once at construction. A null model is stored unchecked.
     */
    public final ChatModel model;

    public ModelHolder2(ChatModel model) {
        this.model = model;
    }
}
