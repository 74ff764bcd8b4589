package app.messaging;

// An Outcome that succeeded with a value.
public final class SuccessOutcome extends Outcome {
    public SuccessOutcome(Object value) {
        this.value = value;
        this.success = true;
    }
}
