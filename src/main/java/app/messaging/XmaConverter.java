/*
 * Converts one attachment row, and optionally a set of per-subattachment rows, into a tree of
 * story-attachment objects made with graph-service tree builders. buildAttachment is the entry
 * point. It checks the row, picks a template branch from the row's template type and from whether
 * the subattachment source is present, and assembles a TemplateElement that it wraps in an
 * AttachmentTree. Along the way, buildTemplateExtraFields fills the large extra-fields tree from
 * row 0, buildMedia and buildImageMedia produce media trees, and buildExtraInfo produces the extra
 * fields and CTAs for each subattachment. Only buildTemplateExtraFields and buildAttachment use
 * instance state: the provider fields and the context.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

/**
 * All four fields are final and set at construction, so after that an instance holds no mutable
 * state of its own and the build methods can be called in any order.
 */
public final class XmaConverter {
    /**
     * Its provider yields the MediaUrlResolver2 whose resolveUrl takes an fbid, a key and a
     * fallback; each call site casts the provided object before use.
     */
    public final LazyProvider4 textFormatterProvider = ProviderFactory2.createProvider(19);
    public final Context context;
    public final LazyProvider4 treatmentConfigProvider = ServiceLocator4.lookup(147746);
    public final LazyProvider4 xmaFlagProvider = ServiceLocator4.lookup(230205);

    /**
     * Falls back to AppContextProvider.get() when no Application is set. The context is
     * read only for Resources when building source icon URIs.
     */
    public XmaConverter() {
        Application application = AppContextProvider.application;
        this.context = application == null ? AppContextProvider.get() : application;
    }

    /**
     * Builds the full media tree for the top-level row at index 0. It chooses an image URI and,
     * when a URL resolves and the MIME type fits, also adds playback fields. It returns null when
     * the row has neither a direct image URI nor a resolvable URL.
     */
    public static final MediaTree buildMedia(MediaUrlResolver2 resolver, CqlRowSource inputRow) {
        String uri = inputRow.getImageUri(0);
        String urlKey = inputRow.getMediaKey(0);
        String fallbackUrl = inputRow.getMediaFallback(0);
        Number mediaFbid = inputRow.getMediaFbid(0);
        // A null media fbid is passed as 0L. The resolved URL, retval, serves as the image
        // fallback and also decides whether playback fields are added.
        String retval = resolver.resolveUrl(mediaFbid != null ? mediaFbid.longValue() : 0L, urlKey, fallbackUrl);
        // With neither a direct image URI nor a resolved URL there is nothing to show, so the
        // method returns null rather than an empty Media tree.
        if (uri == null && retval == null) {
            return null;
        }
        int objectTypeHash = TreeConstants.OBJECT_TYPE_HASH_CODE;
        GenericTreeBuilder mediaBuilder = (GenericTreeBuilder) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("Media", GenericTreeBuilder.class, 1449442550);
        if (!(uri == null && retval == null)) {
            Number height = inputRow.getImageHeight(0);
            Number width = inputRow.getImageWidth(0);
            GenericTreeBuilder imageBuilder = ImageTree.newBuilder();
            // Missing dimensions default to 0. For example, a row with width 640 and no height
            // yields width 640 and height 0.
            imageBuilder.setInt("height", height != null ? height.intValue() : 0);
            imageBuilder.setInt("width", width != null ? width.intValue() : 0);
            // The row's own image URI wins, and the resolved URL is only the fallback. For
            // example, uri null with a resolved URL gives the image that resolved URL.
            if (uri == null) {
                uri = retval;
            }
            imageBuilder.setString("uri", uri);
            Tree image = imageBuilder.getResult(ImageTree.class, 537206042);
            // The same image tree is set under both imageLarge and image, so readers of either
            // field see identical data.
            mediaBuilder.setTree("imageLarge", image);
            mediaBuilder.setTree("image", image);
            // Playback fields are added only when a URL was resolved and the MIME type starts with
            // video/ or image/. A row with only a direct image URI stays a plain image.
            if (retval != null) {
                String mimeType = inputRow.getMimeType(0);
                if (mimeType != null && (mimeType.startsWith("video/") || mimeType.startsWith("image/"))) {
                    // The field names here come from StringTable5 by index. The value stored is
                    // the resolved URL, not the image URI chosen above.
                    mediaBuilder.setString(StringTable5.lookupString(669), retval);
                    Number playbackValue = inputRow.getPlaybackValue(0);
                    if (playbackValue != null) {
                        // The playback value is read as a long and narrowed with an int cast
                        // before being stored.
                        int playbackInt = (int) playbackValue.longValue();
                        mediaBuilder.setInt(StringTable5.lookupString(668), playbackInt);
                    }
                    mediaBuilder.setBoolean("is_playable", true);
                    String currentMimeType = inputRow.getMimeType(0);
                    // GIF rows also get an animated_image tree. Its builder has no fields set
                    // before getResult is called.
                    if (currentMimeType != null && StringHelpers.equalsWithFlag(currentMimeType, "image/gif", false)) {
                        mediaBuilder.setTree("animated_image", ((TreeBuilderJNI) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("Image", GenericTreeBuilder.class, -1912895114)).getResult(GraphQlTreeType.class, -1912895114));
                    }
                }
            }
        }
        // Every non-null result carries the attachment fbid from row 0 as its id.
        mediaBuilder.setString("id", inputRow.getAttachmentFbid(0));
        return (MediaTree) mediaBuilder.getResult(MediaTree.class, 1449442550);
    }

    /**
     * Builds the image-only media for subattachment row index. It returns null when that row has
     * no image URI. Otherwise the Media tree carries just imageLarge, with no id, no image field
     * and no playback data, unlike buildMedia. Width defaults to 0 when null, and height goes
     * through MessagingUtils2.intOrZero.
     */
    public static final MediaTree buildImageMedia(AttachmentRowSource cql, int index) {
        if (cql.getImageUri(index) == null) {
            return null;
        }
        Integer height = cql.getImageHeight(index);
        Number width = cql.getImageWidth(index);
        GenericTreeBuilder imageBuilder = ImageTree.newBuilder();
        imageBuilder.setInt("height", MessagingUtils2.intOrZero(height));
        imageBuilder.setInt("width", width != null ? width.intValue() : 0);
        imageBuilder.setString("uri", cql.getImageUri(index));
        Tree image = imageBuilder.getResult(ImageTree.class, 537206042);
        TreeBuilderJNI mediaBuilder = (TreeBuilderJNI) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("Media", GenericTreeBuilder.class, -727321470);
        mediaBuilder.setTree("imageLarge", image);
        return (MediaTree) mediaBuilder.getResult(MediaTree.class, -727321470);
    }

