/*
 * The component that ItemComponentSBuilder builds; its builder sets no props on it.
 */
package app.messaging;

public final class ItemComponentS extends Component2 {
    public ItemComponentS() {
        super("ItemComponentS");
    }
}
