package app.messaging;

/**
 * A GraphQL node with: body, rect node. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface BodyView extends GraphQlNodeMarker {
    default ContentView getBody() {
        return null;
    }

    default ContentView getRectNode() {
        return null;
    }
}
