package app.messaging;

/**
 * The component that ItemComponentIBuilder builds; it takes no props of its own.
 */
public final class ItemComponentI extends Component2 {
}
