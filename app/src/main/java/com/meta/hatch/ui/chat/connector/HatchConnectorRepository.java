package com.meta.hatch.ui.chat.connector;

import com.meta.hatch.network.HatchNetworkClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The connectors (links to the user's accounts elsewhere) the agent may use in chat. It keeps the
 * connectors the agent reported (the JSON objects it sends, or the catalog's connector models),
 * each with an "id" and a "status" ("connected", "disconnected", "pending", "error"), and derives from them a map by id
 * (connectorsFlow) and a map of id to status (connectionStates). Connecting goes through the
 * agent: it answers with an OAuth URL and a state that pendingStates keeps until the callback
 * comes back. Callers change the lists under lock.
 */
public final class HatchConnectorRepository {
    public static final long TIMEOUT_MS = 30000L;

    public HatchNetworkClient networkClient;
    public final Object lock = new Object();
    public final Mutex mutex = MutexKt.Mutex(false);
    public final MutableStateFlow connectors = StateFlowKt.MutableStateFlow(new ArrayList());
    public final MutableStateFlow connectorsFlow = StateFlowKt.MutableStateFlow(new LinkedHashMap());
    public final MutableStateFlow connectionStates = StateFlowKt.MutableStateFlow(new LinkedHashMap());
    public final MutableStateFlow actionFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow primaryJob = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow secondaryJob = StateFlowKt.MutableStateFlow(null);
    /** OAuth state sent to the provider, to the connector id it was started for. */
    public final Map pendingStates = new HashMap();

    public HatchConnectorRepository() {
    }

    public HatchConnectorRepository(HatchNetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    /** Field key of a connector: a JSON object's member, or a connector model's public field. */
    private static String stringField(Object element, String key) {
        if (element == null) {
            return null;
        }
        if (!(element instanceof JsonObject)) {
            try {
                Object value = element.getClass().getField(key).get(element);
                return value != null ? value.toString() : null;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        JsonElement value = ((JsonObject) element).get(key);
        return value instanceof JsonPrimitive && !(value instanceof JsonNull) ? ((JsonPrimitive) value).getContent() : null;
    }

    private static JsonObject params(String... keysAndValues) {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                fields.put(keysAndValues[i], JsonElementKt.JsonPrimitive(keysAndValues[i + 1]));
            }
        }
        return new JsonObject(fields);
    }

    /** Rebuilds connectorsFlow and connectionStates from connectors; callers hold lock. */
    public static void refreshLocked(HatchConnectorRepository repository) {
        Map<String, Object> byId = new LinkedHashMap<>();
        Map<String, String> states = new LinkedHashMap<>();
        for (Object connector : (List) repository.connectors.getValue()) {
            String id = stringField(connector, "id");
            if (id != null) {
                byId.put(id, connector);
                String status = stringField(connector, "status");
                states.put(id, status != null ? status : "disconnected");
            }
        }
        repository.connectorsFlow.setValue(byId);
        repository.connectionStates.setValue(states);
    }

    public void setConnectors(List list) {
        synchronized (lock) {
            connectors.setValue(new ArrayList(list));
            refreshLocked(this);
        }
    }

    /** Puts connector (a JSON object with "id") in place of the one with its id, or adds it. */
    private void keep(Object connector) {
        String id = stringField(connector, "id");
        if (id == null) {
            return;
        }
        synchronized (lock) {
            List list = new ArrayList((List) connectors.getValue());
            boolean replaced = false;
            for (int i = 0; i < list.size(); i++) {
                if (id.equals(stringField(list.get(i), "id"))) {
                    list.set(i, connector);
                    replaced = true;
                }
            }
            if (!replaced) {
                list.add(connector);
            }
            connectors.setValue(list);
            refreshLocked(this);
        }
    }

    private Object call(String method, JsonObject params, Continuation continuation) {
        return networkClient.send(method, null, continuation, params, TIMEOUT_MS);
    }

    /** Fetches all connectors from the agent and keeps them. */
    public static Object syncConnectors(HatchConnectorRepository repository, Continuation continuation) {
        Object result = repository.call("connectors.list", null, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        JsonElement list = result instanceof JsonObject ? ((JsonObject) result).get("connectors") : (JsonElement) result;
        repository.setConnectors(list instanceof JsonArray ? (JsonArray) list : new ArrayList());
        return Unit.INSTANCE;
    }

    /** The connector id, fetched from the agent unless it is known and force is false. */
    public Object fetchConnector(String id, boolean force, Continuation continuation) {
        if (!force) {
            Object known = ((Map) connectorsFlow.getValue()).get(id);
            if (known != null) {
                return known;
            }
        }
        Object result = call("connectors.get", params("id", id), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        keep(result);
        return result;
    }

    public Object fetchConnector(String id, Continuation continuation, Boolean force) {
        return fetchConnector(id, force != null && force, continuation);
    }

    public Object loadConnector(String id, Boolean force, Continuation continuation) {
        return fetchConnector(id, force != null && force, continuation);
    }

    public static Object loadConnector(HatchConnectorRepository repository, String id, Continuation continuation, boolean force) {
        return repository.fetchConnector(id, force, continuation);
    }

    public Object checkConnector(String id, boolean force, Continuation continuation) {
        return fetchConnector(id, force, continuation);
    }

    /** The status of connector id ("connected", ...), fetched again first when refresh is set. */
    public Object getConnectorState(String id, boolean refresh, Continuation continuation) {
        if (refresh) {
            Object fetched = fetchConnector(id, true, continuation);
            if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return fetched;
            }
        }
        return ((Map) connectionStates.getValue()).get(id);
    }

    /** Whether connector id must be the default one for its kind. */
    public Object isDefaultRequired(String id, boolean refresh, Continuation continuation) {
        Object connector = fetchConnector(id, refresh, continuation);
        if (connector == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return connector;
        }
        return "true".equals(stringField(connector, "default_required"));
    }

    /**
     * Starts connecting id: the agent answers with the provider's authorization URL and an OAuth
     * state, which is kept until handleCallback sees it come back. Returns the agent's answer.
     */
    public Object connectWithOAuth(String id, Continuation continuation, String callbackUrl) {
        Object result = call("connectors.connect", params("id", id, "callback_url", callbackUrl), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        String state = stringField(result, "state");
        synchronized (lock) {
            if (state != null) {
                pendingStates.put(state, id);
            }
        }
        actionFlow.setValue(result);
        return result;
    }

    public Object connect(String id, boolean force, Continuation continuation) {
        return connectWithOAuth(id, continuation, null);
    }

    public static Object establishConnection(String id, String callbackUrl, HatchConnectorRepository repository, Object options, Continuation continuation) {
        return repository.connectWithOAuth(id, continuation, callbackUrl);
    }

    /** Connects the connector an internal link card names, with no configuration step. */
    public Object connectWithoutConfig(Object presentation, String callbackUrl, Continuation continuation) {
        String id = presentation instanceof String ? (String) presentation : String.valueOf(presentation);
        return connectWithOAuth(id, continuation, callbackUrl);
    }

    /**
     * Finishes an OAuth flow: onResult is given the callback's query (a map of its parameters); the
     * state it carries must be one this repository started, and the agent then completes the link.
     */
    public static Object handleCallback(HatchConnectorRepository repository, Continuation continuation, Function1 onResult) {
        Object query = onResult.invoke(repository);
        String state = query instanceof Map ? (String) ((Map) query).get("state") : null;
        String code = query instanceof Map ? (String) ((Map) query).get("code") : null;
        String id;
        synchronized (repository.lock) {
            id = state != null ? (String) repository.pendingStates.remove(state) : null;
        }
        if (id == null) {
            throw new IllegalStateException("OAuth callback for a state this app did not start");
        }
        Object result = repository.call("connectors.complete", params("id", id, "state", state, "code", code), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        repository.keep(result);
        return result;
    }

    /** Changes connector id's setting key to value and keeps the agent's answer. */
    public Object updateConnector(String id, String key, String value, Continuation continuation, Object options) {
        Object result = call("connectors.update", params("id", id, "key", key, "value", value), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            keep(result);
        }
        return result;
    }

    public static Object syncConnector(HatchConnectorRepository repository, String id, Continuation continuation, Object options) {
        return repository.fetchConnector(id, true, continuation);
    }

    /** Disconnects connector id. */
    public Object disconnect(String id, boolean force, Continuation continuation) {
        Object result = call("connectors.disconnect", params("id", id), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            keep(result);
        }
        return result;
    }

    public Object disconnect(String id, String reason, Object options, Continuation continuation) {
        return disconnect(id, false, continuation);
    }

    /** Forgets the pending OAuth flows of connector id. */
    public void resetConnector(String id) {
        synchronized (lock) {
            pendingStates.values().removeIf(value -> value.equals(id));
        }
    }

    /** Marks the pending OAuth flow with state as failed. */
    public void reportError(String state) {
        String id;
        synchronized (lock) {
            id = (String) pendingStates.remove(state);
            if (id != null) {
                Map<String, String> states = new LinkedHashMap<>((Map) connectionStates.getValue());
                states.put(id, "error");
                connectionStates.setValue(states);
            }
        }
    }
}
