/*
 * The component that ItemComponentABuilder hands out; it takes no props of its own, so it draws
 * what Component2 draws by default.
 */
package app.messaging;

public final class ItemComponentA extends Component2 {
    public ItemComponentA() {
        super(ItemComponentA.class);
    }
}
