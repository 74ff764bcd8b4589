/*
 * Hosts a tab whose UI is a compose view, and manages both the session behind it and an optional
 * circular reveal that grows from and collapses back to a source view. onFragmentCreate marks the
 * session pending and stale, so the first onResume (or un-hide) creates a session through
 * maybeReloadSessionAfterSuccess and attaches compose content once a view exists. Pause, hide and
 * show flip the visible flag, and each lifecycle callback then calls closeContentResource and
 * updateContentVisibility, which open or close the content resource and recompute
 * contentVisibleState from visible and lifecycleTracker.attached. Teardown runs in the reverse
 * order: cancel any animator, release the resource, dispose compose, then destroy the view model
 * owner.
 */
package com.facebook.messaging.hatchkit;

import kotlin.jvm.internal.Ref.FloatRef;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AccessibilityHelpers;
import X.AnimationEndListener;
import X.AnimationUpdateListener3;
import app.messaging.AnimatorStarter;
import app.messaging.BackCallback;
import X.BackDispatcher;
import X.BackPressCallback;
import app.messaging.BaseFragment4;
import app.messaging.CollectionFactory;
import app.messaging.ComposableHelpers;
import X.ComposeEmptyAction;
import X.ComposeHostView;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import X.DisposeStrategy;
import app.messaging.ExceptionFactory;
import X.FragmentHostFinder;
import X.FragmentPostRunnable;
import X.FragmentResultBridge;
import X.FragmentRunnable;
import X.FragmentViews;
import X.HatchKitBackHandler;
import app.messaging.HatchKitContent;
import X.HatchKitContentCallback;
import X.HatchKitContentLambda;
import X.HatchKitContinuation;
import app.messaging.HatchKitFactory;
import app.messaging.HatchKitFragmentListener;
import X.HatchKitGlobals;
import app.messaging.HatchKitHost;
import app.messaging.HatchKitLauncher;
import X.HatchKitNavigable;
import X.HatchKitResult;
import X.HatchKitTab;
import X.HatchKitViewModelOwner;
import X.InsetsCompat;
import X.InsetsListener2;
import X.LayoutAccessibilityDelegate;
import app.messaging.LayoutUtils;
import app.messaging.LayoutHelpers;
import X.LifecycleTag;
import X.LifecycleTrackerCallback;
import X.LoaderParams;
import app.messaging.MontageUtils;
import app.messaging.PostLayoutPreDrawListener;
import app.messaging.Preconditions2;
import app.messaging.ProviderHolder;
import app.messaging.ResultUnwrapper2;
import X.RevealCallbacks;
import X.RoundedOutlineProvider2;
import X.RuntimeHelpers;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator8;
import X.SessionHelpers;
import X.SessionOptions;
import X.StatePolicy;
import app.messaging.StringTable4;
import app.messaging.SuspendContinuation;
import X.TabType;
import app.messaging.TaskCoroutine2;
import app.messaging.TraceLogger2;
import app.messaging.ViewHelpers2;
import app.messaging.ViewUtils2;
import X.ViewportSize;
import app.messaging.VisibilityController;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import app.messaging.MutableStates;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;
import com.google.common.base.Optional;

import redex.$StoreFenceHelper;

public class HatchKitFragment extends BaseFragment4 implements HatchKitTab, HatchKitFragmentListener, HatchKitNavigable, VisibilityController, HatchKitHost {
    /**
     * The running reveal animator; a new reveal and onDestroyView cancel it so two animations
     * never drive the view at once.
     */
    public Animator activeAnimator;
    public FbUserSession account;
    /**
     * Stays null until maybeReloadSessionAfterSuccess creates it; attachComposeContent throws if
     * it is still missing.
     */
    public MessengerHatchKitSession session;
    public HatchKitViewModelOwner viewModelOwner;
    /**
     * Three states: null after showTabOrFallback, true when refreshSession finds service 549
     * absent, and the initial null otherwise; readers pass it to valueOrDefault with true as the
     * default.
     */
    public Boolean pendingShow;
    public boolean revealStarted;
    public boolean visible;
    /**
     * True from onFragmentCreate until a created session leads to content being attached; while
     * true, onCreateView skips attaching and the readiness check on the old session is skipped.
     */
    public boolean sessionPending;
    public ComposeHostView framework;
    /**
     * Resource opened from the current content; non-null only while visible, attached and loading,
     * and closed and cleared when those stop holding.
     */
    public Closeable contentResource;
    public Job sessionJob;
    /**
     * Set on create, pause and hide, and cleared by maybeReloadSessionAfterSuccess, so each
     * pause/resume or hide/show cycle allows one reload.
     */
    public boolean needsRefresh;
    public final MutableState sizeState;
    public final MutableState contentState;
    public final MutableState loadingState;
    public final MutableState contentVisibleState;
    /**
     * Current reveal scale, where 1 means fully expanded; a collapse animates from this value down
     * to 0.
     */
    public float revealScale;
    public final FragmentResultBridge lifecycleTracker;
    public final BackCallback backHandler;
    public final BackDispatcher backDispatcher;
    public final String threadKey;

