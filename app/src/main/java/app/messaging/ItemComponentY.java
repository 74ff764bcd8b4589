/*
 * A list item component built by ItemComponentYBuilder.
 */
package app.messaging;

public final class ItemComponentY extends Component2 {
    public ItemComponentY() {
        super(ItemComponentY.class);
    }
}
