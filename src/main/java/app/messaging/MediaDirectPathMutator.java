/*
 * Rewrites the media download paths inside end-to-end-encrypted message payloads and turns
 * payloads read from the message persistence store into thread-view GraphQL models.
 * parseMpsPayload takes one stored message and reads its primary payload's bytes by kind. When a
 * non-empty attachment path map is present and the feature gate allows it, it re-serializes those
 * bytes with new direct paths, using rewriteTransportPaths, rewriteXmaPreviewPaths and
 * rebuildSubProtocol. It then tries the native snapshot parser and falls back to
 * buildFetchedMessage, which folds related payloads (reactions, edits, Raven actions) into one
 * model. All methods are static and share no state, so each call stands alone.
 */
package app.messaging;

import com.facebook.pando.PandoBuildConfigFlatbufferAssetReaderJNI;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$BumpExistingMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$RavenMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloXma$ExtendedContentMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageKey;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageText;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$SubProtocol;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$AudioMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$DocumentMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$EditMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$StickerMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$AudioTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$AudioTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$DocumentTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$DocumentTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$StickerTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$StickerTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$VideoTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$VideoTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Ancillary;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Ancillary$Thumbnail;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Metadata;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Metadata$QuotedMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$SubProtocolPayload;
import com.facebook.xapp.messaging.modularsync.e2ee.payloadparser.nativeparser.E2eeNativePayloadParserJNI;
import com.mcftypeholder.McfTypeHolder;
import com.mcrypto.memtransportevent.TransportEvent;
import com.alvador.AlvaDorModelsMCFBridgejniDispatcher;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Static helpers only. Every rewrite method returns a new protobuf message, or null when nothing
 * changed, so callers can keep the original and skip re-serializing.
 */
