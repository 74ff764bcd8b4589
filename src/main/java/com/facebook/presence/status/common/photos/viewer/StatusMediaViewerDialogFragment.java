/*
 * Full-screen host that shows a status photo by embedding StatusPhotoFullScreenFragment.
 * onCreateView prepares a root view with a themed background that fits system windows.
 * onViewCreated then copies photo_url, is_creation and preview_url from this fragment's arguments
 * into the child fragment and adds it into that root view.
 */
package com.facebook.presence.status.common.photos.viewer;

import app.messaging.ArgChecker;
import app.messaging.BackPressHandler2;
import app.messaging.CollectionFactory;
import app.messaging.ColorResolver6;
import app.messaging.MessagingHelpers2;
import app.messaging.PendingFragmentTransaction;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;
import app.messaging.StatusPhotoFullScreenFragment;
import app.messaging.TraceLogger2;
import app.messaging.ViewUtils2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class StatusMediaViewerDialogFragment extends BackPressHandler2 {
    public StatusMediaViewerDialogFragment() {
    }

    public StatusMediaViewerDialogFragment(int i) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceId = TraceLogger2.beginTrace(1687252751);
        super.onCreate(bundle);
        // Style 2 combined with the platform's full-screen Theme makes the dialog fill the screen
        // instead of floating.
        setStyle(2, android.R.style.Theme);
        TraceLogger2.endTrace(1176183888, traceId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceId = TraceLogger2.beginTrace(-1328166117);
        // The child transaction in onViewCreated uses this view's id as its container, so the view
        // has an id assigned before it is returned.
        View fragmentView = ArgChecker.getFragmentView(this);
        ViewUtils2.assignViewId(fragmentView);
        Context context = fragmentView.getContext();
        fragmentView.setBackgroundColor(ColorResolver6.BACKGROUND.resolveColor(context));
        // Fitting system windows pads the content so the photo is not drawn under the status or
        // navigation bars.
        fragmentView.setFitsSystemWindows(true);
        ProviderFactory.setLayoutParamsSize(fragmentView, -1);
        TraceLogger2.endTrace(507068406, traceId);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, bundle);
        // The child fragment is added only on first creation. After a state restore the fragment
        // manager recreates it, so adding it again would stack a duplicate.
        if (bundle == null) {
            BaseBundle photoArgs = this.getArguments();
            String previewUrl = null;
            String photoUrl;
            // A missing arguments bundle or a missing photo_url both become an empty string.
            // is_creation defaults to false. preview_url is forwarded only when present, so the
            // child can tell "no preview" apart from an empty one.
            if (photoArgs == null || (photoUrl = photoArgs.getString("photo_url")) == null) {
                photoUrl = "";
            }
            BaseBundle creationArgs = this.getArguments();
            boolean isCreation = false;
            if (creationArgs != null) {
                isCreation = MessagingHelpers2.isOneOr(creationArgs.getBoolean("is_creation") ? 1 : 0, false);
            }
            BaseBundle previewArgs = this.getArguments();
            if (previewArgs != null) {
                previewUrl = previewArgs.getString("preview_url");
            }

            Fragment fragment = new StatusPhotoFullScreenFragment(0);
            Bundle arguments = CollectionFactory.newBundle();
            arguments.putString("photo_url", photoUrl);
            arguments.putBoolean("is_creation", isCreation);
            if (previewUrl != null) {
                arguments.putString("preview_url", previewUrl);
            }

            fragment.setArguments(arguments);
            PendingFragmentTransaction beginTransaction = RuntimeHelpers.beginTransaction(this);
            beginTransaction.add(fragment, "StatusPhotoFullScreenFragment", view.getId());
            beginTransaction.commit();
        }
    }
}
