package app.messaging;

/**
 * The component that ItemComponentAjBuilder builds; it takes no props of its own.
 */
public final class ItemComponentAj extends Component2 {
}