    /**
     * Builds the extra-fields tree for one subattachment. Favicon and CTA columns come from
     * inputCql, while logging type and accessibility text come from the parent row inputRow at
     * index 0. Each CTA slot is added only when its type column is non-null, so a subattachment
     * with no CTA types yields only the favicon and text fields. The default CTA carries
     * attachment_index and action_url, while cta1 to cta3 carry only type, title and cta_id.
     */
    public static final ExtraFieldsTree buildExtraInfo(AttachmentRowSource inputCql, CqlRowSource inputRow, int index) {
        int objectTypeHash = TreeConstants.OBJECT_TYPE_HASH_CODE;
        TreeBuilderJNI extraBuilder = (TreeBuilderJNI) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("MessengerGenericXMATemplateExtraFields", GenericTreeBuilder.class, -1632508951);
        extraBuilder.setString("favicon_url", inputCql.getFaviconUrl(index));
        Long faviconExpirationMs = inputCql.getFaviconExpirationMs(0);
        // A null expiration stays null rather than becoming a string, because
        // LongParser.longToString is called only for a non-null value.
        extraBuilder.setString("favicon_url_expiration_timestamp_ms", faviconExpirationMs != null ? LongParser.longToString(faviconExpirationMs) : null);
        extraBuilder.setString("favicon_url_fallback", inputCql.getFaviconFallbackUrl(0));
        extraBuilder.setString("attachment_logging_type", inputRow.getAttachmentLoggingType(0));
        extraBuilder.setString("accessibility_summary_text", inputRow.getAccessibilitySummaryText(0));
        String ctaType = inputCql.getCtaType(index);
        // cta3IdValue stays 0 unless the cta3 slot exists and has an id. Only the cta3 block reads
        // it.
        int cta3IdValue = 0;
        if (ctaType != null) {
            Integer ctaId = inputCql.getCtaId(index);
            GenericTreeBuilder ctaBuilder = CtaTree.newBuilder();
            // The attachment index is narrowed with an int cast before being stored.
            ctaBuilder.setInt("attachment_index", (int) inputCql.getAttachmentIndex(index));
            ctaBuilder.setString("action_url", inputCql.getActionUrl(index));
            ctaBuilder.setString("type", inputCql.getCtaType(index));
            ctaBuilder.setString("title", inputCql.getCtaTitle(index));
            ctaBuilder.setInt("cta_id", MessagingUtils2.intOrZero(ctaId));
            extraBuilder.setTree("default_cta", ctaBuilder.buildTree());
        }
        if (inputCql.getCta1Type(index) != null) {
            Number cta1Id = inputCql.getCta1Id(index);
            GenericTreeBuilder ctaBuilder = CtaTree.newBuilder();
            ctaBuilder.setString("type", inputCql.getCta1Type(index));
            ctaBuilder.setString("title", inputCql.getCta1Title(index));
            // A null id is stored as cta_id 0. A slot whose id is 7 stores 7.
            ctaBuilder.setInt("cta_id", cta1Id != null ? cta1Id.intValue() : 0);
            extraBuilder.setTree("cta1", ctaBuilder.buildTree());
        }
        if (inputCql.getCta2Type(index) != null) {
            Integer cta2Id = inputCql.getCta2Id(index);
            GenericTreeBuilder ctaBuilder = CtaTree.newBuilder();
            ctaBuilder.setString("type", inputCql.getCta2Type(index));
            ctaBuilder.setString("title", inputCql.getCta2Title(index));
            ctaBuilder.setInt("cta_id", MessagingUtils2.intOrZero(cta2Id));
            extraBuilder.setTree("cta2", ctaBuilder.buildTree());
        }
        if (inputCql.getCta3Type(index) != null) {
            Number cta3Id = inputCql.getCta3Id(index);
            GenericTreeBuilder ctaBuilder = CtaTree.newBuilder();
            ctaBuilder.setString("type", inputCql.getCta3Type(index));
            ctaBuilder.setString("title", inputCql.getCta3Title(index));
            if (cta3Id != null) {
                cta3IdValue = cta3Id.intValue();
            }
            ctaBuilder.setInt("cta_id", cta3IdValue);
            extraBuilder.setTree("cta3", ctaBuilder.buildTree());
        }
        return (ExtraFieldsTree) extraBuilder.getResult(ExtraFieldsTree.class, -1632508951);
    }

