package app.messaging;

/**
 * A second holder of a {@link VerificationHandle}.
 */
public final class VerificationHandleHolderAlt {

    /**
     * Set once at construction. A null handle is kept unchecked.
     */
    public final VerificationHandle value;

    public VerificationHandleHolderAlt(VerificationHandle value) {
        this.value = value;
    }
}
