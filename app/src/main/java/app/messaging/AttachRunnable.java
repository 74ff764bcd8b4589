package app.messaging;

/**
 * Posted by FloatingWindowHost.attach once the host view's window is added: pushes the host's
 * layout params to the window, so edits made while it was being added reach it (unless layout
 * updates are suppressed then, or the window is gone again).
 */
public final class AttachRunnable implements Runnable {
    public final FloatingWindowHost host;

    public AttachRunnable(FloatingWindowHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        FloatingWindowHost.Companion.requestLayoutUpdate(host);
    }
}
