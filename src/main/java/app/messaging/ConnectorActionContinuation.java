/*
 * Runs one of twelve suspendable connector, credential, search and messaging actions, chosen by
 * the $arity selector, against the receiver held in listenState and the string argument held in
 * talkState. create copies both values into a new instance bound to a new continuation. invoke
 * starts that copy through invokeSuspend. Each branch follows the same two-step state machine:
 * with label 0 it starts a suspending call and sets label to 1, and when resumed with label 1 it
 * finishes with the value delivered in obj. Several branches check the string before sending it,
 * or check the JSON reply before building their result.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.net.Uri;

import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorCandidatePages;
import com.meta.hatch.activation.HatchActivationQplLogger;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.view.HatchMessageActionsRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

public final class ConnectorActionContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Resume point of the state machine: 0 before the branch's suspending call has been started, 1
     * after it, so a later invokeSuspend takes the resumption path.
     */
    public int label;
    /**
     * Selects the branch in create and invokeSuspend; values 0 to 10 have their own case, and 11
     * or any other value falls to the default branch.
     */
    public final int $arity;
    /**
     * String argument of the action: search text, connector or credential id, phone number or PIN,
     * depending on $arity.
     */
    public final String talkState;
    /**
     * Receiver whose type each branch assumes through a cast, such as CandidateSearchSource for 0,
     * HatchConnectorCatalogRepository for 5 to 8 and HatchCredentialsRepository for 9 and above; a
     * receiver of another type fails with a ClassCastException when the branch runs.
     */
    public final Object listenState;

    /**
     * Stores the receiver and argument as given; used for every selector whose receiver is not
     * typed as HatchConnectorCatalogRepository.
     */
    public ConnectorActionContinuation(Object listenState, String talkState, ContinuationRef continuation, int i) {
        super(1, continuation);
        this.$arity = i;
        this.listenState = listenState;
        this.talkState = talkState;
    }

    /**
     * Both switch branches store the same two fields, so selectors 5 and 6 end up with the same
     * state as any other selector passed here.
     */
    public ConnectorActionContinuation(HatchConnectorCatalogRepository hatchConnectorCatalogRepository, String str, ContinuationRef continuation, int i) {
        super(1, continuation);
        this.$arity = i;
        switch (i) {
            case 5:
            case 6:
                this.listenState = hatchConnectorCatalogRepository;
                this.talkState = str;
                break;
            default:
                this.talkState = str;
                this.listenState = hatchConnectorCatalogRepository;
                break;
        }
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation) {
        switch (this.$arity) {
            case 0:
                return new ConnectorActionContinuation(this.listenState, this.talkState, continuation, 0);
            case 1:
                return new ConnectorActionContinuation(this.listenState, this.talkState, continuation, 1);
            case 2:
                return new ConnectorActionContinuation(this.listenState, this.talkState, continuation, 2);
            case 3:
                return new ConnectorActionContinuation(this.listenState, this.talkState, continuation, 3);
            case 4:
                return new ConnectorActionContinuation(this.listenState, this.talkState, continuation, 4);
            case 5:
                return new ConnectorActionContinuation((HatchConnectorCatalogRepository) this.listenState, this.talkState, continuation, 5);
            case 6:
                return new ConnectorActionContinuation((HatchConnectorCatalogRepository) this.listenState, this.talkState, continuation, 6);
            case 7:
                return new ConnectorActionContinuation((HatchConnectorCatalogRepository) this.listenState, this.talkState, continuation, 7);
            case 8:
                return new ConnectorActionContinuation((HatchConnectorCatalogRepository) this.listenState, this.talkState, continuation, 8);
            case 9:
                return new ConnectorActionContinuation(this.listenState, this.talkState, continuation, 9);
            case 10:
                return new ConnectorActionContinuation(this.listenState, this.talkState, continuation, 10);
            default:
                return new ConnectorActionContinuation(this.listenState, this.talkState, continuation, 11);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return ((ConnectorActionContinuation) LayoutHelpers.createFor(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$arity) {
            case 0: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    CandidateSearchSource candidateSearchSource = (CandidateSearchSource) this.listenState;
                    MsgrQuicksnapListEditorCandidatePages msgrQuicksnapListEditorCandidatePages = candidateSearchSource.pages;
                    String str = this.talkState;
                    // Fails at once on a null search string, before the pages flow is read.
                    Preconditions2.checkNotNull(str);
                    Object value = msgrQuicksnapListEditorCandidatePages.flow.getValue();
                    // The audience repository must already be published in the pages flow; an
                    // empty flow value aborts the search with an illegal-state error instead of
                    // searching nothing.
                    if (value == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    SearchFlow search = ((AudienceRepository) value).search(str);
                    // The search flow is moved to the foreground dispatcher and then collected by
                    // a CandidateCollector bound to the same source, so the branch completes only
                    // when collection ends.
                    FlowCollector4 flowOn = FlowUtils.flowOn(DispatcherRegistry.dispatcherFor(DispatcherKind.FOREGROUND), search);
                    CandidateCollector candidateCollector = new CandidateCollector(candidateSearchSource, 62);
                    this.label = 1;
                    if (flowOn.collect(candidateCollector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchActivationViewModel hatchActivationViewModel = (HatchActivationViewModel) this.listenState;
                    HatchActivationQplLogger qplLogger = hatchActivationViewModel.qplLogger;
                    String str = this.talkState;
                    // The lambda is bound to the view model and handed to the logger together with
                    // the id; the logger's result is this branch's result.
                    ModelLambda modelLambda = ModelLambda.of(hatchActivationViewModel, null, 27);
                    this.label = 1;
                    Object result = qplLogger.trackActivation(str, this, modelLambda);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                // On resumption the logger's result arrives in obj and is returned unchanged.
                return obj;
            }
            case 2: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                boolean connected = true;
                Object state;
                if (this.label != 0) {
                    // On resumption the connector state comes from obj rather than from the direct
                    // call below.
                    state = ComposeHelpers.unwrapSecondValue(obj, obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchConnectorRepository hatchConnectorRepository = ((HatchConnectorViewModel) this.listenState).repository;
                    String str = this.talkState;
                    this.label = 1;
                    // The second argument is true here, as in branch 6, for the same repository
                    // call.
                    state = hatchConnectorRepository.getConnectorState(str, true, this);
                    if (state == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Counts as connected only when the reply is not a ResultWrapper2, is non-null and
                // equals CONNECTED. For example, a null state or a wrapped result leads to
                // NOT_CONNECTED.
                if (!(state instanceof ResultWrapper2) && state != null && state == ConnectionState2.CONNECTED) {
                    HatchConnectorViewModel hatchConnectorViewModel = (HatchConnectorViewModel) this.listenState;
                    // A CONNECTED state still yields NOT_CONNECTED unless the presentation kind is
                    // "connector". Only in that case is the status reported and the connector
                    // view, if one exists, hidden.
                    if ("connector".equals(hatchConnectorViewModel.presentation.kind)) {
                        HatchConnectorViewModel.access$reportConnectorStatus(hatchConnectorViewModel);
                        ConnectorView view = LayoutHelpers.connectorViewOf(hatchConnectorViewModel.trackingContext);
                        if (view != null) {
                            ViewUtils.applyVisibility(view, false);
                        }
                    } else {
                        connected = false;
                    }
                } else {
                    connected = false;
                }
                // Runs on every outcome, so the step is always updated and the screen is always
                // dismissed or closed, whether or not the connection succeeded.
                HatchConnectorViewModel hatchConnectorViewModel2 = (HatchConnectorViewModel) this.listenState;
                HatchConnectorViewModel.access$updateStep(hatchConnectorViewModel2, connected ? LazyMode.CONNECTED : LazyMode.NOT_CONNECTED);
                HatchConnectorViewModel.access$dismissOrClose(hatchConnectorViewModel2);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    MessageActionTarget messageActionTarget = (MessageActionTarget) this.listenState;
                    HatchMessageActionsRepository hatchMessageActionsRepository = messageActionTarget.actionsRepository;
                    String messageId = messageActionTarget.messageId;
                    String str = this.talkState;
                    this.label = 1;
                    // Acts on the message named by the target's messageId, using this lambda's
                    // string as the action; the repository's reply is discarded and Unit is
                    // returned.
                    if (hatchMessageActionsRepository.performAction(messageId, str, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result;
                if (this.label != 0) {
                    result = ComposeHelpers.unwrapSecondValue(obj, obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ConnectorActionRequest connectorActionRequest = (ConnectorActionRequest) this.listenState;
                    HatchConnectorCatalogRepository catalogRepository = connectorActionRequest.catalogRepository;
                    String connectorId = connectorActionRequest.connectorId;
                    String str = this.talkState;
                    this.label = 1;
                    result = catalogRepository.submitAction(connectorId, str, this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Both the direct result and the resumed one pass through ResultWrapper.wrapResult
                // before being returned.
                return ResultWrapper.wrapResult(result);
            }
            case 5: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchConnectorCatalogRepository hatchConnectorCatalogRepository = (HatchConnectorCatalogRepository) this.listenState;
                    String str = this.talkState;
                    String defaultAction = ApprovalHistoryConstants.DEFAULT_ACTION;
                    Preconditions2.checkNotNull(str);
                    // Uri.encode percent-encodes the id, so characters such as '/' or spaces stay
                    // inside one path segment. For example, "a b/c" becomes "a%20b%2Fc" between
                    // "api/connectors/" and "/disconnect".
                    String path = ComposeHelpers.replaceAndLog("api/connectors/", Uri.encode(str), "/disconnect");
                    HttpMethod httpMethod = HttpMethod.POST;
                    // The disconnect POST carries an empty JSON object as its body and the default
                    // headers; the reply is not returned, and the branch yields Unit.
                    JsonObject build = LayoutHelpers.newJsonBuilder().build();
                    ResponseHandler responseHandler = new ResponseHandler(13);
                    this.label = 1;
                    if (HatchConnectorCatalogRepository.sendRequest(httpMethod, hatchConnectorCatalogRepository, path, MapFactory2.defaultHeaders(), this, responseHandler, build) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object state;
                if (this.label != 0) {
                    // On resumption the state comes from obj; in both paths it is then passed to
                    // throwOnFailure before the flag loop.
                    state = ComposeHelpers.unwrapSecondValue(obj, obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchConnectorRepository hatchConnectorRepository = ((HatchConnectorCatalogRepository) this.listenState).connectorRepository;
                    String str = this.talkState;
                    this.label = 1;
                    state = hatchConnectorRepository.getConnectorState(str, true, this);
                    if (state == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ResultUnwrapper2.throwOnFailure(state);
                MutableStateFlow stateFlowHolder = ((HatchConnectorCatalogRepository) this.listenState).stateFlowHolder;
                // The loop has no body and no suspension point, so the branch returns only once
                // readBooleanState reports true for the catalog's state flow.
                while (!BrowserHelpers.readBooleanState(stateFlowHolder)) {
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    String str = this.talkState;
                    int length = str.length();
                    // the phone number must be 2 to 19 ASCII digits
                    for (int i = 0; i < length; i++) {
                        char charAt = str.charAt(i);
                        // Accepts only '0' to '9'; ':' is the character right after '9'.
                        // Characters are checked before the length, so "12a" throws at the 'a'.
                        if ('0' > charAt || charAt >= ':') {
                            throw CollectionFactory.throwIllegal();
                        }
                    }
                    // Example: "5551234" has 7 digits and is sent. A single digit passes the loop
                    // but fails here, and so does a 20-digit string.
                    if (2 <= length && length < 20) {
                        HatchConnectorCatalogRepository hatchConnectorCatalogRepository = (HatchConnectorCatalogRepository) this.listenState;
                        String path = ApprovalHistoryConstants.PHONE_ACTION;
                        HttpMethod httpMethod = HttpMethod.POST;
                        // The digits are sent as the JSON field phone_number, and the
                        // RepositoryCallback bound to the catalog handles the response.
                        JsonObject body = ComposeHelpers.buildJsonFromParams("phone_number", str, LayoutHelpers.newJsonBuilder());
                        Function1 callback = new RepositoryCallback(hatchConnectorCatalogRepository, 24);
                        this.label = 1;
                        Object result = HatchConnectorCatalogRepository.sendRequest(httpMethod, hatchConnectorCatalogRepository, path, MapFactory2.defaultHeaders(), this, callback, body);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return result;
                    }
                    // Reached only when every character was a digit but the length was outside 2
                    // to 19.
                    throw CollectionFactory.throwIllegal();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return obj;
            }
            case 8: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    String str = this.talkState;
                    int length = str.length();
                    // The length is checked before the characters, so "12345" throws here without
                    // being scanned.
                    if (length != 6) {
                        throw CollectionFactory.throwIllegal();
                    }
                    for (int i = 0; i < length; i++) {
                        // Character.isDigit also accepts non-ASCII Unicode digits, so this check
                        // is looser than the ASCII range used for phone numbers.
                        if (!Character.isDigit(str.charAt(i))) {
                            throw CollectionFactory.throwIllegal();
                        }
                    }
                    HatchConnectorCatalogRepository hatchConnectorCatalogRepository = (HatchConnectorCatalogRepository) this.listenState;
                    String path = ApprovalHistoryConstants.PIN_ACTION;
                    HttpMethod httpMethod = HttpMethod.POST;
                    // A six-digit value such as "123456" is sent as the JSON field pin.
                    JsonObject body = ComposeHelpers.buildJsonFromParams("pin", str, LayoutHelpers.newJsonBuilder());
                    Function1 callback = new ResponseHandler(15);
                    this.label = 1;
                    Object result = HatchConnectorCatalogRepository.sendRequest(httpMethod, hatchConnectorCatalogRepository, path, MapFactory2.defaultHeaders(), this, callback, body);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return obj;
            }
            case 9: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object response = obj;
                // On resumption the reply is already in obj, which response was set to above.
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchCredentialsRepository hatchCredentialsRepository = (HatchCredentialsRepository) this.listenState;
                    String path = ApprovalHistoryConstants.CREDENTIAL_TYPE;
                    String str = this.talkState;
                    Attributes2 attributes = LayoutHelpers.newJsonBuilder();
                    AttributeOps.put("credential_type", "browser", attributes);
                    HttpRequest3 buildRequest = HatchCredentialsRepository.buildRequest(path, ComposeHelpers.buildJsonFromParams("id", str, attributes));
                    this.label = 1;
                    response = HatchCredentialsRepository.send(buildRequest, hatchCredentialsRepository, this);
                    if (response == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // The reply must carry deleted set to true; a missing or false value ends the
                // branch with an unexpected-response error before the cache is touched.
                if (!JsonFieldReader.readBoolean("deleted", (JsonObject) response)) {
                    throw CoroutineUtils.unexpectedResponse();
                }
                HatchCredentialsRepository hatchCredentialsRepository2 = (HatchCredentialsRepository) this.listenState;
                String str2 = this.talkState;
                // The cache is updated with a LabelFunction built from the credential id before
                // notifyChanged is called.
                HatchCredentialsRepository.updateCache(hatchCredentialsRepository2, new LabelFunction(str2, 99));
                HatchCredentialsRepository.notifyChanged(hatchCredentialsRepository2);
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object response = obj;
                boolean fieldsValid = false;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchCredentialsRepository hatchCredentialsRepository = (HatchCredentialsRepository) this.listenState;
                    String path = ApprovalHistoryConstants.PROTECTED_TYPE;
                    Pair2 pairOf = Pair2.pairOf("credential_type", "browser");
                    Map buildMap = AnimationUtils2.mapWith("id", this.talkState, pairOf);
                    // The request carries the id and credential_type "browser" as a map; the other
                    // constructor values stay as given.
                    HttpRequest3 httpRequest3 = new HttpRequest3(null, null, path, null, buildMap, null, 4090, 0L, 0L, 0L, false, false);
                    this.label = 1;
                    response = HatchCredentialsRepository.send(httpRequest3, hatchCredentialsRepository, this);
                    if (response == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                JsonObject jsonObject = (JsonObject) response;
                // The reply must echo back both the requested id and the credential type
                // "browser"; otherwise it is rejected before any field is read.
                if (!Preconditions2.areEqual(JsonFieldReader.readString("id", jsonObject), this.talkState) || !"browser".equals(JsonFieldReader.readString("credential_type", jsonObject))) {
                    throw CoroutineUtils.unexpectedResponse();
                }
                // protected field names must be one or two distinct entries out of "username" and "password"
                List readList = JsonFieldReader.readList("protected_field_names", jsonObject);
                int size = readList.size();
                // Example: ["username", "password"] and ["password"] pass. [] fails the size
                // check, ["password", "password"] fails the distinct check, and ["token"] is
                // rejected by the loop below.
                if (1 <= size && size < 3 && ListUtils.distinct(readList).size() == readList.size()) {
                    fieldsValid = true;
                    if (!(readList instanceof Collection) || !readList.isEmpty()) {
                        Iterator it = readList.iterator();
                        while (it.hasNext()) {
                            Object fieldName = it.next();
                            if (!"username".equals(fieldName) && !"password".equals(fieldName)) {
                                fieldsValid = false;
                                break;
                            }
                        }
                    }
                }
                // These three fields are read whether or not the field list was valid; only
                // agentPermission depends on that check.
                String readString = JsonFieldReader.readString("username", jsonObject);
                boolean readBoolean = JsonFieldReader.readBoolean("password_present", jsonObject);
                boolean readBoolean2 = JsonFieldReader.readBoolean("available", jsonObject);
                AgentPermission agentPermission;
                // The permission is taken from the first entry of AgentPermission.all whose
                // wireValue equals the agent_permission string. It stays null when no entry
                // matches or when the field list failed validation.
                if (fieldsValid) {
                    String readString2 = JsonFieldReader.readString("agent_permission", jsonObject);
                    Object match = null;
                    Iterator it = AgentPermission.all.iterator();
                    while (it.hasNext()) {
                        Object candidate = it.next();
                        if (Preconditions2.areEqual(((AgentPermission) candidate).wireValue, readString2)) {
                            match = candidate;
                            break;
                        }
                    }
                    agentPermission = (AgentPermission) match;
                } else {
                    agentPermission = null;
                }
                // The result object is filled from the reply fields read above.
                ConnectionResult2 connectionResult2 = new ConnectionResult2();
                connectionResult2.username = readString;
                connectionResult2.passwordPresent = readBoolean;
                connectionResult2.available = readBoolean2;
                connectionResult2.agentPermission = agentPermission;
                return connectionResult2;
            }
            default: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchCredentialsRepository hatchCredentialsRepository = (HatchCredentialsRepository) this.listenState;
                    String str = this.talkState;
                    String defaultAction = ApprovalHistoryConstants.DEFAULT_ACTION;
                    Preconditions2.checkNotNull(str);
                    // Builds the same encoded "api/connectors/<id>/disconnect" path as branch 5
                    // with an empty JSON body, but sends it through the credentials repository.
                    HttpRequest3 buildRequest = HatchCredentialsRepository.buildRequest(ComposeHelpers.replaceAndLog("api/connectors/", Uri.encode(str), "/disconnect"), LayoutHelpers.newJsonBuilder().build());
                    this.label = 1;
                    if (HatchCredentialsRepository.send(buildRequest, hatchCredentialsRepository, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                HatchCredentialsRepository hatchCredentialsRepository2 = (HatchCredentialsRepository) this.listenState;
                // Listeners are notified after the disconnect request returns. The reply's content
                // is not inspected, so this happens whatever the reply contains.
                HatchCredentialsRepository.notifyChanged(hatchCredentialsRepository2);
                return Unit.INSTANCE;
            }
        }
    }
}
