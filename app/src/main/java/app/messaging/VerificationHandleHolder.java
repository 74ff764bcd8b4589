/*
 * Wraps one VerificationHandle in a final field; null is stored unchecked.
 */
package app.messaging;

/**
 * Holds a {@link VerificationHandle}.
 */
public final class VerificationHandleHolder {

    public final VerificationHandle value;

    public VerificationHandleHolder(VerificationHandle value) {
        this.value = value;
    }
}
