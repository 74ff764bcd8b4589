package app.messaging;

/**
 * A GraphQL node with one policy list child.
 */
public interface PolicyListHolder extends GraphQlNodeMarker {
    PolicyListProvider getPolicyList();
}
