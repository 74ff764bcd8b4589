/*
 * The item component that ItemComponentOBuilder hands out; the builder binds its event trigger
 * when it builds.
 */
package app.messaging;

public final class ItemComponentO extends Component2 {
    public Invoker trigger;

    public ItemComponentO() {
        super(ItemComponentO.class);
    }
}
