package app.messaging;

/**
 * The flags node of a tree model.
 */
public interface FlagView extends GraphQlNodeMarker {
}
