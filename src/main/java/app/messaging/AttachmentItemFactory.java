/*
 * Turns one attachment row into at most one message list item. parseAttachmentInfo first pulls the
 * ids, timestamp, capability, type and optional status number into an AttachmentInfo2.
 * buildAttachmentItems then tests the content for XMA, image group, audio group, video group,
 * sticker, file group, single image and single video, in that order, and builds only the first
 * kind it finds. Each branch gets a MediaUriBuilder from the session's lazy reference and passes
 * its URIs through buildMediaMetadataJson. Stickers use resolveStickerUrl, which tries a local
 * file, then a cached file, then a remote URI, and reports cached paths to the sync engine at most
 * once per 30 seconds per key.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateStickerLocalFileClientDelta;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope$Companion;
import com.facebook.messaging.reverb.mappers.MediaMetadataV2;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.cql.dataclasses.XmaContentRefDataclassAdapter;
import com.facebook.msys.cql.dataclasses.XmaDataclassAdapter;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.coreservice.MDCoreService;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Builds message list items from attachment rows, dispatching on the kind of attachment content
 * (XMA, image group, audio, video group, sticker, file, single image, single video).
 */
public abstract class AttachmentItemFactory {

    /** Decodes the attachment row into the shape consumed by {@link #buildAttachmentItems}. */
    public static final AttachmentInfo2 parseAttachmentInfo(AttachmentProto attachment) {
        // The message id, the remote id and the timestamp text are all required, and each missing
        // one throws IllegalStateException. They are checked in the order message id, remote id,
        // timestamp, so a row missing all three fails at the first check, before any model field
        // is read.
        String msgId = attachment.getMsgId();
        if (msgId == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The content holder and its content are optional. A null here is stored in
        // AttachmentInfo2 as the reply payload, and buildAttachmentItems then returns a
        // MessageItems whose list is null, with no error.
        AttachmentContentHolder contentHolder = attachment.getContentHolder();
        // Typed null used as xdType when field 1522149878 is absent, so a missing field stays
        // separate from a stored 0 in the returned info.
        Integer missing = null;
        AttachmentContent content = contentHolder != null ? contentHolder.getContent() : null;
        String remoteMsgId = attachment.getRemoteMsgId();
        if (remoteMsgId == null) {
            throw new IllegalStateException("Required value was null.");
        }
        String timestampText = attachment.getTimestampText();
        if (timestampText == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // Long.parseLong accepts only decimal digits with an optional sign. For example,
        // "1700000000000" parses, while an empty or non-numeric text throws NumberFormatException
        // out of this method and no info is built.
        long timestamp = Long.parseLong(timestampText);
        TreeModel model = attachment.model;
        String rawCapability = model.getStringValue(-1731749247);
        // An empty capability string becomes null, so "" and a missing value look the same later
        // on; "abc" passes through unchanged.
        String capability = rawCapability == null || rawCapability.length() <= 0 ? null : rawCapability;
        int type = model.getIntValue(605739436);
        // xdType is boxed only when the field exists. buildAttachmentItems later treats null and 0
        // alike, as no payment status, so the difference matters only to other readers of the
        // info.
        Integer xdType = model.hasFieldValue(1522149878) ? Integer.valueOf(model.getIntValue(1522149878)) : missing;
        // The constructor takes the remote id before the message id; swapping the two here would
        // silently swap every id passed to the URI builders.
        return new AttachmentInfo2(content, xdType, remoteMsgId, msgId, capability, type, timestamp);
    }

    /**
     * Builds the item list for one attachment. The result holds a one-element list when a
     * supported content kind is present, and a null list when info.replyPayload is null or no kind
     * matches. xmaPreviewText is decoded as XMA data only when the stored XMA field is null.
     * forwardTargetChatName replaces the owner id used for owner parsing. isDelayedAttachmentRetry
     * is boxed and passed on unchanged. isCroppedAttachment reaches the media URI builders.
     * isReplyTargetChat suppresses the full image when a preview exists and turns off local
     * sticker files. isOnUncroppedMessage switches many XMA labels, icons and titles.
     */
    public static final MessageItems buildAttachmentItems(FbUserSession session, AdminMessageItem messageItem,
            AttachmentInfo2 info, String xmaPreviewText, String forwardTargetChatName, int isDelayedAttachmentRetry,
            boolean isOnUncroppedMessage, boolean isCroppedAttachment, boolean isReplyTargetChat) {
        // xmaData starts as the caller's text and is replaced further down by the stored XMA
        // field, but only when the caller passed null.
        String xmaData = xmaPreviewText;
        // Fails fast on a null session, before any service lookup.
        Preconditions2.checkParameterIsNotNull(session, 0);
        // Lazy reference keyed by 196742 for this session. Every branch calls provider.get() on it
        // to reach the MediaUriBuilder, in some branches more than once per item.
        ServiceLocator7 uriBuilderRef = ServiceLocator4.getLazy(session, 196742);
        AttachmentContent content = info.replyPayload;
        // Starts as "" rather than null because the metadata helper and the item builders always
        // receive it and it is checked for non-null. Branches that make no preview leave it empty.
        String previewUri = "";
        // Stays null when nothing is built. The labeled block lets the single-video branch leave
        // early through break build without assigning an item.
        List items = null;
        build: {
            // Without reply payload content no branch runs, and the method returns MessageItems
            // holding null.
            if (content != null) {
                XmaAttachment xmaAttachment = content.getXma();
                MessageListItem item;
                // XMA branch. The rest of this block gathers the fields of the XMA, its preview
                // and icon images and up to four subattachments, then passes them all by position
                // to buildGenericItem.
                if (xmaAttachment != null) {
                    XmaContainer xmaContainer = xmaAttachment.getContainer();
                    Xma xma;
                    AttachmentItem previewImage;
                    // A missing container or XMA sets both xma and previewImage to null. Every
                    // XMA-derived field later then stays null and previewUri stays empty.
                    if (xmaContainer != null) {
                        xma = xmaContainer.getXma();
                        if (xma != null) {
                            previewImage = xma.getPreviewImage();
                            // The preview image URI uses the PREVIEW variant, the XMA image media
                            // type and the image attachment type. It takes a blur decoded from
                            // field -1640851795 and the row timestamp, and both boolean flags are
                            // false.
                            if (previewImage != null) {
                                MediaUriBuilder previewUriBuilder = (MediaUriBuilder) uriBuilderRef.provider.get();
                                String previewMsgId = info.msgId;
                                String previewRemoteMsgId = info.remoteMsgId;
                                TreeModel previewModel = previewImage.model;
                                // Media reference from seven preview model fields: six strings and
                                // one long. The same seven-field layout is used for every media
                                // reference in this method, with a different mime field per kind.
                                MediaReference previewReference = MediaReferences.create(
                                        previewModel.getStringValue(-623169136), previewModel.getStringValue(670385114),
                                        previewModel.getStringValue(-1151774156), previewModel.getStringValue(760282429),
                                        previewModel.getStringValue(-1766743613), previewModel.getStringValue(1681923784),
                                        previewModel.getLongValue(-218007404));
                                MediaType2 previewMediaType = MediaType2.MEMMediaTypeXMAImage;
                                AttachmentType previewAttachmentType = AttachmentType.MCDAttachmentTypeImage;
                                MediaVariant previewVariant = MediaVariant.PREVIEW;
                                long previewTimestamp = info.timestamp;
                                byte[] previewBlur = MediaReferences.decodeBytes(previewModel.getStringValue(-1640851795));
                                Preconditions2.checkNotNull(previewMsgId);
                                Preconditions2.checkNotNullValue(previewRemoteMsgId);
                                previewUri = MediaUriBuilder.buildMediaUri(null, previewVariant, previewAttachmentType,
                                        previewMediaType, previewReference, previewUriBuilder, previewMsgId,
                                        previewRemoteMsgId, null, null, previewBlur, previewTimestamp, false, false);
                            }
                        } else {
                            previewImage = null;
                        }
                    } else {
                        xma = null;
                        previewImage = null;
                    }
                    // XMA metadata is computed here with a null full URI, so only a preview entry
                    // can appear. The XMA attachment type value drives the bit-mask test in
                    // buildMediaMetadataJson.
                    Provider4 uriBuilderProvider = uriBuilderRef.provider;
                    MediaUriBuilder metadataUriBuilder = (MediaUriBuilder) uriBuilderProvider.get();
                    AttachmentType xmaAttachmentType = AttachmentType.MCDAttachmentTypeXMA;
                    String metadataJson = buildMediaMetadataJson(metadataUriBuilder, null, previewUri,
                            xmaAttachmentType.value);
                    // A second builder instance from the same provider, later reused for the icon
                    // image URI.
                    MediaUriBuilder uriBuilder = (MediaUriBuilder) uriBuilderProvider.get();
                    String remoteMsgId = info.remoteMsgId;
                    TreeModel xmaModel = xmaAttachment.model;
                    // xmaKind, read from the XMA attachment model, selects the default styles,
                    // preview hiding, the expiry exemption, the action subtitle, the status text
                    // and the header labels below.
                    int xmaKind = xmaModel.getIntValue(1600061626);
                    List subattachments;
                    // An XMA without subattachments gets the shared empty list, so the index
                    // lookups below return null instead of failing.
                    if (xma == null || (subattachments = xma.getSubattachments()) == null) {
                        subattachments = EmptyLists.EMPTY;
                    }
                    // The first subattachment supplies the first title and style. The style falls
                    // back to the default for xmaKind whether or not a first subattachment exists,
                    // so firstStyle is null only if the default is null.
                    AttachmentItem firstSub = (AttachmentItem) CollectionUtils.firstOrNull(subattachments);
                    String firstTitle;
                    String firstStyle;
                    if (firstSub != null) {
                        GraphTreeModel firstSubModel = firstSub.model;
                        firstTitle = TreeModel.getTitleText(firstSubModel);
                        firstStyle = TreeModel.getStyleName(firstSubModel);
                        if (firstStyle == null) {
                            firstStyle = XmaStyleDefaults.INSTANCE.getDefaultStyle(xmaKind);
                        }
                    } else {
                        firstTitle = null;
                        firstStyle = XmaStyleDefaults.INSTANCE.getDefaultStyle(xmaKind);
                    }
                    String targetIdText;
                    Long targetId;
                    // targetId is parsed in base 10 from the XMA's target id text. A missing XMA
                    // or missing text leaves it null, and so does any text LongParser.toLongOrNull
                    // does not turn into a number.
                    if (xma != null && (targetIdText = TreeModel.getTargetIdText(xma.model)) != null) {
                        targetId = LongParser.toLongOrNull(targetIdText, 10);
                    } else {
                        targetId = null;
                    }
                    Integer paymentStatusNumber;
                    PaymentStatus paymentStatus;
                    String paymentLabel;
                    int hasPaymentStatus;
                    // Resolves the payment status and its label. A nonzero xdType that
                    // PaymentStatus.forNumber maps to a status sets hasPaymentStatus to 1 and
                    // takes the label from the switch below. When that switch has no label, or the
                    // status or number is missing, the label falls back to the XMA subtitle. For
                    // example, xdType 0 gives paymentStatusNumber null, no status and the
                    // subtitle. When forNumber returns null for a nonzero number,
                    // paymentStatusNumber keeps that number even though hasPaymentStatus is 0.
                    resolvePaymentLabel: {
                        int statusNumber;
                        if ((paymentStatusNumber = info.xdType) != null
                                && (statusNumber = paymentStatusNumber.intValue()) != 0) {
                            paymentStatus = PaymentStatus.forNumber(statusNumber);
                            if (paymentStatus != null) {
                                Resources resources = (Resources) ApplicationScope.getService(114918);
                                int ordinal = paymentStatus.ordinal();
                                int labelRes;
                                // Ordinals 4 and 12 share a label, and so do 9 and 10. Ordinals 0,
                                // 5, 8, 13, 14 and anything above 19 have no case and give null,
                                // which sends control to the subtitle fallback.
                                switch (ordinal) {
                                    case 1:
                                        labelRes = 2132027888;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 2:
                                        labelRes = 2132027887;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 3:
                                        labelRes = 2132027884;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 4:
                                    case 12:
                                        labelRes = 2132027881;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 6:
                                        labelRes = 2132027886;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 7:
                                        labelRes = 2132027878;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 9:
                                    case 10:
                                        labelRes = 2132027883;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 11:
                                        labelRes = 2132027880;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 15:
                                        labelRes = 2132027885;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 16:
                                        labelRes = 2132027879;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 17:
                                        labelRes = 2132027876;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 18:
                                        labelRes = 2132027882;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    case 19:
                                        labelRes = 2132027877;
                                        paymentLabel = resources.getString(labelRes);
                                        break;
                                    default:
                                        paymentLabel = null;
                                        break;
                                }
                                int titleRes;
                                if (ordinal != 1) {
                                    if (ordinal != 14 && ordinal != 9) {
                                        if (ordinal == 10) {
                                            titleRes = 2132027875;
                                            if (isOnUncroppedMessage) {
                                                titleRes = 2132027874;
                                            }
                                        } else {
                                            titleRes = 2132027874;
                                        }
                                    } else {
                                        titleRes = 2132027872;
                                        if (isOnUncroppedMessage) {
                                            titleRes = 2132027874;
                                        }
                                    }
                                } else {
                                    titleRes = 2132027873;
                                    if (isOnUncroppedMessage) {
                                        titleRes = 2132027874;
                                    }
                                }
                                Preconditions2.checkNotNullExpressionValue(resources.getString(titleRes));
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                hasPaymentStatus = 1;
                                // Only a non-null status label ends the block here. A status with
                                // no label falls through to the subtitle fallback but keeps
                                // hasPaymentStatus at 1, which still suppresses the first
                                // subattachment's text further down.
                                if (paymentLabel != null) {
                                    break resolvePaymentLabel;
                                }
                            } else {
                                hasPaymentStatus = 0;
                            }
                        } else {
                            paymentStatusNumber = null;
                            paymentStatus = null;
                            hasPaymentStatus = 0;
                        }
                        // Fallback label: the XMA subtitle, or null when there is no XMA.
                        if (xma != null) {
                            paymentLabel = TreeModel.getSubtitleText(xma.model);
                        } else {
                            paymentLabel = null;
                        }
                    }
                    // Second subattachment. Its header is compared with the payment title below.
                    // Unlike the first subattachment's style, its style stays null when the
                    // subattachment is missing, so the style test below then fails.
                    AttachmentItem secondSub = (AttachmentItem) CollectionUtils.getOrNull(subattachments, 1);
                    String secondHeader;
                    String secondStyle;
                    if (secondSub != null) {
                        GraphTreeModel secondSubModel = secondSub.model;
                        secondHeader = TreeModel.getHeaderText(secondSubModel);
                        secondStyle = TreeModel.getStyleName(secondSubModel);
                        if (secondStyle == null) {
                            secondStyle = XmaStyleDefaults.INSTANCE.getDefaultStyle(xmaKind);
                        }
                    } else {
                        secondHeader = null;
                        secondStyle = null;
                    }
                    // A payment title override is considered only when four things hold: the
                    // uncropped flag is false, a status resolved, the second style equals
                    // XmaStrings entry 1228, and the default-context boolean 36321683733693463L is
                    // true. That boolean reads as false when unset.
                    String paymentTitleOverride = null;
                    if (!isOnUncroppedMessage && paymentStatus != null && XmaStrings.lookupString(1228).equals(secondStyle)
                            && ((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultContext())
                                    .getBooleanOrDefault(36321683733693463L, false)) {
                        Resources resources = (Resources) ApplicationScope.getService(114918);
                        int ordinal = paymentStatus.ordinal();
                        int labelRes;
                        switch (ordinal) {
                            case 1:
                                {
                                    labelRes = 2132027888;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 2:
                                {
                                    labelRes = 2132027887;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 3:
                                {
                                    labelRes = 2132027884;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 4:
                            case 12:
                                {
                                    labelRes = 2132027881;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 6:
                                {
                                    labelRes = 2132027886;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 7:
                                {
                                    labelRes = 2132027878;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 9:
                            case 10:
                                {
                                    labelRes = 2132027883;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 11:
                                {
                                    labelRes = 2132027880;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 15:
                                {
                                    labelRes = 2132027885;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 16:
                                {
                                    labelRes = 2132027879;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 17:
                                {
                                    labelRes = 2132027876;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 18:
                                {
                                    labelRes = 2132027882;
                                    resources.getString(labelRes);
                                    break;
                                }
                            case 19:
                                {
                                    labelRes = 2132027877;
                                    resources.getString(labelRes);
                                    break;
                                }
                            default:
                                break;
                        }
                        // Title resource by status ordinal. Ordinal 1 gives 2132027873, 9 or 14
                        // give 2132027872, 10 gives 2132027875, and every other ordinal gives
                        // 2132027874, the same resource read as defaultTitle below.
                        int titleRes;
                        if (ordinal != 1) {
                            if (ordinal != 14 && ordinal != 9) {
                                titleRes = 2132027875;
                                if (ordinal != 10) {
                                    titleRes = 2132027874;
                                }
                            } else {
                                titleRes = 2132027872;
                            }
                        } else {
                            titleRes = 2132027873;
                        }
                        // The payment title text must be non-null, checked before the comparison
                        // below.
                        String paymentTitle = resources.getString(titleRes);
                        Preconditions2.checkNotNullExpressionValue(paymentTitle);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Resources defaultResources = (Resources) ApplicationScope.getService(114918);
                        int defaultLabelRes;
                        switch (ordinal) {
                            case 1:
                                {
                                    defaultLabelRes = 2132027888;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 2:
                                {
                                    defaultLabelRes = 2132027887;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 3:
                                {
                                    defaultLabelRes = 2132027884;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 4:
                            case 12:
                                {
                                    defaultLabelRes = 2132027881;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 6:
                                {
                                    defaultLabelRes = 2132027886;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 7:
                                {
                                    defaultLabelRes = 2132027878;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 9:
                            case 10:
                                {
                                    defaultLabelRes = 2132027883;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 11:
                                {
                                    defaultLabelRes = 2132027880;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 15:
                                {
                                    defaultLabelRes = 2132027885;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 16:
                                {
                                    defaultLabelRes = 2132027879;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 17:
                                {
                                    defaultLabelRes = 2132027876;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 18:
                                {
                                    defaultLabelRes = 2132027882;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            case 19:
                                {
                                    defaultLabelRes = 2132027877;
                                    defaultResources.getString(defaultLabelRes);
                                    break;
                                }
                            default:
                                break;
                        }
                        // Default title text, the reference point that decides whether the payment
                        // title adds anything.
                        String defaultTitle = defaultResources.getString(2132027874);
                        Preconditions2.checkNotNullExpressionValue(defaultTitle);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The override is kept only when the title differs from the default
                        // resource text and from the second header. Ordinals other than 1, 9, 10
                        // and 14 never override, because their title is the default resource
                        // itself. A kept override replaces the second subattachment's text.
                        if (!paymentTitle.equals(defaultTitle) && !paymentTitle.equals(secondHeader)) {
                            paymentTitleOverride = paymentTitle;
                        }
                    }
                    int hidePreview;
                    // Kind 2023 hides the preview unless the uncropped flag is set. Hiding clears
                    // previewUri and, at the dimension step below, leaves the preview width,
                    // height and both mime fields null.
                    if (xmaKind == 2023) {
                        hidePreview = 1;
                        if (isOnUncroppedMessage) {
                            hidePreview = 0;
                        }
                    } else {
                        hidePreview = 0;
                    }
                    if (hidePreview != 0) {
                        previewUri = "";
                    }
                    // With a payment status, the icon is a currency circle whose color follows the
                    // ordinal: gray for 2, 6, 7, 11 and 15 to 20, green for 4 and 12, honey for
                    // all others, including 0. For example, ordinal 12 gives a URI ending in
                    // circleColor=green.
                    String iconUri;
                    if (paymentStatus != null) {
                        String circleColor;
                        switch (paymentStatus.ordinal()) {
                            case 2:
                            case 6:
                            case 7:
                            case 11:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                circleColor = "gray";
                                break;
                            case 4:
                            case 12:
                                circleColor = "green";
                                break;
                            default:
                                circleColor = "honey";
                                break;
                        }
                        iconUri = "ls://circleicon?icon=currency-usd&iconColor=white&circleColor=".concat(circleColor);
                    } else {
                        // Without a status, the icon follows field 1681000558. 1007 gives a red
                        // calendar and 2023 a blue face. Any other value goes through the switch
                        // below.
                        int iconKind = xmaModel.getIntValue(1681000558);
                        if (iconKind != 1007) {
                            if (iconKind != 2023) {
                                // This red missed-camcorder URI is the preset that 3003 keeps when
                                // the flag is false, and that 3007 always keeps. Each other case
                                // overwrites it, and unknown values end with null, which then
                                // falls back to fallbackIconUri, also null.
                                iconUri = "ls://circleicon?icon=camcorder-missed&iconColor=staticWhite&circleColor=red";
                                switch (iconKind) {
                                    // Phone and camcorder call icons use an outgoing variant when
                                    // the uncropped flag is set and an incoming variant otherwise.
                                    // 3002 always shows the missed phone icon but is red only
                                    // without the flag, and 3006 is always red.
                                    case 3000:
                                        if (isOnUncroppedMessage) {
                                            iconUri = "ls://circleicon?icon=phone-outgoing&iconColor=staticWhite&circleColor=black34";
                                            break;
                                        }
                                        iconUri = "ls://circleicon?icon=phone-incoming&iconColor=staticWhite&circleColor=black34";
                                        break;
                                    case 3001:
                                        if (isOnUncroppedMessage) {
                                            iconUri = "ls://circleicon?icon=camcorder-outgoing&iconColor=staticWhite&circleColor=black34";
                                            break;
                                        }
                                        iconUri = "ls://circleicon?icon=camcorder-incoming&iconColor=staticWhite&circleColor=black34";
                                        break;
                                    case 3002:
                                        if (isOnUncroppedMessage) {
                                            iconUri = "ls://circleicon?icon=phone-missed&iconColor=staticWhite&circleColor=black34";
                                            break;
                                        }
                                        iconUri = "ls://circleicon?icon=phone-missed&iconColor=staticWhite&circleColor=red";
                                        break;
                                    case 3003:
                                        if (isOnUncroppedMessage) {
                                            iconUri = "ls://circleicon?icon=camcorder-missed&iconColor=staticWhite&circleColor=black34";
                                        }
                                        break;
                                    case 3004:
                                        // 3004, 3008 and 3009 take their URIs from StringTable12
                                        // entries. 3008 and 3009 choose between two entries by the
                                        // uncropped flag.
                                        iconUri = StringTable12.lookupString(1442);
                                        break;
                                    case 3005:
                                        iconUri = "ls://circleicon?icon=camcorder&iconColor=staticWhite&circleColor=black34";
                                        break;
                                    case 3006:
                                        iconUri = "ls://circleicon?icon=phone-missed&iconColor=staticWhite&circleColor=red";
                                        break;
                                    case 3007:
                                        break;
                                    case 3008:
                                        if (isOnUncroppedMessage) {
                                            iconUri = StringTable12.lookupString(1444);
                                            break;
                                        }
                                        iconUri = StringTable12.lookupString(1443);
                                        break;
                                    case 3009:
                                        if (isOnUncroppedMessage) {
                                            iconUri = StringTable12.lookupString(1439);
                                            break;
                                        }
                                        iconUri = StringTable12.lookupString(1438);
                                        break;
                                    default:
                                        iconUri = null;
                                        break;
                                }
                            } else {
                                iconUri = "ls://circleicon?icon=gen-ai-face-outline&iconColor=white&circleColor=blue";
                            }
                        } else {
                            iconUri = "ls://circleicon?icon=calendar&iconColor=staticWhite&circleColor=red";
                        }
                    }
                    // An item counts as expired when field 1685842373 is present and lower than
                    // the current time in seconds. Kind 2001 is exempt unless the uncropped flag
                    // is set. For example, a stored 1000 against a current 2000 seconds is
                    // expired, except for kind 2001 without the flag.
                    boolean isExpired = xmaModel.hasFieldValue(1685842373)
                            && xmaModel.getLongValue(1685842373) < CoroutineUtils.toSeconds(MsysHelpers.currentTimeMillis())
                            && (xmaKind != 2001 || isOnUncroppedMessage);
                    int actionStyle;
                    // Maps the raw action value in field -693422752 to the internal style. 0, 1
                    // and 3 become 2; 2 becomes 3; 4 becomes 1; 6, 7, 8 and 9 become 4, 5, 6 and
                    // 7. 5, any other value and a missing field become 0.
                    if (xmaModel.hasFieldValue(-693422752)) {
                        switch (xmaModel.getIntValue(-693422752)) {
                            case 0:
                            case 1:
                            case 3:
                                actionStyle = 2;
                                break;
                            case 2:
                                actionStyle = 3;
                                break;
                            case 4:
                                actionStyle = 1;
                                break;
                            case 6:
                                actionStyle = 4;
                                break;
                            case 7:
                                actionStyle = 5;
                                break;
                            case 8:
                                actionStyle = 6;
                                break;
                            case 9:
                                actionStyle = 7;
                                break;
                            default:
                                actionStyle = 0;
                                break;
                        }
                    } else {
                        actionStyle = 0;
                    }
                    // Raw action text, used as the first label only for styles 4 to 7.
                    String actionText = xmaModel.getStringValue(-1727911266);
                    Resources actionResources = (Resources) ApplicationScope.getService(114918);
                    LabelPair actionLabels;
                    String actionTitle;
                    int actionSubtitleRes;
                    // Label pair per style. Style 1 has only a kind-specific second label; 2 and 3
                    // have a fixed title and subtitle resource pair; 4 to 7 use the raw action
                    // text as the first label; 0 has none. The builder later receives these as
                    // second, then first.
                    switch (actionStyle) {
                        case 1:
                            {
                                String actionSubtitle;
                                // Style 1 second label by xmaKind: 3004, 3005, 1000, 1001, 1006,
                                // 2000 and 2004 give 2132032011; 1002 to 1004, 1007, 1008, 1012 to
                                // 1016, 2001 to 2003 and 2006 give 2132032013; 1005 gives
                                // 2132032012, 1009 gives 2132032010 and 2005 gives 2132032009. Any
                                // other kind leaves it null without reading a resource.
                                subtitleResolved: {
                                    int subtitleRes;
                                    resourceChosen: {
                                        memoryKinds: {
                                            if (xmaKind != 3004 && xmaKind != 3005) {
                                                otherKinds: switch (xmaKind) {
                                                    case 1000:
                                                    case 1001:
                                                    case 1006:
                                                        break memoryKinds;
                                                    case 1002:
                                                    case 1003:
                                                    case 1004:
                                                    case 1007:
                                                    case 1008:
                                                        break;
                                                    case 1005:
                                                        subtitleRes = 2132032012;
                                                        break resourceChosen;
                                                    case 1009:
                                                        subtitleRes = 2132032010;
                                                        break resourceChosen;
                                                    default:
                                                        // Kinds 1012 to 1016 leave this inner switch and
                                                        // then the outer one through the break at the end of
                                                        // the default case, so they reach 2132032013 like
                                                        // 1002.
                                                        switch (xmaKind) {
                                                            case 1012:
                                                            case 1013:
                                                            case 1014:
                                                            case 1015:
                                                            case 1016:
                                                                break;
                                                            default:
                                                                switch (xmaKind) {
                                                                    case 2000:
                                                                    case 2004:
                                                                        break memoryKinds;
                                                                    case 2001:
                                                                    case 2002:
                                                                    case 2003:
                                                                    case 2006:
                                                                        break otherKinds;
                                                                    case 2005:
                                                                        subtitleRes = 2132032009;
                                                                        break resourceChosen;
                                                                    default:
                                                                        actionSubtitle = null;
                                                                        break subtitleResolved;
                                                                }
                                                        }
                                                        break;
                                                }
                                                subtitleRes = 2132032013;
                                                break resourceChosen;
                                            }
                                        }
                                        subtitleRes = 2132032011;
                                    }
                                    actionSubtitle = actionResources.getString(subtitleRes);
                                }
                                actionLabels = LabelPair.create(null, actionSubtitle);
                                break;
                            }
                        case 2:
                            actionTitle = actionResources.getString(2132032055);
                            actionSubtitleRes = 2132032054;
                            actionLabels = LabelPair.create(actionTitle, actionResources.getString(actionSubtitleRes));
                            break;
                        case 3:
                            actionTitle = actionResources.getString(2132032029);
                            actionSubtitleRes = 2132032028;
                            actionLabels = LabelPair.create(actionTitle, actionResources.getString(actionSubtitleRes));
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            actionLabels = LabelPair.create(actionText, null);
                            break;
                        default:
                            actionLabels = new LabelPair(null, null);
                            break;
                    }
                    // The action labels are read once here and passed to the builder.
                    String first = (String) actionLabels.first;
                    String second = (String) actionLabels.second;
                    String msgId = info.msgId;
                    long timestamp = info.timestamp;
                    String capability = info.capability;
                    int type = info.type;
                    // The owner id starts as the remote message id and is replaced by
                    // forwardTargetChatName when one is given.
                    String ownerId = remoteMsgId;
                    // Everything from here down to ownerFbid starts null and is set only when the
                    // matching subattachment, field, icon or decoded data exists. Nulls reach
                    // buildGenericItem unchanged.
                    Integer secondSubFlag = null;
                    Integer thirdSubFlag = null;
                    Integer fourthSubFlag = null;
                    String secondSubId = null;
                    String secondSubBody = null;
                    String secondSubTitle = null;
                    String secondSubText = null;
                    String secondSubStyle = null;
                    String thirdSubId = null;
                    String thirdSubBody = null;
                    String thirdSubTitle = null;
                    String thirdSubHeader = null;
                    String thirdSubStyle = null;
                    String fourthSubId = null;
                    String fourthSubBody = null;
                    String fourthSubTitle = null;
                    String fourthSubHeader = null;
                    String fourthSubStyle = null;
                    String fallbackIconUri = null;
                    String iconImageUri = null;
                    Integer iconHeight = null;
                    String iconMimeType = null;
                    Integer iconWidth = null;
                    Integer xmaTotal = null;
                    Integer xmaCount = null;
                    Integer previewHeight = null;
                    String previewSourceMime = null;
                    String previewMimeType = null;
                    Integer previewWidth = null;
                    XmaContentRef xmaContentRef = null;
                    XmaData xmaDataObject = null;
                    Long ownerFbid = null;
                    // Non-null checks on the ids and previewUri just before they are boxed and
                    // passed on. previewUri can be empty here but is never null.
                    Preconditions2.checkParameterIsNotNull(remoteMsgId, 0);
                    Preconditions2.checkParameterIsNotNull(msgId, 0);
                    Long boxedTimestamp = timestamp;
                    Boolean falseValue = false;
                    // A single boxed zero is shared: it goes to the builder directly and also
                    // serves as the presence flag of each subattachment that exists.
                    Integer zero = 0;
                    Integer attachmentTypeValue = xmaAttachmentType.value;
                    Integer boxedType = type;
                    Boolean trueValue = true;
                    Long zeroLong = 0L;
                    Preconditions2.checkParameterIsNotNull(previewUri, 0);
                    Integer boxedRetry = isDelayedAttachmentRetry;
                    // age is the difference between MsysHelpers.currentTimeMillis() and the row
                    // timestamp, or 0 when the timestamp is 0 or negative. For example, timestamp
                    // 1000 with a current value of 5000 gives 4000.
                    Long age = timestamp > 0L ? MsysHelpers.currentTimeMillis() - timestamp : 0L;
                    // Preview dimensions and mimes are filled only when the preview is visible and
                    // the XMA has a preview image. previewSourceMime keeps the source type, while
                    // previewMimeType is fixed to image/jpeg.
                    if (hidePreview == 0 && previewImage != null) {
                        GraphTreeModel previewModel = previewImage.model;
                        previewWidth = TreeModel.getBoxedInt(previewModel, 113126854);
                        previewHeight = TreeModel.getBoxedInt(previewModel, -1221029593);
                        previewSourceMime = TreeModel.getMimeType(previewModel);
                        previewMimeType = "image/jpeg";
                    }
                    Integer boxedXmaKind = xmaKind;
                    // xmaSubtype is the boxed field 1482200693. The boxed xmaKind is passed to the
                    // builder at two positions.
                    Integer xmaSubtype = TreeModel.getBoxedInt(xmaModel, 1482200693);
                    // The second subattachment is fetched again here. Its presence sets
                    // secondSubFlag to 0, and its text is replaced by the kept payment title
                    // override, if any. Its id comes from field -1151218932, the same field used
                    // for the third and fourth ids.
                    AttachmentItem secondItem = (AttachmentItem) CollectionUtils.getOrNull(subattachments, 1);
                    if (secondItem != null) {
                        secondSubFlag = zero;
                        secondSubText = paymentTitleOverride == null ? AttachmentTexts.getText(secondItem) : paymentTitleOverride;
                        TreeModel secondItemModel = secondItem.model;
                        secondSubStyle = TreeModel.getStyleName(secondItemModel);
                        if (secondSubStyle == null) {
                            secondSubStyle = XmaStyleDefaults.INSTANCE.getDefaultStyle(xmaKind);
                        }
                        secondSubBody = TreeModel.getBodyText(secondItemModel);
                        secondSubTitle = TreeModel.getTitleText(secondItemModel);
                        secondSubId = secondItemModel.getStringValue(-1151218932);
                    }
                    // The third subattachment follows the second's pattern but stores its header
                    // text instead of its text, and its style falls back to the kind's default.
                    AttachmentItem thirdItem = (AttachmentItem) CollectionUtils.getOrNull(subattachments, 2);
                    if (thirdItem != null) {
                        thirdSubFlag = zero;
                        TreeModel thirdItemModel = thirdItem.model;
                        thirdSubHeader = TreeModel.getHeaderText(thirdItemModel);
                        thirdSubStyle = TreeModel.getStyleName(thirdItemModel);
                        if (thirdSubStyle == null) {
                            thirdSubStyle = XmaStyleDefaults.INSTANCE.getDefaultStyle(xmaKind);
                        }
                        thirdSubBody = TreeModel.getBodyText(thirdItemModel);
                        thirdSubTitle = TreeModel.getTitleText(thirdItemModel);
                        thirdSubId = thirdItemModel.getStringValue(-1151218932);
                    }
                    // Same extraction for the fourth subattachment, at index 3; a fifth or later
                    // one is ignored.
                    AttachmentItem fourthItem = (AttachmentItem) CollectionUtils.getOrNull(subattachments, 3);
                    if (fourthItem != null) {
                        fourthSubFlag = zero;
                        TreeModel fourthItemModel = fourthItem.model;
                        fourthSubHeader = TreeModel.getHeaderText(fourthItemModel);
                        fourthSubStyle = TreeModel.getStyleName(fourthItemModel);
                        if (fourthSubStyle == null) {
                            fourthSubStyle = XmaStyleDefaults.INSTANCE.getDefaultStyle(xmaKind);
                        }
                        fourthSubBody = TreeModel.getBodyText(fourthItemModel);
                        fourthSubTitle = TreeModel.getTitleText(fourthItemModel);
                        fourthSubId = fourthItemModel.getStringValue(-1151218932);
                    }
                    // The first subattachment's text is used only when no payment status resolved;
                    // with a status this value is null.
                    String firstSubText = hasPaymentStatus == 0 && firstSub != null ? AttachmentTexts.getText(firstSub) : null;
                    // Tracking string from field -401142527, passed to the builder as read.
                    String xmaTracking = xmaModel.getStringValue(-401142527);
                    String targetNumberText;
                    Long targetNumber;
                    GraphTreeModel targetModel;
                    String targetUrl;
                    String targetTitle;
                    // targetNumber keeps field 1253576048 only when it parses in base 10 to a
                    // nonzero value, so "0", "abc" or a missing XMA all give null. The target URL
                    // and title do not depend on it: they are read whenever an XMA exists.
                    if (xma == null || (targetNumberText = xma.model.getStringValue(1253576048)) == null
                            || (targetNumber = LongParser.toLongOrNull(targetNumberText, 10)) == null
                            || targetNumber.longValue() == 0L) {
                        targetNumber = null;
                        if (xma == null) {
                            targetUrl = null;
                            targetTitle = null;
                        } else {
                            targetModel = xma.model;
                            targetUrl = TreeModel.getTargetUrl(targetModel);
                            targetTitle = TreeModel.getTargetTitle(targetModel);
                        }
                    } else {
                        targetModel = xma.model;
                        targetUrl = TreeModel.getTargetUrl(targetModel);
                        targetTitle = TreeModel.getTargetTitle(targetModel);
                    }
                    // The user name from field 352513913 fills the status text. The same field is
                    // read again below as the handle for the header labels.
                    String userName = xmaModel.getStringValue(352513913);
                    // Resources here come through a fresh lazy reference keyed by 114918, the same
                    // key the other resource lookups pass to ApplicationScope.getService.
                    ServiceLocator7 resourcesRef = LazyServices.create(114918);
                    String statusText = null;
                    Resources formatResources;
                    int formatRes;
                    Resources plainResources;
                    int plainRes;
                    // Status text exists only for kinds 2003, 2010 and 2013. Without the uncropped
                    // flag each reads a fixed resource: 2132032032, 2132032030 and 2132032031.
                    // With the flag each formats the user name into 2132032019, 2132032017 and
                    // 2132032018, and stays null when the name is missing. All other kinds keep
                    // null.
                    if (xmaKind != 2003) {
                        if (xmaKind != 2010) {
                            if (xmaKind == 2013) {
                                if (!isOnUncroppedMessage) {
                                    plainResources = CommonHelpers.getResources(resourcesRef);
                                    plainRes = 2132032031;
                                    statusText = plainResources.getString(plainRes);
                                } else if (userName != null) {
                                    formatResources = CommonHelpers.getResources(resourcesRef);
                                    formatRes = 2132032018;
                                    statusText = CommonHelpers.getFormattedString(formatResources, userName, formatRes);
                                }
                            }
                        } else if (!isOnUncroppedMessage) {
                            plainResources = CommonHelpers.getResources(resourcesRef);
                            plainRes = 2132032030;
                            statusText = plainResources.getString(plainRes);
                        } else if (userName != null) {
                            formatResources = CommonHelpers.getResources(resourcesRef);
                            formatRes = 2132032017;
                            statusText = CommonHelpers.getFormattedString(formatResources, userName, formatRes);
                        }
                    } else if (!isOnUncroppedMessage) {
                        plainResources = CommonHelpers.getResources(resourcesRef);
                        plainRes = 2132032032;
                        statusText = plainResources.getString(plainRes);
                    } else if (userName != null) {
                        formatResources = CommonHelpers.getResources(resourcesRef);
                        formatRes = 2132032019;
                        statusText = CommonHelpers.getFormattedString(formatResources, userName, formatRes);
                    }
                    // Count and total are boxed only when their fields exist, so an absent field
                    // stays null rather than becoming 0.
                    if (xma != null) {
                        TreeModel xmaContentModel = xma.model;
                        if (xmaContentModel.hasFieldValue(45020274)) {
                            xmaCount = TreeModel.getBoxedInt(xmaContentModel, 45020274);
                        }
                        if (xmaContentModel.hasFieldValue(-928946340)) {
                            xmaTotal = TreeModel.getBoxedInt(xmaContentModel, -928946340);
                        }
                        // The icon image URI uses the PREVIEW variant, the image media and
                        // attachment types, no blur, timestamp 0 and both flags false. It reuses
                        // the builder fetched before the subattachment steps, and its mime and
                        // dimensions are copied alongside it.
                        AttachmentItem iconImage = xma.getIconImage();
                        if (iconImage != null) {
                            TreeModel iconModel = iconImage.model;
                            MediaReference iconReference = MediaReferences.create(iconModel.getStringValue(-623169136),
                                    TreeModel.getMimeType(iconModel), TreeModel.getMediaHash(iconModel),
                                    TreeModel.getMediaKey(iconModel), TreeModel.getMediaEncryptedHash(iconModel),
                                    TreeModel.getDirectPath(iconModel), iconModel.getLongValue(-218007404));
                            MediaType2 iconMediaType = MediaType2.MEMMediaTypeImage;
                            AttachmentType iconAttachmentType = AttachmentType.MCDAttachmentTypeImage;
                            MediaVariant iconVariant = MediaVariant.PREVIEW;
                            Preconditions2.checkNotNull(msgId);
                            Preconditions2.checkNotNullValue(remoteMsgId);
                            iconImageUri = MediaUriBuilder.buildMediaUri(null, iconVariant, iconAttachmentType,
                                    iconMediaType, iconReference, uriBuilder, msgId, remoteMsgId, null, null, null, 0L,
                                    false, false);
                            iconMimeType = TreeModel.getMimeType(iconModel);
                            iconWidth = TreeModel.getBoxedInt(iconModel, 113126854);
                            iconHeight = TreeModel.getBoxedInt(iconModel, -1221029593);
                        }
                    }
                    // A forward target name replaces the owner id, and so changes the owner fbid
                    // parsed below.
                    String ownerOverride = forwardTargetChatName;
                    if (forwardTargetChatName != null) {
                        ownerId = ownerOverride;
                    }
                    // The caller's text is replaced with the stored XMA field only when the caller
                    // passed null; an empty caller string is kept.
                    if (xmaPreviewText == null) {
                        xmaData = xmaModel.getStringValue(-1724842864);
                    }
                    // Decoding order: stored XMA JSON wins and leaves the owner fbid and content
                    // ref null. Otherwise, non-empty xmaData is decoded and the owner fbid and
                    // content ref are parsed too. Otherwise, icon kind 2006 gets only the owner
                    // fbid and content ref. A missing content ref field is decoded as "", never
                    // null.
                    String storedXmaJson = xmaModel.getStringValue(-1724842864);
                    String contentRefJson = xmaModel.getStringValue(-976368126);
                    if (contentRefJson == null) {
                        contentRefJson = "";
                    }
                    if (storedXmaJson != null) {
                        xmaDataObject = XmaDataclassAdapter.INSTANCE.toNullableAdaptedObject(storedXmaJson);
                    } else if (xmaData != null && xmaData.length() != 0) {
                        xmaDataObject = XmaDataclassAdapter.INSTANCE.toNullableAdaptedObject(xmaData);
                        // The owner fbid is parsed from ownerId, which is the forward target name
                        // when one was given and the remote message id otherwise.
                        ownerFbid = NumberParsing.parseLongOrNull(ownerId);
                        xmaContentRef = XmaContentRefDataclassAdapter.INSTANCE.toNullableAdaptedObject(contentRefJson);
                    } else if (xmaModel.getIntValue(1681000558) == 2006) {
                        ownerFbid = NumberParsing.parseLongOrNull(ownerId);
                        xmaContentRef = XmaContentRefDataclassAdapter.INSTANCE.toNullableAdaptedObject(contentRefJson);
                    }
                    Integer boxedActionStyle = actionStyle;
                    Boolean boxedExpired = isExpired;
                    String handle = xmaModel.getStringValue(352513913);
                    Resources labelResources = (Resources) ApplicationScope.getService(114918);
                    LabelPair headerLabels;
                    // Header title and subtitle by xmaKind, built as one pair. The labeled blocks
                    // route each kind to one of a few outcomes, described at the branches below;
                    // the pair is passed to the builder as subtitle, then title.
                    headerDone: {
                        String headerTitle;
                        int headerSubtitleRes;
                        withSubtitle: {
                            memoryKinds: {
                                // Kind 2022 skips the whole chain and joins the memory kinds on
                                // the 2132032071 / 2132032070 pair at the end.
                                if (xmaKind != 2022) {
                                    // Kinds 3000, 3060 and 3062 get the fixed pair 2132032069 /
                                    // 2132032068.
                                    if (xmaKind != 3000 && xmaKind != 3060 && xmaKind != 3062) {
                                        String mention = null;
                                        String singleTitle;
                                        titleOnly: {
                                            int titleRes;
                                            callKinds: {
                                                // Kinds 3004 and 3005 skip the switch and go
                                                // straight to the call titles after the callKinds
                                                // block.
                                                if (xmaKind != 3004 && xmaKind != 3005) {
                                                    eventKinds: {
                                                        subtitleFallback: {
                                                            int mentionRes;
                                                            Object[] formatArgs;
                                                            formatted: {
                                                                mentionKinds: {
                                                                    replyKinds: {
                                                                        // Routing: 1000, 1001, 1005, 1006, 1009, 2000, 2004
                                                                        // and 2005 go to the memory pair; 1002 and 1015 to
                                                                        // the event title; 1003, 1007, 1012 and 1013 to
                                                                        // mentions; 1004 and 1014 to replies; 1008 and 1016
                                                                        // to one fixed title; 1017 to the call titles, which
                                                                        // give null for it; 2001 to 2003 and 2006 to
                                                                        // handle-based titles. Any other kind yields an
                                                                        // empty pair.
                                                                        switch (xmaKind) {
                                                                            case 1000:
                                                                            case 1001:
                                                                            case 1005:
                                                                            case 1006:
                                                                            case 1009:
                                                                                break memoryKinds;
                                                                            case 1002:
                                                                                break eventKinds;
                                                                            case 1003:
                                                                            case 1007:
                                                                                break mentionKinds;
                                                                            case 1004:
                                                                                break replyKinds;
                                                                            case 1008:
                                                                                break;
                                                                            default:
                                                                                switch (xmaKind) {
                                                                                    case 1012:
                                                                                    case 1013:
                                                                                        break mentionKinds;
                                                                                    case 1014:
                                                                                        break replyKinds;
                                                                                    case 1015:
                                                                                        break eventKinds;
                                                                                    case 1016:
                                                                                        break;
                                                                                    case 1017:
                                                                                        break callKinds;
                                                                                    default:
                                                                                        switch (xmaKind) {
                                                                                            case 2000:
                                                                                            case 2004:
                                                                                            case 2005:
                                                                                                break memoryKinds;
                                                                                            case 2001:
                                                                                            case 2002:
                                                                                            case 2003:
                                                                                            case 2006:
                                                                                                // Handle kinds. 2002 formats 2132032024 with the
                                                                                                // handle. 2003 reads 2132032032 without the
                                                                                                // uncropped flag and formats 2132032019 with it.
                                                                                                // 2006 reads 2132032097 with the flag and formats
                                                                                                // 2132031992 without it. For 2001, and wherever a
                                                                                                // needed handle is missing, the title stays null.
                                                                                                // All of these then take subtitle 2132032073.
                                                                                                headerTitle = null;
                                                                                                if (xmaKind != 2002) {
                                                                                                    int plainTitleRes;
                                                                                                    if (xmaKind != 2003) {
                                                                                                        if (xmaKind != 2006) {
                                                                                                            break;
                                                                                                        }
                                                                                                        if (isOnUncroppedMessage) {
                                                                                                            plainTitleRes = 2132032097;
                                                                                                            headerTitle = labelResources.getString(plainTitleRes);
                                                                                                            break;
                                                                                                        }
                                                                                                        if (handle == null) {
                                                                                                            break;
                                                                                                        }
                                                                                                        mentionRes = 2132031992;
                                                                                                    } else {
                                                                                                        if (!isOnUncroppedMessage) {
                                                                                                            plainTitleRes = 2132032032;
                                                                                                            headerTitle = labelResources.getString(plainTitleRes);
                                                                                                            break;
                                                                                                        }
                                                                                                        if (handle == null) {
                                                                                                            break;
                                                                                                        }
                                                                                                        mentionRes = 2132032019;
                                                                                                    }
                                                                                                } else {
                                                                                                    if (handle == null) {
                                                                                                        break;
                                                                                                    }
                                                                                                    mentionRes = 2132032024;
                                                                                                }
                                                                                                formatArgs = new Object[]{handle};
                                                                                                break formatted;
                                                                                            default:
                                                                                                headerLabels = new LabelPair(null, null);
                                                                                                break headerDone;
                                                                                        }
                                                                                        break subtitleFallback;
                                                                                }
                                                                                break;
                                                                        }
                                                                        // Kinds 1008 and 1016 get a title only: 2132032077,
                                                                        // or 2132032035 with the uncropped flag.
                                                                        titleRes = 2132032077;
                                                                        if (isOnUncroppedMessage) {
                                                                            titleRes = 2132032035;
                                                                        }
                                                                        singleTitle = labelResources.getString(titleRes);
                                                                        break titleOnly;
                                                                    }
                                                                    // Reply kinds 1004 and 1014. With the uncropped
                                                                    // flag, the title formats 2132032019 with "@" plus
                                                                    // the handle, or stays null without a handle.
                                                                    // Without the flag it reads 2132032032. No subtitle
                                                                    // is set.
                                                                    String replyMention;
                                                                    if (handle != null) {
                                                                        replyMention = StringConcat.concat("@", handle);
                                                                    } else {
                                                                        replyMention = null;
                                                                    }
                                                                    String replyText = null;
                                                                    replyTextResolved: {
                                                                        switch (xmaKind) {
                                                                            case 1004:
                                                                                break;
                                                                            default:
                                                                                switch (xmaKind) {
                                                                                    case 1014:
                                                                                        break;
                                                                                    default:
                                                                                        break replyTextResolved;
                                                                                }
                                                                                break;
                                                                        }
                                                                        if (isOnUncroppedMessage) {
                                                                            if (replyMention != null) {
                                                                                replyText = CommonHelpers.getFormattedString(labelResources, replyMention, 2132032019);
                                                                            }
                                                                        } else {
                                                                            replyText = labelResources.getString(2132032032);
                                                                        }
                                                                    }
                                                                    headerLabels = LabelPair.create(replyText, null);
                                                                    break headerDone;
                                                                }
                                                                // Mention kinds. 1003 and 1007 format 2132032024
                                                                // with "@" plus the handle, and 1012 and 1013 format
                                                                // 2132032025. Without a handle the title stays null.
                                                                // Either way the subtitle is 2132032073.
                                                                if (handle != null) {
                                                                    mention = StringConcat.concat("@", handle);
                                                                }
                                                                headerTitle = null;
                                                                mentionFormatChosen: {
                                                                    if (xmaKind != 1007) {
                                                                        switch (xmaKind) {
                                                                            case 1003:
                                                                                break;
                                                                            default:
                                                                                switch (xmaKind) {
                                                                                    case 1012:
                                                                                    case 1013:
                                                                                        if (mention != null) {
                                                                                            mentionRes = 2132032025;
                                                                                            break mentionFormatChosen;
                                                                                        }
                                                                                        break;
                                                                                    default:
                                                                                        break;
                                                                                }
                                                                                break subtitleFallback;
                                                                        }
                                                                    }
                                                                    if (mention == null) {
                                                                        break subtitleFallback;
                                                                    }
                                                                    mentionRes = 2132032024;
                                                                }
                                                                formatArgs = new Object[]{mention};
                                                            }
                                                            // getString with format arguments substitutes the
                                                            // mention or handle into the chosen resource.
                                                            headerTitle = labelResources.getString(mentionRes, formatArgs);
                                                        }
                                                        // Every path through subtitleFallback ends with
                                                        // subtitle 2132032073, whether or not it set a
                                                        // title.
                                                        headerSubtitleRes = 2132032073;
                                                        break withSubtitle;
                                                    }
                                                    // Event kinds 1002 and 1015 get title 2132032067, or
                                                    // 2132032044 with the uncropped flag, and no
                                                    // subtitle.
                                                    titleRes = 2132032067;
                                                    if (isOnUncroppedMessage) {
                                                        titleRes = 2132032044;
                                                    }
                                                    singleTitle = labelResources.getString(titleRes);
                                                    break titleOnly;
                                                }
                                            }
                                            // Call titles. 3004 reads 2132032022 with the
                                            // uncropped flag, or formats 2132032034 with the
                                            // handle without it. 3005 reads 2132032020, or formats
                                            // 2132032038. A missing handle leaves the title null,
                                            // and so does kind 1017, which reaches here too.
                                            singleTitle = null;
                                            int callFormatRes;
                                            if (xmaKind != 3004) {
                                                if (xmaKind == 3005) {
                                                    if (isOnUncroppedMessage) {
                                                        titleRes = 2132032020;
                                                        singleTitle = labelResources.getString(titleRes);
                                                    } else if (handle != null) {
                                                        callFormatRes = 2132032038;
                                                        singleTitle = CommonHelpers.getFormattedString(labelResources, handle, callFormatRes);
                                                    }
                                                }
                                            } else if (isOnUncroppedMessage) {
                                                titleRes = 2132032022;
                                                singleTitle = labelResources.getString(titleRes);
                                            } else if (handle != null) {
                                                callFormatRes = 2132032034;
                                                singleTitle = CommonHelpers.getFormattedString(labelResources, handle, callFormatRes);
                                            }
                                        }
                                        headerLabels = LabelPair.create(singleTitle, null);
                                        break headerDone;
                                    }
                                    headerTitle = labelResources.getString(2132032069);
                                    headerSubtitleRes = 2132032068;
                                    break withSubtitle;
                                }
                            }
                            // The memory kinds and 2022 end here with the pair 2132032071 /
                            // 2132032070.
                            headerTitle = labelResources.getString(2132032071);
                            headerSubtitleRes = 2132032070;
                        }
                        headerLabels = LabelPair.create(headerTitle, labelResources.getString(headerSubtitleRes));
                    }
                    String headerFirst = (String) headerLabels.first;
                    // Arguments are positional. The boxed XMA kind appears twice.
                    // paymentStatusNumber is passed only for kind 3001. The icon URI falls back to
                    // fallbackIconUri, which is null. The header pair goes in as subtitle, then
                    // title. Any change must keep each value at its position in buildGenericItem's
                    // parameter list.
                    item = AttachmentItemBuilders.buildGenericItem(messageItem, xmaDataObject, xmaContentRef, null,
                            trueValue, trueValue, null, falseValue, falseValue, boxedExpired, null, secondSubFlag,
                            thirdSubFlag, fourthSubFlag, boxedType,
                            attachmentTypeValue, zero, null, null, boxedActionStyle, boxedType, iconHeight, iconWidth,
                            null, null,
                            boxedRetry, null, null, null, xmaTotal, xmaCount,
                            paymentStatusNumber == null || xmaKind != 3001 ? null : paymentStatusNumber, previewHeight,
                            null, previewWidth, null, null, null,
                            null, boxedXmaKind, xmaSubtype, boxedXmaKind, zeroLong, null, targetNumber, null, null,
                            null, null, null, null,
                            null, null, null, null, null, null, null, null, age, null, null, null, targetId,
                            boxedTimestamp, null, ownerFbid, null,
                            null, "0", null, null, null, null, null, secondSubId, secondSubBody, secondSubTitle,
                            secondSubText, secondSubStyle, thirdSubId, thirdSubBody, thirdSubTitle, thirdSubHeader,
                            thirdSubStyle,
                            fourthSubId, fourthSubBody, fourthSubTitle, fourthSubHeader, fourthSubStyle, null, null,
                            firstTitle, null, firstSubText, firstStyle, statusText, null,
                            iconUri != null ? iconUri : fallbackIconUri,
                            null, null, second, first, capability, iconImageUri, iconMimeType, null, null, null,
                            targetTitle, null, null, null, null,
                            null, null, null, null, null, null, null, null, remoteMsgId, metadataJson, null, null,
                            null, "0", null, null,
                            null, xmaTracking, previewUri, previewSourceMime, null, null, previewMimeType, null,
                            paymentLabel, msgId, targetUrl, (String) headerLabels.second, headerFirst,
                            null);
                } else {
                    // Image group branch. Only the first image of a non-empty group is used; an
                    // empty or missing group falls through to the audio check.
                    ImageAttachments imageGroup = content.getImageGroup();
                    ImmutableList images;
                    AttachmentItem firstImage;
                    if (imageGroup != null && (images = imageGroup.getItems()) != null
                            && (firstImage = (AttachmentItem) CollectionUtils.firstOrNull(images)) != null) {
                        TreeModel imageModel = firstImage.model;
                        // Full image reference. Its mime comes from field 996196378, while the
                        // audio and file references read field -196041627.
                        MediaReference reference = MediaReferences.create(imageModel.getStringValue(-673417101),
                                imageModel.getStringValue(996196378), imageModel.getStringValue(-1151774156),
                                imageModel.getStringValue(760282429), imageModel.getStringValue(-1766743613),
                                imageModel.getStringValue(1681923784), imageModel.getLongValue(-218007404));
                        // Seven preview fields mirror the full reference's layout and are only
                        // combined into a reference when the test below passes.
                        String previewSource = imageModel.getStringValue(1116254425);
                        String previewMime = imageModel.getStringValue(-1759111709);
                        String previewHandle = imageModel.getStringValue(-904880323);
                        String previewKey = imageModel.getStringValue(1515845766);
                        String previewEncryptedHash = imageModel.getStringValue(-1519849780);
                        String previewDirectPath = imageModel.getStringValue(2097659729);
                        long previewSize = imageModel.getLongValue(646163613);
                        MediaReference previewReference;
                        // A preview reference is made only when the preview handle is non-empty,
                        // or when both the preview source and key are non-empty. For example,
                        // handle "", source "s" and key "k" make one; source "s" with key null
                        // does not.
                        if (previewHandle != null && previewHandle.length() != 0
                                || previewSource != null && previewSource.length() != 0 && previewKey != null
                                        && previewKey.length() != 0) {
                            previewReference = MediaReferences.create(previewSource, previewMime, previewHandle,
                                    previewKey, previewEncryptedHash, previewDirectPath, previewSize);
                        } else {
                            previewReference = null;
                        }
                        int width = imageModel.getIntValue(113126854);
                        int height = imageModel.getIntValue(-1221029593);
                        int rotation = imageModel.getIntValue(709590671);
                        int duration = imageModel.getIntValue(89479550);
                        long fileSize = imageModel.getLongValue(1248654654);
                        // The boxed flag is cleared when the field is absent.
                        // BooleanHelpers.isEqual(mediaFlag, true) later turns null into false.
                        Boolean mediaFlag = TreeModel.getBoxedBoolean(imageModel, 100490289);
                        if (!imageModel.hasFieldValue(100490289)) {
                            mediaFlag = null;
                        }
                        // Tags and blur come from separate encoded fields. Together they decide
                        // below whether the preview is kept and whether it carries them.
                        List tags = MediaReferences.parseStringList(imageModel.getStringValue(-1592069386));
                        byte[] blurBytes = MediaReferences.decodeBytes(imageModel.getStringValue(-1640851795));
                        // A preview that adds nothing over the full image is dropped.
                        if (previewReference != null) {
                            // The digest test runs only when the tags are empty or the blur is
                            // missing; a preview with both tags and blur is always kept. In the
                            // other case, an empty preview digest, or one equal to the full
                            // image's digest, drops it.
                            if (tags.isEmpty() || blurBytes == null) {
                                byte[] previewDigest = previewReference.digest;
                                if (previewDigest.length == 0 || Arrays.equals(previewDigest, reference.digest)) {
                                    previewReference = null;
                                }
                            }
                        } else {
                            previewReference = null;
                        }
                        String fullUri;
                        Provider4 uriBuilderProvider;
                        String msgId;
                        String remoteMsgId;
                        AttachmentType attachmentType;
                        long timestamp;
                        // With the reply-target flag and a preview, the full URI is skipped and
                        // only the preview is built. Otherwise the full URI is built first, with
                        // tags only when non-empty, and the block exits when there is no preview.
                        // Both paths assign the provider, ids, attachment type and timestamp that
                        // the steps after the block read.
                        fullImage: {
                            if (isReplyTargetChat && previewReference != null) {
                                fullUri = null;
                            } else {
                                uriBuilderProvider = uriBuilderRef.provider;
                                MediaUriBuilder uriBuilder = (MediaUriBuilder) uriBuilderProvider.get();
                                msgId = info.msgId;
                                remoteMsgId = info.remoteMsgId;
                                MediaType2 mediaType = MediaType2.MEMMediaTypeImage;
                                attachmentType = AttachmentType.MCDAttachmentTypeImage;
                                List fullTags = !tags.isEmpty() ? tags : null;
                                timestamp = info.timestamp;
                                MediaVariant variant = MediaVariant.FULL;
                                Preconditions2.checkNotNull(msgId);
                                Preconditions2.checkNotNullValue(remoteMsgId);
                                // The full URI gets the FULL variant, the blur bytes, the row
                                // timestamp and isCroppedAttachment as its crop flag.
                                fullUri = MediaUriBuilder.buildMediaUri(null, variant, attachmentType, mediaType,
                                        reference, uriBuilder, msgId, remoteMsgId, null, fullTags, blurBytes, timestamp,
                                        isCroppedAttachment, false);
                                if (previewReference == null) {
                                    break fullImage;
                                }
                            }
                            uriBuilderProvider = uriBuilderRef.provider;
                            MediaUriBuilder uriBuilder = (MediaUriBuilder) uriBuilderProvider.get();
                            msgId = info.msgId;
                            remoteMsgId = info.remoteMsgId;
                            MediaType2 mediaType = MediaType2.MEMMediaTypeMessengerPreview;
                            attachmentType = AttachmentType.MCDAttachmentTypeImage;
                            // A preview without its own mime is labeled image/jpeg.
                            String previewMimeType = previewReference.mimeType;
                            if (previewMimeType == null) {
                                previewMimeType = "image/jpeg";
                            }
                            // Blur and tags go with the preview only when both are present; if
                            // either is missing, both stay null.
                            byte[] previewBlur;
                            if (!tags.isEmpty()) {
                                previewBlur = blurBytes;
                                if (blurBytes == null) {
                                    previewBlur = null;
                                }
                            } else {
                                previewBlur = null;
                            }
                            List previewTags = tags.isEmpty() || blurBytes == null ? null : tags;
                            timestamp = info.timestamp;
                            // The preview uses buildPreviewUri with the preview media type and the
                            // same crop flag as the full image.
                            previewUri = uriBuilder.buildPreviewUri(attachmentType, mediaType, previewReference, msgId,
                                    remoteMsgId, previewMimeType, previewTags, previewBlur, timestamp,
                                    isCroppedAttachment);
                        }
                        // Metadata pairs the full URI with the preview URI. On the reply-target
                        // path the full URI is null.
                        String metadataJson = buildMediaMetadataJson((MediaUriBuilder) uriBuilderProvider.get(), fullUri,
                                previewUri, attachmentType.value);
                        Preconditions2.checkParameterIsNotNull(previewUri, 3);
                        String mimeType = reference.mimeType;
                        String referenceUri = reference.uri;
                        String capability = info.capability;
                        int type = info.type;
                        Preconditions2.checkParameterIsNotNull(remoteMsgId, 0);
                        Preconditions2.checkParameterIsNotNull(msgId, 0);
                        Long boxedTimestamp = timestamp;
                        Boolean falseValue = false;
                        Integer zero = 0;
                        Integer attachmentTypeValue = attachmentType.value;
                        Integer boxedType = type;
                        boolean hasUri;
                        // hasUri is true when either URI is non-empty. For example, on the
                        // reply-target path fullUri is null, and a non-empty previewUri still
                        // gives true.
                        if (fullUri == null || fullUri.length() == 0) {
                            int length = previewUri.length();
                            hasUri = false;
                            if (length > 0) {
                                hasUri = true;
                            }
                        } else {
                            hasUri = true;
                        }
                        Boolean boxedHasUri = hasUri;
                        Integer boxedRetry = isDelayedAttachmentRetry;
                        Long age = timestamp > 0L ? MsysHelpers.currentTimeMillis() - timestamp : 0L;
                        Integer boxedWidth = width;
                        Integer boxedHeight = height;
                        Long boxedSize = fileSize;
                        Integer boxedRotation = rotation;
                        Integer boxedDuration = duration;
                        // A title node whose type equals info.type supplies the item title, or
                        // null when none matches.
                        String matchingTitle = findMatchingTitle(messageItem, type);
                        Boolean boxedFlag = BooleanHelpers.isEqual(mediaFlag, true);
                        // The reference URI and mime are passed at several positions; the order
                        // must match buildVisualMediaItem's parameter list.
                        item = AttachmentItemBuilders.buildVisualMediaItem(messageItem, isCroppedAttachment,
                                boxedHasUri, boxedFlag, falseValue, boxedType, attachmentTypeValue, zero, boxedType,
                                boxedHeight, boxedRetry, boxedDuration, boxedRotation, boxedWidth, boxedSize, age, null,
                                boxedTimestamp, referenceUri, fullUri, capability, remoteMsgId, metadataJson, mimeType,
                                matchingTitle, referenceUri, mimeType, previewUri, mimeType, mimeType, msgId);
                    } else {
                        // Audio branch: only the first audio item, with the PTT media type and no
                        // tags, blur or preview.
                        AudioAttachments audioGroup = content.getAudioGroup();
                        ImmutableList audios;
                        AttachmentItem firstAudio;
                        if (audioGroup != null && (audios = audioGroup.getItems()) != null
                                && (firstAudio = (AttachmentItem) CollectionUtils.firstOrNull(audios)) != null) {
                            TreeModel audioModel = firstAudio.model;
                            MediaReference reference = MediaReferences.create(audioModel.getStringValue(-673417101),
                                    audioModel.getStringValue(-196041627), audioModel.getStringValue(-1151774156),
                                    audioModel.getStringValue(760282429), audioModel.getStringValue(-1766743613),
                                    audioModel.getStringValue(1681923784), audioModel.getLongValue(-218007404));
                            Provider4 uriBuilderProvider = uriBuilderRef.provider;
                            MediaUriBuilder uriBuilder = (MediaUriBuilder) uriBuilderProvider.get();
                            String msgId = info.msgId;
                            String remoteMsgId = info.remoteMsgId;
                            MediaType2 mediaType = MediaType2.MEMMediaTypePTT;
                            AttachmentType attachmentType = AttachmentType.MCDAttachmentTypeAudio;
                            long timestamp = info.timestamp;
                            MediaVariant variant = MediaVariant.FULL;
                            Preconditions2.checkNotNull(msgId);
                            Preconditions2.checkNotNullValue(remoteMsgId);
                            // The audio URI uses the FULL variant and passes isCroppedAttachment
                            // through as the crop flag, like the other group branches.
                            String fullUri = MediaUriBuilder.buildMediaUri(null, variant, attachmentType, mediaType,
                                    reference, uriBuilder, msgId, remoteMsgId, null, null, null, timestamp,
                                    isCroppedAttachment, false);
                            // The preview argument is the empty string, so only the full URI can
                            // supply metadata.
                            String metadataJson = buildMediaMetadataJson((MediaUriBuilder) uriBuilderProvider.get(),
                                    fullUri, "", attachmentType.value);
                            String mimeType = reference.mimeType;
                            String referenceUri = reference.uri;
                            String capability = info.capability;
                            int type = info.type;
                            Long boxedTimestamp = timestamp;
                            Boolean falseValue = false;
                            Integer zero = 0;
                            Integer attachmentTypeValue = attachmentType.value;
                            Integer boxedType = type;
                            boolean hasUri;
                            // Without a preview, hasUri is true only when fullUri is non-empty.
                            if (fullUri == null || fullUri.length() == 0) {
                                int length = "".length();
                                hasUri = false;
                                if (length > 0) {
                                    hasUri = true;
                                }
                            } else {
                                hasUri = true;
                            }
                            Boolean boxedHasUri = hasUri;
                            Integer boxedRetry = isDelayedAttachmentRetry;
                            Long age = timestamp > 0L ? MsysHelpers.currentTimeMillis() - timestamp : 0L;
                            Long fileSize = audioModel.getLongValue(1248654654);
                            // Duration is boxed from field -1238127616, the same field the video
                            // group reads as its length.
                            Long durationMs = TreeModel.getBoxedLong(audioModel, -1238127616);
                            AbstractCollection waveformValues = audioModel.getStringCollection(930261868);
                            // Waveform values are joined with commas and no prefix or suffix:
                            // values 1, 5 and 3 become "1,5,3". An empty collection gives null
                            // rather than "".
                            String waveformText = !waveformValues.isEmpty()
                                    ? ListUtils.joinToString(",", "", "", waveformValues)
                                    : null;
                            item = AttachmentItemBuilders.buildAudioItem(messageItem, isCroppedAttachment, boxedHasUri,
                                    falseValue, falseValue, boxedType, attachmentTypeValue, zero, boxedType, boxedRetry,
                                    fileSize, age, durationMs, boxedTimestamp, referenceUri, fullUri, capability,
                                    remoteMsgId, metadataJson, mimeType, referenceUri, mimeType, mimeType, mimeType,
                                    msgId, waveformText);
                        } else {
                            // Video group branch. It uses the same preview-reference rule as the
                            // image group, but no tags or blur.
                            VideoAttachments videoGroup = content.getVideoGroup();
                            ImmutableList videos;
                            AttachmentItem firstVideo;
                            if (videoGroup != null && (videos = videoGroup.getItems()) != null
                                    && (firstVideo = (AttachmentItem) CollectionUtils.firstOrNull(videos)) != null) {
                                TreeModel videoModel = firstVideo.model;
                                MediaReference reference = MediaReferences.create(videoModel.getStringValue(-673417101),
                                        videoModel.getStringValue(996196378), videoModel.getStringValue(-1151774156),
                                        videoModel.getStringValue(760282429), videoModel.getStringValue(-1766743613),
                                        videoModel.getStringValue(1681923784), videoModel.getLongValue(-218007404));
                                String previewSource = videoModel.getStringValue(1116254425);
                                String previewMime = videoModel.getStringValue(-1759111709);
                                String previewHandle = videoModel.getStringValue(-904880323);
                                String previewKey = videoModel.getStringValue(1515845766);
                                String previewEncryptedHash = videoModel.getStringValue(-1519849780);
                                String previewDirectPath = videoModel.getStringValue(2097659729);
                                long previewSize = videoModel.getLongValue(646163613);
                                MediaReference previewReference;
                                if (previewHandle != null && previewHandle.length() != 0
                                        || previewSource != null && previewSource.length() != 0 && previewKey != null
                                                && previewKey.length() != 0) {
                                    previewReference = MediaReferences.create(previewSource, previewMime, previewHandle,
                                            previewKey, previewEncryptedHash, previewDirectPath, previewSize);
                                } else {
                                    previewReference = null;
                                }
                                int width = videoModel.getIntValue(113126854);
                                int height = videoModel.getIntValue(-1221029593);
                                int rotation = videoModel.getIntValue(709590671);
                                int duration = videoModel.getIntValue(89479550);
                                long fileSize = videoModel.getLongValue(1248654654);
                                Boolean mediaFlag = TreeModel.getBoxedBoolean(videoModel, 100490289);
                                if (!videoModel.hasFieldValue(100490289)) {
                                    mediaFlag = null;
                                }
                                // Length is read from field -1238127616 with
                                // CommonHelpers.getLongOrZero. The single-video branch reads field
                                // 1844855147 instead.
                                long lengthMs = CommonHelpers.getLongOrZero(videoModel, -1238127616);
                                // Thumbnail bytes from field -924026090 take the blur position of
                                // the full URI call.
                                byte[] thumbnailBytes = MediaReferences.decodeBytes(videoModel.getStringValue(-924026090));
                                String mimeType = reference.mimeType;
                                int isGif;
                                // A mime starting with image/ marks the item as an animated image
                                // rather than a video. For example, "image/gif" gives the GIF
                                // media type and the animated attachment type, while "video/mp4"
                                // or a null mime give video.
                                if (mimeType != null) {
                                    boolean startsWith = mimeType.startsWith("image/");
                                    isGif = 1;
                                    if (!startsWith) {
                                        isGif = 0;
                                    }
                                } else {
                                    isGif = 0;
                                }
                                boolean cropped;
                                // Animated images are never cropped and never keep a preview,
                                // whatever the flags say.
                                if (isCroppedAttachment) {
                                    cropped = true;
                                    if (isGif != 0) {
                                        cropped = false;
                                    }
                                } else {
                                    cropped = false;
                                }
                                if (previewReference == null || isGif != 0) {
                                    previewReference = null;
                                }
                                Provider4 uriBuilderProvider = uriBuilderRef.provider;
                                MediaUriBuilder uriBuilder = (MediaUriBuilder) uriBuilderProvider.get();
                                String msgId = info.msgId;
                                String remoteMsgId = info.remoteMsgId;
                                MediaType2 mediaType;
                                AttachmentType attachmentType;
                                if (isGif != 0) {
                                    mediaType = MediaType2.MEMMediaTypeGIF;
                                    attachmentType = AttachmentType.MCDAttachmentTypeAnimatedImage;
                                } else {
                                    mediaType = MediaType2.MEMMediaTypeVideo;
                                    attachmentType = AttachmentType.MCDAttachmentTypeVideo;
                                }
                                long timestamp = info.timestamp;
                                MediaVariant variant = MediaVariant.FULL;
                                Preconditions2.checkNotNull(msgId);
                                Preconditions2.checkNotNullValue(remoteMsgId);
                                String fullUri = MediaUriBuilder.buildMediaUri(null, variant, attachmentType, mediaType,
                                        reference, uriBuilder, msgId, remoteMsgId, null, null, thumbnailBytes,
                                        timestamp, cropped, false);
                                // The video preview always uses the video attachment type, the
                                // preview media type, image/jpeg, no tags or blur, and the cropped
                                // value computed above.
                                if (previewReference != null) {
                                    previewUri = ((MediaUriBuilder) uriBuilderProvider.get())
                                            .buildPreviewUri(AttachmentType.MCDAttachmentTypeVideo,
                                                    MediaType2.MEMMediaTypeMessengerPreview, previewReference, msgId,
                                                    remoteMsgId, "image/jpeg", null, null, timestamp, cropped);
                                }
                                // The metadata bit test uses the same animated-or-video choice as
                                // the URI.
                                String metadataJson = buildMediaMetadataJson((MediaUriBuilder) uriBuilderProvider.get(),
                                        fullUri, previewUri,
                                        (isGif != 0 ? AttachmentType.MCDAttachmentTypeAnimatedImage
                                                : AttachmentType.MCDAttachmentTypeVideo).value);
                                Preconditions2.checkParameterIsNotNull(previewUri, 3);
                                int isAnimated;
                                AttachmentType itemType;
                                // Repeats the image/ test to pick the item's attachment type and
                                // preview mime.
                                if (mimeType != null && mimeType.startsWith("image/")) {
                                    isAnimated = 1;
                                    itemType = AttachmentType.MCDAttachmentTypeAnimatedImage;
                                } else {
                                    isAnimated = 0;
                                    itemType = AttachmentType.MCDAttachmentTypeVideo;
                                }
                                String referenceUri = reference.uri;
                                String capability = info.capability;
                                int type = info.type;
                                Long boxedTimestamp = timestamp;
                                Boolean falseValue = false;
                                Integer zero = 0;
                                Integer attachmentTypeValue = itemType.value;
                                Integer boxedType = type;
                                boolean hasUri;
                                if (fullUri == null || fullUri.length() == 0) {
                                    int length = previewUri.length();
                                    hasUri = false;
                                    if (length > 0) {
                                        hasUri = true;
                                    }
                                } else {
                                    hasUri = true;
                                }
                                Boolean boxedHasUri = hasUri;
                                Integer boxedRetry = isDelayedAttachmentRetry;
                                Long age = timestamp > 0L ? MsysHelpers.currentTimeMillis() - timestamp : 0L;
                                Integer boxedWidth = width;
                                Integer boxedHeight = height;
                                Long boxedSize = fileSize;
                                // Animated items report their own mime as the preview mime; videos
                                // report image/jpeg.
                                String previewMimeType = isAnimated != 0 ? mimeType : "image/jpeg";
                                Integer boxedRotation = rotation;
                                Integer boxedDuration = duration;
                                Long boxedLength = lengthMs;
                                Boolean boxedFlag = BooleanHelpers.isEqual(mediaFlag, true);
                                String matchingTitle = findMatchingTitle(messageItem, type);
                                // The video item passes the computed cropped value, not
                                // isCroppedAttachment, and adds the boxed length.
                                item = AttachmentItemBuilders.buildVisualMediaItem(messageItem, cropped, boxedHasUri,
                                        boxedFlag, falseValue, boxedType, attachmentTypeValue, zero, boxedType,
                                        boxedHeight, boxedRetry, boxedDuration, boxedRotation, boxedWidth, boxedSize,
                                        age, boxedLength, boxedTimestamp, referenceUri, fullUri, capability,
                                        remoteMsgId, metadataJson, mimeType, matchingTitle, referenceUri, mimeType,
                                        previewUri, previewMimeType, "image/jpeg", msgId);
                            } else {
                                // Sticker branch. A true field 1258280996 marks a third-party
                                // sticker, which changes both the attachment type here and the
                                // media type inside resolveStickerUrl.
                                StickerAttachment sticker = content.getSticker();
                                if (sticker != null) {
                                    TreeModel stickerModel = sticker.model;
                                    AttachmentType attachmentType;
                                    if (stickerModel.getBooleanValue(1258280996)) {
                                        attachmentType = AttachmentType.MCDAttachmentTypeThirdPartySticker;
                                    } else {
                                        attachmentType = AttachmentType.MCDAttachmentTypeSticker;
                                    }
                                    Provider4 uriBuilderProvider = uriBuilderRef.provider;
                                    MediaUriBuilder uriBuilder = (MediaUriBuilder) uriBuilderProvider.get();
                                    // The session key-value store, opened with true, is the cache
                                    // that resolveStickerUrl reads by remote message id. Service
                                    // 197022 supplies the sync handler and the timestamp map.
                                    KeyValueStore stickerCache = KeyValueStores.forSession(session, true);
                                    String stickerUri = resolveStickerUrl(attachmentType, info, uriBuilder,
                                            (OptionalMapHolder) ServiceLocator4.getInstance(session, 197022),
                                            stickerCache, sticker, isOnUncroppedMessage, isReplyTargetChat);
                                    String metadataJson = buildMediaMetadataJson(
                                            (MediaUriBuilder) uriBuilderProvider.get(), stickerUri, "",
                                            attachmentType.value);
                                    String mimeType = TreeModel.getMimeType(stickerModel);
                                    // Sticker id fallback: field -2031433575, then field
                                    // 1417648005, then the message graph node's sticker_id. Blank
                                    // values count as missing, and the final fallback is "". For
                                    // example, a blank first field and "123" in the second give
                                    // "123".
                                    String stickerIdCandidate = stickerModel.getStringValue(-2031433575);
                                    String stickerId = null;
                                    if (stickerIdCandidate == null || CollectionFactory.isBlank(stickerIdCandidate)) {
                                        stickerIdCandidate = stickerModel.getStringValue(1417648005);
                                        if (stickerIdCandidate == null || CollectionFactory.isBlank(stickerIdCandidate)) {
                                            if (messageItem != null) {
                                                GraphQlNode graphNode = messageItem.getGraphQlNode();
                                                if (graphNode != null) {
                                                    stickerIdCandidate = graphNode.getStringField("sticker_id");
                                                    if (stickerIdCandidate != null
                                                            && !CollectionFactory.isBlank(stickerIdCandidate)) {
                                                        stickerId = stickerIdCandidate;
                                                    }
                                                }
                                            }
                                        } else {
                                            stickerId = stickerIdCandidate;
                                        }
                                    } else {
                                        stickerId = stickerIdCandidate;
                                    }
                                    String msgId = info.msgId;
                                    String remoteMsgId = info.remoteMsgId;
                                    long timestamp = info.timestamp;
                                    if (stickerId == null) {
                                        stickerId = "";
                                    }
                                    // The sticker URI goes to the builder twice: once as resolved,
                                    // possibly null, and once as a non-null copy that is "" when
                                    // nothing resolved.
                                    String stickerUriOrEmpty = stickerUri;
                                    if (stickerUri == null) {
                                        stickerUriOrEmpty = "";
                                    }
                                    String capability = info.capability;
                                    int type = info.type;
                                    Preconditions2.checkParameterIsNotNull(remoteMsgId, 0);
                                    Preconditions2.checkParameterIsNotNull(msgId, 0);
                                    Long boxedTimestamp = timestamp;
                                    Boolean falseValue = false;
                                    Integer zero = 0;
                                    Preconditions2.checkParameterIsNotNull(stickerId, 0);
                                    Integer attachmentTypeValue = attachmentType.value;
                                    Integer boxedType = type;
                                    boolean hasUri;
                                    // hasUri is true only when the resolved sticker URI is
                                    // non-empty.
                                    if (stickerUri == null || stickerUri.length() == 0) {
                                        int length = stickerUriOrEmpty.length();
                                        hasUri = false;
                                        if (length > 0) {
                                            hasUri = true;
                                        }
                                    } else {
                                        hasUri = true;
                                    }
                                    Boolean boxedHasUri = hasUri;
                                    Long zeroLong = 0L;
                                    Integer boxedRetry = isDelayedAttachmentRetry;
                                    Long age = timestamp > 0L ? MsysHelpers.currentTimeMillis() - timestamp : 0L;
                                    Integer boxedRotation = TreeModel.getBoxedInt(stickerModel, 709590671);
                                    Integer boxedDuration = TreeModel.getBoxedInt(stickerModel, 89479550);
                                    // Sticker label from field -1207912999. Field 2027300355 is
                                    // read inline and passed on as is.
                                    String stickerLabel = stickerModel.getStringValue(-1207912999);
                                    // The sticker item reuses the generic builder. Most positions
                                    // are null, and the sticker id, URI, mime and ids must stay at
                                    // the positions that buildGenericItem expects.
                                    item = AttachmentItemBuilders.buildGenericItem(messageItem, null, null, null,
                                            boxedHasUri, falseValue, null, falseValue, falseValue, falseValue, null,
                                            null, null, null,
                                            boxedType, attachmentTypeValue, zero, null, null, zero, boxedType, null,
                                            null,
                                            null, boxedDuration, boxedRetry, null, null, null, null, null, null, null,
                                            null,
                                            null, null, null, null, boxedRotation, null, null, null, zeroLong, null,
                                            null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, age, null, null, null, null, boxedTimestamp, null, null,
                                            stickerModel.getStringValue(2027300355), null,
                                            stickerId, null, null, null, null, stickerUri, null, null, null, null,
                                            null, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, capability, null,
                                            null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, remoteMsgId, metadataJson, mimeType, null, stickerLabel,
                                            stickerId, null, null, mimeType, null, stickerUriOrEmpty, mimeType,
                                            null, null, mimeType, null, null, msgId, null, null, null, null);
                                } else {
                                    // File branch: only the first file, with the document media
                                    // type and no preview.
                                    FileAttachments fileGroup = content.getFileGroup();
                                    ImmutableList files;
                                    AttachmentItem firstFile;
                                    if (fileGroup != null && (files = fileGroup.getItems()) != null
                                            && (firstFile = (AttachmentItem) CollectionUtils.firstOrNull(files)) != null) {
                                        TreeModel fileModel = firstFile.model;
                                        MediaReference reference = MediaReferences.create(
                                                fileModel.getStringValue(-673417101), fileModel.getStringValue(-196041627),
                                                fileModel.getStringValue(-1151774156), fileModel.getStringValue(760282429),
                                                fileModel.getStringValue(-1766743613),
                                                fileModel.getStringValue(1681923784), fileModel.getLongValue(-218007404));
                                        Provider4 uriBuilderProvider = uriBuilderRef.provider;
                                        MediaUriBuilder uriBuilder = (MediaUriBuilder) uriBuilderProvider.get();
                                        String msgId = info.msgId;
                                        String remoteMsgId = info.remoteMsgId;
                                        MediaType2 mediaType = MediaType2.MEMMediaTypeDocument;
                                        AttachmentType attachmentType = AttachmentType.MCDAttachmentTypeFile;
                                        long timestamp = info.timestamp;
                                        MediaVariant variant = MediaVariant.FULL;
                                        Preconditions2.checkNotNull(msgId);
                                        Preconditions2.checkNotNullValue(remoteMsgId);
                                        String fullUri = MediaUriBuilder.buildMediaUri(null, variant, attachmentType,
                                                mediaType, reference, uriBuilder, msgId, remoteMsgId, null, null, null,
                                                timestamp, isCroppedAttachment, false);
                                        String metadataJson = buildMediaMetadataJson(
                                                (MediaUriBuilder) uriBuilderProvider.get(), fullUri, "",
                                                attachmentType.value);
                                        String mimeType = reference.mimeType;
                                        String referenceUri = reference.uri;
                                        String capability = info.capability;
                                        int type = info.type;
                                        Long boxedTimestamp = timestamp;
                                        Boolean falseValue = false;
                                        Integer zero = 0;
                                        Integer attachmentTypeValue = attachmentType.value;
                                        Integer boxedType = type;
                                        boolean hasUri;
                                        if (fullUri == null || fullUri.length() == 0) {
                                            int length = "".length();
                                            hasUri = false;
                                            if (length > 0) {
                                                hasUri = true;
                                            }
                                        } else {
                                            hasUri = true;
                                        }
                                        Boolean boxedHasUri = hasUri;
                                        Integer boxedRetry = isDelayedAttachmentRetry;
                                        Long age = timestamp > 0L ? MsysHelpers.currentTimeMillis() - timestamp : 0L;
                                        // Name field -734768633 is read twice, for the file name
                                        // and the display name, so both hold the same value.
                                        String fileName = fileModel.getStringValue(-734768633);
                                        String displayName = fileModel.getStringValue(-734768633);
                                        // Size comes from field -734611587 as a boxed long, not
                                        // from the 1248654654 field the media branches read.
                                        Long fileSize = TreeModel.getBoxedLong(fileModel, -734611587);
                                        item = AttachmentItemBuilders.buildFileItem(messageItem, isCroppedAttachment,
                                                boxedHasUri, falseValue, falseValue, boxedType, attachmentTypeValue,
                                                zero, boxedType, boxedRetry, fileSize, age, null, boxedTimestamp,
                                                referenceUri, fullUri, fileName, capability, remoteMsgId, metadataJson,
                                                mimeType, referenceUri, null, null, mimeType, mimeType, mimeType, msgId,
                                                displayName);
                                    } else {
                                        // Single image branch. Unlike the image group, it makes no
                                        // preview reference, passes the tags even when empty,
                                        // fixes the crop flag to false and sets the last URI flag
                                        // to true.
                                        ImageAttachment singleImage = content.getImage();
                                        AttachmentItem imageItem;
                                        if (singleImage != null && (imageItem = singleImage.getItem()) != null) {
                                            TreeModel imageModel = imageItem.model;
                                            MediaReference reference = MediaReferences.create(
                                                    imageModel.getStringValue(-673417101),
                                                    imageModel.getStringValue(996196378),
                                                    imageModel.getStringValue(-1151774156),
                                                    imageModel.getStringValue(760282429),
                                                    imageModel.getStringValue(-1766743613),
                                                    imageModel.getStringValue(1681923784),
                                                    imageModel.getLongValue(-218007404));
                                            int width = imageModel.getIntValue(113126854);
                                            int height = imageModel.getIntValue(-1221029593);
                                            int rotation = imageModel.getIntValue(709590671);
                                            int duration = imageModel.getIntValue(89479550);
                                            long fileSize = imageModel.getLongValue(1248654654);
                                            // The primitive boolean is boxed here and set to null
                                            // when the field is absent; isEqual below then turns
                                            // null into false.
                                            Boolean mediaFlag = imageModel.getBooleanValue(100490289);
                                            if (!imageModel.hasFieldValue(100490289)) {
                                                mediaFlag = null;
                                            }
                                            List tags = MediaReferences.parseStringList(
                                                    imageModel.getStringValue(-1592069386));
                                            byte[] blurBytes = MediaReferences.decodeBytes(
                                                    imageModel.getStringValue(-1640851795));
                                            Provider4 uriBuilderProvider = uriBuilderRef.provider;
                                            MediaUriBuilder uriBuilder = (MediaUriBuilder) uriBuilderProvider.get();
                                            String msgId = info.msgId;
                                            String remoteMsgId = info.remoteMsgId;
                                            MediaType2 mediaType = MediaType2.MEMMediaTypeImage;
                                            AttachmentType attachmentType = AttachmentType.MCDAttachmentTypeImage;
                                            long timestamp = info.timestamp;
                                            MediaVariant variant = MediaVariant.FULL;
                                            Preconditions2.checkNotNull(msgId);
                                            Preconditions2.checkNotNullValue(remoteMsgId);
                                            String fullUri = MediaUriBuilder.buildMediaUri(null, variant,
                                                    attachmentType, mediaType, reference, uriBuilder, msgId,
                                                    remoteMsgId, null, tags, blurBytes, timestamp, false, true);
                                            String metadataJson = buildMediaMetadataJson(
                                                    (MediaUriBuilder) uriBuilderProvider.get(), fullUri, "",
                                                    attachmentType.value);
                                            String mimeType = reference.mimeType;
                                            String referenceUri = reference.uri;
                                            String capability = info.capability;
                                            int type = info.type;
                                            Long boxedTimestamp = timestamp;
                                            Boolean falseValue = false;
                                            Integer zero = 0;
                                            Integer attachmentTypeValue = attachmentType.value;
                                            Integer boxedType = type;
                                            boolean hasUri;
                                            if (fullUri == null || fullUri.length() == 0) {
                                                int length = "".length();
                                                hasUri = false;
                                                if (length > 0) {
                                                    hasUri = true;
                                                }
                                            } else {
                                                hasUri = true;
                                            }
                                            Boolean boxedHasUri = hasUri;
                                            Integer boxedRetry = isDelayedAttachmentRetry;
                                            Long age = timestamp > 0L ? MsysHelpers.currentTimeMillis() - timestamp
                                                    : 0L;
                                            Integer boxedWidth = width;
                                            Integer boxedHeight = height;
                                            Long boxedSize = fileSize;
                                            Integer boxedRotation = rotation;
                                            Integer boxedDuration = duration;
                                            // The preview URI is passed as "" because this branch
                                            // builds none.
                                            item = AttachmentItemBuilders.buildInlineMediaItem(messageItem, falseValue,
                                                    boxedHasUri, BooleanHelpers.isEqual(mediaFlag, true), falseValue,
                                                    boxedType, attachmentTypeValue, zero, boxedType, boxedHeight,
                                                    boxedRetry, boxedDuration, boxedRotation, boxedWidth, boxedSize,
                                                    age, null, boxedTimestamp, referenceUri, fullUri, capability,
                                                    remoteMsgId, metadataJson, mimeType, referenceUri, null, mimeType,
                                                    "", mimeType, null, mimeType, msgId);
                                        } else {
                                            // Single video is the last kind checked. When it or
                                            // its item is missing, break build leaves items null.
                                            VideoAttachment singleVideo = content.getVideo();
                                            if (singleVideo == null) {
                                                break build;
                                            }
                                            AttachmentItem videoItem = singleVideo.getItem();
                                            if (videoItem == null) {
                                                break build;
                                            }
                                            TreeModel videoModel = videoItem.model;
                                            MediaReference reference = MediaReferences.create(
                                                    videoModel.getStringValue(-673417101),
                                                    videoModel.getStringValue(996196378),
                                                    videoModel.getStringValue(-1151774156),
                                                    videoModel.getStringValue(760282429),
                                                    videoModel.getStringValue(-1766743613),
                                                    videoModel.getStringValue(1681923784),
                                                    videoModel.getLongValue(-218007404));
                                            int width = videoModel.getIntValue(113126854);
                                            int height = videoModel.getIntValue(-1221029593);
                                            int rotation = videoModel.getIntValue(709590671);
                                            int duration = videoModel.getIntValue(89479550);
                                            long fileSize = videoModel.getLongValue(1248654654);
                                            Boolean mediaFlag = videoModel.getBooleanValue(100490289);
                                            if (!videoModel.hasFieldValue(100490289)) {
                                                mediaFlag = null;
                                            }
                                            // Length reads field 1844855147, not the group's
                                            // -1238127616.
                                            long lengthMs = CommonHelpers.getLongOrZero(videoModel, 1844855147);
                                            byte[] thumbnailBytes = MediaReferences.decodeBytes(
                                                    videoModel.getStringValue(-924026090));
                                            Provider4 uriBuilderProvider = uriBuilderRef.provider;
                                            MediaUriBuilder uriBuilder = (MediaUriBuilder) uriBuilderProvider.get();
                                            String msgId = info.msgId;
                                            String remoteMsgId = info.remoteMsgId;
                                            MediaType2 mediaType = MediaType2.MEMMediaTypeVideo;
                                            AttachmentType attachmentType = AttachmentType.MCDAttachmentTypeVideo;
                                            long timestamp = info.timestamp;
                                            MediaVariant variant = MediaVariant.FULL;
                                            Preconditions2.checkNotNull(msgId);
                                            Preconditions2.checkNotNullValue(remoteMsgId);
                                            // Like the single image, the crop flag is fixed to
                                            // false and the last URI flag is true; the thumbnail
                                            // bytes take the blur position.
                                            String fullUri = MediaUriBuilder.buildMediaUri(null, variant,
                                                    attachmentType, mediaType, reference, uriBuilder, msgId,
                                                    remoteMsgId, null, null, thumbnailBytes, timestamp, false, true);
                                            String metadataJson = buildMediaMetadataJson(
                                                    (MediaUriBuilder) uriBuilderProvider.get(), fullUri, "",
                                                    attachmentType.value);
                                            String mimeType = reference.mimeType;
                                            int isAnimated;
                                            // The animated switch happens after the URI and
                                            // metadata were built with the video type, so only the
                                            // attachment type value given to the item changes.
                                            if (mimeType != null && mimeType.startsWith("image/")) {
                                                isAnimated = 1;
                                                attachmentType = AttachmentType.MCDAttachmentTypeAnimatedImage;
                                            } else {
                                                isAnimated = 0;
                                            }
                                            String referenceUri = reference.uri;
                                            String capability = info.capability;
                                            int type = info.type;
                                            Long boxedTimestamp = timestamp;
                                            Boolean falseValue = false;
                                            Integer zero = 0;
                                            Integer attachmentTypeValue = attachmentType.value;
                                            Integer boxedType = type;
                                            boolean hasUri;
                                            if (fullUri == null || fullUri.length() == 0) {
                                                int length = "".length();
                                                hasUri = false;
                                                if (length > 0) {
                                                    hasUri = true;
                                                }
                                            } else {
                                                hasUri = true;
                                            }
                                            Boolean boxedHasUri = hasUri;
                                            Integer boxedRetry = isDelayedAttachmentRetry;
                                            Long age = timestamp > 0L ? MsysHelpers.currentTimeMillis() - timestamp
                                                    : 0L;
                                            Integer boxedWidth = width;
                                            Integer boxedHeight = height;
                                            Long boxedSize = fileSize;
                                            String previewMimeType = isAnimated != 0 ? mimeType : "image/jpeg";
                                            Integer boxedRotation = rotation;
                                            Integer boxedDuration = duration;
                                            Long boxedLength = lengthMs;
                                            item = AttachmentItemBuilders.buildInlineMediaItem(messageItem, falseValue,
                                                    boxedHasUri, BooleanHelpers.isEqual(mediaFlag, true), falseValue,
                                                    boxedType, attachmentTypeValue, zero, boxedType, boxedHeight,
                                                    boxedRetry, boxedDuration, boxedRotation, boxedWidth, boxedSize,
                                                    age, boxedLength, boxedTimestamp, referenceUri, fullUri,
                                                    capability, remoteMsgId, metadataJson, mimeType, referenceUri,
                                                    null, mimeType, "", previewMimeType, null, "image/jpeg", msgId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // One item per attachment: only the first kind found, and only the first element
                // of a group, is used.
                items = Collections.singletonList(item);
            }
        }
        // items is null when nothing was built, and MessageItems receives it as is.
        return new MessageItems(items);
    }

    /**
     * Resolves the URI of a sticker, preferring a local file or a cached copy when the sticker
     * was sent from this device; a newly cached path is reported back to the sync engine.
     */
    public static final String resolveStickerUrl(AttachmentType attachmentType, AttachmentInfo2 info,
            MediaUriBuilder uriBuilder, OptionalMapHolder syncState, KeyValueStore stickerCache,
            StickerAttachment sticker, boolean isOnUncroppedMessage, boolean isReplyTargetChat) {
        // Checks the builder, cache and sync state for null before any lookup.
        CommonHelpers.checkParametersNotNull(0, uriBuilder, stickerCache, syncState);
        int useLocalFile;
        // Local and cached files are considered only when the uncropped flag is set and the
        // reply-target flag is clear. Otherwise every path goes straight to a remote URI.
        if (isOnUncroppedMessage) {
            useLocalFile = 1;
            if (isReplyTargetChat) {
                useLocalFile = 0;
            }
        } else {
            useLocalFile = 0;
        }
        TreeModel model = sticker.model;
        // The local path from field 1017542889 is kept only when local files are allowed and the
        // path is non-empty.
        String localPath = model.getStringValue(1017542889);
        if (localPath == null || useLocalFile == 0 || localPath.length() <= 0) {
            localPath = null;
        }
        // A present sticker id takes the sticker-URI path. A null id falls back to a media
        // reference built from the model.
        String stickerId = model.getStringValue(1417648005);
        String remoteMsgId;
        String cachedPath;
        String msgId;
        String cachedUri;
        fromCache: {
            if (stickerId != null) {
                String mimeType = TreeModel.getMimeType(model);
                // Local and cached files apply only to webp and png stickers. Other mimes, or
                // disallowed local files, go straight to the remote sticker URI.
                if (useLocalFile != 0 && ("image/webp".equals(mimeType) || "image/png".equals(mimeType))) {
                    // A local file wins when its path resolves and the sticker URI can be built;
                    // otherwise the cache is tried next.
                    if (localPath != null) {
                        String localMsgId = info.msgId;
                        String localRemoteMsgId = info.remoteMsgId;
                        Preconditions2.checkParameterIsNotNull(localMsgId, 0);
                        Preconditions2.checkNotNullValue(localRemoteMsgId);
                        Preconditions2.checkNotNullObject(mimeType);
                        if (mimeType.equals("image/webp") || mimeType.equals("image/png")) {
                            Uri uri = MediaUriBuilder.resolveLocalUri(uriBuilder, localPath);
                            if (uri != null) {
                                String localUri = MediaUriBuilder.buildStickerUri(uri, uriBuilder, localMsgId,
                                        localRemoteMsgId, stickerId, mimeType);
                                if (localUri != null) {
                                    return localUri;
                                }
                            }
                        }
                    }
                    remoteMsgId = info.remoteMsgId;
                    // The cache is keyed by the remote message id. A hit that resolves and builds
                    // leaves through fromCache to the reporting step; any failure falls to the
                    // remote URI.
                    cachedPath = stickerCache.getValue(remoteMsgId);
                    if (cachedPath != null) {
                        msgId = info.msgId;
                        Preconditions2.checkParameterIsNotNull(msgId, 0);
                        Preconditions2.checkNotNullValue(remoteMsgId);
                        Preconditions2.checkNotNullObject(mimeType);
                        if (mimeType.equals("image/webp") || mimeType.equals("image/png")) {
                            Uri uri = MediaUriBuilder.resolveCachedUri(uriBuilder, cachedPath);
                            if (uri != null) {
                                cachedUri = MediaUriBuilder.buildStickerUri(uri, uriBuilder, msgId, remoteMsgId,
                                        stickerId, mimeType);
                                if (cachedUri != null) {
                                    break fromCache;
                                }
                            }
                        }
                    }
                }
                // Remote fallback for stickers with an id, built with no base URI and an empty
                // last argument.
                String fallbackMsgId = info.msgId;
                String fallbackRemoteMsgId = info.remoteMsgId;
                Preconditions2.checkParameterIsNotNull(fallbackMsgId, 0);
                Preconditions2.checkNotNullValue(fallbackRemoteMsgId);
                return MediaUriBuilder.buildRemoteStickerUri(null, uriBuilder, fallbackMsgId, fallbackRemoteMsgId,
                        stickerId, "");
            }
            // Without a sticker id, the URI is built from a media reference whose source is field
            // -2031433575, with blur from field -260042379.
            MediaReference reference = MediaReferences.create(model.getStringValue(-2031433575),
                    TreeModel.getMimeType(model), TreeModel.getMediaHash(model), TreeModel.getMediaKey(model),
                    TreeModel.getMediaEncryptedHash(model), TreeModel.getDirectPath(model),
                    model.getLongValue(-218007404));
            byte[] blurBytes = MediaReferences.decodeBytes(model.getStringValue(-260042379));
            // The same order as above applies: the local file first, then the cache, each
            // returning or leaving only when its URI is non-null.
            if (useLocalFile != 0) {
                if (localPath != null) {
                    String localMsgId = info.msgId;
                    String localRemoteMsgId = info.remoteMsgId;
                    MediaType2 mediaType = model.getBooleanValue(1258280996) ? MediaType2.MEMMediaTypeThirdPartySticker
                            : MediaType2.MEMMediaTypeSticker;
                    long timestamp = info.timestamp;
                    Preconditions2.checkParameterIsNotNull(localMsgId, 0);
                    Preconditions2.checkNotNullValue(localRemoteMsgId);
                    Uri uri = MediaUriBuilder.resolveLocalUri(uriBuilder, localPath);
                    if (uri != null) {
                        String localUri = MediaUriBuilder.buildMediaUri(uri, MediaVariant.FULL, attachmentType,
                                mediaType, reference, uriBuilder, localMsgId, localRemoteMsgId, null, null, blurBytes,
                                timestamp, false, false);
                        if (localUri != null) {
                            return localUri;
                        }
                    }
                }
                remoteMsgId = info.remoteMsgId;
                cachedPath = stickerCache.getValue(remoteMsgId);
                if (cachedPath != null) {
                    msgId = info.msgId;
                    MediaType2 mediaType = model.getBooleanValue(1258280996) ? MediaType2.MEMMediaTypeThirdPartySticker
                            : MediaType2.MEMMediaTypeSticker;
                    long timestamp = info.timestamp;
                    Preconditions2.checkParameterIsNotNull(msgId, 0);
                    Preconditions2.checkNotNullValue(remoteMsgId);
                    Uri uri = MediaUriBuilder.resolveCachedUri(uriBuilder, cachedPath);
                    if (uri != null) {
                        // Unlike the local-file call, the cached call also passes cachedPath
                        // itself to buildMediaUri.
                        cachedUri = MediaUriBuilder.buildMediaUri(uri, MediaVariant.FULL, attachmentType, mediaType,
                                reference, uriBuilder, msgId, remoteMsgId, cachedPath, null, blurBytes, timestamp,
                                false, false);
                        if (cachedUri != null) {
                            break fromCache;
                        }
                    }
                }
            }
            // The remote URI uses the PREVIEW variant only for png stickers when the uncropped
            // flag is set and the reply-target flag is clear; every other sticker uses FULL.
            MediaVariant variant = isOnUncroppedMessage && !isReplyTargetChat
                    && "image/png".equals(TreeModel.getMimeType(model)) ? MediaVariant.PREVIEW : MediaVariant.FULL;
            String remoteMsgIdForUri = info.remoteMsgId;
            String msgIdForUri = info.msgId;
            MediaType2 mediaType = model.getBooleanValue(1258280996) ? MediaType2.MEMMediaTypeThirdPartySticker
                    : MediaType2.MEMMediaTypeSticker;
            long timestamp = info.timestamp;
            Preconditions2.checkNotNull(msgIdForUri);
            Preconditions2.checkNotNullValue(remoteMsgIdForUri);
            return MediaUriBuilder.buildMediaUri(null, variant, attachmentType, mediaType, reference, uriBuilder,
                    msgIdForUri, remoteMsgIdForUri, null, null, blurBytes, timestamp, false, false);
        }
        // The sticker was served from the cache: report its local file to the sync engine, at most
        // once every 30 seconds per sticker file.
        String normalizedPath = FilePaths.normalize(cachedPath);
        // Only cache hits reach here, with cachedPath, both ids and cachedUri set. Nothing is
        // reported when the normalized path already equals the model's local path field
        // 1017542889.
        if (!normalizedPath.equals(model.getStringValue(1017542889))) {
            Preconditions2.checkParameterIsNotNull(msgId, 0);
            Preconditions2.checkNotNullValue(remoteMsgId);
            Optional handler = syncState.handler;
            // Without a sync handler, the cached URI is returned with no report.
            if (handler.isPresent()) {
                // The rate-limit key joins the remote message id and the path with a slash. For
                // example, "m1" and "/data/a.webp" give "m1//data/a.webp".
                String syncKey = StringConcat.concat3(remoteMsgId, "/", normalizedPath);
                // elapsedRealtime is monotonic, so changes to the wall clock do not shift the
                // 30-second window.
                long now = SystemClock.elapsedRealtime();
                ConcurrentHashMap lastSyncTimes = syncState.lastSyncTimes;
                Number lastSync = CoroutineUtils.getFromMap(syncKey, lastSyncTimes);
                // A report is sent when the key was never reported or NumberHelpers.elapsedSince
                // returns at least 30000 ms. The time is stored before the service lookup, so a
                // null service still starts a new window. The map belongs to syncState and is
                // shared across calls.
                if (lastSync == null || NumberHelpers.elapsedSince(lastSync, now) >= 30000L) {
                    CoroutineUtils.putLong(syncKey, lastSyncTimes, now);
                    StickerSyncHandler syncHandler = (StickerSyncHandler) handler.get();
                    // The service is looked up in the registry for the fixed engine target's sync
                    // group; a null service skips the report.
                    int syncGroupId = MDCoreSyncEngineTarget.FACEBOOK_E2EE_MPS.syncGroupId;
                    MDCoreService service = ((MsysServiceRegistry) ServiceLocator7
                            .resolve(((StickerSyncHandlerImpl) syncHandler).registryRef))
                            .getServiceForSyncGroup(syncGroupId);
                    if (service != null) {
                        CoreServiceHandle serviceHandle = service.handle;
                        DeltaEnvelope$ClientDeltaEnvelope$Companion companion = DeltaEnvelope$ClientDeltaEnvelope.Companion;
                        // The delta carries task id -1, both message ids and the normalized path,
                        // and is submitted on the handle of the service for that group.
                        ClientDelta$UpdateStickerLocalFileClientDelta delta = new ClientDelta$UpdateStickerLocalFileClientDelta();
                        delta.taskId = -1L;
                        delta.msgId = msgId;
                        delta.remoteMsgId = remoteMsgId;
                        delta.localFilePath = normalizedPath;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        MsysHelpers.submitDelta(serviceHandle, delta, service, syncGroupId);
                        return cachedUri;
                    }
                }
            }
        }
        // Every cache hit returns the cached URI, whether or not a report was sent.
        return cachedUri;
    }

    /** Returns the non-empty title of the message's title node whose type equals the given one. */
    public static final String findMatchingTitle(AdminMessageItem messageItem, int targetType) {
        // A null message item returns null. Otherwise the item is cast to GraphQlNode, and its
        // list under StringTable12 entry 1469 is read as TitleNode elements; a missing list
        // returns null.
        if (messageItem != null) {
            AbstractCollection nodes = ((GraphQlNode) messageItem).getList(StringTable12.lookupString(1469),
                    TitleNode.class);
            if (nodes != null) {
                Iterator iterator = nodes.iterator();
                JSONObject json;
                // Scans for the first node whose integer field, keyed by StringTable10 entry 40,
                // equals targetType. org.json's optInt gives 0 for a missing field, so targetType
                // 0 also matches nodes that lack it.
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }
                    json = ((GraphQlNode) iterator.next()).json;
                } while (json.optInt(StringTable10.lookupString(40)) != targetType);
                // Only the first match counts. Its string field, which optString returns as ""
                // when missing, is returned when non-empty; otherwise the result is null and later
                // nodes are not checked. For example, types 3, 5, 5 with target 5 use the second
                // node only.
                String title = json.optString(StringTable12.lookupString(35));
                if (GraphQlUtil.safeLength(title) > 0) {
                    return title;
                }
            }
        }
        return null;
    }

    /**
     * Serializes the media metadata of the full and preview URIs, keyed by variant, or returns
     * null when the feature is disabled for the attachment type.
     */
    public static final String buildMediaMetadataJson(MediaUriBuilder uriBuilder, String fullUri, String previewUri,
            int attachmentType) {
        // Nothing is built when CoroutineUtils.isEnabled reports the default-context flag
        // 36321683732120583L as on.
        if (!CoroutineUtils.isEnabled(MobileConfigProvider.getDefaultContext(), 36321683732120583L)) {
            // The session context holds the switch 72341607340319662L and the per-type mask
            // 72623082317153805L tested below. For example, type 3 shifts the mask right by 2, so
            // mask 5 (binary 101) turns metadata on and mask 2 does not. Type 0 shifts by -1,
            // which Java masks to 63, so the top bit decides.
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getSessionContext();
            // Bit (attachmentType - 1) of the mask enables the metadata for that attachment type.
            if (context.getBoolean(72341607340319662L)
                    && (context.getLong(72623082317153805L) >> attachmentType - 1 & 1L) != 0L) {
                // Entries are keyed by the string form of each variant's value. A variant whose
                // metadata is null is left out, and when both are missing an empty map is still
                // serialized instead of returning null.
                AbstractMap metadata = CoroutineUtils.newHashMap();
                MediaMetadataV2 fullMetadata = MediaUriBuilder.getMediaMetadata(uriBuilder, fullUri);
                if (fullMetadata != null) {
                    metadata.put(String.valueOf(MediaVariant.FULL.value), fullMetadata);
                }
                MediaMetadataV2 previewMetadata = MediaUriBuilder.getMediaMetadata(uriBuilder, previewUri);
                if (previewMetadata != null) {
                    metadata.put(String.valueOf(MediaVariant.PREVIEW.value), previewMetadata);
                }
                // Serialized with the kotlinx.serialization Json instance and the map serializer
                // for metadata values.
                return Json.INSTANCE.serialize(metadata, MediaMetadataMapSerializer.INSTANCE);
            }
        }
        // Also reached when the session switch is off or the type's bit is clear.
        return null;
    }
}
