package app.messaging;

/**
 * A GraphQL node with: trailer, details. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface StoryView extends GraphQlNodeMarker {
    default StoryItem getTrailer() {
        return null;
    }

    default BodyView2 getDetails() {
        return null;
    }
}
