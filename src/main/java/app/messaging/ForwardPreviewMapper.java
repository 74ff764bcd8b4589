/*
 * Turns a forwarded message into one fallback preview model for the share flow. The classifier's
 * result picks one branch: sticker, image list, audio (a micdrop preview or a plain audio file),
 * video, or XMA attachment with a link-share fallback. Each branch either sets the local preview
 * or breaks and leaves it null. After the switch, a null preview becomes a PreviewResult carrying
 * LazyMode.NONE and an error; any other preview is wrapped as a success. The lazy providers are
 * resolved only inside the branch that needs them, so userSession and the providers must be set
 * before createFragment is called.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.AudioAttachmentData;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.attachments.ImageAttachmentUris;
import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.ForwardIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.LinkShareIntentModel;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.xapp.messaging.threadview.model.audio.micdrop.MicdropForwardMetadata;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds fallback previews for messages shared through the forward flow.
 */
public final class ForwardPreviewMapper implements ShareContentFetcher {
    public Context context;
    /**
     * Passed to the classifier, the sticker cache and fetcher, the attachment helper, the photo
     * gate and the link share mapper, so every lookup in one call uses the same session.
     */
    public FbUserSession userSession;
    /**
     * Resolved as AttachmentHelper by the image, audio and video branches to pull typed attachment
     * data out of the message.
     */
    public ServiceLocator7 attachmentProvider;
    /**
     * Resolved as StickerFetcher3; used only when the sticker cache has no entry or the message
     * has no sticker id.
     */
    public ServiceLocator7 stickerProvider;
    /**
     * Only loaded before the link-share fallback runs; the LinkShareMapper itself is built fresh
     * on each call.
     */
    public ServiceLocator7 linkSharePreparer;
    /**
     * Resolved as AttachmentTypeClassifier; the ordinal of its result selects the switch case in
     * createFragment.
     */
    public ServiceLocator7 attachmentTypeProvider;
    /**
     * Resolved as FeatureGate17; decides whether an image's alternateUri is preferred over its
     * main uri.
     */
    public ServiceLocator7 photoGateProvider;
    /**
     * Resolved through CoroutineUtils.getLazy as an XmaCache; its controller is passed to
     * checkControllerFlag before each template check.
     */
    public LazyValue4 xmaDataProvider;

    /**
     * Keys this fetcher to ForwardIntentModel; createFragment casts its argument to that class
     * without checking, so any other model type fails with a ClassCastException.
     */
    @Override
    public Class getTargetClass() {
        return ForwardIntentModel.class;
    }

