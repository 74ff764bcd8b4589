package app.messaging;

/**
 * The handle of a running verification that VerificationHandleHolder and VerificationHandleHolderAlt carry; no caller reads more of it.
 */
public interface VerificationHandle {
}
