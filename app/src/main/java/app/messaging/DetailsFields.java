package app.messaging;

/**
 * A GraphQL node with a media child and an id. Some models read the child as getDetailsNode,
 * others as getPills (the same field, by key), so each name hands on to the other.
 */
public interface DetailsFields extends GraphQlNodeMarker {
    default ListingMediaFieldsB getDetailsNode() {
        return getPills();
    }

    default ListingMediaFieldsB getPills() {
        return getDetailsNode();
    }

    String getId();
}
