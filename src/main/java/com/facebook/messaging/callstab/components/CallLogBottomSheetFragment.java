/*
 * Bottom sheet that shows call details for one call log entry or, failing that, for a
 * CallDetailsTarget passed in its arguments. getCallDetailsTarget resolves the target lazily and
 * caches it on the fragment. createComponent combines it with the session into a CallLogParams
 * holding the actions for calling, closing and navigating; without a target the sheet dismisses
 * itself. SheetStateHolder ties the logging together: onViewCreated starts a sheet session once,
 * annotated with the entry point from the arguments, and onDismiss ends it. show opens the sheet
 * under a fixed tag, and startCallFromDetails either starts a call or opens thread settings.
 */
package com.facebook.messaging.callstab.components;

import app.messaging.ActionBinder;
import X.ActionBuilder;
import app.messaging.ActionLambda2;
import app.messaging.ActivityLauncher;
import X.Binder2;
import X.BundleExtras;
import X.CallDurations;
import X.CallLogParams;
import X.CallSectionType;
import app.messaging.CallStartLambda;
import app.messaging.ComposeHelpers;
import X.ContextualAction;
import app.messaging.DrawableFactory;
import X.DurationFormatter2;
import app.messaging.EventHandler2;
import app.messaging.FeatureGate;
import app.messaging.IteratorUtil;
import app.messaging.LazyMode;
import X.MessageType2;
import app.messaging.MessagingHelpers;
import app.messaging.MessagingHelpers2;
import X.Navigator2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ReceiverAction;
import app.messaging.ReflectiveCallbackFunction;
import app.messaging.ResultWrapper;
import X.SearchConfig;
import X.SearchSource;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import X.SessionAction;
import X.SheetLogger;
import X.SheetMarkers;
import X.SheetSession;
import X.SheetStateHolder;
import app.messaging.TaggedActionRunnable;
import X.ThreadCreateHandler;
import X.ThreadSettingsIntentFactory;
import app.messaging.ThreadViewMode;
import androidx.fragment.app.FragmentManager;
import X._1Gk;
import X._1Vl;
import X._1xp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.rtc.tab.viewdata.calllogs.api.CallLog;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class CallLogBottomSheetFragment extends MigBottomSheetDialogFragment {
    public CallDetailsTarget callDetailsTarget;
    public CallLog callLog;
    public final String fragmentId = ProviderFactory.createFragmentId();
    public boolean initialized;
    public final SheetStateHolder sheetState;
    public boolean viewCreated;

    /**
     * The sheet logger is built once per fragment with the default reason and set on the state
     * holder before the holder is assigned to sheetState.
     */
    public CallLogBottomSheetFragment() {
        super(0);
        Integer defaultReason = LazyMode.REASON_DEFAULT;
        SheetLogger sheetLogger = new SheetLogger(defaultReason);
        SheetStateHolder holder = new SheetStateHolder(0);
        holder.sheetLogger = sheetLogger;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.sheetState = holder;
    }

    /**
     * Resolves the target in this order: the cached target, one built from the cached callLog, one
     * built from the callLog argument (which is also cached), then the callDetailsTarget argument.
     * The result is stored even when null, so a null result is recomputed on the next call.
     * requireArguments throws IllegalStateException when the fragment has no arguments.
     */
    public static final CallDetailsTarget getCallDetailsTarget(CallLogBottomSheetFragment fragment) {
        CallDetailsTarget target = fragment.callDetailsTarget;
        if (target != null) {
            return target;
        }
        CallLog existingCallLog = fragment.callLog;
        if (existingCallLog != null) {
            ThreadKey threadKey = existingCallLog.threadKey;
            String name = existingCallLog.name;
            target = new CallDetailsTarget(threadKey, name);
        } else {
            CallLog log = (CallLog) BundleExtras.getExtra(fragment.requireArguments(), CallLog.class, "callLog");
            fragment.callLog = log;
            if (log != null) {
                ThreadKey threadKey = log.threadKey;
                String name = log.name;
                target = new CallDetailsTarget(threadKey, name);
            } else {
                Bundle args = fragment.requireArguments();
                CallDetailsTarget hintTarget = (CallDetailsTarget) BundleExtras.getExtra(args, CallDetailsTarget.class, "callDetailsTarget");
                target = hintTarget;
            }
        }
        fragment.callDetailsTarget = target;
        return target;
    }

    /**
     * Matches the entryPoint argument against enum constant names exactly, so case matters. A
     * missing bundle, a missing argument or an unknown name gives null.
     */
    private final CallSectionType getEntryPoint() {
        String raw = null;
        if (this.getArguments() != null) {
            raw = this.getArguments().getString("entryPoint");
        }
        if (raw == null) {
            return null;
        }
        for (CallSectionType type : CallSectionType.entries) {
            if (type.name().equals(raw)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public _1Gk createComponent(_1Vl componentContext) {
        Preconditions2.checkNotNullWithIndex(componentContext, 0);
        CallLog log = this.callLog;
        // callLog is filled from the arguments before the target lookup so the duration below can
        // use it.
        if (log == null) {
            log = (CallLog) BundleExtras.getExtra(requireArguments(), CallLog.class, "callLog");
            this.callLog = log;
        }
        CallDetailsTarget target = getCallDetailsTarget(this);
        // With no target the sheet requests dismissal and renders an empty component instead of
        // failing.
        if (target == null) {
            dismissSafely(this);
            return DrawableFactory.createEmpty();
        }
        FbUserSession session = this.fbUserSession;
        SearchSource sourceService = (SearchSource) ServiceLocator4.getService(session, 148461);

        // The duration is the log's duration when positive, otherwise the thread key's firstUserId
        // when positive, otherwise 0. A log duration of 42 gives 42; no log with a firstUserId of
        // -1 gives 0.
        long durationSeconds;
        long extracted = ((log != null) ? CallDurations.getDuration(log) : 0L);
        if (extracted > 0L) {
            durationSeconds = extracted;
        } else {
            long firstUserId = target.threadKey.firstUserId;
            durationSeconds = firstUserId;
            if (firstUserId <= 0L) durationSeconds = 0L;
        }
        long primaryId = target.threadKey.primaryId;
        CallSectionType entryType = getEntryPoint();
        MigColorScheme colorScheme = this.getColorScheme();
        Context androidContext = componentContext.A0B;
        EventHandler2 eventBus = MessagingHelpers.getEventHandler();
        _1xp imageOptions = (_1xp) ServiceLocator6.getService(147586);
        DurationFormatter2 durationFormatter = (DurationFormatter2) ResultWrapper.resolve(androidContext, 1, 65694);
        ServiceLocator7 threadViewFactory = ServiceLocator8.getProvider(81925);
        SearchConfig searchConfig = null;
        // searchConfig is looked up only when the gate is on for this session, and navigator only
        // when searchConfig is non-null, so both stay null when the gate is off.
        FeatureGate gate = (FeatureGate) ServiceLocator6.getService(147491);
        if (gate.isEnabled(session)) {
            searchConfig = (SearchConfig) ServiceLocator4.getService(session, 148469);
        }

        // closeReceiver wraps the fragment itself, while the receivers further down wrap the sheet
        // state holder.
        ReceiverAction closeReceiver = new ReceiverAction(this, 2);
        Binder2 actionBinder = Binder2.bind(session, 41);
        CallStartLambda starter = new CallStartLambda(session, this, 0);
        ContextualAction contextAction = new ContextualAction(0, durationSeconds, primaryId, sourceService, entryType, this);

        // Both ActionLambda2 instances wrap this same builder and differ only in their final
        // boolean, and each is also stored back on the builder.
        ActionBuilder builder = new ActionBuilder();
        builder.receiverAction = closeReceiver;
        builder.binder = actionBinder;
        builder.callStarter = starter;
        builder.contextualAction = contextAction;
        ActionLambda2 primaryActionLambda = new ActionLambda2(0, builder, false);
        builder.primaryAction = primaryActionLambda;
        ActionLambda2 secondaryActionLambda = new ActionLambda2(0, builder, true);
        builder.secondaryAction = secondaryActionLambda;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // These two receivers and two reflective callbacks all wrap the sheet state holder, the
        // object that also carries the logging session started in onViewCreated.
        SheetStateHolder holder = this.sheetState;
        ReceiverAction sheetClose = new ReceiverAction(holder, 0);
        ReceiverAction sheetSecondary = new ReceiverAction(holder, 1);
        ReflectiveCallbackFunction callbackA = new ReflectiveCallbackFunction(holder, 0);
        ReflectiveCallbackFunction callbackB = new ReflectiveCallbackFunction(holder, 1);

        // The per-instance fragment id is passed as the entry point name; logCallDetailsClose logs
        // the same value.
        String entryPointName = this.fragmentId;
        Navigator2 navigator = null;
        if (searchConfig != null) {
            navigator = (Navigator2) ServiceLocator5.getInstance(147517);
        }
        TaggedActionRunnable taggedRunnable = new TaggedActionRunnable(1, primaryId, durationSeconds, entryType, sourceService, this);
        ActionBinder binder = new ActionBinder(0, durationSeconds, primaryId, sourceService, this, entryType);
        SessionAction sessionAction = new SessionAction(threadViewFactory, session, 0);

        // These checks fail before any params are built if a required dependency is null.
        Preconditions2.checkValueNotNull(colorScheme);
        IteratorUtil.checkAllNotNull(eventBus, imageOptions, durationFormatter);
        Preconditions2.checkLambdaNotNull(primaryActionLambda);
        Preconditions2.checkNotNullWithIndex(entryPointName, 16);

        CallLogParams params = new CallLogParams();
        params.target = target;
        params.log = log;
        params.colorScheme = colorScheme;
        params.session = session;
        params.eventHandler = eventBus;
        params.imageOptions = imageOptions;
        params.durationFormatter = durationFormatter;
        params.taggedAction = taggedRunnable;
        params.actionBinder = binder;
        params.primaryAction = primaryActionLambda;
        params.secondaryAction = secondaryActionLambda;
        params.showSheetHandle = true;
        params.showCloseButton = true;
        params.sessionAction = sessionAction;
        params.searchConfig = searchConfig;
        params.searchSource = sourceService;
        params.entryPointName = entryPointName;
        params.entryPoint = entryType;
        params.navigator = navigator;
        params.receiver1 = sheetClose;
        params.receiver2 = sheetSecondary;
        params.reflective1 = callbackA;
        params.reflective2 = callbackB;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return params;
    }

    /**
     * Logs the close using the same target lookup and duration fallback as createComponent. When
     * there is no target, nothing is logged.
     */
    @Override
    public void logCallDetailsClose() {
        CallLog log = this.callLog;
        if (log == null) {
            log = (CallLog) BundleExtras.getExtra(requireArguments(), CallLog.class, "callLog");
            this.callLog = log;
        }
        CallDetailsTarget target = getCallDetailsTarget(this);
        if (target == null) {
            return;
        }
        long durationSeconds = (log != null) ? CallDurations.getDuration(log) : 0L;
        if (durationSeconds <= 0L) {
            durationSeconds = target.threadKey.firstUserId;
            if (durationSeconds <= 0L) {
                durationSeconds = 0L;
            }
        }
        SearchSource sourceService = (SearchSource) DrawableFactory.resolveService(this, 148461);
        MessageType2 closeType = MessageType2.CALL_DETAILS_CLOSE;
        String entryPointName = this.fragmentId;
        long primaryId = target.threadKey.primaryId;
        sourceService.logClose(getEntryPoint(), closeType, entryPointName, durationSeconds, primaryId);
    }

    /**
     * The call is made only while the fragment is attached and its state is not yet saved;
     * otherwise the method does nothing.
     */
    public static final void dismissSafely(CallLogBottomSheetFragment fragment) {
        if (fragment.isAdded() && !fragment.isStateSaved()) {
            fragment.A1L();
        }
    }

    /**
     * Does nothing without a context. When the thread cannot take a call, it opens thread settings
     * in RTC_CALL mode and closes the sheet instead.
     */
    public static final void startCallFromDetails(CallLogBottomSheetFragment fragment, ThreadKey threadKey, ThreadSummary threadSummary) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        boolean canStart = ThreadCreateHandler.canStartCall(context, fragment.fbUserSession, threadSummary);
        if (!canStart) {
            ThreadSettingsIntentFactory factory = (ThreadSettingsIntentFactory) ServiceLocator6.getService(83377);
            ActivityLauncher.launch(context, factory.createIntent(threadKey, ThreadViewMode.RTC_CALL));
            dismissSafely(fragment);
            return;
        }
        // The parent fragment manager is read before dismissing, while the fragment is still
        // attached; getParentFragmentManager throws IllegalStateException once it is not.
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        dismissSafely(fragment);
        ThreadCreateHandler handler = (ThreadCreateHandler) ServiceLocator5.getInstance(116314);
        handler.startCall(context, parentFragmentManager, fragment.fbUserSession, threadSummary, 7);
    }

    /**
     * Opens the sheet only while the manager is neither state-saved nor destroyed and holds no
     * fragment with the same tag; a call while such a sheet is present does nothing.
     */
    @NeverInline
    public static final void show(Bundle args, FragmentManager fm) {
        String TAG = "CallLogBottomSheet";
        if (!fm.isStateSaved() && !fm.isDestroyed() && fm.findFragmentByTag(TAG) == null) {
            CallLogBottomSheetFragment sheet = new CallLogBottomSheetFragment();
            sheet.setArguments(args);
            sheet.A1E(fm, TAG);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Preconditions2.checkNotNull(dialog);
        super.onDismiss(dialog);
        SheetStateHolder holder = this.sheetState;
        SheetSession session = holder.sheetSession;
        // The session exists only after onViewCreated has run, so a sheet dismissed before its
        // view was created logs no end.
        if (session != null) {
            SheetLogger.logEnd(session, holder.sheetLogger, "view_disappear", (short) 4);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        // Full height is set on every view creation, but the viewCreated flag makes the logging
        // session start only on the first.
        setFullHeight(true);
        if (!this.viewCreated) {
            this.viewCreated = true;
            SheetStateHolder holder = this.sheetState;
            CallSectionType entryType = getEntryPoint();
            SheetLogger logger = holder.sheetLogger;
            SheetSession session = logger.startSession();
            holder.sheetSession = session;
            // The entry point annotation is skipped when no entryPoint argument matched, and it is
            // written, in lowercase, only when SheetMarkers allows logging for this session.
            if (entryType != null) {
                String lowercase = ComposeHelpers.enumToLowerCase(entryType);
                QuickPerformanceLogger gate = logger.logger;
                if (SheetMarkers.shouldLog(session, gate)) {
                    int markerHandle = SheetMarkers.getMarkerId(session.markerId);
                    gate.markerAnnotate(markerHandle, session.instanceId, "entry_point", lowercase);
                }
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
