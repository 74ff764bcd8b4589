/*
 * A GraphQL node with a message: its message node or its actor, both read as content. Each
 * implementer gives the member it reads; the other stays empty.
 */
package app.messaging;

public interface MessageInterface extends GraphQlNodeMarker {
    default ContentInterface getMessageNode() {
        return null;
    }

    default ContentInterface getActor() {
        return null;
    }
}
