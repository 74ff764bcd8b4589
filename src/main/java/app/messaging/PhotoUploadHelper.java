/*
 * Handles a photo-attachment action from a host environment. It reads the image URI, photo source,
 * metrics and description from the action arguments. When the mobile-config gate is on, it checks
 * that the URI names an image and passes a cache-directory check, and each failed check throws
 * SecurityException. It then builds a MediaResource and loads it asynchronously, handing the
 * result to an UploadCallback on a messaging executor. The method always returns null, so its
 * outcome is delivered only through that callback.
 */
package app.messaging;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.net.URISyntaxException;
import java.util.Arrays;

public abstract class PhotoUploadHelper {
    public static final LazyValue4 mimeCheckGate = FlagFactory.create(4);
    public static final LazyValue4 contentUriGate = FlagFactory.create(3);

    public static Object uploadPhotoAttachment(BkGarvoriaEnvironment callback, AnimationEventSnapshot args) {
        // Hosts that are not a FragmentHostImpl get null back and nothing is uploaded.
        if (!(SessionResolver.resolveHost(callback) instanceof FragmentHostImpl)) {
            return null;
        }
        // This callback is fetched before validation and is later captured by the UploadCallback.
        ServiceLocator7 bkOnActivityResultAbatCallback = ServiceLocator8.get(132096);
        Object firstArg = args.args[0];
        ParsedSurface.checkNotNull(firstArg);
        String messageImageUri = (String) firstArg;
        // Argument layout: 0 is the image URI string, 1 the photo source, 2 the metrics, 3 the
        // content description and an optional 4 the type tag. Arguments 0 and 3 are cast to
        // String.
        Object attachmentPhotoSource = AppHelpers.getArrayElement(args, 1);
        Object metrics = args.args[2];
        String contentDescription = (String) args.args[3];
        Uri messageImageUriParsed = MediaUriFactory.INSTANCE.parse(UriParser.parse(messageImageUri));
        // All validation below is skipped when this gate is off, and the URI goes straight to the
        // media resource.
        if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getMobileConfig(), 36317955692180058L)) {
            String messageImageUriString = messageImageUriParsed.toString();
            FbUserSession userSession = SessionResolver.getSession(callback);
            if (RuntimeHelpers.isEnabled(mimeCheckGate)) {
                if (MessagingHelpers2.toLowerRoot(messageImageUriString).startsWith("content://") && !RuntimeHelpers.isEnabled(contentUriGate)) {
                    throw new SecurityException("Non photo file type can not be uploaded");
                }
                Builder2 mimeBuilder = new Builder2();
                mimeBuilder.setUrl(messageImageUriString);
                mimeBuilder.setConfig(AnalyticsLoggerProvider.getMessengerConfig(userSession));
                // Accepted MIME types are limited to the "image/" prefix for this URL.
                mimeBuilder.setMimeTypes(null, Arrays.copyOf(new String[]{"image/"}, 1));
                mimeBuilder.build();
            } else {
                // Fallback path using the platform MimeTypeMap: "photo.jpg" gives "jpg" and then
                // "image/jpeg", which passes, while "doc.pdf" gives "application/pdf" and is
                // rejected. A missing extension or an unknown type is rejected too.
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(messageImageUriString);
                if (fileExtension == null) {
                    throw new SecurityException("Non photo file type can not be uploaded");
                }
                String mimeType68 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                if (mimeType68 == null || !MimeTypeMap.getSingleton().hasMimeType(mimeType68) || !StringUtils.startsWith(mimeType68, "image")) {
                    throw new SecurityException("Non photo file type can not be uploaded");
                }
            }
            cacheCheck:
            {
                try {
                    File cacheDir = ((FileCacheProvider) ServiceLocator6.get(131206)).getFile(null, CacheDirectorySpec.DEFAULT);
                    // With no cache directory there is nothing to check against, so the upload
                    // goes on.
                    if (!cacheDir.exists()) {
                        break cacheCheck;
                    }
                    LazyValue3 bodyCreator = ClickHandlerFactory3.createHandle(cacheDir, 12);
                    if (StringUtils.normalize(messageImageUriString).startsWith("file://")) {
                        try {
                            Builder2 uriBuilder = new Builder2();
                            // A URISyntaxException here is swallowed, so no SecurityException
                            // follows and the final throw rejects the upload.
                            java.net.URI fileUri = new java.net.URI(messageImageUriString);
                            uriBuilder.setBodyFromUri((UploadBody) bodyCreator.getValue(), fileUri);
                            uriBuilder.build();
                        } catch (URISyntaxException e) {
                        }
                    } else {
                        Builder2 stringBuilder = new Builder2();
                        stringBuilder.setBodyFromString((UploadBody) bodyCreator.getValue(), messageImageUriString, false);
                        stringBuilder.build();
                    }
                } catch (SecurityException e2) {
                    break cacheCheck;
                }
                // Finishing the cache-directory checks without a SecurityException rejects the upload
                throw new SecurityException(MessageStrings.get(54));
            }
        }
        MediaResourceBuilder mediaResourceBuilder = new MediaResourceBuilder();
        mediaResourceBuilder.setUri(messageImageUriParsed);
        // The type is PHOTO only when a fifth argument exists and equals "message_image"; a
        // missing or different tag gives ENT_PHOTO. Calling equals on the literal keeps a null tag
        // from throwing.
        mediaResourceBuilder.type = args.argCount >= 5 && "message_image".equals(args.args[4]) ? MediaType3.PHOTO : MediaType3.ENT_PHOTO;
        mediaResourceBuilder.title = contentDescription;
        MediaResource mediaResource = new MediaResource(mediaResourceBuilder);
        ListenableFuture mediaFuture = ((MontageMediaHost) ServiceLocator4.get(SessionResolver.getSession(callback), 148842)).loadMedia(mediaResource);
        // The callback receives the earlier-fetched callback, the host, the metrics and the photo
        // source, and it runs on the executor obtained here once loadMedia's future completes.
        FutureCallbacks.addCallback(new UploadCallback(0, bkOnActivityResultAbatCallback, callback, metrics, attachmentPhotoSource), mediaFuture, MessagingHelpers2.getExecutor(16430));
        return null;
    }
}
