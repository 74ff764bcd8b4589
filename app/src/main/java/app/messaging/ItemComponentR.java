package app.messaging;

/**
 * The component that ItemComponentRBuilder builds; it takes no props of its own.
 */
public final class ItemComponentR extends Component2 {
}
