package com.meta.hatch.ui.chat.media;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.meta.hatch.network.HatchNetworkClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The on-device store of one kind of chat media ("chat" or "avatar"): files the agent sent or the
 * user shared, kept under the app's cache in a folder of that name, one file per media key (named
 * by the key's SHA-256). A key that is not stored yet is downloaded from the agent through the
 * network client ("media.get", whose answer carries the bytes as base64 "data") and kept.
 * shareDir holds copies handed to other apps; clearing the store empties both folders.
 */
public final class HatchMediaStore {
    public static final long TIMEOUT_MS = 60000L;

    public final Context context;
    public final Object config;
    public final HatchNetworkClient networkClient;
    public final String name;
    public final File mediaDir;
    public final File shareDir;
    public final Object lock = new Object();
    public boolean cleared;

    public HatchMediaStore(Context context, Object config, HatchNetworkClient networkClient, String name) {
        this.context = context;
        this.config = config;
        this.networkClient = networkClient;
        this.name = name;
        File root = new File(context.getCacheDir(), "hatch_media");
        this.mediaDir = new File(root, name);
        this.shareDir = new File(new File(root, "share"), name);
    }

    private static String hash(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file that holds key, whether it is stored yet or not. */
    public File fileFor(String key) {
        return new File(mediaDir, hash(key));
    }

    private File write(File target, byte[] bytes) {
        synchronized (lock) {
            mediaDir.mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
                out.write(bytes);
            } catch (IOException e) {
                throw new IllegalStateException("Could not store media in " + target, e);
            }
            cleared = false;
            return target;
        }
    }

    /** Stores bytes under key and returns the file. */
    public Object storeMedia(String key, byte[] bytes, Continuation continuation) {
        return write(fileFor(key), bytes);
    }

    public static Object storeMedia(HatchMediaStore store, String key, byte[] bytes, Continuation continuation) {
        return store.storeMedia(key, bytes, continuation);
    }

    /** Stores bytes under their own content hash and returns the file. */
    public Object storeMediaItem(byte[] bytes, Continuation continuation) {
        return write(new File(mediaDir, hash(new String(bytes, StandardCharsets.ISO_8859_1))), bytes);
    }

    public Object cacheMedia(String key, Continuation continuation, byte[] bytes) {
        return storeMedia(key, bytes, continuation);
    }

    /** The stored file of key, downloading it first when it is not stored. */
    public Object resolve(String key, String mimeType, Continuation continuation) {
        File file = fileFor(key);
        if (file.isFile()) {
            return file;
        }
        JsonObject params = new JsonObject(Collections.singletonMap("id", JsonElementKt.JsonPrimitive(key)));
        Object result = networkClient.send("media.get", null, continuation, params, TIMEOUT_MS);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        JsonElement data = result instanceof JsonObject ? ((JsonObject) result).get("data") : null;
        if (!(data instanceof JsonPrimitive)) {
            return null;
        }
        return write(file, Base64.decode(((JsonPrimitive) data).getContent(), Base64.DEFAULT));
    }

    public Object loadMedia(String key, Continuation continuation) {
        return resolve(key, null, continuation);
    }

    public static Object loadMedia(HatchMediaStore store, String key, Continuation continuation, String mimeType) {
        return store.resolve(key, mimeType, continuation);
    }

    /** The bytes of key's media, or null when the agent has none. */
    public Object loadMediaBytes(String key, Continuation continuation) {
        Object file = resolve(key, null, continuation);
        if (!(file instanceof File)) {
            return file;
        }
        try {
            return Files.readAllBytes(((File) file).toPath());
        } catch (IOException e) {
            throw new IllegalStateException("Could not read media " + file, e);
        }
    }

    /** A file: URI of key's media, or null. */
    public Object resolveUri(String key, String mimeType, Continuation continuation) {
        Object file = resolve(key, mimeType, continuation);
        return file instanceof File ? Uri.fromFile((File) file) : file;
    }

    /** A file: URI of the clip key (a voice or video clip). */
    public Object resolveClip(String key, Continuation continuation) {
        return resolveUri(key, null, continuation);
    }

    /** A new file in the store named with suffix, filled by writer; returns the file. */
    public Object saveToFile(String suffix, Continuation continuation, Function1 writer) {
        synchronized (lock) {
            mediaDir.mkdirs();
        }
        try {
            File file = File.createTempFile("media", suffix, mediaDir);
            try (OutputStream out = new FileOutputStream(file)) {
                writer.invoke(out);
            }
            return file;
        } catch (IOException e) {
            throw new IllegalStateException("Could not save media", e);
        }
    }

    /** Moves file into the store under key. */
    public static Object persist(HatchMediaStore store, File file, String key, Continuation continuation) {
        synchronized (store.lock) {
            store.mediaDir.mkdirs();
            try {
                Files.move(file.toPath(), store.fileFor(key).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new IllegalStateException("Could not keep media " + key, e);
            }
            store.cleared = false;
        }
        return Unit.INSTANCE;
    }

    /** Deletes the stored media of key; returns whether there was any. */
    public Object remove(String key, Continuation continuation) {
        synchronized (lock) {
            return fileFor(key).delete();
        }
    }

    public Object evictPath(String key, Continuation continuation) {
        return remove(key, continuation);
    }
}
