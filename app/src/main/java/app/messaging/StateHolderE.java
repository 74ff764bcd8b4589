package app.messaging;

/**
 * A GraphQL node with: state ref b.
 */
public interface StateHolderE extends GraphQlNodeMarker {
    StateHolderD getStateRefB();
}
