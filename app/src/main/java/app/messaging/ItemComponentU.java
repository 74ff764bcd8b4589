/*
 * Item component built by ItemComponentUBuilder.
 */
package app.messaging;

public final class ItemComponentU extends Component2 {
    public ItemComponentU() {
        super(ItemComponentU.class);
    }
}
