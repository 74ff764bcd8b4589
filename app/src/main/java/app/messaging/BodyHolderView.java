package app.messaging;

/**
 * A GraphQL node with: trailer, body. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface BodyHolderView extends GraphQlNodeMarker {
    default StoryItem getTrailer() {
        return null;
    }

    default BodyView2 getBody() {
        return null;
    }
}
