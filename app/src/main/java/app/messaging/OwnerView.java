package app.messaging;

/**
 * A GraphQL node with: item. Each implementer gives the members it reads; the others stay empty.
 */
public interface OwnerView extends GraphQlNodeMarker {
    default StoryRefNode3 getItem() {
        return null;
    }
}
