package app.messaging;

/**
 * The component that ItemComponentAdBuilder builds; it takes no props of its own.
 */
public final class ItemComponentAd extends Component2 {
}
