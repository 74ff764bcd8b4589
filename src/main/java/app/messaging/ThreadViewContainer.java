/*
 * Hosts a ThreadViewFragment inside a bubble content view, in its child fragment manager under the
 * tag "thread_view_fragment". onAttachContent builds the fragment transactor and adds a fragment
 * when none has that tag. onFragmentAttached then records the fragment and pushes the latest
 * thread params into it, and setThreadParams also forwards params when a fragment is already
 * there. Host and content lifecycle calls are passed on to the fragment, and a drag overlay
 * controller is kept only while the thread view is the top back stack entry. The transactor and
 * fragment are cleared on detach, so methods that need the transactor throw until content is
 * attached again.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.events.events.ChatHeadThreadViewFragmentBubbleContentViewOnBeforeContentShown;
import com.facebook.messaging.analytics.perf.events.events.ChatHeadThreadViewFragmentBubbleContentViewOnContentShown;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.facebook.messaging.threadview.params.ThreadViewMessagesInitParams;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;
import com.facebook.widget.RoundedCornersFrameLayout;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;
import androidx.fragment.app.FragmentManager;

public final class ThreadViewContainer extends StatusBarState implements DebugInfoHolder, BubbleThreadContent {
    /**
     * Surface options for the fragment created in onAttachContent, built once from shared colour
     * scheme, dismiss and up-button holders.
     */
    public static final ThreadViewSurfaceOptions defaultSurfaceOptions = new ThreadViewSurfaceOptions(ColorSchemeHolder.instance.colorScheme, DismissHolder.dismiss, UpButtonHolder.upButton);
    /**
     * The overlay controller is built around this view, and it gets a top margin when the feature
     * check in showOverlay passes.
     */
    public View anchorView;
    /**
     * This and endFragment are removed from the child fragment manager on every attach.
     */
    public FragmentLifecycleCallbacks endFragment;
    public FragmentLifecycleCallbacks startFragment;
    public FbUserSession userSession;
    /**
     * Null before onAttachContent and after onDetachContent; hasVisibleFragment and
     * onAttachContent throw if it is null where they need it.
     */
    public MainContentViewManager fragmentTransactor;
    public BackPressHandler3 transitionListener;
    public InboxData viewerContextProvider;
    public LazyProvider4 lazyVideoConfig;
    public LazyProvider4 lazyThreadConfig;
    public ThreadViewController3 surfaceController;
    public ThreadKey threadKey;
    public ThreadViewDelegate threadViewDelegate;
    /**
     * The latest params, kept so that a fragment attached later receives them in
     * onFragmentAttached.
     */
    public ThreadViewParams threadViewParams;
    /**
     * Set only through onFragmentAttached and cleared in onDetachContent; most methods check it
     * for null first.
     */
    public ThreadViewFragment threadViewFragment;
    public String pendingTag;
    /**
     * Non-null only while the thread view is on top and its container layout exists; every
     * replacement tears the old controller down first.
     */
    public OverlayController bubbleOverlay;

    /**
     * Recycles the velocity tracker and removes the touch listener before dropping the reference;
     * with no overlay it just leaves the field null.
     */
    public static final void releaseOverlay(ThreadViewContainer threadViewContainer) {
        OverlayController overlayController = threadViewContainer.bubbleOverlay;
        if (overlayController != null) {
            overlayController.velocityTracker.recycle();
            overlayController.touchTarget.setOnTouchListener(null);
        }
        threadViewContainer.bubbleOverlay = null;
    }

    /**
     * Always discards any existing overlay first, with the same teardown as releaseOverlay, so two
     * controllers never share the touch target. A new one is built only when a fragment exists.
     */
    public static final void showOverlay(ThreadViewContainer threadViewContainer) {
        OverlayController overlayController = threadViewContainer.bubbleOverlay;
        if (overlayController != null) {
            overlayController.velocityTracker.recycle();
            overlayController.touchTarget.setOnTouchListener(null);
        }
        threadViewContainer.bubbleOverlay = null;
        if (threadViewContainer.threadViewFragment != null) {
            if (((FeatureFlags8) LazyProvider4.get(threadViewContainer.lazyVideoConfig)).isEnabled(StringTable11.getString(1952))) {
                int dimensionPixelSize = threadViewContainer.getResources().getDimensionPixelSize(2132410408);
                // Both dimensions are wrap-content; the dimension resource becomes a top margin on
                // the anchor.
                ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.setMargins(0, dimensionPixelSize, 0, 0);
                threadViewContainer.anchorView.setLayoutParams(layoutParams);
            }
            ThreadViewFragment threadViewFragment = threadViewContainer.threadViewFragment;
            if (threadViewFragment != null) {
                RoundedCornersFrameLayout roundedCornersFrameLayout = threadViewFragment.containerLayout;
                if (roundedCornersFrameLayout != null) {
                    // The controller spans the fragment's rounded container and the anchor view,
                    // and it needs the container layout, which throws below when null.
                    OverlayController overlayController2 = new OverlayController(roundedCornersFrameLayout, threadViewContainer.anchorView, LazyMode.DEFAULT);
                    threadViewContainer.bubbleOverlay = overlayController2;
                    // Dismiss and leave events call back into this container.
                    overlayController2.dismissListener = new OverlayDismissListener(threadViewContainer);
                    overlayController2.leaveListener = new OverlayLeaveListener(threadViewContainer);
                    TargetBinder.bind(overlayController2.touchTarget, overlayController2, 5);
                    return;
                }
                throw CollectionFactory.newIllegalState("Required value was null.");
            }
            throw CollectionFactory.newIllegalState("Required value was null.");
        }
    }

    /**
     * Re-issues showFragment for the recorded thread view fragment under its tag; without a
     * transactor or a fragment it does nothing.
     */
    public static final void addThreadViewFragment(ThreadViewContainer threadViewContainer) {
        MainContentViewManager transactor = threadViewContainer.fragmentTransactor;
        if (transactor != null) {
            ThreadViewFragment threadViewFragment = threadViewContainer.threadViewFragment;
            if (threadViewFragment != null) {
                transactor.showFragment(threadViewFragment, "thread_view_fragment");
            }
        }
    }

    /**
     * Refreshes the overlay to match visibility. When the thread view is on top, an existing
     * controller is set expanding and its spring is sent to 0, and if there is none a new one is
     * built. Otherwise the overlay is released.
     */
    public static final void updateOverlay(ThreadViewContainer threadViewContainer) {
        if (isThreadViewVisible(threadViewContainer)) {
            OverlayController overlayController = threadViewContainer.bubbleOverlay;
            if (overlayController != null) {
                overlayController.isCollapsing = false;
                overlayController.isExpanding = true;
                TransitionState spring = overlayController.spring;
                spring.setTarget(0.0d);
                spring.start();
                return;
            }
            showOverlay(threadViewContainer);
            return;
        }
        releaseOverlay(threadViewContainer);
    }

    // True when the top back stack entry is the thread view fragment.
    public static final boolean isThreadViewVisible(ThreadViewContainer threadViewContainer) {
        FragmentManager fragmentManager = threadViewContainer.getChildFragmentManager();
        int i = fragmentManager.getBackStackEntryCount();
        // An empty back stack counts as not visible.
        if (i == 0) {
            return false;
        }
        // Only the top entry is checked, so the same tag deeper in the stack does not count.
        return "thread_view_fragment".equals(((FragmentTransaction) fragmentManager.getBackStackEntryAt(i - 1)).tag);
    }

    @Override
    public void onAttachContent() {
        // The transactor must exist before the fragment is shown; it is built over the child
        // fragment manager with the inbox context resolved from the viewer context provider.
        this.fragmentTransactor = MainContentViewManager.create(InboxContextHelper.resolveContext(this.viewerContextProvider.getInboxContext()), getChildFragmentManager(), this.transitionListener, false);
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.removeFragment(this.startFragment);
        fragmentManager.removeFragment(this.endFragment);
        MainContentViewManager transactor = this.fragmentTransactor;
        if (transactor == null) {
            throw CollectionFactory.throwNullIllegalState();
        } else if (getChildFragmentManager().findFragmentByTag("thread_view_fragment") == null) {
            transactor.showFragment(ThreadViewFragment.newInstance(null, defaultSurfaceOptions), "thread_view_fragment");
        }
    }

    @Override
    public void onDetachContent() {
        MainContentViewManager transactor = this.fragmentTransactor;
        if (transactor != null) {
            // Unbinding before clearing the fields leaves no transactor holding a container that
            // is going away.
            transactor.unbindContainer();
        }
        this.fragmentTransactor = null;
        this.threadViewFragment = null;
    }

    @Override
    public void onFragmentAttached(final Fragment fragment) {
        if (fragment instanceof ThreadViewFragment) {
            ThreadViewFragment threadViewFragment = (ThreadViewFragment) fragment;
            // Setup runs once per fragment instance; a repeated attach of the recorded fragment
            // changes nothing.
            if (this.threadViewFragment != threadViewFragment) {
                this.threadViewFragment = threadViewFragment;
                // Callbacks and the visibility hint are installed before params are pushed, so the
                // fragment sees the host's state when it gets them.
                threadViewFragment.callbacks = new ThreadViewCallbacks(this, 1);
                threadViewFragment.setUserVisibleHint(((BubbleContentView) this).userVisibleHint);
                ThreadViewParams threadViewParams = this.threadViewParams;
                // When no params are set yet, the fragment gets them later from setThreadParams.
                if (threadViewParams != null) {
                    ThreadViewFragment threadViewFragment2 = this.threadViewFragment;
                    if (threadViewFragment2 != null) {
                        threadViewFragment2.setParams(threadViewParams);
                    } else {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                }
            }
        } else if (fragment instanceof DelegateFragment) {
            ThreadViewDelegate delegate = this.threadViewDelegate;
            // A DelegateFragment is treated as a DelegateHost; it gets the current delegate and is
            // then bound to it.
            DelegateHost host = (DelegateHost) fragment;
            host.delegate = delegate;
            DelegateHost.bindDelegate(host);
        }
        // Every fragment that reaches this method, of any type, is bound to the viewer context
        // provider.
        InboxFragmentBinder.bind(fragment, this.viewerContextProvider);
    }

    @Override
    public void forwardActivityResult(final Intent intent) {
        // The intent goes to the fragment's parent, not the fragment itself; with no fragment
        // nothing happens, and a fragment without a parent throws.
        ThreadViewFragment threadViewFragment = this.threadViewFragment;
        if (threadViewFragment != null) {
            Fragment fragment = threadViewFragment.getParentFragment();
            if (fragment != null) {
                fragment.onActivityResult(1003, 0, intent);
            } else {
                throw CollectionFactory.throwNullIllegalState();
            }
        }
    }

    @Override
    public String getSurfaceType() {
        return "thread";
    }

    @Override
    public Map getLoggingExtras() {
        ThreadViewFragment threadViewFragment = this.threadViewFragment;
        // An empty map stands in when no fragment is attached.
        return threadViewFragment != null ? threadViewFragment.getLoggingExtras() : ImmutableMap.of();
    }

    @Override
    public boolean hasVisibleFragment() {
        MainContentViewManager transactor = this.fragmentTransactor;
        if (transactor != null) {
            // Returns the transactor's back-press result, and throws when content is detached.
            return transactor.handleBackPress();
        }
        throw CollectionFactory.throwNullIllegalState();
    }

    @Override
    public void prepareForExit() {
        ThreadViewController messagesController;
        ThreadStateCache stateCache;
        ThreadViewFragment threadViewFragment = this.threadViewFragment;
        // Cleanup runs only while the thread view is on top.
        if (threadViewFragment != null && isThreadViewVisible(this)) {
            ThreadState6 messagesFragment = threadViewFragment.parentFragment;
            if (messagesFragment != null) {
                messagesController = messagesFragment.messagesController;
                if (messagesController == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                // The messages controller is paused first, and a missing controller throws before
                // any other state is touched.
                messagesController.pause();
                ThreadNotificationState notificationState = messagesFragment.notificationState;
                String str = notificationState.title;
                // The notification is dismissed only when it has a title, which is the key passed
                // to dismiss.
                if (str != null) {
                    ThreadNotificationState.dismiss(notificationState, str);
                }
                ThreadScrollState scrollState = messagesFragment.scrollState;
                if (scrollState == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                // Clearing the pending index and target drops any scroll that was queued for
                // later.
                scrollState.pendingIndex = null;
                scrollState.pendingTarget = null;
                ThreadTouchState touchState = ThreadState6.getTouchState(messagesFragment);
                touchState.isDragging = false;
                touchState.dragOrigin = null;
                stateCache = (ThreadStateCache) LazyProvider4.get(messagesFragment.cacheProvider);
                // The state cache is emptied along with its pending key, so the next entry starts
                // without cached state.
                stateCache.cache.clear();
                stateCache.pendingKey = null;
                if (!messagesFragment.attachments.isEmpty()) {
                    Iterator it = ProviderFactory.iterator(ThreadState6.getAttachmentList(messagesFragment));
                    while (it.hasNext()) {
                        ThreadViewVideoAttachmentView videoView = ((AttachmentHolder) it.next()).view;
                        if (videoView != null) {
                            TransitionState spring = videoView.fullScreenSpring;
                            // Exact equality means only videos fully in full screen are taken out
                            // of it; a spring still moving, for example at 0.8, is left alone.
                            if (spring.value == 1.0d) {
                                ThreadViewVideoAttachmentView.exitFullScreen(videoView);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResumeContent() {
        FbUserSession fbUserSession = this.userSession;
        ThreadKey threadKey;
        int id;
        ThreadViewFragment threadViewFragment = this.threadViewFragment;
        // Fragment work runs only when a fragment is recorded and on top.
        if (!(threadViewFragment == null || !isThreadViewVisible(this) || threadViewFragment == null)) {
            threadViewFragment.resumeContent();
            ThreadState6 messagesFragment = threadViewFragment.parentFragment;
            if (messagesFragment != null) {
                ThreadViewController messagesController = messagesFragment.messagesController;
                if (messagesController != null) {
                    // The controller is resumed before the refresh. A parent fragment with no
                    // controller throws, while a missing parent fragment just skips this part.
                    messagesController.resume();
                    messagesFragment.refresh();
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            }
            threadViewFragment.setUserVisibleHint(true);
        }
        // The superclass resume runs after the fragment has resumed, and logging and the overlay
        // refresh follow it.
        super.onResumeContent();
        threadKey = this.threadKey;
        // The before-content-shown event is logged only once a thread key has been set through
        // setThreadParams.
        if (threadKey != null) {
            AnalyticsLogger4.log(fbUserSession, ContextUtil.getViewerContext(this));
            id = ContextUtil.getThreadId(threadKey);
            CallModelFactory.logEvent(threadKey, new ChatHeadThreadViewFragmentBubbleContentViewOnBeforeContentShown(id));
        }
        // The overlay is brought back in line with visibility on every content resume.
        updateOverlay(this);
    }

    @Override
    public void onPauseContent() {
        ThreadViewFragment threadViewFragment = this.threadViewFragment;
        if (threadViewFragment != null) {
            // The fragment is paused before the thread view fragment is shown again through the
            // transactor.
            threadViewFragment.pauseContent();
        }
        addThreadViewFragment(this);
    }

    @Override
    public void onHostPaused() {
        super.onHostPaused();
        InputMethodManager inputMethodManager = (InputMethodManager) ExecutorHolder4.getInputMethodManager(this);
        if (inputMethodManager != null) {
            // The soft keyboard is hidden from this view's window before the visibility hint is
            // cleared; with no input method manager the method throws.
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            ThreadViewFragment threadViewFragment = this.threadViewFragment;
            if (threadViewFragment != null && isThreadViewVisible(this)) {
                threadViewFragment.setUserVisibleHint(false);
                return;
            }
            return;
        }
        throw CollectionFactory.throwNullIllegalState();
    }

    @Override
    public void onHostStopped() {
        ThreadViewParams threadViewParams = this.threadViewParams;
        // When another entry is on top and params exist, the thread view fragment is shown again
        // unless the params name an anchor message. Params with an anchor message keep the current
        // top entry.
        if (!(isThreadViewVisible(this) || threadViewParams == null)) {
            ThreadViewMessagesInitParams threadViewMessagesInitParams = threadViewParams.messagesInitParams;
            if (threadViewMessagesInitParams == null || threadViewMessagesInitParams.anchorMessage == null) {
                addThreadViewFragment(this);
            }
        }
        ThreadViewFragment threadViewFragment = this.threadViewFragment;
        if (threadViewFragment != null) {
            // The fragment is stopped in every case where one is recorded, whatever happened
            // above.
            threadViewFragment.stopContent();
        }
    }

    @Override
    public void onHostResumed() {
        updateOverlay(this);
    }

    @Override
    public void logContentShown() {
        // Pairs with the before-content-shown event in onResumeContent and needs a thread key in
        // the same way.
        FbUserSession fbUserSession = this.userSession;
        ThreadKey threadKey;
        int id;
        threadKey = this.threadKey;
        if (threadKey != null) {
            AnalyticsLogger4.log(fbUserSession, ContextUtil.getViewerContext(this));
            id = ContextUtil.getThreadId(threadKey);
            CallModelFactory.logEvent(threadKey, new ChatHeadThreadViewFragmentBubbleContentViewOnContentShown(id));
        }
    }

    @Override
    public boolean canHandleBack() {
        ThreadViewFragment threadViewFragment = this.threadViewFragment;
        // With no fragment, back is not handled.
        return threadViewFragment != null ? threadViewFragment.canHandleBack() : false;
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void setThreadParams(ThreadKey threadKey, NavigationTrigger navigationTrigger, MessageDeepLinkInfo messageDeepLinkInfo, ThreadViewMessagesInitParams threadViewMessagesInitParams, ThreadViewMode mode, Long l) {
        // The key is also kept separately, because the logging methods read it directly.
        this.threadKey = threadKey;
        ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
        builder.threadKey = threadKey;
        builder.surface = mode;
        builder.messagesInitParams = threadViewMessagesInitParams;
        builder.navigationTrigger = navigationTrigger;
        builder.messageDeepLinkInfo = messageDeepLinkInfo;
        // Each call builds fresh params, replacing earlier ones instead of merging with them.
        ThreadViewParams threadViewParams = new ThreadViewParams(builder);
        this.threadViewParams = threadViewParams;
        ThreadViewFragment threadViewFragment = this.threadViewFragment;
        // Without a fragment, the params wait in the field for onFragmentAttached.
        if (threadViewFragment != null) {
            threadViewFragment.setParams(threadViewParams);
        }
    }

    @Override
    public boolean supportsBackPress() {
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        int i = TraceLogger2.beginTrace(-1224101618);
        // The overlay's tracker and touch listener are released before the superclass detaches the
        // view.
        releaseOverlay(this);
        super.onDetachedFromWindow();
        TraceLogger2.endTrace(-489957558, i);
    }

    public ThreadViewContainer(FbUserSession fbUserSession, Context context) {
        super(fbUserSession, context);
    }
}
