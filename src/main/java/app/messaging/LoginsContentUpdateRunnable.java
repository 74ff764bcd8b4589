/*
 * Rebuilds the content of the view-logins bottom sheet. It collects the fragment's color scheme,
 * login list, session id, compact flag and selected ids, plus a callback bound to the fragment,
 * into a new ViewLoginsContentModel. It then passes that model to the container's content view.
 * Without a container nothing happens.
 */
package app.messaging;

import com.facebook.messaging.messengerprefs.advancedcrypto.improvedsecurityalerts.ExpandableViewLoginsBottomSheetContainer;
import com.facebook.messaging.messengerprefs.advancedcrypto.improvedsecurityalerts.ViewLoginsDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class LoginsContentUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ViewLoginsDialogFragment$updateContentView$1";
    public final ViewLoginsDialogFragment fragment;

    public LoginsContentUpdateRunnable(ViewLoginsDialogFragment viewLoginsDialogFragment) {
        this.fragment = viewLoginsDialogFragment;
    }

    @Override
    public final void run() {
        ExpandableViewLoginsBottomSheetContainer container = this.fragment.bottomSheetContainer;
        if (container != null) {
            MigColorScheme migColorScheme = this.fragment.colorScheme;
            // A null color scheme only calls DrawableFactory.createDefault and then reaches the
            // throw below, so the content is not updated.
            if (migColorScheme == null) {
                DrawableFactory.createDefault();
            } else {
                List logins = ViewLoginsDialogFragment.getLogins(this.fragment);
                String sessionId = this.fragment.sessionId;
                // The session id is required; when it is null, the required-field helper runs and
                // the same exception is thrown.
                if (sessionId != null) {
                    boolean compact = this.fragment.compact;
                    Set selectedIds = this.fragment.selectedIds;
                    // CallbackBinder ties the model's callback back to this fragment.
                    CallbackBinder callback = CallbackBinder.bind(this.fragment, 65);
                    ViewLoginsContentModel model = new ViewLoginsContentModel();
                    model.colorScheme = migColorScheme;
                    model.logins = logins;
                    model.sessionId = sessionId;
                    model.compact = compact;
                    model.selectedIds = selectedIds;
                    model.callback = callback;
                    // Store fence so the model's fields are published before it is handed over
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // A fresh model is built on every run, so the content view gets a full
                    // snapshot instead of an edited earlier one.
                    container.contentView.setContentSnapshotData(model);
                    return;
                }
                Preconditions2.requireField("sessionId");
            }
            throw ExceptionFactory.createAndThrow();
        }
    }
}
