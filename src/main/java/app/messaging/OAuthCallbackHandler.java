/*
 * Runs one of two suspendable jobs picked by variant. Variant 1 completes an OAuth callback: it
 * validates the state and the code or error, finds the pending state under the repository lock,
 * runs handleCallback, removes that pending state, builds a JSON connect payload and calls
 * connectWithCallback. Variant 0 takes a user session, gets a service and a thread data cache,
 * flushes the cache, awaits a mailbox query, then runs an update through a dispatcher. label
 * records which step to resume at, and stateKey, pendingState and callback carry values across
 * suspensions, cleared before later steps. Any throwable leaves invokeSuspend through
 * rethrowUnchecked without being wrapped.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadDataCache;
import com.facebook.msys.mca.MailboxNullable;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonBuilder;

public final class OAuthCallbackHandler extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    /**
     * Variant 1 keeps the state string here while handleCallback may suspend; variant 0 only
     * clears it.
     */
    public Object stateKey;
    /**
     * Variant 1 keeps the looked-up pending entry here; variant 0 reuses it for the cache flush
     * result across the await.
     */
    public Object pendingState;
    public final int variant;
    public final Object input;
    public Object repository;
    /**
     * Variant 1 holds the callback function; variant 0 reuses it for the looked-up service between
     * flush and query.
     */
    public Object callback;

    public OAuthCallbackHandler(final CredentialAuthParams oAuthCallbackParams, final HatchConnectorRepository hatchConnectorRepository, final Continuation completion, final Function1 function1) {
        super(1, completion);
        this.variant = 1;
        this.input = oAuthCallbackParams;
        this.repository = hatchConnectorRepository;
        this.callback = function1;
    }

    @NeverInline
    public OAuthCallbackHandler(final FbUserSession session, final Continuation completion) {
        super(1, completion);
        this.variant = 0;
        this.input = session;
    }

    @Override
    public final Continuation create(final Continuation completion) {
        switch (this.variant) {
            case 0: {
                return new OAuthCallbackHandler((FbUserSession) this.input, completion);
            }
            default: {
                return new OAuthCallbackHandler((CredentialAuthParams) this.input, (HatchConnectorRepository) this.repository, completion, (Function1) this.callback);
            }
        }
    }

    @Override
    public Object invoke(final Object p1) {
        switch (this.variant) {
            case 0: {
                // Variant 0 builds its instance directly from the argument as continuation, while
                // variant 1 goes through createWith.
                return new OAuthCallbackHandler((FbUserSession) this.input, (Continuation) p1).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((OAuthCallbackHandler) SharedHelpers.createWith(p1, this)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            if (this.variant != 0) {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                PendingOAuthState pending;
                String state;
                // label 1 resumes after handleCallback, label 2 after connectWithCallback and
                // returns its result unchanged; any other label is an illegal resume.
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            throw CoroutineErrors.illegalResume();
                        }
                        ResultUnwrapper.throwOnFailure(o);
                        return o;
                    }
                    // Resumed after the connector callback completed.
                    pending = (PendingOAuthState) this.pendingState;
                    // Rebuilds the state string from stateKey together with the resume value o.
                    state = ResumeHelpers.restoreString(this.stateKey, o);
                } else {
                    ResultUnwrapper.throwOnFailure(o);
                    final CredentialAuthParams credentialAuthParams = (CredentialAuthParams) this.input;
                    final String rawState = credentialAuthParams.state;
                    // A null or blank state such as "  " is treated as missing and fails with
                    // invalid_oauth_state.
                    final boolean blank = TextHelpers.isNullOrBlank(rawState);
                    state = null;
                    if (!blank) {
                        state = rawState;
                    }
                    if (state == null) {
                        throw OAuthErrors.create(null, "invalid_oauth_state");
                    }
                    // At least one of code and error must resolve to a non-null value, otherwise
                    // the callback is rejected.
                    if (OAuthErrors.resolveAuthorizationCode(credentialAuthParams.code) == null && OAuthErrors.resolveAuthorizationCode(credentialAuthParams.error) == null) {
                        throw OAuthErrors.create(null, "invalid_oauth_callback");
                    }
                    final HatchConnectorRepository hatchConnectorRepository = (HatchConnectorRepository) this.repository;
                    final Object lock = hatchConnectorRepository.lock;
                    // refreshLocked runs under the lock before the pending states are read, and
                    // the lookup is keyed by the state string.
                    synchronized (lock) {
                        HatchConnectorRepository.refreshLocked(hatchConnectorRepository);
                        pending = (PendingOAuthState) hatchConnectorRepository.pendingStates.get(state);
                    }
                    if (pending == null) {
                        throw OAuthErrors.create(null, "invalid_oauth_state");
                    }
                    final HatchConnectorRepository hatchConnectorRepository2 = (HatchConnectorRepository) this.repository;
                    final Function1 function1 = (Function1) this.callback;
                    // Saved before label becomes 1 so the resume path can recover the state and
                    // pending entry.
                    this.stateKey = state;
                    this.pendingState = pending;
                    this.label = 1;
                    if (HatchConnectorRepository.handleCallback(hatchConnectorRepository2, this, function1) == suspended) {
                        return suspended;
                    }
                }
                final HatchConnectorRepository hatchConnectorRepository = (HatchConnectorRepository) this.repository;
                final Object lock = hatchConnectorRepository.lock;
                // Consume the pending state so the same callback cannot be replayed.
                synchronized (lock) {
                    HatchConnectorRepository.refreshLocked(hatchConnectorRepository);
                    // Compared by identity: if the entry was removed or replaced since the lookup,
                    // the callback fails with invalid_oauth_state.
                    if (hatchConnectorRepository.pendingStates.remove(state) != pending) {
                        throw OAuthErrors.create(null, "invalid_oauth_state");
                    }
                }
                final CredentialAuthParams credentialAuthParams = (CredentialAuthParams) this.input;
                final JsonBuilder builder = SharedHelpers.newJsonBuilder();
                // null code, error, extraParam and integrationKey are omitted; "auth_intent" is
                // set to "connect" when the object is built.
                JsonBuildSupport.putString("state", state, builder);
                final String code = credentialAuthParams.code;
                if (code != null) {
                    JsonBuildSupport.putString("code", code, builder);
                }
                final String error = credentialAuthParams.error;
                if (error != null) {
                    JsonBuildSupport.putString("error", error, builder);
                }
                final String extraParam = credentialAuthParams.extraParam;
                if (extraParam != null) {
                    JsonBuildSupport.putString(StringTable.get(19), extraParam, builder);
                }
                final String integrationKey = credentialAuthParams.integrationKey;
                if (integrationKey != null) {
                    JsonBuildSupport.putString("integration_key", integrationKey, builder);
                }
                final JsonObject buildConfigActivate = JsonHelpers.putAndBuild("auth_intent", "connect", builder);
                final HatchConnectorRepository hatchConnectorRepository3 = (HatchConnectorRepository) this.repository;
                final String connectorId = pending.connectorId;
                // True when error resolves to a value; passed on to connectWithCallback.
                final boolean present = AbstractProducer.isPresent(OAuthErrors.resolveAuthorizationCode(credentialAuthParams.error));
                final Function1 function2 = (Function1) this.callback;
                final ConnectPayloadProvider factory = ConnectPayloadProvider.create(buildConfigActivate, this.repository, null, 19);
                // Saved state is cleared before the last suspension, since the label 2 resume only
                // returns the result.
                this.stateKey = null;
                this.pendingState = null;
                this.label = 2;
                final Object connected = HatchConnectorRepository.connectWithCallback(hatchConnectorRepository3, connectorId, this, function2, factory, present, true);
                if (connected == suspended) {
                    return suspended;
                }
                return connected;
            }
            else {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result = o;
                Object threadData;
                resume: {
                    Object injected;
                    // label 1 resumes after the flush with the service from callback; label 2
                    // after the await with the flush result from pendingState; any other label
                    // returns o.
                    if (this.label != 0) {
                        if (this.label != 1) {
                            if (this.label == 2) {
                                threadData = this.pendingState;
                                ResultUnwrapper.throwOnFailure(o);
                                break resume;
                            }
                            ResultUnwrapper.throwOnFailure(o);
                            return o;
                        }
                        injected = this.callback;
                        ResultUnwrapper.throwOnFailure(o);
                    } else {
                        ResultUnwrapper.throwOnFailure(o);
                        final FbUserSession scope = (FbUserSession) this.input;
                        // The service is kept in callback so the label 1 resume can still build
                        // the query.
                        injected = ServiceLocator.getInstance(scope, 114832);
                        final EmptyMaisaThreadDataCache cache = (EmptyMaisaThreadDataCache) ServiceLocator.getInstance(scope, 164323);
                        this.callback = injected;
                        this.stateKey = null;
                        this.label = 1;
                        result = cache.flush(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // A null flush result ends the job with null and no query is run.
                    if (result == null) {
                        return null;
                    }
                    final PendingResult pendingResult = PendingResults.create(new MailboxQueryLambda(injected, 81));
                    this.callback = null;
                    this.stateKey = null;
                    // The flush result is kept so the label 2 resume can pass it on as threadData.
                    this.pendingState = result;
                    this.label = 2;
                    final Object awaited = Awaiter.await(this, pendingResult);
                    if (awaited == suspended) {
                        return suspended;
                    }
                    // Without suspension the values are set the same way the label 2 resume sets
                    // them.
                    threadData = result;
                    result = awaited;
                }
                final Object value = ((MailboxNullable) result).value;
                final TaskDispatcher dispatcher = DispatcherProvider.get();
                // The update receives the flush result and the mailbox value; every field is
                // cleared and label set to 3 before it runs on the dispatcher.
                final ThreadDataLambda update = new ThreadDataLambda(threadData, value, null, 15);
                this.callback = null;
                this.stateKey = null;
                this.pendingState = null;
                this.repository = null;
                this.label = 3;
                final Object switched = ContextSwitcher.runWith(this, dispatcher, update);
                // Either the finished result or COROUTINE_SUSPENDED is returned to the caller.
                if (switched != suspended) {
                    return switched;
                }
                return suspended;
            }
        } catch (Throwable thrown) {
            // Every throwable from the steps above, checked or not, passes through unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
