/*
 * The component that ItemComponentAiBuilder hands out; it takes no props of its own that the builder
 * shows, so it draws what Component2 draws by default.
 */
package app.messaging;

public final class ItemComponentAi extends Component2 {
    public ItemComponentAi() {
        super(ItemComponentAi.class);
    }
}
