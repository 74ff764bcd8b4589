package com.facebook.messaging.media.openmediamessagingsdk;

import java.util.concurrent.Executor;

/**
 * Uploads media through the media messaging SDK; its listeners hand the SDK's native callbacks on
 * to the executor here.
 */
public class OpenSdkMediaUploadManager {
    public Executor nativeCallbackExecutor;
}
