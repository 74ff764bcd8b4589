/*
 * The item component that ItemComponentCBuilder hands out; it takes no props of its own, so it draws
 * what Component2 draws by default.
 */
package app.messaging;

public final class ItemComponentC extends Component2 {
    public ItemComponentC() {
        super(ItemComponentC.class);
    }
}
