/*
 * Shows an explainer bottom sheet for suggested connections, building a new component each time
 * A21 runs. RuntimeHelpers and the component both get the fragment's user session, the current
 * color scheme and one ExplainerListener that is created with the fragment and kept for its
 * lifetime.
 */
package com.facebook.messaging.friending.bottomsheet;

import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ExplainerComponent;
import app.messaging.ExplainerListener;
import app.messaging.RuntimeHelpers;

import android.app.Dialog;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class SuggestedConnectionsExplainerBottomSheetFragment extends MigBottomSheetDialogFragment {

    /**
     * Created once per fragment, so every component that A21 builds shares this listener.
     */
    public final ExplainerListener dialogListener = new ExplainerListener(this);

    @NeverInline
    public SuggestedConnectionsExplainerBottomSheetFragment() {
        super(0);
        // Touches outside the dialog stop cancelling it only if a dialog is already returned here;
        // when it is null, nothing changes.
        Dialog dialog = A18();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public Component2 A21(ComponentContext context) {
        MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
        FbUserSession session = this.fbUserSession;
        ExplainerListener dialogListener = this.dialogListener;
        RuntimeHelpers.attachListener(session, colorScheme, dialogListener);
        ExplainerComponent component = new ExplainerComponent();
        component.session = session;
        component.colorScheme = colorScheme;
        component.listener = dialogListener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }
}
