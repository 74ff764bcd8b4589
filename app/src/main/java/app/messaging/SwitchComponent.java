/*
 * Row component with a switch, built by ListRowBuilderU.
 */
package app.messaging;

public final class SwitchComponent extends Component2 {
    public SwitchComponent() {
        super(SwitchComponent.class);
    }
}
