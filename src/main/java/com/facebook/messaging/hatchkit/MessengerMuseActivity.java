/*
 * Hosts the Messenger chat surface on top of the shared chat activity base, deciding at each
 * launch whether to open a chat session for the account named in the launch intent. onCreate reads
 * the account id and notification extras and resolves a signed-in session through
 * findSessionForAccount. It runs notification-tap gating through the MuseNotificationTap helper,
 * then creates a MessengerHatchKitSession and installs a shared-element zoom transition before
 * calling super.onCreate. onNewIntent repeats the gating for later intents and queues accepted
 * taps, which drain once the session's action flow reads true. Lifecycle callbacks reach the
 * optional MuseCallbacks only while a session exists, and the startup tracker ends through hatch
 * events, early finishes or onDestroy.
 */
package com.facebook.messaging.hatchkit;

import app.messaging.CornerRatio;
import app.messaging.TaskRunner;
import app.messaging.SwitchFunction;
import app.messaging.StringTable3;
import app.messaging.BrowserHelpers;
import app.messaging.HatchTelemetryKeys;
import app.messaging.HatchKitGlobals;
import app.messaging.AccountIdHelper;
import app.messaging.EmptyMarker2;
import app.messaging.ChatDispatcherHolder;
import app.messaging.HatchDispatchLambda;
import app.messaging.MessagingHelpers;
import app.messaging.ErrorEvent;
import app.messaging.ConnectedEvent;
import app.messaging.LoadedEvent;
import app.messaging.HatchEvent;
import app.messaging.SharedUtils;
import app.messaging.PickerActionLambda;
import app.messaging.ViewHelpers4;
import app.messaging.HatchKitDependencies;
import app.messaging.MuseAvailability;
import app.messaging.Preconditions2;
import app.messaging.SwitchSupplier;
import app.messaging.ContinuationDispatcher2;
import app.messaging.ActivityLambda;
import app.messaging.TaskCoroutine2;
import app.messaging.LambdaDispatcher10;
import app.messaging.StringTable10;
import app.messaging.CollectionFactory;
import app.messaging.TraceLogger2;
import app.messaging.AppHost;
import app.messaging.ActivityCaster;
import app.messaging.ActivityHooks;
import app.messaging.LazyValue4;
import app.messaging.StringTable11;
import app.messaging.CoroutineUtils;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ClickLogger;
import app.messaging.CoroutineLauncher2;
import app.messaging.KClassRef;
import app.messaging.RenderTimeTracker;
import app.messaging.FeatureChecker;
import app.messaging.MuseInitializer;
import app.messaging.MuseLifecycleCallbacks;
import app.messaging.ClickPointLogger;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.MobileConfigProvider;
import app.messaging.StringResources2;
import app.messaging.MessagingHelpers2;
import app.messaging.HatchKitTab;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.AppointmentEventHelper;
import app.messaging.ShapeSpecBuilder;
import app.messaging.ShapeSpec;
import app.messaging.MuseSharedElementCallback;
import app.messaging.UserSessionState2;
import app.messaging.MuseCallbacks;
import app.messaging.FractionRange;
import app.messaging.LoggerHolder3;
import app.messaging.QuickLogHolder;
import app.messaging.MuseTransitionListener;
import app.messaging.SuspendStateMachine2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.NoOpSharedElementCallback;
import app.messaging.NotificationTapState;
import app.messaging.ContainerZoomTransform;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.view.animation.PathInterpolator;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.meta.hatch.ui.chat.view.MuseActivity;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class MessengerMuseActivity extends MuseActivity implements HatchKitTab {
    /**
     * Independent copy of the decor view's background, made in onCreate from its constant state
     * with this activity's resources; stays null when the decor has no background or no constant
     * state.
     */
    public Drawable backgroundDrawable;
    /**
     * Assigned once in onCreate. It stays null when the intent has no account id, the account does
     * not match the signed-in session, gating is off or the notification tap is rejected. While
     * null, getMuseCallbacks returns null and hasActiveSession returns false.
     */
    public MessengerHatchKitSession hatchKitSession;
    /**
     * Splits finish into two passes: the first call sets this and runs the return transition, and
     * the second call does the real finish.
     */
    public boolean exitRequested;
    /**
     * The session captured in onResume, so that onPause reports the same session it resumed and
     * then clears it.
     */
    public FbUserSession userSession;
    /**
     * Dark-mode feature value sampled in attachBaseContext; it stays null for anonymous sessions.
     * onStart compares it with the current value to decide whether to recreate.
     */
    public Boolean darkModeEnabled;
    /**
     * Each provider below is looked up by an integer key and read through ServiceLocator7 only
     * when a lifecycle method needs it.
     */
    public final ServiceLocator7 userSessionProvider = ProviderFactory2.provide(82373);
    public final ServiceLocator7 lifecycleSubscriber = ProviderFactory2.provide(131141);
    public final ServiceLocator7 performanceLogger = ProviderFactory2.provide(65584);
    public final ServiceLocator7 chatPerformanceTracker = ProviderFactory2.provide(114867);
    public final ServiceLocator7 sessionObserver = ProviderFactory2.provide(16555);
    public final ServiceLocator7 baseClassChecker = ProviderFactory2.provide(16607);
    public final ServiceLocator7 hatchKitDependencies = ProviderFactory2.provide(98535);
    public final ServiceLocator7 resourceOverride = ProviderFactory2.provide(114918);
    public final ServiceLocator7 museInitializer = ProviderFactory2.provide(114909);
    /**
     * The notification-tap state held in a ViewModel, so it outlives activity recreation on
     * configuration changes.
     */
    public final LazyValue4 tapStateViewModel;
    /**
     * Tap helper built in the constructor; it keeps the queued taps and the pending and finish
     * flags that onCreate, onNewIntent, finish and onDestroy read and reset.
     */
    public final MuseNotificationTap notificationTap;
    /**
     * Startup performance tracker; startedFlag suppresses the surface_exit end in onDestroy, and
     * stoppedFlag records that a LoadedEvent already arrived.
     */
    public final LoggerHolder3 startupTracker;
    public final String threadName;

    public MessengerMuseActivity() {
        // Passes 0 to the MuseActivity constructor, whose meaning is set by that base class.
        super(0);
        ActivityLambda factoryProducer = ActivityLambda.of(this, 113);
        KClassRef viewModelClass = MessagingHelpers2.getKotlinClass(NotificationTapState.class);
        SwitchFunction storeProducer = new SwitchFunction(this, 47);
        TaskRunner extrasProducer = new TaskRunner(this, 164);
        // Arguments follow the androidx ViewModelLazy order of class, store producer, factory
        // producer and extras producer; the view model is created on first access, not here.
        tapStateViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ActivityLambda stateSupplier = ActivityLambda.of(this, 112);
        HatchDispatchLambda dispatchLambda = new HatchDispatchLambda(this, 90);
        ContinuationDispatcher2 continuationDispatcher = ContinuationDispatcher2.of(this, 66);
        PickerActionLambda intentHandler = new PickerActionLambda(0);
        LambdaDispatcher10 lambdaDispatcher = LambdaDispatcher10.of(51);
        QuickPerformanceLogger tapLogger = SharedUtils.getQuickPerformanceLogger();
        Preconditions2.checkNotNull(tapLogger);
        // The tap helper gets its own log holder, separate from the startup tracker's holder built
        // below.
        QuickLogHolder tapLogHolder = new QuickLogHolder(0);
        tapLogHolder.logger = tapLogger;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SwitchSupplier sourceProvider = SwitchSupplier.of(67);
        SwitchSupplier secondarySourceProvider = SwitchSupplier.of(68);
        LambdaDispatcher10 secondaryDispatcher = LambdaDispatcher10.of(52);
        // Every dependency is assigned before the helper is published to notificationTap, and
        // pendingTaps starts as an empty list.
        MuseNotificationTap tap = new MuseNotificationTap();
        tap.activity = this;
        tap.stateSupplier = stateSupplier;
        tap.dispatchLambda = dispatchLambda;
        tap.continuationDispatcher = continuationDispatcher;
        tap.intentHandler = intentHandler;
        tap.lambdaDispatcher = lambdaDispatcher;
        tap.quickLogHolder = tapLogHolder;
        tap.sourceProvider = sourceProvider;
        tap.secondarySourceProvider = secondarySourceProvider;
        tap.secondaryDispatcher = secondaryDispatcher;
        tap.pendingTaps = CollectionFactory.newArrayList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        notificationTap = tap;
        QuickPerformanceLogger trackerLogger = SharedUtils.getQuickPerformanceLogger();
        Preconditions2.checkNotNull(trackerLogger);
        QuickLogHolder trackerLogHolder = new QuickLogHolder(0);
        trackerLogHolder.logger = trackerLogger;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The tracker's flags start cleared; onHatchEvent, onNewIntent, onCreate and onDestroy set
        // or read them later.
        LoggerHolder3 tracker = new LoggerHolder3(0);
        tracker.performanceLogger = trackerLogHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        startupTracker = tracker;
        threadName = "muse_thread";
    }

    /**
     * Only the session currently held by the provider is considered, so a request for any other
     * account returns null. Example: the signed-in account is "A" and the intent names "B", so the
     * result is null and no chat opens. Callers pass a non-null id because equals is called on the
     * session's account id with str as the argument.
     */
    private final FbUserSession findSessionForAccount(String str) {
        FbUserSession session = ServiceLocator7.getSession(this.userSessionProvider);
        // Anonymous sessions are rejected before their account id is compared.
        if (!((FbUserSessionImpl) session).isAnonymous && ChatDispatcherHolder.getAccountId(session).equals(str)) {
            return session;
        }
        return null;
    }

    /**
     * Callbacks are looked up only while a chat session exists; otherwise, or when the optional
     * binding is absent, this returns null and every lifecycle forwarder skips its call.
     */
    private final MuseCallbacks getMuseCallbacks() {
        if (this.hatchKitSession != null) {
            return (MuseCallbacks) ProviderFactory2.getOptional(552).orNull();
        }
        return null;
    }

    /**
     * Builds the zoom used both entering and returning: 450 ms on android.R.id.content with a
     * (0.2, 0, 0, 1) path curve. A shape with all four corners at ratio 0.5 becomes the start
     * shape when entering and the end shape when returning, so the content grows out of that shape
     * and shrinks back into it.
     */
    public static final ContainerZoomTransform createZoomTransition(boolean entering) {
        ContainerZoomTransform transform = new ContainerZoomTransform();
        transform.addTarget(android.R.id.content);
        transform.setDuration(450L);
        transform.setInterpolator(new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F));
        transform.transitionDirection = 0;
        ShapeSpecBuilder builder = new ShapeSpecBuilder();
        CornerRatio corner = new CornerRatio(0.5F);
        builder.bottomRight = corner;
        builder.bottomLeft = corner;
        builder.topRight = corner;
        builder.topLeft = corner;
        ShapeSpec shape = new ShapeSpec(builder);
        if (entering) {
            transform.startShape = shape;
        } else {
            transform.endShape = shape;
        }
        transform.fadeMode = 2;
        // Fading happens over the first quarter of progress on entry (0 to 0.25) and over the last
        // quarter on return (0.75 to 1).
        transform.fadeThresholds = entering ? new FractionRange(0.0F, 0.25F) : new FractionRange(0.75F, 1.0F);
        return transform;
    }

    /**
     * True only when a chat session exists, its holder's account id equals accountId, and that
     * account is still the signed-in, non-anonymous session. Example: the chat opened for "A" and
     * the user then switched to "B", so findSessionForAccount("A") returns null and the result is
     * false.
     */
    @Override
    public final boolean hasActiveSession(String accountId) {
        MessengerHatchKitSession messengerHatchKitSession = this.hatchKitSession;
        if (messengerHatchKitSession == null) {
            return false;
        }
        String str = ((ChatDispatcherHolder) messengerHatchKitSession.state.holder).accountId;
        return str != null && str.equals(accountId) && findSessionForAccount(accountId) != null;
    }

    @Override
    public final boolean isHatchKitSurface() {
        return true;
    }

    @Override
    public final String getThreadName() {
        return this.threadName;
    }

    /**
     * Resources are refreshed twice. The first refresh uses the base context's configuration. For
     * a signed-in user it is repeated after forcing the night-mode bit from the feature check, so
     * later lookups through getResources see that mode.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Preconditions2.checkNotNull(context);
        super.attachBaseContext(context);
        StringResources2 stringResources2 = (StringResources2) ServiceLocator7.getValue(this.resourceOverride);
        Configuration configuration = AppointmentEventHelper.getConfiguration(context);
        // The configuration is copied with new Configuration, so the override object never holds
        // the context's own instance.
        stringResources2.updateConfiguration(new Configuration(configuration), RuntimeHelpers.getDisplayMetrics(context));
        FbUserSessionImpl fbUserSessionImpl = (FbUserSessionImpl) ServiceLocator7.getSession(this.userSessionProvider);
        // Anonymous sessions skip the forced mode, so darkModeEnabled stays null and the system
        // mode applies.
        if (fbUserSessionImpl.isAnonymous) {
            return;
        }
        boolean isEnabled = ((FeatureChecker) ServiceLocator4.getService(fbUserSessionImpl, 82376)).isEnabled();
        this.darkModeEnabled = Boolean.valueOf(isEnabled);
        Configuration configuration2 = new Configuration();
        // night mode yes / no
        configuration2.uiMode = isEnabled ? 32 : 16;
        // Android requires applyOverrideConfiguration to run before the activity's resources are
        // first obtained, which is why it comes inside attachBaseContext and before the
        // super.getResources call below.
        applyOverrideConfiguration(configuration2);
        // super.getResources is needed because getResources is overridden to return the override
        // object; this reads the activity's real resources, now with the forced uiMode.
        Resources resources = super.getResources();
        StringResources2 stringResources22 = (StringResources2) ServiceLocator7.getValue(this.resourceOverride);
        Configuration configuration3 = resources.getConfiguration();
        stringResources22.updateConfiguration(new Configuration(configuration3), resources.getDisplayMetrics());
    }

    /**
     * The first call, including the early finish calls in onCreate, only sets exitRequested and
     * starts finishAfterTransition. After the return transition, or at once without one, the
     * platform calls finish again, which takes the first branch and really finishes.
     */
    @Override
    public final void finish() {
        ActivityHooks.onFinish(this);
        if (this.exitRequested) {
            MuseNotificationTap museNotificationTap = this.notificationTap;
            boolean zIsTaskRoot = isTaskRoot();
            // Marks the tap helper as finishing before the real finish.
            museNotificationTap.finishPending = true;
            // Tap state is reset only when a notification launch is pending, this is the task's
            // root activity and the tap was never consumed.
            if (museNotificationTap.notificationPending && zIsTaskRoot && !((NotificationTapState) museNotificationTap.stateSupplier.invoke()).consumed) {
                MuseNotificationTap.resetState(museNotificationTap);
            }
            super.finish();
            return;
        }
        this.exitRequested = true;
        finishAfterTransition();
    }

    /**
     * Every resource lookup in this activity goes through the override object kept current by
     * attachBaseContext and onResume.
     */
    @Override
    public final Resources getResources() {
        return (Resources) ServiceLocator7.getValue(this.resourceOverride);
    }

    /**
     * Has three outcomes, each closing the trace section with its own end marker: surface
     * unavailable, notification already consumed, or the normal setup.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int iBeginSection = TraceLogger2.beginSection(462716460);
        ((MuseInitializer) ServiceLocator7.getValue(this.museInitializer)).initialize();
        boolean isAvailable = MuseAvailability.isAvailable(this);
        int endMarker;
        if (!isAvailable) {
            // super.onCreate still runs on the early exit paths, because Android requires it
            // before an activity may finish.
            super.onCreate(bundle);
            finish();
            // The startup tracker ends with reason "unavailable" right away, since no chat will
            // load.
            this.startupTracker.performanceLogger.endWithReason("unavailable");
            endMarker = 1408715814;
        } else {
            MuseNotificationTap museNotificationTap = this.notificationTap;
            Intent intent = getIntent();
            Preconditions2.checkNotNullValue(intent);
            // A notification launch whose tap was already consumed closes without opening a chat.
            if (intent.getBooleanExtra("from_notification", false) && ((NotificationTapState) museNotificationTap.stateSupplier.invoke()).consumed) {
                super.onCreate(bundle);
                // startedFlag keeps onDestroy from also ending the tracker with "surface_exit".
                this.startupTracker.startedFlag = true;
                finish();
                endMarker = 1538143647;
            } else {
                String accountId = AccountIdHelper.normalize(getIntent().getStringExtra("hatch.account_id"));
                Intent launchIntent = getIntent();
                Preconditions2.checkNotNullValue(launchIntent);
                Drawable drawable = null;
                // A session is resolved only when the intent names an account, and it is null when
                // that account is not the signed-in one.
                FbUserSession fbUserSession = accountId != null ? findSessionForAccount(accountId) : null;
                // A saved state that is present but empty does not count as a restore.
                boolean restored = bundle != null && !bundle.isEmpty();
                boolean openChat;
                if (launchIntent.getBooleanExtra("from_notification", false)) {
                    museNotificationTap.notificationPending = true;
                    NotificationTapState state = (NotificationTapState) museNotificationTap.stateSupplier.invoke();
                    // 0x100000: launched from recents
                    boolean firstTap = !restored && (launchIntent.getFlags() & 0x100000) == 0 && !state.notificationSeen;
                    // Set after firstTap is computed, so any later creation against the same state
                    // sees the notification as already seen.
                    state.notificationSeen = true;
                    if (firstTap) {
                        // The intent goes to intentHandler only once per tap.
                        museNotificationTap.intentHandler.invoke(launchIntent, museNotificationTap.sourceProvider.invoke());
                    }
                    Set set = HatchTelemetryKeys.allowedKeys;
                    String stringExtra = launchIntent.getStringExtra("muse_entry_point");
                    // Entry points outside the allowed key set are recorded as "unknown", so
                    // telemetry only carries known values.
                    if (stringExtra == null || !HatchTelemetryKeys.allowedKeys.contains(stringExtra)) {
                        stringExtra = "unknown";
                    }
                    // The reason stays "muse_tap_gate_off" unless the gate passes and the inbox is
                    // restricted. Example: with no matching session the chat is not opened and
                    // this reason is logged.
                    String reason = "muse_tap_gate_off";
                    openChat = false;
                    if (fbUserSession != null && MessengerHatchKitGating.areSettingsEnabled()) {
                        boolean isDirectEntry = StringTable3.get(27).equals(stringExtra);
                        // The gate key depends on whether the entry point equals a fixed
                        // string-table entry.
                        if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getInstance(), isDirectEntry ? 36322422459811488L : 36322422459745951L)) {
                            if (!MuseNotificationTap.hasRestrictedInbox()) {
                                if (firstTap) {
                                    // Tap session state is built only on the first tap and marked
                                    // pending, so a repeat creation reuses the earlier state.
                                    state.sessionState = MuseNotificationTap.buildTapState(fbUserSession, museNotificationTap, stringExtra, true);
                                    state.state = QuickLogHolder.STATE_PENDING;
                                }
                                openChat = true;
                            } else {
                                reason = "muse_tap_inbox_restricted";
                            }
                        }
                    }
                    // A rejected tap is logged only on its first occurrence and only with a
                    // session to log against; the tap state is reset either way.
                    if (!openChat) {
                        if (firstTap && fbUserSession != null) {
                            MuseNotificationTap.logTapEvent(fbUserSession, stringExtra, reason);
                        }
                        MuseNotificationTap.resetState(museNotificationTap);
                    }
                } else {
                    // Launches not coming from a notification always go on to session creation.
                    openChat = true;
                }
                MessengerHatchKitSession messengerHatchKitSession = null;
                // The signed-in session is checked again here, and the chat session is created
                // only when the account still matches and settings gating is on.
                if (accountId != null && openChat) {
                    FbUserSession accountSession = findSessionForAccount(accountId);
                    if (accountSession != null && MessengerHatchKitGating.areSettingsEnabled()) {
                        messengerHatchKitSession = MessengerHatchKitSession.factory.create(this, accountSession, EmptyMarker2.INSTANCE);
                    }
                }
                this.hatchKitSession = messengerHatchKitSession;
                if (messengerHatchKitSession != null) {
                    // When the tap state carries session state not yet handled, the load starts at
                    // most once, guarded by loadStarted. It runs in the view model's scope, so it
                    // survives recreation, while the lifecycle-scope task starts on every
                    // creation.
                    NotificationTapState state = MuseNotificationTap.getState(museNotificationTap);
                    if (state != null) {
                        UserSessionState2 userSessionState2 = state.sessionState;
                        if (userSessionState2 != null && !userSessionState2.handled) {
                            if (!state.loadStarted) {
                                state.loadStarted = true;
                                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(state);
                                CoroutineLauncher2.launch(new SuspendStateMachine2(state, null, messengerHatchKitSession, 7), viewModelScope);
                            }
                            TaskCoroutine2.launch(this, LifecycleOwnerKt.getLifecycleScope(this), 22);
                        }
                    }
                }
                MuseCallbacks museCallbacks = getMuseCallbacks();
                if (museCallbacks != null) {
                    ((MuseLifecycleCallbacks) ServiceLocator7.getValue(museCallbacks.callbacksProvider)).onActivityCreated(this);
                }
                // Shared dependencies are installed once, by the first instance that finds the
                // global unset.
                if (HatchKitGlobals.dependencies == null) {
                    HatchKitDependencies dependencies = (HatchKitDependencies) ServiceLocator7.getValue(this.hatchKitDependencies);
                    Preconditions2.checkNotNull(dependencies);
                    HatchKitGlobals.dependencies = dependencies;
                }
                // activity transitions
                getWindow().requestFeature(13);
                // The enter callback and both transitions must be set before super.onCreate so the
                // entering transition can use them.
                setEnterSharedElementCallback(new MuseSharedElementCallback(this));
                Window window = getWindow();
                Transition transition = createZoomTransition(true);
                transition.addListener(new MuseTransitionListener(this));
                window.setSharedElementEnterTransition(transition);
                getWindow().setSharedElementReturnTransition(createZoomTransition(false));
                super.onCreate(bundle);
                // This name must equal the one startMuseActivity checks on the launching view and
                // passes to makeSceneTransitionAnimation, or the zoom cannot pair the two views.
                findViewById(android.R.id.content).setTransitionName("muse_chat_zoom");
                Drawable background = ViewHelpers4.getDecorView2(this).getBackground();
                if (background != null) {
                    Drawable.ConstantState constantState = background.getConstantState();
                    if (constantState != null) {
                        // newDrawable gives an instance separate from the decor's own, built
                        // against the override resources.
                        drawable = constantState.newDrawable(getResources());
                    }
                }
                this.backgroundDrawable = drawable;
                LoggerHolder3 loggerHolder3 = this.startupTracker;
                // If super.onCreate finished the activity, the tracker ends as "unavailable".
                if (isFinishing()) {
                    loggerHolder3.performanceLogger.endWithReason("unavailable");
                }
                endMarker = 1848576617;
            }
        }
        TraceLogger2.endSection(endMarker, iBeginSection);
    }

    /**
     * On a real finish, the tracker ends with "surface_exit" unless an earlier path already set
     * startedFlag. Tap session state that was built but never cleared is logged as
     * "muse_tap_chat_not_opened" and cleared, so it is reported once. A destroy for a
     * configuration change keeps the tap state, but pendingTaps is always emptied.
     */
    @Override
    public final void onDestroy() {
        int iBeginSection = TraceLogger2.beginSection(1692485087);
        LoggerHolder3 loggerHolder3 = this.startupTracker;
        if (isFinishing() && !loggerHolder3.startedFlag) {
            loggerHolder3.performanceLogger.endWithReason("surface_exit");
        }
        MuseNotificationTap museNotificationTap = this.notificationTap;
        boolean zIsFinishing = isFinishing();
        NotificationTapState state = MuseNotificationTap.getState(museNotificationTap);
        UserSessionState2 userSessionState2 = state != null ? state.sessionState : null;
        if (zIsFinishing && userSessionState2 != null) {
            state.sessionState = null;
            MuseNotificationTap.logTapEvent(userSessionState2.session, userSessionState2.token, "muse_tap_chat_not_opened");
        }
        museNotificationTap.pendingTaps.clear();
        super.onDestroy();
        TraceLogger2.endSection(-823515551, iBeginSection);
    }

    /**
     * Tap gating is repeated for an intent delivered to the running activity. A tap for a
     * different account is handed off and dropped; a tap for the current account is queued or
     * rejected. A rejected tap finishes the activity at the end.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Preconditions2.checkNotNullParameter(intent, 0);
        MuseNotificationTap museNotificationTap = this.notificationTap;
        MessengerHatchKitSession messengerHatchKitSession = this.hatchKitSession;
        FbUserSession fbUserSession = null;
        String str2 = messengerHatchKitSession != null ? ((ChatDispatcherHolder) messengerHatchKitSession.state.holder).accountId : null;
        boolean booleanExtra = intent.getBooleanExtra("from_notification", false);
        if (booleanExtra) {
            String strNormalize = AccountIdHelper.normalize(intent.getStringExtra("hatch.account_id"));
            // Handoff happens when exactly one id is null or both are set and differ. Example:
            // chat open for "A" and intent for "B" goes to intentHandler, while both null counts
            // as a match.
            if (strNormalize == null ? str2 != null : str2 == null || !strNormalize.equals(str2)) {
                museNotificationTap.intentHandler.invoke(intent, museNotificationTap.sourceProvider.invoke());
                // Removing the extra makes the later from_notification check skip this intent, so
                // it is neither queued nor logged.
                intent.removeExtra("from_notification");
                MuseNotificationTap.resetState(museNotificationTap);
            }
        }
        super.onNewIntent(intent);
        String strNormalize2 = AccountIdHelper.normalize(intent.getStringExtra("hatch.account_id"));
        if (strNormalize2 != null) {
            fbUserSession = findSessionForAccount(strNormalize2);
        }
        MessengerHatchKitSession messengerHatchKitSession2 = this.hatchKitSession;
        boolean zOneOr = false;
        if (messengerHatchKitSession2 != null) {
            MutableStateFlow actionFlow = messengerHatchKitSession2.state.actionFlow;
            if (actionFlow != null) {
                // Readiness is taken from the session's action flow before the tap is queued, and
                // stays false with no session or no flow.
                zOneOr = MessagingHelpers2.isOneOr(BrowserHelpers.readBooleanStateValue(actionFlow) ? 1 : 0, false);
            }
        }
        boolean zBooleanValue = true;
        if (intent.getBooleanExtra("from_notification", false)) {
            // Unlike onCreate, every accepted intent is handed to intentHandler here, with no
            // first-tap check.
            museNotificationTap.intentHandler.invoke(intent, museNotificationTap.sourceProvider.invoke());
            Set set = HatchTelemetryKeys.allowedKeys;
            String stringExtra = intent.getStringExtra("muse_entry_point");
            if (stringExtra == null || !HatchTelemetryKeys.allowedKeys.contains(stringExtra)) {
                stringExtra = "unknown";
            }
            String str4 = "muse_tap_gate_off";
            boolean queued = false;
            if (fbUserSession != null && MessengerHatchKitGating.areSettingsEnabled()) {
                boolean isDirectEntry = StringTable3.get(27).equals(stringExtra);
                if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getInstance(), isDirectEntry ? 36322422459811488L : 36322422459745951L)) {
                    if (MuseNotificationTap.hasRestrictedInbox()) {
                        str4 = "muse_tap_inbox_restricted";
                    } else {
                        // Taps queue in arrival order; they drain at once when the session is
                        // ready, otherwise onStart drains them once the action flow reads true.
                        museNotificationTap.pendingTaps.add(MuseNotificationTap.buildTapState(fbUserSession, museNotificationTap, stringExtra, false));
                        if (zOneOr) {
                            museNotificationTap.drainPendingTaps();
                        }
                        queued = true;
                    }
                }
            }
            // A rejected tap is logged when a session exists, the tap state is reset, and
            // zBooleanValue turns false so the activity finishes below.
            if (!queued) {
                if (fbUserSession != null) {
                    MuseNotificationTap.logTapEvent(fbUserSession, stringExtra, str4);
                }
                MuseNotificationTap.resetState(museNotificationTap);
                zBooleanValue = false;
            }
        }
        // Accepted intents, including those without a notification extra, mark the current tap
        // state pending while the activity stays open.
        if (zBooleanValue && !isFinishing()) {
            NotificationTapState state = MuseNotificationTap.getState(museNotificationTap);
            if (state != null) {
                state.state = QuickLogHolder.STATE_PENDING;
            }
        }
        LoggerHolder3 loggerHolder3 = this.startupTracker;
        // When finishing, startedFlag skips the surface_exit end in onDestroy. When a LoadedEvent
        // has already set stoppedFlag, no new load event will come, so the marker ends now
        // annotated as "loaded".
        if (isFinishing()) {
            loggerHolder3.startedFlag = true;
        } else if (loggerHolder3.stoppedFlag) {
            QuickPerformanceLogger quickPerformanceLogger = loggerHolder3.performanceLogger.logger;
            quickPerformanceLogger.markerAnnotate(958332929, "history_state_at_start", "loaded");
            quickPerformanceLogger.markerEnd(958332929, (short) 2);
        }
        // Rejected taps close the activity unless it is already finishing.
        if (!zBooleanValue && !isFinishing()) {
            finish();
        }
    }

    /**
     * Lifecycle forwarding happens after super.onPause. The session captured in onResume is
     * reported as paused and then dropped, so a pause without a resume reports nothing.
     */
    @Override
    public final void onPause() {
        int iBeginSection = TraceLogger2.beginSection(-1923205348);
        super.onPause();
        ServiceLocator7.getSubscriber(this.lifecycleSubscriber).onPause(this);
        MuseCallbacks museCallbacks = getMuseCallbacks();
        if (museCallbacks != null) {
            ((MuseLifecycleCallbacks) ServiceLocator7.getValue(museCallbacks.callbacksProvider)).onActivityPaused(this);
        }
        FbUserSession session = this.userSession;
        if (session != null) {
            ((ClickLogger) ServiceLocator7.getValue(this.sessionObserver)).onSessionPaused(this, session);
        }
        this.userSession = null;
        TraceLogger2.endSection(-1287048119, iBeginSection);
    }

    /**
     * Override resources are refreshed from the real configuration before super.onResume, so
     * lookups made while resuming see current values. The session read here is kept for the
     * matching onPause.
     */
    @Override
    public final void onResume() {
        int iBeginSection = TraceLogger2.beginSection(913214800);
        Resources resources = super.getResources();
        StringResources2 stringResources2 = (StringResources2) ServiceLocator7.getValue(this.resourceOverride);
        Configuration configuration = resources.getConfiguration();
        stringResources2.updateConfiguration(new Configuration(configuration), resources.getDisplayMetrics());
        super.onResume();
        ServiceLocator7.getSubscriber(this.lifecycleSubscriber).onResume(this);
        MuseCallbacks museCallbacks = getMuseCallbacks();
        if (museCallbacks != null) {
            ((MuseLifecycleCallbacks) ServiceLocator7.getValue(museCallbacks.callbacksProvider)).onActivityResumed(this);
        }
        FbUserSession session = ServiceLocator7.getSession(this.userSessionProvider);
        ((ClickLogger) ServiceLocator7.getValue(this.sessionObserver)).onSessionResumed(this, session);
        this.userSession = session;
        ((ClickPointLogger) ServiceLocator7.getValue(this.baseClassChecker)).logPoint(this, "not_extends_any_fb_base_class");
        TraceLogger2.endSection(-228171769, iBeginSection);
    }

    /**
     * Performance tracking starts under "muse_chat" on every start. Queued taps drain when the
     * action flow already reads true, and the activity is recreated when the dark-mode value no
     * longer matches the one sampled in attachBaseContext.
     */
    @Override
    public final void onStart() {
        int iBeginSection = TraceLogger2.beginSection(-2145089589);
        super.onStart();
        MuseCallbacks museCallbacks = getMuseCallbacks();
        if (museCallbacks != null) {
            ((MuseLifecycleCallbacks) ServiceLocator7.getValue(museCallbacks.callbacksProvider)).onActivityStarted(this);
        }
        MessagingPerformanceLogger messagingPerformanceLogger = (MessagingPerformanceLogger) ServiceLocator7.getValue(this.performanceLogger);
        FbUserSession session = ServiceLocator7.getSession(this.userSessionProvider);
        Preconditions2.checkNotNull(session);
        MessagingPerformanceLogger.startSession(session, messagingPerformanceLogger, "muse_chat");
        ((RenderTimeTracker) ServiceLocator7.getValue(this.chatPerformanceTracker)).startTracking("muse_chat");
        if (!isFinishing()) {
            MessengerHatchKitSession messengerHatchKitSession = this.hatchKitSession;
            if (messengerHatchKitSession != null) {
                MutableStateFlow actionFlow = messengerHatchKitSession.state.actionFlow;
                if (actionFlow != null && BrowserHelpers.readBooleanStateValue(actionFlow)) {
                    this.notificationTap.drainPendingTaps();
                }
            }
        }
        if (!isFinishing()) {
            FbUserSession session2 = ServiceLocator7.getSession(this.userSessionProvider);
            FbUserSessionImpl fbUserSessionImpl = (FbUserSessionImpl) session2;
            // recreate when the dark mode setting changed while stopped
            if (!Preconditions2.areEqual(!fbUserSessionImpl.isAnonymous ? Boolean.valueOf(((FeatureChecker) ServiceLocator4.getService(session2, 82376)).isEnabled()) : null, this.darkModeEnabled)) {
                recreate();
            }
        }
        TraceLogger2.endSection(-1779928113, iBeginSection);
    }

    /**
     * Only forwards the stop to the optional callbacks, after the base class stops.
     */
    @Override
    public final void onStop() {
        int iBeginSection = TraceLogger2.beginSection(543510219);
        super.onStop();
        MuseCallbacks museCallbacks = getMuseCallbacks();
        if (museCallbacks != null) {
            ((MuseLifecycleCallbacks) ServiceLocator7.getValue(museCallbacks.callbacksProvider)).onActivityStopped(this);
        }
        TraceLogger2.endSection(2143566963, iBeginSection);
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Records the time of the latest user interaction with the lifecycle subscriber.
        ServiceLocator7.getSubscriber(this.lifecycleSubscriber).updateLastInteractionTimeMs(this);
    }

    /**
     * Opens the chat for the given session's account. The shared-element zoom is used only when
     * the source view is attached, shown, non-zero in width, carries the "muse_chat_zoom"
     * transition name and belongs to an Activity; otherwise the activity starts without it.
     */
    public static final void startMuseActivity(Context context, View view, FbUserSession session) {
        boolean zShouldUseOverlay = RuntimeHelpers.shouldUseOverlay(context, session);
        // clear top | single top
        Intent intentAddFlags = CoroutineUtils.createIntent(context, MessengerMuseActivity.class).putExtra("hatch.account_id", ChatDispatcherHolder.getAccountId(session)).addFlags(603979776);
        Preconditions2.checkNotNullValue(intentAddFlags);
        if (view != null && view.isAttachedToWindow() && view.isShown() && view.getWidth() > 0 && "muse_chat_zoom".equals(view.getTransitionName())) {
            Activity activity = (Activity) ActivityCaster.castTo(view.getContext(), Activity.class);
            if (activity != null) {
                // The caller's exit callback is replaced so its own shared-element mapping does
                // not interfere with the zoom.
                activity.setExitSharedElementCallback(new NoOpSharedElementCallback());
                activity.getWindow().setSharedElementsUseOverlay(zShouldUseOverlay);
                Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(activity, view, "muse_chat_zoom").toBundle();
                AppHost.get().getNavigator().openWithBundle(activity, intentAddFlags, bundle);
                // The shared-element path returns here, so the flag handling and plain start below
                // do not run.
                return;
            }
        }
        // Android requires a new-task flag when starting an activity from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            // new task
            intentAddFlags.addFlags(268435456);
        }
        MessagingHelpers.startActivityWithIntent(context, intentAddFlags);
    }

    /**
     * Drives the startup marker. A connection adds a point without ending it, a load sets
     * stoppedFlag and ends the marker, and an error annotates the marker with a description and
     * ends it with a different code. Any other event type throws.
     */
    @Override
    public final void onHatchEvent(HatchEvent event) {
        LoggerHolder3 loggerHolder3 = this.startupTracker;
        if (event.equals(ConnectedEvent.INSTANCE)) {
            loggerHolder3.performanceLogger.logger.markerPoint(958332929, "chat_gateway_connected");
            return;
        }
        QuickPerformanceLogger quickLogger;
        short s;
        if (event.equals(LoadedEvent.INSTANCE)) {
            // onNewIntent reads this flag to end a later marker at once, since no second load
            // event follows.
            loggerHolder3.stoppedFlag = true;
            quickLogger = loggerHolder3.performanceLogger.logger;
            s = 2;
        } else {
            if (!(event instanceof ErrorEvent)) {
                throw CoroutineUtils.unexpectedState();
            }
            QuickLogHolder quickLogHolder2 = loggerHolder3.performanceLogger;
            Throwable th = ((ErrorEvent) event).error;
            Preconditions2.checkNotNull(th);
            quickLogger = quickLogHolder2.logger;
            quickLogger.markerAnnotate(958332929, StringTable10.get(195), StringTable11.get(297));
            // The error's description goes in as a second annotation, after the fixed annotation
            // pair.
            String description = CollectionFactory.describeError(th);
            quickLogger.markerAnnotate(958332929, StringTable10.get(416), description);
            s = 3;
        }
        quickLogger.markerEnd(958332929, s);
    }
}
