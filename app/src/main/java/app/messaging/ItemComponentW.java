/*
 * The component that ItemComponentWBuilder builds; its builder sets no props on it.
 */
package app.messaging;

public final class ItemComponentW extends Component2 {
    public ItemComponentW() {
        super("ItemComponentW");
    }
}
