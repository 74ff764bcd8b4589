/*
 * Item component built by ItemComponentGBuilder.
 */
package app.messaging;

public final class ItemComponentG extends Component2 {
    public ItemComponentG() {
        super(ItemComponentG.class);
    }
}
