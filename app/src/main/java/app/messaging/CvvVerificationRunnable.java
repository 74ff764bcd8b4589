/*
 * Requests focus on the given component handle within the held context's inner context when run;
 * both are fixed at construction.
 */
package app.messaging;

public final class CvvVerificationRunnable implements Runnable {

    public final ComponentContext4 component;

    public final ComponentHandle item;

    public CvvVerificationRunnable(ComponentContext4 componentContext4, ComponentHandle componentHandle) {
        this.component = componentContext4;
        this.item = componentHandle;
    }
           
    @Override
    public final void run() {
        TextFieldProps.requestFocus(this.component.context, this.item);

    }
}