    @Override
    public PreviewResult createFragment(BroadcastFlowIntentModel broadcastFlowIntentModel) {
        ForwardIntentModel forwardModel = (ForwardIntentModel) broadcastFlowIntentModel;
        Message message = forwardModel.message;
        PreviewModel preview = null;
        // Only ordinals 5, 6, 7, 8 and 10 have branches. Any other ordinal falls to default,
        // leaves preview null and ends in the error result.
        switch (((AttachmentTypeClassifier) ServiceLocator7.get(attachmentTypeProvider)).classify(userSession, message).ordinal()) {
            case 5: {
                // sticker
                String stickerId = message.stickerId;
                Sticker sticker = null;
                // The cache is tried first, and only when the message has a sticker id. A null id
                // or a cache miss goes to the fetcher; with a null id, that null is passed to
                // fetchSticker.
                if (stickerId == null
                        || (sticker = ((StickerCache) ServiceLocator8.getInstance(userSession, 147789)).getSticker(stickerId)) == null) {
                    try {
                        // The fetch result is read with get(). Any exception it throws is
                        // swallowed, so the sticker stays null.
                        sticker = (Sticker) ((StickerFetcher3) ServiceLocator7.get(stickerProvider)).fetchSticker(userSession, stickerId).get();
                    } catch (Exception e) {
                        // a failed fetch leaves the sticker unset
                    }
                    // With neither the cache nor the fetcher giving a sticker, the branch ends
                    // with no preview.
                    if (sticker == null) {
                        break;
                    }
                }
                StickerPreviewModel stickerPreview = new StickerPreviewModel();
                stickerPreview.sticker = sticker;
                preview = stickerPreview;
                break;
            }
            case 6: {
                // images
                AttachmentHelper attachmentHelper = (AttachmentHelper) ServiceLocator7.get(attachmentProvider);
                FbUserSession session = userSession;
                ImmutableList imageDataList = attachmentHelper.getImageDataList(session, message);
                // A message with no image data gives no preview.
                if (imageDataList.isEmpty()) {
                    break;
                }
                // The gate is read once per call and applies to every image in the list.
                boolean preferAlternateUri = ((FeatureGate17) ServiceLocator7.get(photoGateProvider)).isEnabled(session);
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator iterator = imageDataList.iterator();
                while (iterator.hasNext()) {
                    ImageAttachmentData imageData = (ImageAttachmentData) iterator.next();
                    MediaResource mediaResource = imageData.mediaResource;
                    Uri uri;
                    if (mediaResource != null) {
                        uri = mediaResource.alternateUri;
                        // With the gate on and an alternateUri that is neither null nor Uri.EMPTY,
                        // the alternate is kept. Otherwise the main uri replaces it, except for an
                        // ANIMATED_PHOTO whose mime type is video/mp4 in any letter case, which
                        // keeps alternateUri even when it is null or empty. Example: gate off,
                        // ANIMATED_PHOTO, "VIDEO/MP4" keeps alternateUri; if that is null, the
                        // check below skips the image.
                        if ((!preferAlternateUri || uri == null || uri.equals(Uri.EMPTY))
                                && (mediaResource.type != MediaType3.ANIMATED_PHOTO
                                        || !"video/mp4".equalsIgnoreCase(mediaResource.mimeType))) {
                            uri = mediaResource.uri;
                        }
                    } else {
                        ImageAttachmentUris imageAttachmentUris = imageData.uris;
                        // Without a MediaResource, the primary uris are used unless they are
                        // missing, their uri is null or the format is MP4. In those cases
                        // fallbackUris are used instead, and continue drops the image when they
                        // are missing too.
                        if (imageAttachmentUris == null || (uri = imageAttachmentUris.fullSizeUri) == null
                                || imageData.format == AttachmentFormat.MP4) {
                            ImageAttachmentUris fallbackUris = imageData.fallbackUris;
                            if (fallbackUris == null) {
                                continue;
                            }
                            uri = fallbackUris.fullSizeUri;
                            if (uri == null) {
                                continue;
                            }
                        }
                    }
                    // A null uri can only come from the MediaResource path; such an image adds
                    // nothing to the list.
                    if (uri != null) {
                        MediaBuilder mediaBuilder = MessagingHelpers2.newPlaceholder();
                        mediaBuilder.uri = uri;
                        MediaResource resource = imageData.mediaResource;
                        MediaType3 mediaType;
                        // The media type defaults to PHOTO when there is no resource or it carries
                        // no type.
                        if (resource == null || (mediaType = resource.type) == null) {
                            mediaType = MediaType3.PHOTO;
                        }
                        mediaBuilder.mediaType = mediaType;
                        mediaBuilder.extra = imageData.extra;
                        MediaBuilderHelpers.addMediaResource(mediaBuilder, builder);
                    }
                }
                ImmutableList mediaList = ListBuilders.build(builder);
                // Every image may have been skipped even though the data list was non-empty; then
                // there is no preview.
                if (mediaList.isEmpty()) {
                    break;
                }
                preview = new MediaPreviewModel(mediaList);
                break;
            }
            case 7: {
                // audio
                AudioAttachmentData audioData = ((AttachmentHelper) ServiceLocator7.get(attachmentProvider)).getAudioData(message, null);
                // Missing audio data or a missing audio uri gives no preview; there is no micdrop
                // attempt in that case.
                if (audioData == null) {
                    break;
                }
                Uri audioUri = audioData.uri;
                if (audioUri == null) {
                    break;
                }
                long fileSize = audioData.fileSize;
                MicdropForwardMetadata metadata = message.micdropMetadata;
                MessageRepliedTo repliedTo = message.repliedTo;
                ParticipantInfo repliedAuthor;
                SecretString authorName;
                String senderName;
                // The replied-to author's display name is preferred when it is present and not
                // blank. Otherwise the sender's display name is used, and it becomes null when
                // missing or blank. Example: a replied-to author named "  " falls through to the
                // sender's name.
                if (repliedTo == null || (repliedAuthor = repliedTo.author) == null
                        || (authorName = repliedAuthor.displayName) == null
                        || (senderName = authorName.value) == null || StringChecks.isBlank(senderName)) {
                    ParticipantInfo sender = message.sender;
                    if (sender != null) {
                        SecretString senderDisplayName = sender.displayName;
                        if (senderDisplayName != null) {
                            senderName = senderDisplayName.value;
                            if (senderName == null || StringChecks.isBlank(senderName)) {
                                senderName = null;
                            }
                        } else {
                            senderName = null;
                        }
                    } else {
                        senderName = null;
                    }
                }
                String displayName = null;
                // A micdrop preview needs all of these: metadata version exactly 1, a non-null
                // sourceId, content that is null or at most 4096 bytes as converted by
                // StringBytes, samples from MicdropDataBuilder, and the mobile config param
                // enabled. Failing any of them falls through to the plain audio preview below.
                if (metadata != null) {
                    Number version = metadata.version;
                    String sourceId = metadata.sourceId;
                    String content = metadata.content;
                    if (version != null) {
                        int versionValue = version.intValue();
                        if (versionValue == 1 && sourceId != null
                                && (content == null || StringBytes.toBytes(content).length <= 4096)) {
                            ArrayList samples = MicdropDataBuilder.INSTANCE.build(fileSize, sourceId);
                            if (samples != null
                                    && CoroutineUtils.isParamEnabled(MobileConfigProvider.getConfig(), 36321846934389938L)) {
                                if (content == null) {
                                    // Null content is stored as an empty string, so the preview
                                    // data never holds null content.
                                    content = "";
                                }
                                String themeName = metadata.themeName;
                                MicdropTheme theme = null;
                                // Themes are matched by name, ignoring case. A null themeName
                                // matches nothing, because equalsIgnoreCase(null) is false.
                                for (Iterator themes = MicdropTheme.entries.iterator(); themes.hasNext(); ) {
                                    MicdropTheme candidate = (MicdropTheme) themes.next();
                                    if (candidate.name().equalsIgnoreCase(themeName)) {
                                        theme = candidate;
                                        break;
                                    }
                                }
                                if (theme == null) {
                                    // With no match, a fallback theme is chosen by pickIndex from
                                    // the sourceId and the number of fallbacks.
                                    List fallbacks = MicdropTheme.fallbacks;
                                    theme = (MicdropTheme) fallbacks.get(MicdropTheme.pickIndex(sourceId, fallbacks.size()));
                                }
                                String creatorInfo = metadata.creatorInfo;
                                String attribution = TextNormalizer.normalize(creatorInfo);
                                MicdropPreviewData previewData = new MicdropPreviewData();
                                previewData.version = versionValue;
                                previewData.content = content;
                                previewData.samples = samples;
                                previewData.theme = theme;
                                previewData.attribution = attribution;
                                String normalizedCreator = TextNormalizer.normalize(creatorInfo);
                                // The display name is the normalized creator info when there is
                                // one. Otherwise it is the non-blank sender name, and otherwise
                                // null.
                                if (normalizedCreator == null) {
                                    if (senderName != null && !StringChecks.isBlank(senderName)) {
                                        displayName = senderName;
                                    }
                                } else {
                                    displayName = normalizedCreator;
                                }
                                MicdropPreviewModel micdropPreview = new MicdropPreviewModel();
                                micdropPreview.data = previewData;
                                micdropPreview.senderName = displayName;
                                preview = micdropPreview;
                                // This break leaves the switch, which skips the plain audio
                                // preview built below.
                                break;
                            }
                        }
                    }
                }
                // Plain audio fallback: one media entry with the audio uri, the file size as its
                // length and the AUDIO type.
                MediaBuilder mediaBuilder = MessagingHelpers2.newPlaceholder();
                mediaBuilder.uri = audioUri;
                mediaBuilder.length = fileSize;
                mediaBuilder.mediaType = MediaType3.AUDIO;
                preview = new MediaPreviewModel(ImmutableList.of(RectFactory.build(mediaBuilder)));
                break;
            }
            case 8: {
                // video
                VideoAttachmentData videoData = ((AttachmentHelper) ServiceLocator7.get(attachmentProvider)).getVideoData(userSession, message);
                // Missing video data or a missing video uri gives no preview.
                if (videoData == null) {
                    break;
                }
                Uri videoUri = videoData.uri;
                if (videoUri == null) {
                    break;
                }
                MediaBuilder mediaBuilder = MessagingHelpers2.newPlaceholder();
                mediaBuilder.uri = videoUri;
                VideoDataSource dataSource = videoData.getVideoDataSource();
                // sourceUri comes from the video data source when there is one, and is null
                // otherwise.
                mediaBuilder.sourceUri = dataSource != null ? dataSource.uri : null;
                mediaBuilder.length = videoData.videoLength;
                mediaBuilder.mediaType = MediaType3.VIDEO;
                mediaBuilder.extra = videoData.extra;
                preview = new MediaPreviewModel(ImmutableList.of(RectFactory.build(mediaBuilder)));
                break;
            }
            case 10: {
                // XMA attachments, falling back to a link share preview
                XmaCache xmaCache = (XmaCache) CoroutineUtils.getLazy(xmaDataProvider);
                MessageAttachmentSource attachmentSource = message.attachmentSource;
                // Without an attachment source, the XMA mapping is skipped entirely and only the
                // link-share fallback at the end of this case can produce a preview.
                if (attachmentSource != null) {
                    RectFactory.checkControllerFlag(xmaCache.controller);
                    // Favicon-style attachments become a LinkPreviewModel with the tree's title
                    // and subtitle. A null tree leaves preview null, so the link-share fallback
                    // runs.
                    if (XmaTypeChecks.usesFaviconPreview(attachmentSource)) {
                        GraphTree tree = attachmentSource.getGraphTree();
                        if (tree != null) {
                            TreeSection section = tree.getTreeSection();
                            Uri faviconUri = null;
                            // The favicon string is read from the section by key. A
                            // SecurityException while parsing it is logged, and the link preview
                            // is still built with a null icon.
                            if (section != null && section.getCachedNullableString(243764420) != null) {
                                try {
                                    faviconUri = UriParser.parse(section.getCachedNullableString(243764420));
                                } catch (SecurityException e) {
                                    Logger4.logException("XMAToPreviewModelMapper", "Can't parse XMA's fav icon uri", e);
                                }
                            }
                            LinkPreviewModel linkPreview = new LinkPreviewModel();
                            linkPreview.title = tree.getTitle();
                            linkPreview.subtitle = tree.getSubtitle();
                            linkPreview.iconUri = faviconUri;
                            linkPreview.description = null;
                            preview = linkPreview;
                        }
                    } else {
                        RectFactory.checkControllerFlag(xmaCache.controller);
                        GraphTree tree = attachmentSource.getGraphTree();
                        boolean buildXmaPreview = true;
                        // An XMA preview is built whenever the template types contain
                        // ROOMS_SPEAKEASY_XMA, SHOP_PRODUCT_ITEM or MESSENGER_GENERIC_TEMPLATE.
                        // For any other template, or a null tree, it is built only when the
                        // forward text is null or empty. Example: null tree and text "hi" gives
                        // false, so the link-share fallback runs.
                        if (tree == null || !tree.getTemplateTypes().contains(NativeTemplateType.ROOMS_SPEAKEASY_XMA)) {
                            RectFactory.checkControllerFlag(xmaCache.controller);
                            if (tree == null || !tree.getTemplateTypes().contains(NativeTemplateType.SHOP_PRODUCT_ITEM)) {
                                RectFactory.checkControllerFlag(xmaCache.controller);
                                if (tree == null
                                        || !tree.getTemplateTypes().contains(NativeTemplateType.MESSENGER_GENERIC_TEMPLATE)) {
                                    String text = forwardModel.text;
                                    // forwarded text is previewed as a link share instead
                                    if (text != null && text.length() != 0) {
                                        buildXmaPreview = false;
                                    }
                                }
                            }
                        }
                        if (buildXmaPreview) {
                            // flagged mirrors message.isFlagged compared against true with
                            // BooleanUtils2.equalsValue.
                            boolean flagged = BooleanUtils2.equalsValue(message.flagged, true);
                            // A null tree builds nothing here, even when buildXmaPreview is true,
                            // so the link-share fallback decides the result.
                            if (tree != null) {
                                // An IllegalArgumentException anywhere while reading the tree is
                                // logged, leaves preview null and hands over to the link-share
                                // fallback.
                                try {
                                    ImageMetadataType imageMetadata = tree.getImageMetadata();
                                    Uri imageUri = null;
                                    if (imageMetadata != null) {
                                        ImageNode image = imageMetadata.getImage();
                                        if (image != null) {
                                            // A missing image node or URL leaves imageUri null. So
                                            // does a SecurityException while parsing, which is
                                            // logged as an error.
                                            String imageUrl = RectFactory.getImageUrl(image);
                                            if (imageUrl != null) {
                                                try {
                                                    imageUri = UriParser.parse(imageUrl);
                                                } catch (SecurityException e) {
                                                    Logger4.logError("XMAToPreviewModelMapper", "Can't parse XMA's image uri");
                                                }
                                            }
                                        }
                                    }
                                    GraphQlTree subtitleNode = CoroutineUtils.findCachedChild(tree, PackedIntList25.class, 281035123, -2035014027);
                                    // The subtitle prefers the cached child node's string and
                                    // otherwise uses the tree's own subtitle.
                                    String subtitle = subtitleNode == null ? tree.getSubtitle() : subtitleNode.getStringValue();
                                    String title = tree.getTitle();
                                    GraphQlTree captionNode = tree.getCaptionNode();
                                    String caption = captionNode == null ? null : captionNode.getStringValue();
                                    GraphQlTree actionNode = CoroutineUtils.findCachedChild(tree, XmaAction.class, -896505829, -389312696);
                                    String actionText = actionNode == null ? null : actionNode.getStringValue();
                                    TreeSection section = tree.getTreeSection();
                                    GraphQlTree sectionAction;
                                    String url = null;
                                    // The url is the section action's cached string when the
                                    // section, its action and that string all exist. Otherwise it
                                    // is the tree's fallback url.
                                    if (section == null || (sectionAction = section.getActionNode()) == null
                                            || (url = sectionAction.getCachedNullableString(1852205030)) == null) {
                                        url = tree.getFallbackUrl();
                                    }
                                    String headline = null;
                                    String secondaryText = null;
                                    int targetType = 0;
                                    String reelId = null;
                                    // Headline and secondary text each take the first non-null of
                                    // two cached keys. Without a section they stay null and
                                    // targetType stays 0.
                                    if (section != null) {
                                        headline = section.getCachedNullableString(-628465240);
                                        if (headline == null) {
                                            headline = section.getCachedNullableString(271657354);
                                        }
                                        secondaryText = section.getCachedNullableString(1149221114);
                                        if (secondaryText == null) {
                                            secondaryText = section.getCachedNullableString(-1052004909);
                                        }
                                        targetType = section.getIntValue(1208616083);
                                        if (section.getIntValue(1208616083) == 2009) {
                                            // reels carry their id in the action url
                                            GraphQlTree reelAction = section.getActionNode();
                                            // The reel URL is found the same way as url above: the
                                            // action's cached string first, then the tree's
                                            // fallback url.
                                            String reelUrl = reelAction == null ? null : reelAction.getCachedNullableString(1852205030);
                                            if (reelUrl == null) {
                                                reelUrl = tree.getFallbackUrl();
                                            }
                                            if (reelUrl != null && reelUrl.length() != 0) {
                                                Uri reelUri = null;
                                                try {
                                                    reelUri = UriParser.parse(reelUrl);
                                                } catch (SecurityException | UnsupportedOperationException e) {
                                                    // not a parsable uri, no reel id
                                                } catch (Exception e) {
                                                    Logger4.logWarning("XMAToPreviewModelMapper", "Failed to parse reel action URL", e);
                                                }
                                                if (reelUri != null) {
                                                    // Three tries in order: parseReelUrl, then
                                                    // parseReelAltUrl when isReelUrl holds, then, for a
                                                    // short link with at least three path segments, the
                                                    // segment at index 2. Example: segments [a, b, c]
                                                    // give "c".
                                                    reelId = ReelUrlParser.parseReelUrl(reelUri);
                                                    if (reelId == null && ReelUrlParser.isReelUrl(reelUri)) {
                                                        reelId = ReelUrlParser.parseReelAltUrl(reelUri);
                                                    }
                                                    if (reelId == null && ShortLinkChecker.isShortLink(reelUri)) {
                                                        List<String> pathSegments = reelUri.getPathSegments();
                                                        if (pathSegments.size() >= 3) {
                                                            reelId = CoroutineUtils.getStringAt(pathSegments, 2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    XmaPreviewModel xmaPreview = new XmaPreviewModel();
                                    xmaPreview.headline = headline;
                                    xmaPreview.secondaryText = secondaryText;
                                    xmaPreview.caption = caption;
                                    // Every fallback XMA preview shares this fixed id, unlike the
                                    // AI activity mapper, which uses the activity id.
                                    xmaPreview.previewId = "FALLBACK_XMA_PREVIEW_ID";
                                    xmaPreview.imageUri = imageUri;
                                    xmaPreview.flagged = flagged;
                                    xmaPreview.reelId = reelId;
                                    xmaPreview.actionText = actionText;
                                    xmaPreview.title = title;
                                    xmaPreview.subtitle = subtitle;
                                    xmaPreview.url = url;
                                    xmaPreview.targetType = targetType;
                                    preview = xmaPreview;
                                } catch (IllegalArgumentException e) {
                                    Logger4.logError("XMAToPreviewModelMapper", "Can't construct XMA data model");
                                }
                            }
                        }
                    }
                }
                // Reached when no XMA preview was made. Only the first share's href is used. A
                // null or empty share list, a null first share, or a null or empty href ends the
                // branch with no preview.
                if (preview == null) {
                    ImmutableList shares = message.shares;
                    if (shares == null || shares.isEmpty()) {
                        break;
                    }
                    Share share = (Share) shares.get(0);
                    if (share == null) {
                        break;
                    }
                    String href = share.href;
                    if (href == null || href.length() == 0) {
                        break;
                    }
                    // The preparer is loaded before the mapping runs. The mapper is then built per
                    // call with the current session and a lazy made by LazyFactory.of.
                    ServiceLocator7.load(linkSharePreparer);
                    FbUserSession session = userSession;
                    LinkShareMapper linkShareMapper = new LinkShareMapper();
                    linkShareMapper.userSession = session;
                    linkShareMapper.injectedDependency = LazyFactory.of(147961);
                    NavigationTrigger navigationTrigger = forwardModel.navigationTrigger;
                    ShareSessionInfo shareSession = forwardModel.getShareSession();
                    // Only the preview from the mapper's result is kept. If it is null, the error
                    // result below is returned.
                    preview = linkShareMapper.map(new LinkShareIntentModel(navigationTrigger, shareSession, href, false)).preview;
                }
                break;
            }
            default:
                break;
        }
        // Every branch that broke without setting preview ends here as a result carrying
        // LazyMode.NONE and an error instead of a preview.
        if (preview == null) {
            return new PreviewResult(LazyMode.NONE, new Throwable("No support message type when loading fallback preview"));
        }
        return new PreviewResult(preview);
    }
}
