package app.messaging;

/**
 * The component that ItemComponentFBuilder fills and returns.
 */
public final class ItemComponentF extends Component2 {
}
