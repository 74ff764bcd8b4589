/*
 * The component that ItemComponentAbBuilder hands out; it takes no props of its own, so it draws what
 * Component2 draws by default.
 */
package app.messaging;

public final class ItemComponentAb extends Component2 {
    public ItemComponentAb() {
        super(ItemComponentAb.class);
    }
}
