/*
 * Runs one of four coroutine bodies, chosen by `variant`, as a state machine driven by `label`.
 * Variant 0 starts AI bot profile creation: it logs the start, emits `CreationStartedEvent`,
 * suspends on a name request, then launches `AiProfileCreationCoroutine` on a background
 * dispatcher with the returned string. Variant 1 turns an image URI into a processed file and,
 * once a sticker model comes back, posts the logging and send events for it. Variant 2 pages AI
 * memes into a collector, and the default variant wraps a variant-2 instance in a 20-second
 * timeout that logs timeouts and failures instead of throwing them. `tempValue` and `extra` carry
 * values across a suspension, and `create` copies every field into a fresh instance for each run.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.StartSendMessageLoggingEvent;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutCancellationException;

public final class AiBotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point for `invokeSuspend`: 0 on first entry, 1 after the first suspending call, and 2
     * (variant 0 only) after the background launch.
     */
    public int label;
    /**
     * Set once by the constructor; the four-argument constructor always gives 0, and the general
     * one takes whatever variant the caller passes.
     */
    public final int variant;
    public final Object entryPoint;
    /**
     * Variant 0 stores the `CreationParams` here so they survive the name request; variants 1 to 3
     * receive a user session or a prefetch source through it.
     */
    public Object tempValue;
    public final Object receiver;
    /**
     * Caption text for variant 1, and the result target (a `MutableStateFlow` in the default
     * variant) for variants 2 and 3; variant 0 clears it before launching.
     */
    public Object extra;
    public final String personaId;

    /**
     * Variant-0 constructor; `tempValue` and `extra` start as null and are filled only while the
     * body runs.
     */
    public AiBotCoroutine(AgentContext entry, AiBotCreationViewModel model, String personaId, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.receiver = model;
        this.personaId = personaId;
        this.entryPoint = entry;
    }

    public AiBotCoroutine(Object receiver, Object tempValue, Object entryPoint, Object extra,
                          String personaId, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.entryPoint = entryPoint;
        this.tempValue = tempValue;
        this.receiver = receiver;
        this.extra = extra;
        this.personaId = personaId;
    }

    /**
     * The `value` argument is ignored. Variants 1 and 2 are copied with their own number, and any
     * variant other than 0, 1 or 2 is rebuilt as variant 3.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                return new AiBotCoroutine(
                        (AgentContext) this.entryPoint,
                        (AiBotCreationViewModel) this.receiver,
                        this.personaId,
                        completion);
            case 1:
                return new AiBotCoroutine(this.receiver, this.tempValue, this.entryPoint, this.extra, this.personaId, completion, 1);
            case 2:
                return new AiBotCoroutine(this.receiver, this.tempValue, this.entryPoint, this.extra, this.personaId, completion, 2);
            default:
                return new AiBotCoroutine(this.receiver, this.tempValue, this.entryPoint, this.extra, this.personaId, completion, 3);
        }
    }

    /**
     * Builds the continuation through `CoroutineErrors.createContinuation` and starts it at once
     * with `Unit` as the first result.
     */
    @Override
    public Object invoke(Object value, Object obj2) {
        AiBotCoroutine continuation = (AiBotCoroutine) CoroutineErrors.createContinuation(obj2, value, this);
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object state = result;
        // Any suspending call that returns this sentinel has parked the coroutine; the body
        // returns it unchanged so the caller knows it will be resumed later.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                CreationParams creationParams;
                if (this.label != 0) {
                    // Label 2 means the background launch has finished, so the only work left is
                    // rethrowing a failed result.
                    if (this.label != 1) {
                        ResultKt.throwOnFailure(state);
                        return Unit.INSTANCE;
                    }
                    // Restores the parameters stored at the first entry; on a resume `state` holds
                    // the name returned by the request.
                    creationParams = (CreationParams) this.tempValue;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(state);

                    // Fetched before the suspension and kept in `tempValue`, so the lookup runs
                    // once per creation even across a resume.
                    creationParams = (CreationParams) ServiceLocator5.getService(83694);

                    AiBotCreationViewModel vm = (AiBotCreationViewModel) this.receiver;
                    FbUserSession userSession = vm.userSession;
                    String pid = this.personaId;
                    AgentContext agentContext = (AgentContext) this.entryPoint;

                    AnalyticsLogger5 logger = AnimationFinisher.createLogger(userSession);

                    // The start event is logged only when the logger is sampled; the persona id is
                    // parsed to a number, or null if it does not parse.
                    if (AnalyticsEvent2.isSampled(logger)) {
                        UiFactory.logEventWithPayload(logger, agentContext, "backend_profile_creation_start");
                        logger.putString("persona_id", UiHelpers.parseLongOrNull(pid));
                        logger.log();
                    }

                    // Observers see the start event before the network request, so the UI can show
                    // progress while the name is fetched.
                    vm.creationEvents.setValue(CreationStartedEvent.INSTANCE);

                    AiBotCreationHolder holder = vm.aiBotRepository;
                    Preconditions2.checkNotNull(vm.application);
                    // State and label are set before the call: if `requestName` suspends, the
                    // resume enters the `label == 1` branch above; if it returns at once, control
                    // falls through with the name in `state`.
                    this.tempValue = creationParams;
                    this.label = 1;

                    state = holder.service.requestName(holder.holderId, pid, this);
                    if (state == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }

                // The string is passed as the `prompt` argument, and `AiProfileCreationCoroutine`
                // variant 0 treats a null here as a failed creation.
                String botName = (String) state;
                BackgroundDispatcher io = DispatcherProvider.background();
                AiBotCreationViewModel viewModel = (AiBotCreationViewModel) this.receiver;
                String personaId = this.personaId;
                AgentContext entry = (AgentContext) this.entryPoint;
                AiProfileCreationCoroutine continuation = new AiProfileCreationCoroutine(entry, viewModel, creationParams, botName, personaId, null);
                // References are dropped before the launch suspends, so the finished child does
                // not keep the params alive through this frame.
                this.tempValue = null;
                this.extra = null;
                this.label = 2;
                // Label 2 makes a resume after the launch take the early return at the top of this
                // case.
                Object launch = CoroutineLauncher2.launch(this, io, continuation);
                if (launch == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // Label 1 means the image pipeline finished, and `state` now holds the sticker
                // model or null.
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultKt.throwOnFailure(state);
                } else {
                    ResultKt.throwOnFailure(state);

                    Uri imageUri = (Uri) this.receiver;
                    FbUserSession vmUserSession = (FbUserSession) this.tempValue;
                    ComposerContext2 composerContext = (ComposerContext2) this.entryPoint;
                    Context context = composerContext.androidContext;

                    // The processed image is written into a new temp file made by the session's
                    // factory.
                    TempFileFactory tempFactory = (TempFileFactory) ServiceLocator4.getService(vmUserSession, 132511);
                    File cacheFile = tempFactory.createTempFile("topsheet", StringTable10.getString(28));

                    MediaProcessor processor = (MediaProcessor) ServiceLocator5.getService(132064);
                    ListenableFuture rawFuture = processor.process(context, imageUri, vmUserSession, cacheFile);
                    // The raw future is wrapped with a mapper that also receives the cache file,
                    // and the awaited result is cast to `StickerBaseModel` below.
                    ServiceCall wrapResult = FutureResultWrapper.wrap(new ResultMapper3(cacheFile, 28), rawFuture);

                    this.label = 1;
                    state = RequestExecutor.await(wrapResult, this);
                    if (state == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }

                StickerBaseModel sticker = (StickerBaseModel) state;
                // A null result sends nothing and the coroutine still ends normally.
                if (sticker != null) {
                    ComposerContext2 ctx2 = (ComposerContext2) this.entryPoint;
                    CharSequence text = (CharSequence) this.extra;
                    String pid = this.personaId;

                    String clientId = sticker.clientId;
                    // A generated id is written back onto the sticker, so the logging state and
                    // the send event both use the same client id.
                    if (clientId == null) {
                        clientId = MessagingHelpers2.currentIdString();
                        sticker.clientId = clientId;
                    }

                    SendRequestState sendState = new SendRequestState(0);
                    sendState.setSenderInfo("image");
                    sendState.setAttribution(pid);
                    sendState.setStartTimeMs(clientId.hashCode());
                    sendState.setSendId(LongParser.parseLong(clientId, 10));

                    // Order matters: the logging event goes first, the caption is attached next,
                    // and the send event is posted last, so the send is logged with its text
                    // attached.
                    ComposerEventBus.post(ctx2, new StartSendMessageLoggingEvent(sendState));
                    sticker.attach(SendOptions.DEFAULT, new TextPayload(text));
                    ComposerEventBus.post(ctx2, SendMessageEvent.createWithDefaults(sticker, "unknown"));
                }
                return Unit.INSTANCE;
            }

            // Runs as the body of the default variant's timeout: one pass collects the memes flow,
            // with no state after the collection.
            case 2: {
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultKt.throwOnFailure(state);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(state);
                FbUserSession session = (FbUserSession) this.entryPoint;
                ThreadKey threadKey = (ThreadKey) this.receiver;
                String pid = this.personaId;
                Object source = this.tempValue;
                Object resultFlow = this.extra;

                // Set before collection so a resume after the flow completes takes the label-1
                // branch and only rethrows failures.
                this.label = 1;
                CoroutineScope scope = PrefetchScopes.DEFAULT;
                boolean threadFlag = threadKey.hasThreadFlag();
                AiMemesQuery query = new AiMemesQuery(session, pid, null, null, threadFlag);
                // A mobile config flag is read and handed to the collector as its `enabled`
                // argument.
                boolean enabled = CoroutineErrors.getBoolean(MobileConfigs.get(), 72343664630642351L);
                // The two id sets and the item list are new for every run and are shared only with
                // this run's collector.
                LinkedHashSet seenIds = CoroutineErrors.newLinkedHashSet();
                LinkedHashSet pendingIds = CoroutineErrors.newLinkedHashSet();
                ArrayList items = CollectionFactory.newArrayList();
                Integer pageSize = MessagingHelpers2.boxInt(10);
                LoaderConfig config = LoaderConfig.DEFAULT;
                NullChecks.checkNotNullValue(config);
                // Pages are requested 10 items at a time with the default loader config.
                AiMemesLoader loader = new AiMemesLoader(query, pageSize, config, null);
                Object collected = new AiMemesFlow(loader).collect(
                        new AiMemesCollector(2, threadKey, source, items, seenIds, pendingIds, resultFlow, enabled), this);
                if (collected == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }

            // Prefetch wrapper: runs a variant-2 copy under a timeout and never lets a timeout or
            // ordinary failure escape.
            default: {
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    // On a resume, errors from the timed block arrive inside the result and are
                    // handled exactly like those caught on the first pass below.
                    try {
                        ResultKt.throwOnFailure(state);
                    } catch (TimeoutCancellationException ce) {
                        Logger4.warn("AiMemesPrefetchManager", "AI memes prefetch timed out");
                    } catch (CancellationException re) {
                        throw re;
                    } catch (Exception e) {
                        Logger4.error("AiMemesPrefetchManager", "AI memes prefetch failed", e);
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(state);
                try {
                    FbUserSession userSession = (FbUserSession) this.entryPoint;
                    ThreadKey threadKey = (ThreadKey) this.receiver;
                    String pid = this.personaId;
                    PrefetchSource tempVal = (PrefetchSource) this.tempValue;
                    MutableStateFlow cache = (MutableStateFlow) this.extra;

                    this.label = 1;
                    // A template for the timed block: it gets the same session, thread, source,
                    // flow and persona id, with variant 2 and no continuation of its own.
                    AiBotCoroutine timeoutBlock = new AiBotCoroutine(threadKey, tempVal, userSession, cache, pid, null, 2);

                    // 20000 ms gives the whole memes collection 20 seconds before the timeout
                    // exception is raised.
                    Object loadResult = DelayHelper2.withTimeout(this, timeoutBlock, 20000L);
                    if (loadResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (TimeoutCancellationException ce) {
                    Logger4.warn("AiMemesPrefetchManager", "AI memes prefetch timed out");
                } catch (CancellationException re) {
                    throw re;
                } catch (Exception e) {
                    Logger4.error("AiMemesPrefetchManager", "AI memes prefetch failed", e);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
