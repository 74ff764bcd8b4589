/*
 * Requests focus on the form component's stateHandle within the held component context when run.
 */
package app.messaging;

public final class BiometricUsageSheetStateRunnable implements Runnable {

    public final ComponentContext4 component;

    public final GarvoriaCardFormComponent state;

    /**
     * Arguments come in the reverse order of the fields: form component first, then context.
     */
    public BiometricUsageSheetStateRunnable(GarvoriaCardFormComponent garvoriaCardFormComponent, ComponentContext4 componentContext4) {
        this.component = componentContext4;
        this.state = garvoriaCardFormComponent;
    }
           
    @Override
    public final void run() {
        TextFieldProps.requestFocus(this.component.context, this.state.stateHandle);

    }
}
