package app.messaging;

/** What an autofill prompt binding comes from; logged by its name. */
public enum PromptEventSource {
    FormSubmission
}
