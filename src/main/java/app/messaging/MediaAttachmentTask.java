/*
 * Uploads an image by completing a MediaResourceBuilder in two stages and then uploading the
 * finished resource. The content URI is resolved from the bitmap first; a MediaResource built at
 * that point feeds a second resolution that gives the secondary URI. A fresh MediaResource
 * carrying both URIs goes to MediaUploader.upload, and call() waits on the returned future for its
 * result. The shared builder is changed in place, so the steps must run in this order.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class MediaAttachmentTask implements Callable {
    public final BitmapRef bitmapRef;
    public final FbUserSession session;
    public final MediaResourceBuilder resourceBuilder;
    public final MediaUploader uploader;
    public final boolean flag;
    public final ThreadKey threadKey;

    public MediaAttachmentTask(FbUserSession fbUserSession, BitmapRef bitmapRef, ThreadKey threadKey, MediaUploader mediaUploader, MediaResourceBuilder mediaResourceBuilder, boolean z) {
        this.bitmapRef = bitmapRef;
        this.session = fbUserSession;
        this.resourceBuilder = mediaResourceBuilder;
        this.uploader = mediaUploader;
        this.flag = z;
        this.threadKey = threadKey;
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        BitmapRef bitmapRef = this.bitmapRef;
        FbUserSession fbUserSession = this.session;
        // Checked before its first use in the content URI lookup below.
        Checks.checkSession(fbUserSession);
        MediaResourceBuilder mediaResourceBuilder = this.resourceBuilder;
        // The URI must be on the builder before the next line, so that the first MediaResource
        // carries it into the secondary lookup.
        mediaResourceBuilder.contentUri = (Uri) FutureResolver.resolve(RunContext.INSTANCE, new LinkageEvent(fbUserSession, bitmapRef, null, 58));
        MediaResource mediaResource = new MediaResource(mediaResourceBuilder);
        MediaUploader mediaUploader = this.uploader;
        Context context = mediaUploader.context;
        CallerContext callerContext = CallerContext.fromClass(MediaUploader.class);
        Checks.checkContext(context);
        // Assigns the secondary URI to the same builder after the first MediaResource was built,
        // so that resource does not carry it.
        mediaResourceBuilder.secondaryUri = (Uri) FutureResolver.resolve(RunContext.INSTANCE, new SuspendStateMachine(context, fbUserSession, callerContext, mediaResource, null, 18));
        // A new MediaResource is built so the upload sees both URIs; get() waits for the upload,
        // and its InterruptedException or ExecutionException passes out of call().
        return MediaUploader.upload(fbUserSession, bitmapRef, this.threadKey, mediaUploader, new MediaResource(mediaResourceBuilder), this.flag).get();
    }
}
