/*
 * Dialog key listener whose behavior depends on type. Each variant reacts to a back key (code 4)
 * being released (action 1) by calling the target's handleBackPressed. Type 0 returns the
 * handler's result. Type 1 tolerates a null event and returns true after calling the handler.
 * Other types first offer every down or up event to MontageComposerFragment and stop there if it
 * consumes it.
 */
package app.messaging;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.facebook.messaging.montage.composer.MontageComposerFragment;

public final class MultiKeyListener implements DialogInterface.OnKeyListener {
    public final int type;
    public final Object target;

    public MultiKeyListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                break;
            case 1:
                if (i != 4 || keyEvent == null || keyEvent.getAction() != 1) {
                    return false;
                }
                ((BackPressHandler2) this.target).handleBackPressed();
                return true;
            default:
                Preconditions2.checkNotNullArgument(keyEvent);
                if (keyEvent.getAction() == 0) {
                    if (((MontageComposerFragment) this.target).onKeyDownEvent(keyEvent)) {
                        return true;
                    }
                } else if (keyEvent.getAction() == 1 && ((MontageComposerFragment) this.target).onKeyUpEvent(keyEvent)) {
                    return true;
                }
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                break;
        }
        // For the default type, target is cast both to MontageComposerFragment and to
        // BackPressHandler2, so it must be both.
        return ((BackPressHandler2) this.target).handleBackPressed();
    }
}
