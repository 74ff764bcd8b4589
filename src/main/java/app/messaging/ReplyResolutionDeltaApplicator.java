/*
 * Turns a reply-resolution delta into the resolved reply messages of one thread. fetchSyncState
 * finds the thread named by delta.threadId in the supplied bundle and parses delta.content as an
 * app-message-content protobuf. Depending on the parsed itemCase_, it writes one kind of content
 * into the field writer of a ReplyPayload: text, images, videos, audios, files, sticker, XMAT with
 * polls, gifs, multimedia, XMA, or Raven image or video. The static to*Payload helpers each turn
 * one repeated attachment or poll-option proto into a builder, copying only the fields whose
 * presence bit is set. The payload, or null, then goes with the delta's ids and timestamp to
 * OptimisticMessageBuilder.buildMessageList.
 */
package app.messaging;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.messaging.modularsync.models.delta.ReplyResolutionDelta;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContentAttachment;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentPollOptionFragment;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReplyResolutionDeltaApplicator implements SyncStoreDelegate {
    /**
     * The delta being applied. It is public and not final, so it is assigned from outside after
     * construction. getSyncStore, getDeltaFlow and fetchSyncState all dereference it with no null
     * check, so calling any of them before it is set throws NullPointerException.
     */
    public ReplyResolutionDelta delta;

    /**
     * Builds one audio attachment from an audios entry. Unlike the other converters, waveform_data
     * is read first and written without any presence-bit test, after passing through
     * Preconditions2.checkNotNull. Every other field is copied only when its bit in bitField0_ is
     * set, so an unset field is left out of the tree instead of being written as a proto default.
     * For example, bitField0_ = 0x23 (0x20 | 0x2 | 0x1) copies attachment_fbid, attachment_cdn_url
     * and playable_duration_ms, and nothing else besides the waveform.
     */
    public static final AudioAttachmentBuilder toAudioPayload(AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios proto) {
        AudioAttachmentBuilder audioBuilder = AudioAttachmentBuilder.create();

        WaveformBytes waveform = proto.waveformData_;
        Preconditions2.checkNotNull(waveform);
        // Every audio field goes straight through this one writer with setValue, which is given
        // the field name twice. The file, image and video converters instead call
        // GraphQlFieldWriter's static setters for the shared attachment fields.
        GraphQlFieldWriter fields = audioBuilder.fields;
        fields.setValue(waveform, "waveform_data", "waveform_data");

        // The masks climb by powers of two in the order the fields are copied, from 0x1 to 0x2000,
        // fourteen bits in all. A test is true only when exactly that bit is set, so other set
        // bits never affect it.
        if ((proto.bitField0_ & 1) != 0) {
            fields.setValue(proto.attachmentFbid_, "attachment_fbid", "attachment_fbid");
        }
        if ((proto.bitField0_ & 2) != 0) {
            fields.setValue(proto.attachmentCdnUrl_, "attachment_cdn_url", "attachment_cdn_url");
        }
        if ((proto.bitField0_ & 4) != 0) {
            fields.setValue(proto.attachmentCdnFallbackUrl_, "attachment_cdn_fallback_url", "attachment_cdn_fallback_url");
        }
        if ((proto.bitField0_ & 8) != 0) {
            fields.setValue(proto.attachmentCdnUrlExpirationTimestampSeconds_,
                    "attachment_cdn_url_expiration_timestamp_seconds",
                    "attachment_cdn_url_expiration_timestamp_seconds");
        }
        if ((proto.bitField0_ & 0x10) != 0) {
            // Audio maps attachment_type through AttachmentTypeMapper2 and writes it with setEnum.
            // The file, animated, image, media and video converters hand the raw value to
            // GraphQlFieldWriter.setAttachmentType instead.
            fields.setEnum(AttachmentTypeMapper2.mapAttachmentType(proto.attachmentType_), "attachment_type", "attachment_type");
        }
        if ((proto.bitField0_ & 0x20) != 0) {
            // playable_duration_ms and sampling_frequency_hz are boxed with Utils.toIntegerBoxed
            // before they are stored. The remaining audio fields, including the expiration
            // timestamp and client__file_length, are passed to setValue without that conversion.
            fields.setValue(Utils.toIntegerBoxed(proto.playableDurationMs_), "playable_duration_ms", "playable_duration_ms");
        }
        if ((proto.bitField0_ & 0x40) != 0) {
            fields.setValue(Utils.toIntegerBoxed(proto.samplingFrequencyHz_), "sampling_frequency_hz", "sampling_frequency_hz");
        }
        if ((proto.bitField0_ & 0x80) != 0) {
            fields.setValue(proto.mimeType_, "mime_type", "mime_type");
        }
        if ((proto.bitField0_ & 0x100) != 0) {
            // In audio, the client__ e2ee fields occupy bits 0x100 through 0x2000. The same names
            // sit at different bits in other converters: client__e2ee_direct_path is 0x8000 for
            // images, 0x40000 for videos and 0x40 for stickers. Masks must therefore come from
            // each message type's own layout and never be copied between converters.
            fields.setValue(proto.clientE2EeDirectPath_, "client__e2ee_direct_path", "client__e2ee_direct_path");
        }
        if ((proto.bitField0_ & 0x200) != 0) {
            fields.setValue(proto.clientE2EeMediaKey_, "client__e2ee_media_key", "client__e2ee_media_key");
        }
        if ((proto.bitField0_ & 0x400) != 0) {
            fields.setValue(proto.clientE2EeMediaKeyTimestamp_, "client__e2ee_media_key_timestamp",
                    "client__e2ee_media_key_timestamp");
        }
        if ((proto.bitField0_ & 0x800) != 0) {
            fields.setValue(proto.clientE2EeFileSha256_, "client__e2ee_file_sha256", "client__e2ee_file_sha256");
        }
        if ((proto.bitField0_ & 0x1000) != 0) {
            fields.setValue(proto.clientE2EeFileEncSha256_, "client__e2ee_file_enc_sha256", "client__e2ee_file_enc_sha256");
        }
        if ((proto.bitField0_ & 0x2000) != 0) {
            fields.setValue(proto.clientFileLength_, "client__file_length", "client__file_length");
        }
        return audioBuilder;
    }

    /**
     * Builds one file attachment on a tree created as "MessagingMessageFileAttachment". The shared
     * attachment and e2ee fields go through GraphQlFieldWriter's static setters, which take the
     * builder itself. filename, filesize and mime_type are written by name on fileBuilder.fields.
     * Bits 0x1 through 0x1000 are tested in field order, and any field whose bit is clear is
     * omitted from the tree.
     */
    public static final FileAttachmentBuilder toFilePayload(AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles proto) {
        TextAttachmentBuilder fileTree = Utils.newTree("MessagingMessageFileAttachment");
        FileAttachmentBuilder fileBuilder = new FileAttachmentBuilder(fileTree);
        if ((proto.bitField0_ & 1) != 0) {
            // These static helpers are also called with animated, image, media, video and sticker
            // builders. That lets one helper write the same key across several attachment types.
            GraphQlFieldWriter.setAttachmentFbid(fileBuilder, proto.attachmentFbid_);
        }
        if ((proto.bitField0_ & 2) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrl(fileBuilder, proto.attachmentCdnUrl_);
        }
        if ((proto.bitField0_ & 4) != 0) {
            GraphQlFieldWriter.setAttachmentCdnFallbackUrl(fileBuilder, proto.attachmentCdnFallbackUrl_);
        }
        if ((proto.bitField0_ & 8) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrlExpirationTimestampSeconds(fileBuilder, proto.attachmentCdnUrlExpirationTimestampSeconds_);
        }
        if ((proto.bitField0_ & 0x10) != 0) {
            // Here attachment_type sits at bit 0x10. The image, media and video converters carry
            // attachment_cdn_url_mime_type at 0x10 and move attachment_type to 0x20.
            GraphQlFieldWriter.setAttachmentType(fileBuilder, proto.attachmentType_);
        }
        if ((proto.bitField0_ & 0x20) != 0) {
            fileBuilder.fields.setValue(proto.filename_, "filename", "filename");
        }
        if ((proto.bitField0_ & 0x40) != 0) {
            // filesize is boxed with Utils.toIntegerBoxed, as the audio durations are. filename
            // and mime_type are stored without conversion.
            fileBuilder.fields.setValue(Utils.toIntegerBoxed(proto.filesize_), "filesize", "filesize");
        }
        if ((proto.bitField0_ & 0x80) != 0) {
            fileBuilder.fields.setValue(proto.mimeType_, "mime_type", "mime_type");
        }
        if ((proto.bitField0_ & 0x100) != 0) {
            GraphQlFieldWriter.setClientE2EeDirectPath(fileBuilder, proto.clientE2EeDirectPath_);
        }
        if ((proto.bitField0_ & 0x200) != 0) {
            GraphQlFieldWriter.setClientE2EeMediaKey(fileBuilder, proto.clientE2EeMediaKey_);
        }
        if ((proto.bitField0_ & 0x400) != 0) {
            GraphQlFieldWriter.setClientE2EeMediaKeyTimestamp(fileBuilder, proto.clientE2EeMediaKeyTimestamp_);
        }
        if ((proto.bitField0_ & 0x800) != 0) {
            GraphQlFieldWriter.setClientE2EeFileSha256(fileBuilder, proto.clientE2EeFileSha256_);
        }
        if ((proto.bitField0_ & 0x1000) != 0) {
            GraphQlFieldWriter.setClientE2EeFileEncSha256(fileBuilder, proto.clientE2EeFileEncSha256_);
        }
        return fileBuilder;
    }

    /**
     * Builds one animated-media entry of a gifs message on an "AnimatedImage" tree. Its bit layout
     * is its own: attachment_type is bit 0x2, and attachment_cdn_fallback_url comes last at
     * 0x10000 instead of 0x4. Each of the gif, mp4 and webp URLs pairs with an expiration
     * timestamp on the next bit, for example 0x1000 for attachment_mp4_url and 0x2000 for its
     * expiry. Because each bit is tested separately, a URL can be present without its expiry, or
     * the reverse.
     */
    public static final AnimatedImageBuilder toAnimatedImagePayload(AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia proto) {
        TextAttachmentBuilder imageTree = Utils.newTree("AnimatedImage");
        AnimatedImageBuilder imageBuilder = new AnimatedImageBuilder(imageTree);
        if ((proto.bitField0_ & 1) != 0) {
            GraphQlFieldWriter.setAttachmentFbid(imageBuilder, proto.attachmentFbid_);
        }
        if ((proto.bitField0_ & 2) != 0) {
            GraphQlFieldWriter.setAttachmentType(imageBuilder, proto.attachmentType_);
        }
        if ((proto.bitField0_ & 4) != 0) {
            // Width and height are bits 0x4 and 0x8 here. In the image, ordered-media and video
            // converters they are 0x40 and 0x80.
            GraphQlFieldWriter.setWidth(imageBuilder, proto.width_);
        }
        if ((proto.bitField0_ & 8) != 0) {
            GraphQlFieldWriter.setHeight(imageBuilder, proto.height_);
        }
        if ((proto.bitField0_ & 0x10) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrl(imageBuilder, proto.previewCdnUrl_);
        }
        if ((proto.bitField0_ & 0x20) != 0) {
            GraphQlFieldWriter.setPreviewCdnFallbackUrl(imageBuilder, proto.previewCdnFallbackUrl_);
        }
        if ((proto.bitField0_ & 0x40) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrlMimeType(imageBuilder, proto.previewCdnUrlMimeType_);
        }
        if ((proto.bitField0_ & 0x80) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrlExpirationTimestampSeconds(imageBuilder, proto.previewCdnUrlExpirationTimestampSeconds_);
        }
        if ((proto.bitField0_ & 0x100) != 0) {
            GraphQlFieldWriter.setPreviewWidth(imageBuilder, proto.previewWidth_);
        }
        if ((proto.bitField0_ & 0x200) != 0) {
            GraphQlFieldWriter.setPreviewHeight(imageBuilder, proto.previewHeight_);
        }
        if ((proto.bitField0_ & 0x400) != 0) {
            // The three animated-format URLs and their expiries have no static setter calls in
            // this method and are written by name on imageBuilder.fields. The preview fields above
            // go through static setters.
            imageBuilder.fields.setValue(proto.attachmentGifUrl_, "attachment_gif_url", "attachment_gif_url");
        }
        if ((proto.bitField0_ & 0x800) != 0) {
            imageBuilder.fields.setValue(proto.attachmentGifUrlExpirationTimestampSeconds_,
                    "attachment_gif_url_expiration_timestamp_seconds",
                    "attachment_gif_url_expiration_timestamp_seconds");
        }
        if ((proto.bitField0_ & 0x1000) != 0) {
            imageBuilder.fields.setValue(proto.attachmentMp4Url_, "attachment_mp4_url", "attachment_mp4_url");
        }
        if ((proto.bitField0_ & 0x2000) != 0) {
            imageBuilder.fields.setValue(proto.attachmentMp4UrlExpirationTimestampSeconds_,
                    "attachment_mp4_url_expiration_timestamp_seconds",
                    "attachment_mp4_url_expiration_timestamp_seconds");
        }
        if ((proto.bitField0_ & 0x4000) != 0) {
            imageBuilder.fields.setValue(proto.attachmentWebpUrl_, "attachment_webp_url", "attachment_webp_url");
        }
        if ((proto.bitField0_ & 0x8000) != 0) {
            imageBuilder.fields.setValue(proto.attachmentWebpUrlExpirationTimestampSeconds_,
                    "attachment_webp_url_expiration_timestamp_seconds",
                    "attachment_webp_url_expiration_timestamp_seconds");
        }
        if ((proto.bitField0_ & 0x10000) != 0) {
            GraphQlFieldWriter.setAttachmentCdnFallbackUrl(imageBuilder, proto.attachmentCdnFallbackUrl_);
        }
        return imageBuilder;
    }

    /**
     * Converts one images entry into an attachment created by
     * ImageAttachmentBuilder.createImageAttachment. It reads 31 presence bits, 0x1 through
     * 0x40000000, all from bitField0_, and bit 0x80000000 is not tested. The preview e2ee fields
     * mirror the main ones at higher bits: client__e2ee_direct_path is 0x8000, while
     * client__e2ee_preview_direct_path is 0x2000000.
     */
    public static final ImageAttachmentBuilder toImagePayload(AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages proto) {
        ImageAttachmentBuilder imageBuilder = ImageAttachmentBuilder.createImageAttachment();
        if ((proto.bitField0_ & 1) != 0) {
            GraphQlFieldWriter.setAttachmentFbid(imageBuilder, proto.attachmentFbid_);
        }
        if ((proto.bitField0_ & 2) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrl(imageBuilder, proto.attachmentCdnUrl_);
        }
        if ((proto.bitField0_ & 4) != 0) {
            GraphQlFieldWriter.setAttachmentCdnFallbackUrl(imageBuilder, proto.attachmentCdnFallbackUrl_);
        }
        if ((proto.bitField0_ & 8) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrlExpirationTimestampSeconds(imageBuilder, proto.attachmentCdnUrlExpirationTimestampSeconds_);
        }
        // In this converter and in the ordered-media and video converters, bit 0x10 is
        // attachment_cdn_url_mime_type, which puts attachment_type at 0x20. In the file converter,
        // bit 0x10 is attachment_type itself.
        if ((proto.bitField0_ & 0x10) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrlMimeType(imageBuilder, proto.attachmentCdnUrlMimeType_);
        }
        if ((proto.bitField0_ & 0x20) != 0) {
            GraphQlFieldWriter.setAttachmentType(imageBuilder, proto.attachmentType_);
        }
        if ((proto.bitField0_ & 0x40) != 0) {
            GraphQlFieldWriter.setWidth(imageBuilder, proto.width_);
        }
        if ((proto.bitField0_ & 0x80) != 0) {
            GraphQlFieldWriter.setHeight(imageBuilder, proto.height_);
        }
        if ((proto.bitField0_ & 0x100) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrl(imageBuilder, proto.previewCdnUrl_);
        }
        if ((proto.bitField0_ & 0x200) != 0) {
            GraphQlFieldWriter.setPreviewCdnFallbackUrl(imageBuilder, proto.previewCdnFallbackUrl_);
        }
        if ((proto.bitField0_ & 0x400) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrlExpirationTimestampSeconds(imageBuilder, proto.previewCdnUrlExpirationTimestampSeconds_);
        }
        if ((proto.bitField0_ & 0x800) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrlMimeType(imageBuilder, proto.previewCdnUrlMimeType_);
        }
        if ((proto.bitField0_ & 0x1000) != 0) {
            GraphQlFieldWriter.setPreviewWidth(imageBuilder, proto.previewWidth_);
        }
        if ((proto.bitField0_ & 0x2000) != 0) {
            GraphQlFieldWriter.setPreviewHeight(imageBuilder, proto.previewHeight_);
        }
        if ((proto.bitField0_ & 0x4000) != 0) {
            GraphQlFieldWriter.setIsHd(imageBuilder, proto.isHd_);
        }
        if ((proto.bitField0_ & 0x8000) != 0) {
            GraphQlFieldWriter.setClientE2EeDirectPath(imageBuilder, proto.clientE2EeDirectPath_);
        }
        if ((proto.bitField0_ & 0x10000) != 0) {
            // Fields copied through a GraphQlFieldWriter static setter use that call. The rest,
            // like this mime type and most of the preview e2ee fields below, are written on
            // imageBuilder.fields under an explicit key.
            imageBuilder.fields.setValue(proto.clientE2EeDirectPathMimeType_, "client__e2ee_direct_path_mime_type",
                    "client__e2ee_direct_path_mime_type");
        }
        if ((proto.bitField0_ & 0x20000) != 0) {
            GraphQlFieldWriter.setClientE2EeMediaKey(imageBuilder, proto.clientE2EeMediaKey_);
        }
        if ((proto.bitField0_ & 0x40000) != 0) {
            GraphQlFieldWriter.setClientE2EeMediaKeyTimestamp(imageBuilder, proto.clientE2EeMediaKeyTimestamp_);
        }
        if ((proto.bitField0_ & 0x80000) != 0) {
            GraphQlFieldWriter.setClientE2EeFileSha256(imageBuilder, proto.clientE2EeFileSha256_);
        }
        if ((proto.bitField0_ & 0x100000) != 0) {
            GraphQlFieldWriter.setClientE2EeFileEncSha256(imageBuilder, proto.clientE2EeFileEncSha256_);
        }
        if ((proto.bitField0_ & 0x200000) != 0) {
            GraphQlFieldWriter.setClientFileLength(imageBuilder, proto.clientFileLength_);
        }
        if ((proto.bitField0_ & 0x400000) != 0) {
            // client__scan_lengths and client__e2ee_scans_sidecar appear only in this converter
            // and in the Raven image attachment. The video converter carries a single
            // client__e2ee_sidecar at 0x2000000 instead.
            imageBuilder.fields.setValue(proto.clientScanLengths_, "client__scan_lengths", "client__scan_lengths");
        }
        if ((proto.bitField0_ & 0x800000) != 0) {
            imageBuilder.fields.setValue(proto.clientE2EeScansSidecar_, "client__e2ee_scans_sidecar", "client__e2ee_scans_sidecar");
        }
        if ((proto.bitField0_ & 0x1000000) != 0) {
            imageBuilder.fields.setValue(proto.clientPreviewObjectId_, "client__preview_object_id", "client__preview_object_id");
        }
        if ((proto.bitField0_ & 0x2000000) != 0) {
            imageBuilder.fields.setValue(proto.clientE2EePreviewDirectPath_, "client__e2ee_preview_direct_path",
                    "client__e2ee_preview_direct_path");
        }
        if ((proto.bitField0_ & 0x4000000) != 0) {
            imageBuilder.fields.setValue(proto.clientE2EePreviewDirectPathMimeType_, "client__e2ee_preview_direct_path_mime_type",
                    "client__e2ee_preview_direct_path_mime_type");
        }
        if ((proto.bitField0_ & 0x8000000) != 0) {
            imageBuilder.fields.setValue(proto.clientE2EePreviewMediaKey_, "client__e2ee_preview_media_key", "client__e2ee_preview_media_key");
        }
        if ((proto.bitField0_ & 0x10000000) != 0) {
            // Among the preview e2ee fields, only the media-key timestamp goes through a static
            // setter, setClientE2EePreviewMediaKeyTimestamp. The other preview fields are written
            // by name.
            GraphQlFieldWriter.setClientE2EePreviewMediaKeyTimestamp(imageBuilder, proto.clientE2EePreviewMediaKeyTimestamp_);
        }
        if ((proto.bitField0_ & 0x20000000) != 0) {
            imageBuilder.fields.setValue(proto.clientE2EePreviewFileSha256_, "client__e2ee_preview_file_sha256",
                    "client__e2ee_preview_file_sha256");
        }
        if ((proto.bitField0_ & 0x40000000) != 0) {
            imageBuilder.fields.setValue(proto.clientE2EePreviewFileEncSha256_, "client__e2ee_preview_file_enc_sha256",
                    "client__e2ee_preview_file_enc_sha256");
        }
        return imageBuilder;
    }

    /**
     * Converts one entry of a multimedia message's ordered images and videos into a
     * "MessagingMessageMediaAttachment" tree. Bits 0x1 through 0x4000 line up exactly with the
     * first fifteen bits of the image converter, from attachment_fbid to is_hd. It reads nothing
     * above 0x4000, so an entry with 0x8000 or higher also set converts the same as one without
     * those bits.
     */
    public static final MediaAttachmentBuilder toOrderedMediaPayload(AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos proto) {
        TextAttachmentBuilder mediaTree = Utils.newTree("MessagingMessageMediaAttachment");
        MediaAttachmentBuilder mediaBuilder = new MediaAttachmentBuilder(mediaTree);
        if ((proto.bitField0_ & 1) != 0) {
            GraphQlFieldWriter.setAttachmentFbid(mediaBuilder, proto.attachmentFbid_);
        }
        if ((proto.bitField0_ & 2) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrl(mediaBuilder, proto.attachmentCdnUrl_);
        }
        if ((proto.bitField0_ & 4) != 0) {
            GraphQlFieldWriter.setAttachmentCdnFallbackUrl(mediaBuilder, proto.attachmentCdnFallbackUrl_);
        }
        if ((proto.bitField0_ & 8) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrlExpirationTimestampSeconds(mediaBuilder, proto.attachmentCdnUrlExpirationTimestampSeconds_);
        }
        if ((proto.bitField0_ & 0x10) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrlMimeType(mediaBuilder, proto.attachmentCdnUrlMimeType_);
        }
        if ((proto.bitField0_ & 0x20) != 0) {
            GraphQlFieldWriter.setAttachmentType(mediaBuilder, proto.attachmentType_);
        }
        if ((proto.bitField0_ & 0x40) != 0) {
            GraphQlFieldWriter.setWidth(mediaBuilder, proto.width_);
        }
        if ((proto.bitField0_ & 0x80) != 0) {
            GraphQlFieldWriter.setHeight(mediaBuilder, proto.height_);
        }
        if ((proto.bitField0_ & 0x100) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrl(mediaBuilder, proto.previewCdnUrl_);
        }
        if ((proto.bitField0_ & 0x200) != 0) {
            GraphQlFieldWriter.setPreviewCdnFallbackUrl(mediaBuilder, proto.previewCdnFallbackUrl_);
        }
        if ((proto.bitField0_ & 0x400) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrlExpirationTimestampSeconds(mediaBuilder, proto.previewCdnUrlExpirationTimestampSeconds_);
        }
        if ((proto.bitField0_ & 0x800) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrlMimeType(mediaBuilder, proto.previewCdnUrlMimeType_);
        }
        if ((proto.bitField0_ & 0x1000) != 0) {
            GraphQlFieldWriter.setPreviewWidth(mediaBuilder, proto.previewWidth_);
        }
        if ((proto.bitField0_ & 0x2000) != 0) {
            GraphQlFieldWriter.setPreviewHeight(mediaBuilder, proto.previewHeight_);
        }
        if ((proto.bitField0_ & 0x4000) != 0) {
            GraphQlFieldWriter.setIsHd(mediaBuilder, proto.isHd_);
        }
        return mediaBuilder;
    }

    /**
     * Converts one videos entry into a video attachment. It has more presence bits than one int
     * holds: bitField0_ covers 0x1 through 0x80000000, and the 33rd field is read from bit 0x1 of
     * bitField1_. Bits 0x1 to 0x2000 match the image converter. From 0x4000 the layout diverges,
     * with playable_duration_ms, dash_manifest and should_autoplay_video placed before is_hd, so
     * is_hd is 0x20000 here but 0x4000 for images.
     */
    public static final VideoAttachmentBuilder toVideoPayload(AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos proto) {
        VideoAttachmentBuilder videoBuilder = VideoAttachmentBuilder.create();
        if ((proto.bitField0_ & 1) != 0) {
            GraphQlFieldWriter.setAttachmentFbid(videoBuilder, proto.attachmentFbid_);
        }
        if ((proto.bitField0_ & 2) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrl(videoBuilder, proto.attachmentCdnUrl_);
        }
        if ((proto.bitField0_ & 4) != 0) {
            GraphQlFieldWriter.setAttachmentCdnFallbackUrl(videoBuilder, proto.attachmentCdnFallbackUrl_);
        }
        if ((proto.bitField0_ & 8) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrlExpirationTimestampSeconds(videoBuilder, proto.attachmentCdnUrlExpirationTimestampSeconds_);
        }
        if ((proto.bitField0_ & 0x10) != 0) {
            GraphQlFieldWriter.setAttachmentCdnUrlMimeType(videoBuilder, proto.attachmentCdnUrlMimeType_);
        }
        if ((proto.bitField0_ & 0x20) != 0) {
            GraphQlFieldWriter.setAttachmentType(videoBuilder, proto.attachmentType_);
        }
        if ((proto.bitField0_ & 0x40) != 0) {
            GraphQlFieldWriter.setWidth(videoBuilder, proto.width_);
        }
        if ((proto.bitField0_ & 0x80) != 0) {
            GraphQlFieldWriter.setHeight(videoBuilder, proto.height_);
        }
        if ((proto.bitField0_ & 0x100) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrl(videoBuilder, proto.previewCdnUrl_);
        }
        if ((proto.bitField0_ & 0x200) != 0) {
            GraphQlFieldWriter.setPreviewCdnFallbackUrl(videoBuilder, proto.previewCdnFallbackUrl_);
        }
        if ((proto.bitField0_ & 0x400) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrlExpirationTimestampSeconds(videoBuilder, proto.previewCdnUrlExpirationTimestampSeconds_);
        }
        if ((proto.bitField0_ & 0x800) != 0) {
            GraphQlFieldWriter.setPreviewCdnUrlMimeType(videoBuilder, proto.previewCdnUrlMimeType_);
        }
        if ((proto.bitField0_ & 0x1000) != 0) {
            GraphQlFieldWriter.setPreviewWidth(videoBuilder, proto.previewWidth_);
        }
        if ((proto.bitField0_ & 0x2000) != 0) {
            GraphQlFieldWriter.setPreviewHeight(videoBuilder, proto.previewHeight_);
        }
        if ((proto.bitField0_ & 0x4000) != 0) {
            // playable_duration_ms is boxed with Utils.toIntegerBoxed, as in the audio converter.
            // Both converters write it under the same key.
            videoBuilder.fields.setValue(Utils.toIntegerBoxed(proto.playableDurationMs_), "playable_duration_ms", "playable_duration_ms");
        }
        if ((proto.bitField0_ & 0x8000) != 0) {
            // dash_manifest is written by name, and among the converters in this class only the
            // video converter reads it.
            videoBuilder.fields.setValue(proto.dashManifest_, "dash_manifest", "dash_manifest");
        }
        if ((proto.bitField0_ & 0x10000) != 0) {
            // The value is held in a Boolean local so that setValue receives a boxed object.
            // client__is_third_party and client__target_expiring_at_sec are passed the same way
            // further down.
            Boolean shouldAutoplayVideo = proto.shouldAutoplayVideo_;
            videoBuilder.fields.setValue(shouldAutoplayVideo, "should_autoplay_video", "should_autoplay_video");
        }
        if ((proto.bitField0_ & 0x20000) != 0) {
            GraphQlFieldWriter.setIsHd(videoBuilder, proto.isHd_);
        }
        if ((proto.bitField0_ & 0x40000) != 0) {
            GraphQlFieldWriter.setClientE2EeDirectPath(videoBuilder, proto.clientE2EeDirectPath_);
        }
        if ((proto.bitField0_ & 0x80000) != 0) {
            videoBuilder.fields.setValue(proto.clientE2EeDirectPathMimeType_, "client__e2ee_direct_path_mime_type",
                    "client__e2ee_direct_path_mime_type");
        }
        if ((proto.bitField0_ & 0x100000) != 0) {
            GraphQlFieldWriter.setClientE2EeMediaKey(videoBuilder, proto.clientE2EeMediaKey_);
        }
        if ((proto.bitField0_ & 0x200000) != 0) {
            GraphQlFieldWriter.setClientE2EeMediaKeyTimestamp(videoBuilder, proto.clientE2EeMediaKeyTimestamp_);
        }
        if ((proto.bitField0_ & 0x400000) != 0) {
            GraphQlFieldWriter.setClientE2EeFileSha256(videoBuilder, proto.clientE2EeFileSha256_);
        }
        if ((proto.bitField0_ & 0x800000) != 0) {
            GraphQlFieldWriter.setClientE2EeFileEncSha256(videoBuilder, proto.clientE2EeFileEncSha256_);
        }
        if ((proto.bitField0_ & 0x1000000) != 0) {
            GraphQlFieldWriter.setClientFileLength(videoBuilder, proto.clientFileLength_);
        }
        if ((proto.bitField0_ & 0x2000000) != 0) {
            videoBuilder.fields.setValue(proto.clientE2EeSidecar_, "client__e2ee_sidecar", "client__e2ee_sidecar");
        }
        if ((proto.bitField0_ & 0x4000000) != 0) {
            videoBuilder.fields.setValue(proto.clientPreviewObjectId_, "client__preview_object_id", "client__preview_object_id");
        }
        if ((proto.bitField0_ & 0x8000000) != 0) {
            videoBuilder.fields.setValue(proto.clientE2EePreviewDirectPath_, "client__e2ee_preview_direct_path",
                    "client__e2ee_preview_direct_path");
        }
        if ((proto.bitField0_ & 0x10000000) != 0) {
            videoBuilder.fields.setValue(proto.clientE2EePreviewDirectPathMimeType_, "client__e2ee_preview_direct_path_mime_type",
                    "client__e2ee_preview_direct_path_mime_type");
        }
        if ((proto.bitField0_ & 0x20000000) != 0) {
            videoBuilder.fields.setValue(proto.clientE2EePreviewMediaKey_, "client__e2ee_preview_media_key", "client__e2ee_preview_media_key");
        }
        if ((proto.bitField0_ & 0x40000000) != 0) {
            GraphQlFieldWriter.setClientE2EePreviewMediaKeyTimestamp(videoBuilder, proto.clientE2EePreviewMediaKeyTimestamp_);
        }
        // 0x80000000 is the sign bit of an int, so the masked value is negative when that bit is
        // set. The test compares with != 0, not > 0, so this highest field is still copied.
        if ((proto.bitField0_ & 0x80000000) != 0) {
            videoBuilder.fields.setValue(proto.clientE2EePreviewFileSha256_, "client__e2ee_preview_file_sha256",
                    "client__e2ee_preview_file_sha256");
        }
        // The field after bit 0x80000000 lives in the second presence word. Here bit 0x1 of
        // bitField1_ flags client__e2ee_preview_file_enc_sha256, not attachment_fbid as bit 0x1 of
        // bitField0_ does.
        if ((proto.bitField1_ & 1) != 0) {
            videoBuilder.fields.setValue(proto.clientE2EePreviewFileEncSha256_, "client__e2ee_preview_file_enc_sha256",
                    "client__e2ee_preview_file_enc_sha256");
        }
        return videoBuilder;
    }

    /**
     * Builds one option of a version-1 poll question. Each vote is converted through
     * PollVoteBuilderFactory.create and PollQuestionHelper.populateVote, and timestamp_ms is added
     * only when the vote's bit 0x4 is set. AlertBuilderFactory's setVotes, addIdField,
     * addTypeField, addLabelField and addFlagField then write into a separate tree t, reading from
     * proto and the vote list. t is stored on the returned builder under
     * "__is_MessagingQuestionOption".
     */
    public static final PollOptionBuilder toPollOptionV1Payload(AppMessageModelFragmentProto$AppMessageContentPollOptionFragment proto) {
        TextAttachmentBuilder optionTree = Utils.newTree("MessagingQuestionOption");
        PollOptionBuilder b = new PollOptionBuilder(optionTree);
        // t is created with the TextAttachmentBuilder constructor, given the typename and a
        // numeric constant, rather than through Utils.newTree. It is the inner tree that the
        // AlertBuilderFactory calls fill, while optionTree backs the returned builder b.
        TextAttachmentBuilder t = new TextAttachmentBuilder("MessagingQuestionOption", -1054507081);

        // The vote count decides the list's shape. Zero gives EmptyList2.EMPTY, one gives a
        // Collections.singletonList, and more gives an ArrayList presized to count and filled in
        // proto order. For three votes the loop runs i = 0, 1, 2, leaving three builders in that
        // order. The same three-way shape is used for every repeated field in this class.
        int count = proto.votes_.size();
        List<PollVoteBuilder> votes;

        if (count == 0) {
            votes = EmptyList2.EMPTY;
        } else if (count == 1) {
            AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes vote = (AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes) ProtoLists.get(proto.votes_, 0);
            PollVoteBuilder voteBuilder = PollVoteBuilderFactory.create(vote);
            PollQuestionHelper.populateVote(voteBuilder, vote);
            // Only timestamp_ms is written here, and only when bit 0x4 of the vote is set. The
            // vote's other fields are written by populateVote on the line before.
            if ((vote.bitField0_ & 4) != 0) {
                voteBuilder.fields.setValue(vote.timestampMs_, "timestamp_ms", "timestamp_ms");
            }
            // Collections.singletonList is immutable. That is one reason the list is not handed on
            // directly but drained into copiedVotes below.
            votes = Collections.singletonList(voteBuilder);
        } else {
            ProtoList rawVotes = proto.votes_;
            ArrayList<PollVoteBuilder> tmpVotes = CollectionFactory.newArrayList(count);
            for (int i = 0; i < count; i++) {
                AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes vote = (AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes) ProtoLists.get(rawVotes, i);
                PollVoteBuilder voteBuilder = PollVoteBuilderFactory.create(vote);
                PollQuestionHelper.populateVote(voteBuilder, vote);
                if ((vote.bitField0_ & 4) != 0) {
                    voteBuilder.fields.setValue(vote.timestampMs_, "timestamp_ms", "timestamp_ms");
                }
                tmpVotes.add(voteBuilder);
            }
            votes = tmpVotes;
        }

        // copiedVotes is the ArrayList returned by ListCopier2.arrayListFor(votes), filled by
        // draining votes' iterator through IteratorHelpers.addNext. setVotes is given copiedVotes,
        // not votes.
        Preconditions2.checkPresent(votes);
        ArrayList copiedVotes = ListCopier2.arrayListFor(votes);
        Iterator<PollVoteBuilder> iterator = votes.iterator();
        while (iterator.hasNext()) {
            IteratorHelpers.addNext(copiedVotes, iterator);
        }
        // Each AlertBuilderFactory call here receives proto alongside t, so the option's own id,
        // type, label and flag come from the option proto. The vote list comes from copiedVotes.
        AlertBuilderFactory.setVotes(t, proto, copiedVotes);
        AlertBuilderFactory.addIdField(t, proto);
        AlertBuilderFactory.addTypeField(t, proto);
        AlertBuilderFactory.addLabelField(t, proto);
        AlertBuilderFactory.addFlagField(t, proto);

        GraphQlFieldWriter fields = b.fields;
        // GraphQlFieldWriter.toFieldValue converts t using b's own writer, and the result is
        // stored in that writer as the "__is_MessagingQuestionOption" field of the returned
        // builder.
        fields.putField("__is_MessagingQuestionOption", GraphQlFieldWriter.toFieldValue(fields, t));
        return b;
    }

    /**
     * Same conversion as toPollOptionV1Payload, step for step, including the vote-list shapes, the
     * timestamp_ms bit and the AlertBuilderFactory calls. Only the returned type differs:
     * PollOptionV2Builder is what the poll_v2 branch of fetchSyncState collects.
     */
    public static final PollOptionV2Builder toPollOptionV2Payload(AppMessageModelFragmentProto$AppMessageContentPollOptionFragment proto) {
        TextAttachmentBuilder optionTree = Utils.newTree("MessagingQuestionOption");
        PollOptionV2Builder b = new PollOptionV2Builder(optionTree);
        // As in the version-1 method, t is the inner "MessagingQuestionOption" tree that ends up
        // under "__is_MessagingQuestionOption". optionTree backs the returned builder.
        TextAttachmentBuilder t = new TextAttachmentBuilder("MessagingQuestionOption", -1054507081);

        int count = proto.votes_.size();
        List<PollVoteBuilder> votes;

        if (count == 0) {
            votes = EmptyList2.EMPTY;
        } else if (count == 1) {
            AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes vote = (AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes) ProtoLists.get(proto.votes_, 0);
            PollVoteBuilder voteBuilder = PollVoteBuilderFactory.create(vote);
            PollQuestionHelper.populateVote(voteBuilder, vote);
            if ((vote.bitField0_ & 4) != 0) {
                voteBuilder.fields.setValue(vote.timestampMs_, "timestamp_ms", "timestamp_ms");
            }
            votes = Collections.singletonList(voteBuilder);
        } else {
            ProtoList rawVotes = proto.votes_;
            ArrayList<PollVoteBuilder> tmpVotes = CollectionFactory.newArrayList(count);
            for (int i = 0; i < count; i++) {
                AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes vote = (AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes) ProtoLists.get(rawVotes, i);
                PollVoteBuilder voteBuilder = PollVoteBuilderFactory.create(vote);
                PollQuestionHelper.populateVote(voteBuilder, vote);
                if ((vote.bitField0_ & 4) != 0) {
                    voteBuilder.fields.setValue(vote.timestampMs_, "timestamp_ms", "timestamp_ms");
                }
                tmpVotes.add(voteBuilder);
            }
            votes = tmpVotes;
        }

        // copiedVotes is filled from votes' iterator, and it, not votes, is passed to setVotes.
        // This matches the version-1 method.
        Preconditions2.checkPresent(votes);
        ArrayList copiedVotes = ListCopier2.arrayListFor(votes);
        Iterator<PollVoteBuilder> iterator = votes.iterator();
        while (iterator.hasNext()) {
            IteratorHelpers.addNext(copiedVotes, iterator);
        }
        AlertBuilderFactory.setVotes(t, proto, copiedVotes);
        AlertBuilderFactory.addIdField(t, proto);
        AlertBuilderFactory.addTypeField(t, proto);
        AlertBuilderFactory.addLabelField(t, proto);
        AlertBuilderFactory.addFlagField(t, proto);

        GraphQlFieldWriter fields = b.fields;
        fields.putField("__is_MessagingQuestionOption", GraphQlFieldWriter.toFieldValue(fields, t));
        return b;
    }

    /**
     * Returns a new ImmutableSessionState built from the delta's threadId and sequenceId, with
     * ResultScope.DEFAULT and true as the other two arguments. Each call reads the current delta
     * field, so reassigning delta changes what later calls return.
     */
    @Override
    public DeltaResult getSyncStore() {
        return new ImmutableSessionState(this.delta.threadId, ResultScope.DEFAULT, this.delta.sequenceId, true);
    }

    @Override
    public DeltaSource getDeltaFlow() {
        return this.delta;
    }

    /**
     * Produces the resolved reply messages for this delta. It finds the thread's attributes,
     * decodes delta.content into a ReplyPayload when content is non-empty, and passes everything
     * to OptimisticMessageBuilder.buildMessageList. It returns a Utils.failure tagged with the
     * class name when the thread is missing or the message list is empty, and ResolvedReplies
     * around the list otherwise. A ParseException does not fail the call: payloadBin stays null
     * and the list is still built.
     */
    @Override
    public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String idempotenceToken) {
        // A null bundle and a bundle without this thread both return the same "no thread" failure,
        // so the result does not show which of the two happened.
        if (bundle == null) {
            return Utils.failure("ReplyResolutionDeltaApplicator", "no thread");
        }
        // The thread is looked up by delta.threadId in bundle.values. Its attribute map is later
        // passed to buildMessageList.
        ValueWithAttributes thread = Utils.getValueWithAttributes(this.delta.threadId, bundle.values);

        if (thread == null) {
            return Utils.failure("ReplyResolutionDeltaApplicator", "no thread");
        }
        Map<String, Object> threadAttrs = thread.attributes;
        // delta.resolvedMessageId is used both for buildMessageList and for the empty-list failure
        // text. delta.senderFbid is carried under the local name requestId into buildMessageList's
        // third argument.
        String messageId = this.delta.resolvedMessageId;
        String requestId = this.delta.senderFbid;
        // timestamp comes from delta.timestampMs. Nothing in the parsed content feeds it.
        long timestamp = this.delta.timestampMs;
        byte[] payloadBytes = this.delta.content;
        // payloadBin stays null unless the whole parse and every builder step succeed, because it
        // is assigned only as the last statement of the try block.
        ReplyPayload payloadBin = null;

        // A zero-length content array skips parsing, and the message list is built with a null
        // payload, the same outcome as a ParseException. A null content array would instead throw
        // NullPointerException on .length.
        if (payloadBytes.length != 0) {
            try {
                // The bytes are parsed with ProtoParser2.parseFrom, using
                // AppMessageContent.DEFAULT_INSTANCE as the message template. The result is cast
                // to AppMessageContent so the fields below can be read.
                AppMessageModelFragmentProto$AppMessageContent content = (AppMessageModelFragmentProto$AppMessageContent) ProtoParser2.parseFrom(
                        AppMessageModelFragmentProto$AppMessageContent.DEFAULT_INSTANCE,
                        payloadBytes
                );

                MessageContentBuilder builder = ReplyPayload.create();
                // The payload's message_id comes from the parsed content's messageId_, not from
                // delta.resolvedMessageId. It passes through both checkNotNull and checkPresent
                // before the writer receives it.
                String messageres = content.messageId_;
                Preconditions2.checkNotNull(messageres);
                Preconditions2.checkPresent(messageres);
                // Every item branch writes into this one GraphQlFieldWriter, either through a builder
                // setter or directly with putField. It is built into the payload tree only after
                // the branch has run.
                GraphQlFieldWriter fields = builder.fields;
                fields.setValue(messageres, "message_id", "message_id");

                // The item branches are separate ifs on itemCase_ rather than an else-if chain,
                // but only the one matching its value runs. Cases 2 through 13 are handled, and
                // any other value, such as 0 when no item is set, leaves message_id as the only
                // field written. In case 2, a text body with bit 0x1 clear becomes an empty string
                // before checkNonNullValue, and TextContentBuilder.applyTextBody writes the text
                // content into builder.
                if (content.itemCase_ == 2) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent text = (AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent) content.item_;
                    Preconditions2.checkNotNull(text);

                    TextAttachmentBuilder textTree = Utils.newTree("FBMessageTextContent");
                    TextContentBuilder textBuilder = new TextContentBuilder(textTree);

                    String textBody = (text.bitField0_ & 1) != 0 ? text.textBody_ : "";
                    Preconditions2.checkNonNullValue(textBody);
                    TextContentBuilder.applyTextBody(builder, textBuilder, textBody);
                }

                // Images (case 3). Each entry becomes a toImagePayload builder using the zero, one
                // or many list shapes, and the list is set on imagesBuilder before the text body.
                // A text body with bit 0x1 clear becomes empty and passes through
                // checkNonNullValue and checkPresent before setTextBody. setImagesContent attaches
                // the result to builder last.
                if (content.itemCase_ == 3) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent images = (AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent) content.item_;
                    Preconditions2.checkNotNull(images);

                    ImagesContentBuilder imagesBuilder = ImagesContentBuilder.create();

                    int count = images.images_.size();
                    List<ImageAttachmentBuilder> imageList;

                    if (count == 0) {
                        imageList = EmptyList2.EMPTY;
                    } else if (count == 1) {
                        imageList = Collections.singletonList(
                                toImagePayload((AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages) ProtoLists.get(images.images_, 0))
                        );
                    } else {
                        ProtoList imageListProto = images.images_;
                        ArrayList<ImageAttachmentBuilder> tmpImages = CollectionFactory.newArrayList(count);

                        for (int i = 0; i < count; i++) {
                            tmpImages.add(toImagePayload((AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages) ProtoLists.get(imageListProto, i)));
                        }
                        imageList = tmpImages;
                    }

                    ImagesContentBuilder.setImages(imagesBuilder, imageList);

                    String textBody = (images.bitField0_ & 1) != 0 ? images.textBody_ : "";
                    Preconditions2.checkNonNullValue(textBody);
                    Preconditions2.checkPresent(textBody);
                    GraphQlFieldWriter.setTextBody(imagesBuilder, textBody);
                    builder.setImagesContent(imagesBuilder);
                }

                // Videos (case 4). Unlike images, the text body is written to videosBuilder before
                // the video list is built. The list is attached through withVideos, and the
                // builder that call returns is what setVideosContent receives.
                if (content.itemCase_ == 4) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent videos = (AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContent) content.item_;
                    Preconditions2.checkNotNull(videos);

                    VideosContentBuilder videosBuilder = VideosContentBuilder.create();

                    String textBody = (videos.bitField0_ & 1) != 0 ? videos.textBody_ : "";
                    Preconditions2.checkNonNullValue(textBody);
                    GraphQlFieldWriter.setTextBody(videosBuilder, textBody);

                    // As elsewhere, zero videos give EmptyList2.EMPTY and one gives a
                    // singletonList. Two or more fill a list presized to count, in proto order,
                    // each entry through toVideoPayload.
                    int count = videos.videos_.size();
                    List<VideoAttachmentBuilder> videoList;

                    if (count == 0) {
                        videoList = EmptyList2.EMPTY;
                    } else {
                        ProtoList videoListProto = videos.videos_;
                        if (count == 1) {
                            videoList = Collections.singletonList(
                                    toVideoPayload((AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos) ProtoLists.get(videoListProto, 0))
                            );
                        } else {
                            ArrayList<VideoAttachmentBuilder> tmpVideos = CollectionFactory.newArrayList(count);

                            for (int i = 0; i < count; i++) {
                                tmpVideos.add(toVideoPayload((AppMessageModelFragmentProto$AppMessageContentFBMessageVideosContentVideos) ProtoLists.get(videoListProto, i)));
                            }
                            videoList = tmpVideos;
                        }
                    }

                    builder.setVideosContent(videosBuilder.withVideos(videoList));
                }

                // Audios (case 5). Each entry goes through toAudioPayload, so each entry's
                // waveform is checked there before its other fields are copied. No text body is
                // read for audios.
                if (content.itemCase_ == 5) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContent audios = (AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContent) content.item_;
                    Preconditions2.checkNotNull(audios);
                    AudiosContentBuilder audiosBuilder = AudiosContentBuilder.create();
                    int count = audios.audios_.size();
                    List<AudioAttachmentBuilder> audioList;

                    if (count == 0) {
                        audioList = EmptyList2.EMPTY;
                    } else {
                        ProtoList audioListProto = audios.audios_;
                        if (count == 1) {
                            audioList = Collections.singletonList(
                                    toAudioPayload((AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios) ProtoLists.get(audioListProto, 0))
                            );
                        } else {
                            ArrayList<AudioAttachmentBuilder> tmpAudios = CollectionFactory.newArrayList(count);

                            for (int i = 0; i < count; i++) {
                                tmpAudios.add(toAudioPayload((AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios) ProtoLists.get(audioListProto, i)));
                            }
                            audioList = tmpAudios;
                        }
                    }

                    // withAudios receives the finished list, and the builder it returns is what
                    // setAudiosContent attaches to builder.
                    builder.setAudiosContent(audiosBuilder.withAudios(audioList));
                }

                // Files (case 6). The content tree is created as "FBMessageFilesContent", and each
                // file becomes a toFilePayload builder. As with audios, no text body is copied.
                if (content.itemCase_ == 6) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent files = (AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent) content.item_;
                    Preconditions2.checkNotNull(files);

                    TextAttachmentBuilder filesTree = Utils.newTree("FBMessageFilesContent");
                    FilesContentBuilder filesBuilder = new FilesContentBuilder(filesTree);

                    int count = files.files_.size();
                    List<FileAttachmentBuilder> fileList;

                    if (count == 0) {
                        fileList = EmptyList2.EMPTY;
                    } else {
                        ProtoList fileListProto = files.files_;
                        if (count == 1) {
                            fileList = Collections.singletonList(
                                    toFilePayload((AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles) ProtoLists.get(fileListProto, 0))
                            );
                        } else {
                            ArrayList<FileAttachmentBuilder> tmpFiles = CollectionFactory.newArrayList(count);

                            for (int i = 0; i < count; i++) {
                                tmpFiles.add(toFilePayload((AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles) ProtoLists.get(fileListProto, i)));
                            }
                            fileList = tmpFiles;
                        }
                    }

                    // withFiles receives the file list, and setFilesContent takes the builder it
                    // returns.
                    builder.setFilesContent(filesBuilder.withFiles(fileList));
                }

                // Raven image (case 12). ChatHeadUtils.buildRavenImageContent builds the base tree
                // from the whole proto, and an attachment subtree is added only when bit 0x2 of
                // the content is set. The tree is not handed to a typed builder setter. It is
                // stored as a field of the shared writer under "__is_FBMessageRavenImageContent".
                if (content.itemCase_ == 12) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent ravenImage = (AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent) content.item_;
                    TextAttachmentBuilder ravenImageBuilder = ChatHeadUtils.buildRavenImageContent(ravenImage);

                    if ((ravenImage.bitField0_ & 2) != 0) {
                        AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContentAttachment attachment = ravenImage.attachment_;
                        // With bit 0x2 set and attachment_ null, the attachment falls back to its
                        // DEFAULT_INSTANCE. An attachment subtree is then still attached, holding
                        // whichever fields that instance's bits flag.
                        if (attachment == null) {
                            attachment = AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContentAttachment.DEFAULT_INSTANCE;
                        }
                        Preconditions2.checkNotNull(attachment);

                        // Raven attachment fields are written with putValue and putEnum directly
                        // on a TextAttachmentBuilder, not through GraphQlFieldWriter. Mime types
                        // are mapped through MimeTypeMapper and attachment_type through
                        // AttachmentTypeMapper2 before putEnum. Width and height go through
                        // MessengerHelpers.
                        TextAttachmentBuilder attachmentBuilder = Utils.newTree("MessageRavenImageAttachment");
                        if ((attachment.bitField0_ & 1) != 0) {
                            attachmentBuilder.putValue("attachment_fbid", attachment.attachmentFbid_);
                        }
                        if ((attachment.bitField0_ & 2) != 0) {
                            attachmentBuilder.putValue("attachment_cdn_url", attachment.attachmentCdnUrl_);
                        }
                        if ((attachment.bitField0_ & 4) != 0) {
                            attachmentBuilder.putValue("attachment_cdn_fallback_url", attachment.attachmentCdnFallbackUrl_);
                        }
                        if ((attachment.bitField0_ & 8) != 0) {
                            attachmentBuilder.putValue("attachment_cdn_url_expiration_timestamp_seconds",
                                    attachment.attachmentCdnUrlExpirationTimestampSeconds_);
                        }
                        if ((attachment.bitField0_ & 0x10) != 0) {
                            attachmentBuilder.putEnum(MimeTypeMapper.mapMimeType(attachment.attachmentCdnUrlMimeType_),
                                    "attachment_cdn_url_mime_type");
                        }
                        if ((attachment.bitField0_ & 0x20) != 0) {
                            attachmentBuilder.putEnum(AttachmentTypeMapper2.mapAttachmentType(attachment.attachmentType_), "attachment_type");
                        }
                        if ((attachment.bitField0_ & 0x40) != 0) {
                            MessengerHelpers.setWidthValue(attachmentBuilder, attachment.width_);
                        }
                        if ((attachment.bitField0_ & 0x80) != 0) {
                            MessengerHelpers.setHeightValue(attachmentBuilder, attachment.height_);
                        }
                        if ((attachment.bitField0_ & 0x100) != 0) {
                            attachmentBuilder.putValue("preview_cdn_url", attachment.previewCdnUrl_);
                        }
                        if ((attachment.bitField0_ & 0x200) != 0) {
                            attachmentBuilder.putValue("preview_cdn_fallback_url", attachment.previewCdnFallbackUrl_);
                        }
                        if ((attachment.bitField0_ & 0x400) != 0) {
                            attachmentBuilder.putValue("preview_cdn_url_expiration_timestamp_seconds",
                                    attachment.previewCdnUrlExpirationTimestampSeconds_);
                        }
                        if ((attachment.bitField0_ & 0x800) != 0) {
                            attachmentBuilder.putEnum(MimeTypeMapper.mapMimeType(attachment.previewCdnUrlMimeType_), "preview_cdn_url_mime_type");
                        }
                        if ((attachment.bitField0_ & 0x1000) != 0) {
                            // Preview width and height are boxed with Utils.toIntegerBoxed and
                            // stored by key. The main width and height above go through
                            // MessengerHelpers setters instead.
                            attachmentBuilder.putValue("preview_width", Utils.toIntegerBoxed(attachment.previewWidth_));
                        }
                        if ((attachment.bitField0_ & 0x2000) != 0) {
                            attachmentBuilder.putValue("preview_height", Utils.toIntegerBoxed(attachment.previewHeight_));
                        }
                        if ((attachment.bitField0_ & 0x4000) != 0) {
                            attachmentBuilder.putValue("is_hd", attachment.isHd_);
                        }
                        if ((attachment.bitField0_ & 0x8000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_direct_path", attachment.clientE2EeDirectPath_);
                        }
                        if ((attachment.bitField0_ & 0x10000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_direct_path_mime_type",
                                    attachment.clientE2EeDirectPathMimeType_);
                        }
                        if ((attachment.bitField0_ & 0x20000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_media_key", attachment.clientE2EeMediaKey_);
                        }
                        if ((attachment.bitField0_ & 0x40000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_media_key_timestamp",
                                    attachment.clientE2EeMediaKeyTimestamp_);
                        }
                        if ((attachment.bitField0_ & 0x80000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_file_sha256", attachment.clientE2EeFileSha256_);
                        }
                        if ((attachment.bitField0_ & 0x100000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_file_enc_sha256", attachment.clientE2EeFileEncSha256_);
                        }
                        if ((attachment.bitField0_ & 0x200000) != 0) {
                            attachmentBuilder.putValue("client__file_length", attachment.clientFileLength_);
                        }
                        // Bits 0x400000 and 0x800000 hold the scan lengths and the scans sidecar
                        // for Raven images. The Raven video attachment has a single
                        // client__e2ee_sidecar at 0x800000, so the two attachment layouts differ
                        // from there.
                        if ((attachment.bitField0_ & 0x400000) != 0) {
                            attachmentBuilder.putValue("client__scan_lengths", attachment.clientScanLengths_);
                        }
                        if ((attachment.bitField0_ & 0x800000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_scans_sidecar", attachment.clientE2EeScansSidecar_);
                        }
                        if ((attachment.bitField0_ & 0x1000000) != 0) {
                            attachmentBuilder.putValue("client__preview_object_id", attachment.clientPreviewObjectId_);
                        }
                        if ((attachment.bitField0_ & 0x2000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_direct_path",
                                    attachment.clientE2EePreviewDirectPath_);
                        }
                        if ((attachment.bitField0_ & 0x4000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_direct_path_mime_type",
                                    attachment.clientE2EePreviewDirectPathMimeType_);
                        }
                        if ((attachment.bitField0_ & 0x8000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_media_key", attachment.clientE2EePreviewMediaKey_);
                        }
                        if ((attachment.bitField0_ & 0x10000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_media_key_timestamp",
                                    attachment.clientE2EePreviewMediaKeyTimestamp_);
                        }
                        if ((attachment.bitField0_ & 0x20000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_file_sha256",
                                    attachment.clientE2EePreviewFileSha256_);
                        }
                        if ((attachment.bitField0_ & 0x40000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_file_enc_sha256",
                                    attachment.clientE2EePreviewFileEncSha256_);
                        }

                        // The attachment subtree is attached under "attachment" before the Raven
                        // tree is stored in the writer, so it goes into the payload inside that
                        // tree.
                        ravenImageBuilder.putTree(attachmentBuilder, "attachment");
                    }
                    fields.putField("__is_FBMessageRavenImageContent", GraphQlFieldWriter.toFieldValue(fields, ravenImageBuilder));
                }

                // Raven video (case 13) follows the Raven image branch. It has its own base
                // builder from buildRavenVideoContent, a "MessageRavenVideoAttachment" subtree and
                // the key "__is_FBMessageRavenVideoContent".
                if (content.itemCase_ == 13) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent ravenVideo = (AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContent) content.item_;
                    TextAttachmentBuilder ravenVideoBuilder = ChatHeadUtils.buildRavenVideoContent(ravenVideo);

                    if ((ravenVideo.bitField0_ & 2) != 0) {
                        AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment attachment = ravenVideo.attachment_;
                        if (attachment == null) {
                            attachment = AppMessageModelFragmentProto$AppMessageContentFBMessageRavenVideoContentAttachment.DEFAULT_INSTANCE;
                        }
                        Preconditions2.checkNotNull(attachment);

                        TextAttachmentBuilder attachmentBuilder = Utils.newTree("MessageRavenVideoAttachment");
                        if ((attachment.bitField0_ & 1) != 0) {
                            attachmentBuilder.putValue("attachment_fbid", attachment.attachmentFbid_);
                        }
                        if ((attachment.bitField0_ & 2) != 0) {
                            attachmentBuilder.putValue("attachment_cdn_url", attachment.attachmentCdnUrl_);
                        }
                        if ((attachment.bitField0_ & 4) != 0) {
                            attachmentBuilder.putValue("attachment_cdn_fallback_url", attachment.attachmentCdnFallbackUrl_);
                        }
                        if ((attachment.bitField0_ & 8) != 0) {
                            attachmentBuilder.putValue("attachment_cdn_url_expiration_timestamp_seconds",
                                    attachment.attachmentCdnUrlExpirationTimestampSeconds_);
                        }
                        if ((attachment.bitField0_ & 0x10) != 0) {
                            attachmentBuilder.putEnum(MimeTypeMapper.mapMimeType(attachment.attachmentCdnUrlMimeType_),
                                    "attachment_cdn_url_mime_type");
                        }
                        if ((attachment.bitField0_ & 0x20) != 0) {
                            attachmentBuilder.putEnum(AttachmentTypeMapper2.mapAttachmentType(attachment.attachmentType_), "attachment_type");
                        }
                        if ((attachment.bitField0_ & 0x40) != 0) {
                            MessengerHelpers.setWidthValue(attachmentBuilder, attachment.width_);
                        }
                        if ((attachment.bitField0_ & 0x80) != 0) {
                            MessengerHelpers.setHeightValue(attachmentBuilder, attachment.height_);
                        }
                        if ((attachment.bitField0_ & 0x100) != 0) {
                            attachmentBuilder.putValue("preview_cdn_url", attachment.previewCdnUrl_);
                        }
                        if ((attachment.bitField0_ & 0x200) != 0) {
                            attachmentBuilder.putValue("preview_cdn_fallback_url", attachment.previewCdnFallbackUrl_);
                        }
                        if ((attachment.bitField0_ & 0x400) != 0) {
                            attachmentBuilder.putValue("preview_cdn_url_expiration_timestamp_seconds",
                                    attachment.previewCdnUrlExpirationTimestampSeconds_);
                        }
                        if ((attachment.bitField0_ & 0x800) != 0) {
                            attachmentBuilder.putEnum(MimeTypeMapper.mapMimeType(attachment.previewCdnUrlMimeType_), "preview_cdn_url_mime_type");
                        }
                        if ((attachment.bitField0_ & 0x1000) != 0) {
                            attachmentBuilder.putValue("preview_width", Utils.toIntegerBoxed(attachment.previewWidth_));
                        }
                        if ((attachment.bitField0_ & 0x2000) != 0) {
                            attachmentBuilder.putValue("preview_height", Utils.toIntegerBoxed(attachment.previewHeight_));
                        }
                        if ((attachment.bitField0_ & 0x4000) != 0) {
                            attachmentBuilder.putValue("is_hd", attachment.isHd_);
                        }
                        // Raven video inserts client__playable_duration_ms at bit 0x8000. From
                        // there up to client__file_length, each field sits one bit higher than in
                        // the Raven image attachment: bit 0x10000 is client__e2ee_direct_path here
                        // but its mime type for images. The two realign at
                        // client__preview_object_id, 0x1000000 in both, because images use two
                        // bits on scan data where videos use one on the sidecar.
                        if ((attachment.bitField0_ & 0x8000) != 0) {
                            attachmentBuilder.putValue("client__playable_duration_ms",
                                    Utils.toIntegerBoxed(attachment.clientPlayableDurationMs_));
                        }
                        if ((attachment.bitField0_ & 0x10000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_direct_path", attachment.clientE2EeDirectPath_);
                        }
                        if ((attachment.bitField0_ & 0x20000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_direct_path_mime_type",
                                    attachment.clientE2EeDirectPathMimeType_);
                        }
                        if ((attachment.bitField0_ & 0x40000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_media_key", attachment.clientE2EeMediaKey_);
                        }
                        if ((attachment.bitField0_ & 0x80000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_media_key_timestamp",
                                    attachment.clientE2EeMediaKeyTimestamp_);
                        }
                        if ((attachment.bitField0_ & 0x100000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_file_sha256", attachment.clientE2EeFileSha256_);
                        }
                        if ((attachment.bitField0_ & 0x200000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_file_enc_sha256", attachment.clientE2EeFileEncSha256_);
                        }
                        if ((attachment.bitField0_ & 0x400000) != 0) {
                            attachmentBuilder.putValue("client__file_length", attachment.clientFileLength_);
                        }
                        if ((attachment.bitField0_ & 0x800000) != 0) {
                            // client__e2ee_sidecar at 0x800000 is the Raven video counterpart of
                            // the two scan fields in the Raven image attachment. The following
                            // bit, 0x1000000, is client__preview_object_id in both.
                            attachmentBuilder.putValue("client__e2ee_sidecar", attachment.clientE2EeSidecar_);
                        }
                        if ((attachment.bitField0_ & 0x1000000) != 0) {
                            attachmentBuilder.putValue("client__preview_object_id", attachment.clientPreviewObjectId_);
                        }
                        if ((attachment.bitField0_ & 0x2000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_direct_path",
                                    attachment.clientE2EePreviewDirectPath_);
                        }
                        if ((attachment.bitField0_ & 0x4000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_direct_path_mime_type",
                                    attachment.clientE2EePreviewDirectPathMimeType_);
                        }
                        if ((attachment.bitField0_ & 0x8000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_media_key", attachment.clientE2EePreviewMediaKey_);
                        }
                        if ((attachment.bitField0_ & 0x10000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_media_key_timestamp",
                                    attachment.clientE2EePreviewMediaKeyTimestamp_);
                        }
                        if ((attachment.bitField0_ & 0x20000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_file_sha256",
                                    attachment.clientE2EePreviewFileSha256_);
                        }
                        if ((attachment.bitField0_ & 0x40000000) != 0) {
                            attachmentBuilder.putValue("client__e2ee_preview_file_enc_sha256",
                                    attachment.clientE2EePreviewFileEncSha256_);
                        }

                        ravenVideoBuilder.putTree(attachmentBuilder, "attachment");
                    }

                    fields.putField("__is_FBMessageRavenVideoContent", GraphQlFieldWriter.toFieldValue(fields, ravenVideoBuilder));
                }

                // Sticker (case 7). Fields are copied by presence bit into a
                // StickerContentBuilder. sticker_fbid uses the instance setter setStickerFbid, and
                // sticker_type is converted from its name with EnumHelper.fromName,
                // StickerType.FALLBACK_VALUE passed as the fallback, before setEnum. Preview
                // dimensions and the main e2ee fields use the shared static setters, and the
                // remaining client fields are written by name.
                if (content.itemCase_ == 7) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent sticker = (AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent) content.item_;
                    Preconditions2.checkNotNull(sticker);

                    StickerContentBuilder stickerBuilder = StickerContentBuilder.create();
                    if ((sticker.bitField0_ & 1) != 0) {
                        stickerBuilder.setStickerFbid(sticker.stickerFbid_);
                    }
                    if ((sticker.bitField0_ & 2) != 0) {
                        StickerType enumVal = (StickerType) EnumHelper.fromName(sticker.stickerType_, StickerType.FALLBACK_VALUE);
                        stickerBuilder.fields.setEnum(enumVal, "sticker_type", "sticker_type");
                    }
                    if ((sticker.bitField0_ & 4) != 0) {
                        stickerBuilder.fields.setValue(sticker.previewUrl_, "preview_url", "preview_url");
                    }
                    if ((sticker.bitField0_ & 8) != 0) {
                        GraphQlFieldWriter.setPreviewWidth(stickerBuilder, sticker.previewWidth_);
                    }
                    if ((sticker.bitField0_ & 0x10) != 0) {
                        GraphQlFieldWriter.setPreviewHeight(stickerBuilder, sticker.previewHeight_);
                    }
                    if ((sticker.bitField0_ & 0x20) != 0) {
                        stickerBuilder.fields.setValue(sticker.altText_, "alt_text", "alt_text");
                    }
                    if ((sticker.bitField0_ & 0x40) != 0) {
                        GraphQlFieldWriter.setClientE2EeDirectPath(stickerBuilder, sticker.clientE2EeDirectPath_);
                    }
                    if ((sticker.bitField0_ & 0x80) != 0) {
                        GraphQlFieldWriter.setClientE2EeMediaKey(stickerBuilder, sticker.clientE2EeMediaKey_);
                    }
                    if ((sticker.bitField0_ & 0x100) != 0) {
                        GraphQlFieldWriter.setClientE2EeMediaKeyTimestamp(stickerBuilder, sticker.clientE2EeMediaKeyTimestamp_);
                    }
                    if ((sticker.bitField0_ & 0x200) != 0) {
                        GraphQlFieldWriter.setClientE2EeFileSha256(stickerBuilder, sticker.clientE2EeFileSha256_);
                    }
                    if ((sticker.bitField0_ & 0x400) != 0) {
                        GraphQlFieldWriter.setClientE2EeFileEncSha256(stickerBuilder, sticker.clientE2EeFileEncSha256_);
                    }
                    if ((sticker.bitField0_ & 0x800) != 0) {
                        stickerBuilder.fields.setValue(sticker.clientE2EeFirstFrameSidecar_, "client__e2ee_first_frame_sidecar",
                                "client__e2ee_first_frame_sidecar");
                    }
                    if ((sticker.bitField0_ & 0x1000) != 0) {
                        stickerBuilder.fields.setValue(sticker.clientMimeType_, "client__mime_type", "client__mime_type");
                    }
                    if ((sticker.bitField0_ & 0x2000) != 0) {
                        stickerBuilder.fields.setValue(sticker.clientMustacheText_, "client__mustache_text", "client__mustache_text");
                    }
                    if ((sticker.bitField0_ & 0x4000) != 0) {
                        // Like should_autoplay_video in the video converter,
                        // client__is_third_party goes through a Boolean local, so setValue
                        // receives a boxed value.
                        Boolean clientIsThirdParty = sticker.clientIsThirdParty_;
                        stickerBuilder.fields.setValue(clientIsThirdParty, "client__is_third_party", "client__is_third_party");
                    }
                    if ((sticker.bitField0_ & 0x8000) != 0) {
                        stickerBuilder.fields.setValue(sticker.clientReceiverFetchId_, "client__receiver_fetch_id",
                                "client__receiver_fetch_id");
                    }
                    if ((sticker.bitField0_ & 0x10000) != 0) {
                        stickerBuilder.fields.setValue(sticker.clientLocalFilePath_, "client__local_file_path", "client__local_file_path");
                    }

                    // The sticker builder is attached through setStickerContent. Unlike the Raven
                    // and XMAT branches, no "__is_" field is written.
                    builder.setStickerContent(stickerBuilder);
                }

                // XMAT (case 8) builds one "FBMessageXMATContent" tree. It can hold the cta and
                // admin text fields, an xmat subtree, and poll_v1 and poll_v2 subtrees, each gated
                // by its own bit. Both poll bits are tested independently, so one message with
                // 0x40 and 0x80 set gets both poll subtrees. The finished tree is stored in the
                // shared writer under "__is_FBMessageXMATContent".
                if (content.itemCase_ == 8) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent xmat = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent) content.item_;
                    Preconditions2.checkNotNull(xmat);

                    TextAttachmentBuilder xmatBuilder = Utils.newTree("FBMessageXMATContent");

                    if ((xmat.bitField0_ & 1) != 0) {
                        // cta_type and admin_text_type names are turned into enums with
                        // EnumHelper.fromName, each with its enum's FALLBACK_VALUE as the default,
                        // and stored with putEnum.
                        xmatBuilder.putEnum((CtaType) EnumHelper.fromName(xmat.ctaType_, CtaType.FALLBACK_VALUE), "cta_type");
                    }
                    if ((xmat.bitField0_ & 2) != 0) {
                        xmatBuilder.putValue("cta_title", xmat.ctaTitle_);
                    }
                    if ((xmat.bitField0_ & 4) != 0) {
                        xmatBuilder.putEnum((AdminTextType) EnumHelper.fromName(xmat.adminTextType_, AdminTextType.FALLBACK_VALUE), "admin_text_type");
                    }
                    if ((xmat.bitField0_ & 8) != 0) {
                        xmatBuilder.putValue("cta_action_url", xmat.ctaActionUrl_);
                    }
                    if ((xmat.bitField0_ & 0x10) != 0) {
                        xmatBuilder.putValue("target_id", xmat.targetId_);
                    }
                    if ((xmat.bitField0_ & 0x20) != 0) {
                        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat xmatPart = xmat.xmat_;
                        // With bit 0x20 set and a null xmat_, DEFAULT_INSTANCE is passed to
                        // buildXmatTextContent, so an "xmat" subtree is still written.
                        xmatBuilder.putTree(ChatHeadUtils.buildXmatTextContent(xmatPart == null
                                ? AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentXmat.DEFAULT_INSTANCE
                                : xmatPart), "xmat");
                    }
                    if ((xmat.bitField0_ & 0x40) != 0) {
                        // poll_v1, bit 0x40. A null pollV1_ falls back to DEFAULT_INSTANCE.
                        // Options are built first and stored under "options" even when there are
                        // none. "question" and "poll_stage" are added only when bits 0x1 and 0x2
                        // of the poll are set.
                        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1 pollV1 = xmat.pollV1_;
                        if (pollV1 == null) {
                            pollV1 = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1.DEFAULT_INSTANCE;
                        }
                        Preconditions2.checkNotNull(pollV1);

                        TextAttachmentBuilder pollQuestionBuilder = Utils.newTree("FBMessagingPollQuestionV1");

                        // Options take the same zero, one or many list shapes as the other
                        // repeated fields, each through toPollOptionV1Payload. Three options
                        // become three builders in proto order.
                        int count = pollV1.options_.size();
                        List<PollOptionBuilder> options;

                        if (count == 0) {
                            options = EmptyList2.EMPTY;
                        } else if (count == 1) {
                            options = Collections.singletonList(
                                    toPollOptionV1Payload((AppMessageModelFragmentProto$AppMessageContentPollOptionFragment) ProtoLists.get(pollV1.options_, 0))
                            );
                        } else {
                            ProtoList optionListProto = pollV1.options_;
                            ArrayList<PollOptionBuilder> tmpOptions = CollectionFactory.newArrayList(count);

                            for (int i = 0; i < count; i++) {
                                tmpOptions.add(toPollOptionV1Payload((AppMessageModelFragmentProto$AppMessageContentPollOptionFragment) ProtoLists.get(optionListProto, i)));
                            }
                            options = tmpOptions;
                        }
                        Preconditions2.checkPresent(options);
                        // optionTrees is the ArrayList returned by
                        // ListCopier2.arrayListFor(options), filled by draining options' iterator.
                        // It is what putTreeList stores under "options".
                        ArrayList optionTrees = ListCopier2.arrayListFor(options);
                        Iterator<PollOptionBuilder> optionIterator = options.iterator();
                        while (optionIterator.hasNext()) {
                            IteratorHelpers.addNext(optionTrees, optionIterator);
                        }
                        pollQuestionBuilder.putTreeList("options", optionTrees);

                        if ((pollV1.bitField0_ & 1) != 0) {
                            AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment question = pollV1.question_;
                            if (question == null) {
                                question = AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(question);

                            // The question is built by PollQuestionHelper.createQuestionContent
                            // and given text segment ranges, a local file URL and question text.
                            // It is then merged into a separate "MessagingQuestion" tree, flagged
                            // "__is_MessagingQuestion", and attached under "question".
                            TextAttachmentBuilder questionTree = Utils.newTree("MessagingQuestion");
                            TextAttachmentBuilder questionBuilder = PollQuestionHelper.createQuestionContent(question);

                            PollQuestionHelper.setTextSegmentRanges(questionBuilder, question);
                            AlertBuilderFactory.addLocalFileUrl(questionBuilder, question);
                            AlertBuilderFactory.addQuestionText(questionBuilder, question);

                            questionTree.mergeFrom(questionBuilder);
                            questionTree.setFlag("__is_MessagingQuestion");
                            pollQuestionBuilder.putTree(questionTree, "question");
                        }
                        if ((pollV1.bitField0_ & 2) != 0) {
                            // poll_stage uses UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fromName
                            // default, not FALLBACK_VALUE.
                            PollStage enumVal = (PollStage) EnumHelper.fromName(pollV1.pollStage_, PollStage.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            pollQuestionBuilder.putEnum(enumVal, "poll_stage");
                        }

                        // The poll tree goes under "poll_v1" in the XMAT tree only after options,
                        // question and stage have been added to it.
                        xmatBuilder.putTree(pollQuestionBuilder, "poll_v1");
                    }
                    // poll_v2, bit 0x80, repeats the poll_v1 steps with toPollOptionV2Payload
                    // options and a "FBMessagingPollQuestionV2" tree. Bit 0x2 of this poll means
                    // last_update_message_info rather than poll_stage, and no poll_stage is
                    // written for version 2.
                    if ((xmat.bitField0_ & 0x80) != 0) {
                        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2 pollV2 = xmat.pollV2_;
                        if (pollV2 == null) {
                            pollV2 = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2.DEFAULT_INSTANCE;
                        }
                        Preconditions2.checkNotNull(pollV2);

                        TextAttachmentBuilder pollQuestionBuilder = Utils.newTree("FBMessagingPollQuestionV2");

                        int count = pollV2.options_.size();
                        List<PollOptionV2Builder> options;

                        if (count == 0) {
                            options = EmptyList2.EMPTY;
                        } else if (count == 1) {
                            options = Collections.singletonList(
                                    toPollOptionV2Payload((AppMessageModelFragmentProto$AppMessageContentPollOptionFragment) ProtoLists.get(pollV2.options_, 0))
                            );
                        } else {
                            ProtoList optionListProto2 = pollV2.options_;
                            ArrayList<PollOptionV2Builder> tmpOptions2 = CollectionFactory.newArrayList(count);

                            for (int i = 0; i < count; i++) {
                                tmpOptions2.add(toPollOptionV2Payload((AppMessageModelFragmentProto$AppMessageContentPollOptionFragment) ProtoLists.get(optionListProto2, i)));
                            }
                            options = tmpOptions2;
                        }
                        Preconditions2.checkPresent(options);
                        ArrayList optionTrees2 = ListCopier2.arrayListFor(options);
                        Iterator<PollOptionV2Builder> optionIterator2 = options.iterator();
                        while (optionIterator2.hasNext()) {
                            IteratorHelpers.addNext(optionTrees2, optionIterator2);
                        }
                        // As in version 1, "options" is written even for an empty list, so the key
                        // is present whenever bit 0x80 is set.
                        pollQuestionBuilder.putTreeList("options", optionTrees2);

                        if ((pollV2.bitField0_ & 1) != 0) {
                            AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment question2 = pollV2.question_;
                            if (question2 == null) {
                                question2 = AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(question2);

                            TextAttachmentBuilder questionTree2 = Utils.newTree("MessagingQuestion");
                            TextAttachmentBuilder questionBuilder2 = PollQuestionHelper.createQuestionContent(question2);

                            PollQuestionHelper.setTextSegmentRanges(questionBuilder2, question2);
                            AlertBuilderFactory.addLocalFileUrl(questionBuilder2, question2);
                            AlertBuilderFactory.addQuestionText(questionBuilder2, question2);

                            questionTree2.mergeFrom(questionBuilder2);
                            questionTree2.setFlag("__is_MessagingQuestion");
                            pollQuestionBuilder.putTree(questionTree2, "question");
                        }
                        if ((pollV2.bitField0_ & 2) != 0) {
                            // The last-update info is a "MessagingPollLastUpdateMessageInfo"
                            // subtree. Bits 0x1, 0x2 and 0x4 gate the message id, the timestamp
                            // and the event type. The event type name goes through
                            // EnumHelper.fromName with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
                            // default.
                            AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo lastUpdateInfo = pollV2.lastUpdateMessageInfo_;
                            if (lastUpdateInfo == null) {
                                lastUpdateInfo = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(lastUpdateInfo);

                            TextAttachmentBuilder infoBuilder = Utils.newTree("MessagingPollLastUpdateMessageInfo");

                            if ((lastUpdateInfo.bitField0_ & 1) != 0) {
                                infoBuilder.putValue("last_update_message_id", lastUpdateInfo.lastUpdateMessageId_);
                            }
                            if ((lastUpdateInfo.bitField0_ & 2) != 0) {
                                infoBuilder.putValue("last_update_message_timestamp_ms",
                                        lastUpdateInfo.lastUpdateMessageTimestampMs_);
                            }
                            if ((lastUpdateInfo.bitField0_ & 4) != 0) {
                                PollUpdateEventType eventEnum = (PollUpdateEventType) EnumHelper.fromName(
                                        lastUpdateInfo.lastUpdateMessageEventType_,
                                        PollUpdateEventType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                                );
                                infoBuilder.putEnum(eventEnum, "last_update_message_event_type");
                            }

                            pollQuestionBuilder.putTree(infoBuilder, "last_update_message_info");
                        }
                        xmatBuilder.putTree(pollQuestionBuilder, "poll_v2");
                    }

                    fields.putField("__is_FBMessageXMATContent", GraphQlFieldWriter.toFieldValue(fields, xmatBuilder));
                }

                // Gifs (case 9). Entries go through toAnimatedImagePayload. The text body is
                // written to the builder that withAnimatedMedia returns, and that same object is
                // passed to setGifsContent.
                if (content.itemCase_ == 9) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent gifs = (AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent) content.item_;
                    Preconditions2.checkNotNull(gifs);

                    TextAttachmentBuilder gifsTree = Utils.newTree("FBMessageGifsContent");
                    GifsContentBuilder animatedBuilder = new GifsContentBuilder(gifsTree);

                    int count = gifs.animatedMedia_.size();
                    List<AnimatedImageBuilder> animatedList;

                    if (count == 0) {
                        animatedList = EmptyList2.EMPTY;
                    } else if (count == 1) {
                        animatedList = Collections.singletonList(
                                toAnimatedImagePayload((AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia) ProtoLists.get(gifs.animatedMedia_, 0))
                        );
                    } else {
                        ProtoList animatedListProto = gifs.animatedMedia_;
                        ArrayList<AnimatedImageBuilder> tmpAnimated = CollectionFactory.newArrayList(count);

                        for (int i = 0; i < count; i++) {
                            tmpAnimated.add(toAnimatedImagePayload((AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia) ProtoLists.get(animatedListProto, i)));
                        }
                        animatedList = tmpAnimated;
                    }

                    GifsContentBuilder animatedResult = animatedBuilder.withAnimatedMedia(animatedList);

                    // A text body with bit 0x1 clear becomes an empty string. Unlike the images
                    // branch, it passes only checkNonNullValue before setTextBody.
                    String textBody = (gifs.bitField0_ & 1) != 0 ? gifs.textBody_ : "";
                    Preconditions2.checkNonNullValue(textBody);
                    GraphQlFieldWriter.setTextBody(animatedResult, textBody);

                    builder.setGifsContent(animatedResult);
                }

                // Multimedia (case 10). Ordered images and videos go through toOrderedMediaPayload
                // in proto order. The text body is then set on the builder that
                // withOrderedImagesVideos returns, and that builder is what setMultiMediaContent
                // receives.
                if (content.itemCase_ == 10) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent multiMedia = (AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent) content.item_;
                    Preconditions2.checkNotNull(multiMedia);

                    TextAttachmentBuilder multiMediaTree = Utils.newTree("FBMessageMultiMediaContent");
                    MultiMediaContentBuilder imagesVideosBuilder = new MultiMediaContentBuilder(multiMediaTree);

                    int count = multiMedia.orderedImagesVideos_.size();
                    List<MediaAttachmentBuilder> mediaList;

                    if (count == 0) {
                        mediaList = EmptyList2.EMPTY;
                    } else if (count == 1) {
                        mediaList = Collections.singletonList(
                                toOrderedMediaPayload((AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos) ProtoLists.get(multiMedia.orderedImagesVideos_, 0))
                        );
                    } else {
                        ProtoList mediaListProto = multiMedia.orderedImagesVideos_;
                        ArrayList<MediaAttachmentBuilder> tmpMedia = CollectionFactory.newArrayList(count);

                        for (int i = 0; i < count; i++) {
                            tmpMedia.add(toOrderedMediaPayload((AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos) ProtoLists.get(mediaListProto, i)));
                        }
                        mediaList = tmpMedia;
                    }

                    MultiMediaContentBuilder mediaResult = imagesVideosBuilder.withOrderedImagesVideos(mediaList);

                    String textBody = (multiMedia.bitField0_ & 1) != 0 ? multiMedia.textBody_ : "";
                    Preconditions2.checkNonNullValue(textBody);
                    GraphQlFieldWriter.setTextBody(mediaResult, textBody);

                    builder.setMultiMediaContent(mediaResult);
                }

                // XMA (case 11). xma_text_body uses the instance setter setXmaTextBody. The
                // content, target and layout type codes and the overlay glyph are boxed with
                // Utils.toIntegerBoxed, and the remaining client fields are stored by name.
                if (content.itemCase_ == 11) {
                    AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent xma = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent) content.item_;
                    Preconditions2.checkNotNull(xma);

                    XmaContentBuilder xmaInfoBuilder = XmaContentBuilder.create();

                    if ((xma.bitField0_ & 1) != 0) {
                        xmaInfoBuilder.setXmaTextBody(xma.xmaTextBody_);
                    }
                    if ((xma.bitField0_ & 2) != 0) {
                        xmaInfoBuilder.fields.setValue(Utils.toIntegerBoxed(xma.clientE2EeXmaContentType_), "client__e2ee_xma_content_type", "client__e2ee_xma_content_type");
                    }
                    if ((xma.bitField0_ & 4) != 0) {
                        xmaInfoBuilder.fields.setValue(Utils.toIntegerBoxed(xma.clientE2EeXmaTargetType_), "client__e2ee_xma_target_type", "client__e2ee_xma_target_type");
                    }
                    if ((xma.bitField0_ & 8) != 0) {
                        xmaInfoBuilder.fields.setValue(Utils.toIntegerBoxed(xma.clientE2EeXmaLayoutType_), "client__e2ee_xma_layout_type", "client__e2ee_xma_layout_type");
                    }
                    if ((xma.bitField0_ & 0x10) != 0) {
                        // client__target_expiring_at_sec goes through a Long local, so setValue
                        // receives a boxed value.
                        Long clientTargetExpiringAtSec = xma.clientTargetExpiringAtSec_;
                        xmaInfoBuilder.fields.setValue(clientTargetExpiringAtSec, "client__target_expiring_at_sec", "client__target_expiring_at_sec");
                    }
                    if ((xma.bitField0_ & 0x20) != 0) {
                        xmaInfoBuilder.fields.setValue(Utils.toIntegerBoxed(xma.clientOverlayIconGlyph_), "client__overlay_icon_glyph", "client__overlay_icon_glyph");
                    }
                    if ((xma.bitField0_ & 0x40) != 0) {
                        xmaInfoBuilder.fields.setValue(xma.clientOverlayTitle_, "client__overlay_title", "client__overlay_title");
                    }
                    if ((xma.bitField0_ & 0x80) != 0) {
                        xmaInfoBuilder.fields.setValue(xma.clientTargetUsername_, "client__target_username", "client__target_username");
                    }
                    if ((xma.bitField0_ & 0x100) != 0) {
                        xmaInfoBuilder.fields.setValue(xma.clientContentRef_, "client__content_ref", "client__content_ref");
                    }
                    if ((xma.bitField0_ & 0x200) != 0) {
                        xmaInfoBuilder.fields.setValue(xma.clientXmaDataclass_, "client__xma_dataclass", "client__xma_dataclass");
                    }
                    if ((xma.bitField0_ & 0x400) != 0) {
                        AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma xmaPart = xma.xma_;
                        Preconditions2.checkNotNull(xmaPart == null
                                ? AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma.DEFAULT_INSTANCE
                                : xmaPart);
                        TextAttachmentBuilder layoutTree = Utils.newTree("MessageXMALayout");
                        xmaInfoBuilder.fields.setTree(layoutTree, "xma", "xma");
                    }

                    builder.setXmaContent(xmaInfoBuilder);
                }

                // fields.build() turns the shared writer into the ElementNode that ReplyPayload
                // wraps. That node holds message_id plus whatever the matching item branch wrote.
                ElementNode tree = fields.build();
                Preconditions2.checkPresent(tree);

                // This assignment is the last statement in the try block. A ParseException thrown
                // before it reaches the catch with payloadBin still null.
                payloadBin = new ReplyPayload(tree);
            } catch (ParseException e) {
                // default to null payload on parse exception
            }
        }

        // buildMessageList receives six arguments: the payload, possibly null;
        // delta.resolvedMessageId; delta.senderFbid; the thread attributes; the delta timestamp;
        // and delta.absent. It returns the collection that decides success or failure below.
        AbstractCollection messageList = OptimisticMessageBuilder.buildMessageList(
                payloadBin, messageId, requestId, threadAttrs, timestamp, this.delta.absent
        );

        // An empty collection becomes a failure whose text appends messageId, so an id of "m1"
        // gives "no placeholder replies found for m1". A non-empty collection is wrapped in
        // ResolvedReplies.
        return messageList.isEmpty()
                ? Utils.failure("ReplyResolutionDeltaApplicator", StringUtils2.concatStrings("no placeholder replies found for ", messageId))
                : new ResolvedReplies(messageList);
    }

    /**
     * The body is empty. Nothing is sent to analyticsLogger and no state changes when a sync for
     * this delta completes.
     */
    @Override
    public void reportSyncCompletion(ThreadAttributeBundle threadAttributeBundle, MessagingAnalyticsLogger analyticsLogger, String threadId, String messageId, long timestampMs) {
    }

    /**
     * Returns the same literal that fetchSyncState passes to Utils.failure as its first argument.
     */
    @Override
    public String getTAG() {
        return "ReplyResolutionDeltaApplicator";
    }
}
