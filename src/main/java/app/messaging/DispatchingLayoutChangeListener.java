/*
 * Reacts to layout changes for a sheet and for a media viewer fragment, chosen by caseIndex. Case
 * 0 refreshes the sheet only when the bottom edge moved and a view is pending, and case 1 forwards
 * any change of bounds to the fragment. The default case is a one-shot listener: it unregisters
 * itself on its first call, measures how the viewer container sits inside the dialog, and builds
 * the fragment's MediaViewPageConfig from those offsets, its controllers, its resources and its
 * theme colours. The config is stored on the fragment and applied at once only if layoutReady is
 * set.
 */
package app.messaging;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;
import com.facebook.messaging.media.viewer.theme.MediaViewerTheme;

import redex.$StoreFenceHelper;

public final class DispatchingLayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * 0 refreshes the sheet, 1 forwards media layout changes, and any other value builds the page
     * config once.
     */
    public final int caseIndex;
    public final Object target;

    public DispatchingLayoutChangeListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.caseIndex) {
            case 0:
                // Changes to left, top or right alone are ignored, as is any change while the
                // controller has no pending view.
                if (bottom != oldBottom) {
                    SheetController sheetController = (SheetController) this.target;
                    if (sheetController.pendingView != null) {
                        SheetController.refreshLayout(sheetController);
                        return;
                    }
                }
                break;
            case 1:
                // An unchanged rectangle is skipped, so relayouts that keep the same bounds never
                // reach handleLayoutChange.
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
                    break;
                }
                MediaViewFragment.handleLayoutChange((MediaViewFragment) this.target);
                return;
            default: {
                MediaViewFragment mediaViewFragment = (MediaViewFragment) this.target;
                View container = mediaViewFragment.mediaViewerContainer;
                if (container == null) {
                    NullChecks.reportMissing("mediaViewerContainer");
                    throw ThrowHelper.createAndThrow();
                }
                // Removing itself first makes the listener one-shot, so the config reflects the
                // first layout only. A missing container throws before anything is measured.
                container.removeOnLayoutChangeListener(this);
                Dialog dialog = mediaViewFragment.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        // Offsets are measured only while the fragment is added and its activity
                        // is not in multi-window mode. Otherwise the three offset fields keep
                        // whatever values they already held and are still copied into the config.
                        if (decorView != null && mediaViewFragment.isAdded()) {
                            Activity activity = mediaViewFragment.getActivity();
                            if (activity != null && !activity.isInMultiWindowMode()) {
                                // Measure how far the container is inset from the dialog's decor view.
                                int[] decorLocation = new int[2];
                                int[] containerLocation = new int[2];
                                decorView.getLocationOnScreen(decorLocation);
                                View container2 = mediaViewFragment.mediaViewerContainer;
                                if (container2 == null) {
                                    NullChecks.reportMissing("mediaViewerContainer");
                                    throw ThrowHelper.createAndThrow();
                                }
                                container2.getLocationOnScreen(containerLocation);
                                // Worked example: decor at y 0 and container at y 80 give
                                // topOffset 80. Decor width 1080 and container width 1000 give
                                // horizontalOffset 80. Decor height 2000 minus 80 is 1920, and
                                // minus a container height of 1800 that gives bottomOffset 120.
                                // Math.abs makes the top value independent of subtraction order.
                                mediaViewFragment.topOffset = (int) Math.abs((double) (decorLocation[1] - containerLocation[1]));
                                int decorWidth = decorView.getWidth();
                                View container3 = mediaViewFragment.mediaViewerContainer;
                                if (container3 == null) {
                                    NullChecks.reportMissing("mediaViewerContainer");
                                    throw ThrowHelper.createAndThrow();
                                }
                                mediaViewFragment.horizontalOffset = decorWidth - container3.getWidth();
                                int heightBelowTop = decorView.getHeight() - mediaViewFragment.topOffset;
                                View container4 = mediaViewFragment.mediaViewerContainer;
                                if (container4 == null) {
                                    NullChecks.reportMissing("mediaViewerContainer");
                                    throw ThrowHelper.createAndThrow();
                                }
                                mediaViewFragment.bottomOffset = heightBelowTop - container4.getHeight();
                            }
                        }
                    }
                }
                // The pager controller, overlay controller, theme and container must all be set;
                // each missing one throws, leaving pageConfig unassigned. pagerView is copied
                // without a check.
                FragmentHolder fragmentHolder = new FragmentHolder(mediaViewFragment);
                MediaViewPagerController mediaViewPagerController = mediaViewFragment.mediaViewPagerController;
                if (mediaViewPagerController == null) {
                    NullChecks.reportMissing("mediaViewPagerController");
                    throw ThrowHelper.createAndThrow();
                }
                MediaViewOverlayController mediaViewOverlayController = mediaViewFragment.mediaViewOverlayController;
                if (mediaViewOverlayController == null) {
                    NullChecks.reportMissing("mediaViewOverlayController");
                    throw ThrowHelper.createAndThrow();
                }
                MediaViewerTheme mediaViewerTheme = mediaViewFragment.mediaViewerTheme;
                if (mediaViewerTheme == null) {
                    NullChecks.reportMissing("mediaViewerTheme");
                    throw ThrowHelper.createAndThrow();
                }
                View pagerView = mediaViewFragment.pagerView;
                View container5 = mediaViewFragment.mediaViewerContainer;
                if (container5 == null) {
                    NullChecks.reportMissing("mediaViewerContainer");
                    throw ThrowHelper.createAndThrow();
                }
                int topOffset = mediaViewFragment.topOffset;
                int horizontalOffset = mediaViewFragment.horizontalOffset;
                int bottomOffset = mediaViewFragment.bottomOffset;
                MediaViewPageConfig mediaViewPageConfig = new MediaViewPageConfig();
                mediaViewPageConfig.fragmentHolder = fragmentHolder;
                mediaViewPageConfig.pagerController = mediaViewPagerController;
                mediaViewPageConfig.overlayController = mediaViewOverlayController;
                mediaViewPageConfig.pagerView = pagerView;
                mediaViewPageConfig.container = container5;
                mediaViewPageConfig.topOffset = topOffset;
                mediaViewPageConfig.horizontalOffset = horizontalOffset;
                mediaViewPageConfig.bottomOffset = bottomOffset;
                MediaViewFragment hostFragment = fragmentHolder.fragment;
                Resources resources = FragmentResources.getResources(hostFragment);
                NullChecks.checkNotNull(resources);
                // Both margins read dimensions from the host fragment's resources. In any
                // orientation other than landscape, orientationMargin uses the same dimension as
                // pageMargin.
                mediaViewPageConfig.pageMargin = resources.getDimensionPixelSize(2132410395);
                Resources resources1 = FragmentResources.getResources(hostFragment);
                NullChecks.checkNotNull(resources1);
                // Orientation 2 is landscape.
                mediaViewPageConfig.orientationMargin = resources1.getDimensionPixelSize(RectFactory.getOrientation(resources1) == 2 ? 2132410389 : 2132410395);
                Resources resources2 = FragmentResources.getResources(hostFragment);
                NullChecks.checkNotNull(resources2);
                mediaViewPageConfig.controlsInset = resources2.getDimensionPixelSize(2132410429);
                mediaViewPageConfig.primaryColor = mediaViewerTheme.primaryColor;
                mediaViewPageConfig.secondaryColor = mediaViewerTheme.secondaryColor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The config is stored on the fragment before layoutReady is checked. When layout
                // is not ready yet, it is only stored and not applied here.
                mediaViewFragment.pageConfig = mediaViewPageConfig;
                if (mediaViewFragment.layoutReady) {
                    MediaViewFragment.applyPageConfig(mediaViewFragment);
                    return;
                }
                break;
            }
        }
    }
}
