/*
 * Handles two flows picked by kind, returning a wrapped function unless the install flow ends
 * early. For a nonzero kind it records whether an install event applies, optionally logs through a
 * ConditionalEventLogger, and, when delayed is set, posts a ten-second main-thread timeout and
 * sends an install-screen GraphQL query whose callback receives a task built on that timeout. For
 * kind 0 it drives the music sticker picker: depending on the UI state and flags it resumes or
 * stops playback actions, replaces and schedules a Timer for a delayed render, or cancels the
 * timer and clears holders, then returns a function over the timer holder.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.montage.ui.music.uistate.MusicStickerPickerUiState;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Timer;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class MusicPickerTimerTask extends LambdaBase implements Function0 {
    /**
     * 0 selects the music picker branch; any other value selects the install prompt branch.
     */
    public final int kind;

    public final Object value;

    public final Object controller;
    public final Object pickerState;
    public final Object pickerCallback;
    public final Object cancelCallback;
    public final Object timerHolder;

    public final boolean enabled;
    public final boolean delayed;
    public final Object serviceHolder;

    public MusicPickerTimerTask(int kind, Object serviceHolder, Object pickerState, Object pickerCallback, Object cancelCallback, Object timerHolder, Object controller, Object value, boolean enabled, boolean delayed) {
        super(0);
        this.kind = kind;
        this.value = value;
        this.controller = controller;
        this.enabled = enabled;
        this.pickerState = pickerState;
        this.pickerCallback = pickerCallback;
        this.delayed = delayed;
        this.cancelCallback = cancelCallback;
        this.timerHolder = timerHolder;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public Object invoke() {
        Function0 function;
        if (kind != 0) {
            Object current = value;
            InstallPromptController promptController = (InstallPromptController) controller;
            // A null value maps to NoInstallEvent and any non-null value maps to InstallEvent.
            promptController.stateHolder.set(current == null ? NoInstallEvent.INSTANCE : InstallEvent.INSTANCE);
            if (enabled) {
                MutableStateHolder2 pickerHolder = (MutableStateHolder2) pickerCallback;
                InstallPromptApi api = (InstallPromptApi) LazyProvider4.resolve(serviceHolder);
                InstallEventSink sink = promptController.sink;
                boolean isDelayed = delayed;
                ServiceLocator5.warmUp(115608);
                ConditionalEventLogger logger = new ConditionalEventLogger(pickerHolder, promptController, sink, api, isDelayed);
                GrootJni.runWithSession(promptController.userSession, logger);
            }
            if (!delayed) {
                // Without delayed, the install branch returns null rather than a wrapped function,
                // and neither the timeout nor the query is started.
                return null;
            }
            Handler handler = CollectionFactory.mainHandler();
            MutableStateHolder2 timeoutHolder = (MutableStateHolder2) timerHolder;
            TimeoutRunnable timeout = new TimeoutRunnable(timeoutHolder);
            // Handler.postDelayed takes milliseconds, so the timeout runs 10 seconds later on the
            // main handler unless it is removed first.
            handler.postDelayed(timeout, 10000L);
            MutableStateHolder2 resultHolder = (MutableStateHolder2) cancelCallback;
            InstallPromptApi api = (InstallPromptApi) LazyProvider4.resolve(serviceHolder);
            InstallEventSink sink = promptController.sink;
            // The same handler and timeout go into both this task and the returned one, so the
            // query callback and the caller each hold something tied to the posted timeout.
            QuicksnapTask cancelTimeout = new QuicksnapTask(handler, timeout, 94);
            String deviceId = ((DefaultDeviceId) ServiceLocator6.getService(131123)).getDeviceId();
            ServiceLocator5.warmUp(115608);
            FbUserSession userSession = promptController.userSession;
            InstallInfoCallback infoCallback = new InstallInfoCallback(resultHolder, timeoutHolder, promptController, sink, api, cancelTimeout);
            // The session is checked before the query parameters are built.
            Preconditions2.requireSession(userSession, 0);
            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
            params.put("device_id", deviceId);
            params.put("os_platform", "android");
            Class<InstallScreenInfoResponse> queryClass = InstallScreenInfoResponse.class;
            InstallScreenInfoParser parser = InstallScreenInfoParser.INSTANCE;
            GraphQLRequestBuilder request = ThreadViewHelper.buildQueryResult(params,
                    new GraphQlQueryConfig(queryClass, "ThreadsFbInstallScreenInfoQuery", null, "fbandroid", parser, 1675788636, 0, 2037186868L,
                    2037186868L, false, true));
            Executor executor = MessagingHelpers2.getExecutor(16441);
            SettableFuture future = MessagingHelpers.submitFutureFromInjector(request, userSession);
            // The query result is delivered on the executor fetched above, through infoCallback,
            // which holds both state holders and cancelTimeout.
            FutureCallbacks.addCallback(new FutureResultCallback(infoCallback, 19), future, executor);
            function = new QuicksnapTask(handler, timeout, 95);
        } else {
            MusicStickerPickerUiState state = (MusicStickerPickerUiState) pickerState;
            handled: {
                MutableStateHolder2 holder;
                if (state != null) {
                    if (enabled) {
                        // All three captured values must be non-empty to schedule a render; if any
                        // one is empty, the picker only resumes.
                        if (!AudienceStoreAccessor.isEmptyValue(pickerCallback) && !AudienceStoreAccessor.isEmptyValue(value) && !AudienceStoreAccessor.isEmptyValue(serviceHolder)) {
                            holder = (MutableStateHolder2) cancelCallback;
                            boolean active = StateUtils.isActive(holder);
                            PickerActions actions = (PickerActions) controller;
                            if (active) {
                                // When the holder is already active, the picker resumes and the
                                // holder is cleared instead of scheduling another render.
                                actions.onResume.invoke();
                                holder.clearValue();
                                break handled;
                            }
                            actions.onStop.invoke();
                            AnimatorController timerRef = (AnimatorController) timerHolder;
                            ((Timer) DrawableFactory.getTimer(timerRef)).cancel();
                            timerRef.setValue(new Timer());
                            Timer timer = (Timer) DrawableFactory.getTimer(timerRef);
                            long delay = state.delayMillis;
                            // The render task fires after state.delayMillis; e.g. 500 means half a
                            // second after this call.
                            timer.schedule(new MusicPickerRenderTask(holder), delay);
                            break handled;
                        }
                        ((PickerActions) controller).onResume.invoke();
                        break handled;
                    }
                } else {
                    ((PickerActions) controller).onResume.invoke();
                }
                ((Timer) ViewHelpers.unwrapFieldB(timerHolder)).cancel();
                if (!delayed) {
                    // Invoked only when delayed is false.
                    DrawableFactory.invokeCancel(cancelCallback);
                }
                if (!enabled) {
                    holder = (MutableStateHolder2) pickerCallback;
                    // With enabled false, an active picker holder is cleared; an inactive one is
                    // left as it is.
                    if (StateUtils.isActive(holder)) {
                        holder.clearValue();
                    }
                }
            }
            Object timerValue = timerHolder;
            // Every kind 0 path, including the early breaks out of the labelled block, ends here
            // and returns a function over the timer holder.
            function = new SwitchFunction(timerValue, 165);
        }
        return DrawableFactory.wrapFunction(function);
    }
}
