package app.messaging;

/**
 * Wraps one FormBuilder in a final field that the constructor sets.
 */
public final class FormBuilderHolder {
    public final FormBuilder formBuilder;

    public FormBuilderHolder(FormBuilder formBuilder) {
        this.formBuilder = formBuilder;
    }
}
