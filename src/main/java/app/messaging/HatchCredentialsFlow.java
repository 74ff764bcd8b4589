/*
 * Wraps connector and credential operations as one-argument coroutine lambdas chosen by kind.
 * Kinds 0 and 1 load a connector by an id parsed from key, and kind 2 adds or deletes the
 * credential named by key depending on enabled. create copies the captures for each new
 * continuation, invoke starts the copy with Unit, and invokeSuspend resumes at the saved label.
 * Any throwable from a body leaves through rethrow unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HatchCredentialsFlow extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Kind 0 uses it to keep the parsed connector id across suspension, kind 1 clears it, and kind
     * 2 holds the ConnectorDeleteController that logs the outcome.
     */
    public Object extra;
    // Step of the coroutine state machine.
    public int label;
    /**
     * Kinds 0 and 1 pass it to loadConnector. Kind 2 uses it to choose between adding (true) and
     * deleting (false) the credential.
     */
    public final boolean enabled;
    // Selects which suspend body this instance runs.
    public final int kind;
    public final Object repository;
    /**
     * In kinds 0 and 1 it is the raw input parsed into a connector id. In kind 2 it is both the
     * credential key and the key logged with the event.
     */
    public final String key;

    /**
     * Constructor for kinds 0 and 1, which leaves extra null.
     */
    public HatchCredentialsFlow(HatchConnectorRepository hatchConnectorRepository, String key, Continuation continuation, int kind, boolean enabled) {
        this.kind = kind;
        this.key = key;
        this.repository = hatchConnectorRepository;
        this.enabled = enabled;
        super(1, continuation);
    }

    /**
     * Constructor for kind 2. It stores the delete controller in extra, where later runs read it
     * for logging.
     */
    public HatchCredentialsFlow(HatchCredentialsRepository hatchCredentialsRepository, ConnectorDeleteController connectorDeleteController, String key, Continuation continuation, boolean enabled) {
        this.kind = 2;
        this.enabled = enabled;
        this.repository = hatchCredentialsRepository;
        this.key = key;
        this.extra = connectorDeleteController;
        super(1, continuation);
    }

    /**
     * Any kind other than 0 and 1 is rebuilt through the kind 2 constructor, which carries the
     * controller in extra over to the copy.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new HatchCredentialsFlow((HatchConnectorRepository) this.repository, this.key, continuation, 0, this.enabled);
            case 1:
                return new HatchCredentialsFlow((HatchConnectorRepository) this.repository, this.key, continuation, 1, this.enabled);
            default:
                return new HatchCredentialsFlow((HatchCredentialsRepository) this.repository, (ConnectorDeleteController) this.extra, this.key, continuation, this.enabled);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Builds a copy bound to obj and runs it at once with Unit, returning either its value or
        // COROUTINE_SUSPENDED.
        return ((HatchCredentialsFlow) LayoutHelpers.createWith(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every throwable from the bodies, the missing_connector and invalid_connector errors
        // included, passes through rethrow unchanged.
        try {
            switch (this.kind) {
                // Kind 0 loads the connector named by key, then returns the entry for that id from
                // the repository's current connectors map instead of loadConnector's own value.
                case 0:
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Object connectorId;
                    if (i == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        String parsedId = OAuthErrors.parseConnectorId(this.key);
                        connectorId = parsedId;
                        // A key from which no id can be parsed fails with missing_connector before
                        // anything is loaded.
                        if (connectorId == null) {
                            throw OAuthErrors.error(null, "missing_connector");
                        }
                        HatchConnectorRepository hatchConnectorRepository = (HatchConnectorRepository) this.repository;
                        boolean enable = this.enabled;
                        // The id is saved in extra because the local is lost when loadConnector
                        // suspends, and the label 1 path reads it back from there.
                        this.extra = connectorId;
                        this.label = 1;
                        if (HatchConnectorRepository.loadConnector(hatchConnectorRepository, parsedId, this, enable) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (i == 1) {
                        connectorId = this.extra;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        throw CoroutineUtils.invalidLabel();
                    }
                    // The lookup runs after the load whether or not it suspended. An id that is
                    // still absent from the map fails with invalid_connector.
                    Object connector = MapHelpers.get(((HatchConnectorRepository) this.repository).connectors.getValue(), connectorId);
                    if (connector == null) {
                        throw OAuthErrors.error(null, "invalid_connector");
                    }
                    return connector;
                // Kind 1 validates key the same way but returns loadConnector's result directly
                // and performs no map lookup.
                case 1:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        String parsedId2 = OAuthErrors.parseConnectorId(this.key);
                        if (parsedId2 == null) {
                            throw OAuthErrors.error(null, "missing_connector");
                        }
                        HatchConnectorRepository hatchConnectorRepository2 = (HatchConnectorRepository) this.repository;
                        boolean enable2 = this.enabled;
                        this.extra = null;
                        this.label = 1;
                        result = HatchConnectorRepository.loadConnector(hatchConnectorRepository2, parsedId2, this, enable2);
                        if (result == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                    } else if (this.label != 1) {
                        throw CoroutineUtils.invalidLabel();
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    return result;
                // Kind 2 adds the credential at label 1 when enabled is true, or deletes it at
                // label 2 when false. Only deletes log FAILED or SUCCEEDED, depending on whether
                // the result is a Result.Failure.
                default:
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i2 = this.label;
                    ConnectorDeleteController connectorDeleteController = null;
                    if (i2 != 0) {
                        // On resume the stored result is unwrapped first. A resume at label 1, an
                        // add, skips logging, while label 2, a delete, logs the outcome.
                        result = UiHelpers2.unwrapResult(result, result);
                        if (i2 != 1) {
                            connectorDeleteController = (ConnectorDeleteController) this.extra;
                            String eventKey = this.key;
                            connectorDeleteController.logEvent((result instanceof Result.Failure) ? AnalyticsEventName.FAILED : AnalyticsEventName.SUCCEEDED, eventKey);
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        boolean enable3 = this.enabled;
                        HatchCredentialsRepository hatchCredentialsRepository = (HatchCredentialsRepository) this.repository;
                        String credentialKey = this.key;
                        // With enabled false, say, the delete runs. A failed result is logged as
                        // FAILED with key, and the same result is still boxed and returned.
                        if (!enable3) {
                            this.label = 2;
                            result = hatchCredentialsRepository.deleteCredential(credentialKey, this);
                            if (result == coroutineSingletons3) {
                                return coroutineSingletons3;
                            }
                            connectorDeleteController = (ConnectorDeleteController) this.extra;
                            String eventKey = this.key;
                            connectorDeleteController.logEvent((result instanceof Result.Failure) ? AnalyticsEventName.FAILED : AnalyticsEventName.SUCCEEDED, eventKey);
                        } else {
                            this.label = 1;
                            result = hatchCredentialsRepository.addCredentials(credentialKey, this);
                            if (result == coroutineSingletons3) {
                                return coroutineSingletons3;
                            }
                        }
                    }
                    // Both branches return the repository's result boxed, so a failure reaches the
                    // caller as a value instead of being thrown.
                    return ResultWrapper.box(result);
            }
        } catch (Throwable throwable) {
            // rethrow never returns. Writing throw here only tells the compiler that this path
            // ends the method.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable object is thrown whatever T is
        // inferred to be. The RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
