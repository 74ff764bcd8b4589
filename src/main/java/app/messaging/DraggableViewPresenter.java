/*
 * Shows, hides and expands a floating draggable thread panel inside ThreadViewFragment's
 * draggableContainer, reading and writing the fragment's fields directly. setVisible(true) builds
 * a LithoView from the renderer named in the fragment's threadState. It sizes the view from the
 * panel width and a config ratio, stores it in draggableView and viewList, and shows it centred
 * horizontally 72dp from the top. setVisible(false) removes the view again. setExpanded toggles
 * the container's expanded flag and anchor point. When draggableContainer is null the panel is
 * left alone, but setVisible still refreshes fragment state.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.draggableview.DraggableViewContainer;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class DraggableViewPresenter {
    public final ThreadViewFragment host;

    public DraggableViewPresenter(ThreadViewFragment threadViewFragment) {
        this.host = threadViewFragment;
    }

    public void setVisible(boolean z) {
        ThreadViewFragment threadViewFragment = this.host;
        DraggableViewContainer draggableViewContainer = threadViewFragment.draggableContainer;
        if (draggableViewContainer != null) {
            if (z) {
                // The fragment's layout is prepared before getPanelWidth is read, which can depend
                // on it.
                ThreadViewFragment.prepareLayout(threadViewFragment);
                FbUserSession fbUserSession = threadViewFragment.userSession;
                // Height is the panel width divided by this config ratio. Width 300 with ratio 1.5
                // gives a height of 200 px, truncated to int.
                float ratio = (float) ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getDouble(37161354126098907L);
                int panelWidth = ThreadViewFragment.getPanelWidth(threadViewFragment);
                // A non-positive width skips building and showing the panel entirely, but the
                // refresh at the end still runs.
                if (panelWidth > 0) {
                    int i = (int) (((float) panelWidth) / ratio);
                    Context context = threadViewFragment.getContext();
                    int dpToPx = DimensionUtils2.dpToPx(context.getResources(), 16.0f);
                    int dpToPx2 = DimensionUtils2.dpToPx(context.getResources(), 2.0f);
                    ThreadInitParams threadInitParams = threadViewFragment.threadState;
                    // Without threadState no new view is built. The null check on draggableView
                    // below then decides whether an earlier view can be shown.
                    if (threadInitParams != null) {
                        ThreadListRenderer renderer = (ThreadListRenderer) LazyProvider4.getService(threadInitParams.rendererProvider);
                        ThreadKey key = threadInitParams.key;
                        // The thread key is required to build the view, and a missing one throws
                        // IllegalStateException.
                        if (key == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        LithoView view = renderer.createView(new ThreadOperationFactory(fbUserSession, key, threadInitParams));
                        threadViewFragment.draggableView = view;
                        view.setLayoutParams(new FrameLayout.LayoutParams(panelWidth, i));
                        // The new view is also recorded in viewList. Each visible call with
                        // threadState present adds another entry.
                        threadViewFragment.viewList.add(view);
                    }
                    FlagHolder31 flags = threadViewFragment.flagHolder;
                    Integer num = flags != null && flags.enabled ? IntConstants.VIEW_TYPE_PRIMARY : IntConstants.VIEW_TYPE_SECONDARY;
                    // Centres the panel horizontally. A 1080 px container and a 300 px panel give
                    // x = 540 - 150 = 390.
                    float width = (((float) draggableViewContainer.getWidth()) / 2.0f) - (((float) panelWidth) / 2.0f);
                    // 72dp converted to pixels: at density 3.0 the panel's top sits at 216 px.
                    float top = 72.0f * context.getResources().getDisplayMetrics().density;
                    Point point = new Point((int) width, (int) top);
                    LithoView view2 = threadViewFragment.draggableView;
                    if (view2 == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    // The panel is shown with its width and height, the 16dp value passed twice,
                    // the 2dp value and a 56dp value, and the flag-based view type num.
                    DraggableViewContainer.showAt(point, view2, null, draggableViewContainer, num, panelWidth, i, dpToPx, dpToPx2, dpToPx, DimensionUtils2.dpToPx(context.getResources(), 56.0f), true);
                }
            } else {
                draggableViewContainer.removeView(threadViewFragment.draggableView);
            }
        }
        // Runs on every path, whether or not the container exists, so fragment state always
        // reflects the show or hide.
        ThreadViewFragment.refreshState(threadViewFragment.userSession, threadViewFragment, false);
    }

    public void setExpanded(boolean z) {
        ThreadViewFragment threadViewFragment = this.host;
        DraggableViewContainer draggableViewContainer = threadViewFragment.draggableContainer;
        if (draggableViewContainer != null) {
            // The flag is stored before the view is checked, so the container remembers the
            // request even when no panel view exists yet.
            draggableViewContainer.expanded = z;
            View view = threadViewFragment.draggableView;
            if (view != null) {
                // Any running animation is cancelled first, so the state change below is not
                // overridden by an animation that is still in progress.
                view.animate().cancel();
                if (z) {
                    // Expanding re-centres on the view's current width and anchors the container
                    // 72dp down, with the same arithmetic as setVisible.
                    float width = (((float) draggableViewContainer.getWidth()) / 2.0f) - (((float) view.getWidth()) / 2.0f);
                    float top = 72.0f * ContextUtil.getResources(threadViewFragment.getContext()).getDisplayMetrics().density;
                    draggableViewContainer.anchorPoint = new Point((int) width, (int) top);
                    DraggableViewContainer.setExpandedState(draggableViewContainer, IntConstants.VIEW_TYPE_PRIMARY, true, true);
                    ThreadViewFragment.refreshState(threadViewFragment.userSession, threadViewFragment, false);
                    return;
                }
                // Collapsing clears the anchor and returns without refreshing fragment state,
                // unlike the expand path.
                draggableViewContainer.anchorPoint = null;
                DraggableViewContainer.setExpandedState(draggableViewContainer, IntConstants.VIEW_TYPE_SECONDARY, true, true);
                return;
            }
        }
        // With no container or no view, only an expand request triggers a refresh.
        if (!z) {
            return;
        }
        ThreadViewFragment.refreshState(threadViewFragment.userSession, threadViewFragment, false);
    }
}
