/*
 * Several unrelated coroutine bodies are packed into one suspend lambda: the constructor's int
 * picks the body, and the Object is the receiver that body casts and works on. The coroutine
 * machinery calls create or invoke to get a fresh copy, then drives invokeSuspend. Bodies that
 * suspend follow the usual state-machine pattern: set label to the next step, make the suspending
 * call, return COROUTINE_SUSPENDED if it suspended, and on resume enter again with the call's
 * result in obj. The bodies refresh a send-state store, collect flows, fetch public keys at
 * startup, load threads and themes, count reachable active users and time out a flow session.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawMessengerSendStateStore;
import com.facebook.messaging.encryptedbackups.appjob.MinosFetchPublicKeysStartupJob;
import com.facebook.messaging.msys.thread.aibot.repository.MetaAiRepository;
import com.facebook.messaging.peopletab.segments.activenow.provider.PresenceActiveNowDataProvider;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadMetadataSubscriptionImpl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class BackgroundTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver for the selected body; its runtime type must match what that case casts it to, or a
     * ClassCastException is thrown when the body runs.
     */
    public final Object target;
    /**
     * Resume point of the state machine: 0 before the first step, 1 after the first suspending
     * call, and 2 only in the default body after collect. In most bodies any value they do not
     * expect throws resumeBeforeInvoke.
     */
    public int label;
    /**
     * Selects the body in invokeSuspend: 0 to 10 each have their own case, and every other value,
     * negative ones included, runs the default metadata-subscription body.
     */
    public final int type;

    public BackgroundTaskContinuation(Object obj, Continuation continuation, int i) {
        // Arity 2 tells the base class this lambda takes two parameters, matching Function2.
        super(2, continuation);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep the same target and type but start at label 0 with the new continuation, so
        // each launch runs its body from the start.
        return new BackgroundTaskContinuation(this.target, continuation, this.type);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is dropped; only the continuation in obj2 is used, and the new
        // instance starts with Unit as its input.
        return new BackgroundTaskContinuation(this.target, (Continuation) obj2, this.type).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj3;
        // Marker a suspending callee returns when it has not finished; passing it straight back up
        // lets this coroutine suspend too.
        CoroutineSingletons suspendedLocal = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.type) {
            case 0:
                if (this.label == 0) {
                    // A failure passed in as the start value is rethrown here, before any work is
                    // done.
                    ResultUtils.throwOnFailure(obj);
                    SendStateController sendStateController = (SendStateController) this.target;
                    ControllerCompanion companion = SendStateController.Companion;
                    // Label is set before the call, so a resume after suspension lands in the
                    // label 1 branch instead of refreshing again.
                    this.label = 1;
                    // The current wall-clock time is passed to the refresh, and the store comes
                    // from the controller's lazy provider.
                    if (((MobiClawMessengerSendStateStore) LazyProvider4.get(sendStateController.storeProvider)).refreshState(this, System.currentTimeMillis()) == suspendedLocal) {
                        return suspendedLocal;
                    }
                } else if (this.label != 1) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                } else {
                    // On resume obj holds the refresh outcome; a failure is rethrown here, so the
                    // sync step below never runs after a failed refresh.
                    ResultUtils.throwOnFailure(obj);
                }
                SendStateController controller = (SendStateController) this.target;
                ControllerCompanion controllerCompanion = SendStateController.Companion;
                // Runs only once the refresh has finished, synchronously or after resuming; the
                // sync work is handed to the controller's handler rather than run on the
                // coroutine's thread.
                controller.handler.post(new StoreSyncRunnable(controller));
                return Unit.INSTANCE;
            case 1:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    this.label = 1;
                    // The collector discards every value, so the effect is just keeping the
                    // collection running until the flow ends or fails.
                    if (((FlowHolder) this.target).flow.collect(NoOpCollector.INSTANCE, this) == suspendedLocal) {
                        return suspendedLocal;
                    }
                } else if (this.label != 1) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                // Reaching here means collect returned normally, which this body treats as an
                // error and throws.
                throw new IllegalStateError(0);
            case 2:
                // No suspension point: the whole key fetch runs in one call, so only label 0 is
                // valid.
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        MinosFetchPublicKeysStartupJob minosFetchPublicKeysStartupJob = (MinosFetchPublicKeysStartupJob) this.target;
                        FbUserSession session = LazyProvider4.getSession(minosFetchPublicKeysStartupJob.publicKeysProvider);
                        // The session is stored on the job before the null check, and the fetch
                        // below reads it back from the job.
                        minosFetchPublicKeysStartupJob.fbUserSession = session;
                        if (session == null) {
                            Preconditions2.throwUninitialized("fbUserSession");
                        } else {
                            MobileConfigUnsafeContext configContext = (MobileConfigUnsafeContext) ((ConfigHolder) ServiceLocator.getService(session, 114804)).value;
                            // Two independent switches; if both are off the job returns with no
                            // fetch and no preference read.
                            boolean keyFetchEnabled = configContext.getBoolean(36314485377015971L);
                            boolean messagingKeysEnabled = configContext.getBoolean(36314485379702976L);
                            if (!keyFetchEnabled && !messagingKeysEnabled) {
                                return Unit.INSTANCE;
                            }
                            FbUserSession fbUserSession = minosFetchPublicKeysStartupJob.fbUserSession;
                            if (fbUserSession != null) {
                                FbSharedPreferences preferences = BooleanUtils2.getPrefs();
                                ConfigSource configSource = (ConfigSource) ServiceLocator.getService(fbUserSession, 131131);
                                Clock2 clock = AtomicFlags.newClock();
                                // The configured value is multiplied by 1000, so a setting of
                                // 86400 gives 86400000, used both by the fetch and by the
                                // callback.
                                long syncInterval = CoroutineErrors.getLongConfig(MobileConfigProvider.getConfigContext(), 36595960354770098L) * 1000;
                                // The last sync time is read from shared preferences under a key
                                // resolved through configSource.
                                long lastSyncTimestamp = BooleanUtils2.getLong(preferences, configSource.getString("MinosKeyFetchLastSyncTimestamp"));
                                TaskExecutor2 taskExecutor = (TaskExecutor2) ServiceLocator.getService(fbUserSession, 65630);
                                BackendHolder backend = GraphQlUtil.getInjectedService(fbUserSession);
                                QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator3.getService(16390);
                                SyncTrace2 syncTrace = new SyncTrace2(0);
                                boolean configFlag = CoroutineErrors.getBooleanConfig(((ConfigHolder) ServiceLocator.getService(fbUserSession, 114804)).value, 36314485381210322L);
                                // The messaging-keys variant wins whenever the second flag is on;
                                // the mailbox variant is used only when just the first flag is on,
                                // and only the messaging variant takes configFlag. Either way the
                                // callback gets the same clock, preferences, key source and
                                // interval.
                                EmptyList2 emptyList = EmptyList2.EMPTY;
                                (messagingKeysEnabled
                                        ? syncTrace.fetchMessagingPublicKeys(clock, taskExecutor, backend, logger, 1L, "STARTUP_JOB_MESSAGING_KEYS", emptyList, syncInterval, lastSyncTimestamp, configFlag)
                                        : syncTrace.fetchMailboxPublicKeys(clock, taskExecutor, backend, logger, 1L, StringTable3.lookupString(93), emptyList, syncInterval, lastSyncTimestamp))
                                        .addCallback(new PublicKeyCallback(clock, preferences, configSource, syncInterval));
                                // Detached-device keys are fetched separately under a third flag,
                                // with no callback attached to that result.
                                if (CoroutineErrors.getBooleanConfig(((ConfigHolder) ServiceLocator.getService(fbUserSession, 114804)).value, 36313841140178062L)) {
                                    syncTrace.fetchDetachedDeviceKeys(taskExecutor, backend, "STARTUP_JOB_DETACHED_DEVICE_KEYS", emptyList);
                                }
                                return Unit.INSTANCE;
                            }
                            Preconditions2.throwUninitialized("fbUserSession");
                        }
                        // Any Exception thrown in this block, including from the
                        // uninitialized-session checks, is caught below, and the job still returns
                        // Unit.
                        throw ExceptionFactory.createAndThrow();
                    } catch (Exception e) {
                        String message = e.getMessage();
                        return Unit.INSTANCE;
                    }
                }
                throw CoroutineErrors.resumeBeforeInvoke();
            case 3:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    // Returns whatever load produces, either directly or, after suspending, as the
                    // resumed obj.
                    AiThreadLoader loader = ((ThreadLoaderHolder) this.target).loader;
                    this.label = 1;
                    Object loaded = loader.load(this);
                    if (loaded == suspendedLocal) {
                        return suspendedLocal;
                    }
                    return loaded;
                } else if (this.label != 1) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                } else {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
            case 4:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    this.label = 1;
                    // The loaded value is discarded; this body reports true whenever load finishes
                    // without failure.
                    if (((AiThreadLoader) this.target).load(this) == suspendedLocal) {
                        return suspendedLocal;
                    }
                } else if (this.label != 1) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                return true;
            case 5:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    // Same as the loader-holder body, but here the target is the loader itself.
                    AiThreadLoader threadLoader = (AiThreadLoader) this.target;
                    this.label = 1;
                    Object result = threadLoader.load(this);
                    if (result == suspendedLocal) {
                        return suspendedLocal;
                    }
                    return result;
                } else if (this.label != 1) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                } else {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
            case 6:
                // Resets the state flow to the empty value without suspending, so any label but 0
                // is invalid.
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    ((StateHolder) this.target).stateFlow.setValue(EmptySetValue.EMPTY);
                    return Unit.INSTANCE;
                }
                throw CoroutineErrors.resumeBeforeInvoke();
            case 7:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    ThreadEventBus eventBus = (ThreadEventBus) this.target;
                    // Repository, thread key and context all come from the event bus, and the
                    // theme load may suspend.
                    MetaAiRepository metaAiRepository = (MetaAiRepository) LazyProvider4.get(eventBus.repositoryProvider);
                    MailboxThreadSourceKey threadSourceKey = eventBus.threadSourceKey;
                    Context context = eventBus.context;
                    this.label = 1;
                    // obj is reused for the result, so both paths meet below with the theme in
                    // obj.
                    obj = metaAiRepository.loadThreadTheme(context, threadSourceKey, this);
                    if (obj == suspendedLocal) {
                        return suspendedLocal;
                    }
                } else if (this.label != 1) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                ThreadThemeInfo threadThemeInfo = (ThreadThemeInfo) obj;
                ThreadEventBus threadEventBus = (ThreadEventBus) this.target;
                // Both fields are written before publish, so listeners see the accent colour and
                // theme id from the same load.
                threadEventBus.accentColor = threadThemeInfo.accentColor;
                int i = threadThemeInfo.themeId;
                threadEventBus.themeId = new Integer(i);
                threadEventBus.publish();
                return Unit.INSTANCE;
            case 8:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    PresenceActiveNowDataProvider presenceActiveNowDataProvider = (PresenceActiveNowDataProvider) this.target;
                    // An empty set of active keys skips the query entirely and the count is 0.
                    AbstractCollection activeUserKeys = PresenceActiveNowDataProvider.getActiveUserKeys(presenceActiveNowDataProvider);
                    List userIds;
                    if (activeUserKeys.isEmpty()) {
                        userIds = EmptyList2.EMPTY;
                    } else {
                        // The query is restricted to the active keys and to messageable contacts.
                        FetchRequest request = ((FetchRequestFactory) LazyProvider4.get(presenceActiveNowDataProvider.rankerProvider)).newRequest("people tab active now messageable contacts");
                        request.userKeys = activeUserKeys;
                        request.contactFilter = ContactFilter.MESSAGEABLE;
                        CloseableUserIterator userIterator = ((ContactIteratorFactory) LazyProvider4.get(presenceActiveNowDataProvider.iteratorFactoryProvider)).query(presenceActiveNowDataProvider.userSession, request);
                        AbstractCollection users;
                        try {
                            ResultListBuilder builder = ListBuilders.newBuilder();
                            // Every user from the iterator is copied into a list before any
                            // filtering.
                            while (userIterator.hasNext()) {
                                builder.add(userIterator.next());
                            }
                            users = ListBuilders.build(builder);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableUtils.closeFinally(userIterator, e);
                            }
                        }
                        // Keep only users that are not flagged and not blocked
                        AbstractCollection reachableUsers = CollectionUtils2.newArrayList();
                        for (Object candidate : users) {
                            User user = (User) candidate;
                            if (!user.flags.has(74) && user.getBlockState() == BlockState.NOT_BLOCKED) {
                                reachableUsers.add(candidate);
                            }
                        }
                        // Only users with an id are counted: with 5 users queried, one blocked and
                        // one with a null id, the result is 3.
                        ArrayList ids = CollectionUtils2.newArrayList();
                        userIds = ids;
                        for (User user : (AbstractCollection<User>) reachableUsers) {
                            String userId = user.id;
                            if (userId != null) {
                                ids.add(userId);
                            }
                        }
                    }
                    // The count is returned boxed; the id list itself is not kept.
                    return new Integer(userIds.size());
                }
                throw CoroutineErrors.resumeBeforeInvoke();
            case 9:
                int i2 = this.label;
                if (i2 == 0) {
                    ResultUtils.throwOnFailure(obj);
                    this.label = 1;
                } else if (i2 != 1) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                return Unit.INSTANCE;
            case 10:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    EndFlowSession endFlowSession = (EndFlowSession) this.target;
                    this.label = 1;
                    // Waits the session's timeoutMs; if the resume carries a failure,
                    // throwOnFailure rethrows it and no timeout is recorded.
                    if (DelayHelper.delay(this, endFlowSession.timeoutMs) == suspendedLocal) {
                        return suspendedLocal;
                    }
                } else if (this.label != 1) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                EndFlowSession endFlowSession2 = (EndFlowSession) this.target;
                MarkerId markerId = endFlowSession2.markerId;
                // The marker gets the reason and both attempt counters, read when the timeout
                // fires and before the session's timeout handler runs.
                endFlowSession2.markerAnnotate(markerId, "fail_reason", "timeout");
                endFlowSession2.markerAnnotate(markerId, StringTable2.lookupString(98), endFlowSession2.attempts.get());
                endFlowSession2.markerAnnotate(markerId, "start_attempts", endFlowSession2.startAttempts.get());
                endFlowSession2.onEndFlowTimeout("timeout");
                return Unit.INSTANCE;
            default:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    // Two suspension points: label 1 after fetching the metadata flow, label 2
                    // after collecting it.
                    MDCoreAuthoritativeStore mDCoreAuthoritativeStore = ((MDCoreThreadMetadataSubscriptionImpl) this.target).store;
                    this.label = 1;
                    obj3 = mDCoreAuthoritativeStore.getMetadataFlow(this);
                    if (obj3 == suspendedLocal) {
                        return suspendedLocal;
                    }
                } else if (this.label == 1) {
                    ResultUtils.throwOnFailure(obj);
                    // Resumed after getMetadataFlow, so the flow arrives as obj.
                    obj3 = obj;
                } else {
                    // Any label other than 0 or 1 is treated as the resume after collect, so the
                    // body just ends.
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                MetadataFlow metadataFlow = (MetadataFlow) obj3;
                this.label = 2;
                // Collection is handed a ConsentRepository built on the same target, and this
                // coroutine stays suspended for as long as collect does.
                if (metadataFlow.collect(new ConsentRepository(this.target, 34), this) == suspendedLocal) {
                    return suspendedLocal;
                }
                return Unit.INSTANCE;
        }
    }
}
