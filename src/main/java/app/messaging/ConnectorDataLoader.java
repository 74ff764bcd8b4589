/*
 * Runs one of two suspendable requests, chosen by the variant set in the constructor: variant 0
 * fetches a page of the connector catalog with a GET request, and variant 1 updates one
 * credential's fields and agent permission and then checks the server's reply. The constructors
 * store their inputs in shared fields, create copies those fields into a fresh instance for a new
 * continuation, and invoke starts that instance's invokeSuspend with Unit. Inside invokeSuspend,
 * label tells a first run (0) from a resume after the request (1). The fields mean different
 * things per variant: in variant 1, query and cursor carry two field values and category carries
 * the credential id.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public final class ConnectorDataLoader extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 until the request is sent; set to 1 just before it so a resume skips straight to handling
     * the response.
     */
    public int label;
    public final int variant;
    public final String query;
    public final String cursor;
    /**
     * Holds the catalog repository in variant 0 and the credentials repository in variant 1; the
     * casts in create and invokeSuspend rely on this matching the variant.
     */
    public final Object repository;
    /**
     * Requested permission in variant 1; when null it is left out of the request and any
     * permission in the reply is accepted.
     */
    public Object updateAgentPermission;
    public final String category;

    public ConnectorDataLoader(HatchConnectorCatalogRepository hatchConnectorCatalogRepository, String str, String str2, String str3, Continuation continuation) {
        super(1, continuation);
        this.variant = 0;
        this.repository = hatchConnectorCatalogRepository;
        this.category = str;
        this.cursor = str2;
        this.query = str3;
    }

    /**
     * Argument order does not follow the field names here: str goes to query, str2 to cursor and
     * str3 to category, which is later sent as "id".
     */
    public ConnectorDataLoader(AgentPermission agentPermission, HatchCredentialsRepository hatchCredentialsRepository, String str, String str2, String str3, Continuation continuation) {
        super(1, continuation);
        this.variant = 1;
        this.query = str;
        this.cursor = str2;
        this.repository = hatchCredentialsRepository;
        this.updateAgentPermission = agentPermission;
        this.category = str3;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each branch passes the stored fields back in the same constructor positions they came
        // from, so a copy sees the same inputs.
        switch (this.variant) {
            case 0:
                return new ConnectorDataLoader((HatchConnectorCatalogRepository) this.repository, this.category, this.cursor, this.query, continuation);
            default:
                AgentPermission agentPermission = (AgentPermission) this.updateAgentPermission;
                return new ConnectorDataLoader(agentPermission, (HatchCredentialsRepository) this.repository, this.query, this.cursor, this.category, continuation);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // createWith is given the continuation and this, and the resulting instance is started
        // with Unit as its first result.
        return ((ConnectorDataLoader) SharedHelpers.createWith(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object buildRequest = obj;
        switch (this.variant) {
            case 0:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume, obj is the request result: throwOnFailure rethrows a failure, and
                // otherwise the result is returned unchanged.
                if (this.label != 0) {
                    ResultUnwrapper.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper.throwOnFailure(obj);
                String str = this.category;
                String str2 = this.cursor;
                String str3 = this.query;
                ParamMapBuilder paramMapBuilder = SharedHelpers.newParamBuilder();
                // For example, category "connected" gives limit "20", while any other category,
                // null included, gives "50".
                paramMapBuilder.put("limit", "connected".equals(str) ? "20" : "50");
                // A cursor continues an earlier page, so the filters are only sent for the first page.
                if (str2 != null) {
                    paramMapBuilder.put("cursor", str2);
                } else {
                    if (str != null) {
                        paramMapBuilder.put("category", str);
                    }
                    if (str3 != null) {
                        // If normalizing leaves null or an empty string, no "q" parameter is sent.
                        String normalizedQuery = StringHelpers.normalizeQuery(str3);
                        if (normalizedQuery != null && normalizedQuery.length() > 0) {
                            paramMapBuilder.put("q", normalizedQuery);
                        }
                    }
                }
                ParamMapBuilder params = paramMapBuilder.build();
                HatchConnectorCatalogRepository hatchConnectorCatalogRepository = (HatchConnectorCatalogRepository) this.repository;
                String str4 = ApprovalHistoryConstants.CATALOG_ENDPOINT;
                ConnectorActionHandler connectorActionHandler = new ConnectorActionHandler(hatchConnectorCatalogRepository, str3, str2, str, 5);
                this.updateAgentPermission = null;
                // label is set before the call so that, if it suspends, the resume takes the label
                // != 0 branch.
                this.label = 1;
                buildRequest = HatchConnectorCatalogRepository.sendRequest(RequestMethod.GET, hatchConnectorCatalogRepository, str4, params, this, connectorActionHandler, null);
                // COROUTINE_SUSPENDED means the result arrives later through this continuation;
                // anything else is the finished result.
                if (buildRequest == obj2) {
                    return obj2;
                }
                return buildRequest;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper.throwOnFailure(obj);
                } else {
                    ResultUnwrapper.throwOnFailure(obj);
                    String str7 = this.query;
                    boolean hasText = AbstractProducer.hasText(str7);
                    String str8 = this.cursor;
                    // The two values must agree on hasText: one with text and one without fails
                    // with "Check failed."
                    if (hasText != AbstractProducer.hasText(str8)) {
                        throw AbstractProducer.failCheck("Check failed.");
                    }
                    HatchCredentialsRepository hatchCredentialsRepository = (HatchCredentialsRepository) this.repository;
                    String str9 = ApprovalHistoryConstants.CREDENTIALS_ENDPOINT;
                    String str6 = this.category;
                    AgentPermission agentPermission = (AgentPermission) this.updateAgentPermission;
                    JsonBuilder changeEmitter = SharedHelpers.newJsonBuilder();
                    JsonBuildSupport.putString("id", str6, changeEmitter);
                    JsonArrayCollector fieldsCollector = new JsonArrayCollector();
                    // Both null passes the check above and sends an empty "fields" array; both
                    // present sends two elements.
                    if (str7 != null && str8 != null) {
                        JsonBuildSupport.addElement(new LabelFunction(str7, 100), fieldsCollector);
                        JsonBuildSupport.addElement(new LabelFunction(str8, 101), fieldsCollector);
                    }
                    List fields = fieldsCollector.elements;
                    changeEmitter.put("fields", new JsonArray(fields));
                    if (agentPermission != null) {
                        JsonBuildSupport.putString("agent_permission", agentPermission.wireValue, changeEmitter);
                    }
                    BuiltCapabilitySpec buildInternal = HatchCredentialsRepository.buildInternal(str9, changeEmitter.build());
                    this.label = 1;
                    buildRequest = HatchCredentialsRepository.execute(buildInternal, hatchCredentialsRepository, this);
                    if (buildRequest == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                // Both a first run that did not suspend and a resume reach here with the response
                // object.
                JsonObject jsonObject = (JsonObject) buildRequest;
                // A reply without the "updated" flag is rejected.
                if (!JsonFieldReader.hasFlag("updated", jsonObject)) {
                    throw AbstractProducer.failCheck("Check failed.");
                }
                String wireValue = JsonFieldReader.getString("agent_permission", jsonObject);
                // Find the permission whose wire value the server returned.
                Iterator iterator = AgentPermission.entries.iterator();
                do {
                    if (!iterator.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    // Loops until an entry's wireValue equals the returned value; if none matches,
                    // obj2 ends as null.
                    obj2 = iterator.next();
                } while (!EqualityChecks.areEqual(((AgentPermission) obj2).wireValue, wireValue));
                Object requestedPermission = this.updateAgentPermission;
                // When a permission was requested, the reply must name exactly that entry; a
                // missing or different one fails the check.
                if (requestedPermission != null && obj2 != requestedPermission) {
                    throw AbstractProducer.failCheck("Check failed.");
                }
                // The cache is invalidated only after every check passes; the matched permission,
                // or null, is the result.
                HatchCredentialsRepository.invalidateCache((HatchCredentialsRepository) this.repository);
                return obj2;
        }
    }
}
