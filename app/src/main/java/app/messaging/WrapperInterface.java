package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getWrapper and others as getReplyList
 * (the same field), so each name hands on to the other.
 */
public interface WrapperInterface extends GraphQlNodeMarker {
    default RelatedInterface getWrapper() {
        return getReplyList();
    }

    default RelatedInterface getReplyList() {
        return getWrapper();
    }
}
