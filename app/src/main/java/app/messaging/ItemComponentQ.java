/*
 * The item component that ItemComponentQBuilder builds; the builder binds its event trigger when
 * it builds.
 */
package app.messaging;

public final class ItemComponentQ extends Component2 {
    public Invoker trigger;

    public ItemComponentQ() {
        super(ItemComponentQ.class);
    }
}
