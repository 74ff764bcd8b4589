/*
 * Opens the montage composer from a fragment and returns the resulting FileShareCallback. It first
 * reads the required navigation trigger and fragment params from the extras. On devices where
 * NotchDetector reports a notch, it shows a dialog in the fragment's child fragment manager, with
 * the params rebuilt for dialog presentation. On other devices it starts MontageComposerActivity
 * for a result, passing a marked copy of the extras.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.MontageComposerActivity;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams$Builder;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public abstract class MontageComposerLauncher {
    public static final FileShareCallback create(final Context context, Bundle extras, Fragment fragment, FbUserSession session, ThreadKey threadKey, ThreadIntentFactory threadIntentFactory) {
        Preconditions2.checkParam(session, 0);
        Preconditions2.checkParam(fragment, 2);
        // Both trigger2 and fragment_params must be present in extras; if either is missing,
        // IllegalStateException is thrown before any UI work starts.
        Parcelable triggerParcelable = extras.getParcelable("trigger2");
        if (triggerParcelable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        NavigationTrigger navigationTrigger = (NavigationTrigger) triggerParcelable;
        Object paramsObject = ParcelableCopier.copy(MontageComposerFragmentParams.CREATOR, extras.getParcelable("fragment_params"), MontageComposerFragmentParams.class);
        if (paramsObject == null) {
            throw new IllegalStateException("Required value was null.");
        }
        MontageComposerFragmentParams params = (MontageComposerFragmentParams) paramsObject;
        if (NotchDetector.hasNotch(context)) {
            FragmentManager childFragmentManager;
            // Reads the child manager field directly when the fragment has a host; otherwise it
            // goes through getChildFragmentManager.
            if (fragment.mHost != null) {
                childFragmentManager = fragment.mChildFragmentManager;
            } else {
                childFragmentManager = fragment.getChildFragmentManager();
            }
            Preconditions2.checkNotNull(childFragmentManager);
            // Rebuilds the params with showAsDialog and DIALOG presentation, so the dialog gets
            // dialog-style params while the activity path keeps the originals.
            MontageComposerFragmentParams$Builder builder = params.toBuilder();
            builder.showAsDialog = true;
            builder.presentationStyle = ComposerPresentation.DIALOG;
            params = builder.build();
            // Only the dialog path needs threadIntentFactory. A null factory is reported and then
            // an exception is thrown.
            if (threadIntentFactory == null) {
                Preconditions2.reportNullValue(threadIntentFactory);
                throw ExceptionFactory.createAndThrow();
            }
            return new MontageComposerDialog(childFragmentManager, session, threadKey, params, navigationTrigger, threadIntentFactory);
        }
        ActivityLauncherBuilder launcherBuilder = new ActivityLauncherBuilder(0);
        // Marks a new Bundle built from extras, so markChatCamera does not change the caller's
        // bundle.
        Bundle bundle = new Bundle(extras);
        Settings.markChatCamera(bundle);
        launcherBuilder.extras = bundle;
        launcherBuilder.fromFragment(fragment);
        launcherBuilder.requestCode = 7376;
        launcherBuilder.activityClass = MontageComposerActivity.class;
        return launcherBuilder.launch(session);
    }
}
