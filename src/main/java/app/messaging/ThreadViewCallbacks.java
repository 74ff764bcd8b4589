/*
 * Adapts thread-view surface events to four kinds of host, picked by kind: 0 a dismiss-action
 * holder, 1 a thread view container, 2 an omnipicker fragment controller, and 3 a thread view
 * activity. Each event method switches on kind and ignores kinds it has no case for, while
 * onDismiss and onLeaveConversation send every kind other than 0 to 2 to the activity. target is
 * cast to the host type of the matching case. Dismiss and leave events close, leave or back out of
 * the thread. Toggle and margin events drive the container's overlay and anchor, and key, mode and
 * system-bar events update or forward host state.
 */
package app.messaging;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.omnipicker.OmnipickerActivity;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;
import com.facebook.navigation.statusbar.StatusBarUtil;
import com.facebook.orca.sheul.R;
import com.facebook.orca.threadview.ThreadViewActivity;

public final class ThreadViewCallbacks extends ThreadViewBaseListener {
    /**
     * Chooses the host branch in each event method, and must match the runtime type of target.
     */
    public final int kind;

    public final Object target;

    @Override
    public void onToggled(boolean flag) {
        switch (kind) {
            case 1:
                ThreadViewContainer container = (ThreadViewContainer) target;
                // A false flag shows the overlay and a true flag releases it.
                if (!flag) {
                    ThreadViewContainer.showOverlay(container);
                } else {
                    ThreadViewContainer.releaseOverlay(container);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void updateTopMargin(boolean flag) {
        switch (kind) {
            case 1:
                ThreadViewContainer container = (ThreadViewContainer) target;
                // When flag is true, the top margin is the theme attribute's integer (default 0);
                // otherwise it is 0. The anchor gets new wrap-content FrameLayout params,
                // replacing whatever params it had.
                int resolvedMargin = ThemeAttrResolver.resolveInt(ProviderFactory.getContext(container), R.attr.attr_0x7f040014, 0);
                int topMargin = flag ? resolvedMargin : 0;
                ThreadViewSurfaceOptions options = ThreadViewContainer.DEFAULT_SURFACE_OPTIONS;
                ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, topMargin, 0, 0);
                container.anchorView.setLayoutParams(params);
                break;
            default:
                break;
        }
    }

    /**
     * The argument order is target first, then kind.
     */
    public ThreadViewCallbacks(Object obj1, int x0) {
        super();
        kind = x0;
        target = obj1;
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 0:
                // Kind 0 runs the holder's dismiss action for both dismiss and leave events. A
                // missing action throws an illegal-state error.
                DismissAction action = ((DismissActionHolder) target).dismissAction;
                if (action == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                action.run();
                break;
            case 1:
                ThreadViewContainer container = (ThreadViewContainer) target;
                ThreadViewSurfaceOptions options = ThreadViewContainer.DEFAULT_SURFACE_OPTIONS;
                ThreadViewController3 ctrl = container.surfaceController;
                // With no surface controller, the dismiss is ignored; otherwise the thread view is
                // closed with a null argument.
                if (ctrl != null) {
                    ctrl.controller.closeThreadView(null);
                    break;
                }
                break;
            case 2:
                ((OmnipickerFragmentController) target).commitFragment();
                break;
            // Any kind not 0 to 2 is treated as a thread view activity and goes back.
            default:
                ((ThreadViewActivity) target).onBackPressed();
                break;
        }
    }

    @Override
    public void onLeaveConversation() {
        switch (kind) {
            case 0:
                DismissAction action = ((DismissActionHolder) target).dismissAction;
                if (action == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                action.run();
                break;
            case 1:
                ThreadViewContainer container = (ThreadViewContainer) target;
                ThreadViewSurfaceOptions options = ThreadViewContainer.DEFAULT_SURFACE_OPTIONS;
                ThreadViewController3 ctrl = container.surfaceController;
                // Leaving needs both a controller and the current thread key; the leave is tagged
                // "leave_conversation".
                if (ctrl != null) {
                    ThreadKey key = container.threadKey;
                    if (key == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    ThreadViewController controller = ctrl.controller;
                    controller.leaveThread(key, "leave_conversation");
                    break;
                }
                break;
            case 2:
                ((OmnipickerFragmentController) target).commitFragment();
                break;
            default:
                ((ThreadViewActivity) target).onBackPressed();
                break;
        }
    }

    @Override
    public void onSystemBarChanged(int i, int i2) {
        // 3 - kind is zero only for kind 3, so only the thread view activity handles system bar
        // changes.
        switch (3 - kind) {
            case 0:
                ThreadViewActivity target2 = (ThreadViewActivity) target;
                Window currentWindow = target2.getWindow();
                if (currentWindow != null) {
                    // When not collapsed, the status bar controller applies i and i2 for the user
                    // session. When collapsed, only i is applied as the status bar colour. Without
                    // a window, nothing happens.
                    if (target2.appState != AppState2.COLLAPSED) {
                        ((StatusBarController) ComponentLocator2.getComponent(target2, 82465))
                                .applyStatusBar(currentWindow, target2.getUserSession(), i, i2);
                        break;
                    } else {
                        StatusBarUtil.applyColor(currentWindow, i);
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onThreadKeyChanged(ThreadKey threadKey) {
        switch (kind) {
            case 1:
                Preconditions2.ensureNonNull(threadKey);
                ThreadViewContainer container = (ThreadViewContainer) target;
                ThreadViewSurfaceOptions options = ThreadViewContainer.DEFAULT_SURFACE_OPTIONS;
                ThreadViewController3 ctrl = container.surfaceController;
                if (ctrl != null) {
                    ThreadKey currentKey = container.threadKey;
                    if (currentKey == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    // Switches from the container's current key to the new one. The container's
                    // threadKey field is not written here.
                    ctrl.switchThread(currentKey, threadKey);
                    break;
                }
                break;
            case 3:
                Preconditions2.ensureNonNull(threadKey);
                ((ThreadViewActivity) target).threadKey = threadKey;
                break;
            default:
                break;
        }
    }

    @Override
    public void onModeChanged(ThreadViewMode threadViewMode) {
        switch (kind) {
            case 2:
                Preconditions2.ensureNonNull(threadViewMode);
                OmnipickerActivity activity = ((OmnipickerFragmentController) target).activity;
                // The omnipicker fragment is removed when one exists and the new mode is neither
                // OMNI_PICKER nor ACTIVITY_RECREATION, so recreation keeps it.
                if (activity.omniPickerFragment != null && threadViewMode != ThreadViewMode.OMNI_PICKER && threadViewMode != ThreadViewMode.ACTIVITY_RECREATION) {
                    OmnipickerActivity.removeOmniPickerFragment(activity);
                    break;
                }
                break;
            case 3:
                Preconditions2.ensureNonNull(threadViewMode);
                ((ThreadViewActivity) target).surfaceMode = threadViewMode;
                break;
            default:
                break;
        }
    }
}
