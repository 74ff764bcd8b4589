/*
 * Turns a GraphQL shared-media page result for one thread into a SharedMediaPage and hands it, or
 * a failure, to the MediaPageListener held by callbackHolder. onSuccess walks from the data to the
 * media container and then the connection, copies the paging cursors and the total count, then
 * parses each edge into a SharedMedia item. Each item is a MediaResource built from a placeholder
 * builder, plus a Message carrying the caption and an attachment when a captioned image, video or
 * animated image is found. Edges that fail to parse are logged and dropped, so one bad node does
 * not lose the page. The listener is read from callbackHolder on every call, so when none is set
 * at that moment the result or error is dropped.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.ImageData;
import com.facebook.messaging.model.attachment.ImageUrl;
import com.facebook.messaging.model.attachment.VideoData;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaUploadResult;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

/**
 * Callback for one shared-media query: threadKey is stamped onto every caption message it builds,
 * and callbackHolder supplies the listener when the result arrives.
 */
public final class SharedMediaCallback extends AbstractCallback {

    public final CallbackHolder6 callbackHolder;
    public final ThreadKey threadKey;

    public SharedMediaCallback(ThreadKey threadKey, CallbackHolder6 callbackHolder) {
        this.callbackHolder = callbackHolder;
        this.threadKey = threadKey;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // A null throwable is rejected before the listener is looked up.
        Preconditions2.checkNotNull(throwable);
        final MediaPageListener listener = callbackHolder.listener;
        // With no listener set, the error is dropped and nothing is logged.
        if (listener != null) {
            listener.onError(throwable);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the future was created for this query; any other result type fails here
        // with ClassCastException.
        GraphQlResult graphQlResult = (GraphQlResult) result;
        Preconditions2.checkNotNullAt(graphQlResult, 0);
        final MediaPageListener listener = callbackHolder.listener;
        // Without a listener onSuccess does nothing at all, not even the null-page callback at the
        // end.
        if (listener != null) {
            PageInfoRefType pageInfoRefType = (PageInfoRefType) graphQlResult.getData();
            // Missing data or a missing media container falls through to onPageLoaded(null) at the
            // end, not to an empty page.
            if (pageInfoRefType != null) {
                MediaContainer mediaContainer = pageInfoRefType.getMedia();
                if (mediaContainer != null) {
                    MediaConnection mediaQuery = mediaContainer.getConnection();
                    MediaEdges connection = mediaQuery.getSecond2();
                    // Both halves of the connection must be present; the count read below relies
                    // on getFirst2 being non-null.
                    if (connection != null && mediaQuery.getFirst2() != null) {
                        final MediaNodeWrapper pageInformation = connection.getInfo3();
                        // pageInfo may be null; every paging field below then gets its empty
                        // default: null cursors, hasNextPage false, hasPreviousPage false.
                        final GraphQLOperationModel pageInfo = pageInformation == null ? null : pageInformation.getNode();
                        // The key is captured once, so every message built for this page carries
                        // the same thread.
                        final ThreadKey key = threadKey;
                        Preconditions2.requireNotNull(key);
                        final SharedMediaPage sharedMediaPage = new SharedMediaPage();
                        sharedMediaPage.startCursor = pageInfo == null ? null : pageInfo.getCachedNullableString(-439748141);
                        sharedMediaPage.endCursor = pageInfo == null ? null : pageInfo.getEndCursor();
                        sharedMediaPage.hasNextPage = pageInfo == null ? false : pageInfo.getBooleanValue(1547858418);
                        // hasPreviousPage is true only when pageInfo exists, passes isValidNode
                        // and has a non-null end cursor; a valid node with end cursor "abc" gives
                        // true, while the same node with no end cursor gives false.
                        sharedMediaPage.hasPreviousPage = pageInfo != null && CachedFieldReader.isValidNode(pageInfo) && sharedMediaPage.endCursor != null;
                        int totalCount = 0;
                        if (mediaQuery.getFirst2() != null) {
                            CountedListType items = mediaQuery.getFirst2();
                            Preconditions2.assertNotNull(items);
                            totalCount = items.getCount();
                        }
                        // totalCount is the count reported with the connection and is not reduced
                        // when edges below fail to parse.
                        sharedMediaPage.totalCount = totalCount;
                        // Items accumulate in edge order; a skipped edge leaves no gap or null
                        // entry.
                        final ImmutableList.Builder<SharedMedia> builder = ImmutableList.builder();
                        if (mediaQuery.getSecond2() != null) {
                            MediaEdges edges = mediaQuery.getSecond2();
                            Preconditions2.assertNotNull(edges);
                            Iterator iterator = ContextUtil.iteratorOf(edges.getItems());
                            while (iterator.hasNext()) {
                                final CachedEdgeType edge = (CachedEdgeType) iterator.next();
                                // This try covers one edge: a MediaParseException drops just that
                                // item, while any other exception escapes onSuccess and the
                                // listener gets no page.
                                try {
                                    final GraphQLOperationModel node = edge.getNodeTree();
                                    TreeFragment fragment = TreeLookup.findTypedTree(node, GraphQLOperationModel.class, 1028554796, -2033567359);
                                    // Sender name and id come from the same nested fragment, so
                                    // both are null together when it is absent.
                                    final String senderName = fragment != null ? fragment.getName() : null;
                                    String senderId = fragment != null ? fragment.getUserId() : null;
                                    String mediaFbId = node.getCachedNullableString(-1356246079);
                                    // The upload result carries only the media id read from the
                                    // node.
                                    MediaUploadResult uploadResult = new MediaUploadResult(mediaFbId);
                                    MediaResourceBuilder placeholder = IteratorUtil.newPlaceholder();
                                    placeholder.source = MediaSource3.SHARED_MEDIA;
                                    placeholder.sendSource = new MediaResourceSendSource(MediaCaptureSource.COMPOSER_CAMERA, MediaCaptureMethod.CAPTURE);
                                    placeholder.uploadResult = uploadResult;
                                    // The node's time value is scaled by 1000 before it is stored,
                                    // so 12 becomes 12000 in durationMs; this is set for every
                                    // media type.
                                    placeholder.durationMs = node.getTimeValue(1932333101) * 1000L;
                                    placeholder.callerContext = ContextUtil.defaultCallerContext();
                                    String caption = node.getCachedNullableString(-1690722221);
                                    // A missing caption becomes "", which the emptiness check
                                    // below treats as no caption.
                                    caption = caption == null ? "" : caption;
                                    MessageBuilder3 messageBuilder = null;
                                    // A Message is prepared only for a non-empty caption;
                                    // uncaptioned items end up with a null message whatever their
                                    // type.
                                    if (!StringUtils.isEmpty(caption)) {
                                        ParticipantInfo senderInfo = null;
                                        // Without a sender id the message gets no sender at all,
                                        // rather than a sender with only a name.
                                        if (senderId != null) {
                                            ParticipantInfoBuilder builder2 = new ParticipantInfoBuilder();
                                            builder2.userKey = ProviderFactory.userKeyOf(senderId);
                                            builder2.name = senderName;
                                            senderInfo = builder2.build();
                                        }
                                        messageBuilder = new MessageBuilder3();
                                        messageBuilder.setText(caption);
                                        messageBuilder.sender = senderInfo;
                                        messageBuilder.threadKey = key;
                                    }
                                    // itemIndex is read from the node only for images; every other
                                    // type keeps 0.
                                    int itemIndex = 0;
                                    // Audio and file items are listed without their message and caption
                                    boolean attachedToMessage = true;
                                    try {
                                        // Missing dimensions do not drop the item: the exception
                                        // thrown below is caught at once, leaving width and height
                                        // as newPlaceholder set them, and those same values feed
                                        // the ImageUrl and attachment sizes.
                                        TreeJNI size = node.getCachedNullableTree(1839623931, GraphQLOperationModel.class, 43835305);
                                        if (size == null) {
                                            throw new MediaParseException("Dimensions from this media are missing");
                                        }
                                        placeholder.width = (int) CachedFieldReader.getWidth(size);
                                        placeholder.height = (int) CachedFieldReader.getHeight(size);
                                    } catch (MediaParseException mediaException) {
                                    }
                                    // Unlike missing dimensions, a missing type name escapes to
                                    // the per-edge catch and skips the whole edge.
                                    if (node.getTypeName() == null) {
                                        throw new MediaParseException("GraphQL media type is missing");
                                    }
                                    final String typeName = node.getTypeName();
                                    Preconditions2.assertNotNull(typeName);
                                    // The type name selects how the placeholder and attachment are
                                    // filled; unknown names reach default and the edge is skipped.
                                    switch (typeName) {
                                        case "MessageAudio": {
                                            Uri audioUri = MediaUriHelper.getSourceUri(node);
                                            placeholder.type = MediaType3.AUDIO;
                                            placeholder.mimeType = "audio/mpeg";
                                            placeholder.setUri(audioUri);
                                            // Audio is marked unattached, so even a captioned
                                            // audio item gets no message and passes an empty
                                            // caption.
                                            attachedToMessage = false;
                                            break;
                                        }
                                        case "MessageImage": {
                                            TreeFragment image = TreeLookup.findTypedTree(node, GraphQLOperationModel.class, -386035406, -722081817);
                                            String imageStr = image == null ? null : image.getUriString();
                                            Uri previewUri = null;
                                            Uri imageUri = null;

                                            // Parse failures, including SecurityException and
                                            // UnsupportedOperationException, collapse to a null
                                            // URI, which the check below turns into a skipped
                                            // edge.
                                            try {
                                                imageUri = imageStr == null ? null : UriParser2.parseOrNull(imageStr);
                                            } catch (SecurityException e) {
                                            } catch (UnsupportedOperationException e) {
                                            }

                                            if (imageUri == null) {
                                                throw new MediaParseException("Image URL from this image is missing or invalid");
                                            }
                                            previewUri = MediaUriHelper.getPreviewUri(node);
                                            placeholder.type = MediaType3.PHOTO;
                                            placeholder.mimeType = ImageFormat2.JPG.value;
                                            placeholder.previewUri = previewUri;
                                            placeholder.uri = imageUri;
                                            // The node's index value is kept only for images and
                                            // passed on to SharedMedia.
                                            itemIndex = node.getIntValue(-912123998);
                                            // ImageUrl takes the height first, then the URL, then
                                            // the width.
                                            ImageUrl imageUrl = new ImageUrl(placeholder.height, imageUri.toString(), placeholder.width);
                                            ImageUrl previewUrl = new ImageUrl(placeholder.height, previewUri.toString(), placeholder.width);
                                            if (messageBuilder != null) {
                                                AttachmentBuilder4 builder2 = new AttachmentBuilder4(mediaFbId, caption);
                                                builder2.type = AttachmentType.IMAGE;
                                                // The full and preview URLs go into one map that
                                                // fills the first ImageData slot; animated images
                                                // use the second slot instead.
                                                builder2.imageData = new ImageData(ComponentHelper.createImageMap(imageUrl, previewUrl), null, ImageSourceType.NONQUICKCAM, null, null, placeholder.width, placeholder.height, false);
                                                messageBuilder.setAttachments(ImmutableList.of(new Attachment(builder2)));
                                            }
                                            break;
                                        }
                                        case "MessageVideo": {
                                            // duration is an int treated as milliseconds:
                                            // videoDuration and VideoData.durationMs take it as
                                            // is, while the seconds argument is truncated, so
                                            // 90500 becomes 90.
                                            int duration = node.getIntValue(115581542);
                                            Uri videoUri = MediaUriHelper.getSourceUri(node);
                                            Uri previewUri = MediaUriHelper.getPreviewUri(node);
                                            placeholder.type = MediaType3.VIDEO;
                                            placeholder.mimeType = ImageFormat2.MP4.value;
                                            placeholder.previewUri = previewUri;
                                            placeholder.setUri(videoUri);
                                            placeholder.durationMs = duration;
                                            // placeholder.caption comes from a separate video
                                            // field and is set only when that field is non-empty;
                                            // the message caption above does not depend on it.
                                            String videoCaption = node.getCachedNullableString(1128191036);
                                            if (videoCaption != null && !StringUtils.isEmpty(videoCaption)) {
                                                placeholder.caption = videoCaption;
                                            }
                                            if (messageBuilder != null) {
                                                AttachmentBuilder4 builderVideo = new AttachmentBuilder4(mediaFbId, caption);
                                                builderVideo.type = AttachmentType.VIDEO;
                                                VideoData videoData = new VideoData(videoUri, previewUri, VideoSourceType.VIDEO_ATTACHMENT, null, placeholder.width, placeholder.height, 0, (int) TimeUnit.MILLISECONDS.toSeconds((long) duration), 0);
                                                videoData.durationMs = duration;
                                                videoData.extraPayload = null;
                                                videoData.extraMetadata = null;
                                                builderVideo.videoData = videoData;
                                                messageBuilder.setAttachments(ImmutableList.of(new Attachment(builderVideo)));
                                            }
                                            break;
                                        }
                                        case "MessageAnimatedImage": {
                                            // Two renditions are looked up: WebP wins when both
                                            // parse, GIF is the fallback, and the edge is skipped
                                            // only when neither yields a URI.
                                            TreeFragment webp = TreeLookup.findTypedTree(node, GraphQLOperationModel.class, -1421463617, -1365349382);
                                            String webpStr = webp == null ? null : webp.getUriString();
                                            Uri webpUri = null;
                                            try {
                                                webpUri = webpStr == null ? null : UriParser2.parseOrNull(webpStr);
                                            } catch (SecurityException e) {
                                            } catch (UnsupportedOperationException e) {
                                            }

                                            TreeFragment gif = TreeLookup.findTypedTree(node, GraphQLOperationModel.class, 1048796968, 1806971141);
                                            String gifStr = gif == null ? null : gif.getUriString();
                                            Uri gifUri = null;
                                            try {
                                                gifUri = gifStr == null ? null : UriParser2.parseOrNull(gifStr);
                                            } catch (SecurityException e) {
                                            } catch (UnsupportedOperationException e) {
                                            }

                                            if (webpUri == null && gifUri == null) {
                                                throw new MediaParseException("Animated URL from this gif is missing");
                                            }
                                            gifUri = webpUri != null ? webpUri : gifUri;
                                            String animatedMimeType = null;
                                            // The MIME type checks the raw trees in the same
                                            // WebP-then-GIF order, not which URI parsed.
                                            if (node.getCachedNullableTree(-1421463617, GraphQLOperationModel.class, -1365349382) != null) {
                                                animatedMimeType = "image/webp";
                                            } else if (node.getCachedNullableTree(1048796968, GraphQLOperationModel.class, 1806971141) != null) {
                                                animatedMimeType = "image/gif";
                                            } else {
                                                throw new MediaParseException("Animated URL from this gif is missing");
                                            }
                                            placeholder.mimeType = animatedMimeType;
                                            placeholder.type = MediaType3.PHOTO;
                                            // One URI serves as both preview and full resource for
                                            // the MediaResource; the attachment's preview URL
                                            // comes from the node's preview URI instead.
                                            placeholder.previewUri = gifUri;
                                            placeholder.uri = gifUri;
                                            ImageUrl imageUrlGif = new ImageUrl(placeholder.height, gifUri.toString(), placeholder.width);
                                            ImageUrl previewUrlGif = new ImageUrl(placeholder.height, MediaUriHelper.getPreviewUri(node).toString(), placeholder.width);
                                            if (messageBuilder != null) {
                                                AttachmentBuilder4 builderGif = new AttachmentBuilder4(mediaFbId, caption);
                                                builderGif.type = AttachmentType.ANIMATED_IMAGE;
                                                builderGif.mimeType = animatedMimeType;
                                                builderGif.imageData = new ImageData(null, ComponentHelper.createImageMap(imageUrlGif, previewUrlGif), ImageSourceType.NONQUICKCAM, null, null, placeholder.width, placeholder.height, false);
                                                messageBuilder.setAttachments(ImmutableList.of(new Attachment(builderGif)));
                                            }
                                            break;
                                        }
                                        case "MessageFile": {
                                            // Files are typed as generic binary data and, like
                                            // audio, are not attached to a message.
                                            placeholder.type = MediaType3.FILE;
                                            placeholder.mimeType = "application/octet-stream";
                                            placeholder.setUri(MediaUriHelper.getSourceUri(node));
                                            String fileName = node.getCachedNullableString(-734768633);
                                            // A missing name or download URL defaults to an empty
                                            // string, so these fields are never null.
                                            fileName = fileName == null ? "" : fileName;
                                            placeholder.fileName = fileName;
                                            placeholder.fileSize = node.getIntValue(-734611587);
                                            TreeFragment downloadInfo = TreeLookup.findTypedTree(node, GraphQLOperationModel.class, -1316614820, 1916769602);
                                            String fileUrl = downloadInfo == null ? null : downloadInfo.getUriString();
                                            fileUrl = fileUrl == null ? "" : fileUrl;
                                            placeholder.fileUrl = fileUrl;
                                            attachedToMessage = false;
                                            break;
                                        }
                                        default:
                                            // The exception is caught per edge, so an unknown type
                                            // is logged and skipped rather than failing the page.
                                            throw new MediaParseException(StringUtils2.concatStrings("Unsupported media node for type ", typeName));
                                    }
                                    // A message is built only for attached types that have a
                                    // caption; otherwise message, and with it aiMetadata, is null.
                                    Message message = attachedToMessage && messageBuilder != null ? RectFactory.buildMessage(messageBuilder) : null;
                                    MediaResource resource = RectFactory.build(placeholder);
                                    AIGeneratedMetadata aiMetadata = message == null ? null : message.aiMetadata;
                                    boolean isViewfinderPlaceholder = node.getBooleanValue(-2024077166);
                                    // Audio and file items pass an empty caption even when the
                                    // node had one; other types pass the caption, which may be "".
                                    SharedMedia sharedMediaItem = new SharedMedia(message, resource, aiMetadata, KeyScope.NONE, ImmutableListMultimap.of(), null, senderName, senderId, attachedToMessage ? caption : "", "", null, itemIndex, isViewfinderPlaceholder, false);
                                    builder.add(sharedMediaItem);
                                } catch (MediaParseException e) {
                                    // The failure is logged with its exception and the loop moves
                                    // on to the next edge.
                                    Logger4.logError("MediaResultPage", "Error parsing media node", e);
                                }
                            }
                        } else {
                            Logger4.logWarning("MediaResultPage", "Unexpected null media result for shared media query");
                        }
                        // The item list is fixed here, after every edge has been tried.
                        sharedMediaPage.items = ListBuilders.fromBuilder(builder);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        listener.onPageLoaded(sharedMediaPage);
                        // Returning keeps the null-page fallback below from also firing.
                        return;
                    }
                }
            }
            // Reached when the data, media container or connection parts are missing; the listener
            // gets null instead of an empty page.
            listener.onPageLoaded(null);
        }
    }
}