    public HatchKitFragment() {
        // All state starts empty: zero size, no content, not loading, not visible.
        Boolean initialValue = false;
        ViewportSize initialSize = new ViewportSize(0, 0);
        StatePolicy policy = StatePolicy.INSTANCE;
        this.sizeState = LayoutHelpers.mutableStateOf(policy, initialSize);
        this.contentState = LayoutHelpers.mutableStateOf(policy, null);
        this.loadingState = LayoutHelpers.mutableStateOf(policy, initialValue);
        this.contentVisibleState = LayoutHelpers.mutableStateOf(policy, initialValue);
        this.revealScale = 1.0F;
        LifecycleTrackerCallback trackerCallback = new LifecycleTrackerCallback(this, 1);
        this.lifecycleTracker = new FragmentResultBridge(this, trackerCallback);
        this.backHandler = new HatchKitBackHandler(this, 1);
        BackPressCallback fallback = new BackPressCallback(this, 2);
        this.backDispatcher = new BackDispatcher(fallback, null);
        this.threadKey = "muse_thread";
    }

    public static final HatchKitFragment createForView(View sourceView) {
        HatchKitFragment hatchkitfragment = new HatchKitFragment();
        Bundle args = CollectionFactory.newBundle();
        args.putBoolean("standalone", true);
        // The origin is stored only for a measured view, so a view that is not yet laid out gives
        // no reveal at all. For example, a 80x60 view at window y 200 gives radius 40, y 230 and
        // origin[2] 40; the radius comes from the width alone.
        if (sourceView != null && sourceView.getWidth() > 0 && sourceView.getHeight() > 0) {
            // Reveal origin: center x, center y and radius of the source view, in window coordinates.
            int[] origin = new int[3];
            int[] location = new int[2];
            sourceView.getLocationInWindow(location);
            int radius = sourceView.getWidth() / 2;
            origin[0] = LayoutUtils.quadFirst(location) + radius;
            origin[1] = location[1] + sourceView.getHeight() / 2;
            origin[2] = radius;
            args.putIntArray("reveal_origin", origin);
        }
        hatchkitfragment.setArguments(args);
        return hatchkitfragment;
    }