    /**
     * Fills the MessengerGenericXMATemplateExtraFields tree for the top-level template from row 0
     * of input. Every call in buildAttachment passes the same row and sets the result as
     * messenger_generic_xma_template_extra_info. Most columns are copied straight through: null
     * numbers become defaults (mostly 0, but 3 for max_title_lines), and Long ids become decimal
     * strings or null. Some fields are written only when a condition holds: the source icon,
     * countdown expiry, verified type, header layout, background color, reply count, media list
     * and CTAs.
     */
    private final ExtraFieldsTree buildTemplateExtraFields(CqlRowSource input) {
        int objectTypeHash = TreeConstants.OBJECT_TYPE_HASH_CODE;
        GenericTreeBuilder extraBuilder = (GenericTreeBuilder) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("MessengerGenericXMATemplateExtraFields", GenericTreeBuilder.class, -1368874338);
        extraBuilder.setString("favicon_url", input.getFaviconUrl(0));
        extraBuilder.setString("accessibility_summary_text", input.getAccessibilitySummaryText(0));
        extraBuilder.setString("attachment_logging_type", input.getAttachmentLoggingType(0));
        Long faviconExpirationMs = input.getFaviconExpirationMs(0);
        extraBuilder.setString("favicon_url_expiration_timestamp_ms", faviconExpirationMs != null ? LongParser.longToString(faviconExpirationMs) : null);
        extraBuilder.setString("favicon_url_fallback", input.getFaviconFallbackUrl(0));
        extraBuilder.setEnumField(PreviewDecorationConverter.convert(input.getPreviewDecorationType(0)), "preview_image_decoration_type");
        extraBuilder.setString("preview_url_fallback", input.getPreviewUrlFallback(0));
        Number maxTitleLines = input.getMaxTitleLines(0);
        // A null column falls back to 3 title lines, not 0, and a row with 2 keeps 2.
        extraBuilder.setInt("max_title_lines", maxTitleLines != null ? maxTitleLines.intValue() : 3);
        int avatarCount = 0;
        // avatar_count is always written, as 0 when the column is null. A value such as 5L becomes
        // 5 through an int cast.
        if (input.getAvatarCount(0) != null) {
            Number number = input.getAvatarCount(0);
            Preconditions2.checkNotNull(number);
            avatarCount = (int) number.longValue();
        }
        extraBuilder.setInt("avatar_count", avatarCount);
        extraBuilder.setString("avatar_view_title_list", input.getAvatarViewTitleList(0));
        extraBuilder.setString("avatar_view_url_list", input.getAvatarViewUrlList(0));
        extraBuilder.setString("avatar_view_url_fallback_list", input.getAvatarViewUrlFallbackList(0));
        extraBuilder.setString("avatar_view_url_expiration_timestamp_list", input.getAvatarViewUrlExpirationList(0));
        extraBuilder.setString("avatar_view_size_list", input.getAvatarViewSizeList(0));
        extraBuilder.setString("avatar_view_space", input.getAvatarViewSpace(0));
        extraBuilder.setString("avatar_view_decor_list", input.getAvatarViewDecorList(0));
        extraBuilder.setString("avatar_view_accessibility_label", input.getAvatarViewAccessibilityLabel(0));
        extraBuilder.setString("header_subtitle", input.getHeaderSubtitle(0));
        Long threadSubscriptionSourceId = input.getThreadSubscriptionSourceId(0);
        // Both subscription ids become decimal strings or null. is_content_subscribed is always
        // set from the row.
        extraBuilder.setString("thread_subscription_source_id_str", threadSubscriptionSourceId != null ? LongParser.longToString(threadSubscriptionSourceId) : null);
        extraBuilder.setBoolean("is_content_subscribed", input.isContentSubscribed(0));
        Long threadSubscriptionId = input.getThreadSubscriptionId(0);
        extraBuilder.setString("thread_subscription_id", threadSubscriptionId != null ? LongParser.longToString(threadSubscriptionId) : null);
        // The config context is fetched here but is consulted only in the template-type-16 block
        // further down.
        AppConfigContext configContext = ConfigContextProvider.getConfigContext();
        IconType iconType = null;
        Number previewIconType;
        // Icon type 1 selects the threads icon and 4 the messenger color icon. Any other value, or
        // null, leaves iconType null, and then no preview_source_icon_uri is written.
        if (input.getPreviewIconType(0) != null && (previewIconType = input.getPreviewIconType(0)) != null && previewIconType.intValue() == 1) {
            iconType = IconType.APP_THREADS;
        } else if (input.getPreviewIconType(0) != null) {
            Number otherIconType = input.getPreviewIconType(0);
            if (otherIconType != null && otherIconType.intValue() == 4) {
                iconType = IconType.APP_MESSENGER_COLOR;
            }
        }
        if (iconType != null) {
            // The icon is requested at the 32 size, and the icon service returns its resource id.
            int iconResId = ((IconProvider2) ServiceLocator6.getService(82375)).getResourceId(iconType, IconSize.SIZE_32);
            Resources res = this.context.getResources();
            String iconUri = new Uri.Builder().scheme("android.resource").authority(res.getResourcePackageName(iconResId)).appendPath(res.getResourceTypeName(iconResId)).appendPath(res.getResourceEntryName(iconResId)).build().toString();
            Preconditions2.checkNotEmpty(iconUri);
            extraBuilder.setString("preview_source_icon_uri", iconUri);
        }
        // attachment is read once here and reused below as the fallback source for the default
        // CTA.
        AttachmentData attachment = input.getAttachmentData(0);
        if (attachment != null) {
            GraphQlNode attachmentNode = (GraphQlNode) attachment;
            if (attachmentNode.getNodeField(ExtensionNode.class, "extension") != null) {
                GraphQlNode extension = attachmentNode.getNodeField(ExtensionNode.class, "extension");
                Preconditions2.checkNotNull(extension);
                // The extension type is matched by the hash code of its __typename.
                if (extension.getRequiredString("__typename").hashCode() == -1326750831) {
                    // The countdown expiry may arrive as a numeric string or as a JSON number. A
                    // string that parses is used directly, and anything else goes to optLong,
                    // which yields 0 when the key is absent. For example, "120" becomes 120
                    // through LongParser, and a missing key gives 0. The long is then narrowed
                    // with an int cast.
                    JSONObject json = extension.json;
                    Object expiryValue = json.opt("preview_overlay_countdown_expiry");
                    Number parsedExpiry;
                    long expiry;
                    if (expiryValue instanceof String && (parsedExpiry = LongParser.toLongOrNull((String) expiryValue)) != null) {
                        expiry = parsedExpiry.longValue();
                    } else {
                        expiry = json.optLong("preview_overlay_countdown_expiry");
                    }
                    extraBuilder.setInt("preview_overlay_countdown_expiry", (int) expiry);
                }
            }
        }
        // Codes 0, 1 and 2 map to NOT_VERIFIED, DEFAULT and VERIFIED_FOOTER, and any other code
        // keeps UNSET_OR_UNRECOGNIZED_ENUM_VALUE. When the column is null nothing is written, so
        // an absent value and an unrecognized code stay distinguishable.
        if (input.getVerifiedType(0) != null) {
            Number verifiedCode = input.getVerifiedType(0);
            if (verifiedCode != null) {
                VerifiedType verifiedType = VerifiedType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                switch (verifiedCode.intValue()) {
                    case 0:
                        verifiedType = VerifiedType.NOT_VERIFIED;
                        break;
                    case 1:
                        verifiedType = VerifiedType.DEFAULT;
                        break;
                    case 2:
                        verifiedType = VerifiedType.VERIFIED_FOOTER;
                        break;
                }
                extraBuilder.setEnum(verifiedType, "verified_type");
            } else {
                // Reached only if the second read returns null after the first returned non-null.
                throw new IllegalStateException("Required value was null.");
            }
        }
        // Unlike verified type, an unknown code maps explicitly to
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and DEFAULT survives only if the second read is null.
        // For example, code 2 gives BELOW_PREVIEW and code 9 gives
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        if (input.getHeaderLayoutType(0) != null) {
            HeaderLayoutType type = HeaderLayoutType.DEFAULT;
            Number headerLayoutCode = input.getHeaderLayoutType(0);
            if (headerLayoutCode != null) {
                switch (headerLayoutCode.intValue()) {
                    case 0:
                        type = HeaderLayoutType.DEFAULT;
                        break;
                    case 1:
                        type = HeaderLayoutType.OVERLAY_PREVIEW;
                        break;
                    case 2:
                        type = HeaderLayoutType.BELOW_PREVIEW;
                        break;
                    default:
                        type = HeaderLayoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        break;
                }
            }
            extraBuilder.setEnum(type, "header_layout_type");
        }
        // background_color is skipped entirely when the column is null instead of being written as
        // null.
        if (input.getBackgroundColor(0) != null) {
            extraBuilder.setString("background_color", input.getBackgroundColor(0));
        }
        Number xmaContentType = input.getXmaContentType(0);
        // xma_content_type is written only when present. The same column also selects the child
        // style in the carousel branch of buildAttachment.
        if (xmaContentType != null) {
            extraBuilder.setInt("xma_content_type", xmaContentType.intValue());
        }
        Number countdownTimestampMs = input.getCountdownTimestampMs(0);
        if (countdownTimestampMs != null) {
            // The countdown timestamp is stored as its decimal string, so 1500 becomes "1500".
            extraBuilder.setString("countdown_timestamp_ms_str", String.valueOf(countdownTimestampMs.longValue()));
        }
        Boolean shouldBlurSubattachments = input.getShouldBlurSubattachments(0);
        if (shouldBlurSubattachments != null) {
            extraBuilder.setBoolean("should_blur_subattachments", shouldBlurSubattachments);
        }
        Number replyCount = input.getReplyCount(0);
        if (replyCount != null) {
            int replyCountValue;
            boolean converted = true;
            // LongToIntConverter.toInt throws ArithmeticException when it cannot convert the
            // count. The error is logged and, because converted gates the write, reply_count is
            // left unset rather than written as 0.
            try {
                replyCountValue = LongToIntConverter.toInt(replyCount.longValue());
            } catch (ArithmeticException e) {
                Logger4.error("MsysFacebookMessagingXmaConverter", e, "failed to convert %s from long to int", "replyCount");
                replyCountValue = 0;
                converted = false;
            }
            if (converted) {
                extraBuilder.setInt("reply_count", replyCountValue);
            }
        }
        Number templateType = input.getTemplateType(0);
        // Template type 16 adds the preview URL list and the media count only when the
        // MobileConfig check on configContext passes. Otherwise neither field is written, and a
        // null count defaults to 0.
        if (templateType != null && templateType.intValue() == 16) {
            MobileConfigOptions options = MobileConfigOptions.MEDIA_ATTACHMENT_COUNT;
            if (((MobileConfigUnsafeContext) configContext).B1c(options, 36317758123684124L)) {
                extraBuilder.setString("preview_url_list", input.getPreviewUrlList(0));
                Number mediaAttachmentCount = input.getMediaAttachmentCount(0);
                extraBuilder.setInt("media_attachment_count", mediaAttachmentCount != null ? mediaAttachmentCount.intValue() : 0);
            }
        }
        // The default CTA has two sources, checked in order. The row's own CTA columns are used
        // whenever getCtaType is non-null. Otherwise a moment-added-view call to action on the
        // story attachment's target is used, but only if its native_url is non-empty. With
        // neither, default_cta stays unset.
        if (input.getCtaType(0) != null) {
            Number ctaTargetId = input.getCtaTargetId(0);
            Number ctaId = input.getCtaId(0);
            GenericTreeBuilder ctaBuilder = CtaTree.newBuilder();
            ctaBuilder.setString("action_url", input.getActionUrl(0));
            ctaBuilder.setString("action_content_blob", input.getActionContentBlob(0));
            ctaBuilder.setString("type", input.getCtaType(0));
            ctaBuilder.setString("title", input.getCtaTitle(0));
            // Target ids are written as decimal strings, and null stays null. The CTA id defaults
            // to 0.
            ctaBuilder.setString("target_id", ctaTargetId != null ? String.valueOf(ctaTargetId.longValue()) : null);
            ctaBuilder.setInt("cta_id", ctaId != null ? ctaId.intValue() : 0);
            extraBuilder.setTree("default_cta", ctaBuilder.buildTree());
        } else if (!(attachment == null || attachment.getStoryAttachment() == null)) {
            AttachmentNode storyAtt = attachment.getStoryAttachment();
            Preconditions2.checkNotNull(storyAtt);
            AttachmentTarget target = storyAtt.getTarget();
            if (target != null) {
                CallToActionNode callToActionNode = target.getCallToActionNode();
                if (callToActionNode != null && callToActionNode.getCallToAction() == CallToActionType.XMA_MOMENT_ADDED_VIEW) {
                    String nativeUrl = callToActionNode.getStringField("native_url");
                    // An empty native_url is treated like a missing one, so no CTA is created from
                    // this call to action.
                    if (!(nativeUrl == null || nativeUrl.length() == 0)) {
                        GenericTreeBuilder ctaBuilder = CtaTree.newBuilder();
                        ctaBuilder.setString("type", "xma_moment_added_view");
                        ctaBuilder.setString("native_url", callToActionNode.getStringField("native_url"));
                        ctaBuilder.setString("target_id", callToActionNode.getStringField("target_id"));
                        extraBuilder.setTree("default_cta", ctaBuilder.buildTree());
                    }
                }
            }
        }
        // Here each CTA slot is keyed on a non-null id, not on its type as in buildExtraInfo, so a
        // slot with a type but no id is dropped. Each slot also copies the parent attachment fbid,
        // and null icon and height types become 0.
        if (input.getCta1Id(0) != null) {
            Number cta1TargetId = input.getCta1TargetId(0);
            Number cta1Id = input.getCta1Id(0);
            GenericTreeBuilder ctaBuilder = CtaTree.newBuilder();
            ctaBuilder.setString("type", input.getCta1Type(0));
            ctaBuilder.setString("title", input.getCta1Title(0));
            ctaBuilder.setInt("cta_id", cta1Id != null ? cta1Id.intValue() : 0);
            ctaBuilder.setString("action_url", input.getCta1ActionUrl(0));
            ctaBuilder.setString("native_url", input.getCta1NativeUrl(0));
            Number cta1IconType = input.getCta1IconType(0);
            ctaBuilder.setInt("icon_type", cta1IconType != null ? cta1IconType.intValue() : 0);
            ctaBuilder.setString("platform_token", input.getCta1PlatformToken(0));
            Number cta1ExtensionHeightType = input.getCta1ExtensionHeightType(0);
            ctaBuilder.setInt("extension_height_type", cta1ExtensionHeightType != null ? cta1ExtensionHeightType.intValue() : 0);
            ctaBuilder.setString("attachment_fbid", input.getAttachmentFbid(0));
            ctaBuilder.setString("target_id", cta1TargetId != null ? String.valueOf(cta1TargetId.longValue()) : null);
            ctaBuilder.setString("action_content_blob", input.getCta1ActionContentBlob(0));
            extraBuilder.setTree("cta1", ctaBuilder.buildTree());
        }
        if (input.getCta2Id(0) != null) {
            Number cta2TargetId = input.getCta2TargetId(0);
            Number cta2Id = input.getCta2Id(0);
            GenericTreeBuilder ctaBuilder = CtaTree.newBuilder();
            ctaBuilder.setString("type", input.getCta2Type(0));
            ctaBuilder.setString("title", input.getCta2Title(0));
            ctaBuilder.setInt("cta_id", cta2Id != null ? cta2Id.intValue() : 0);
            ctaBuilder.setString("action_url", input.getCta2ActionUrl(0));
            ctaBuilder.setString("native_url", input.getCta2NativeUrl(0));
            Number cta2IconType = input.getCta2IconType(0);
            ctaBuilder.setInt("icon_type", cta2IconType != null ? cta2IconType.intValue() : 0);
            ctaBuilder.setString("platform_token", input.getCta2PlatformToken(0));
            Number cta2ExtensionHeightType = input.getCta2ExtensionHeightType(0);
            ctaBuilder.setInt("extension_height_type", cta2ExtensionHeightType != null ? cta2ExtensionHeightType.intValue() : 0);
            ctaBuilder.setString("attachment_fbid", input.getAttachmentFbid(0));
            ctaBuilder.setString("target_id", cta2TargetId != null ? String.valueOf(cta2TargetId.longValue()) : null);
            ctaBuilder.setString("action_content_blob", input.getCta2ActionContentBlob(0));
            extraBuilder.setTree("cta2", ctaBuilder.buildTree());
        }
        if (input.getCta3Id(0) != null) {
            Number cta3TargetId = input.getCta3TargetId(0);
            Number cta3Id = input.getCta3Id(0);
            GenericTreeBuilder ctaBuilder = CtaTree.newBuilder();
            ctaBuilder.setString("type", input.getCta3Type(0));
            ctaBuilder.setString("title", input.getCta3Title(0));
            ctaBuilder.setInt("cta_id", cta3Id != null ? cta3Id.intValue() : 0);
            ctaBuilder.setString("action_url", input.getCta3ActionUrl(0));
            ctaBuilder.setString("native_url", input.getCta3NativeUrl(0));
            Number cta3IconType = input.getCta3IconType(0);
            ctaBuilder.setInt("icon_type", cta3IconType != null ? cta3IconType.intValue() : 0);
            ctaBuilder.setString("platform_token", input.getCta3PlatformToken(0));
            Number cta3ExtensionHeightType = input.getCta3ExtensionHeightType(0);
            ctaBuilder.setInt("extension_height_type", cta3ExtensionHeightType != null ? cta3ExtensionHeightType.intValue() : 0);
            ctaBuilder.setString("attachment_fbid", input.getAttachmentFbid(0));
            ctaBuilder.setString("target_id", cta3TargetId != null ? String.valueOf(cta3TargetId.longValue()) : null);
            ctaBuilder.setString("action_content_blob", input.getCta3ActionContentBlob(0));
            extraBuilder.setTree("cta3", ctaBuilder.buildTree());
        }
        // The media owner's profile picture URL is resolved the same way as the media URL in
        // buildMedia, with a null fbid passed as 0L.
        MediaUrlResolver2 resolver = (MediaUrlResolver2) this.textFormatterProvider.provider.get();
        String ownerPicKey = input.getMediaOwnerPicKey(0);
        String ownerPicFallback = input.getMediaOwnerPicFallback(0);
        Number ownerPicFbid = input.getMediaOwnerPicFbid(0);
        String mediaOwnerProfilePicUri = resolver.resolveUrl(ownerPicFbid != null ? ownerPicFbid.longValue() : 0L, ownerPicKey, ownerPicFallback);
        Number customPreviewType = input.getCustomPreviewType(0);
        // custom_preview_type and list_items_id default to 0 when their columns are null.
        extraBuilder.setInt("custom_preview_type", customPreviewType != null ? customPreviewType.intValue() : 0);
        extraBuilder.setString("media_owner_profile_name", input.getMediaOwnerProfileName(0));
        extraBuilder.setString("media_owner_profile_pic_uri", mediaOwnerProfilePicUri);
        Number listItemsId = input.getListItemsId(0);
        extraBuilder.setInt("list_items_id", listItemsId != null ? listItemsId.intValue() : 0);
        extraBuilder.setString("list_items_description_text", input.getListItemsDescriptionText(0));
        extraBuilder.setString("list_items_description_subtitle_text", input.getListItemsDescriptionSubtitleText(0));
        extraBuilder.setString("list_items_secondary_description_text", input.getListItemsSecondaryDescriptionText(0));
        extraBuilder.setString("list_items_prefix_list", input.getListItemsPrefixList(0));
        extraBuilder.setString("list_items_suffix_list", input.getListItemsSuffixList(0));
        // List item slots 1 to 3 follow one pattern. Ids become decimal strings or null, total
        // counts and progress percentages default to 0, and text and URL columns are copied
        // unchanged.
        Long listItemId1 = input.getListItemId1(0);
        extraBuilder.setString("list_item_id_1", listItemId1 != null ? LongParser.longToString(listItemId1) : null);
        extraBuilder.setString("list_item_title_text_1", input.getListItemTitleText1(0));
        extraBuilder.setString("list_item_contact_url_list_1", input.getListItemContactUrlList1(0));
        extraBuilder.setString("list_item_contact_url_expiration_timestamp_list_1", input.getListItemContactUrlExpirationTimestampList1(0));
        extraBuilder.setString("list_item_contact_url_fallback_list_1", input.getListItemContactUrlFallbackList1(0));
        extraBuilder.setString("list_item_accessibility_text_1", input.getListItemAccessibilityText1(0));
        extraBuilder.setString("list_item_profile_picture_url_1", input.getListItemProfilePictureUrl1(0));
        Number listItemTotalCount1 = input.getListItemTotalCount1(0);
        extraBuilder.setInt("list_item_total_count_1", listItemTotalCount1 != null ? listItemTotalCount1.intValue() : 0);
        extraBuilder.setString("list_item_profile_picture_url_expiration_timestamp_1", input.getListItemProfilePictureUrlExpirationTimestamp1(0));
        extraBuilder.setString("list_item_profile_picture_url_fallback_1", input.getListItemProfilePictureUrlFallback1(0));
        Number listItemProgress1 = input.getListItemProgressBarFilledPercentage1(0);
        extraBuilder.setInt("list_item_progress_bar_filled_percentage_1", listItemProgress1 != null ? listItemProgress1.intValue() : 0);
        Long listItemId2 = input.getListItemId2(0);
        extraBuilder.setString("list_item_id_2", listItemId2 != null ? LongParser.longToString(listItemId2) : null);
        extraBuilder.setString("list_item_title_text_2", input.getListItemTitleText2(0));
        extraBuilder.setString("list_item_contact_url_list_2", input.getListItemContactUrlList2(0));
        extraBuilder.setString("list_item_contact_url_expiration_timestamp_list_2", input.getListItemContactUrlExpirationTimestampList2(0));
        extraBuilder.setString("list_item_contact_url_fallback_list_2", input.getListItemContactUrlFallbackList2(0));
        extraBuilder.setString("list_item_accessibility_text_2", input.getListItemAccessibilityText2(0));
        extraBuilder.setString("list_item_profile_picture_url_2", input.getListItemProfilePictureUrl2(0));
        extraBuilder.setString("list_item_profile_picture_url_expiration_timestamp_2", input.getListItemProfilePictureUrlExpirationTimestamp2(0));
        extraBuilder.setString("list_item_profile_picture_url_fallback_2", input.getListItemProfilePictureUrlFallback2(0));
        Number listItemProgress2 = input.getListItemProgressBarFilledPercentage2(0);
        extraBuilder.setInt("list_item_progress_bar_filled_percentage_2", listItemProgress2 != null ? listItemProgress2.intValue() : 0);
        Number listItemTotalCount2 = input.getListItemTotalCount2(0);
        extraBuilder.setInt("list_item_total_count_2", listItemTotalCount2 != null ? listItemTotalCount2.intValue() : 0);
        Long listItemId3 = input.getListItemId3(0);
        extraBuilder.setString("list_item_id_3", listItemId3 != null ? LongParser.longToString(listItemId3) : null);
        extraBuilder.setString("list_item_title_text_3", input.getListItemTitleText3(0));
        extraBuilder.setString("list_item_contact_url_list_3", input.getListItemContactUrlList3(0));
        extraBuilder.setString("list_item_contact_url_expiration_timestamp_list_3", input.getListItemContactUrlExpirationTimestampList3(0));
        extraBuilder.setString("list_item_contact_url_fallback_list_3", input.getListItemContactUrlFallbackList3(0));
        extraBuilder.setString("list_item_accessibility_text_3", input.getListItemAccessibilityText3(0));
        extraBuilder.setString("list_item_profile_picture_url_3", input.getListItemProfilePictureUrl3(0));
        extraBuilder.setString("list_item_profile_picture_url_expiration_timestamp_3", input.getListItemProfilePictureUrlExpirationTimestamp3(0));
        extraBuilder.setString("list_item_profile_picture_url_fallback_3", input.getListItemProfilePictureUrlFallback3(0));
        Number listItemProgress3 = input.getListItemProgressBarFilledPercentage3(0);
        extraBuilder.setInt("list_item_progress_bar_filled_percentage_3", listItemProgress3 != null ? listItemProgress3.intValue() : 0);
        Number listItemTotalCount3 = input.getListItemTotalCount3(0);
        extraBuilder.setInt("list_item_total_count_3", listItemTotalCount3 != null ? listItemTotalCount3.intValue() : 0);
        extraBuilder.setString("avatar_view_title_list", input.getAvatarViewTitleList(0));
        extraBuilder.setString("avatar_view_url_list", input.getAvatarViewUrlList(0));
        extraBuilder.setString("avatar_view_url_expiration_timestamp_list", input.getAvatarViewUrlExpirationList(0));
        extraBuilder.setString("avatar_view_url_fallback_list", input.getAvatarViewUrlFallbackList(0));
        extraBuilder.setString("avatar_view_accessibility_label", input.getAvatarViewAccessibilityLabel(0));
        extraBuilder.setString("avatar_view_context_text", input.getAvatarViewContextText(0));
        extraBuilder.setString("music_preview_country_restrictions", input.getMusicPreviewCountryRestrictions(0));
        extraBuilder.setString("music_preview_url", input.getMusicPreviewUrl(0));
        extraBuilder.setString("music_preview_url_type", input.getMusicPreviewUrlType(0));
        // Both segment counts default to 0, so a row without a segmented progress bar stores 0 of
        // 0.
        Number numOfSegments = input.getSegmentedProgressBarNumOfSegments(0);
        extraBuilder.setInt("segmented_progress_bar_num_of_segments", numOfSegments != null ? numOfSegments.intValue() : 0);
        Number numOfFilledSegments = input.getSegmentedProgressBarNumOfFilledSegments(0);
        extraBuilder.setInt("segmented_progress_bar_num_of_filled_segments", numOfFilledSegments != null ? numOfFilledSegments.intValue() : 0);
        extraBuilder.setString("social_proof_data", input.getSocialProofData(0));
        extraBuilder.setString("overlay_text", input.getOverlayText(0));
        // ctaLayoutStyle stays null when the column is null, so setEnum receives null. Code 0
        // gives HORIZONTAL_IF_POSSIBLE, 1 gives ALWAYS_VERTICAL, and any other code gives
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        CtaLayoutStyle ctaLayoutStyle = null;
        Number ctaLayoutCode = input.getCtaLayoutStyle(0);
        if (!(ctaLayoutCode == null)) {
            switch (ctaLayoutCode.intValue()) {
                case 0:
                    ctaLayoutStyle = CtaLayoutStyle.HORIZONTAL_IF_POSSIBLE;
                    break;
                case 1:
                    ctaLayoutStyle = CtaLayoutStyle.ALWAYS_VERTICAL;
                    break;
                default:
                    ctaLayoutStyle = CtaLayoutStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    break;
            }
        }
        extraBuilder.setEnum(ctaLayoutStyle, "cta_layout_style");
        // Comparing against Boolean true treats a null column as false. The same value drives both
        // autoplay and looping, so a video that autoplays also loops.
        boolean autoplayEnabled = Boolean.valueOf(true).equals(input.getAutoplayEnabled(0));
        extraBuilder.setBoolean("should_autoplay_video", autoplayEnabled);
        extraBuilder.setBoolean("should_loop_video", autoplayEnabled);
        // Share treatment codes 1 to 7 map to LazyMode values. A null column or any other code
        // leaves LazyMode.NONE.
        Number shareTreatmentCode = input.getShareTreatmentType(0);
        Number treatmentTypeExtension = LazyMode.NONE;
        if (shareTreatmentCode != null) {
            switch (shareTreatmentCode.intValue()) {
                case 1:
                    treatmentTypeExtension = LazyMode.PRIVATE;
                    break;
                case 2:
                    treatmentTypeExtension = LazyMode.SENSITIVE;
                    break;
                case 3:
                    treatmentTypeExtension = LazyMode.MISINFORMATION;
                    break;
                case 4:
                    treatmentTypeExtension = LazyMode.MEDIA_LABEL;
                    break;
                case 5:
                    treatmentTypeExtension = LazyMode.POST_COVER;
                    break;
                case 6:
                    treatmentTypeExtension = LazyMode.POST_LABEL;
                    break;
                case 7:
                    treatmentTypeExtension = LazyMode.WARNING_SCREENS;
                    break;
            }
        }
        String treatmentNameExtension = input.getShareTreatmentName(0);
        // A null treatment name becomes the empty string before it is written.
        if (treatmentNameExtension == null) {
            treatmentNameExtension = "";
        }
        input.getShareTreatmentExtra(0);
        this.treatmentConfigProvider.provider.get();
        Tree treatment = null;
        // A ShareInformTreatment tree is built only when the chosen value's intValue is 4, 5, 6 or
        // 7. For any other value, share_inform_treatment is set to null. The inner switch turns
        // the value into a type name and falls back to NONE.
        switch (treatmentTypeExtension.intValue()) {
            case 4:
            case 5:
            case 6:
            case 7:
                TreeBuilderJNI treatmentBuilder = (TreeBuilderJNI) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("ShareInformTreatment", GenericTreeBuilder.class, 2078139175);
                treatmentBuilder.setString("share_treatment_name", treatmentNameExtension);
                String treatmentTypeName;
                switch (treatmentTypeExtension.intValue()) {
                    case 1:
                        treatmentTypeName = "PRIVATE";
                        break;
                    case 2:
                        treatmentTypeName = "SENSITIVE";
                        break;
                    case 3:
                        treatmentTypeName = "MISINFORMATION";
                        break;
                    case 4:
                        treatmentTypeName = "MEDIA_LABEL";
                        break;
                    case 5:
                        treatmentTypeName = "POST_COVER";
                        break;
                    case 6:
                        treatmentTypeName = "POST_LABEL";
                        break;
                    case 7:
                        treatmentTypeName = "WARNING_SCREENS";
                        break;
                    default:
                        treatmentTypeName = "NONE";
                        break;
                }
                treatmentBuilder.setString("share_treatment_type", treatmentTypeName);
                treatment = treatmentBuilder.getResult(GraphQlTreeType.class, 2078139175);
                break;
        }
        extraBuilder.setTree("share_inform_treatment", treatment);
        int stateIndicatorCode = input.getStateIndicatorCode(0);
        // State indicator codes 20, 40 and 60 map to PENDING, and every other code writes null.
        extraBuilder.setEnum(!(stateIndicatorCode == 20 || stateIndicatorCode == 40 || stateIndicatorCode == 60) ? null : StateIndicator.PENDING, "state_indicator");
        return (ExtraFieldsTree) extraBuilder.getResult(ExtraFieldsTree.class, -1368874338);
    }

