/*
 * Controls a pet sheet fragment: dismiss passes straight through to the fragment, and showSnackbar
 * posts a message near the sheet using colorScheme. anchorView and colorScheme are plain fields
 * that the owner sets; anchorView is used only when the dialog has no content view.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.facebook.messaging.gadget.ui.nav.GadgetPetSheetFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PetSheetController implements Dismissable2 {
    public GadgetPetSheetFragment sheetFragment;
    public View anchorView;
    public MigColorScheme colorScheme;

    @Override
    public final void dismiss() {
        this.sheetFragment.dismiss();
    }

    /**
     * Shows a brief snackbar anchored to the sheet dialog's content view, falling back to
     * [anchorView] when there is none; does nothing when neither is available.
     */
    public final void showSnackbar() {
        View resolved;
        Window window;
        View decorView;
        Dialog dialog = this.sheetFragment.getDialog();
        // The chained assignments stop at the first null, so a missing dialog, window, decor view
        // or content child all fall through to anchorView.
        if (dialog == null || (window = dialog.getWindow()) == null || (decorView = window.getDecorView()) == null || (resolved = decorView.findViewById(android.R.id.content)) == null) {
            resolved = this.anchorView;
            if (resolved == null) {
                return;
            }
        }
        Context context = resolved.getContext();
        MentionsPopup popup = (MentionsPopup) ServiceLocator5.getService(context, 82819);
        popup.showSnack(null, resolved, null, this.colorScheme, null, context.getString(2132024082), null, -1, 0, true);
    }
}
