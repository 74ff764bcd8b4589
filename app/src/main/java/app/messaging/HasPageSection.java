package app.messaging;

/**
 * A GraphQL node with: page detail holder.
 */
public interface HasPageSection extends GraphQlNodeMarker {
    HasPageDetailHolder getPageDetailHolder();
}
