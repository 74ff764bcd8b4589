/*
 * What a mutation processor hands its onResult callback (MutationProcessor.process) and what
 * CoreMutationManagerImpl.handleResult acts on: the error that failed the send, and whether the
 * mutation counts as succeeded.
 */
package app.messaging;

public final class MutationResult {
    public final ErrorResult error;
    public final boolean success;

    public MutationResult(ErrorResult error, boolean success) {
        this.error = error;
        this.success = success;
    }
}
