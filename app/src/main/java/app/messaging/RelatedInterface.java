package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getRelated and others as getReply (the
 * same field), so each name hands on to the other.
 */
public interface RelatedInterface extends GraphQlNodeMarker {
    default PageInfoInterface getRelated() {
        return getReply();
    }

    default PageInfoInterface getReply() {
        return getRelated();
    }
}
