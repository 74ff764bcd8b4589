package app.messaging;

/**
 * The component that ItemComponentAhBuilder builds; it takes no props of its own.
 */
public final class ItemComponentAh extends Component2 {
}
