package app.messaging;

/**
 * What an autofill prompt or log step is bound to: the event it comes from and the mode it runs
 * in. A binding is copied by passing both on to a new one.
 */
public final class BindingContext {
    public final PromptEventSource source;
    public final Integer mode;

    public BindingContext(PromptEventSource source, Integer mode) {
        this.source = source;
        this.mode = mode;
    }
}
