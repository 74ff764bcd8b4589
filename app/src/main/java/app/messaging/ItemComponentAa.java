/*
 * The component that ItemComponentAaBuilder hands out; it takes no props of its own, so it draws
 * what Component2 draws by default.
 */
package app.messaging;

public final class ItemComponentAa extends Component2 {
    public ItemComponentAa() {
        super(ItemComponentAa.class);
    }
}
