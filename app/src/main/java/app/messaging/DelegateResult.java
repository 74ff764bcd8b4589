package app.messaging;

/**
 * What DelegateBase.resumeNoOp hands back. No caller reads a member of it yet.
 */
public final class DelegateResult {
}
