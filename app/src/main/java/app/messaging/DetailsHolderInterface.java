package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getDetails and others as getNode (the
 * same field), so each name hands on to the other.
 */
public interface DetailsHolderInterface extends GraphQlNodeMarker {
    default SummaryInfoInterface getDetails() {
        return getNode();
    }

    default SummaryInfoInterface getNode() {
        return getDetails();
    }
}
