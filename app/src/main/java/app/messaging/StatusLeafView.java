package app.messaging;

/**
 * A GraphQL node with a state (a status state, or a thread's visibility status).
 */
public interface StatusLeafView extends GraphQlNodeMarker {
    default Object getState() {
        return null;
    }
}
