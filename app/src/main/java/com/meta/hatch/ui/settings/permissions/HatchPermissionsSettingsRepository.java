package com.meta.hatch.ui.settings.permissions;

import com.meta.hatch.network.HatchNetworkClient;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The agent's permission settings as the settings screens show them: the active permissions (per
 * connector or skill), the recipients the agent may message, and the permission settings. It
 * loads them from the agent through the network client, keeps the last answers in flows, and sends
 * each change back, then keeps the agent's answer.
 */
public final class HatchPermissionsSettingsRepository {
    public static final long TIMEOUT_MS = 30000L;

    public HatchNetworkClient networkClient;
    public final MutableStateFlow permissionsState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow settingsState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow recipientsState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow statusState = StateFlowKt.MutableStateFlow(null);

    public HatchPermissionsSettingsRepository() {
    }

    public HatchPermissionsSettingsRepository(HatchNetworkClient networkClient) {
        this.networkClient = networkClient;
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

    /** Sends method with params and keeps the answer in state (when not null). */
    private Object call(String method, JsonObject params, MutableStateFlow state, Continuation continuation) {
        Object result = networkClient.send(method, null, continuation, params, TIMEOUT_MS);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED && state != null) {
            state.setValue(result);
        }
        return result;
    }

    /** The active permissions, for the connector or skill targetId when one is given. */
    public Object loadPermissions(String targetId, String cursor, Continuation continuation) {
        return call("permissions.active.list", params("target_id", targetId, "cursor", cursor), permissionsState, continuation);
    }

    public Object loadPermissions(String targetId, Continuation continuation) {
        return loadPermissions(targetId, null, continuation);
    }

    public Object loadPermissions(Continuation continuation) {
        return loadPermissions(null, null, continuation);
    }

    public Object refreshPermissions(Continuation continuation) {
        return loadPermissions(null, null, continuation);
    }

    /** Sets the mode of the active permission id (e.g. "always", "ask", "never"). */
    public Object updatePermission(String id, String mode, Continuation continuation) {
        return call("permissions.active.set_mode", params("id", id, "mode", mode), permissionsState, continuation);
    }

    /** Revokes the active permission id, or resets all of them for targetId when id is null. */
    public Object savePermissions(String id, String targetId, Continuation continuation) {
        if (id == null) {
            return call("permissions.active.reset", params("target_id", targetId), permissionsState, continuation);
        }
        return call("permissions.active.revoke", params("id", id, "target_id", targetId), permissionsState, continuation);
    }

    /** The permission settings. */
    public Object fetchSettings(String scope, Continuation continuation) {
        return call("permissions.settings.get", params("scope", scope), settingsState, continuation);
    }

    public Object loadSettings(String scope, Continuation continuation) {
        return fetchSettings(scope, continuation);
    }

    /** Sends settings (a JSON object of setting to value) and keeps what the agent answers. */
    public Object updateSettings(JsonObject settings, Continuation continuation) {
        return call("permissions.settings.set", settings != null ? settings : params(), settingsState, continuation);
    }

    /** The whole permissions state: active permissions with the settings. */
    public Object loadState(String scope, Continuation continuation) {
        return call("permissions.state", params("scope", scope), statusState, continuation);
    }

    /** Whether the agent's permissions are set up, and what it still lacks. */
    public Object loadStatus(String scope, Continuation continuation) {
        return call("permissions.status", params("scope", scope), statusState, continuation);
    }

    /** Sets what the agent may do for the recipient (e.g. "allow" or "revoke"). */
    public Object updateRecipient(String recipientId, String action, Continuation continuation) {
        return call("permissions.recipients.set", params("recipient_id", recipientId, "action", action), recipientsState, continuation);
    }
}
