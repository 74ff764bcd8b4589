/*
 * Component built by LithoBuilder.
 */
package app.messaging;

public final class LithoComponent extends Component2 {
    public LithoComponent() {
        super(LithoComponent.class);
    }
}
