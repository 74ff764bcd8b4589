package com.meta.hatch.ui.settings.connectors.data;

import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The catalog of connectors the settings screens offer: the pages of the catalog the agent sends
 * (kept in stateFlowHolder), the connector ids of each category (categories), and each connector's
 * details, auth code and status. Connecting and changing scopes go through the agent; what it
 * answers about a connector is handed to connectorRepository, which the chat shares.
 */
public final class HatchConnectorCatalogRepository {
    public static final long TIMEOUT_MS = 30000L;

    public HatchNetworkClient networkClient;
    public HatchConnectorRepository connectorRepository;
    public CoroutineScope scope;
    public final MutableStateFlow stateFlowHolder = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow categories = StateFlowKt.MutableStateFlow(new LinkedHashMap());
    public final MutableStateFlow details = StateFlowKt.MutableStateFlow(new LinkedHashMap());

    public HatchConnectorCatalogRepository() {
    }

    public HatchConnectorCatalogRepository(HatchNetworkClient networkClient, HatchConnectorRepository connectorRepository, CoroutineScope scope) {
        this.networkClient = networkClient;
        this.connectorRepository = connectorRepository;
        this.scope = scope;
    }

    private static JsonObject params(Object... keysAndValues) {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value instanceof Iterable) {
                List<JsonElement> items = new ArrayList<>();
                for (Object item : (Iterable) value) {
                    items.add(JsonElementKt.JsonPrimitive(String.valueOf(item)));
                }
                fields.put((String) keysAndValues[i], new JsonArray(items));
            } else if (value != null) {
                fields.put((String) keysAndValues[i], JsonElementKt.JsonPrimitive(String.valueOf(value)));
            }
        }
        return new JsonObject(fields);
    }

    private Object call(String method, JsonObject params, Continuation continuation) {
        return networkClient.send(method, null, continuation, params, TIMEOUT_MS);
    }

    /** Sets the connector ids of category categoryId; with append, adds them to those it has. */
    public static void updateCategory(HatchConnectorCatalogRepository repository, String categoryId, List connectorIds,
            boolean append, boolean notify, boolean clearOthers) {
        synchronized (repository.categories) {
            Map<String, List> next = clearOthers ? new LinkedHashMap<>() : new LinkedHashMap<>((Map) repository.categories.getValue());
            List ids = append && next.containsKey(categoryId) ? new ArrayList(next.get(categoryId)) : new ArrayList();
            for (Object id : connectorIds) {
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
            next.put(categoryId, ids);
            repository.categories.setValue(next);
        }
    }

    /** One page of the catalog (from cursor, in category when given); kept in stateFlowHolder. */
    public Object loadCatalogPage(String cursor, String category, Continuation continuation) {
        Object result = call("connectors.catalog", params("cursor", cursor, "category", category), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            stateFlowHolder.setValue(result);
        }
        return result;
    }

    public Object loadCatalogPage(Continuation continuation) {
        return loadCatalogPage(null, null, continuation);
    }

    public Object loadCatalog(Continuation continuation) {
        return loadCatalogPage(null, null, continuation);
    }

    public Object refreshCatalog(String cursor, String category, Continuation continuation) {
        return loadCatalogPage(cursor, category, continuation);
    }

    public Object refreshCatalog(Continuation continuation) {
        return loadCatalogPage(null, null, continuation);
    }

    public Object loadCatalogEntries(String cursor, String category, String query, Continuation continuation) {
        Object result = call("connectors.catalog", params("cursor", cursor, "category", category, "query", query), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            stateFlowHolder.setValue(result);
        }
        return result;
    }

    public Object refreshCatalogEntries(String cursor, String category, String query, Continuation continuation) {
        return loadCatalogEntries(cursor, category, query, continuation);
    }

    public static Object fetchCatalog(HatchConnectorCatalogRepository repository, String category, Continuation continuation, String cursor) {
        return repository.loadCatalogPage(cursor, category, continuation);
    }

    public static Object listCatalog(HatchConnectorCatalogRepository repository, Continuation continuation, String category) {
        return repository.loadCatalogPage(null, category, continuation);
    }

    /** The details of connector id (description, scopes it may ask for); kept by id. */
    public Object fetchDetails(String id, Continuation continuation) {
        Object result = call("connectors.details", params("id", id), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            Map next = new LinkedHashMap((Map) details.getValue());
            next.put(id, result);
            details.setValue(next);
        }
        return result;
    }

    /** Details of id unless they are kept already. */
    public Object prefetch(String id, Continuation continuation) {
        Object known = ((Map) details.getValue()).get(id);
        return known != null ? known : fetchDetails(id, continuation);
    }

    /** The items (accounts, files, ...) connector id offers. */
    public Object fetchCatalogItems(String id, Continuation continuation) {
        return call("connectors.items", params("id", id), continuation);
    }

    /** Connector id as the agent has it now, handed on to the chat's connector repository. */
    public Object fetchConnector(String id, Continuation continuation) {
        return connectorRepository.fetchConnector(id, true, continuation);
    }

    public Object refreshConnector(String id, Continuation continuation) {
        return fetchConnector(id, continuation);
    }

    /** Finishes connecting with the OAuth state and the callback URL, granting scopes. */
    public Object connect(String state, String callbackUrl, Set scopes, Continuation continuation) {
        Object result = call("connectors.complete", params("state", state, "callback_url", callbackUrl, "scopes", scopes), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED && result instanceof JsonObject) {
            List list = new ArrayList((List) connectorRepository.connectors.getValue());
            list.add(result);
            connectorRepository.setConnectors(list);
        }
        return result;
    }

    /** Changes the scopes connector id is granted. */
    public Object updateConnectorScopes(String id, Set scopes, Continuation continuation) {
        Object result = call("connectors.set_scopes", params("id", id, "scopes", scopes), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return connectorRepository.fetchConnector(id, true, continuation);
    }

    /** Runs action (e.g. "enable", "disable", "remove") on connector id. */
    public Object submitAction(String id, String action, Continuation continuation) {
        Object result = call("connectors.action", params("id", id, "action", action), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        connectorRepository.fetchConnector(id, true, continuation);
        return result;
    }

    /** The device code the user enters to link key (for providers that link by code). */
    public Object fetchCode(String key, Continuation continuation) {
        return call("connectors.device_code", params("id", key), continuation);
    }

    /** Whether the link started with key's device code has been completed. */
    public Object fetchStatus(String key, Continuation continuation) {
        return call("connectors.device_status", params("id", key), continuation);
    }
}
