/*
 * Thrown when work meant for one user session meets another user's (or an ended) session; the
 * quicksnap steps catch it and give up quietly.
 */
package app.messaging;

public class SessionInvalidatedException extends RuntimeException {
    public SessionInvalidatedException() {
        super("The user session is no longer valid");
    }
}
