package app.messaging;

/**
 * The link node of a tree model (its id, kind and link).
 */
public interface LinkLike extends GraphQlNodeMarker {
}
