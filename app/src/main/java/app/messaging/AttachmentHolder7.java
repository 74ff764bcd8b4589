package app.messaging;

/**
 * A GraphQL node with: attachment node, image wrapper. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface AttachmentHolder7 extends GraphQlNodeMarker {
    default LinkHolderB2 getAttachmentNode() {
        return null;
    }

    default LinkHolderB2 getImageWrapper() {
        return null;
    }
}
