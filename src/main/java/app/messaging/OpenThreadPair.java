/*
 * Immutable pair of thread-open parameters and a thread-open action, with the params passed first.
 */
package app.messaging;

public final class OpenThreadPair {
    public final ThreadOpenAction action;
    public final ThreadOpenParams params;

    public OpenThreadPair(ThreadOpenParams params, ThreadOpenAction action) {
        this.action = action;
        this.params = params;
    }
}
