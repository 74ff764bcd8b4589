package app.messaging;

/**
 * The component that ItemComponentPBuilder builds; it takes no props of its own.
 */
public final class ItemComponentP extends Component2 {
}
