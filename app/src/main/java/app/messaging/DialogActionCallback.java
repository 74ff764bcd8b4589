/*
 * Dispatches lifecycle events by kind. Kind 0 treats target as an ActionHost and forwards a pause
 * to its dismiss listener. Any other kind treats target as a Fragment and dismisses it on stop
 * when it is an ExitableFragment. Start and resume do nothing.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public final class DialogActionCallback implements LifecycleCallbacks2 {
    public final int kind;
    public final Object target;

    public DialogActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onStopped() {
        // Kind 0 ignores stop. The cast below runs only for other kinds, so target must then be a
        // Fragment or the cast throws.
        switch (this.kind) {
            case 0:
                return;
            default:
                Fragment fragment = (Fragment) this.target;
                if (fragment instanceof ExitableFragment) {
                    ExitableFragment exitableFragment = (ExitableFragment) fragment;
                    exitableFragment.dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onPaused() {
        switch (this.kind) {
            case 0:
                // For kind 0, target must be an ActionHost. A null callback turns the pause into a
                // no-op.
                ActionHost actionHost = (ActionHost) this.target;
                DismissListener listener = actionHost.callback;
                if (listener != null) {
                    listener.onDismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
