/*
 * Hands gallery items to a background executor when they are videos and cancels them through the
 * listener otherwise. The executor is fetched from the provider on each call, and the work runs as
 * an UploadTask, so the method returns before any processing is done.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

public final class GalleryVideoHandler implements GalleryUploader {
    public final ThreadKey threadKey;
    public final LazyValue4 backgroundScope;
    public final ServiceLocator7 executorProvider;

    public GalleryVideoHandler(ThreadKey threadKey) {
        Preconditions2.requireNotNull(threadKey, 0);
        this.threadKey = threadKey;
        // The scope is created lazily in default mode rather than at construction.
        backgroundScope = LazyFactory2.create(LazyMode.DEFAULT, new MultiFunction0(28));
        executorProvider = ProviderFactory2.create(16441);
    }

    @Override
    public void upload(Context context, FbUserSession userSession, GalleryListener listener, GalleryMediaItem item) {
        Preconditions2.requireNotNull(context);
        // A null MIME type counts as a non-video, so "video/mp4" is queued while "image/jpeg" or
        // null goes straight to onCancel.
        String mimeType = item.mimeType;
        // Only videos are processed; anything else is cancelled right away
        if (mimeType != null && mimeType.startsWith("video/")) {
            ServiceLocator7.getExecutor(executorProvider).execute(new UploadTask(context, userSession, this, listener, item));
            return;
        }
        listener.onCancel();
    }
}
