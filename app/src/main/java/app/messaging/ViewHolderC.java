package app.messaging;

/**
 * A GraphQL node with: view ref B.
 */
public interface ViewHolderC extends GraphQlNodeMarker {
    ViewHolderB getViewRefB();
}
