package app.messaging;

/**
 * The view of a model that ImageNode6 and ReactionNode4 share.
 */
public interface DateProvider {
    default GraphQlTreeType getDate() {
        return null;
    }
}

