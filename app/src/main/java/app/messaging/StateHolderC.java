package app.messaging;

/**
 * A GraphQL node with: state ref a.
 */
public interface StateHolderC extends GraphQlNodeMarker {
    StateHolderB getStateRefA();
}
