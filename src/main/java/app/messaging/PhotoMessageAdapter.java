/*
 * Maps photo messages to a PhotoComposerItem that holds one Photo per image. Local media resources
 * take precedence: any resource with an image/ mime type, or one that MediaTypeChecker supports,
 * becomes a photo addressed by its media id and local uri. Only when no resource qualifies are
 * server attachments used, and their URLs come from buildImageUrl, which points at an attachment
 * endpoint carrying the message and attachment ids. isValid accepts a message when the author is
 * known and either list has a qualifying item. map returns null if no photo could be built at all.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.AttachmentImageMap;
import com.facebook.messaging.model.attachment.ImageData;
import com.facebook.messaging.model.attachment.ImageUrl;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.threadview.model.attribution.AttributionApp;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class PhotoMessageAdapter implements MessageMapper {
    public final ServiceLocator7 attachmentUrlProvider;
    public final FbUserSession userSession;
    public final ServiceLocator7 photoConfigProvider;
    /**
     * Only the first entry is read, as the preview size for server attachments.
     */
    public static final ImagePreviewSize[] PREVIEW_SIZES = {ImagePreviewSize.LARGE_PREVIEW, ImagePreviewSize.MEDIUM_PREVIEW, ImagePreviewSize.SMALL_PREVIEW, ImagePreviewSize.BLURRED_PREVIEW};

    /**
     * The width and height come from the image map entry for the requested size and are 0 when
     * that entry is missing. The URL never comes from the image map. It always targets the
     * messaging_get_attachment endpoint with POST and redirect flags plus mid and aid, so every
     * size yields the same URL string for a given message and attachment. The ImageUrl arguments
     * are width, url, height.
     */
    private final ImageUrl buildImageUrl(Attachment attachment, ImagePreviewSize imagePreviewSize, String str) {
        AttachmentImageMap attachmentImageMap;
        ImageData imageData = attachment.imageData;
        ImageUrl imageUrl = (imageData == null || (attachmentImageMap = imageData.imageMap) == null) ? null : attachmentImageMap.getImageUrl(imagePreviewSize);
        int i = 0;
        int i2;
        if (imageUrl != null) {
            i2 = imageUrl.height;
            i = imageUrl.width;
        } else {
            i2 = 0;
        }
        SessionHolder sessionHolder = (SessionHolder) this.attachmentUrlProvider.provider.get();
        Uri.Builder appendEncodedPath = ((UriBuilderSource) ServiceLocator5.get(131299)).createUriBuilder();
        appendEncodedPath.appendEncodedPath("messaging_get_attachment");
        appendEncodedPath.appendQueryParameter("method", "POST");
        appendEncodedPath.appendQueryParameter("redirect", "true");
        FbUserSession session = sessionHolder.session;
        // Anonymous sessions get no token parameter. Other sessions add the viewer context's auth
        // token under the parameter name taken from StringTable2.
        if (!((FbUserSessionImpl) session).isAnonymous) {
            ViewerContext viewerContext = ViewerContexts.get(session);
            appendEncodedPath.appendQueryParameter(StringTable2.get(59), viewerContext.mAuthToken);
        }
        Uri.Builder appendQueryParameter = appendEncodedPath.appendQueryParameter("mid", str);
        appendQueryParameter.appendQueryParameter("aid", attachment.id);
        Uri build = appendQueryParameter.build();
        Preconditions2.checkNotNull(build);
        String uri = build.toString();
        return new ImageUrl(i, uri, i2);
    }

    /**
     * Returns null when the input is null or when both the tag and the name are empty. Otherwise
     * each empty field becomes "". For example, tag "x" with a null name and package gives
     * AttributionApp("", "", "x"), since the argument order is name, package, tag.
     */
    public static final AttributionApp toAttributionApp(ContentAppAttribution contentAppAttribution) {
        if (contentAppAttribution != null) {
            String str = contentAppAttribution.attributionTag;
            if (str == null || str.length() == 0) {
                String str2 = contentAppAttribution.appName;
                if (str2 == null || str2.length() == 0) {
                    return null;
                }
            }
            String str3 = contentAppAttribution.packageName;
            if (str3 == null || str3.length() == 0) {
                str3 = "";
            }
            String str4 = contentAppAttribution.attributionTag;
            if (str4 == null || str4.length() == 0) {
                str4 = "";
            }
            String str5 = contentAppAttribution.appName;
            if (str5 == null || str5.length() == 0) {
                str5 = "";
            }
            return new AttributionApp(str5, str3, str4);
        }
        return null;
    }

    /**
     * Accepts an image/ mime type, or a video/ mime type only when the type is ANIMATED_IMAGE, and
     * in both cases imageData must be present. For example, "video/mp4" with ANIMATED_IMAGE
     * passes, while "video/mp4" with any other type fails.
     */
    private final boolean isImageAttachment(Attachment attachment) {
        String str = attachment.mimeType;
        if (str == null || !str.startsWith("image/")) {
            AttachmentType attachmentType = attachment.type;
            if (str == null || !str.startsWith("video/") || attachmentType != AttachmentType.ANIMATED_IMAGE) {
                return false;
            }
        }
        return attachment.imageData != null;
    }

    @Override
    public StickerBaseModel map(Message message) {
        String str;
        String str2;
        ImmutableList immutableList = message.attachments;
        Preconditions2.checkNotNull(immutableList);
        // When both the attachments and the media resources are empty, map throws instead of
        // returning null.
        if (immutableList.isEmpty()) {
            ImmutableList mediaResources = message.mediaResources;
            Preconditions2.checkNotNull(mediaResources);
            if (mediaResources.isEmpty()) {
                throw CoroutineUtils.emptyCollectionException();
            }
        }
        ImmutableList immutableList2 = message.mediaResources;
        Preconditions2.checkNotNull(immutableList2);
        ArrayList newArrayList = new ArrayList();
        Iterator it = immutableList2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            MediaResource mediaResource = (MediaResource) next;
            Preconditions2.requireNonNull(mediaResource);
            String str4 = mediaResource.mimeType;
            // This is the same resource filter that isValid uses, so a message accepted through
            // its resources yields at least one photo here.
            if ((str4 != null && str4.startsWith("image/")) || MediaTypeChecker.isSupportedMedia(mediaResource)) {
                newArrayList.add(next);
            }
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it2 = newArrayList.iterator();
        while (it2.hasNext()) {
            MediaResource mediaResource2 = (MediaResource) it2.next();
            // The main URL is the media id as a string. The preview URL is the local uri, falling
            // back to the media id when there is no uri.
            String stringValue = CoroutineUtils.toStringValue(mediaResource2.mediaId);
            Uri uri = mediaResource2.uri;
            if (uri == null || (str = uri.toString()) == null) {
                str = stringValue;
            }
            String str5 = mediaResource2.mimeType;
            if (str5 == null) {
                str5 = "";
            }
            // The resource's own attribution wins, and the message attribution is used only when
            // the resource has none usable.
            AttributionApp attributionApp = toAttributionApp(mediaResource2.attribution);
            if (attributionApp == null) {
                attributionApp = toAttributionApp(message.attribution);
            }
            PhotoBuilder photoBuilder4 = new PhotoBuilder();
            photoBuilder4.animated = mediaResource2.isAnimated();
            photoBuilder4.mimeType = str5;
            // Only the main width and height are set for resource photos. The preview dimensions
            // keep the PhotoBuilder defaults.
            photoBuilder4.width = mediaResource2.width;
            photoBuilder4.url = stringValue;
            photoBuilder4.height = mediaResource2.height;
            photoBuilder4.previewUrl = str;
            photoBuilder4.attribution = attributionApp;
            builder.add(new Photo(photoBuilder4));
        }
        ImmutableList build = ListBuilders.build(builder);
        // Server attachments are used only when no media resource produced a photo.
        if (build.isEmpty()) {
            ThreadKey threadKey = message.threadKey;
            // The alt-text check depends on whether the thread uses advanced crypto: E2EE for
            // those threads and OPEN otherwise. Its value is read only when an attachment actually
            // has alt text.
            LazyObject wrap = LazyFactory2.wrap(AttachmentHelpers.createAltTextCheck(threadKey != null && threadKey.isAdvancedCrypto() ? ThreadEncryptionMode2.E2EE : ThreadEncryptionMode2.OPEN, this, 76));
            ArrayList imageAttachments = InternalHelpers.requireNonNullList(immutableList);
            Iterator it3 = immutableList.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                Attachment attachment = (Attachment) next;
                Preconditions2.requireNonNull(attachment);
                if (isImageAttachment(attachment)) {
                    imageAttachments.add(next);
                }
            }
            ImmutableList.Builder builder2 = ImmutableList.builder();
            Iterator it4 = imageAttachments.iterator();
            while (it4.hasNext()) {
                Attachment attachment2 = (Attachment) it4.next();
                ImageData imageData = attachment2.imageData;
                if (imageData == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                str2 = null;
                // buildImageUrl never returns null, so the full-screen result replaces the preview
                // only when the image map is absent. In that case the preview dimensions equal the
                // full-screen ones.
                ImageUrl buildImageUrl = imageData.imageMap != null ? buildImageUrl(attachment2, PREVIEW_SIZES[0], message.messageId) : null;
                ImageUrl buildImageUrl2 = buildImageUrl(attachment2, ImagePreviewSize.FULL_SCREEN, message.messageId);
                if (buildImageUrl == null) {
                    buildImageUrl = buildImageUrl2;
                }
                PhotoBuilder photoBuilder5 = new PhotoBuilder();
                photoBuilder5.attribution = toAttributionApp(message.attribution);
                boolean z;
                if (isImageAttachment(attachment2)) {
                    // A photo counts as animated only when the attachment also has an animated
                    // image map.
                    z = imageData.animatedImageMap != null;
                } else {
                    z = false;
                }
                photoBuilder5.animated = z;
                photoBuilder5.mimeType = attachment2.mimeType == null ? "" : attachment2.mimeType;
                photoBuilder5.width = imageData.width;
                String str6 = buildImageUrl2.url;
                if (str6 == null) {
                    str6 = "";
                }
                Preconditions2.checkNotEmpty(str6);
                photoBuilder5.url = str6;
                photoBuilder5.height = imageData.height;
                // The preview URL and the main URL are the same endpoint string. Only their
                // dimensions differ, taken from the LARGE_PREVIEW entry or the full-screen entry.
                photoBuilder5.previewWidth = buildImageUrl.width;
                String str7 = buildImageUrl.url;
                if (str7 == null) {
                    str7 = "";
                }
                Preconditions2.checkNotEmpty(str7);
                photoBuilder5.previewUrl = str7;
                photoBuilder5.previewHeight = buildImageUrl.height;
                String altText = imageData.altText;
                // Alt text is attached only when it exists and the lazily resolved check is true.
                // In every other case it stays null.
                if (altText != null && CollectionFactory.isTrue(wrap.getValue())) {
                    str2 = altText;
                }
                photoBuilder5.altText = str2;
                builder2.add(new Photo(photoBuilder5));
            }
            build = ListBuilders.build(builder2);
        }
        // This is reached when neither path produced a photo, for example when attachments exist
        // but none is an image.
        if (build.isEmpty()) {
            Logger4.warn("PhotoSyncAdapter", "Trying to adapt photo message with no attachments");
            return null;
        }
        PhotoComposerItem photoComposerItem = new PhotoComposerItem();
        photoComposerItem.photos = build;
        return photoComposerItem;
    }

    @Override
    public boolean isValid(Message message) {
        this.photoConfigProvider.provider.get();
        ParticipantInfo participantInfo = message.sender;
        // A message with no known author is rejected before any media is inspected.
        if (participantInfo == null || participantInfo.getUserId() == null) {
            return false;
        }
        ImmutableList immutableList = message.mediaResources;
        Preconditions2.checkNotNull(immutableList);
        Iterator it = immutableList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MediaResource mediaResource = (MediaResource) it.next();
            Preconditions2.requireNonNull(mediaResource);
            String str = mediaResource.mimeType;
            // Media resources are checked first, and the first image/ or supported resource
            // accepts the message.
            if (str == null || !str.startsWith("image/")) {
                if (MediaTypeChecker.isSupportedMedia(mediaResource)) {
                    return true;
                }
            } else {
                return true;
            }
        }
        ImmutableList immutableList2 = message.attachments;
        Preconditions2.checkNotNull(immutableList2);
        if (immutableList2.isEmpty()) {
            return false;
        }
        Iterator it2 = immutableList2.iterator();
        while (it2.hasNext()) {
            Attachment attachment = (Attachment) it2.next();
            Preconditions2.requireNonNull(attachment);
            // The first attachment that passes isImageAttachment accepts the message.
            if (isImageAttachment(attachment)) {
                return true;
            }
        }
        return false;
    }

    public PhotoMessageAdapter(FbUserSession fbUserSession) {
        Preconditions2.checkArgNotNull(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.photoConfigProvider = ServiceLocator4.getLazy(fbUserSession, 65649);
        this.attachmentUrlProvider = ServiceLocator4.getLazy(fbUserSession, 82789);
    }
}
