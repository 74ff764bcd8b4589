/*
 * A GraphQL node with: sort, a story audience node (StoryAudienceHolder) or null.
 */
package app.messaging;

public interface SortSource extends GraphQlNodeMarker {
    ItemOwnerStamp getSort();
}
