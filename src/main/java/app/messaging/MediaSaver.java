/*
 * Saves media into public storage after a storage permission request. Both save methods create a
 * SettableFuture, hand it to the task that the permission callback adapter wraps, and return it at
 * once, so callers wait on the future rather than on the call. getMediaDirectory finds or creates
 * a named subfolder of the public Movies or Pictures directory.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Path;
import android.net.Uri;
import android.os.Environment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.ArrayList;

/**
 * Class used to helps save any type of media.
 */
public final class MediaSaver {

    /**
     * Built once in the static block and shared by both save methods for every permission request.
     */
    public static final RequestPermissionsConfig permissionsConfig;

    public final ServiceLocator7 handlerProvider = MessagingUtils.getHandlerProvider();
    /**
     * May be null; getMediaDirectory then falls back to a fixed folder name.
     */
    public final String messengerFolderName = (String) ProviderFactory2.getOptional(453).orNull();
    public final ServiceLocator7 executorProvider = ProviderFactory.createProvider();

    static {
        ArrayList arrayList = CollectionFactory.newArrayList();
        Integer num = 1;
        permissionsConfig = new RequestPermissionsConfig(num, null, null, arrayList, true, true, true);
    }

    /**
     * Returns null when the folder neither exists nor can be created, so callers must handle null.
     * Example: with isVideo true and no configured name, the result is the fixed default folder
     * inside the public Movies directory.
     */
    public static final File getMediaDirectory(MediaSaver mediaSaver, boolean isVideo) {
        final File f;
        String type = isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        String name = mediaSaver.messengerFolderName;
        if (name == null) {
            name = "Messenger";
        }
        f = CollectionFactory.newFile(StorageDirectories.getPublicDirectory(type), name);
        if (f.exists() || f.mkdirs()) {
            return f;
        }
        return null;
    }

    /**
     * Returns before any permission is granted; the future is handed to SaveMediaTask, which the
     * permission callback adapter runs.
     */
    public final SettableFuture saveToFile(Context context, Path path, Uri uri, CallerContext callerContext, CameraController cameraController, int i) {
        Preconditions2.requireNotNull(context);
        Preconditions2.checkParameterNotNull(uri);
        Preconditions2.checkValueNotNull(path);
        SettableFuture settableFuture = CoroutineUtils.newSettableFuture();
        SaveMediaTask function = new SaveMediaTask(context, path, uri, callerContext, this, settableFuture, i, 3);
        cameraController.requestPermissions(permissionsConfig, new PermissionCallbackAdapter(function, 2), StoragePermissions.REQUIRED);
        return settableFuture;
    }

    /**
     * Works like saveToFile but takes no path or caller context; MultiActionCallback receives the
     * future to complete.
     */
    @NeverInline
    public final SettableFuture saveFromUri(Context context, Uri uri, CameraController cameraController) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkArgumentNotNull(uri);
        SettableFuture completer = CoroutineUtils.newSettableFuture();
        MultiActionCallback runnable = new MultiActionCallback(6, context, uri, this, completer);
        cameraController.requestPermissions(permissionsConfig, new PermissionCallbackAdapter(runnable, 2), StoragePermissions.REQUIRED);
        return completer;
    }

}