    // Suspending state machine: loads the session (label 1), then fetches its result (label 2).
    public static Enum loadSessionResult(FbUserSession fbUserSession, HatchKitFragment fragment, SuspendContinuation continuation) {
        HatchKitContinuation hatchKitContinuation;
        int label;
        if (continuation instanceof HatchKitContinuation && (hatchKitContinuation = (HatchKitContinuation) continuation).caseIndex == 5 && ((label = hatchKitContinuation.label) & 0x80000000) != 0) {
            hatchKitContinuation.label = label - Integer.MIN_VALUE;
        } else {
            hatchKitContinuation = new HatchKitContinuation(fragment, continuation, 5);
        }
        Object result = hatchKitContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = hatchKitContinuation.label;
        fetched: {
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break fetched;
                }
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                MessengerHatchKitSession.Companion companion = MessengerHatchKitSession.Companion;
                // The application context is used so the load does not hold on to the fragment's
                // context across suspension.
                Context appContext = LayoutHelpers.applicationContextOrThrow(fragment.requireContext());
                // The label is set before each call, so resumption lands on the step after the one
                // that suspended.
                HatchKitContinuation.setLabel(hatchKitContinuation, 1);
                result = companion.loadSession(appContext, fbUserSession, hatchKitContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            MessengerHatchKitSession loadedSession = (MessengerHatchKitSession) result;
            if (loadedSession == null) {
                return null;
            }
            HatchKitContinuation.setLabel(hatchKitContinuation, 2);
            result = loadedSession.fetchResult(true, hatchKitContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        HatchKitResult hatchKitResult = (HatchKitResult) result;
        if (hatchKitResult != null) {
            return hatchKitResult.value;
        }
        return null;
    }

    private final void runRevealAnimation(View targetView) {
        // Collapses the reveal back toward its origin, at most once per fragment: once
        // revealStarted is set, later calls return without animating. A missing origin, or a view
        // that is detached or unmeasured, shows an error through the host instead.
        int[] rev = getRevealOrigin();
        if (rev != null && targetView.isAttachedToWindow() && targetView.getWidth() > 0 && targetView.getHeight() > 0) {
            if (!this.revealStarted) {
                this.revealStarted = true;
                float from = this.revealScale;
                // Animates from the current revealScale down to 0, so a collapse started
                // mid-expansion is shorter.
                startRevealAnimation(targetView, this, RevealCallbacks.create(this, targetView, 23), rev, from, 0.0F);
            }
            return;
        }
        FragmentHostFinder.find(targetView).showError(StringTable4.getString(10));
    }

    @NeverInline
    public static final void resetRevealView(View pView, HatchKitFragment fragment) {
        fragment.revealScale = 1.0F;
        pView.setScaleX(1.0F);
        pView.setScaleY(1.0F);
        pView.setTranslationX(0.0F);
        pView.setTranslationY(0.0F);
        pView.setAlpha(1.0F);
        pView.setVisibility(0);
        pView.setClipToOutline(false);
        pView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
    }

    /**
     * Offsets are measured from the view's own window position, and the pivot is set to the
     * top-left so scaling and translation line up with those offsets. startScale is the scale at
     * which the view's shorter side matches the source diameter; for a radius of 40 in a 400x800
     * view it is 80 / 400 = 0.2. The rect and clipParams are shared between the rounded outline
     * provider and the update listener, which changes them each frame to move the clip.
     */
    public static final void startRevealAnimation(View pView, HatchKitFragment fragment, Function1 onEnd, int[] origin, float from, float to) {
        Animator animator = fragment.activeAnimator;
        if (animator != null) {
            animator.cancel();
        }
        int[] location = new int[2];
        pView.getLocationInWindow(location);
        float offsetX = origin[0] - location[0];
        float offsetY = origin[1] - location[1];
        float radius = origin[2];
        float width = ViewUtils2.getViewWidth(pView);
        float height = ViewUtils2.getViewHeight(pView);
        float startScale = 2.0F * radius / Math.min(width, height);
        RectF rect = ViewUtils2.newRectF();
        FloatRef clipParams = new FloatRef();
        pView.setPivotX(0.0F);
        pView.setPivotY(0.0F);
        pView.setOutlineProvider(new RoundedOutlineProvider2(rect, clipParams, 1));
        pView.setClipToOutline(true);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(MontageUtils.newSparseFloatArray(from, to, 2, 1));
        // Duration scales with the distance travelled: a full 1-to-0 run takes 450 ms, and
        // 0.4-to-0 takes 180 ms.
        valueAnimator.setDuration((long) (450.0F * LayoutHelpers.absDifference(to, from)));
        valueAnimator.setInterpolator(new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F));
        valueAnimator.addUpdateListener(new AnimationUpdateListener3(rect, pView, fragment, clipParams, startScale, offsetX, width, offsetY, height, radius));
        valueAnimator.addListener(new AnimationEndListener(onEnd, fragment, 3));
        // Kept so the next reveal or onDestroyView can cancel this animator.
        fragment.activeAnimator = valueAnimator;
        AnimatorStarter.start(valueAnimator);
    }

    /**
     * Requires session to be set. It makes a fresh view model owner and stores it so
     * tearDownContent can later destroy it, then builds loader params from the application context
     * with empty extras and sets the composable that renders the session.
     */
    private final void attachComposeContent(ComposeHostView compose) {
        MessengerHatchKitSession messengerHatchKitSession2 = this.session;
        if (messengerHatchKitSession2 == null) {
            Preconditions2.throwUninitialized("session");
            throw ExceptionFactory.createAndThrow();
        }
        HatchKitViewModelOwner hatchKitViewModelOwner2 = new HatchKitViewModelOwner(null);
        this.viewModelOwner = hatchKitViewModelOwner2;
        Context context = ViewHelpers2.getContext(compose);
        ProviderHolder holder = new ProviderHolder();
        Context appContext = LayoutHelpers.applicationContextOrThrow(context);
        LoaderParams params = new LoaderParams();
        params.context = appContext;
        params.extras = CollectionFactory.newHashMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        holder.params = params;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        HatchKitContentCallback callback = new HatchKitContentCallback(this, hatchKitViewModelOwner2);
        compose.setContent(ComposableHelpers.composableLambda(new HatchKitContentLambda(0, holder, this, callback, messengerHatchKitSession2, hatchKitViewModelOwner2), 721766105));
    }

    /**
     * Does nothing while a previous session job is still active, so repeated calls do not start
     * parallel loads. If gating is on but service 549 is absent, pendingShow is set to true and
     * nothing is launched. If gating is off, the fallback runnable is posted to the view, and is
     * skipped when no view exists.
     */
    public static final void refreshSession(HatchKitFragment hatchkitfragment0) {
        Job job = hatchkitfragment0.sessionJob;
        if (job == null || !job.isActive()) {
            FbUserSession userSession = hatchkitfragment0.account;
            if (userSession == null) {
                Preconditions2.throwUninitialized("account");
                throw ExceptionFactory.createAndThrow();
            }
            if (MessengerHatchKitGating.isHatchKitEnabledForSession(userSession)) {
                if (((Optional) ServiceLocator5.getService(549)).orNull() == null) {
                    hatchkitfragment0.pendingShow = true;
                    return;
                }
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(hatchkitfragment0);
                // The lifecycle scope cancels this job when the fragment is destroyed.
                hatchkitfragment0.sessionJob = CoroutineLauncher2.launch(new TaskCoroutine2(hatchkitfragment0, null, 21), lifecycleScope);
                return;
            }
            View mView = hatchkitfragment0.getView();
            if (mView != null) {
                mView.post(new FragmentRunnable(hatchkitfragment0));
            }
        }
    }

    public static final void tearDownContent(HatchKitFragment hatchkitfragment0) {
        // loadingState is written first because closeContentResource reads it to decide between
        // opening and closing the resource.
        MutableStates.A0T(hatchkitfragment0.loadingState, false);
        closeContentResource(hatchkitfragment0);
        ComposeHostView composeView = hatchkitfragment0.framework;
        if (composeView != null) {
            composeView.setContent(ComposeEmptyAction.INSTANCE);
            composeView.dispose();
        }
        HatchKitViewModelOwner owner = hatchkitfragment0.viewModelOwner;
        // The destroyed flag stops a second teardown from sending lifecycle events again. ON_STOP
        // is sent before ON_DESTROY to follow the normal lifecycle order before the view model
        // store is cleared.
        if (owner != null && !owner.destroyed) {
            owner.destroyed = true;
            LifecycleRegistry registry = owner.lifecycleRegistry;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            owner.getViewModelStore().clear();
        }
        hatchkitfragment0.viewModelOwner = null;
    }

    /**
     * Acts only when the fragment is attached, pendingShow (defaulting to true) holds and
     * needsRefresh is set, and it clears needsRefresh at once, so it runs at most once per pause
     * or hide cycle. With a session already in place it goes on only if that session's state
     * reports isReady.
     */
    public static final void maybeReloadSessionAfterSuccess(HatchKitFragment fragment) {
        if (fragment.lifecycleTracker.attached && RuntimeHelpers.valueOrDefault(fragment.pendingShow, true) && fragment.needsRefresh) {
            fragment.needsRefresh = false;
            if (!fragment.sessionPending) {
                MessengerHatchKitSession currentSession = fragment.session;
                if (currentSession == null) {
                    Preconditions2.throwUninitialized("session");
                    throw ExceptionFactory.createAndThrow();
                }
                if (!currentSession.state.isReady()) {
                    return;
                }
            }
            // Old content is torn down before the new session is created, so it is gone even when
            // the new session is not attached.
            tearDownContent(fragment);
            FbUserSession userSession = fragment.account;
            if (userSession == null) {
                Preconditions2.throwUninitialized("account");
                throw ExceptionFactory.createAndThrow();
            }
            // When the new session reports isReady, needsRefresh is set again and nothing is
            // attached; the next resume or show will try again.
            if ((fragment.session = MessengerHatchKitSession.Companion.create(fragment.requireContext(), userSession, SessionOptions.DEFAULT)).state.isReady()) {
                fragment.needsRefresh = true;
                return;
            }
            fragment.sessionPending = false;
            ComposeHostView composeView = fragment.framework;
            // framework is null before onCreateView and after onDestroyView; onCreateView attaches
            // the content itself once sessionPending is false.
            if (composeView != null) {
                fragment.attachComposeContent(composeView);
            }
        }
    }

    public static final void showTabOrFallback(HatchKitFragment fragment) {
        // Clearing pendingShow lets later reload checks fall back to their default.
        fragment.pendingShow = null;
        HatchKitLauncher launcher = (HatchKitLauncher) ((Optional) ServiceLocator8.getService(549)).orNull();
        if (launcher != null) {
            Context requireContext = fragment.requireContext();
            FbUserSession userSession = fragment.account;
            if (userSession == null) {
                Preconditions2.throwUninitialized("account");
                throw ExceptionFactory.createAndThrow();
            }
            // Runs only when the launcher service is present; openTab still runs afterwards either
            // way.
            launcher.openHatchKit(requireContext, null, userSession, null, fragment.getTabName());
        }
        View mView = fragment.getView();
        // Without a view, openTab runs directly; with one, it is posted so it runs after the
        // current frame's work.
        if (mView == null) {
            fragment.openTab();
            return;
        }
        mView.post(new FragmentPostRunnable(fragment));
    }

    // Opens the content resource while visible, attached and loading; closes it otherwise.
    public static final void closeContentResource(HatchKitFragment hatchkitfragment0) {
        try {
            boolean isVisible = hatchkitfragment0.visible;
            Closeable closeable = null;
            // While the conditions hold and a resource is already open, it is left alone, so it is
            // never opened twice; with no content set, the field simply stays null.
            if (isVisible && hatchkitfragment0.lifecycleTracker.attached && MutableStates.A0Z(hatchkitfragment0.loadingState)) {
                if (hatchkitfragment0.contentResource != null) {
                    return;
                }
                HatchKitContent value = (HatchKitContent) hatchkitfragment0.contentState.getValue();
                if (value != null) {
                    closeable = value.open();
                }
            } else {
                Closeable current = hatchkitfragment0.contentResource;
                if (current != null) {
                    current.close();
                }
            }
            hatchkitfragment0.contentResource = closeable;
        } catch (Throwable t) {
            // Checked exceptions from open or close go out unchecked; if close throws, the field
            // keeps the old reference.
            throw rethrow(t);
        }
    }

    public static final void updateContentVisibility(HatchKitFragment hatchkitfragment0) {
        MutableState state = hatchkitfragment0.contentVisibleState;
        boolean z;
        // Content counts as visible only when the fragment is both visible and attached.
        if (hatchkitfragment0.visible) {
            boolean attached = hatchkitfragment0.lifecycleTracker.attached;
            z = true;
            if (!attached) {
                z = false;
            }
        } else {
            z = false;
        }
        MutableStates.A0T(state, z);
    }

    private final int[] getRevealOrigin() {
        BaseBundle mArguments = this.getArguments();
        if (mArguments != null) {
            int[] intArray = mArguments.getIntArray("reveal_origin");
            // Arguments without an origin, with the wrong length, or with a radius of 0 or less
            // count as having no reveal.
            if (intArray != null && intArray.length == 3 && intArray[2] > 0) {
                return intArray;
            }
        }
        return null;
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        // The factory is looked up once and cached in a global, then reused by later instances.
        if (HatchKitGlobals.cachedValue == null) {
            HatchKitFactory factory = (HatchKitFactory) ServiceLocator6.getService(98535);
            Preconditions2.checkNotNull(factory);
            HatchKitGlobals.cachedValue = factory;
        }
        this.account = SessionHelpers.getSession(this);
        // Both flags start true, so the first onResume or show creates the session and only then
        // is content attached.
        this.sessionPending = true;
        this.needsRefresh = true;
        refreshSession(this);
    }

    public String getTabName() {
        return "msgr_muse_tab";
    }

    public void openTab() {
        BaseBundle mArguments = this.getArguments();
        // A standalone fragment collapses its reveal when a view exists; an embedded one instead
        // navigates its content to the inbox, if content is set.
        if (mArguments != null && mArguments.getBoolean("standalone")) {
            View mView = this.getView();
            if (mView != null) {
                runRevealAnimation(mView);
            }
        } else {
            HatchKitContent value = (HatchKitContent) contentState.getValue();
            if (value != null) {
                value.navigateTo(TabType.INBOX);
            }
        }
    }

    @Override
    public boolean isStandalone() {
        BaseBundle mArguments = this.getArguments();
        return mArguments != null && mArguments.getBoolean("standalone");
    }

    @Override
    public String getThreadKey() {
        return threadKey;
    }

    @Override
    public boolean onBackPressed() {
        BackDispatcher dispatcher = backDispatcher;
        // With no enabled callbacks, back collapses the reveal and consumes the press, but only
        // when a view and a valid origin exist; otherwise it returns false so the host handles it.
        if (!dispatcher.hasEnabledCallbacks) {
            View mView = this.getView();
            if (mView != null && getRevealOrigin() != null) {
                runRevealAnimation(mView);
                return true;
            }
            return false;
        }
        dispatcher.onBackPressed();
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setContent(HatchKitContent content) {
        try {
            Preconditions2.checkNotNull(content);
            // The old resource is closed and cleared before the new content is stored, so
            // closeContentResource can open a resource for the new content if the fragment is
            // visible, attached and loading.
            Closeable closeable = contentResource;
            if (closeable != null) {
                closeable.close();
            }
            contentResource = null;
            contentState.setValue(content);
            closeContentResource(this);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void setSize(ViewportSize size) {
        sizeState.setValue(size);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceId = TraceLogger2.logStart(-503474346);
        FrameLayout layout = FragmentViews.createFrameLayout(this);
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // The tag carries the view lifecycle, so anything that reads it follows the view's
        // lifetime rather than the fragment's.
        layout.setTag(R.id.id_0x7f0b14d8, new LifecycleTag(lifecycle, this));
        ComponentActivity activity = getActivity();
        if (activity != null) {
            BackDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Registered against the view lifecycle owner, so the callback goes away with the
                // view.
                dispatcher.addCallback(backHandler, viewLifecycleOwner);
            }
        }
        // A clickable root consumes touches so they do not fall through to views behind it;
        // importantForAccessibility 2 excludes the layout itself from accessibility.
        layout.setClickable(true);
        layout.setImportantForAccessibility(2);
        InsetsCompat.setOnApplyWindowInsetsListener(layout, InsetsListener2.INSTANCE);
        AccessibilityHelpers.setDelegate(layout, new LayoutAccessibilityDelegate());
        Context context = requireContext();
        ComposeHostView composeView = new ComposeHostView(context);
        // Kept so maybeReloadSessionAfterSuccess can attach content later when the session is not
        // ready yet.
        framework = composeView;
        composeView.setCompositionStrategy(DisposeStrategy.INSTANCE);
        if (!sessionPending && RuntimeHelpers.valueOrDefault(pendingShow, true)) {
            attachComposeContent(composeView);
        }
        layout.addView(composeView);
        TraceLogger2.logEnd(283440801, traceId);
        return layout;
    }

    @Override
    public void onDestroy() {
        int traceId = TraceLogger2.logStart(-2136666839);
        // visible is cleared before closeContentResource, so the resource is closed rather than
        // kept open.
        visible = false;
        closeContentResource(this);
        updateContentVisibility(this);
        super.onDestroy();
        TraceLogger2.logEnd(-1871001539, traceId);
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.logStart(1786546829);
        // The animator is cancelled first so its update listener stops touching a view that is
        // being destroyed.
        Animator animator = activeAnimator;
        if (animator != null) {
            animator.cancel();
        }
        tearDownContent(this);
        // Cleared so a later reload does not attach content to a disposed view.
        framework = null;
        super.onDestroyView();
        TraceLogger2.logEnd(-362623959, traceId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        boolean nowVisible = true;
        if (hidden) {
            needsRefresh = true;
            nowVisible = false;
        } else {
            // On show the reload runs first, and visible is true only if the fragment is also
            // resumed.
            maybeReloadSessionAfterSuccess(this);
            if (!isResumed()) {
                nowVisible = false;
            }
        }
        visible = nowVisible;
        closeContentResource(this);
        updateContentVisibility(this);
    }

    @Override
    public void onPause() {
        int traceId = TraceLogger2.logStart(-1746584875);
        super.onPause();
        // Marks the session for a reload check on the next resume and closes the resource, since
        // visible is now false.
        needsRefresh = true;
        visible = false;
        closeContentResource(this);
        updateContentVisibility(this);
        TraceLogger2.logEnd(-1360168322, traceId);
    }

    @Override
    public void onResume() {
        int traceId = TraceLogger2.logStart(1856495299);
        super.onResume();
        // The reload runs before visible is set, so closeContentResource opens the resource for
        // the new content.
        maybeReloadSessionAfterSuccess(this);
        visible = !isHidden();
        closeContentResource(this);
        updateContentVisibility(this);
        TraceLogger2.logEnd(1717796075, traceId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        int[] origin = getRevealOrigin();
        // The reveal is started only on a fresh creation, so a restored fragment does not replay
        // it.
        if (origin != null && savedInstanceState == null) {
            view.getViewTreeObserver().addOnPreDrawListener(new PostLayoutPreDrawListener(2, view, this, origin));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
