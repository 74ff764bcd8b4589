/*
 * Updates the swipeable media tray host after a media query. onError shows the error view and
 * hides the content. onMediaLoaded hides the loading view, then either shows the empty state with
 * a permission hint and an optional click handler, or pushes the list into the picker adapter and
 * refreshes the tray layout. Both paths end the launch perf marker only once, guarded by
 * mMediaTrayLaunchEnded. Any required view that is null throws through ExceptionFactory.
 */
package app.messaging;

import android.view.View;

import com.facebook.fbui.widget.text.ImageWithTextView;
import com.facebook.messaging.media.swipeablemediatray.SwipeableMediaTrayContainerView;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.List;

public final class MediaTrayStateCallback extends ResultCallback5 {
    public final ColorThemedHost tray;

    public MediaTrayStateCallback(ColorThemedHost colorThemedHost) {
        super(0);
        this.tray = colorThemedHost;
    }

    @Override
    public void onError(Object obj, Object obj2) {
        ColorThemedHost trayHost = this.tray;
        View view = trayHost.errorView;
        if (view != null) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
            ColorThemedHost.setContentVisible(trayHost, false);
            // The flag ends the marker once per tray, whichever of error or load arrives first;
            // the error path ends it with code 4 and the load path with code 2.
            if (!trayHost.mMediaTrayLaunchEnded) {
                ServiceLocator7.getPerfLogger(((ValueHolder) ServiceLocator7.getService(trayHost.mPerfTracker)).value).markerEnd(5505171, (short) 4);
                trayHost.mMediaTrayLaunchEnded = true;
            }
            return;
        }
        Preconditions2.missingView("errorView");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onMediaLoaded(Object obj, Object obj2) {
        ImmutableList immutableList = (ImmutableList) obj2;
        Preconditions2.checkProperSize(immutableList, 1);
        ColorThemedHost trayHost = this.tray;
        View view = trayHost.loadingView;
        if (view == null) {
            Preconditions2.missingView("loadingView");
            throw ExceptionFactory.createAndThrow();
        }
        int hiddenVisibility = 8;
        // 8 is View.GONE, used again below as the hidden state.
        view.setVisibility(8);
        View postTarget;
        Runnable runnable;
        if (immutableList.isEmpty()) {
            ColorThemedHost.setContentVisible(trayHost, false);
            View noMediaView = trayHost.noMediaView;
            if (noMediaView == null) {
                Preconditions2.missingView("noMediaView");
                throw ExceptionFactory.createAndThrow();
            }
            noMediaView.setVisibility(0);
            PermissionChecker permissionChecker = (PermissionChecker) ServiceLocator7.getService(trayHost.permissionsLazy);
            String[] storagePermissions = trayHost.storagePermissions;
            if (storagePermissions == null) {
                Preconditions2.missingView("storagePermissions");
                throw ExceptionFactory.createAndThrow();
            }
            boolean hasPermission = permissionChecker.hasPermissions(storagePermissions);
            View partialPermissionView = trayHost.partialPermissionView;
            if (partialPermissionView == null) {
                Preconditions2.missingView("partialPermissionView");
                throw ExceptionFactory.createAndThrow();
            }
            // The partial-permission view is shown when hasPermissions returns true for the
            // storage permissions, and gone otherwise.
            partialPermissionView.setVisibility(hasPermission ? 0 : hiddenVisibility);
            if (((FeatureGate13) ServiceLocator7.getService(trayHost.featureGateLazy)).isEnabled(trayHost.featureSession, 37)) {
                ImageWithTextView noMediaTextView = trayHost.noMediaView;
                if (noMediaTextView == null) {
                    Preconditions2.missingView("noMediaView");
                    throw ExceptionFactory.createAndThrow();
                }
                ClickHandler7.attach(noMediaTextView, trayHost, 56);
            }
            if (trayHost.navigateTextInput != null) {
                // setNoResults gets true only when keyboardStrip0 is set and the picker has no
                // selected results.
                trayHost.navigateTextInput.setNoResults((trayHost.keyboardStrip0 == null || !MessagingUtils.copyOfList(trayHost.picker.selectedResults).isEmpty()) ? false : true);
            }
            // noMediaLayoutPosted is shared with the non-empty branch, so only the first load of
            // either kind posts its runnable.
            if (!trayHost.noMediaLayoutPosted) {
                trayHost.noMediaLayoutPosted = true;
                postTarget = trayHost.noMediaView;
                if (postTarget == null) {
                    Preconditions2.missingView("noMediaView");
                    throw ExceptionFactory.createAndThrow();
                }
                runnable = new EmptyStateRunnable(postTarget);
                postTarget.post(runnable);
            }
        } else {
            SwipeableMediaTrayPickerAdapter picker = trayHost.picker;
            picker.mediaResults = immutableList;
            List list = picker.selectedResults;
            // Selected results missing from the new list are dropped, so the selection stays a
            // subset of mediaResults. For example, selected [a, b] with new results [b, c] leaves
            // [b]. The stale items are gathered first and removed afterwards, so the list is never
            // changed while being iterated.
            if (!list.isEmpty()) {
                AbstractCollection collection = CollectionFactory.newArrayList();
                for (Object item : list) {
                    if (!picker.mediaResults.contains(item)) {
                        collection.add(item);
                    }
                }
                list.removeAll(collection);
            }
            // The adapter is refreshed only after both mediaResults and the pruned selection are
            // in place.
            picker.refresh();
            ColorThemedHost.setContentVisible(trayHost, true);
            MediaTrayHolder trayHolder = trayHost.trayHolder;
            SwipeableMediaTrayContainerView containerView = trayHolder.containerView;
            SwipeableMediaTrayContainerView.refreshTrayLayout(trayHolder.trayState, containerView);
            if (!trayHost.noMediaLayoutPosted) {
                trayHost.noMediaLayoutPosted = true;
                // The scroll target is 1 when a camera header takes position 0, else 0, so the
                // first media item is targeted either way.
                int pickerPosition = picker.hasCameraHeader ? 1 : 0;
                postTarget = trayHost.recyclerView;
                if (postTarget == null) {
                    Preconditions2.missingView("recyclerView");
                    throw ExceptionFactory.createAndThrow();
                }
                runnable = new ScrollToPositionRunnable(trayHost, pickerPosition);
                postTarget.post(runnable);
            }
        }
        if (!trayHost.mMediaTrayLaunchEnded) {
            ServiceLocator7.getPerfLogger(((ValueHolder) ServiceLocator7.getService(trayHost.mPerfTracker)).value).markerEnd(5505171, (short) 2);
            trayHost.mMediaTrayLaunchEnded = true;
            return;
        }
    }
}
