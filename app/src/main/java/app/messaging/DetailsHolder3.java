package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getDetailsHolder and others as
 * getPillsContainer (the same field), so each name hands on to the other.
 */
public interface DetailsHolder3 extends GraphQlNodeMarker {
    default DetailsFields getDetailsHolder() {
        return getPillsContainer();
    }

    default DetailsFields getPillsContainer() {
        return getDetailsHolder();
    }
}
