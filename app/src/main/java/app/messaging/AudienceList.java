package app.messaging;

/**
 * The list of an audience in a tree model: its entries and their summary.
 */
public interface AudienceList extends GraphQlNodeMarker {
}
