/*
 * Carries one SessionController reference, stored unchanged and unchecked in a final field at
 * construction.
 */
package app.messaging;

public final class SessionControllerWrapper {
    public final SessionController sessionController;

    public SessionControllerWrapper(SessionController sessionController) {
        this.sessionController = sessionController;
    }
}
