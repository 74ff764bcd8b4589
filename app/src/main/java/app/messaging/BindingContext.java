package app.messaging;

/**
 * What an autofill prompt or log step is bound to: the event it comes from and the form-detection
 * framework it runs under (a boxed code; ZERO is the billing one). A binding is copied by passing
 * both on to a new one.
 */
public final class BindingContext {
    public final PromptEventSource source;
    public final Integer framework;

    public BindingContext(PromptEventSource source, Integer framework) {
        this.source = source;
        this.framework = framework;
    }
}
