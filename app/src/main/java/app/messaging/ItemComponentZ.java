package app.messaging;

/**
 * The component that ItemComponentZBuilder builds; it takes no props of its own.
 */
public final class ItemComponentZ extends Component2 {
}
