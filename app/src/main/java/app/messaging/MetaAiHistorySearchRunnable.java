/*
 * Requests focus on the given component handle within the held context when run; context and
 * handle are both fixed at construction.
 */
package app.messaging;

public final class MetaAiHistorySearchRunnable implements Runnable {

    public final ComponentContext4 component;

    public final ComponentHandle item;

    public MetaAiHistorySearchRunnable(ComponentContext4 componentContext4, ComponentHandle componentHandle) {
        this.component = componentContext4;
        this.item = componentHandle;
    }

    @Override
    public final void run() {
        TextFieldProps.requestFocus(this.component.context, this.item);
    }
}
