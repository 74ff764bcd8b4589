package com.meta.hatch.ui.fileviewer.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.meta.hatch.network.HatchNetworkClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The actions on files in the agent's workspace that the file viewer and the library offer: read
 * a file down into the app's cache, open it in another app, export it to a place the user picked,
 * publish or unpublish it, and remove the local copy. Requests go to the agent through the network
 * client; publishedPaths holds the workspace paths that are published, and actionState the last
 * action's answer. Paths are workspace-relative and normalized first.
 */
public final class HatchFileActionRepository {
    public static final long TIMEOUT_MS = 60000L;

    public HatchNetworkClient client;
    public Context context;
    public String displayName;
    public Boolean shareEnabled = Boolean.TRUE;
    public CoroutineContext ioContext;
    public final MutableStateFlow sessionKey = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow publishedPaths = StateFlowKt.MutableStateFlow(new HashSet<String>());
    public final MutableStateFlow actionState = StateFlowKt.MutableStateFlow(null);

    public HatchFileActionRepository() {
    }

    public HatchFileActionRepository(Context context, HatchNetworkClient client) {
        this.context = context;
        this.client = client;
    }

    /**
     * The workspace-relative form of path: separators made '/', empty and "." segments dropped, no
     * leading '/'. A path that climbs out with ".." or is empty is refused.
     */
    public static String normalizePath(String path) {
        if (path == null) {
            throw new IllegalArgumentException("No path");
        }
        Deque<String> segments = new ArrayDeque<>();
        for (String segment : path.replace('\\', '/').split("/")) {
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                throw new IllegalArgumentException("Path leaves the workspace: " + path);
            }
            segments.addLast(segment);
        }
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("Empty path: " + path);
        }
        return String.join("/", segments);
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

    private File cacheDir() {
        File dir = new File(context.getCacheDir(), "hatch_files");
        dir.mkdirs();
        return dir;
    }

    /** Runs action ("publish", "unpublish", "delete", ...) on path in the workspace, with argument. */
    public Object applyAction(String path, String action, String argument, Continuation continuation) {
        String normalized = normalizePath(path);
        Object result = client.send("files.action", null, continuation,
                params("path", normalized, "action", action, "argument", argument, "session", (String) sessionKey.getValue()), TIMEOUT_MS);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        Set<String> published = new HashSet<>((Set<String>) publishedPaths.getValue());
        if ("publish".equals(action)) {
            published.add(normalized);
        } else if ("unpublish".equals(action) || "delete".equals(action)) {
            published.remove(normalized);
        }
        publishedPaths.setValue(published);
        actionState.setValue(result);
        return result;
    }

    public Object performAction(String session, String path, String action, Continuation continuation) {
        if (session != null) {
            sessionKey.setValue(session);
        }
        return applyAction(path, action, null, continuation);
    }

    public Object runFileAction(String path, String action, Continuation continuation) {
        return applyAction(path, action, null, continuation);
    }

    public Object performFileAction(String path, String action, Continuation continuation) {
        return applyAction(path, action, null, continuation);
    }

    public Object performFileAction(String path, String action, String argument, Continuation continuation, String session, long timeoutMs) {
        return performAction(session, path, action, continuation);
    }

    /** The local copy of path, read down from the workspace unless it is cached and force is false. */
    public Object fetch(String path, String name, Continuation continuation, boolean force) {
        String normalized = normalizePath(path);
        File file = new File(cacheDir(), normalized.replace('/', '_'));
        if (!force && file.isFile()) {
            return file;
        }
        Object result = client.send("files.read", null, continuation, params("path", normalized), TIMEOUT_MS);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        JsonElement data = result instanceof JsonObject ? ((JsonObject) result).get("data") : null;
        if (!(data instanceof JsonPrimitive)) {
            throw new IllegalStateException("No content for " + normalized);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(((JsonPrimitive) data).getContent(), Base64.DEFAULT));
        } catch (IOException e) {
            throw new IllegalStateException("Could not keep " + normalized, e);
        }
        return file;
    }

    /** Copies path's content to uri (a place the user picked). */
    public Object exportToUri(Uri uri, String path, String mimeType, Continuation continuation) {
        Object file = fetch(path, null, continuation, false);
        if (file == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return file;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri);
                InputStream in = Files.newInputStream(((File) file).toPath())) {
            if (out == null) {
                throw new IOException("Cannot write to " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not export " + path, e);
        }
        return Unit.INSTANCE;
    }

    /** Opens path's content in the app that views its type. */
    public Object openFile(Context context, String path, Continuation continuation) {
        Object file = fetch(path, null, continuation, false);
        if (file == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return file;
        }
        String name = ((File) file).getName();
        int dot = name.lastIndexOf('.');
        String mimeType = dot >= 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1)) : null;
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile((File) file), mimeType != null ? mimeType : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    /** Deletes the local copy file of the workspace path key. */
    public Object removeFile(File file, String key, Continuation continuation) {
        return file.delete();
    }

    /** Deletes the local copies (only path's when path is given). */
    public static Object cleanup(HatchFileActionRepository repository, String path, Continuation continuation) {
        File dir = repository.cacheDir();
        File[] files = dir.listFiles();
        if (files != null) {
            String only = path != null ? normalizePath(path).replace('/', '_') : null;
            for (File file : files) {
                if (only == null || file.getName().equals(only)) {
                    file.delete();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
