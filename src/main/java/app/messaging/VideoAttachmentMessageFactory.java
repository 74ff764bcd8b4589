/*
 * Turns a PhotoMessageItem that carries a video attachment into an outgoing Message. buildMessage
 * reads the rotation from the video's metadata and rebuilds the MediaResource with a matching
 * orientation when the rotation is positive. It then stamps the resource with a client id and the
 * attachment's A0G upload result, runs it through the MediaPreparer, and hands it to
 * AttachmentMessageFactory. Collaborators are resolved once in the constructor and shared by every
 * call.
 */
package app.messaging;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.ExifOrientation;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaUploadResult;
import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment;

import java.io.IOException;

public final class VideoAttachmentMessageFactory implements MessageAdapter {

    public final AttachmentMessageFactory attachmentMessageFactory;
    public final FbUserSession session;
    public final IdGenerator2 idGenerator;
    public final UploadQueue uploadQueue;
    public final MediaPreparer mediaPreparer;

    public VideoAttachmentMessageFactory(FbUserSession fbUserSession, Context context) {
        // The result of this lookup is discarded; only the call itself happens.
        ServiceLocator2.getService(82131);
        this.attachmentMessageFactory = new AttachmentMessageFactory(context);
        this.idGenerator = (IdGenerator2) ServiceLocator3.getService(82289);
        this.uploadQueue = (UploadQueue) ServiceLocator2.getService(82116);
        this.mediaPreparer = (MediaPreparer) ServiceLocator3.getService(32881);
        this.session = fbUserSession;
    }

    @Override
    public Message buildMessage(ThreadKey threadKey, SendContext sendContact) {
        Preconditions2.checkNotNull(sendContact);
        Preconditions2.checkNotNullArgument(threadKey);
        // Any other SendContext type yields null rather than an exception, so callers must handle
        // a null Message.
        if (!(sendContact instanceof PhotoMessageItem)) {
            return null;
        }

        PhotoMessageItem photoMessageItem = (PhotoMessageItem) sendContact;
        VideoAttachment attachment = photoMessageItem.attachment;
        MediaResource mediaResource = attachment.A0E;
        if (mediaResource == null) {
            return null;
        }

        // Read the video rotation from its metadata and apply it as the resource orientation
        Uri uri = mediaResource.A0H;
        Preconditions2.checkNotNull(uri);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Rotation stays 0 when the metadata is absent or reading fails, which skips the
        // reorientation step below.
        int rotation = 0;
        try {
            retriever.setDataSource(AppContextProvider.context, uri);
            String rotationValue = retriever.extractMetadata(24);
            if (rotationValue != null) {
                // A non-numeric value makes parseInt throw NumberFormatException, a
                // RuntimeException, which the second catch logs.
                rotation = Integer.parseInt(rotationValue);
            }
        } catch (IllegalArgumentException e) {
            Logger4.logWarningWithError("VideoRotationHelper",
                    "IllegalArgumentException thrown when getting media rotation. Probably an invalid Uri",
                    e);
        } catch (RuntimeException e) {
            Logger4.logWarningWithError("VideoRotationHelper", "RuntimeException thrown when getting media rotation.", e);
        } finally {
            // release is treated as throwing IOException here; sneakyThrow rethrows it unchecked
            // so buildMessage needs no throws clause.
            try {
                retriever.release();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
        MediaResource updatedResource = mediaResource;
        // Example: a value of "90" rotates NORMAL by 90 through OrientationHelper. A value of 0 or
        // below keeps the original resource untouched.
        if (rotation > 0) {
            ExifOrientation orientation = OrientationHelper.rotate(ExifOrientation.NORMAL, rotation);
            MediaBuilder rotatedBuilder = new MediaBuilder();
            rotatedBuilder.mediaType = MediaType3.VIDEO;
            rotatedBuilder.fromResource(mediaResource);
            rotatedBuilder.setOrientation(orientation);
            updatedResource = new MediaResource(rotatedBuilder);
        }

        String clientId = photoMessageItem.clientId;
        // Falls back to a freshly generated id, so the id set on the resource and the one passed
        // to create always match.
        if (clientId == null) {
            clientId = String.valueOf(this.idGenerator.nextId());
        }

        MediaBuilder builder = new MediaBuilder();
        builder.fromResource(updatedResource);
        builder.mediaType = MediaType3.VIDEO;
        builder.id = clientId;
        builder.uploadResult = new MediaUploadResult(attachment.A0G);

        // prepare works on the builder, so the final MediaResource must be built after it or it
        // would miss those changes.
        this.mediaPreparer.prepare(this.session, builder);
        MediaResource preparedResource = new MediaResource(builder);

        return this.attachmentMessageFactory.create(
                this.session,
                threadKey,
                preparedResource,
                ThreadNameHelper.getThreadName(sendContact),
                clientId);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so thrown leaves unchanged whether
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
