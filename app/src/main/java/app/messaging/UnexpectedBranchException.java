package app.messaging;

/** Thrown from a switch's default when a value has no branch. The int argument is ignored. */
public final class UnexpectedBranchException extends RuntimeException {
    public UnexpectedBranchException(int unused) {
        super("Unexpected branch");
    }
}
