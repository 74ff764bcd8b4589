package app.messaging;

/**
 * The component that ItemComponentAcBuilder builds; it takes no props of its own.
 */
public final class ItemComponentAc extends Component2 {
}
