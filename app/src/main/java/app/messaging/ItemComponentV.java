package app.messaging;

/**
 * The component that ItemComponentVBuilder builds; it takes no props of its own.
 */
public final class ItemComponentV extends Component2 {
}
