/*
 * The item component that an ItemComponentTBuilder builds on.
 */
package app.messaging;

public final class ItemComponentT extends Component2 {
}
