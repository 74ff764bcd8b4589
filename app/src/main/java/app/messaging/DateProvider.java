package app.messaging;

/**
 * The view of a model that ImageNode6 and ReactionNode4 share.
 */
public interface DateProvider {
    default GraphQlTree getDate() {
        return null;
    }
}

