package app.messaging;

/**
 * The component that ItemComponentEBuilder fills and returns.
 */
public final class ItemComponentE extends Component2 {
}
