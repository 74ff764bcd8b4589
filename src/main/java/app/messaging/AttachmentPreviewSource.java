/*
 * Maps one attachment row, read through a CqlRowSource at index 0, onto the fields of
 * MediaItemFields. Most getters walk the same null-guarded chain (attachment, media, payload, then
 * one GraphQL node) and read one JSON field from that node. When any link or the field is missing,
 * they return the matching source.getFallback… value instead. The URI getters choose a route from
 * the row's number at index 0 and from isStickerType, then pass text and the row's source
 * timestamp to an AttachmentResolver looked up by id. getPlaybackState builds an avatar stack from
 * an extension node, or else an overlay. The class keeps no mutable state of its own; INSTANCE and
 * provider are the only shared fields.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.threadview.model.photo.RefreshableMedia;

import java.lang.reflect.InvocationTargetException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class AttachmentPreviewSource implements MediaItemFields {
    /**
     * Shared instance built through the int constructor, whose argument is ignored; since no
     * getter keeps per-row state, one instance can serve every row.
     */
    public static final AttachmentPreviewSource INSTANCE = new AttachmentPreviewSource(0);
    /**
     * Provider created once from a numeric id; getLabel resolves its resources through it, so it
     * must be usable before any label is read.
     */
    public static final ServiceProvider provider = ProviderFactory.create(114918);

    public AttachmentPreviewSource() {
    }

    /**
     * True only when the number at index 0 is present and its int value is exactly 3014; a null
     * number counts as false. getWidth, getLabel, getFullUri and getThumbnailUri all consult this
     * test.
     */
    public static final boolean isStickerType(CqlRowSource source) {
        Number number = source.getNumber(0);
        return number != null && number.intValue() == 3014;
    }

    /**
     * Returns 1 when the row passes isStickerType or its number at index 0 equals 3049, and 0
     * otherwise. For example, a number of 3049 gives 1, and a null number gives 0.
     */
    @Override
    public int getWidth(CqlRowSource source) {
        if (!isStickerType(source)) {
            Number number = source.getNumber(0);
            if (number == null || number.intValue() != 3049) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Uses the same two-value test as getWidth, so a row gets a width of 1 exactly when it gets a
     * label. Matching rows get a localized string from the resources behind provider; all other
     * rows get null.
     */
    @Override
    public String getLabel(CqlRowSource source) {
        if (!isStickerType(source)) {
            Number number = source.getNumber(0);
            if (number == null || number.intValue() != 3049) {
                return null;
            }
        }
        return MessagingHelpers.resolveResources(provider).getString(2132018359);
    }

    /**
     * Reads action_url from the payload's primary node. A null at any step of the attachment,
     * media, payload, node chain, or an absent field, returns getFallbackSubtitle(0). The
     * primary-node getters below share this shape and differ only in the field read.
     */
    @Override
    public String getSubtitle(CqlRowSource source) {
        String actionUrl;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode primaryNode = payload != null ? payload.getPrimaryNode() : null;
        return (primaryNode == null || (actionUrl = primaryNode.getStringValue("action_url")) == null) ? source.getFallbackSubtitle(0) : actionUrl;
    }

    /**
     * Reports the primary node's icon_type as an enum ordinal, so the number follows the enum's
     * declaration order. Only a null result from getEnumValue leads to getFallbackRank. Any enum
     * value, including one equal to the default passed in, is returned as its ordinal.
     */
    @Override
    public Integer getRank(CqlRowSource source) {
        IconType iconType;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode primaryNode = payload != null ? payload.getPrimaryNode() : null;
        return (primaryNode == null || (iconType = (IconType) primaryNode.getEnum("icon_type", IconType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) == null) ? source.getFallbackRank(0) : Integer.valueOf(iconType.ordinal());
    }

    /**
     * Primary node's native_url; a missing chain link or field gives getFallbackThumbnailKey(0).
     */
    @Override
    public String getThumbnailKey(CqlRowSource source) {
        String stringValue;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode primaryNode = payload != null ? payload.getPrimaryNode() : null;
        return (primaryNode == null || (stringValue = primaryNode.getStringValue("native_url")) == null) ? source.getFallbackThumbnailKey(0) : stringValue;
    }

    /**
     * Parses the primary node's target_id string into a Long. A missing id, or one that
     * StringParsing.toLongOrNull turns into null, yields getFallbackTimestamp(0). A target_id of
     * "123" gives 123L.
     */
    @Override
    public Long getTimestamp(CqlRowSource source) {
        Long longOrNull;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode primaryNode = payload != null ? payload.getPrimaryNode() : null;
        String targetId = primaryNode != null ? primaryNode.getStringValue("target_id") : null;
        return (targetId == null || (longOrNull = LongParser.toLongOrNull(targetId)) == null) ? source.getFallbackTimestamp(0) : longOrNull;
    }

    /**
     * Primary node's title, or getFallbackSender(0) when the chain or field is missing.
     */
    @Override
    public String getSender(CqlRowSource source) {
        String stringValue;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode primaryNode = payload != null ? payload.getPrimaryNode() : null;
        return (primaryNode == null || (stringValue = primaryNode.getStringValue("title")) == null) ? source.getFallbackSender(0) : stringValue;
    }

    /**
     * Turns the primary node's call-to-action into a label with CtaFactory.resolveActionLabel. A
     * missing node, a missing action, a null label, or a label equal to CtaFactory.UNSET_LABEL all
     * return getFallbackMimeType(0).
     */
    @Override
    public String getMimeType(CqlRowSource source) {
        ActionType callToAction;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        CallToActionNode primaryNode = payload != null ? payload.getPrimaryNode() : null;
        if (primaryNode != null && (callToAction = primaryNode.getCallToAction()) != null) {
            String strResolveActionLabel = CtaFactory.resolveActionLabel(callToAction, primaryNode);
            return (NullChecks.areEqual(strResolveActionLabel, CtaFactory.UNSET_LABEL) || strResolveActionLabel == null) ? source.getFallbackMimeType(0) : strResolveActionLabel;
        }
        return source.getFallbackMimeType(0);
    }

    /**
     * Same as getSubtitle but reads the secondary node; the secondary-node getters mirror the
     * primary ones field for field.
     */
    @Override
    public String getCaption(CqlRowSource source) {
        String stringValue;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode secondaryNode = payload != null ? payload.getSecondaryNode() : null;
        return (secondaryNode == null || (stringValue = secondaryNode.getStringValue("action_url")) == null) ? source.getFallbackCaption(0) : stringValue;
    }

    /**
     * Secondary node's icon_type ordinal, with the same null-only fallback rule as getRank.
     */
    @Override
    public Integer getDuration(CqlRowSource source) {
        IconType iconType;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode secondaryNode = payload != null ? payload.getSecondaryNode() : null;
        return (secondaryNode == null || (iconType = (IconType) secondaryNode.getEnum("icon_type", IconType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) == null) ? source.getFallbackDuration(0) : Integer.valueOf(iconType.ordinal());
    }

    /**
     * Secondary node's native_url, else getFallbackSourceName(0).
     */
    @Override
    public String getSourceName(CqlRowSource source) {
        String stringValue;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode secondaryNode = payload != null ? payload.getSecondaryNode() : null;
        return (secondaryNode == null || (stringValue = secondaryNode.getStringValue("native_url")) == null) ? source.getFallbackSourceName(0) : stringValue;
    }

    /**
     * Secondary node's target_id parsed to a Long as in getTimestamp; an unparsable id yields
     * getFallbackFileSize(0).
     */
    @Override
    public Long getFileSize(CqlRowSource source) {
        Long longOrNull;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode secondaryNode = payload != null ? payload.getSecondaryNode() : null;
        String targetId = secondaryNode != null ? secondaryNode.getStringValue("target_id") : null;
        return (targetId == null || (longOrNull = LongParser.toLongOrNull(targetId)) == null) ? source.getFallbackFileSize(0) : longOrNull;
    }

    /**
     * Secondary node's title, else getFallbackChecksum(0).
     */
    @Override
    public String getChecksum(CqlRowSource source) {
        String stringValue;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode secondaryNode = payload != null ? payload.getSecondaryNode() : null;
        return (secondaryNode == null || (stringValue = secondaryNode.getStringValue("title")) == null) ? source.getFallbackChecksum(0) : stringValue;
    }

    /**
     * Secondary node's call-to-action label, resolved and screened for UNSET_LABEL exactly as in
     * getMimeType.
     */
    @Override
    public String getAltText(CqlRowSource source) {
        ActionType callToAction;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        CallToActionNode secondaryNode = payload != null ? payload.getSecondaryNode() : null;
        if (secondaryNode != null && (callToAction = secondaryNode.getCallToAction()) != null) {
            String strResolveActionLabel = CtaFactory.resolveActionLabel(callToAction, secondaryNode);
            return (NullChecks.areEqual(strResolveActionLabel, CtaFactory.UNSET_LABEL) || strResolveActionLabel == null) ? source.getFallbackAltText(0) : strResolveActionLabel;
        }
        return source.getFallbackAltText(0);
    }

    /**
     * Tertiary-node counterpart of getSubtitle: action_url, else getFallbackOwnerId(0).
     */
    @Override
    public String getOwnerId(CqlRowSource source) {
        String stringValue;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode tertiaryNode = payload != null ? payload.getTertiaryNode() : null;
        return (tertiaryNode == null || (stringValue = tertiaryNode.getStringValue("action_url")) == null) ? source.getFallbackOwnerId(0) : stringValue;
    }

    /**
     * Tertiary node's icon_type ordinal; only a null enum result uses getFallbackHeight(0).
     */
    @Override
    public Integer getHeight(CqlRowSource source) {
        IconType iconType;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode tertiaryNode = payload != null ? payload.getTertiaryNode() : null;
        return (tertiaryNode == null || (iconType = (IconType) tertiaryNode.getEnum("icon_type", IconType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) == null) ? source.getFallbackHeight(0) : Integer.valueOf(iconType.ordinal());
    }

    /**
     * Tertiary node's native_url, else getFallbackPreviewKey(0).
     */
    @Override
    public String getPreviewKey(CqlRowSource source) {
        String stringValue;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode tertiaryNode = payload != null ? payload.getTertiaryNode() : null;
        return (tertiaryNode == null || (stringValue = tertiaryNode.getStringValue("native_url")) == null) ? source.getFallbackPreviewKey(0) : stringValue;
    }

    /**
     * Tertiary node's target_id parsed to a Long, else getFallbackCreatedAt(0).
     */
    @Override
    public Long getCreatedAt(CqlRowSource source) {
        Long longOrNull;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode tertiaryNode = payload != null ? payload.getTertiaryNode() : null;
        String targetId = tertiaryNode != null ? tertiaryNode.getStringValue("target_id") : null;
        return (targetId == null || (longOrNull = LongParser.toLongOrNull(targetId)) == null) ? source.getFallbackCreatedAt(0) : longOrNull;
    }

    /**
     * Tertiary node's title, else getFallbackLocation(0).
     */
    @Override
    public String getLocation(CqlRowSource source) {
        String stringValue;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode tertiaryNode = payload != null ? payload.getTertiaryNode() : null;
        return (tertiaryNode == null || (stringValue = tertiaryNode.getStringValue("title")) == null) ? source.getFallbackLocation(0) : stringValue;
    }

    /**
     * Tertiary node's call-to-action label, with the same UNSET_LABEL and null screening, else
     * getFallbackTag(0).
     */
    @Override
    public String getTag(CqlRowSource source) {
        ActionType callToAction;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        CallToActionNode tertiaryNode = payload != null ? payload.getTertiaryNode() : null;
        if (tertiaryNode != null && (callToAction = tertiaryNode.getCallToAction()) != null) {
            String strResolveActionLabel = CtaFactory.resolveActionLabel(callToAction, tertiaryNode);
            return (NullChecks.areEqual(strResolveActionLabel, CtaFactory.UNSET_LABEL) || strResolveActionLabel == null) ? source.getFallbackTag(0) : strResolveActionLabel;
        }
        return source.getFallbackTag(0);
    }

    /**
     * Tries up to three routes in order. A row whose number is 3010 and which fails isStickerType
     * resolves a PREVIEW variant from its preview text and never reads the payload. Otherwise it
     * tries the favicon_ls_icon of the attachment_intention node. If that gives no URI, a payload
     * with attribution resolves a HEADER_ATTRIBUTION variant. Only a payload without attribution
     * falls back to parsing getFallbackFullUri(0).
     */
    @Override
    public Uri getFullUri(FbUserSession fbUserSession, CqlRowSource source) {
        Uri uriResolveUri;
        Number number = source.getNumber(0);
        if (number != null && number.intValue() == 3010 && !isStickerType(source)) {
            // The resolver is looked up on every call rather than held in a field.
            AttachmentResolver attachmentResolver = (AttachmentResolver) ServiceLocator.resolve(82123);
            String previewSourceText = source.getPreviewSourceText(0);
            // Empty preview text ends the call with null; it does not fall through to the favicon
            // or attribution routes.
            if (previewSourceText.length() <= 0) {
                return null;
            }
            return attachmentResolver.resolveAttachmentUri(fbUserSession, MediaVariant.PREVIEW, previewSourceText, null, source.getSourceTimestamp(0));
        }
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode intentionNode = payload != null ? payload.getGraphQlNode(AttachmentIntention.class, "attachment_intention") : null;
        if (intentionNode != null) {
            JSONObject json = intentionNode.json;
            // isNull is checked first because org.json's optString would turn a JSON null into the
            // text "null", which would then be resolved as if it were an icon.
            String faviconIcon = json.isNull("favicon_ls_icon") ? null : json.optString("favicon_ls_icon");
            // A null result here, like a missing intention node, sends the call on to the
            // attribution and fallback routes below.
            uriResolveUri = faviconIcon != null ? InternalHelpers.resolveUri(faviconIcon, CtaFactory.DEFAULT_OPTIONS) : null;
        } else {
            uriResolveUri = null;
        }
        if (uriResolveUri == null) {
            // In the attribution branch, null or empty attribution text returns null, and the
            // stored fallback URI is not tried.
            if (CtaFactory.hasAttribution(payload)) {
                String attributionText = source.getAttributionText(0);
                if (attributionText == null || attributionText.length() == 0) {
                    return null;
                }
                AttachmentResolver attachmentResolver = (AttachmentResolver) ServiceLocator.resolve(82123);
                return attachmentResolver.resolveAttachmentUri(fbUserSession, MediaVariant.HEADER_ATTRIBUTION, attributionText, null, source.getSourceTimestamp(0));
            }
            String fallbackFullUri = source.getFallbackFullUri(0);
            if (fallbackFullUri != null) {
                // Only SecurityException and UnsupportedOperationException from parsing are turned
                // into null; any other exception propagates to the caller.
                try {
                    return ParserUtils.parseUri(fallbackFullUri);
                } catch (SecurityException | UnsupportedOperationException unused) {
                    return null;
                }
            }
            return null;
        }
        return uriResolveUri;
    }

    /**
     * Returns null for any row whose number at index 0 is 2005. For other rows, it resolves a
     * HEADER_ATTRIBUTION variant only when the payload lacks attribution, the opposite of the
     * attribution branch in getFullUri, and the attribution text is non-empty. Every other case
     * returns null.
     */
    @Override
    public Uri getPreviewUri(FbUserSession fbUserSession, CqlRowSource source) {
        Number number = source.getNumber(0);
        if (number == null || number.intValue() != 2005) {
            AttachmentData attachment = source.getAttachment(0);
            AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
            AttachmentPayload payload = media != null ? media.getPayload() : null;
            if (!CtaFactory.hasAttribution(payload)) {
                AttachmentResolver attachmentResolver = (AttachmentResolver) ServiceLocator.resolve(82123);
                String attributionText = source.getAttributionText(0);
                if (attributionText != null && attributionText.length() != 0) {
                    return attachmentResolver.resolveAttachmentUri(fbUserSession, MediaVariant.HEADER_ATTRIBUTION, attributionText, null, source.getSourceTimestamp(0));
                }
            }
        }
        return null;
    }

    /**
     * Decides the style from the style node's header_as_overlay flag first, and uses the stored
     * integer code only when that flag is absent or false.
     */
    @Override
    public AttachmentStyle getAttachmentStyle(CqlRowSource source) {
        AttachmentStyle attachmentStyle;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode styleNode = payload != null ? payload.getStyleNode() : null;
        if (styleNode != null && styleNode.getBooleanValue("header_as_overlay")) {
            attachmentStyle = AttachmentStyle.OVERLAY_PREVIEW;
        } else {
            Integer fallbackAttachmentStyle = source.getFallbackAttachmentStyle(0);
            if (fallbackAttachmentStyle == null) {
                attachmentStyle = AttachmentStyle.DEFAULT;
            } else {
                // Maps the stored code through byCode. A code with no entry gives
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, while a missing code gives DEFAULT, so the two
                // cases stay distinct.
                attachmentStyle = (AttachmentStyle) AttachmentStyle.byCode.get(fallbackAttachmentStyle);
                if (attachmentStyle == null) {
                    attachmentStyle = AttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                }
            }
        }
        return attachmentStyle;
    }

    /**
     * Reads media_attachment_count from the media metadata node. Because org.json's optInt returns
     * 0 for a missing or non-numeric key, a node without the key yields 0. The result is null only
     * when the node itself is missing.
     */
    @Override
    public Integer getOrder(CqlRowSource source) {
        MediaMetadata mediaMeta;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode node = (payload == null || (mediaMeta = payload.getMediaMeta()) == null) ? null : mediaMeta.getNode();
        if (node != null) {
            return Integer.valueOf(node.json.optInt("media_attachment_count"));
        }
        return null;
    }

    /**
     * Returns a PREVIEW-variant URI from the preview source text unless one of two skip rules
     * applies. The first rule skips plain image rows; the second skips rows that getFullUri
     * already serves with a preview.
     */
    @Override
    public Uri getThumbnailUri(FbUserSession fbUserSession, CqlRowSource source) {
        Number number;
        boolean z;
        Number number2 = source.getNumber(0);
        // z is true only for a number of 2000 or 3050 combined with a layout flag of exactly 1;
        // every other row leaves z false.
        if ((number2 != null && number2.intValue() == 2000) || ((number = source.getNumber(0)) != null && number.intValue() == 3050)) {
            Number layoutFlag = source.getLayoutFlag(0);
            z = layoutFlag != null && layoutFlag.intValue() == 1;
        } else {
            z = false;
        }
        // Rows not marked by z and not matching isStickerType get no thumbnail when their MIME
        // type starts with "image/" and both flags lie in 0..1. For example, "image/jpeg" with
        // flags 0 and 1 returns null, while a flagTwo of 2 continues to the next check.
        if (!z && !isStickerType(source)) {
            String mimeType = source.getMimeType(0);
            if (mimeType != null && mimeType.startsWith("image/")) {
                Number flagOne = source.getFlagOne(0);
                if (flagOne != null && 0 <= flagOne.intValue() && flagOne.intValue() <= 1) {
                    Number flagTwo = source.getFlagTwo(0);
                    if (flagTwo != null && 0 <= flagTwo.intValue() && flagTwo.intValue() <= 1) {
                        return null;
                    }
                }
            }
        }
        Number number3 = source.getNumber(0);
        // This is the same test getFullUri uses for its preview route, so these rows get null
        // here.
        if (number3 != null && number3.intValue() == 3010 && !isStickerType(source)) {
            return null;
        }
        // The resolver comes through a ComponentLocator built with the same id that the other URI
        // getters pass to ServiceLocator.resolve.
        ComponentLocator componentLocator = new ComponentLocator(82123);
        String previewSourceText = source.getPreviewSourceText(0);
        // Empty preview text yields null instead of a resolver call.
        if (previewSourceText.length() > 0) {
            return ((AttachmentResolver) componentLocator.get()).resolveAttachmentUri(fbUserSession, MediaVariant.PREVIEW, previewSourceText, null, source.getSourceTimestamp(0));
        }
        return null;
    }

    /**
     * Passes the display name straight through from index 0 of the source.
     */
    @Override
    public String getDisplayName(CqlRowSource source) {
        return source.getDisplayName(0);
    }

    /**
     * Converts the payload kind from CtaFactory.getKind into a status. Ordinals 0, 3 and 4 map to
     * themselves, and ordinals 1 and 2 swap, so ordinal 1 returns 2. Any other ordinal throws the
     * error from CoroutineUtils.createUnknownKindError, so a new kind needs a case here.
     */
    @Override
    public int getStatus(CqlRowSource source) {
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        int iOrdinal = CtaFactory.getKind(payload).ordinal();
        if (iOrdinal == 0) {
            return 0;
        }
        if (iOrdinal == 1) {
            return 2;
        }
        if (iOrdinal == 2) {
            return 1;
        }
        if (iOrdinal == 3) {
            return 3;
        }
        if (iOrdinal == 4) {
            return 4;
        }
        throw CoroutineUtils.createUnknownKindError();
    }

    /**
     * Follows media metadata to its playable model and wraps that model's JSON in a PlayableNode
     * to reach the inner node. It returns that node's url, or getFallbackPlayableUrl(0) when any
     * step or the field is missing.
     */
    @Override
    public String getDescription(CqlRowSource source) {
        String url;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode mediaMeta = payload != null ? payload.getMediaMeta() : null;
        GraphQlNode playableModel = mediaMeta != null ? mediaMeta.getGraphQlNode(PlayableModel.class, "playable") : null;
        GraphQlNode playableNode = playableModel != null ? new PlayableNode(playableModel.json).getPlayableNode() : null;
        return (playableNode == null || (url = playableNode.getStringValue("url")) == null) ? source.getFallbackPlayableUrl(0) : url;
    }

    /**
     * Returns the media metadata node's preview_url_list string, or null; unlike most getters, it
     * has no stored fallback.
     */
    @Override
    public String getExtension(CqlRowSource source) {
        MediaMetadata mediaMeta;
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode node = (payload == null || (mediaMeta = payload.getMediaMeta()) == null) ? null : mediaMeta.getNode();
        if (node != null) {
            return node.getStringValue("preview_url_list");
        }
        return null;
    }

    /**
     * Always returns null; no refreshable media is produced for these rows.
     */
    @Override
    public RefreshableMedia getRefreshableMedia(CqlRowSource source) {
        return null;
    }

    /**
     * Passes the access token value straight through from index 0 of the source.
     */
    @Override
    public String getAccessToken(CqlRowSource source) {
        return source.getAccessTokenValue(0);
    }

    /**
     * Returns an avatar stack when the attachment's extension node matches the type hash and its
     * config holds a non-empty avatar_views collection. Otherwise it returns an overlay built from
     * the source by XmaOverlays.from, or null when there is neither. A config with an empty avatar
     * list also falls through to the overlay.
     */
    @Override
    public XmaPollData getPlaybackState(CqlRowSource source) {
        AttachmentData attachment = source.getAttachment(0);
        if (attachment != null) {
            // The attachment object itself is cast to GraphQlNode so that its extension child can
            // be read.
            GraphQlNode extensionNode = ((GraphQlNode) attachment).getGraphQlNode(AttachmentExtension.class, "extension");
            // Only the extension model with this type hash carries avatar views
            if (extensionNode != null && GraphQlNode.getModelTypeHash(extensionNode) == -1742676370) {
                AvatarExtensionNode extension = new AvatarExtensionNode(extensionNode.json);
                GraphQlNode config = extension.getConfigNode();
                if (config != null) {
                    AbstractCollection avatarViews = config.getNodeCollection("avatar_views", AvatarViewNode.class);
                    if (avatarViews != null) {
                        // The list is created from the collection before the loop, and the loop
                        // then appends one AvatarView per element of the collection.
                        ArrayList views = CollectionHelpers.createList(avatarViews);
                        Iterator iterator = avatarViews.iterator();
                        while (iterator.hasNext()) {
                            JSONObject viewJson = GraphQlNode.nextJson(iterator);
                            NullChecks.checkNotNull(viewJson, 0);
                            String id;
                            UserKey userKey;
                            // A missing id or a JSON-null id leaves the user key null, but the
                            // view is still added to the list.
                            if (!viewJson.isNull("id") && (id = viewJson.optString("id")) != null) {
                                userKey = UserKeyFactory.fromId(id);
                            } else {
                                userKey = null;
                            }
                            String sizeName = JsonHelpers.getNullableString("size", viewJson);
                            // Unknown size names fall back to MEDIUM
                            AvatarSize size = AvatarSize.MEDIUM;
                            for (AvatarSize candidate : AvatarSize.values()) {
                                if (candidate.name().equals(sizeName)) {
                                    size = candidate;
                                    break;
                                }
                            }
                            JSONObject imageJson = viewJson.optJSONObject("image");
                            GraphQlNode imageNode = null;
                            if (imageJson != null) {
                                try {
                                    // The image node is built reflectively from its JSON. On
                                    // failure the exception is stored in the static
                                    // GraphQlNode.lastReflectionError, shared across all callers,
                                    // and the image URL stays null.
                                    imageNode = (GraphQlNode) AvatarImageNode.class.getConstructor(JSONObject.class).newInstance(imageJson);
                                } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                                    GraphQlNode.lastReflectionError = e;
                                }
                            }
                            // The url is read through an ImageNode wrapper around the image node's
                            // JSON.
                            String imageUrl = imageNode != null ? new ImageNode(imageNode.json).getStringValue("url") : null;
                            String decorType = JsonHelpers.getNullableString("view_decor_type", viewJson);
                            String footerTitle = JsonHelpers.getNullableString("view_footer_title", viewJson);
                            views.add(new AvatarView(userKey, size, imageUrl, decorType, footerTitle));
                        }
                        // An empty view list builds no stack, and control drops to the overlay
                        // route below.
                        if (!views.isEmpty()) {
                            // The config node is fetched again for each setting. A missing config,
                            // or a null from AvatarViewSpace.valueOf, selects OVERLAP.
                            GraphQlNode spaceConfig = extension.getConfigNode();
                            AvatarViewSpace space;
                            if (spaceConfig == null || (space = AvatarViewSpace.valueOf(spaceConfig.getRawStringValue("avatar_view_space"))) == null) {
                                space = AvatarViewSpace.OVERLAP;
                            }
                            GraphQlNode alignmentConfig = extension.getConfigNode();
                            String alignment = alignmentConfig != null ? alignmentConfig.getStringValue("avatar_view_alignment") : null;
                            GraphQlNode orderConfig = extension.getConfigNode();
                            // show_viewer_last defaults to false when the config node is missing.
                            boolean showViewerLast = orderConfig != null ? orderConfig.getBooleanValue("show_viewer_last") : false;
                            AvatarStack avatarStack = new AvatarStack(space, alignment, views, showViewerLast);
                            return new XmaPollData(avatarStack, null);
                        }
                    }
                }
            }
        }
        // Reached when there is no attachment, the type hash differs, or no views were built; the
        // result holds only the overlay.
        XmaOverlay overlay = XmaOverlays.from(source);
        if (overlay != null) {
            return new XmaPollData(null, overlay);
        }
        return null;
    }

    /**
     * A style node with body_as_overlay set forces priority 4. Otherwise PriorityResolver decides
     * from the attachment, which may be null, and the source.
     */
    @Override
    public Integer getPriority(CqlRowSource source) {
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        GraphQlNode styleNode = payload != null ? payload.getStyleNode() : null;
        if (styleNode != null && styleNode.getBooleanValue("body_as_overlay")) {
            return 4;
        }
        return PriorityResolver.resolver.resolve(attachment, source);
    }

    /**
     * Builds a text and decoration pair by one of two routes. With an attachment, it reads the
     * decoration type and a text from the media metadata. With no attachment, it parses the stored
     * fallback URL and returns a fixed result when the host is in a known host set.
     */
    @Override
    public LayoutInfo getLayout(CqlRowSource source) {
        Integer decorationType;
        String attributionText;
        AttachmentData attachment = source.getAttachment(0);
        if (attachment != null) {
            AttachmentMedia media = attachment.getMedia();
            AttachmentPayload payload = media != null ? media.getPayload() : null;
            // With an attachment present, a missing payload or metadata returns null; the URL
            // route below is reserved for rows that have no attachment at all.
            if (payload == null) {
                return null;
            }
            GraphQlNode node = payload.getMediaMeta();
            if (node == null) {
                return null;
            }
            SubtitleDecoration subtitleDecorationType = (SubtitleDecoration) node.getEnumValue("subtitle_decoration_type", SubtitleDecoration.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (subtitleDecorationType == null) {
                return null;
            }
            // zContains marks the two icon decorations that may take their text from subtitle when
            // source_text is absent.
            boolean zContains = ListUtils.contains(SetFactory.setOf(new SubtitleDecoration[]{SubtitleDecoration.META_AI_ICON, SubtitleDecoration.VIBES_ICON}), subtitleDecorationType);
            AttachmentMedia media2 = attachment.getMedia();
            AttachmentPayload payload2 = media2 != null ? media2.getPayload() : null;
            GraphQlNode node2 = payload2 != null ? payload2.getMediaMeta() : null;
            // The text comes from source_text first. Only the two icon decorations fall back to
            // subtitle; any other decoration without source_text returns null.
            if (node2 == null || (attributionText = node2.getStringValue("source_text")) == null) {
                if (!zContains) {
                    return null;
                }
                AttachmentMedia media3 = attachment.getMedia();
                AttachmentPayload payload3 = media3 != null ? media3.getPayload() : null;
                GraphQlNode node3 = payload3 != null ? payload3.getMediaMeta() : null;
                if (node3 == null) {
                    return null;
                }
                attributionText = node3.getStringValue("subtitle");
                if (attributionText == null) {
                    return null;
                }
            }
            // Maps the decoration's ordinal to a DecorationType constant; for example, ordinal 10
            // gives MODE_B. Ordinals 0 to 2, 5, and any above 11 return null even when text was
            // found.
            switch (subtitleDecorationType.ordinal()) {
                case 3:
                    decorationType = DecorationType.MODE_A;
                    break;
                case 4:
                    decorationType = DecorationType.MODE_G;
                    break;
                case 6:
                    decorationType = DecorationType.MODE_C;
                    break;
                case 7:
                    decorationType = DecorationType.MODE_D;
                    break;
                case 8:
                    decorationType = DecorationType.MODE_E;
                    break;
                case 9:
                    decorationType = DecorationType.MODE_F;
                    break;
                case 10:
                    decorationType = DecorationType.MODE_B;
                    break;
                case 11:
                    decorationType = DecorationType.MODE_H;
                    break;
                default:
                    return null;
            }
            return new LayoutInfo(attributionText, decorationType);
        }
        // No attachment: the stored layout URL is the only input left.
        String fallbackLayoutUrl = source.getFallbackLayoutUrl(0);
        if (fallbackLayoutUrl == null) {
            return null;
        }
        Uri uri = null;
        try {
            // Parse failures leave uri null, which returns null just below.
            uri = ParserUtils.parseUri(fallbackLayoutUrl);
        } catch (SecurityException | UnsupportedOperationException unused) {
        }
        if (uri == null) {
            return null;
        }
        String host = uri.getHost();
        // Only hosts in ThreadsHosts.HOSTS qualify. A match yields a fixed label with MODE_B, the
        // same decoration that ordinal 10 produces above.
        if (!ListUtils.contains(ThreadsHosts.HOSTS, host)) {
            return null;
        }
        return new LayoutInfo("Threads", DecorationType.MODE_B);
    }

    /**
     * Returns the media metadata node's should_hide_play_button flag as a Boolean, and null when
     * the node is missing.
     */
    @Override
    public Boolean isSelectable(CqlRowSource source) {
        AttachmentData attachment = source.getAttachment(0);
        AttachmentMedia media = attachment != null ? attachment.getMedia() : null;
        AttachmentPayload payload = media != null ? media.getPayload() : null;
        MediaMetadata mediaMeta = payload != null ? payload.getMediaMeta() : null;
        GraphQlNode node = mediaMeta != null ? mediaMeta.getNode() : null;
        if (node != null) {
            return Boolean.valueOf(node.getBooleanValue("should_hide_play_button"));
        }
        return null;
    }

    /**
     * Used only to build INSTANCE; the int argument is ignored.
     */
    public AttachmentPreviewSource(int unused) {
    }
}
