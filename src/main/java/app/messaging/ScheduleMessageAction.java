/*
 * Zero-argument callback whose kind picks one of fourteen unrelated actions on the source object,
 * with flag either choosing between two paths or gating the action. The actions handle a video
 * sink for a real-time call, toggle callbacks and service-start marker annotations. Others reset
 * or cancel section handlers, build a scheduled-messages row holder, or validate and submit a
 * scheduled time. The rest log a null-state analytics event once or label a fetch-path map. The
 * return value depends on kind: Unit, null, a Boolean, a RowType5 or the mutated map, so callers
 * must know which kind they built.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.meta.metaai.schedulemessage.core.viewmodel.ScheduleMessageViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ScheduleMessageAction extends LambdaBase implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object source;

    /**
     * Sets kind 13, which no case matches, so invoke takes the default branch and stores the
     * string false in the map.
     */
    public ScheduleMessageAction(LinkageCacheBase linkageCache) {
        super(0);
        this.kind = 13;
        this.source = linkageCache;
        this.flag = false;
    }

    /**
     * General constructor; kinds 1 and 3 to 12, kind 0 with flag true and kind 2 with flag false
     * can only be built here.
     */
    public ScheduleMessageAction(int kind, Object source, boolean flag) {
        super(0);
        this.kind = kind;
        this.flag = flag;
        this.source = source;
    }

    /**
     * Kind 0 with flag false, so invoke attaches the video sink instead of releasing it.
     */
    public ScheduleMessageAction(StateResolver stateResolver) {
        super(0);
        this.kind = 0;
        this.flag = false;
        this.source = stateResolver;
    }

    /**
     * Kind 2 with flag true, so the work-manager fallback annotation is recorded as true.
     */
    public ScheduleMessageAction(ServiceStartTracker marker) {
        super(0);
        this.kind = 2;
        this.source = marker;
        this.flag = true;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (kind) {
            case 0:
                // Flag true only releases the shared sink; flag false tries to attach it to the
                // resolver's window.
                if (flag) {
                    VideoSinkHolder.INSTANCE.release();
                } else {
                    StateResolver resolver = (StateResolver) source;
                    Activity activity = resolver.getActivity();
                    String callId = null;
                    Window window;
                    if (activity != null) {
                        window = activity.getWindow();
                    } else {
                        window = null;
                    }
                    StateData state = SharedUtils.getStateValue(resolver);
                    if (state != null) {
                        callId = ((MetaAiRsysSdkRealTimeSession) state).localCallId;
                    }
                    // Attaching needs both the activity's window and the local call id from the
                    // resolved real-time session state. If either is missing nothing is attached
                    // and Unit is still returned.
                    if (window != null && callId != null) {
                        VideoSinkHolder sink = VideoSinkHolder.INSTANCE;
                        // The executor comes from the service locator by its numeric key and is
                        // cast to ListeningExecutorService.
                        Object o = ServiceLocator6.get(16415);
                        VideoSinkHolder.attach(window, (ListeningExecutorService) o, sink, callId, CoroutineLauncher2.run(DispatcherHolder3.INSTANCE));
                    }
                }
                return Unit.INSTANCE;
            case 1: {
                Function1 callback = ((ToggleSection) source).callback;
                if (callback != null) {
                    // The callback receives the inverse of flag; when there is no callback, this
                    // step is skipped.
                    ProviderFactory.applyFlag(!flag, callback);
                }
                // The same ResultProvider.create(20) result is returned whether or not a callback
                // existed.
                return ResultProvider.create(20);
            }
            case 2: {
                ServiceStartTracker marker = (ServiceStartTracker) source;
                // Kinds 2 and 3 annotate the same marker only when it is enabled, differ only in
                // the annotation key, and record flag as the value.
                if (ServiceStartTracker.isEnabled(marker, 1)) {
                    ServiceStartTracker.getMarkers(marker).markerAnnotate(729351308, 1, "fallback_to_work_manager", flag);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ServiceStartTracker marker = (ServiceStartTracker) source;
                if (ServiceStartTracker.isEnabled(marker, 1)) {
                    ServiceStartTracker.getMarkers(marker).markerAnnotate(729351308, 1, "service_start_foreground", flag);
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Flag true resets the search handler; either way the result is null.
                if (flag) {
                    ((ImagineSearchSection) source).handler.reset();
                }
                return null;
            case 5:
                // Focus is cleared only when flag is false and a view tagged CanvasPromptInput is
                // found; otherwise nothing happens.
                if (!flag) {
                    View view = ((ComponentContext3) source).componentContext.findView("CanvasPromptInput");
                    if (view != null) {
                        view.clearFocus();
                    }
                }
                return null;
            case 6:
                // The action handler is reset first and onDismiss is called after it, only when
                // flag is true.
                if (flag) {
                    ImagineResultSection section = (ImagineResultSection) source;
                    long animationDuration = ImagineResultSection.animationDuration;
                    section.actionHandler.reset();
                    section.onDismiss.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                // True when flag is false; otherwise true only if the prompt source text is
                // non-empty, so flag true with empty text gives false.
                return !flag || !StringUtils.isEmpty(((PromptInputSection) source).source.get());
            case 8:
                // Kinds 8 and 9 cancel their section's handler only when flag is true and return
                // null.
                if (flag) {
                    DismissTimerSection section = (DismissTimerSection) source;
                    long duration = DismissTimerSection.DURATION;
                    section.handler.cancel();
                }
                return null;
            case 9:
                if (flag) {
                    DismissTimerRow section = (DismissTimerRow) source;
                    long duration = DismissTimerRow.DURATION;
                    section.handler.cancel();
                }
                return null;
            case 10: {
                FutureMomentsFragment fragment = (FutureMomentsFragment) source;
                // Flag true leaves all three badges null, so the holder then carries only the view
                // model and the analytics sink.
                ScheduleMessageViewModel model = ProviderHelpers.getScheduleMessageViewModel(fragment.viewModel);
                AnalyticsSink analytics = FragmentStateHolder.getHolder(fragment).analytics;
                boolean flag = this.flag;
                BadgeComponent tertiaryBadge = null;
                BadgeComponent primaryBadge;
                if (flag) {
                    primaryBadge = null;
                } else {
                    Context context = fragment.getContext();
                    ActionRowConfig config;
                    // Without a context the badge falls back to a minimal config with an empty
                    // string. getContext is queried separately for each badge, and each full
                    // config reads the clock on its own.
                    if (context == null) {
                        config = new ActionRowConfig(null, null, null, null, "", null, null, 1073741822, false);
                    } else {
                        String title = context.getString(2132024038);
                        String subtitle = context.getString(2132029492);
                        DispatchFunction5 dispatchFn = DispatchFunction5.create(fragment, 52);
                        ColorRequest icon = ColorRequest.ICON_PRIMARY;
                        ColorToken token = ColorToken.TOKEN_SURFACE;
                        Integer lazy = LazyMode.NONE;
                        ContentAlignment alignment = ContentAlignment.ALIGN_DEFAULT;
                        // The primary badge is the only one with a subtitle and the primary icon
                        // color. It uses dispatch code 52 and task code 3.
                        ToolbarModel toolbar = new ToolbarModel(icon, token, null, null, null, alignment, subtitle, lazy, dispatchFn, 2132029492);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        LaunchMode launchMode = LaunchMode.Default;
                        ContentAlignment alignmentEnd = ContentAlignment.ALIGN_CENTER;
                        long now = Clock4.now();
                        ColorToken accentToken = ColorToken.TOKEN_ACCENT;
                        InitialState initialState = InitialState.INSTANCE;
                        config = new ActionRowConfig(null, null, null, null, launchMode, null, toolbar, initialState, null, accentToken, null, alignmentEnd, title, null,
                                null, emptyList, null, null, null, now, false, true, false, true, true, false, false, false,
                                true, false);
                    }
                    primaryBadge = DeferredActionTask.create(config, fragment, 3);
                }
                BadgeComponent secondaryBadge;
                if (flag) {
                    secondaryBadge = null;
                } else {
                    Context context = fragment.getContext();
                    ActionRowConfig config;
                    if (context == null) {
                        config = new ActionRowConfig(null, null, null, null, "", null, null, 1073741822, false);
                    } else {
                        String title = context.getString(2132024038);
                        ColorRequest icon = ColorRequest.ICON_SECONDARY;
                        DispatchFunction5 dispatchFn = DispatchFunction5.create(fragment, 51);
                        ColorToken token = ColorToken.TOKEN_SURFACE;
                        Integer lazy = LazyMode.NONE;
                        ContentAlignment alignment = ContentAlignment.ALIGN_DEFAULT;
                        // Secondary badge: same title as the primary, secondary icon color, no
                        // subtitle, dispatch code 51 and task code 4.
                        ToolbarModel toolbar = new ToolbarModel(icon, token, null, null, null, alignment, null, lazy, dispatchFn, 2132028936);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        LaunchMode launchMode = LaunchMode.Default;
                        ContentAlignment alignmentEnd = ContentAlignment.ALIGN_CENTER;
                        long now = Clock4.now();
                        ColorToken accentToken = ColorToken.TOKEN_ACCENT;
                        InitialState initialState = InitialState.INSTANCE;
                        config = new ActionRowConfig(null, null, null, null, launchMode, null, toolbar, initialState, null, accentToken, null, alignmentEnd, title, null,
                                null, emptyList, null, null, null, now, false, true, false, true, true, false, false, false,
                                true, false);
                    }
                    secondaryBadge = DeferredActionTask.create(config, fragment, 4);
                }
                // The tertiary badge uses its own title, dispatch code 53 and task code 5. Its
                // config differs from the secondary's only in that title, that code and the second
                // boolean after the timestamp.
                if (!flag) {
                    Context context = fragment.getContext();
                    ActionRowConfig config;
                    if (context == null) {
                        config = new ActionRowConfig(null, null, null, null, "", null, null, 1073741822, false);
                    } else {
                        String title = context.getString(2132024053);
                        ColorRequest icon = ColorRequest.ICON_SECONDARY;
                        DispatchFunction5 dispatchFn = DispatchFunction5.create(fragment, 53);
                        ColorToken token = ColorToken.TOKEN_SURFACE;
                        Integer lazy = LazyMode.NONE;
                        ContentAlignment alignment = ContentAlignment.ALIGN_DEFAULT;
                        ToolbarModel toolbar = new ToolbarModel(icon, token, null, null, null, alignment, null, lazy, dispatchFn, 2132028936);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        LaunchMode launchMode = LaunchMode.Default;
                        ContentAlignment alignmentEnd = ContentAlignment.ALIGN_CENTER;
                        long now = Clock4.now();
                        ColorToken accentToken = ColorToken.TOKEN_ACCENT;
                        InitialState initialState = InitialState.INSTANCE;
                        config = new ActionRowConfig(null, null, null, null, launchMode, null, toolbar, initialState, null, accentToken, null, alignmentEnd, title, null,
                                null, emptyList, null, null, null, now, false, false, false, true, true, false, false, false,
                                true, false);
                    }
                    tertiaryBadge = DeferredActionTask.create(config, fragment, 5);
                }
                // The model is checked only after the badges are built, so badge creation runs
                // even if it is null.
                Preconditions2.checkNotNull(model);
                RowType5 modelHolder = new RowType5();
                modelHolder.model = model;
                modelHolder.analytics = analytics;
                modelHolder.primaryBadge = primaryBadge;
                modelHolder.secondaryBadge = secondaryBadge;
                modelHolder.tertiaryBadge = tertiaryBadge;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return modelHolder;
            }
            case 11: {
                boolean flag = this.flag;
                ScheduleMessageViewModel model = ((TimeZoneHolder) source).model;
                // Flag true dispatches the constant-93 action and skips validation; flag false
                // validates and submits the chosen time.
                if (flag) {
                    FunctionDispatcher dispatcher = new FunctionDispatcher(1);
                    model.dispatch(ConstantProvider.create(93), dispatcher);
                } else {
                    ConstantProvider constantA = ConstantProvider.create(98);
                    ConstantProvider constantB = ConstantProvider.create(99);
                    MutableStateFlow stateFlow = model.stateFlow;
                    ScheduleState state = (ScheduleState) stateFlow.getValue();
                    ScheduleTarget schedule = state.schedule;
                    // With no schedule target in the current state, nothing is validated or
                    // submitted and Unit is returned.
                    if (schedule != null) {
                        Date date = state.date;
                        int hour = state.hour;
                        int minute = state.minute;
                        // The time is built in the state's time zone from its date with the chosen
                        // hour and minute. Fields 13 and 14 are Calendar.SECOND and
                        // Calendar.MILLISECOND, so both are zeroed.
                        Calendar instance = Calendar.getInstance(state.timeZone);
                        instance.setTime(date);
                        SharedUtils.setHourAndMinute(instance, hour, minute);
                        instance.set(13, 0);
                        instance.set(14, 0);
                        long timeInMillis = instance.getTimeInMillis();
                        // A time equal to now counts as past: choosing 10:00 when the clock reads
                        // 10:00:00.000 or later takes the error path.
                        if (timeInMillis <= AppointmentEventHelper.getClock().now()) {
                            // The error copy is made from a fresh read of the flow, and the error
                            // message posted next uses the same string resource as the state.
                            stateFlow.setValue(ScheduleState.copyWithError((ScheduleState) stateFlow.getValue(), null, 2132029497, 524255));
                            MutableStateFlow dispatcherState = model.changeDispatcher;
                            ScheduleErrorMessage errorContent = new ScheduleErrorMessage();
                            errorContent.textRes = 2132029497;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            MutableStateHolder.dispatch(null, errorContent, (MutableStateHolder) dispatcherState);
                        } else {
                            // The success path copies the state read before the check. It then
                            // posts a success message and launches the submit task on the
                            // lifecycle scope with the computed time.
                            stateFlow.setValue(ScheduleState.copyWithSchedule(null, state, null, null, 0, 0, 524271, true));
                            MutableStateFlow dispatcherState = model.changeDispatcher;
                            ScheduleSuccessMessage successContent = new ScheduleSuccessMessage();
                            successContent.textRes = 2132029503;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            MutableStateHolder.dispatch(null, successContent, (MutableStateHolder) dispatcherState);
                            LifecycleCoroutineScope lifecycleScope = model.lifecycleScope;
                            CoroutineLauncher2.launch(new SuspendingTaskRunner(state, model, schedule, null, constantB, constantA, timeInMillis), lifecycleScope);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12:
                if (flag) {
                    AnalyticsSink analytics = ((ScheduledMessagesComponent) source).state;
                    // Setting sent before logging means a later call with the same sink skips the
                    // log.
                    if (analytics != null && !analytics.sent) {
                        analytics.sent = true;
                        AnalyticsEvent event = ThreadStateFactory.createWithFlag(AnalyticsSink.EVENT_ID, false);
                        AnalyticsSink.logEvent(analytics, event, "null_state", MapFactory2.emptyMap());
                        event.send();
                    }
                }
                return null;
            default: {
                // Mutates and returns the same map from getFetchPathLabel, adding flag as a string
                // under the switcher key.
                Map map = ((LinkageCacheBase) source).getFetchPathLabel();
                map.put("IsSwitcherRequestForBadgingUsecase", String.valueOf(flag));
                return map;
            }
        }
    }
}
