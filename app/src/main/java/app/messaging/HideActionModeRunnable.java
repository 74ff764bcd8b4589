/*
 * Hides the editor's current action mode when run, if the editor has one.
 */
package app.messaging;

import android.view.ActionMode;

public final class HideActionModeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RCTextEditor$$ExternalSyntheticLambda0";
    public final TextEditor editor;

    public HideActionModeRunnable(TextEditor textEditor) {
        this.editor = textEditor;
    }

    @Override
    public final void run() {
        ActionMode actionMode = this.editor.actionMode;
        // The editor may have no action mode open; then there is nothing to hide and run does
        // nothing.
        if (actionMode != null) {
            actionMode.hide(0L);
        }
    }
}
