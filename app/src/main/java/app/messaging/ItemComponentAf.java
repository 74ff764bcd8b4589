package app.messaging;

/**
 * The component that ItemComponentAfBuilder builds; it takes no props of its own.
 */
public final class ItemComponentAf extends Component2 {
}
