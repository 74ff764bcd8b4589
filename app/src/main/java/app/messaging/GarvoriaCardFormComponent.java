/*
 * The card form of the payment autofill sheet. Each form keeps its own handles on the fields that
 * the sheet moves the focus to (the BiometricUsageSheet*Runnable tasks).
 */
package app.messaging;

public final class GarvoriaCardFormComponent extends Component2 {
    public final ComponentHandle stateHandle = new ComponentHandle();
    public final ComponentHandle actionHandle = new ComponentHandle();

    public GarvoriaCardFormComponent() {
        super(GarvoriaCardFormComponent.class);
    }
}
