/*
 * Requests focus on the input component's textConfig handle within the held context when run.
 */
package app.messaging;

public final class TextInputBoxRunnable implements Runnable {

    public final ComponentContext4 component;

    public final PanInputComponent state;

    /**
     * Takes the input component before the context, the reverse of the order the fields are
     * assigned in.
     */
    public TextInputBoxRunnable(PanInputComponent panInputComponent, ComponentContext4 componentContext4) {
        this.component = componentContext4;
        this.state = panInputComponent;
    }
           
    @Override
    public final void run() {
        TextFieldProps.requestFocus(this.component.context, this.state.textConfig);
    }
}
