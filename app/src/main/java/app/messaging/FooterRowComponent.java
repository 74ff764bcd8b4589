/*
 * Footer row component that FooterRowBuilder builds; its callers read no props of it.
 */
package app.messaging;

public final class FooterRowComponent extends Component2 {
    public FooterRowComponent() {
        super(FooterRowComponent.class);
    }
}
