package app.messaging;

/**
 * A GraphQL node with: redirect, fallback.
 */
public interface ActionBindingModel extends GraphQlNodeMarker {
    RedirectTargetModel getRedirect();

    FallbackTargetModel getFallback();
}
