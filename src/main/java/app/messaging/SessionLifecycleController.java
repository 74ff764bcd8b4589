/*
 * Starts and stops a thread view session by notifying three parts in a fixed order: the host's
 * composer controller, the state holder's listener, then the resume tracker. startSession and
 * stopSession mirror each other. Both read the host fields at call time, so those fields must be
 * set before either call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Starts and stops the thread view session on its host. */
public final class SessionLifecycleController {
  public final ThreadSessionHost host;

  public SessionLifecycleController(final ThreadSessionHost host) {
        this.host = host;
    }

  public final void startSession() {
    ComposerController4 composerController4 = this.host.composerController;
    // The composer controller is required. Without it the call throws before any other step, so no
    // listener or tracker is notified.
    if (composerController4 == null) {
        Preconditions2.checkNotNull(composerController4);
        throw ExceptionFactory.createAndThrow();
    }
    composerController4.onSessionStart();
    ThreadSessionHost threadSessionHost = this.host;
    ThreadStateHolder6 threadStateHolder6 = threadSessionHost.stateHolder;
    // The state holder is required, but its listener and the resume tracker are optional and are
    // skipped when null.
    if (threadStateHolder6 == null) {
        throw CollectionFactory.illegalState("Required value was null.");
    }
    SessionListener5 listener = threadStateHolder6.listener;
    if (listener != null) {
        // A user session is needed only when a listener exists. If it is missing, the call throws
        // after the composer has already been notified.
        FbUserSession fbUserSession = threadSessionHost.userSession;
        if (fbUserSession == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        listener.onStart(fbUserSession);
    }
    ResumeTracker resumeTracker = this.host.resumeTracker;
    if (resumeTracker != null) {
        resumeTracker.start();
    }
  }

  /**
   * Stop follows the same order as start: composer, then listener, then tracker. A failure partway
   * through leaves the later steps unrun.
   */
  public final void stopSession() {
    ComposerController4 composerController4 = this.host.composerController;
    if (composerController4 == null) {
        Preconditions2.checkNotNull(composerController4);
        throw ExceptionFactory.createAndThrow();
    }
    composerController4.onSessionStop();
    ThreadSessionHost threadSessionHost = this.host;
    ThreadStateHolder6 threadStateHolder6 = threadSessionHost.stateHolder;
    if (threadStateHolder6 == null) {
        throw CollectionFactory.illegalState("Required value was null.");
    }
    SessionListener5 listener = threadStateHolder6.listener;
    if (listener != null) {
        FbUserSession fbUserSession = threadSessionHost.userSession;
        if (fbUserSession == null) {
            throw CollectionFactory.illegalState("Required value was null.");
        }
        listener.onStop(fbUserSession);
    }
    ResumeTracker resumeTracker = this.host.resumeTracker;
    if (resumeTracker != null) {
        resumeTracker.stop();
    }
  }
}
