package app.messaging;

/**
 * The handle or link node of a tree model.
 */
public interface HandleModel extends GraphQlNodeMarker {
    default String getHandle() {
        return null;
    }
}
