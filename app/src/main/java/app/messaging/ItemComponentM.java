/*
 * The component that ItemComponentMBuilder hands out; it draws what Component2 draws by default.
 */
package app.messaging;

public final class ItemComponentM extends Component2 {
    public ItemComponentM() {
        super(ItemComponentM.class);
    }
}