public abstract class MediaDirectPathMutator {
    /**
     * Returns a copy of xma whose image previews point at the direct paths in directPaths, which
     * maps object id to direct path. It returns null when the message is not a preview target,
     * when bit 16 of its field mask is set, or when no preview changed. For example, a preview
     * whose ancillary object id is "obj1", with directPaths {"obj1" -> "path-b"} and a current
     * direct path of "path-a", is rebuilt with "path-b".
     */
    public static final ArmadilloXma$ExtendedContentMessage rewriteXmaPreviewPaths(ArmadilloXma$ExtendedContentMessage xma, Map directPaths) {
        // Both conditions must hold before any work is done. The target type must equal
        // FeatureFlag.TARGET_PREVIEW and bit 16 of bitField0_ must be clear; otherwise the caller
        // gets null and keeps the original message.
        if (xma.getTargetType() != FeatureFlag.TARGET_PREVIEW || (xma.bitField0_ & 16) != 0) {
            return null;
        }
        // The builder for xma is created only when the first preview actually changes. It stays
        // null otherwise, and that null is what makes the method return null at the end.
        AbstractMessageBuilder2 b_ = null;
        int index = 0;
        List previews_ = xma.previews_;
        Preconditions2.checkNotNull(previews_);
        for (Object obj : previews_) {
            int i = index + 1;
            // index counts previews from 0 and is advanced only at the bottom of the loop through
            // i. A negative value can only mean int overflow, which fails fast instead of writing
            // at a wrong position.
            if (index < 0) {
                IterationGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            Common$SubProtocol sp = (Common$SubProtocol) obj;
            MediaTransport$ImageTransport sp2 = null;
            // Only version-1 sub-protocols are decoded as image transports. Previews of any other
            // version are passed over and keep their position in the list.
            if (sp.version_ == 1) {
                try {
                    sp2 = (MediaTransport$ImageTransport) ProtoParser2.parseFrom(sp.payload_, MediaTransport$ImageTransport.DEFAULT_INSTANCE);
                } catch (Exception e) {
                    // previews that cannot be parsed are left unchanged
                }
                // sp2 stays null when parsing threw, so a corrupt preview is skipped without
                // aborting the others.
                if (sp2 != null) {
                    // Each missing nested message (integral, transport, ancillary) is replaced by
                    // its DEFAULT_INSTANCE. The chain of reads therefore never meets null, and an
                    // absent ancillary yields the default object id.
                    MediaTransport$ImageTransport$Integral integral_ = sp2.integral_;
                    if (integral_ == null) {
                        integral_ = MediaTransport$ImageTransport$Integral.DEFAULT_INSTANCE;
                    }
                    MediaTransport$WAMediaTransport transport_ = integral_.transport_;
                    if (transport_ == null) {
                        transport_ = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                    }
                    Preconditions2.checkNotNull(transport_);
                    MediaTransport$WAMediaTransport$Ancillary ancillary_ = transport_.ancillary_;
                    if (ancillary_ == null) {
                        ancillary_ = MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE;
                    }
                    String objectId = ancillary_.objectId_;
                    Preconditions2.checkNotNull(objectId);
                    // lookupOrNull yields null when the object id has no entry in directPaths, and
                    // that blocks the rewrite below.
                    String newPath = CollectionUtils2.lookupOrNull(objectId, directPaths);
                    // The rewrite happens only for a non-empty object id with a mapped path that
                    // differs from the current direct path. An id of "obj1" mapped to the path
                    // already stored counts as no change and leaves b_ untouched.
                    if (!(objectId.length() == 0 || newPath == null || newPath.equals(Utils.getIntegralOrDefault(transport_).directPath_))) {
                        // The new direct path is written into a fresh copy of the transport's
                        // integral, and that copy is stored back on the transport builder. The
                        // parsed sp2 and transport_ are not modified.
                        WAMediaTransportBuilder newTransportBuilder = (WAMediaTransportBuilder) transport_.toBuilder();
                        WAMediaTransportIntegralBuilder updatedIntegralBuilder = (WAMediaTransportIntegralBuilder) Utils.getIntegralOrDefault(transport_).toBuilder();
                        updatedIntegralBuilder.setDirectPath(newPath);
                        newTransportBuilder.setAncillary((MediaTransport$WAMediaTransport$Integral) updatedIntegralBuilder.build());
                        MediaTransport$WAMediaTransport newTransport = (MediaTransport$WAMediaTransport) newTransportBuilder.build();
                        // The rebuilt transport is nested back into a copy of the image
                        // transport's integral. The image's integral is re-read with the same
                        // default fallback as above.
                        ImageTransportBuilder updatedImageBuilder = (ImageTransportBuilder) sp2.toBuilder();
                        ProtoParser2 imgIntegral_ = sp2.integral_;
                        if (imgIntegral_ == null) {
                            imgIntegral_ = MediaTransport$ImageTransport$Integral.DEFAULT_INSTANCE;
                        }
                        ImageTransportIntegralBuilder updatedImgIntegralBuilder = (ImageTransportIntegralBuilder) imgIntegral_.toBuilder();
                        updatedImgIntegralBuilder.setTransport(newTransport);
                        updatedImageBuilder.setAncillary((MediaTransport$ImageTransport$Integral) updatedImgIntegralBuilder.build());
                        MessageProtocol updatedImageTransport = updatedImageBuilder.build();
                        // The first changed preview creates the single builder that all later
                        // changes in this loop share.
                        if (b_ == null) {
                            b_ = xma.toBuilder();
                        }
                        // The preview's sub-protocol keeps its version and other fields; only its
                        // payload bytes are replaced by the serialized updated image transport.
                        SubProtocolBuilder updatedSpBuilder = (SubProtocolBuilder) sp.toBuilder();
                        updatedSpBuilder.setPayload(updatedImageTransport.getPayload());
                        ProtoParser2 updatedSp = updatedSpBuilder.build();
                        // The list is edited through the message held inside the builder, so the
                        // change lands in the object that b_.build() will return.
                        ArmadilloXma$ExtendedContentMessage extendedContentMessage = ChatHeadUtils.getExtendedContentMessage(b_);
                        ProtoList previewList = extendedContentMessage.previews_;
                        // A list shared with the original xma must not be edited in place. It is
                        // copied once and stored back, so later previews in the same call reuse
                        // the already mutable list.
                        if (!((AbstractProtoList) previewList).isMutable) {
                            previewList = ProtoParser2.mutableCopy(previewList);
                            extendedContentMessage.previews_ = previewList;
                        }
                        // set at the original index keeps preview order. Previews that were
                        // skipped stay at their positions.
                        previewList.set(index, updatedSp);
                    }
                }
            }
            index = i;
        }
        // A non-null builder means at least one preview was rewritten.
        if (b_ != null) {
            return (ArmadilloXma$ExtendedContentMessage) b_.build();
        }
        return null;
    }

    /**
     * Copies protoParser2, a sub-protocol, and replaces its payload with the serialized
     * messageProtocol, keeping every other field. It then marks messageBuilder dirty. Callers
     * write straight into messageBuilder.instance right after this call, so the call must come
     * before those writes.
     */
    public static Common$SubProtocol rebuildSubProtocol(MessageProtocol messageProtocol, AbstractMessageBuilder2 messageBuilder, ProtoParser2 protoParser2) {
        SubProtocolBuilder subProtocolBuilder = (SubProtocolBuilder) protoParser2.toBuilder();
        subProtocolBuilder.setPayload(messageProtocol.getPayload());
        Common$SubProtocol commonSubProtocol = (Common$SubProtocol) subProtocolBuilder.build();
        messageBuilder.makeMutable();
        return commonSubProtocol;
    }

    /**
     * Returns a copy of gwa with the main direct path and the downloadable thumbnail's direct path
     * replaced from directPaths, or null when neither changed. Each path is looked up by its own
     * object id. For example, with directPaths {"m1" -> "p1", "t1" -> "p2"}, an ancillary id "m1"
     * and a thumbnail id "t1" get both paths replaced.
     */
    public static final MediaTransport$WAMediaTransport rewriteTransportPaths(MediaTransport$WAMediaTransport gwa, Map directPaths) {
        // b_ stays null until the first real change; the null return tells callers to keep gwa.
        AbstractMessageBuilder2 b_ = null;
        MediaTransport$WAMediaTransport$Ancillary ancillary_ = gwa.ancillary_;
        if (ancillary_ == null) {
            ancillary_ = MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE;
        }
        String objectId2 = ancillary_.objectId_;
        Preconditions2.checkNotNull(objectId2);
        String newPath = CollectionUtils2.lookupOrNull(objectId2, directPaths);
        // The same test as for previews: a non-empty id, a mapped path, and a path that differs
        // from the one in gwa's integral. An empty object id never triggers a rewrite, even if
        // directPaths holds an entry for it.
        if (objectId2.length() > 0 && newPath != null && !newPath.equals(Utils.getIntegralOrDefault(gwa).directPath_)) {
            WAMediaTransportBuilder transportBuilder = (WAMediaTransportBuilder) gwa.toBuilder();
            b_ = transportBuilder;
            // The direct path is set on a copy of gwa's integral, which is then stored on the
            // transport builder.
            WAMediaTransportIntegralBuilder updatedIntegralBuilder = (WAMediaTransportIntegralBuilder) Utils.getIntegralOrDefault(gwa).toBuilder();
            updatedIntegralBuilder.setDirectPath(newPath);
            transportBuilder.setAncillary((MediaTransport$WAMediaTransport$Integral) updatedIntegralBuilder.build());
        }
        MediaTransport$WAMediaTransport$Ancillary ancillary_2 = gwa.ancillary_;
        if (ancillary_2 == null) {
            ancillary_2 = MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE;
        }
        // Bit 4 of the ancillary's field mask marks a present thumbnail. Without it the main-path
        // result is returned as is: the built message, or null when nothing changed.
        if ((ancillary_2.bitField0_ & 4) == 0) {
            return b_ != null ? (MediaTransport$WAMediaTransport) b_.build() : null;
        }
        // Each missing level of the thumbnail chain falls back to its default instance, so a
        // thumbnail with no downloadable part has an empty object id and is left alone below.
        MediaTransport$WAMediaTransport$Ancillary$Thumbnail thumbnail_ = ancillary_2.thumbnail_;
        if (thumbnail_ == null) {
            thumbnail_ = MediaTransport$WAMediaTransport$Ancillary$Thumbnail.DEFAULT_INSTANCE;
        }
        MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadableThumbnail_ = thumbnail_.downloadableThumbnail_;
        if (downloadableThumbnail_ == null) {
            downloadableThumbnail_ = MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail.DEFAULT_INSTANCE;
        }
        Preconditions2.checkNotNull(downloadableThumbnail_);
        String objectId3 = downloadableThumbnail_.objectId_;
        Preconditions2.checkNotNull(objectId3);
        String newThumbPath = CollectionUtils2.lookupOrNull(objectId3, directPaths);
        // The thumbnail path is compared against the downloadable thumbnail's own direct path, not
        // the main one. The two are tracked apart, and either one alone is enough for a non-null
        // result.
        if (objectId3.length() > 0 && newThumbPath != null && !newThumbPath.equals(downloadableThumbnail_.directPath_)) {
            // When only the thumbnail changed, the builder is created here from gwa.
            if (b_ == null) {
                b_ = gwa.toBuilder();
            }
            ProtoParser2 ancillary_3 = gwa.ancillary_;
            // Builders for ancillary, thumbnail and downloadable thumbnail are copied from gwa's
            // original messages. Each level is then rebuilt from the inside out so every parent
            // holds the freshly built child.
            AbstractMessageBuilder2 b_2 = (ancillary_3 == null ? MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE : ancillary_3).toBuilder();
            MediaTransport$WAMediaTransport$Ancillary ancillary_4 = gwa.ancillary_;
            ProtoParser2 thumbnail_2 = (ancillary_4 == null ? MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE : ancillary_4).thumbnail_;
            AbstractMessageBuilder2 b_3 = (thumbnail_2 == null ? MediaTransport$WAMediaTransport$Ancillary$Thumbnail.DEFAULT_INSTANCE : thumbnail_2).toBuilder();
            AbstractMessageBuilder2 b_4 = downloadableThumbnail_.toBuilder();
            // The path is written into the builder's own instance, and bit 4 is set so that the
            // direct path counts as present when the message is serialized.
            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail updatedThumb = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail) AbstractMessageBuilder2.getMutableInstance(b_4);
            updatedThumb.bitField0_ |= 4;
            updatedThumb.directPath_ = newThumbPath;
            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadableThumbnail2 = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail) b_4.build();
            // The rebuilt downloadable thumbnail is stored on the thumbnail, with bit 2 marking it
            // present.
            MediaTransport$WAMediaTransport$Ancillary$Thumbnail thumbnail = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail) AbstractMessageBuilder2.getMutableInstance(b_3);
            thumbnail.downloadableThumbnail_ = downloadableThumbnail2;
            thumbnail.bitField0_ |= 2;
            MediaTransport$WAMediaTransport$Ancillary$Thumbnail thumbnail2 = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail) b_3.build();
            // The thumbnail goes into the ancillary, and bit 4 is set again so the thumbnail stays
            // present after the rebuild.
            MediaTransport$WAMediaTransport$Ancillary ancillary = (MediaTransport$WAMediaTransport$Ancillary) AbstractMessageBuilder2.getMutableInstance(b_2);
            ancillary.thumbnail_ = thumbnail2;
            ancillary.bitField0_ |= 4;
            MediaTransport$WAMediaTransport$Ancillary updatedAncillary = (MediaTransport$WAMediaTransport$Ancillary) b_2.build();
            // Finally the rebuilt ancillary replaces gwa's ancillary in b_, with bit 2 of the
            // transport mask marking it set.
            MediaTransport$WAMediaTransport updatedGwa = (MediaTransport$WAMediaTransport) AbstractMessageBuilder2.getMutableInstance(b_);
            updatedGwa.ancillary_ = updatedAncillary;
            updatedGwa.bitField0_ |= 2;
            return (MediaTransport$WAMediaTransport) b_.build();
        }
        // Reached when the thumbnail exists but was not rewritten. The result depends only on
        // whether the main path changed.
        return b_ != null ? (MediaTransport$WAMediaTransport) b_.build() : null;
    }

    /**
     * Builds the thread-view model for one primary message and returns a two-element list: the
     * built message model and the reply model from ReplyResolver, which may be null. info holds
     * related payloads in order, and each one adds to the model. Reactions are keyed per sender
     * and grouping key, edits build a text history, Raven content selects an Armadillo, and visual
     * status and intervention type are combined across entries.
     */
    public static final List buildFetchedMessage(TransportEventSummary eventSummary, MiTransportAdminMessageProto$MiTransportAdminMessage miTransportAdmInMessage, ParsedMessageApplications parsed, Integer e2eePlaceholderType, Long expirationTimestampMs, String messageId, String threadKey, String senderIdStr, String accountIdStr, List info, int messageContentType, int messageType, long timestampMs) {
        MsgApplication$MessageApplication$Metadata metadata = null;
        // parsed is null for admin, event and placeholder kinds, so every value taken from it has
        // a null fallback.
        ConsumerApplicationOuterClass$ConsumerApplication consumerApplicationOuterClass$ConsumerApplication = parsed != null ? parsed.consumerApplication : null;
        ValuePair replyAndPayment;
        // Derives the replied-to message id and the payment transaction id from the primary
        // payload. Both stay null when parsed is null.
        if (parsed != null) {
            ArmadilloApplication$Armadillo armadillo = parsed.armadilloApplication;
            Long paymentTransactionId = null;
            ArmadilloApplication$Armadillo$Content armadilloContent = null;
            if (armadillo != null) {
                ArmadilloApplication$Armadillo$Payload armadilloPayload = armadillo.payload_;
                if (armadilloPayload == null) {
                    armadilloPayload = ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE;
                }
                armadilloContent = armadilloPayload.getContent();
            }
            // the replied-to message comes from the quoted message, else from a bumped message's key
            String replyToMessageId = null;
            MsgApplication$MessageApplication messageApplication = parsed.messageApplication;
            if (messageApplication != null) {
                MsgApplication$MessageApplication$Metadata metadata_ = messageApplication.metadata_;
                if (metadata_ == null) {
                    metadata_ = MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE;
                }
                MsgApplication$MessageApplication$Metadata$QuotedMessage quotedMessage_ = metadata_.quotedMessage_;
                if (quotedMessage_ == null) {
                    quotedMessage_ = MsgApplication$MessageApplication$Metadata$QuotedMessage.DEFAULT_INSTANCE;
                }
                // Bit 1 of the quoted message's field mask tells whether a stanza id is present.
                // An unset id leaves the reply id null, so the bump fallback below can still
                // apply.
                if ((quotedMessage_.bitField0_ & 1) != 0) {
                    replyToMessageId = quotedMessage_.stanzaId_;
                }
            }
            // A bumped message supplies the reply id only when no quoted message did. A missing
            // key falls back to the default key and its id.
            if (replyToMessageId == null && armadilloContent != null) {
                ArmadilloApplication$Armadillo$Content$BumpExistingMessage bumpMessage = armadilloContent.getBumpExistingMessage();
                if (bumpMessage != null) {
                    Common$MessageKey key_ = bumpMessage.key_;
                    if (key_ == null) {
                        key_ = Common$MessageKey.DEFAULT_INSTANCE;
                    }
                    replyToMessageId = key_.getId();
                }
            }
            // The payment id is read whether or not a reply id was found. The two values are
            // independent.
            if (armadilloContent != null) {
                ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage paymentsMessage = armadilloContent.getPaymentsTransactionMessage();
                if (paymentsMessage != null) {
                    paymentTransactionId = paymentsMessage.getTransactionId();
                }
            }
            // Both values travel together: first is the reply id, second is the transaction id.
            // The transaction id is later written into the model as-is, null included.
            replyAndPayment = ValuePair.of(replyToMessageId, paymentTransactionId);
        } else {
            replyAndPayment = new ValuePair(null, null);
        }
        String replyToId = (String) replyAndPayment.first;
        Object obj = replyAndPayment.second;
        ReplyResolver replyResolver = ReplyResolver.INSTANCE;
        ArmadilloApplication$Armadillo armadilloApplication$Armadillo = parsed != null ? parsed.armadilloApplication : null;
        // The reply model is built from the primary Armadillo only. The final false argument is
        // passed through unchanged.
        ReplyResult reply = replyResolver.resolve(armadilloApplication$Armadillo, expirationTimestampMs, threadKey, senderIdStr, messageId, timestampMs, false);
        // Maps (senderId, groupingKey) to a reaction builder. Keying on the pair keeps one
        // reaction per sender and group, so a later entry replaces or removes an earlier one.
        AbstractMap rs2 = TraceUtils2Helper.createHashMap();
        // Edit history in order: the original text first, then one entry per edit payload.
        ArrayList ctabodybuilder = CollectionUtils2.newArrayList();
        ArrayList arrayList = CollectionUtils2.newArrayList();
        // num keeps the first non-null intervention type seen across entries. num2 keeps the
        // highest visual status seen.
        Integer num = null;
        Integer num2 = null;
        // Holds the last related Armadillo whose content is a Raven message. It stays null when
        // there is none.
        ArmadilloApplication$Armadillo armadilloApplication$Armadillo2 = null;
        String str = null;
        // Entries are handled in list order, and that order decides which reaction per key and
        // which edit text wins.
        for (CallbackBytesState parsedMessageMetadata : (List<CallbackBytesState>) info) {
            ParsedMessageApplications parsing;
            // An entry whose bytes fail to parse is skipped. The rest of the related payloads
            // still apply.
            try {
                parsing = MessageApplicationParser.parseMessageApplication(parsedMessageMetadata.bytes);
            } catch (Exception e) {
                continue;
            }
            ConsumerApplicationOuterClass$ConsumerApplication consumerApplication = parsing.consumerApplication;
            ConsumerApplicationOuterClass$ConsumerApplication$Content content = null;
            if (consumerApplication != null) {
                ConsumerApplicationOuterClass$ConsumerApplication$Payload relatedPayload = consumerApplication.getPayload();
                // Only payload case 1 carries content. Any other case leaves content null, so the
                // entry is neither a reaction nor an edit.
                if (relatedPayload != null && relatedPayload.payloadCase_ == 1) {
                    content = relatedPayload.getContent();
                }
            }
            // Content case 16 is read as a reaction and case 19 as an edit. Any other case yields
            // null for both.
            ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage reactionMessage = content != null && content.contentCase_ == 16 ? content.getReactionMessage() : null;
            ConsumerApplicationOuterClass$ConsumerApplication$EditMessage parsedEditAction = content != null && content.contentCase_ == 19 ? content.getEditMessage() : null;
            // Once a non-null intervention type is found it is never overwritten, even if later
            // entries carry a different one.
            if (num == null) {
                num = RavenActionHelper.getInterventionType(parsing.armadilloApplication);
            }
            ArmadilloApplication$Armadillo relatedArmadillo = parsing.armadilloApplication;
            // Spectra actions from every entry are collected, reactions and edits included,
            // because this runs before their early continue.
            arrayList.addAll(RavenActionHelper.getSpectraActions(relatedArmadillo));
            String str2 = parsedMessageMetadata.senderId;
            // Visual status depends on whether the entry's sender is the current account.
            Number visualStatus = RavenActionHelper.getVisualStatus(relatedArmadillo, accountIdStr.equals(str2));
            if (visualStatus != null) {
                int intValue = visualStatus.intValue();
                // A missing num2 counts as 0, so the stored value is never below 0. For example,
                // statuses -1 then 3 give max(0,-1)=0, then max(0,3)=3.
                num2 = Math.max(ViewHelpers4.intValueOrDefault(num2, 0), intValue);
            }
            if (reactionMessage != null) {
                int bitField0_ = reactionMessage.bitField0_;
                // The grouping key is taken only when bit 4 is set, so reactions without one share
                // the key (sender, null).
                ValuePair reactionKey = ValuePair.of(str2, (bitField0_ & 4) != 0 ? reactionMessage.groupingKey_ : null);
                // A reaction with text (bit 2 set) adds or replaces the builder for its key. One
                // without text clears the key, which undoes an earlier reaction from the same
                // sender and group.
                if (((bitField0_ & 2) != 0 ? reactionMessage.text_ : null) != null) {
                    MessageReactionBuildersParam messageReactionBuildersParam = ReactionBuilderFactory.createReactionBuilder();
                    messageReactionBuildersParam.setSenderFbid(str2);
                    messageReactionBuildersParam.setReaction(reactionMessage.text_);
                    messageReactionBuildersParam.setReactionStyle(AttachmentDirection.fromStyle(reactionMessage.style_));
                    // The timestamp and the local data id come from the entry's lazy providers;
                    // the id string is parsed to a long.
                    messageReactionBuildersParam.setReactionTimestampMs(String.valueOf(TraceUtils.invokeAsLong(parsedMessageMetadata.timestampProvider)));
                    messageReactionBuildersParam.setGroupingKey((reactionMessage.bitField0_ & 4) != 0 ? reactionMessage.groupingKey_ : null);
                    messageReactionBuildersParam.setLocalDataId(LongParser.parseLong((String) parsedMessageMetadata.idProvider.invoke()));
                    rs2.put(reactionKey, messageReactionBuildersParam);
                    continue;
                }
                // Removing a key that is not in the map does nothing, so a reaction removal with
                // no earlier reaction is harmless.
                rs2.remove(reactionKey);
                continue;
            }
            // Edits never reach the Raven check below, because each branch ends with continue.
            if (parsedEditAction != null) {
                // The history is seeded only on the first edit. The seed carries the primary
                // message's id and timestamp, so later edits do not repeat it.
                if (ctabodybuilder.isEmpty()) {
                    // the first entry of the edit history holds the original text
                    MessageBuilderParam messageEditBuildersParam = MessageEditBuilderFactory.createEditBuilder();
                    String originalText = null;
                    if (consumerApplicationOuterClass$ConsumerApplication != null) {
                        ConsumerApplicationOuterClass$ConsumerApplication$Payload originalPayload = consumerApplicationOuterClass$ConsumerApplication.getPayload();
                        if (originalPayload != null && originalPayload.payloadCase_ == 1) {
                            ConsumerApplicationOuterClass$ConsumerApplication$Content originalContent = originalPayload.getContent();
                            // The original body is taken only when the primary content is case 1
                            // with message text. Otherwise the seed entry's body stays null.
                            if (originalContent != null && originalContent.contentCase_ == 1) {
                                Common$MessageText text = originalContent.getMessageText();
                                if (text != null) {
                                    originalText = text.text_;
                                }
                            }
                        }
                    }
                    messageEditBuildersParam.setBody(originalText);
                    messageEditBuildersParam.setTimestampMs(String.valueOf(timestampMs));
                    messageEditBuildersParam.setOfflineThreadingId(messageId);
                    ctabodybuilder.add(messageEditBuildersParam);
                }
                // Each edit adds one history entry with its own text, timestamp and id. A missing
                // message falls back to the default text message.
                MessageBuilderParam messageEditBuildersParam2 = MessageEditBuilderFactory.createEditBuilder();
                Common$MessageText message_ = parsedEditAction.message_;
                if (message_ == null) {
                    message_ = Common$MessageText.DEFAULT_INSTANCE;
                }
                messageEditBuildersParam2.setBody(message_.text_);
                messageEditBuildersParam2.setTimestampMs(String.valueOf(TraceUtils.invokeAsLong(parsedMessageMetadata.timestampProvider)));
                messageEditBuildersParam2.setOfflineThreadingId((String) parsedMessageMetadata.idProvider.invoke());
                ctabodybuilder.add(messageEditBuildersParam2);
                Common$MessageText message_1 = parsedEditAction.message_;
                if (message_1 == null) {
                    message_1 = Common$MessageText.DEFAULT_INSTANCE;
                }
                // str ends up as the text of the last edit in list order and is passed on as the
                // message's current body.
                str = message_1.text_;
                continue;
            }
            // Raven content is content case 14. A later match overwrites an earlier one, so the
            // last Raven payload in the list wins.
            ArmadilloApplication$Armadillo$Content$RavenMessage ravenMessage = null;
            if (relatedArmadillo != null) {
                ArmadilloApplication$Armadillo$Payload relatedArmadilloPayload = relatedArmadillo.payload_;
                if (relatedArmadilloPayload == null) {
                    relatedArmadilloPayload = ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE;
                }
                ArmadilloApplication$Armadillo$Content relatedArmadilloContent = relatedArmadilloPayload.getContent();
                if (relatedArmadilloContent != null && relatedArmadilloContent.contentCase_ == 14) {
                    ravenMessage = relatedArmadilloContent.getRavenMessage();
                }
            }
            if (ravenMessage != null) {
                armadilloApplication$Armadillo2 = relatedArmadillo;
            }
        }
        // The spectra source comes from the primary message's metadata, with the default metadata
        // used when it is absent.
        String spectraSource = null;
        if (parsed != null) {
            MsgApplication$MessageApplication messageApplication = parsed.messageApplication;
            if (messageApplication != null) {
                MsgApplication$MessageApplication$Metadata metadata_ = messageApplication.metadata_;
                if (metadata_ == null) {
                    metadata_ = MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE;
                }
                spectraSource = metadata_.getSpectraSource();
            }
        }
        // The primary source and all actions collected from related entries are merged into one
        // value for the model.
        String mergedMergeSpectraActions = SpectraActionsMerger.mergeSpectraActions(spectraSource, arrayList);
        String str3;
        // The reply's text, when present, is used in place of the message id in the model.
        if (reply == null || (str3 = reply.text) == null) {
            str3 = messageId;
        }
        // Only reactions still in the map after the loop are passed on, one per (sender, grouping
        // key).
        List valuesList = ListUtils2.toList(MapHelpers.valuesOf(rs2));
        ArmadilloApplication$Armadillo armadilloApplication$Armadillo3 = parsed != null ? parsed.armadilloApplication : null;
        if (parsed != null) {
            MsgApplication$MessageApplication messageApplication = parsed.messageApplication;
            if (messageApplication != null) {
                // metadata stays null when there is no parsed message application. A missing
                // metadata field becomes the default instance.
                metadata = messageApplication.metadata_;
                if (metadata == null) {
                    metadata = MsgApplication$MessageApplication$Metadata.DEFAULT_INSTANCE;
                }
            }
        }
        // Everything gathered above goes into the model builder. armadilloApplication$Armadillo2
        // is the Raven source and may be null.
        NodeWrapper4 nodeWrapper4 = MessageMetadataBuilder.createMessageForThreadView(eventSummary, armadilloApplication$Armadillo3, armadilloApplication$Armadillo2, consumerApplicationOuterClass$ConsumerApplication, miTransportAdmInMessage, metadata, str3, threadKey, senderIdStr, replyToId, mergedMergeSpectraActions, str, ctabodybuilder, valuesList, messageContentType, timestampMs, false);
        // The message filter and the message id both come from the reply id. With no reply both
        // are null.
        nodeWrapper4.setMessageFilter(replyToId != null ? MessageFilters.fromThreadId(replyToId) : null);
        nodeWrapper4.setMessageId(replyToId);
        nodeWrapper4.setType(messageType);
        GraphQlFieldWriter graphqlObjectBuilder = nodeWrapper4.fieldWriter;
        // These client fields are written even when null, so e2ee placeholder type, expiry,
        // payment id, intervention type and visual status are always present in the model.
        graphqlObjectBuilder.setObjectNamed(e2eePlaceholderType, "client__e2ee_placeholder_type", "client__e2ee_placeholder_type");
        graphqlObjectBuilder.setObjectNamed(expirationTimestampMs, "client__expiry_timestamp_ms", "client__expiry_timestamp_ms");
        graphqlObjectBuilder.setObjectNamed(obj, "client__payment_transaction_id", "client__payment_transaction_id");
        graphqlObjectBuilder.setObjectNamed(num, "client__attachment_intervention_type", "client__attachment_intervention_type");
        graphqlObjectBuilder.setObjectNamed(num2, "client__visual_message_primary_status", "client__visual_message_primary_status");
        // Index 0 is the built message model and index 1 the reply model, which may be null.
        return kotlin.collections.ArraysKt.asList(new GraphQLTreeModel[]{nodeWrapper4.build(), reply != null ? reply.model : null});
    }

    /**
     * Turns one stored message into zero or more GraphQL models. Placeholders with a type other
     * than 1 give an empty list. Transport messages may get their attachment paths rewritten, then
     * try the native parser while callbacks.enabled is on, and fall back to buildFetchedMessage.
     * Other kinds go straight to buildFetchedMessage with their parsed admin message or transport
     * event.
     */
    public static final List parseMpsPayload(MpsCallbacks callbacks, MpsMessage mpsMessage, String threadKey, String accountId, Function0 e2eeAttachmentsDirectPathEnabled) {
        Preconditions2.checkNotNullIndexed(mpsMessage, 0);
        Preconditions2.checkNotNullText(accountId);
        Preconditions2.checkNotNullFunction(e2eeAttachmentsDirectPathEnabled);
        // The message id and timestamp are taken from the primary payload and used for every
        // result of this call.
        MpsPayload primaryPayload = MpsPayloadAccess.getPrimaryPayload(mpsMessage);
        String messageId = AlvaDorModelsMCFBridgejniDispatcher.MPSPayloadGetMessageIDNative(primaryPayload);
        Preconditions2.checkNotNull(messageId);
        long timestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSPayloadGetTimestampMsNative(primaryPayload);
        // Transport data is read only for the transport-message kind. It stays null for every
        // other kind, which later disables path rewriting, the expiration value and the native
        // parser.
        Integer kind = MpsPayloadFields.getKind(primaryPayload);
        Integer value = IntConstants.TRANSPORT_MESSAGE;
        TransportMessageData transportMessage;
        if (kind == value) {
            transportMessage = MpsPayloadFields.getTransportData(primaryPayload);
        } else {
            transportMessage = null;
        }
        Integer value2 = IntConstants.PLACEHOLDER;
        Integer e2eePlaceholderType;
        // For a placeholder, the encrypted placeholder data must exist. Its native error code maps
        // to the placeholder type, and a missing holder throws.
        if (kind == value2) {
            McfTypeHolder holder = AlvaDorModelsMCFBridgejniDispatcher.MPSPayloadGetEBEncryptedPlaceholderDataNative(primaryPayload);
            PlaceholderData placeholderData;
            if (holder == null) {
                placeholderData = null;
            } else {
                placeholderData = new PlaceholderData(821737368, holder);
            }
            if (placeholderData == null) {
                throw CollectionUtils2.createNullError("Required value was null.");
            }
            e2eePlaceholderType = PlaceholderErrorCodeMapper.fromNativeErrorCode(PlaceholderDataAccess.getErrorCode(placeholderData));
        } else {
            e2eePlaceholderType = null;
        }
        // A placeholder whose type is anything but 1 produces no models at all. Non-placeholder
        // kinds have a null type and go on.
        if (e2eePlaceholderType != null && e2eePlaceholderType.intValue() != 1) {
            return EmptyList.INSTANCE;
        }
        int intValue = kind.intValue();
        byte[] bytes;
        // Picks the serialized payload for each kind value. Kinds 0 to 3 read their bytes from
        // native data and throw if the data is missing; kinds 4 and 5 carry no payload.
        switch (intValue) {
            case 0:
                if (transportMessage == null) {
                    throw CollectionUtils2.createNullError("Required value was null.");
                }
                bytes = AlvaDorModelsMCFBridgejniDispatcher.MPSEncryptedTransportMessageDataGetSerializedPayloadNative(transportMessage);
                break;
            case 1: {
                McfTypeHolder holder = AlvaDorModelsMCFBridgejniDispatcher.MPSPayloadGetEncryptedTransportEventDataNative(primaryPayload);
                TransportEventData eventData;
                if (holder == null) {
                    eventData = null;
                } else {
                    eventData = new TransportEventData(1223571978, holder);
                }
                if (eventData == null) {
                    throw CollectionUtils2.createNullError("Required value was null.");
                }
                bytes = AlvaDorModelsMCFBridgejniDispatcher.MPSEncryptedTransportEventDataGetSerializedPayloadNative(eventData);
                break;
            }
            case 2: {
                McfTypeHolder holder = AlvaDorModelsMCFBridgejniDispatcher.MPSPayloadGetMiTransportAdminMessageDataNative(primaryPayload);
                AdminMessageData adminData;
                if (holder == null) {
                    adminData = null;
                } else {
                    adminData = new AdminMessageData(2041926876, holder);
                }
                if (adminData == null) {
                    throw CollectionUtils2.createNullError("Required value was null.");
                }
                bytes = AlvaDorModelsMCFBridgejniDispatcher.MPSMiTransportAdminMessageDataGetSerializedPayloadNative(adminData);
                break;
            }
            case 3: {
                McfTypeHolder holder = AlvaDorModelsMCFBridgejniDispatcher.MPSPayloadGetPendingPayloadDataNative(primaryPayload);
                PendingPayloadData pendingData;
                if (holder == null) {
                    pendingData = null;
                } else {
                    pendingData = new PendingPayloadData(-862409216, holder);
                }
                if (pendingData == null) {
                    throw CollectionUtils2.createNullError("Required value was null.");
                }
                bytes = AlvaDorModelsMCFBridgejniDispatcher.MPSPersistenceStoreEventDataGetSerializedPayloadNative(pendingData);
                break;
            }
            // An empty array stands for no payload, and the length checks on the admin and event
            // parsers below skip it.
            case 4:
            case 5:
                bytes = new byte[0];
                break;
            default:
                throw TraceUtils2Helper.noWhenBranchMatched();
        }
        Preconditions2.checkNotNullBytes(bytes);
        Map attachmentDirectPaths;
        // The attachment path map exists only on transport message data. Its keys are object ids
        // and its values are direct paths.
        if (transportMessage != null) {
            attachmentDirectPaths = AlvaDorModelsMCFBridgejniDispatcher.MPSEncryptedTransportMessageDataGetAttachmentsDirectPathMapNative(transportMessage);
        } else {
            attachmentDirectPaths = null;
        }
        // The rewrite runs only for a non-empty map and an enabled feature gate. Otherwise bytes
        // stays exactly as read from the store.
        if (attachmentDirectPaths != null && !attachmentDirectPaths.isEmpty() && BooleanUtils2.isEnabled(e2eeAttachmentsDirectPathEnabled)) {
            try {
                if (!attachmentDirectPaths.isEmpty()) {
                    try {
                        rewrite: {
                            // The labeled block lets every no-change path exit with break rewrite,
                            // leaving bytes untouched. bytes is replaced only on the last line of
                            // the block.
                            MsgApplication$MessageApplication application = (MsgApplication$MessageApplication) ProtoParser2.parseFrom(MsgApplication$MessageApplication.DEFAULT_INSTANCE, bytes);
                            MsgApplication$MessageApplication$Payload payload_ = application.payload_;
                            MsgApplication$MessageApplication$SubProtocolPayload payload = (payload_ == null
                                    ? MsgApplication$MessageApplication$Payload.DEFAULT_INSTANCE : payload_).getSubProtocolPayload();
                            Preconditions2.checkNotNull(payload);
                            // Sub-protocol ordinal 0 is the consumer application and ordinal 5 is
                            // Armadillo. Any other sub-protocol is left unchanged.
                            int ordinal = payload.getSubProtocolCase().ordinal();
                            MsgApplication$MessageApplication$SubProtocolPayload payload1;
                            if (ordinal == 0) {
                                ConsumerApplicationOuterClass$ConsumerApplication consumerApplication = (ConsumerApplicationOuterClass$ConsumerApplication) ProtoParser2.parseFrom(payload.getConsumerSubProtocol().payload_,
                                        ConsumerApplicationOuterClass$ConsumerApplication.DEFAULT_INSTANCE);
                                ConsumerApplicationOuterClass$ConsumerApplication$Payload consumerPayload = consumerApplication.payload_;
                                ConsumerApplicationOuterClass$ConsumerApplication$Content content = (consumerPayload == null
                                        ? ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE
                                        : consumerPayload).getContent();
                                Preconditions2.checkNotNull(content);
                                ConsumerContentCase contentCaseEnum = content.getContentCase();
                                int contentOrdinal = contentCaseEnum.ordinal();
                                ConsumerApplicationOuterClass$ConsumerApplication rewrittenConsumer = null;
                                // Inside this block every media branch either breaks out because
                                // nothing changed, or sets contentBuilder, updatedContent and
                                // contentCase, which the shared code after the branches then uses.
                                consumerRewrite: {
                                    AbstractMessageBuilder2 contentBuilder;
                                    ConsumerApplicationOuterClass$ConsumerApplication$Content updatedContent;
                                    int contentCase;
                                    // Ordinal 1 is the image case. Each media branch writes back a
                                    // content case one above the ordinal it matched, so image
                                    // ordinal 1 is written as case 2.
                                    if (contentOrdinal == 1) {
                                        ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage message = content.getImageMessage();
                                        Preconditions2.checkNotNull(message);
                                        Common$SubProtocol image_ = message.image_;
                                        MediaTransport$ImageTransport transport = (MediaTransport$ImageTransport) ProtoParser2.parseFrom((image_
                                                == null ? Common$SubProtocol.DEFAULT_INSTANCE : image_).payload_,
                                                MediaTransport$ImageTransport.DEFAULT_INSTANCE);
                                        MediaTransport$ImageTransport$Integral integral_ = transport.integral_;
                                        MediaTransport$WAMediaTransport transport_ = (integral_ == null
                                                ? MediaTransport$ImageTransport$Integral.DEFAULT_INSTANCE : integral_).transport_;
                                        if (transport_ == null) {
                                            transport_ = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                                        }
                                        Preconditions2.checkNotNull(transport_);
                                        // A null result means no path in this image changed, so
                                        // the consumer application is left alone.
                                        MediaTransport$WAMediaTransport rewrittenTransport = rewriteTransportPaths(transport_, attachmentDirectPaths);
                                        if (rewrittenTransport == null) {
                                            break consumerRewrite;
                                        }
                                        // The rewritten transport replaces the one in a copy of
                                        // the image transport's integral, and the image transport
                                        // is then rebuilt around it.
                                        ImageTransportBuilder imageBuilder = (ImageTransportBuilder) transport.toBuilder();
                                        ProtoParser2 integral_1 = transport.integral_;
                                        ImageTransportIntegralBuilder imageIntegralBuilder = (ImageTransportIntegralBuilder) (integral_1 == null
                                                ? MediaTransport$ImageTransport$Integral.DEFAULT_INSTANCE : integral_1).toBuilder();
                                        imageIntegralBuilder.setTransport(rewrittenTransport);
                                        imageBuilder.setAncillary((MediaTransport$ImageTransport$Integral) imageIntegralBuilder.build());
                                        ProtoParser2 builtTransport = imageBuilder.build();
                                        // The rebuilt transport is serialized into the image
                                        // sub-protocol by rebuildSubProtocol. The message
                                        // builder's instance then takes the new sub-protocol, and
                                        // bit 1 marks it present.
                                        contentBuilder = (ConsumerContentBuilder) content.toBuilder();
                                        AbstractMessageBuilder2 messageBuilder = (ImageMessageBuilder) message.toBuilder();
                                        Common$SubProtocol image_1 = message.image_;
                                        Common$SubProtocol protocol = rebuildSubProtocol(builtTransport, messageBuilder,
                                                image_1 == null ? Common$SubProtocol.DEFAULT_INSTANCE : image_1);
                                        ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage updatedMessage = (ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage) messageBuilder.instance;
                                        updatedMessage.image_ = protocol;
                                        updatedMessage.bitField0_ |= 1;
                                        ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage builtMessage = (ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage) messageBuilder.build();
                                        updatedContent = (ConsumerApplicationOuterClass$ConsumerApplication$Content) AbstractMessageBuilder2.getMutableInstance(contentBuilder);
                                        updatedContent.content_ = builtMessage;
                                        contentCase = 2;
                                    } else if (contentOrdinal == 8) {
                                        // Video works like image, but the integral and transport
                                        // are rebuilt by writing into the builders' instances; bit
                                        // 1 marks each rebuilt child as present.
                                        ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage message = content.getVideoMessage();
                                        Preconditions2.checkNotNull(message);
                                        Common$SubProtocol video_ = message.video_;
                                        MediaTransport$VideoTransport transport = (MediaTransport$VideoTransport) ProtoParser2.parseFrom((video_
                                                == null ? Common$SubProtocol.DEFAULT_INSTANCE : video_).payload_,
                                                MediaTransport$VideoTransport.DEFAULT_INSTANCE);
                                        MediaTransport$VideoTransport$Integral integral_ = transport.integral_;
                                        MediaTransport$WAMediaTransport transport_ = (integral_ == null
                                                ? MediaTransport$VideoTransport$Integral.DEFAULT_INSTANCE : integral_).transport_;
                                        if (transport_ == null) {
                                            transport_ = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                                        }
                                        Preconditions2.checkNotNull(transport_);
                                        // An unchanged video transport ends the consumer rewrite
                                        // with nothing to write back.
                                        MediaTransport$WAMediaTransport rewrittenTransport = rewriteTransportPaths(transport_, attachmentDirectPaths);
                                        if (rewrittenTransport == null) {
                                            break consumerRewrite;
                                        }
                                        AbstractMessageBuilder2 transportBuilder = (VideoTransportBuilder) transport.toBuilder();
                                        ProtoParser2 integral_1 = transport.integral_;
                                        AbstractMessageBuilder2 integralBuilder = (VideoTransportIntegralBuilder) (integral_1 == null
                                                ? MediaTransport$VideoTransport$Integral.DEFAULT_INSTANCE : integral_1).toBuilder();
                                        MediaTransport$VideoTransport$Integral integral = (MediaTransport$VideoTransport$Integral) AbstractMessageBuilder2.getMutableInstance(integralBuilder);
                                        integral.transport_ = rewrittenTransport;
                                        integral.bitField0_ |= 1;
                                        MediaTransport$VideoTransport$Integral builtIntegral = (MediaTransport$VideoTransport$Integral) integralBuilder.build();
                                        MediaTransport$VideoTransport updatedTransport = (MediaTransport$VideoTransport) AbstractMessageBuilder2.getMutableInstance(transportBuilder);
                                        updatedTransport.integral_ = builtIntegral;
                                        updatedTransport.bitField0_ |= 1;
                                        ProtoParser2 builtTransport = transportBuilder.build();
                                        contentBuilder = (ConsumerContentBuilder) content.toBuilder();
                                        AbstractMessageBuilder2 messageBuilder = (VideoMessageBuilder) message.toBuilder();
                                        Common$SubProtocol video_1 = message.video_;
                                        Common$SubProtocol protocol = rebuildSubProtocol(builtTransport, messageBuilder,
                                                video_1 == null ? Common$SubProtocol.DEFAULT_INSTANCE : video_1);
                                        ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage updatedMessage = (ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage) messageBuilder.instance;
                                        updatedMessage.video_ = protocol;
                                        updatedMessage.bitField0_ |= 1;
                                        ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage builtMessage = (ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage) messageBuilder.build();
                                        updatedContent = (ConsumerApplicationOuterClass$ConsumerApplication$Content) AbstractMessageBuilder2.getMutableInstance(contentBuilder);
                                        updatedContent.content_ = builtMessage;
                                        contentCase = 9;
                                    } else if (contentOrdinal == 7) {
                                        // Audio follows the same steps as video and writes content
                                        // case 8 for ordinal 7.
                                        ConsumerApplicationOuterClass$ConsumerApplication$AudioMessage message = content.getAudioMessage();
                                        Preconditions2.checkNotNull(message);
                                        Common$SubProtocol audio_ = message.audio_;
                                        MediaTransport$AudioTransport transport = (MediaTransport$AudioTransport) ProtoParser2.parseFrom((audio_
                                                == null ? Common$SubProtocol.DEFAULT_INSTANCE : audio_).payload_,
                                                MediaTransport$AudioTransport.DEFAULT_INSTANCE);
                                        MediaTransport$AudioTransport$Integral integral_ = transport.integral_;
                                        MediaTransport$WAMediaTransport transport_ = (integral_ == null
                                                ? MediaTransport$AudioTransport$Integral.DEFAULT_INSTANCE : integral_).transport_;
                                        if (transport_ == null) {
                                            transport_ = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                                        }
                                        Preconditions2.checkNotNull(transport_);
                                        MediaTransport$WAMediaTransport rewrittenTransport = rewriteTransportPaths(transport_, attachmentDirectPaths);
                                        if (rewrittenTransport == null) {
                                            break consumerRewrite;
                                        }
                                        AbstractMessageBuilder2 transportBuilder = (AudioTransportBuilder) transport.toBuilder();
                                        ProtoParser2 integral_1 = transport.integral_;
                                        AbstractMessageBuilder2 integralBuilder = (AudioTransportIntegralBuilder) (integral_1 == null
                                                ? MediaTransport$AudioTransport$Integral.DEFAULT_INSTANCE : integral_1).toBuilder();
                                        MediaTransport$AudioTransport$Integral integral = (MediaTransport$AudioTransport$Integral) AbstractMessageBuilder2.getMutableInstance(integralBuilder);
                                        integral.transport_ = rewrittenTransport;
                                        integral.bitField0_ |= 1;
                                        MediaTransport$AudioTransport$Integral builtIntegral = (MediaTransport$AudioTransport$Integral) integralBuilder.build();
                                        MediaTransport$AudioTransport updatedTransport = (MediaTransport$AudioTransport) AbstractMessageBuilder2.getMutableInstance(transportBuilder);
                                        updatedTransport.integral_ = builtIntegral;
                                        updatedTransport.bitField0_ |= 1;
                                        ProtoParser2 builtTransport = transportBuilder.build();
                                        contentBuilder = (ConsumerContentBuilder) content.toBuilder();
                                        AbstractMessageBuilder2 messageBuilder = (AudioMessageBuilder) message.toBuilder();
                                        Common$SubProtocol audio_1 = message.audio_;
                                        Common$SubProtocol protocol = rebuildSubProtocol(builtTransport, messageBuilder,
                                                audio_1 == null ? Common$SubProtocol.DEFAULT_INSTANCE : audio_1);
                                        ConsumerApplicationOuterClass$ConsumerApplication$AudioMessage updatedMessage = (ConsumerApplicationOuterClass$ConsumerApplication$AudioMessage) messageBuilder.instance;
                                        updatedMessage.audio_ = protocol;
                                        updatedMessage.bitField0_ |= 1;
                                        ConsumerApplicationOuterClass$ConsumerApplication$AudioMessage builtMessage = (ConsumerApplicationOuterClass$ConsumerApplication$AudioMessage) messageBuilder.build();
                                        updatedContent = (ConsumerApplicationOuterClass$ConsumerApplication$Content) AbstractMessageBuilder2.getMutableInstance(contentBuilder);
                                        updatedContent.content_ = builtMessage;
                                        contentCase = 8;
                                    } else if (contentOrdinal == 6) {
                                        // Document follows the same steps and writes content case
                                        // 7 for ordinal 6.
                                        ConsumerApplicationOuterClass$ConsumerApplication$DocumentMessage message = content.getDocumentMessage();
                                        Preconditions2.checkNotNull(message);
                                        Common$SubProtocol document_ = message.document_;
                                        MediaTransport$DocumentTransport transport = (MediaTransport$DocumentTransport) ProtoParser2.parseFrom((document_
                                                == null ? Common$SubProtocol.DEFAULT_INSTANCE : document_).payload_,
                                                MediaTransport$DocumentTransport.DEFAULT_INSTANCE);
                                        MediaTransport$DocumentTransport$Integral integral_ = transport.integral_;
                                        MediaTransport$WAMediaTransport transport_ = (integral_ == null
                                                ? MediaTransport$DocumentTransport$Integral.DEFAULT_INSTANCE : integral_).transport_;
                                        if (transport_ == null) {
                                            transport_ = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                                        }
                                        Preconditions2.checkNotNull(transport_);
                                        MediaTransport$WAMediaTransport rewrittenTransport = rewriteTransportPaths(transport_, attachmentDirectPaths);
                                        if (rewrittenTransport == null) {
                                            break consumerRewrite;
                                        }
                                        AbstractMessageBuilder2 transportBuilder = (DocumentTransportBuilder) transport.toBuilder();
                                        ProtoParser2 integral_1 = transport.integral_;
                                        AbstractMessageBuilder2 integralBuilder = (DocumentTransportIntegralBuilder) (integral_1 == null
                                                ? MediaTransport$DocumentTransport$Integral.DEFAULT_INSTANCE : integral_1).toBuilder();
                                        MediaTransport$DocumentTransport$Integral integral = (MediaTransport$DocumentTransport$Integral) AbstractMessageBuilder2.getMutableInstance(integralBuilder);
                                        integral.transport_ = rewrittenTransport;
                                        integral.bitField0_ |= 1;
                                        MediaTransport$DocumentTransport$Integral builtIntegral = (MediaTransport$DocumentTransport$Integral) integralBuilder.build();
                                        MediaTransport$DocumentTransport updatedTransport = (MediaTransport$DocumentTransport) AbstractMessageBuilder2.getMutableInstance(transportBuilder);
                                        updatedTransport.integral_ = builtIntegral;
                                        updatedTransport.bitField0_ |= 1;
                                        ProtoParser2 builtTransport = transportBuilder.build();
                                        contentBuilder = (ConsumerContentBuilder) content.toBuilder();
                                        AbstractMessageBuilder2 messageBuilder = (DocumentMessageBuilder) message.toBuilder();
                                        Common$SubProtocol document_1 = message.document_;
                                        Common$SubProtocol protocol = rebuildSubProtocol(builtTransport, messageBuilder,
                                                document_1 == null ? Common$SubProtocol.DEFAULT_INSTANCE : document_1);
                                        ConsumerApplicationOuterClass$ConsumerApplication$DocumentMessage updatedMessage = (ConsumerApplicationOuterClass$ConsumerApplication$DocumentMessage) messageBuilder.instance;
                                        updatedMessage.document_ = protocol;
                                        updatedMessage.bitField0_ |= 1;
                                        ConsumerApplicationOuterClass$ConsumerApplication$DocumentMessage builtMessage = (ConsumerApplicationOuterClass$ConsumerApplication$DocumentMessage) messageBuilder.build();
                                        updatedContent = (ConsumerApplicationOuterClass$ConsumerApplication$Content) AbstractMessageBuilder2.getMutableInstance(contentBuilder);
                                        updatedContent.content_ = builtMessage;
                                        contentCase = 7;
                                    } else if (contentOrdinal == 11) {
                                        // Sticker follows the same steps and writes content case
                                        // 12 for ordinal 11.
                                        ConsumerApplicationOuterClass$ConsumerApplication$StickerMessage message = content.getStickerMessage();
                                        Preconditions2.checkNotNull(message);
                                        Common$SubProtocol sticker_ = message.sticker_;
                                        MediaTransport$StickerTransport transport = (MediaTransport$StickerTransport) ProtoParser2.parseFrom((sticker_
                                                == null ? Common$SubProtocol.DEFAULT_INSTANCE : sticker_).payload_,
                                                MediaTransport$StickerTransport.DEFAULT_INSTANCE);
                                        MediaTransport$StickerTransport$Integral integral_ = transport.integral_;
                                        MediaTransport$WAMediaTransport transport_ = (integral_ == null
                                                ? MediaTransport$StickerTransport$Integral.DEFAULT_INSTANCE : integral_).transport_;
                                        if (transport_ == null) {
                                            transport_ = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                                        }
                                        Preconditions2.checkNotNull(transport_);
                                        MediaTransport$WAMediaTransport rewrittenTransport = rewriteTransportPaths(transport_, attachmentDirectPaths);
                                        if (rewrittenTransport == null) {
                                            break consumerRewrite;
                                        }
                                        AbstractMessageBuilder2 transportBuilder = (StickerTransportBuilder) transport.toBuilder();
                                        ProtoParser2 integral_1 = transport.integral_;
                                        AbstractMessageBuilder2 integralBuilder = (StickerTransportIntegralBuilder) (integral_1 == null
                                                ? MediaTransport$StickerTransport$Integral.DEFAULT_INSTANCE : integral_1).toBuilder();
                                        MediaTransport$StickerTransport$Integral integral = (MediaTransport$StickerTransport$Integral) AbstractMessageBuilder2.getMutableInstance(integralBuilder);
                                        integral.transport_ = rewrittenTransport;
                                        integral.bitField0_ |= 1;
                                        MediaTransport$StickerTransport$Integral builtIntegral = (MediaTransport$StickerTransport$Integral) integralBuilder.build();
                                        MediaTransport$StickerTransport updatedTransport = (MediaTransport$StickerTransport) AbstractMessageBuilder2.getMutableInstance(transportBuilder);
                                        updatedTransport.integral_ = builtIntegral;
                                        updatedTransport.bitField0_ |= 1;
                                        ProtoParser2 builtTransport = transportBuilder.build();
                                        contentBuilder = (ConsumerContentBuilder) content.toBuilder();
                                        AbstractMessageBuilder2 messageBuilder = (StickerMessageBuilder) message.toBuilder();
                                        Common$SubProtocol sticker_1 = message.sticker_;
                                        Common$SubProtocol protocol = rebuildSubProtocol(builtTransport, messageBuilder,
                                                sticker_1 == null ? Common$SubProtocol.DEFAULT_INSTANCE : sticker_1);
                                        ConsumerApplicationOuterClass$ConsumerApplication$StickerMessage updatedMessage = (ConsumerApplicationOuterClass$ConsumerApplication$StickerMessage) messageBuilder.instance;
                                        updatedMessage.sticker_ = protocol;
                                        updatedMessage.bitField0_ |= 1;
                                        ConsumerApplicationOuterClass$ConsumerApplication$StickerMessage builtMessage = (ConsumerApplicationOuterClass$ConsumerApplication$StickerMessage) messageBuilder.build();
                                        updatedContent = (ConsumerApplicationOuterClass$ConsumerApplication$Content) AbstractMessageBuilder2.getMutableInstance(contentBuilder);
                                        updatedContent.content_ = builtMessage;
                                        contentCase = 12;
                                    } else {
                                        // Any other consumer content case is logged and left
                                        // unchanged, so text and other non-media messages keep
                                        // their bytes.
                                        Logger4.log("MediaDirectPathPayloadMutator",
                                                StringConcat.concat("Unexpected Consumer media content case: ", contentCaseEnum));
                                        break consumerRewrite;
                                    }
                                    // The content case must be set again because the content
                                    // builder copied the original case; it has to match the media
                                    // type just written into content_.
                                    updatedContent.contentCase_ = contentCase;
                                    // The rebuilt content is nested back up the chain: content
                                    // into payload (payload case 1), then payload into the
                                    // consumer application with bit 1 set.
                                    AbstractMessageBuilder2 applicationBuilder = (ConsumerApplicationBuilder) consumerApplication.toBuilder();
                                    ProtoParser2 consumerPayload_2 = consumerApplication.payload_;
                                    AbstractMessageBuilder2 consumerPayloadBuilder = (ConsumerPayloadBuilder) (consumerPayload_2 == null
                                            ? ConsumerApplicationOuterClass$ConsumerApplication$Payload.DEFAULT_INSTANCE
                                            : consumerPayload_2).toBuilder();
                                    ConsumerApplicationOuterClass$ConsumerApplication$Content builtContent = (ConsumerApplicationOuterClass$ConsumerApplication$Content) contentBuilder.build();
                                    ConsumerApplicationOuterClass$ConsumerApplication$Payload updatedConsumerPayload = (ConsumerApplicationOuterClass$ConsumerApplication$Payload) AbstractMessageBuilder2.getMutableInstance(consumerPayloadBuilder);
                                    updatedConsumerPayload.payload_ = builtContent;
                                    updatedConsumerPayload.payloadCase_ = 1;
                                    ConsumerApplicationOuterClass$ConsumerApplication$Payload builtConsumerPayload = (ConsumerApplicationOuterClass$ConsumerApplication$Payload) consumerPayloadBuilder.build();
                                    ConsumerApplicationOuterClass$ConsumerApplication updatedApplication = (ConsumerApplicationOuterClass$ConsumerApplication) AbstractMessageBuilder2.getMutableInstance(applicationBuilder);
                                    updatedApplication.payload_ = builtConsumerPayload;
                                    updatedApplication.bitField0_ |= 1;
                                    rewrittenConsumer = (ConsumerApplicationOuterClass$ConsumerApplication) applicationBuilder.build();
                                }
                                // rewrittenConsumer stays null on every break out of the consumer
                                // block, which leaves the original bytes in place.
                                if (rewrittenConsumer == null) {
                                    break rewrite;
                                }
                                // The consumer application is re-serialized into the consumer
                                // sub-protocol and stored with sub-protocol case 2.
                                AbstractMessageBuilder2 subProtocolBuilder = (SubProtocolPayloadBuilder) payload.toBuilder();
                                Common$SubProtocol protocol = rebuildSubProtocol(rewrittenConsumer, subProtocolBuilder, payload.getConsumerSubProtocol());
                                MsgApplication$MessageApplication$SubProtocolPayload updatedSubProtocolPayload = (MsgApplication$MessageApplication$SubProtocolPayload) subProtocolBuilder.instance;
                                updatedSubProtocolPayload.subProtocol_ = protocol;
                                updatedSubProtocolPayload.subProtocolCase_ = 2;
                                payload1 = (MsgApplication$MessageApplication$SubProtocolPayload) subProtocolBuilder.build();
                            } else if (ordinal == 5) {
                                // The Armadillo path rewrites only preview images, either in a
                                // plain extended content message or in one attached to a payment
                                // transaction.
                                ArmadilloApplication$Armadillo armadillo = (ArmadilloApplication$Armadillo) ProtoParser2.parseFrom(payload.getArmadilloSubProtocol().payload_,
                                        ArmadilloApplication$Armadillo.DEFAULT_INSTANCE);
                                ArmadilloApplication$Armadillo$Payload armadilloPayload = armadillo.payload_;
                                ArmadilloApplication$Armadillo$Content content = (armadilloPayload == null
                                        ? ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE : armadilloPayload).getContent();
                                Preconditions2.checkNotNull(content);
                                int contentOrdinal = content.getContentCase().ordinal();
                                ArmadilloApplication$Armadillo rewrittenArmadillo = null;
                                armadilloRewrite: {
                                    AbstractMessageBuilder2 contentBuilder;
                                    ArmadilloApplication$Armadillo$Content updatedContent;
                                    int contentCase;
                                    // Armadillo content ordinal 2 holds an extended content
                                    // message directly; on change it is written back with content
                                    // case 4.
                                    if (contentOrdinal == 2) {
                                        ArmadilloXma$ExtendedContentMessage message = content.getExtendedContentMessage();
                                        Preconditions2.checkNotNull(message);
                                        // A null result covers both a non-preview message and a
                                        // message whose previews were all unchanged; both leave
                                        // the bytes as they are.
                                        ArmadilloXma$ExtendedContentMessage rewrittenXma = rewriteXmaPreviewPaths(message, attachmentDirectPaths);
                                        if (rewrittenXma == null) {
                                            break armadilloRewrite;
                                        }
                                        contentBuilder = (ArmadilloContentBuilder) content.toBuilder();
                                        updatedContent = (ArmadilloApplication$Armadillo$Content) AbstractMessageBuilder2.getMutableInstance(contentBuilder);
                                        updatedContent.content_ = rewrittenXma;
                                        contentCase = 4;
                                    } else if (contentOrdinal == 7) {
                                        ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage message = content.getPaymentsTransactionMessage();
                                        Preconditions2.checkNotNull(message);
                                        ArmadilloXma$ExtendedContentMessage extendedContentMessage_ = message.extendedContentMessage_;
                                        if (extendedContentMessage_ == null) {
                                            extendedContentMessage_ = ArmadilloXma$ExtendedContentMessage.DEFAULT_INSTANCE;
                                        }
                                        Preconditions2.checkNotNull(extendedContentMessage_);
                                        ArmadilloXma$ExtendedContentMessage rewrittenXma = rewriteXmaPreviewPaths(extendedContentMessage_, attachmentDirectPaths);
                                        if (rewrittenXma == null) {
                                            break armadilloRewrite;
                                        }
                                        contentBuilder = (ArmadilloContentBuilder) content.toBuilder();
                                        AbstractMessageBuilder2 paymentBuilder = (PaymentsTransactionMessageBuilder) message.toBuilder();
                                        ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage updatedPayment = (ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage) AbstractMessageBuilder2.getMutableInstance(paymentBuilder);
                                        // The rewritten message goes back into the payment with
                                        // bit 16 set, and the content is stored with case 10.
                                        updatedPayment.extendedContentMessage_ = rewrittenXma;
                                        updatedPayment.bitField0_ |= 16;
                                        ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage builtPayment = (ArmadilloApplication$Armadillo$Content$PaymentsTransactionMessage) paymentBuilder.build();
                                        updatedContent = (ArmadilloApplication$Armadillo$Content) AbstractMessageBuilder2.getMutableInstance(contentBuilder);
                                        updatedContent.content_ = builtPayment;
                                        contentCase = 10;
                                    } else {
                                        break armadilloRewrite;
                                    }
                                    // As in the consumer branch, content goes into the payload
                                    // (case 1) and the payload into the Armadillo message with bit
                                    // 1 set.
                                    updatedContent.contentCase_ = contentCase;
                                    AbstractMessageBuilder2 armadilloBuilder = (ArmadilloBuilder) armadillo.toBuilder();
                                    ProtoParser2 armadilloPayload_2 = armadillo.payload_;
                                    AbstractMessageBuilder2 armadilloPayloadBuilder = (ArmadilloPayloadBuilder) (armadilloPayload_2 == null
                                            ? ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE : armadilloPayload_2).toBuilder();
                                    ArmadilloApplication$Armadillo$Content builtContent = (ArmadilloApplication$Armadillo$Content) contentBuilder.build();
                                    ArmadilloApplication$Armadillo$Payload updatedArmadilloPayload = (ArmadilloApplication$Armadillo$Payload) AbstractMessageBuilder2.getMutableInstance(armadilloPayloadBuilder);
                                    updatedArmadilloPayload.payload_ = builtContent;
                                    updatedArmadilloPayload.payloadCase_ = 1;
                                    ArmadilloApplication$Armadillo$Payload builtArmadilloPayload = (ArmadilloApplication$Armadillo$Payload) armadilloPayloadBuilder.build();
                                    ArmadilloApplication$Armadillo updatedArmadillo = (ArmadilloApplication$Armadillo) AbstractMessageBuilder2.getMutableInstance(armadilloBuilder);
                                    updatedArmadillo.payload_ = builtArmadilloPayload;
                                    updatedArmadillo.bitField0_ |= 1;
                                    rewrittenArmadillo = (ArmadilloApplication$Armadillo) armadilloBuilder.build();
                                }
                                if (rewrittenArmadillo == null) {
                                    break rewrite;
                                }
                                // The Armadillo message is re-serialized into its sub-protocol and
                                // stored with sub-protocol case 7.
                                AbstractMessageBuilder2 subProtocolBuilder = (SubProtocolPayloadBuilder) payload.toBuilder();
                                Common$SubProtocol protocol = rebuildSubProtocol(rewrittenArmadillo, subProtocolBuilder, payload.getArmadilloSubProtocol());
                                MsgApplication$MessageApplication$SubProtocolPayload updatedSubProtocolPayload = (MsgApplication$MessageApplication$SubProtocolPayload) subProtocolBuilder.instance;
                                updatedSubProtocolPayload.subProtocol_ = protocol;
                                updatedSubProtocolPayload.subProtocolCase_ = 7;
                                payload1 = (MsgApplication$MessageApplication$SubProtocolPayload) subProtocolBuilder.build();
                            } else {
                                break rewrite;
                            }
                            // The rebuilt sub-protocol payload is stored with payload content case
                            // 4 and serialized. Only this line replaces bytes, so every earlier
                            // failure leaves the stored bytes in use.
                            AbstractMessageBuilder2 applicationBuilder = (MessageApplicationBuilder) application.toBuilder();
                            ProtoParser2 payload_1 = application.payload_;
                            AbstractMessageBuilder2 payloadBuilder = (MessageApplicationPayloadBuilder) (payload_1 == null
                                    ? MsgApplication$MessageApplication$Payload.DEFAULT_INSTANCE : payload_1).toBuilder();
                            MsgApplication$MessageApplication$Payload updatedPayload = (MsgApplication$MessageApplication$Payload) AbstractMessageBuilder2.getMutableInstance(payloadBuilder);
                            updatedPayload.content_ = payload1;
                            updatedPayload.contentCase_ = 4;
                            MsgApplication$MessageApplication$Payload builtPayload = (MsgApplication$MessageApplication$Payload) payloadBuilder.build();
                            MsgApplication$MessageApplication updatedApplication = (MsgApplication$MessageApplication) AbstractMessageBuilder2.getMutableInstance(applicationBuilder);
                            updatedApplication.payload_ = builtPayload;
                            updatedApplication.bitField0_ |= 1;
                            bytes = ((MsgApplication$MessageApplication) applicationBuilder.build()).toByteArray();
                        }
                    } catch (Exception e) {
                        // payloads that cannot be rewritten keep their original bytes
                    }
                }
            } catch (Exception error) {
                // Any error outside the inner handler is logged with the message id, and
                // processing goes on with the current bytes.
                EventLogging.logger.e("MpsFetchedMessageAdapter", StringUtils2.concatStrings("Failed to apply MPS attachment direct paths for messageId=", messageId), error);
            }
        }
        // The primary sender id is required, and a null value fails the check.
        String senderId = AlvaDorModelsMCFBridgejniDispatcher.MPSPayloadGetSenderIDNative(primaryPayload);
        Preconditions2.checkNotNull(senderId);
        Number expirationTimestampMs;
        // Expiration is known only for transport messages; every other kind passes null
        // downstream.
        if (transportMessage != null) {
            expirationTimestampMs = AlvaDorModelsMCFBridgejniDispatcher.MPSEncryptedTransportMessageDataGetExpirationTimestampMsNative(transportMessage);
        } else {
            expirationTimestampMs = null;
        }
        Map messages = MpsPayloadAccess.getRelatedPayloads(mpsMessage);
        Collection relatedPayloads;
        List list;
        // Related payloads come from a map whose values are used in its iteration order. Payloads
        // without transport data are dropped.
        if (messages != null && (relatedPayloads = messages.values()) != null) {
            ArrayList entries = CollectionUtils2.newArrayList();
            list = entries;
            for (MpsPayload mpsPayload : (Collection<MpsPayload>) relatedPayloads) {
                TransportMessageData data = MpsPayloadFields.getTransportData(mpsPayload);
                CallbackBytesState item;
                if (data == null) {
                    item = null;
                } else {
                    byte[] relatedBytes = AlvaDorModelsMCFBridgejniDispatcher.MPSEncryptedTransportMessageDataGetSerializedPayloadNative(data);
                    Preconditions2.checkNotNull(relatedBytes);
                    String relatedSenderId = AlvaDorModelsMCFBridgejniDispatcher.MPSPayloadGetSenderIDNative(mpsPayload);
                    Preconditions2.checkNotNull(relatedSenderId);
                    // The id and timestamp are wrapped in lazy providers and read only when an
                    // entry is used later.
                    LazyHolder idProvider = LazyHolder.createProvider(mpsPayload, 66);
                    LazyHolder timestampProvider = LazyHolder.createProvider(mpsPayload, 67);
                    item = new CallbackBytesState();
                    item.bytes = relatedBytes;
                    item.senderId = relatedSenderId;
                    item.idProvider = idProvider;
                    item.timestampProvider = timestampProvider;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                if (item != null) {
                    entries.add(item);
                }
            }
        } else {
            list = null;
        }
        // No related-payload map is treated the same as an empty one, so later loops always
        // receive a list.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Only transport messages take the native parser and content-type route; every other kind
        // goes to the admin and event path below.
        if (kind == value) {
            // The native parser runs only while callbacks.enabled is on. A null result, a decline
            // or an error all fall through to the Java path below.
            if (BooleanUtils2.isEnabled(callbacks.enabled)) {
                Number nativeExpiration;
                if (expirationTimestampMs != null) {
                    nativeExpiration = CollectionFactory.toNullableLong(expirationTimestampMs);
                } else {
                    nativeExpiration = null;
                }
                List list2 = null;
                ParseResult parseResult = null;
                try {
                    // mutableCopyOf receives one LongStringsBytes per related entry, holding its
                    // bytes, sender id, resolved id and timestamp for the native call.
                    ArrayList mutableCopyOf = ListCopier.copyOf(list);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        CallbackBytesState entries = (CallbackBytesState) iterator.next();
                        byte[] originalData = entries.bytes;
                        String entrySenderId = entries.senderId;
                        // The providers are resolved here, and a null payload, sender id or
                        // message id fails the argument check.
                        String sourceMessageId = (String) entries.idProvider.invoke();
                        long rawCreatedTimestampMs = TraceUtils.invokeAsLong(entries.timestampProvider);
                        CommonHelpers.checkNotNullArgs(1, originalData, entrySenderId, sourceMessageId);
                        LongStringsBytes item2 = new LongStringsBytes();
                        item2.bytes = originalData;
                        item2.senderId = entrySenderId;
                        item2.messageId = sourceMessageId;
                        item2.timestampMs = rawCreatedTimestampMs;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        mutableCopyOf.add(item2);
                    }
                    InternalHelpers.checkIndexedArgs(0, 1, bytes, messageId, senderId);
                    // A config asset is loaded by a resource-named key and handed to the native
                    // parser.
                    PandoBuildConfigFlatbufferAssetReaderJNI loadedConfig = ConfigProvider2.getInstance().forName(StringResources.getString(751))
                            .load();
                    // forces the parser class to be initialized before its native methods are used
                    E2eeNativePayloadParserJNI parserInit = E2eeNativePayloadParserJNI.$redex_init_class;
                    boolean hasExpiration;
                    long expirationMs;
                    // A missing expiration is sent as hasExpiration false with 0, so 0 is never
                    // read as a real expiration.
                    if (nativeExpiration != null) {
                        hasExpiration = true;
                        expirationMs = nativeExpiration.longValue();
                    } else {
                        hasExpiration = false;
                        expirationMs = 0L;
                    }
                    // The four arrays are parallel. Index i in each one describes the same related
                    // message, so their order must match mutableCopyOf.
                    int size = mutableCopyOf.size();
                    byte[][] relatedPayloadBytes = new byte[size][];
                    for (int i = 0; i < size; i++) {
                        relatedPayloadBytes[i] = ((LongStringsBytes) mutableCopyOf.get(i)).bytes;
                    }
                    int size1 = mutableCopyOf.size();
                    String[] relatedSenderIds = new String[size1];
                    for (int i = 0; i < size1; i++) {
                        relatedSenderIds[i] = ((LongStringsBytes) mutableCopyOf.get(i)).senderId;
                    }
                    int size2 = mutableCopyOf.size();
                    String[] relatedMessageIds = new String[size2];
                    for (int i = 0; i < size2; i++) {
                        relatedMessageIds[i] = ((LongStringsBytes) mutableCopyOf.get(i)).messageId;
                    }
                    int size3 = mutableCopyOf.size();
                    long[] relatedTimestamps = new long[size3];
                    for (int i = 0; i < size3; i++) {
                        relatedTimestamps[i] = ((LongStringsBytes) mutableCopyOf.get(i)).timestampMs;
                    }
                    // The native parser returns trees for a snapshot, or null when it declines, in
                    // which case the reason is read from native state.
                    TreeJNI[] trees = E2eeNativePayloadParserJNI.buildSnapshotMessagesNative(bytes,
                            messageId, threadKey, senderId, timestampMs, 0, hasExpiration, expirationMs, accountId, relatedPayloadBytes, relatedSenderIds, relatedMessageIds, relatedTimestamps, 367716211, loadedConfig);
                    Object outcome;
                    decline: {
                        String reason;
                        // A null tree array becomes a decline with the reason given by native
                        // code, or "native_null" when it gives none. Any tree without GraphQL
                        // support gives "tree_type_mismatch", and the trees already converted are
                        // discarded.
                        collect: {
                            if (trees != null) {
                                int length = trees.length;
                                ArrayList models = CollectionUtils2.newArrayListWithCapacity(length);
                                for (int i = 0; i < length; i++) {
                                    TreeJNI tree = trees[i];
                                    if (!(tree instanceof TreeWithGraphQL)) {
                                        reason = "tree_type_mismatch";
                                        break collect;
                                    }
                                    TreeWithGraphQL graphQLTree = (TreeWithGraphQL) tree;
                                    Preconditions2.checkNotNullTree(graphQLTree);
                                    models.add(new GraphQLTreeModel(graphQLTree));
                                }
                                // Every tree converted: the models become the snapshot result.
                                SnapshotResult snapshotResult = new SnapshotResult();
                                outcome = snapshotResult;
                                snapshotResult.messages = models;
                                break decline;
                            }
                            reason = E2eeNativePayloadParserJNI.consumeDeclineReasonNative();
                            if (reason == null) {
                                reason = "native_null";
                            }
                        }
                        Preconditions2.checkNotNullIndexed(reason, 0);
                        DeclineResult declineResult = new DeclineResult();
                        outcome = declineResult;
                        declineResult.reason = reason;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    parseResult = (ParseResult) outcome;
                } catch (Exception exception) {
                    callbacks.logger.invoke(StringResources.getString(2457), exception);
                } catch (LinkageError linkageError) {
                    callbacks.logger.invoke(StringResources.getString(2458), linkageError);
                }
                // A snapshot returns its models straight away. A decline logs its reason and falls
                // through; any other result type throws.
                if (parseResult instanceof SnapshotResult) {
                    list2 = ((SnapshotResult) parseResult).messages;
                } else if (parseResult != null) {
                    if (!(parseResult instanceof DeclineResult)) {
                        throw TraceUtils2Helper.noWhenBranchMatched();
                    }
                    callbacks.logger.invoke(((DeclineResult) parseResult).reason, null);
                }
                // A snapshot with an empty model list is still returned, and the Java path is not
                // run for it.
                if (list2 != null) {
                    return list2;
                }
            }
            // Java path for transport messages: the bytes (possibly path-rewritten) are parsed,
            // and the content type comes from the parsed Armadillo and consumer applications. The
            // message type is 0.
            Long valueOf = expirationTimestampMs != null ? CollectionFactory.toNullableLong(expirationTimestampMs) : null;
            InternalHelpers.checkIndexedArgs(0, 1, bytes, messageId, senderId);
            ParsedMessageApplications parseAndExtractMessageApplications = MessageApplicationParser.parseMessageApplication(bytes);
            E2eeMessageContentTypeExtractor contentType = E2eeMessageContentTypeExtractor.INSTANCE;
            ConsumerApplicationOuterClass$ConsumerApplication consumerApplication = parseAndExtractMessageApplications.consumerApplication;
            return buildFetchedMessage(null, null, parseAndExtractMessageApplications, null, valueOf, messageId, threadKey, senderId, accountId, list, contentType.extractContentType(parseAndExtractMessageApplications.armadilloApplication, consumerApplication), 0, timestampMs);
        }
        Integer adminKind = IntConstants.ADMIN_MESSAGE;
        MiTransportAdminMessageProto$MiTransportAdminMessage adminMessage = null;
        // An admin message is parsed only from non-empty bytes. A parse failure reports an event
        // and leaves adminMessage null.
        if (kind == adminKind && bytes.length != 0) {
            try {
                adminMessage = (MiTransportAdminMessageProto$MiTransportAdminMessage) ProtoParser2.parseFrom(MiTransportAdminMessageProto$MiTransportAdminMessage.DEFAULT_INSTANCE, bytes);
            } catch (Exception e) {
                EventLogging.createEvent("admin_message_parse_failure", "E2eeAdminMessageExtractor", "admin_message_parse_failure").report();
            }
        }
        Integer eventKind = IntConstants.TRANSPORT_EVENT;
        TransportEvent transportEvent = null;
        // A transport event is parsed the same way. A failure leaves it null, and null is passed
        // to the helpers below.
        if (kind == eventKind && bytes.length != 0) {
            try {
                transportEvent = (TransportEvent) ProtoParser2.parseFrom(TransportEvent.DEFAULT_INSTANCE, bytes);
            } catch (Exception e2) {
                EventLogging.createEvent("transport_event_parse_failure", "E2eeTransportEventAdminMessageExtractor", "transport_event_parse_failure").report();
            }
        }
        int eventCode;
        // Event code by kind value: 1 takes the code from the transport event, 2 gives 1, 4 gives
        // 5, and every other kind gives -1.
        switch (intValue) {
            case 1:
                eventCode = TransportHelper.getEventCode(transportEvent);
                break;
            case 2:
                eventCode = 1;
                break;
            case 4:
                eventCode = 5;
                break;
            default:
                eventCode = -1;
                break;
        }
        Long timestampMs2 = expirationTimestampMs != null ? CollectionFactory.toNullableLong(expirationTimestampMs) : null;
        // The transport event summary may come from a null event when the kind is not an event or
        // parsing failed.
        TransportEventSummary emojiFragment = TransportEventMapper.fromTransportEvent(transportEvent);
        int messageType;
        // Placeholders always get message type 4. Other kinds map through their index: 0, 1 and 2
        // keep that value and anything else becomes -1.
        if (kind == value2) {
            messageType = 4;
        } else {
            switch (MessageKindMapper.toIndex(kind)) {
                case 0:
                    messageType = 0;
                    break;
                case 1:
                    messageType = 1;
                    break;
                case 2:
                    messageType = 2;
                    break;
                default:
                    messageType = -1;
                    break;
            }
        }
        // For placeholders the e2ee placeholder type passed on is the one computed earlier (only 1
        // reaches here); other kinds pass the transport event's subtype instead.
        return buildFetchedMessage(emojiFragment, adminMessage, null, kind != value2 ? TransportHelper.getEventSubtype(transportEvent) : e2eePlaceholderType, timestampMs2, messageId, threadKey, senderId, accountId, list, eventCode, messageType, timestampMs);
    }

    /**
     * Parses each stored message in order and joins all resulting models into one list. Messages
     * that produce nothing add nothing, and the input order is kept.
     */
    public static final List parseMpsPayloads(MpsCallbacks callbacks, String threadKey, String accountId, List messages, Function0 e2eeAttachmentsDirectPathEnabled) {
        TraceUtils.checkFourNotNull(messages, threadKey, accountId, e2eeAttachmentsDirectPathEnabled);
        Preconditions2.checkNotNullObject(callbacks);
        ArrayList list = CollectionUtils2.newArrayList();
        for (Object message : messages) {
            // An exception thrown while parsing any message stops the whole batch, since no
            // per-message handler wraps this call.
            EnumSubList.addAllInto(parseMpsPayload(callbacks, (MpsMessage) message, threadKey, accountId, e2eeAttachmentsDirectPathEnabled), list);
        }
        return list;
    }
}
