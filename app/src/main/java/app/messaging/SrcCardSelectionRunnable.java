/*
 * Clears the handle's text, then focuses it, within the held context.
 */
package app.messaging;

public final class SrcCardSelectionRunnable implements Runnable {

    public final ComponentContext4 component;

    public final ComponentHandle item;

    public SrcCardSelectionRunnable(ComponentContext4 componentContext4, ComponentHandle componentHandle) {
        this.component = componentContext4;
        this.item = componentHandle;
    }
           
    @Override
    public final void run() {
        // Clearing comes first, so the field gains focus already empty; swapping the calls would
        // focus it before the text is reset.
        TextFieldProps.setText(this.component.context, this.item, "");
        TextFieldProps.requestFocus(this.component.context, this.item);
    }
}
