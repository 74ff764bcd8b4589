/*
 * Shows a blocking error alert built from a caller-supplied title and a required body.
 * showErrorDialog stores both strings in the fragment arguments and shows the fragment.
 * onCreateDialog later reads them back and builds the dialog with the current color scheme. The
 * arguments must therefore be set before the dialog is created.
 */
package com.facebook.messaging.communitymessaging.invitelink.handlers;

import app.messaging.AlertDialogFactory;
import app.messaging.BackPressHandler2;
import app.messaging.BundleReader;
import app.messaging.CollectionFactory;
import app.messaging.DialogBuilder;
import androidx.fragment.app.FragmentManager;
import app.messaging.MessagingHelpers;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class CommunityMessagingUserVisibleErrorDialogFragment extends BackPressHandler2 {
    public CommunityMessagingUserVisibleErrorDialogFragment() {
    }

    public static final void showErrorDialog(FragmentManager fragmentManager, String title, String body) {
        // The body is passed through Preconditions2.checkNotNull before any fragment is built; the
        // title gets no such check and may be null.
        Preconditions2.checkNotNull(body);
        CommunityMessagingUserVisibleErrorDialogFragment communityMessagingUserVisibleErrorDialogFragment = new CommunityMessagingUserVisibleErrorDialogFragment(0);
        Bundle bundleCreateBundle = CollectionFactory.createBundle();
        bundleCreateBundle.putString("title", title);
        bundleCreateBundle.putString("body", body);
        // Putting the strings in the arguments Bundle rather than in fields lets onCreateDialog
        // read them again when the framework recreates the fragment.
        communityMessagingUserVisibleErrorDialogFragment.setArguments(bundleCreateBundle);
        communityMessagingUserVisibleErrorDialogFragment.show(fragmentManager, "CommunityMessagingUserVisibleErrorDialogFragment", true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BaseBundle bundle = this.getArguments();
        // Arguments are missing only when the fragment was created without showErrorDialog;
        // building the dialog is refused instead of showing empty text.
        if (bundle == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        String title = bundle.getString("title");
        // The title comes from a plain getString and can be null, while the body is read through
        // BundleReader.readString.
        String body = BundleReader.readString(bundle, "body");
        MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
        DialogBuilder dialogBuilderCreateBuilder = AlertDialogFactory.create(MessagingHelpers.getFragmentContext(this), colorScheme);
        dialogBuilderCreateBuilder.setTitle(title);
        dialogBuilderCreateBuilder.setMessage(body);
        dialogBuilderCreateBuilder.setNotCancelable();
        // The single positive button gets a null listener and a fixed string resource for its
        // label.
        dialogBuilderCreateBuilder.setPositiveButton(null, 2132032751);
        return dialogBuilderCreateBuilder.build();
    }

    /**
     * The int parameter is ignored; this overload builds the same empty fragment as the
     * no-argument constructor.
     */
    public CommunityMessagingUserVisibleErrorDialogFragment(int i) {
    }
}
