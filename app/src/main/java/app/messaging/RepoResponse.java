package app.messaging;

/**
 * A GraphQL node with: link list holder.
 */
public interface RepoResponse extends GraphQlNodeMarker {
    RepoNode getLinkListHolder();
}
