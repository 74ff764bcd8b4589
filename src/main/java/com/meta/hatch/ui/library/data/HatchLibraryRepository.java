package com.meta.hatch.ui.library.data;

import app.messaging.HatchLibraryArtifactsJsonSerializer;
import app.messaging.OptionsState;
import app.messaging.ShareEvent;

import com.meta.hatch.network.HatchNetworkClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The library of what the agent made or saved for the user: files, folders and spaces, each a
 * ShareEvent (keyed by its id, the artifact's path). It loads the artifacts from the agent through
 * the network client ("library.artifacts", a HatchLibraryArtifactsJson page), keeps them in
 * stateFlow, and sends the user's changes (rename, move, delete, mark opened) back, then loads
 * again. loaded is set once the first load has finished.
 */
public final class HatchLibraryRepository {
    public static final long TIMEOUT_MS = 30000L;

    public HatchNetworkClient networkClient;
    public CoroutineScope scope;
    public final Mutex mutex = MutexKt.Mutex(false);
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new OptionsState(Collections.emptyList()));
    public final MutableStateFlow spaceState = StateFlowKt.MutableStateFlow(null);

    public HatchLibraryRepository() {
    }

    public HatchLibraryRepository(HatchNetworkClient networkClient, CoroutineScope scope) {
        this.networkClient = networkClient;
        this.scope = scope;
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

    /** Sends method with params; returns the agent's answer. */
    public static Object postAction(HatchLibraryRepository repository, String method, Continuation continuation, JsonObject params) {
        return repository.networkClient.send(method, null, continuation, params, TIMEOUT_MS);
    }

    /** Loads the artifacts (in folder, matching query, when given) and keeps them in stateFlow. */
    public Object fetchLibrary(String folder, String query, Continuation continuation) {
        Object result = postAction(this, "library.artifacts", continuation, params("folder", folder, "query", query));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        HatchLibraryArtifactsJson page = (HatchLibraryArtifactsJson) Json.Default.decodeFromJsonElement(
                HatchLibraryArtifactsJsonSerializer.INSTANCE, (JsonElement) result);
        List<ShareEvent> items = new ArrayList<>();
        if (page.artifacts != null) {
            for (Object artifact : page.artifacts) {
                items.add(((HatchLibraryArtifactJson) artifact).toArtifact());
            }
        }
        OptionsState state = new OptionsState(items);
        stateFlow.setValue(state);
        loaded.set(true);
        return state;
    }

    public Object fetchLibrary(String folder, Continuation continuation) {
        return fetchLibrary(folder, null, continuation);
    }

    public Object loadLibrary(Continuation continuation) {
        return fetchLibrary(null, null, continuation);
    }

    public Object refresh(Continuation continuation) {
        return fetchLibrary(null, null, continuation);
    }

    public Object reloadAll(Continuation continuation) {
        return fetchLibrary(null, null, continuation);
    }

    public static Object loadFiles(HatchLibraryRepository repository, Continuation continuation, boolean force, boolean notify) {
        if (!force && repository.loaded.get()) {
            return repository.stateFlow.getValue();
        }
        return repository.fetchLibrary(null, null, continuation);
    }

    public static Object searchLibrary(HatchLibraryRepository repository, String query, Continuation continuation, String folder) {
        return repository.fetchLibrary(folder, query, continuation);
    }

    public static Object loadItems(HatchLibraryRepository repository, Continuation continuation, int attempt) {
        return repository.fetchLibrary(null, null, continuation);
    }

    public static Object loadLibraryItems(HatchLibraryRepository repository, Continuation continuation) {
        return repository.fetchLibrary(null, null, continuation);
    }

    public static Object loadLibraryDetails(HatchLibraryRepository repository, Continuation continuation) {
        return repository.fetchLibrary(null, null, continuation);
    }

    /** The artifacts of one section of the library ("recent", "folders", "shared"). */
    public static Object loadRecent(HatchLibraryRepository repository, Continuation continuation) {
        return repository.fetchLibrary("recent", null, continuation);
    }

    public static Object loadFolders(HatchLibraryRepository repository, Continuation continuation, boolean force, boolean notify) {
        return repository.fetchLibrary("folders", null, continuation);
    }

    public static Object loadShared(HatchLibraryRepository repository, Continuation continuation) {
        return repository.fetchLibrary("shared", null, continuation);
    }

    public Object refreshLibrary(String folder, Continuation continuation, boolean force) {
        return fetchLibrary(folder, null, continuation);
    }

    public static Object refreshLibrary(HatchLibraryRepository repository, String folder, Continuation continuation, String query) {
        return repository.fetchLibrary(folder, query, continuation);
    }

    public Object syncLibrary(String folder, String query, Continuation continuation) {
        return fetchLibrary(folder, query, continuation);
    }

    public static Object fetchLibraryItems(String folder, HatchLibraryRepository repository, String query, String cursor, Continuation continuation, Object options) {
        return repository.fetchLibrary(folder, query, continuation);
    }

    /** Loads the library again in scope, without waiting (errors are left to the scope). */
    public void refreshLibrary() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (coroutineScope, continuation) -> fetchLibrary(null, null, (Continuation) continuation));
    }

    public void refreshSilently() {
        refreshLibrary();
    }

    /** Loads the library in scope unless it is loaded already. */
    public void load() {
        if (!loaded.get()) {
            refreshLibrary();
        }
    }

    /** The item with id (its path), or null. */
    public static ShareEvent findItem(HatchLibraryRepository repository, String id) {
        for (Object item : ((OptionsState) repository.stateFlow.getValue()).items) {
            if (id != null && id.equals(((ShareEvent) item).id)) {
                return (ShareEvent) item;
            }
        }
        return null;
    }

    /** The item with id, loading the library first when it is not there. */
    public Object findByKey(String id, Continuation continuation) {
        ShareEvent item = findItem(this, id);
        if (item != null) {
            return item;
        }
        Object loadedState = fetchLibrary(null, null, continuation);
        return loadedState == CoroutineSingletons.COROUTINE_SUSPENDED ? loadedState : findItem(this, id);
    }

    public Object findByKeyOrError(String id, Continuation continuation) {
        Object item = findByKey(id, continuation);
        if (item == null) {
            throw new IllegalArgumentException("No library item " + id);
        }
        return item;
    }

    /** Sends a change of the item id and loads the library again. */
    private Object change(String method, JsonObject params, Continuation continuation) {
        Object result = postAction(this, method, continuation, params);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        Object reloaded = fetchLibrary(null, null, continuation);
        return reloaded == CoroutineSingletons.COROUTINE_SUSPENDED ? reloaded : result;
    }

    public Object rename(String id, String newName, Continuation continuation) {
        return change("library.rename", params("path", id, "name", newName), continuation);
    }

    public Object moveToSpace(String id, Continuation continuation) {
        return change("library.move", params("path", id), continuation);
    }

    public Object deleteItem(String id, Continuation continuation) {
        return change("library.delete", params("path", id), continuation);
    }

    public Object removeItem(String id, Continuation continuation) {
        return change("library.remove", params("path", id), continuation);
    }

    /** Tells the agent the item id was opened, so it comes first among the recent ones. */
    public Object markAccessed(String id, Continuation continuation) {
        return postAction(this, "navigation.recents.touch", continuation, params("path", id));
    }

    /** Pins or unpins item (pin) and loads the library again. */
    public static Object updateItem(ShareEvent item, HatchLibraryRepository repository, Continuation continuation, boolean pin) {
        return repository.change(pin ? "library.pin" : "library.unpin", params("path", item.id), continuation);
    }

    /** The space id with its items; kept in spaceState. */
    public Object loadSpace(String id, Continuation continuation) {
        Object result = postAction(this, "library.space", continuation, params("id", id));
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            spaceState.setValue(result);
        }
        return result;
    }

    /** Forgets the loaded items, so the next load fetches them again. */
    public static void resetCache(HatchLibraryRepository repository) {
        repository.loaded.set(false);
        repository.stateFlow.setValue(new OptionsState(Collections.emptyList()));
    }

    /** The URL of path's preview on the agent's server (for a thumbnail when small is set). */
    public String previewUrl(String path, boolean small) {
        String url = networkClient.resolveUrl("library/preview/" + path);
        return small ? url + "?size=thumbnail" : url;
    }

    /** The URL of the media id on the agent's server. */
    public static String localMediaUrl(HatchLibraryRepository repository, String id) {
        return repository.networkClient.resolveUrl("library/media/" + id);
    }
}
