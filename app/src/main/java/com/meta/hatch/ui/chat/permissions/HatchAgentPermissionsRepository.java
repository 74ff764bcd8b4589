package com.meta.hatch.ui.chat.permissions;

import com.meta.hatch.network.HatchNetworkClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The permissions the agent holds or asks for in a chat. It fetches them from the agent through
 * the network client and keeps them in flows the chat and the approval screens observe: all of
 * them, the pending ones (status "pending"), their count, the approvals given, and a revision that
 * goes up with each change. Each permission is the JSON object the agent sends, keyed by "id".
 */
public final class HatchAgentPermissionsRepository {
    public static final long TIMEOUT_MS = 30000L;

    public HatchNetworkClient networkClient;
    public final Object lock = new Object();
    public final MutableStateFlow permissionStates = StateFlowKt.MutableStateFlow(new ArrayList());
    public final MutableStateFlow allFlow = permissionStates;
    public final MutableStateFlow requests = permissionStates;
    public final MutableStateFlow pendingFlow = StateFlowKt.MutableStateFlow(new ArrayList());
    public final MutableStateFlow countFlow = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow approvals = StateFlowKt.MutableStateFlow(new ArrayList());
    public final MutableStateFlow approvalStatus = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow updates = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow readyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow revision = StateFlowKt.MutableStateFlow(0L);

    public HatchAgentPermissionsRepository() {
    }

    public HatchAgentPermissionsRepository(HatchNetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    private static String stringField(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value instanceof JsonPrimitive && !(value instanceof JsonNull)) {
            return ((JsonPrimitive) value).getContent();
        }
        return null;
    }

    private static List<JsonObject> objects(JsonElement element, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement list = element instanceof JsonObject ? ((JsonObject) element).get(key) : element;
        if (list instanceof JsonArray) {
            for (JsonElement item : (JsonArray) list) {
                if (item instanceof JsonObject) {
                    out.add((JsonObject) item);
                }
            }
        }
        return out;
    }

    /** The permission with id in repository's list, or null; callers hold repository.lock. */
    public static JsonObject findPermission(HatchAgentPermissionsRepository repository, String id) {
        for (Object item : (List) repository.permissionStates.getValue()) {
            JsonObject permission = (JsonObject) item;
            if (id != null && id.equals(stringField(permission, "id"))) {
                return permission;
            }
        }
        return null;
    }

    /** Replaces the list with permissions, refreshes the derived flows and, if notify, tells observers. */
    public Object updatePermissions(List permissions, Continuation continuation, boolean notify) {
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> pending = new ArrayList<>();
        List<JsonObject> approved = new ArrayList<>();
        synchronized (lock) {
            for (Object item : permissions) {
                JsonObject permission = (JsonObject) item;
                all.add(permission);
                String status = stringField(permission, "status");
                if (status == null || "pending".equals(status)) {
                    pending.add(permission);
                } else if ("approved".equals(status)) {
                    approved.add(permission);
                }
            }
            permissionStates.setValue(all);
            pendingFlow.setValue(pending);
            countFlow.setValue(pending.size());
            approvals.setValue(approved);
            revision.setValue((Long) revision.getValue() + 1);
            readyState.setValue(Boolean.TRUE);
        }
        if (notify) {
            updates.setValue(revision.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Fetches the permissions from the agent and keeps them; returns the list. */
    public Object fetchPermissions(boolean notify, Continuation continuation) {
        Object result = networkClient.send("permissions.list", null, continuation, null, TIMEOUT_MS);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        List<JsonObject> permissions = objects((JsonElement) result, "permissions");
        updatePermissions(permissions, continuation, notify);
        return permissions;
    }

    public Object fetchPermissions(Continuation continuation) {
        return fetchPermissions(true, continuation);
    }

    public Object refresh(Continuation continuation) {
        return fetchPermissions(true, continuation);
    }

    public Object loadAgentPermissions(String chatId, Continuation continuation, boolean notify) {
        return fetchPermissions(notify, continuation);
    }

    public static Object loadAgentPermissions(HatchAgentPermissionsRepository repository, String chatId, Continuation continuation) {
        return repository.loadAgentPermissions(chatId, continuation, true);
    }

    /** The message the agent attached to the permission request id. */
    public Object loadMessage(String id, Continuation continuation) {
        JsonObject params = new JsonObject(java.util.Collections.singletonMap("id", JsonElementKt.JsonPrimitive(id)));
        return networkClient.send("permissions.message", null, continuation, params, TIMEOUT_MS);
    }

    /**
     * Answers the permission request id with decision (e.g. "approved" or "denied") for scope,
     * with an optional note, then fetches the list again.
     */
    public Object requestPermissions(String id, String decision, String scope, String note, Continuation continuation, long timeoutMs) {
        java.util.Map<String, JsonElement> fields = new java.util.LinkedHashMap<>();
        fields.put("id", JsonElementKt.JsonPrimitive(id));
        fields.put("decision", JsonElementKt.JsonPrimitive(decision));
        fields.put("scope", JsonElementKt.JsonPrimitive(scope));
        fields.put("note", JsonElementKt.JsonPrimitive(note));
        Object result = networkClient.send("permissions.respond", null, continuation, new JsonObject(fields),
                timeoutMs > 0 ? timeoutMs : TIMEOUT_MS);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        fetchPermissions(true, continuation);
        return result;
    }
}
