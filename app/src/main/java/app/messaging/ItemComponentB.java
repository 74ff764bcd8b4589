package app.messaging;

/**
 * The component that ItemComponentBBuilder builds; it takes no props of its own.
 */
public final class ItemComponentB extends Component2 {
}
