/*
 * Whether a forward of an artifact file is waiting for the forward screen's result, for one user
 * session (service 83220). ArtifactFileForwardResultEventHandler clears it when the result comes
 * back, so each pending forward is answered at most once.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingForwardState {
    public final AtomicBoolean pending = new AtomicBoolean(false);
}
