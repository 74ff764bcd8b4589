package app.messaging;

/**
 * A GraphQL node with: view ref A.
 */
public interface ViewHolderB extends GraphQlNodeMarker {
    ViewHolderA2 getViewRefA();
}
