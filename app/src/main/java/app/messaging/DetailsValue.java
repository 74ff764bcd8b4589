package app.messaging;

/**
 * The details node of a text-with-details node (TextDetails.getDetails); its readers ask nothing
 * of it beyond being a node.
 */
public interface DetailsValue extends GraphQlNodeMarker {
}
