package app.messaging;

/**
 * A GraphQL node with: state kind.
 */
public interface StateHolderA2 extends GraphQlNodeMarker {
    StateKind getStateA();
}
