package app.messaging;

/**
 * A node with its cursor source.
 */
public interface CursorSourceHolder extends GraphQlNodeMarker {
    CursorSource getCursorSource();
}
