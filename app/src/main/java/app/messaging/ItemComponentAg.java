package app.messaging;

/**
 * The component that ItemComponentAgBuilder builds; it takes no props of its own.
 */
public final class ItemComponentAg extends Component2 {
}
