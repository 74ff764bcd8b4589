package app.messaging;

/**
 * A GraphQL node with: link list.
 */
public interface RepoNode extends GraphQlNodeMarker {
    RepoItems getLinkList();
}
