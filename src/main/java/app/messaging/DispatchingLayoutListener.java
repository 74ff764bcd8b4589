/*
 * Handles layout changes for several unrelated views, choosing the behaviour by mode and casting
 * target and state to the types that mode expects. Modes 0, 1, 2 and 6 react on every layout:
 * width syncing, subtitle refresh, camera mode highlighting and height matching. Modes 3, 7 and
 * the default remove the listener on their first call and do one-off work. A mode given objects of
 * the wrong types fails with ClassCastException at the cast.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;

import java.util.List;

/** Layout listener whose behaviour is selected by {@code mode}. */
public final class DispatchingLayoutListener implements View.OnLayoutChangeListener {

    public final int mode;
    public final Object target;
    public final Object state;

    public DispatchingLayoutListener(Object target, Object state, int mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0: {
                int newWidth = right - left;
                // Width copying runs only for a positive width that differs from the last one
                // seen, so repeated layouts at 300 px do nothing after the first.
                if (newWidth <= 0 || newWidth == ((LayoutWidthHolder) state).lastWidth) {
                    return;
                }
                ((LayoutWidthHolder) state).lastWidth = newWidth;
                View wordView = (View) target;
                ViewGroup.LayoutParams lp = wordView.getLayoutParams();
                LinearLayout.LayoutParams wlp;
                if (lp instanceof LinearLayout.LayoutParams) {
                    wlp = (LinearLayout.LayoutParams) lp;
                } else {
                    wlp = null;
                }
                // Params that are not LinearLayout params are replaced by new ones of width
                // newWidth and height -2 (WRAP_CONTENT).
                if (wlp == null) {
                    wlp = new LinearLayout.LayoutParams(newWidth, -2);
                }
                wlp.width = newWidth;
                // Gravity 1 is Gravity.CENTER_HORIZONTAL, centring the view horizontally inside
                // its LinearLayout slot.
                wlp.gravity = 1;
                wordView.setLayoutParams(wlp);
                break;
            }
            case 1: {
                View host = (View) target;
                // The subtitle is refreshed only while the host is visible and its bounds actually
                // changed; refreshSubtitle runs before updateVisibility.
                if (host.getVisibility() == View.VISIBLE && (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom)) {
                    SubtitleHost handler = (SubtitleHost) state;
                    SubtitleHost.refreshSubtitle(handler);
                    SubtitleHost.updateVisibility(handler);
                    return;
                }
                return;
            }
            case 2: {
                // Mode highlighting waits until the view has a nonzero measured size and the
                // container has children, since the scroll offset and child views are needed
                // below.
                if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) {
                    return;
                }
                CameraModesController controller = (CameraModesController) state;
                ViewGroup cameraModesScrollView = controller.modesContainer;
                if (cameraModesScrollView == null) {
                    Preconditions2.failNull("cameraModesScrollView");
                    throw ExceptionFactory.createAndThrow();
                }
                if (cameraModesScrollView.getChildCount() == 0) {
                    return;
                }
                FbUserSession userSession = (FbUserSession) target;
                CameraMode currentMode = controller.currentMode;
                Preconditions2.checkValue(currentMode, 1);
                int modeIndex = controller.modes.indexOf(currentMode);
                // A current mode absent from modes (index -1) leaves the selection untouched.
                if (controller.modes.size() < 1 || modeIndex == -1) {
                    return;
                }
                // modesContainer is re-read and null-checked after applyModes and before each use
                // instead of reusing the earlier reference.
                controller.applyModes(userSession);
                ViewGroup viewGroup = controller.modesContainer;
                if (viewGroup == null) {
                    Preconditions2.failNull("cameraModesScrollView");
                    throw ExceptionFactory.createAndThrow();
                }
                // childCount is taken once before the loop, so the loop visits only the children
                // present at that point.
                int childCount = viewGroup.getChildCount();
                int childIndex = 0;
                ReboundHorizontalScrollView scrollView;
                // Dim and shrink every mode before highlighting the selected one
                while (true) {
                    scrollView = controller.modesContainer;
                    if (childIndex >= childCount) {
                        break;
                    }
                    if (scrollView == null) {
                        Preconditions2.failNull("cameraModesScrollView");
                        throw ExceptionFactory.createAndThrow();
                    }
                    View child = scrollView.getChildAt(childIndex);
                    child.setAlpha(0.5f);
                    child.setScaleX(0.9285714f);
                    child.setScaleY(0.9285714f);
                    childIndex++;
                }
                if (scrollView == null) {
                    Preconditions2.failNull("cameraModesScrollView");
                    throw ExceptionFactory.createAndThrow();
                }
                // The smooth scroll to the selected index starts before that child is restored to
                // full alpha and scale, and the index is stored in selectedIndex before
                // selectModeAt is called.
                scrollView.scroller.smoothScrollTo(ReboundHorizontalScrollView.computeOffsetFor(scrollView, modeIndex));
                ViewGroup viewGroup1 = controller.modesContainer;
                if (viewGroup1 == null) {
                    Preconditions2.failNull("cameraModesScrollView");
                    throw ExceptionFactory.createAndThrow();
                }
                View selectedModeView = viewGroup1.getChildAt(modeIndex);
                selectedModeView.setAlpha(1.0f);
                selectedModeView.setScaleX(1.0f);
                selectedModeView.setScaleY(1.0f);
                controller.selectedIndex = modeIndex;
                CameraModesController.selectModeAt(controller, modeIndex);
                return;
            }
            case 3: {
                // One-shot: the fragment work is posted to the target view's message queue, so it
                // runs later rather than inside this layout callback.
                view.removeOnLayoutChangeListener(this);
                ((View) target).post(new PostedFragmentRunnable((View) target, (MsgrQuicksnapViewerFragment) state));
                break;
            }
            case 6: {
                int panelHeight = ((View) state).getHeight();
                // The sticker layer's height follows the panel's once the panel has a positive
                // height. setLayoutParams is called only on a change because it requests another
                // layout.
                if (panelHeight <= 0) {
                    return;
                }
                View stickerLayer = (View) target;
                ViewGroup.LayoutParams layoutParams = stickerLayer.getLayoutParams();
                if (layoutParams.height != panelHeight) {
                    layoutParams.height = panelHeight;
                    stickerLayer.setLayoutParams(layoutParams);
                    break;
                }
                return;
            }
            case 7: {
                // One-shot: the reaction emoji animation runs only if the header view exists and
                // the content layout is attached to a parent; otherwise it is skipped.
                view.removeOnLayoutChangeListener(this);
                FriendStatusViewerDelegate delegate = (FriendStatusViewerDelegate) state;
                if (delegate.headerLithoView == null) {
                    return;
                }
                View contentView = delegate.contentLayout;
                if (contentView != null && contentView.getParent() != null) {
                    FriendStatusViewerDelegate.animateReactionEmojis(delegate, (List) target);
                    return;
                }
                return;
            }
            default: {
                // Any other mode removes itself and binds the target item view through the adapter
                // once.
                view.removeOnLayoutChangeListener(this);
                CardStackAdapter.bindItem((ItemView) target, (CardStackAdapter) state);
                break;
            }
        }
    }
}
