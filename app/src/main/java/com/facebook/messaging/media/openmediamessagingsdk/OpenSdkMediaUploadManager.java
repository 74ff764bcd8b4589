package com.facebook.messaging.media.openmediamessagingsdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Uploads media through the media messaging SDK; its listeners hand the SDK's native callbacks on
 * to the executor here. A finished transcode's result hash is kept by the media's mapping key.
 */
public class OpenSdkMediaUploadManager {
    public Executor nativeCallbackExecutor;
    public final Map<String, String> hashMappings = new ConcurrentHashMap<>();

    /** Records resultHash as the hash of the media under mappingKey; a null key or hash is ignored. */
    public void updateHashMappingsOnComplete(String mappingKey, String resultHash) {
        if (mappingKey != null && resultHash != null) {
            this.hashMappings.put(mappingKey, resultHash);
        }
    }
}
