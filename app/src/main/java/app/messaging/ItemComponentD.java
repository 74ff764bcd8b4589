/*
 * Item component built by ItemComponentDBuilder.
 */
package app.messaging;

public final class ItemComponentD extends Component2 {
    public ItemComponentD() {
        super(ItemComponentD.class);
    }
}
