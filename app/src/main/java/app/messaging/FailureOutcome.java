package app.messaging;

// An Outcome that failed with an error.
public final class FailureOutcome extends Outcome {
    public FailureOutcome(Throwable error) {
        this.error = error;
    }
}
