package app.messaging;

/**
 * A GraphQL node with: delegate provider.
 */
public interface DelegateHolder3 extends GraphQlNodeMarker {
    DelegateProvider getDelegateProvider();
}
