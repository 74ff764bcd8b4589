/*
 * Runs one of two coroutine bodies inside a two-argument suspend lambda, picked by kind. Kind 0
 * archives through an archive repository and returns its result; any other kind submits a
 * connector credential update and then emits the resulting field state. The untyped slots source,
 * payload and request are cast per branch, and the two booleans decide which request fields are
 * sent. create copies every slot into a fresh instance with kind normalised to 0 or 1, invoke
 * starts that copy with Unit, and resumeLabel tracks the single suspension point.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RepositoryUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * The archive repository for kind 0, or a LoadController for the update branch.
     */
    public final Object source;
    /**
     * In the update branch, true sends the field state's token and name, and on success stores the
     * token as the new name; in kind 0 it is passed through to archive.
     */
    public final boolean includeToken;
    /**
     * Controls whether the permission is sent in the update branch; in kind 0 it is passed through
     * to archive.
     */
    public final boolean includeEntity;
    /**
     * The previous ConnectionResult in the update branch, and an input to
     * ConnectorBrowserAction.create in kind 0.
     */
    public final Object payload;
    /**
     * The CredentialFieldState in the update branch, and the first argument to
     * ConnectorBrowserAction.create in kind 0.
     */
    public final Object request;
    public int resumeLabel;

    public RepositoryUpdateJob(Object source, Object payload, Object request, Continuation completion, int kind, boolean includeToken, boolean includeEntity) {
        super(2, completion);
        this.kind = kind;
        this.source = source;
        this.includeToken = includeToken;
        this.includeEntity = includeEntity;
        this.payload = payload;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object sourceValue = this.source;
        boolean includeTokenValue;
        boolean includeEntityValue;
        Object payloadValue;
        Object requestValue;
        int nextKind;
        if (this.kind != 0) {
            includeTokenValue = this.includeToken;
            includeEntityValue = this.includeEntity;
            payloadValue = this.payload;
            requestValue = this.request;
            nextKind = 1;
        } else {
            includeTokenValue = this.includeToken;
            includeEntityValue = this.includeEntity;
            payloadValue = this.payload;
            requestValue = this.request;
            nextKind = 0;
        }
        return new RepositoryUpdateJob(sourceValue, payloadValue, requestValue, completion, nextKind, includeTokenValue, includeEntityValue);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RepositoryUpdateJob) CoroutineUtils.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended;
        if (this.kind != 0) {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean enabled = true;
            Object outcome;
            if (this.resumeLabel != 0) {
                // On resume the outcome is read from result through unwrapValue without
                // throwOnFailure, so failures reach the ErrorExtractor check below.
                outcome = ComposeHelpers.unwrapValue(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                LoadController loadController = (LoadController) this.source;
                HatchCredentialsRepository repository = loadController.repository;
                String key = loadController.key;
                CredentialFieldState fieldState = (CredentialFieldState) this.request;
                String token = fieldState.token;
                boolean includeTokenValue = this.includeToken;
                // includeToken controls both token and name, so when it is false both are sent as
                // null; includeEntity separately controls the permission.
                String tokenValue = includeTokenValue ? token : null;
                String name = fieldState.name;
                String nameValue = !includeTokenValue ? null : name;
                AgentPermission permission = fieldState.permission;
                AgentPermission permissionValue = !this.includeEntity ? null : permission;
                this.resumeLabel = 1;
                outcome = repository.submitRequest(permissionValue, key, tokenValue, nameValue, this);
                if (outcome == suspended) {
                    return suspended;
                }
            }
            LoadController loadController = (LoadController) this.source;
            ConnectionResult activationPhase = (ConnectionResult) this.payload;
            boolean includeTokenValue = this.includeToken;
            CredentialFieldState fieldState = (CredentialFieldState) this.request;
            MutableStateFlow stateFlowHolder;
            CredentialFieldState nextState;
            // A null extracted error means success, and outcome is cast to the returned
            // permission, which may be null.
            if (ErrorExtractor.extract(outcome) == null) {
                AgentPermission agentPermission = (AgentPermission) outcome;
                loadController.publisher.publishToTrigger(AnalyticsEventName.CONNECTOR_UPDATED, loadController.key);
                stateFlowHolder = loadController.stateFlow;
                String str;
                if (includeTokenValue) {
                    str = fieldState.token;
                } else {
                    // Without the token flag the previous name and enabled flag are kept; with it,
                    // the name becomes the submitted token and enabled stays true.
                    str = activationPhase.name;
                    if (!activationPhase.isEnabled) {
                        enabled = false;
                    }
                }
                // A null returned permission falls back to the previous ConnectionResult's
                // permission.
                AgentPermission nextPermission = agentPermission == null ? activationPhase.permission : agentPermission;
                boolean authorized = activationPhase.isAuthorized;
                ConnectionResult connectionResult = new ConnectionResult();
                connectionResult.name = str;
                connectionResult.isEnabled = enabled;
                connectionResult.isAuthorized = authorized;
                connectionResult.permission = nextPermission;
                // Store fence so the fields above are visible before the new state is published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                nextState = new CredentialFieldState(null, connectionResult, null, "", "", false, false, false);
            } else {
                // On failure the form keeps its token, name, permission and editor and required
                // flags, gains the UPDATE title, and passes false as the last flag.
                loadController.publisher.logFailure(loadController.key, "request_failed");
                stateFlowHolder = loadController.stateFlow;
                ConnectorTitle update = ConnectorTitle.UPDATE;
                ConnectionResult connectionResult = fieldState.connection;
                boolean isEditorVisible = fieldState.isEditorVisible;
                boolean isRequired = fieldState.isRequired;
                String token = fieldState.token;
                String name = fieldState.name;
                AgentPermission agentPermission = fieldState.permission;
                Checks.checkTokenPresent(token);
                Checks.checkNamePresent(name);
                nextState = new CredentialFieldState(agentPermission, connectionResult, update, token, name, isEditorVisible, isRequired, false);
            }
            ChangeDispatcher.emit(null, nextState, (ChangeDispatcher) stateFlowHolder);
            return Unit.INSTANCE;
        }
        // Kind 0 returns archive's result as the lambda's value, both directly and on resume.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.resumeLabel != 0) {
            ResultUnwrapper.throwOnFailure(result);
            return result;
        }
        ResultUnwrapper.throwOnFailure(result);
        MsgrQuicksnapArchiveRepositoryImpl archiveRepository = (MsgrQuicksnapArchiveRepositoryImpl) this.source;
        boolean includeTokenValue = this.includeToken;
        boolean includeEntityValue = this.includeEntity;
        Object payloadValue = this.payload;
        ConnectorBrowserAction action = ConnectorBrowserAction.create(this.request, payloadValue, 41);
        this.resumeLabel = 1;
        suspended = MsgrQuicksnapArchiveRepositoryImpl.archive(archiveRepository, null, this, action, includeTokenValue, includeEntityValue);
        if (suspended == coroutineSuspended) {
            return coroutineSuspended;
        }
        return suspended;
    }
}
