/*
 * Adapts thread view fragment callbacks to one of three hosts chosen by the integer type, casting
 * target to that host's class on every call: 0 for the bubbles activity, 1 for the chat head
 * thread container and 2 for the omnipicker fragment controller. Any other type makes every
 * callback a no-op. For type 0, opening a thread builds and attaches a fragment that reports back
 * to this same adapter, so its later close and open events come through here again.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.bubbles.activity.StaxThreadViewBubblesActivity;
import com.facebook.messaging.threadview.params.ThreadViewParams;

public final class ThreadListenerAdapter implements ThreadViewFragmentListener {
    /**
     * Selects the branch in each callback and fixes which class target must be, so a mismatched
     * pair fails with a ClassCastException at the first callback that casts it.
     */
    public final int type;
    public final Object target;

    public ThreadListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClose() {
        switch (type) {
            case 0:
                ((FbFragmentActivity) target).finish();
                return;
            case 1:
                final ChatHeadThreadContainer container = (ChatHeadThreadContainer) target;
                // Chat heads cannot navigate to the inbox from here; the request is only reported,
                // and it is dropped when no controller is attached.
                final ThreadViewController3 controller = container.pendingParamsCallback;
                if (controller != null) {
                    controller.host.reportUnsupportedNavigation("chathead doesn't support inbox navigation via fragment listener");
                }
                return;
            default:
        }
    }

    @Override
    public void onThreadChanged(ThreadKey threadKey) {
    }

    @Override
    public void onThreadSelected(ThreadKey threadKey) {
    }

    @Override
    public void onFragmentReady() {
        // This is 0 only when type is 2, so only the omnipicker host reacts; type 0 gives 2 and
        // falls to default.
        switch (2 - type) {
            case 0:
                ThreadViewHost2 threadViewHost = ((OmnipickerFragmentController) target).activity.threadViewHost;
                // The host and its root view may both be absent, so focus is requested only when
                // both exist.
                if (threadViewHost != null) {
                    View rootView = RectFactory.getHostHolder(threadViewHost).rootView;
                    if (rootView != null) {
                        rootView.requestFocus();
                    }
                }
                return;
            default:
        }
    }

    @Override
    public void onThreadOpened(ThreadKey threadKey, ThreadViewMode threadViewMode) {
        switch (type) {
            case 0:
                Preconditions2.checkThreadKey(threadKey, 0);
                StaxThreadViewBubblesActivity bubblesActivity = (StaxThreadViewBubblesActivity) target;
                // The key is stored on the activity before the fragment is built.
                bubblesActivity.threadKey = threadKey;
                if (threadViewMode == null) {
                    threadViewMode = ThreadViewMode.BUBBLES_ACTIVITY;
                }
                ThreadViewParamsBuilder paramsBuilder = new ThreadViewParamsBuilder();
                paramsBuilder.threadKey = threadKey;
                paramsBuilder.threadViewMode = threadViewMode;
                ThreadViewParams threadViewParams = new ThreadViewParams(paramsBuilder);
                ThreadInitParamsBuilder initParamsBuilder = ThreadInitParamsBuilder.DEFAULT;
                FbUserSession fbUserSession = bubblesActivity.fbUserSession;
                // A session that is still null throws here rather than building init params
                // without a session.
                if (fbUserSession == null) {
                    NullChecks.throwUninitializedPropertyAccess();
                    throw ThrowHelper.createAndThrow();
                }
                ThreadInitParams createInitParams2 = initParamsBuilder.buildInitParams(fbUserSession, threadViewParams);
                // The new fragment is placed in the activity's root content view.
                int id2 = android.R.id.content;
                MsysThreadViewFragment3 createFragment2 = ThreadFragmentFactory2.create(threadKey, threadViewMode, createInitParams2, id2);
                createFragment2.dismissibleFragmentDelegate = bubblesActivity.dismissibleFragmentDelegate;
                // Registering this adapter routes the new fragment's callbacks back to this same
                // type 0 branch.
                createFragment2.threadViewFragmentListener = this;
                StaxThreadViewBubblesActivity.attachFragment(createFragment2, bubblesActivity);
                return;
            case 1:
                Preconditions2.checkNonNullKey(threadKey);
                ChatHeadThreadContainer chatHeadThreadContainer = (ChatHeadThreadContainer) target;
                // Read before the pending params are applied, so it still holds the previously
                // shown thread for the comparison below.
                ThreadKey currentThreadKey = chatHeadThreadContainer.getThreadKey();
                // A null mode defaults to a different mode than the bubbles path uses.
                ThreadViewMode threadViewMode2 = threadViewMode == null ? ThreadViewMode.META_AI_THREADING_HISTORY : threadViewMode;
                ThreadViewParamsBuilder pendingBuilder = new ThreadViewParamsBuilder();
                pendingBuilder.threadKey = threadKey;
                pendingBuilder.threadViewMode = threadViewMode2;
                chatHeadThreadContainer.pendingParams = new ThreadViewParams(pendingBuilder);
                ChatHeadThreadContainer.applyPendingThreadParams(chatHeadThreadContainer);
                // A switch is reported only when a thread was already shown and differs; the first
                // thread or the same key again only reapplies params. With current A and new B,
                // switchThread(A, B) is called.
                if (currentThreadKey != null && !currentThreadKey.equals(threadKey)) {
                    ThreadViewController3 threadViewController3 = chatHeadThreadContainer.pendingParamsCallback;
                    if (threadViewController3 != null) {
                        threadViewController3.switchThread(currentThreadKey, threadKey);
                        return;
                    }
                    return;
                }
                return;
            default:
        }
    }
}
