package app.messaging;

/**
 * A GraphQL node with: actor, preview node. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface PreviewInterface extends GraphQlNodeMarker {
    default AuthorNodeInterface getActor() {
        return null;
    }

    default AuthorNodeInterface getPreviewNode() {
        return null;
    }
}
