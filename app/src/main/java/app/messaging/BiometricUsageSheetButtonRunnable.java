/*
 * Requests focus on the form component's actionHandle, the same target
 * BiometricUsageSheetActionRunnable focuses, within the held context.
 */
package app.messaging;

public final class BiometricUsageSheetButtonRunnable implements Runnable {

    public final ComponentContext4 component;

    public final GarvoriaCardFormComponent state;

    /**
     * Takes the form component before the context, the reverse of the order the fields are
     * assigned in.
     */
    public BiometricUsageSheetButtonRunnable(GarvoriaCardFormComponent garvoriaCardFormComponent, ComponentContext4 componentContext4) {
        this.component = componentContext4;
        this.state = garvoriaCardFormComponent;
    }
           
    @Override
    public final void run() {
        TextFieldProps.requestFocus(this.component.context, this.state.actionHandle);
    }
}
