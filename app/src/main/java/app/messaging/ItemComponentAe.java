package app.messaging;

/**
 * The component that ItemComponentAeBuilder fills and returns.
 */
public final class ItemComponentAe extends Component2 {
}
