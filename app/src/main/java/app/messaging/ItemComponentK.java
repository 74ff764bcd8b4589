package app.messaging;

/**
 * The component that ItemComponentKBuilder builds; it takes no props of its own.
 */
public final class ItemComponentK extends Component2 {
}
