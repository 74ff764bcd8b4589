package app.messaging;

/**
 * A GraphQL node with: delegate.
 */
public interface DelegateProvider extends GraphQlNodeMarker {
    DelegateTarget getDelegate();
}
