/*
 * Bottom-sheet action menu offering a single settings entry. When it is dismissed, it resumes the
 * progress indicator owned by the listener's controller. On view creation it dims the window
 * behind it. The listener must be assigned before the menu can be dismissed.
 */
package com.facebook.messaging.reels.unreadviewer;

import app.messaging.ClickDispatcher5;
import app.messaging.ExceptionFactory;
import app.messaging.IconType;
import app.messaging.MenuItem2;
import app.messaging.Preconditions2;
import app.messaging.UnreadReelsViewerListener;
import app.messaging.ViewHelpers;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.facebook.messaging.montage.viewer.progressindicator.MontageProgressIndicatorView;
import com.facebook.mig.bottomsheet.MigActionMenuDialogFragment;

import java.util.Collections;
import java.util.List;

public final class UnreadReelsViewerActionMenuDialogFragment extends MigActionMenuDialogFragment {
    /**
     * Must be set by whoever shows the menu; onMenuDismissed throws if it is still null.
     */
    public UnreadReelsViewerListener listener;

    public UnreadReelsViewerActionMenuDialogFragment() {
    }

    @Override
    public void onMenuDismissed() {
        UnreadReelsViewerListener viewerListener = this.listener;
        if (viewerListener == null) {
            Preconditions2.throwUninitializedPropertyAccessException("listener");
            throw ExceptionFactory.createAndThrow();
        }
        // The indicator may be absent; in that case dismissing resumes nothing.
        MontageProgressIndicatorView montageProgressIndicatorView = viewerListener.controller.progressIndicatorView;
        if (montageProgressIndicatorView != null) {
            montageProgressIndicatorView.resume();
        }
    }

    @Override
    public List getActionMenuItems() {
        // The list always holds exactly one settings item, and its click is routed back to this
        // fragment through ClickDispatcher5 with code 41.
        return Collections.singletonList(new MenuItem2(IconType.SETTINGS, null, ClickDispatcher5.of(this, 41), ViewHelpers.getFragmentString(this, 2132039120), null, false));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, bundle);
        // The dim is applied only when A19() yields a window; otherwise the default dim stays.
        Window window = A19().getWindow();
        if (window != null) {
            window.setDimAmount(0.4f);
        }
    }

    public UnreadReelsViewerActionMenuDialogFragment(int i) {
    }
}
