/*
 * Each new instance builds its own BindingContext from PromptEventSource.FormSubmission and
 * EnumOrdinals.FIRST; code and label start null and pending false.
 */
package app.messaging;

/**
 * Mutable state for form submission.
 */
public final class FormSubmissionState {
    public Integer code;
    public String label;
    public boolean pending;
    public BindingContext submission;

    public FormSubmissionState() {
        PromptEventSource promptEvent = PromptEventSource.FormSubmission;
        Integer mode = LazyMode.FIRST;
        this.submission = new BindingContext(promptEvent, mode);
    }
}
