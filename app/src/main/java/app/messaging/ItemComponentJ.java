package app.messaging;

/**
 * The component that ItemComponentJBuilder builds; it takes no props of its own.
 */
public final class ItemComponentJ extends Component2 {
}