    /**
     * Entry point. It requires at least one row with content type 7, then picks a template by
     * template type, with null counting as 0. Type 1 with cql builds a horizontally scrolled
     * carousel and type 10 with cql a shared stack. The remaining cases produce a DXMA, a
     * prompt-response or a generic template. The chosen template is wrapped with the attachment
     * fbid and forwardable flag. When cql is null, types 1, 10 and 15 fall through to the last
     * group.
     */
    public final AttachmentTree buildAttachment(AttachmentRowSource cql, CqlRowSource input) {
        // An empty row set or any other content type is rejected before any tree work, by throwing
        // the exception that CollectionFactory.createException() returns.
        if (input.getCount() <= 0 || input.getContentType(0) != 7) {
            throw CollectionFactory.createException();
        }
        Number templateType = input.getTemplateType(0);
        if (templateType == null) {
            templateType = 0;
        }
        TemplateElement template;
        if (cql != null && templateType.intValue() == 1) {
            ImmutableList.Builder subattachments = ImmutableList.builder();
            Number xmaContentType = input.getXmaContentType(0);
            // Children use the reels style when the row's xma content type is 3009, and the
            // generic template style otherwise, including when the column is null.
            StyleKind childStyle = xmaContentType != null && xmaContentType.intValue() == 3009 ? StyleKind.REELS_XMA : StyleKind.MESSENGER_GENERIC_TEMPLATE;
            int count = cql.getCount();
            // One child StoryAttachmentTree is built per cql row, in cql order. Each child gets
            // its own image media, which may be null, and its own extra info from buildExtraInfo.
            for (int index = 0; index < count; index++) {
                GenericTreeBuilder childBuilder = StoryAttachmentTree.newBuilder();
                childBuilder.setEnumList(ImmutableList.of(childStyle), "style_list");
                childBuilder.setString("title", cql.getTitle(index));
                childBuilder.setString("subtitle", cql.getSubtitle(index));
                childBuilder.setTree("media", buildImageMedia(cql, index));
                childBuilder.setString("url", cql.getActionUrl(index));
                childBuilder.setTree("messenger_generic_xma_template_extra_info", buildExtraInfo(cql, input, index));
                subattachments.add(childBuilder.getResult(StoryAttachmentTree.class, -548190323));
            }
            String subtitle = input.getSubtitle(0);
            String captionBodyText = input.getCaptionBodyText(0);
            String sourceText = input.getSourceText(0);
            // The source text tree is built even when the source text is null, while the
            // description tree is built only when a description is present.
            TreeBuilderJNI sourceBuilder = TextTree.newBuilder();
            sourceBuilder.setString("text", sourceText);
            Tree source = sourceBuilder.getResult(TextTree.class, -389312696);
            Tree description;
            if (input.getDescription(0) == null) {
                description = null;
            } else {
                TreeBuilderJNI descriptionBuilder = DescriptionTree.newBuilder();
                descriptionBuilder.setString("text", input.getDescription(0));
                description = descriptionBuilder.getResult(DescriptionTree.class, 1469243950);
            }
            GenericTreeBuilder templateBuilder = TemplateElement.newBuilder();
            templateBuilder.setEnumList(ImmutableList.of(StyleKind.H_SCROLL), "style_list");
            templateBuilder.setString("title", input.getTitle(0));
            templateBuilder.setString("subtitle", subtitle);
            templateBuilder.setString("caption_body_text", captionBodyText);
            templateBuilder.setTree("source", source);
            templateBuilder.setTree("description", description);
            templateBuilder.setString("url", input.getActionUrl(0));
            templateBuilder.setTreeList("subattachments", subattachments.build());
            // The parent row's extra fields are built once for the whole carousel, separately from
            // each child's extra info.
            templateBuilder.setTree("messenger_generic_xma_template_extra_info", buildTemplateExtraFields(input));
            template = templateBuilder.buildTemplate();
        } else if (cql != null && templateType.intValue() == 10) {
            ImmutableList.Builder subattachments = ImmutableList.builder();
            int count = cql.getCount();
            for (int index = 0; index < count; index++) {
                MediaTree mediaTree = buildImageMedia(cql, index);
                TreeBuilderJNI childBuilder = StoryAttachmentTree.newBuilder();
                childBuilder.setString("title", cql.getTitle(index));
                childBuilder.setString("subtitle", cql.getSubtitle(index));
                childBuilder.setString("url", cql.getActionUrl(index));
                childBuilder.setTree("media", mediaTree);
                childBuilder.setTree("messenger_generic_xma_template_extra_info", buildExtraInfo(cql, input, index));
                subattachments.add(childBuilder.getResult(StoryAttachmentTree.class, -548190323));
            }
            String sourceText = input.getSourceText(0);
            TreeBuilderJNI sourceBuilder = TextTree.newBuilder();
            sourceBuilder.setString("text", sourceText);
            Tree source = sourceBuilder.getResult(TextTree.class, -389312696);
            Tree description;
            if (input.getDescription(0) == null) {
                description = null;
            } else {
                TreeBuilderJNI descriptionBuilder = DescriptionTree.newBuilder();
                descriptionBuilder.setString("text", input.getDescription(0));
                description = descriptionBuilder.getResult(DescriptionTree.class, 1469243950);
            }
            TreeBuilderJNI layoutBuilder = GraphQlTreeType.newBuilder();
            layoutBuilder.setString("layout_type", "ADMIN");
            Tree layoutInfo = layoutBuilder.getResult(GraphQlTreeType.class, -1874146071);
            GenericTreeBuilder templateBuilder = TemplateElement.newBuilder();
            templateBuilder.setEnumList(ImmutableList.of(StyleKind.SHARED_STACK), "style_list");
            templateBuilder.setTree("source", source);
            templateBuilder.setTree("description", description);
            templateBuilder.setString("title", input.getTitle(0));
            templateBuilder.setString("subtitle", input.getSubtitle(0));
            templateBuilder.setString("caption_body_text", input.getCaptionBodyText(0));
            templateBuilder.setString("url", input.getActionUrl(0));
            templateBuilder.setTree("messenger_generic_xma_template_extra_info", buildTemplateExtraFields(input));
            templateBuilder.setTreeList("subattachments", subattachments.build());
            templateBuilder.setTree("xma_layout_info", layoutInfo);
            template = templateBuilder.buildTemplate();
        } else {
            // Template type 15 counts as the list DXMA only when cql is present. Without cql it is
            // handled by the checks below like any other type.
            boolean isListTemplate = cql != null && templateType.intValue() == 15;
            int templateTypeValue = templateType.intValue();
            if (!isListTemplate) {
                this.xmaFlagProvider.provider.get();
            }
            // The DXMA branch runs for a list template, or for type 12 when cql is present or cta1
            // has an id and the type xma_view_messenger_community_event. For example, cql null,
            // type 12 and cta1 id 5 with that type take this branch. With cql null, type 12 and no
            // cta1 id, the code falls to the generic template at the end.
            if (isListTemplate || !((cql == null && (input.getCta1Id(0) == null || !"xma_view_messenger_community_event".equals(input.getCta1Type(0)))) || templateTypeValue != 12)) {
                ExtraFieldsTree extraInfo = buildTemplateExtraFields(input);
                Tree description;
                if (input.getDescription(0) == null) {
                    description = null;
                } else {
                    TreeBuilderJNI descriptionBuilder = DescriptionTree.newBuilder();
                    descriptionBuilder.setString("text", input.getDescription(0));
                    description = descriptionBuilder.getResult(DescriptionTree.class, 1469243950);
                }
                // List templates get the resolver through LazyProvider4.resolve, while the type-12
                // case reads it from the provider directly.
                MediaTree media = buildMedia(isListTemplate ? (MediaUrlResolver2) LazyProvider4.resolve(this.textFormatterProvider) : (MediaUrlResolver2) this.textFormatterProvider.provider.get(), input);
                String subtitle = input.getSubtitle(0);
                String sourceText = input.getSourceText(0);
                String captionBodyText = input.getCaptionBodyText(0);
                // The primary URL wins unless it is null or empty, in which case the action URL is
                // used.
                String url = input.getPrimaryUrl(0);
                if (url == null || url.length() == 0) {
                    url = input.getActionUrl(0);
                }
                TreeBuilderJNI sourceBuilder = TextTree.newBuilder();
                sourceBuilder.setString("text", sourceText);
                Tree source = sourceBuilder.getResult(TextTree.class, -389312696);
                TreeBuilderJNI layoutBuilder = GraphQlTreeType.newBuilder();
                layoutBuilder.setString("layout_type", "ADMIN");
                Tree layoutInfo = layoutBuilder.getResult(GraphQlTreeType.class, -1874146071);
                GenericTreeBuilder templateBuilder = TemplateElement.newBuilder();
                // List templates get LIST_DXMA and all others here get STANDARD_DXMA. Both always
                // carry the ADMIN layout.
                templateBuilder.setEnumList(ImmutableList.of(isListTemplate ? StyleKind.LIST_DXMA : StyleKind.STANDARD_DXMA), "style_list");
                templateBuilder.setString("title", input.getTitle(0));
                templateBuilder.setString("subtitle", subtitle);
                templateBuilder.setString("caption_body_text", captionBodyText);
                templateBuilder.setTree("source", source);
                templateBuilder.setTree("description", description);
                templateBuilder.setTree("media", media);
                templateBuilder.setString("url", url);
                templateBuilder.setTree("messenger_generic_xma_template_extra_info", extraInfo);
                templateBuilder.setTree("xma_layout_info", layoutInfo);
                template = templateBuilder.buildTemplate();
            } else if (templateTypeValue == 22) {
                GenericTreeBuilder templateBuilder = TemplateElement.newBuilder();
                templateBuilder.setEnumList(ImmutableList.of(StyleKind.PROMPT_RESPONSE_REPLY), "style_list");
                template = templateBuilder.buildTemplate();
            } else {
                // The generic template handles every case not matched above. It uses the same
                // primary-or-action URL rule as the DXMA branch.
                ExtraFieldsTree extraInfo = buildTemplateExtraFields(input);
                Tree description;
                if (input.getDescription(0) == null) {
                    description = null;
                } else {
                    TreeBuilderJNI descriptionBuilder = DescriptionTree.newBuilder();
                    descriptionBuilder.setString("text", input.getDescription(0));
                    description = descriptionBuilder.getResult(DescriptionTree.class, 1469243950);
                }
                MediaTree media = buildMedia((MediaUrlResolver2) this.textFormatterProvider.provider.get(), input);
                String subtitle = input.getSubtitle(0);
                String captionBodyText = input.getCaptionBodyText(0);
                String sourceText = input.getSourceText(0);
                Number layoutTemplateType = input.getTemplateType(0);
                String primaryUrl = input.getPrimaryUrl(0);
                String url = primaryUrl == null || primaryUrl.length() == 0 ? input.getActionUrl(0) : primaryUrl;
                TreeBuilderJNI sourceBuilder = TextTree.newBuilder();
                sourceBuilder.setString("text", sourceText);
                Tree source = sourceBuilder.getResult(TextTree.class, -389312696);
                GenericTreeBuilder templateBuilder = TemplateElement.newBuilder();
                templateBuilder.setEnumList(ImmutableList.of(StyleKind.MESSENGER_GENERIC_TEMPLATE), "style_list");
                templateBuilder.setString("title", input.getTitle(0));
                templateBuilder.setString("subtitle", subtitle);
                templateBuilder.setString("caption_body_text", captionBodyText);
                templateBuilder.setTree("source", source);
                templateBuilder.setTree("description", description);
                templateBuilder.setTree("media", media);
                templateBuilder.setString("url", url);
                templateBuilder.setTree("messenger_generic_xma_template_extra_info", extraInfo);
                // The template type is re-read from the row here rather than taken from the
                // defaulted templateType, so a null column skips the layout. Only type 2 adds the
                // ADMIN layout.
                if (layoutTemplateType != null && layoutTemplateType.intValue() == 2) {
                    TreeBuilderJNI layoutBuilder = GraphQlTreeType.newBuilder();
                    layoutBuilder.setString("layout_type", "ADMIN");
                    templateBuilder.setTree("xma_layout_info", layoutBuilder.getResult(GraphQlTreeType.class, -1874146071));
                }
                template = templateBuilder.buildTemplate();
            }
        }
        // Every branch ends here. The attachment id and forwardable flag come from row 0, and the
        // chosen template is set as story_attachment.
        GenericTreeBuilder attachmentBuilder = AttachmentTree.newBuilder();
        attachmentBuilder.setString("id", input.getAttachmentFbid(0));
        attachmentBuilder.setTree("story_attachment", template);
        attachmentBuilder.setBoolean("is_forwardable", input.isForwardable(0));
        return attachmentBuilder.buildStoryAttachment();
    }
}
