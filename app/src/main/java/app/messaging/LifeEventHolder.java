package app.messaging;

/**
 * A GraphQL node with: item list, subject.
 */
public interface LifeEventHolder extends GraphQlNodeMarker {
    ItemsHolder getItemList();

    UriSource4 getSubject();
}
