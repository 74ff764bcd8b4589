/*
 * The component that ItemComponentAkBuilder builds; its builder sets no props on it.
 */
package app.messaging;

public final class ItemComponentAk extends Component2 {
    public ItemComponentAk() {
        super("ItemComponentAk");
    }
}
