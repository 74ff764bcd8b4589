package app.messaging;

import com.google.protobuf.ByteString;
import android.util.Base64;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$NoteReplyMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$RavenMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloXma$ExtendedContentMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloXma$ExtendedContentMessage$CTA;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageText;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$SubProtocol;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$DocumentMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$AudioTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$AudioTransport$Ancillary;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$AudioTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$DocumentTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$DocumentTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport$Ancillary;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$StickerTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$StickerTransport$Ancillary;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$StickerTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$VideoTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$VideoTransport$Ancillary;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$VideoTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Ancillary;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Ancillary$Thumbnail;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$SubProtocolPayload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.EmptyList;

/**
 * The class declares no instance fields, so every instance, including the shared INSTANCE,
 * produces the same output for the same input; results depend only on the arguments passed to each
 * call.
 */
public final class E2eeContentBuilder {
    /**
     * Shared instance that buildContent uses for the sticker and video builders. It is created
     * through the int constructor, whose argument is ignored.
     */
    public static final E2eeContentBuilder INSTANCE = new E2eeContentBuilder(0);

    public E2eeContentBuilder() {}

    /**
     * The int argument is never read; the only call shown is the one that creates INSTANCE, and it
     * passes 0.
     */
    public E2eeContentBuilder(int unused) {}

    /**
     * Returns the content for one message. The consumer payload is tried first and the armadillo
     * payload second, and the first branch that produces content wins. Either payload may be null.
     * textOverride, when non-null, replaces the text or caption that would otherwise come from the
     * proto. collapsibleId is written only into the XMA layout. The result is null when neither
     * payload yields content, when an armadillo transport fails to parse, when the raven or
     * armadillo content type is unhandled, or when an XMA is dropped by validation.
     */
    public final ContentResult buildContent(
            ArmadilloApplication$Armadillo armadillo,
            ConsumerApplicationOuterClass$ConsumerApplication consumerApp,
            String messageId,
            String collapsibleId,
            String textOverride) {
        Preconditions2.checkLength(messageId, 2);
        if (consumerApp != null) {
            ConsumerApplicationOuterClass$ConsumerApplication$Payload payload =
                    consumerApp.getPayload();
            // Only payload case 1 carries a Content message that this switch reads. Any other
            // case, or a null payload, skips straight to the armadillo block below.
            if (payload != null && payload.payloadCase_ == 1) {
                ConsumerApplicationOuterClass$ConsumerApplication$Content content =
                        payload.getContent();
                if (content != null) {
                    // A transport that fails to parse is logged and the armadillo payload is tried next.
                    switch (content.getContentType().ordinal()) {
                        // Text message. A non-null textOverride is used as given; otherwise the
                        // proto's text_ is used, and it must pass the non-null check before the
                        // text content is built.
                        case 0: {
                            if (textOverride == null) {
                                Common$MessageText text = content.getText();
                                String messageText = text.text_;
                                Preconditions2.checkNotNull(messageText);
                                return buildTextContent(messageId, messageText);
                            }
                            return buildTextContent(messageId, textOverride);
                        }
                        case 1: {
                            ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage
                                    imageMessage = content.getImageMessage();
                            Preconditions2.checkNotNull(imageMessage);
                            MediaTransport$ImageTransport imageTransport;
                            try {
                                Common$SubProtocol image = imageMessage.image_;
                                // A missing image SubProtocol is replaced by the default instance,
                                // so the parser receives that instance's payload instead of
                                // causing a NullPointerException. Any exception the parser throws
                                // is caught below.
                                imageTransport = (MediaTransport$ImageTransport)
                                        ProtoParser.parseFrom(
                                                (image == null ? Common$SubProtocol.DEFAULT_INSTANCE : image).payload_,
                                                MediaTransport$ImageTransport.DEFAULT_INSTANCE);
                            } catch (Exception e) {
                                LogReporter.logger.e("E2eeContentBuilder",
                                        "Failed to parse image transport for messageId=" + messageId,
                                        e);
                                // Leaves the switch rather than returning, so control continues to
                                // the armadillo block with the same arguments. A message whose
                                // image cannot be parsed can therefore still be rendered from its
                                // armadillo payload.
                                break;
                            }
                            MediaTransport$ImageTransport$Integral imageIntegral = imageTransport.integral_;
                            // Walks the image transport down to its WA transport. Each missing
                            // level is replaced by the protobuf default instance, so every later
                            // field read returns default values instead of throwing.
                            MediaTransport$WAMediaTransport imageWaTransport = (imageIntegral == null
                                    ? MediaTransport$ImageTransport$Integral.DEFAULT_INSTANCE : imageIntegral).transport_;
                            if (imageWaTransport == null) {
                                imageWaTransport = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(imageWaTransport);
                            MediaTransport$ImageTransport$Ancillary imageAncillary = imageTransport.ancillary_;
                            if (imageAncillary == null) {
                                imageAncillary = MediaTransport$ImageTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(imageAncillary);
                            AttachmentBuilder imageAttachment = ImageAttachmentBuilder.createImageAttachment();
                            GraphQlFieldWriter imageFields = imageAttachment.fields;
                            // width_ is written only when presence bit 2 is set, and height_ only
                            // when bit 1 is set. An absent dimension therefore reaches the model
                            // as null rather than as a zero-valued default.
                            imageFields.setValueWithNames(
                                    (imageAncillary.bitField0_ & 2) == 0 ? null : imageAncillary.width_,
                                    "width", "width");
                            imageFields.setValueWithNames(
                                    (imageAncillary.bitField0_ & 1) == 0 ? null : imageAncillary.height_,
                                    "height", "height");
                            // scanLengthsString returns null for an empty list, so images without
                            // scan lengths write null for client__scan_lengths.
                            imageFields.setValueWithNames(scanLengthsString(imageAncillary),
                                    "client__scan_lengths", "client__scan_lengths");
                            // encodeNonNull maps an empty sidecar to null and otherwise returns
                            // unwrapped Base64 text.
                            imageFields.setValueWithNames(encodeNonNull(imageAncillary.scansSidecar_),
                                    "client__e2ee_scans_sidecar", "client__e2ee_scans_sidecar");
                            // is_hd is tri-state. It is null when hdType_ is absent (bit 0x10
                            // clear). It is true only when the number resolves to HQ_4K. An
                            // unrecognised number makes forNumber return null, which is replaced
                            // by NONE and therefore gives false.
                            Boolean isHd;
                            if ((imageAncillary.bitField0_ & 0x10) != 0) {
                                HdType hdType = HdType.forNumber(imageAncillary.hdType_);
                                isHd = KotlinCompat.boxedEquals(hdType == null ? HdType.NONE : hdType, HdType.HQ_4K);
                            } else {
                                isHd = null;
                            }
                            // getWaAncillary writes isHd under is_hd and returns the WA ancillary.
                            // The mimetype_ read from it is only a starting value for the preview
                            // mime type chosen below.
                            String previewMimeType =
                                    getWaAncillary(imageFields, imageWaTransport, isHd, "is_hd").mimetype_;
                            // Progressive images keep their own mime type; everything else previews as JPEG.
                            if (imageAncillary.scanLengths_.size() > 0 && (imageAncillary.bitField0_ & 4) != 0) {
                                if (previewMimeType != null && previewMimeType.length() <= 0) {
                                    previewMimeType = null;
                                }
                            } else {
                                previewMimeType = "image/jpeg";
                            }
                            // Writes the chosen preview mime type, then reads thumbnail_ from the
                            // same WA ancillary that the helper returns.
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail imageThumbnail =
                                    getWaAncillary(imageFields, imageWaTransport, previewMimeType,
                                            "client__e2ee_preview_direct_path_mime_type").thumbnail_;
                            if (imageThumbnail == null) {
                                imageThumbnail = MediaTransport$WAMediaTransport$Ancillary$Thumbnail.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(imageThumbnail);
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadableThumbnail;
                            // A downloadable thumbnail is used only when presence bit 2 is set on
                            // the thumbnail. Otherwise it stays null, and every preview field
                            // written below (path, size, object id, keys, timestamp) becomes null.
                            if ((imageThumbnail.bitField0_ & 2) != 0) {
                                downloadableThumbnail = imageThumbnail.downloadableThumbnail_;
                                if (downloadableThumbnail == null) {
                                    downloadableThumbnail = MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail.DEFAULT_INSTANCE;
                                }
                            } else {
                                downloadableThumbnail = null;
                            }
                            // The nested calls run from the inside out, so the writes land in this
                            // order: the direct path under client__e2ee_direct_path, the WA
                            // ancillary's objectId_ under attachment_fbid, then its mimetype_
                            // under client__e2ee_direct_path_mime_type. Each helper hands back the
                            // same WA ancillary, which is why the outer call can read objectId_
                            // and then mimetype_ from it. If this is flattened, keep the same
                            // field order and keep emptyToNull around each value.
                            imageFields.setValueWithNames(CoroutineUtils.emptyToNull(getWaAncillary(imageFields,
                                    imageWaTransport,
                                    CoroutineUtils.emptyToNull(getWaAncillary(imageFields, imageWaTransport,
                                            CoroutineUtils.emptyToNull(Utils.getIntegralOrDefault(imageWaTransport).directPath_),
                                            "client__e2ee_direct_path").objectId_),
                                    "attachment_fbid").mimetype_),
                                    "client__e2ee_direct_path_mime_type", "client__e2ee_direct_path_mime_type");
                            // These three calls each go through Utils.getIntegralOrDefault again,
                            // so they read the same WA integral that the direct path came from. An
                            // empty key or hash is written as null.
                            imageFields.setValueWithNames(encodeNonNull(Utils.getIntegralOrDefault(imageWaTransport).mediaKey_),
                                    "client__e2ee_media_key", "client__e2ee_media_key");
                            imageFields.setValueWithNames(encodeNonNull(Utils.getIntegralOrDefault(imageWaTransport).fileSha256_),
                                    "client__e2ee_file_sha256", "client__e2ee_file_sha256");
                            imageFields.setValueWithNames(encodeNonNull(Utils.getIntegralOrDefault(imageWaTransport).fileEncSha256_),
                                    "client__e2ee_file_enc_sha256", "client__e2ee_file_enc_sha256");
                            // The media key timestamp is written only when presence bit 0x10 is
                            // set on the WA integral; otherwise null is written in place of the
                            // proto default.
                            MediaTransport$WAMediaTransport$Integral waIntegral = imageWaTransport.integral_;
                            if (waIntegral == null) {
                                waIntegral = MediaTransport$WAMediaTransport$Integral.DEFAULT_INSTANCE;
                            }
                            imageFields.setValueWithNames(
                                    KotlinCompat.isNonZero(waIntegral.bitField0_ & 0x10) ? waIntegral.mediaKeyTimestamp_ : null,
                                    "client__e2ee_media_key_timestamp", "client__e2ee_media_key_timestamp");
                            MediaTransport$WAMediaTransport$Ancillary waAncillary = imageWaTransport.ancillary_;
                            if (waAncillary == null) {
                                waAncillary = MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            // fileLength_ is written only when presence bit 1 is set, so an unset
                            // length is null rather than 0.
                            imageFields.setValueWithNames(
                                    (waAncillary.bitField0_ & 1) == 0 ? null : waAncillary.fileLength_,
                                    "client__file_length", "client__file_length");
                            // An empty preview direct path is turned into null, so the field is
                            // either a usable path or null.
                            String previewDirectPath =
                                    downloadableThumbnail != null ? downloadableThumbnail.directPath_ : null;
                            if (previewDirectPath != null && previewDirectPath.length() <= 0) {
                                previewDirectPath = null;
                            }
                            imageFields.setValueWithNames(previewDirectPath,
                                    "client__e2ee_preview_direct_path", "client__e2ee_preview_direct_path");
                            // The preview dimensions are read from the thumbnail, not from the
                            // downloadable thumbnail, but they are written only when a
                            // downloadable thumbnail exists.
                            imageFields.setValueWithNames(downloadableThumbnail != null ? imageThumbnail.getWidth() : null,
                                    "preview_width", "preview_width");
                            imageFields.setValueWithNames(downloadableThumbnail != null ? imageThumbnail.getHeight() : null,
                                    "preview_height", "preview_height");
                            String previewObjectId =
                                    downloadableThumbnail != null ? downloadableThumbnail.objectId_ : null;
                            if (previewObjectId != null && previewObjectId.length() <= 0) {
                                previewObjectId = null;
                            }
                            imageFields.setValueWithNames(previewObjectId,
                                    "client__preview_object_id", "client__preview_object_id");
                            // Each preview hash or key is encoded only when the downloadable
                            // thumbnail exists and the field is non-null. encodeBase64OrNull also
                            // maps empty bytes to null.
                            String previewMediaKey =
                                    downloadableThumbnail != null && downloadableThumbnail.mediaKey_ != null
                                            ? encodeBase64OrNull(downloadableThumbnail.mediaKey_) : null;
                            imageFields.setValueWithNames(previewMediaKey,
                                    "client__e2ee_preview_media_key", "client__e2ee_preview_media_key");
                            String previewFileSha256 =
                                    downloadableThumbnail != null && downloadableThumbnail.fileSha256_ != null
                                            ? encodeBase64OrNull(downloadableThumbnail.fileSha256_) : null;
                            imageFields.setValueWithNames(previewFileSha256,
                                    "client__e2ee_preview_file_sha256", "client__e2ee_preview_file_sha256");
                            String previewFileEncSha256 =
                                    downloadableThumbnail != null && downloadableThumbnail.fileEncSha256_ != null
                                            ? encodeBase64OrNull(downloadableThumbnail.fileEncSha256_) : null;
                            imageFields.setValueWithNames(previewFileEncSha256,
                                    "client__e2ee_preview_file_enc_sha256", "client__e2ee_preview_file_enc_sha256");
                            // The preview timestamp needs both a downloadable thumbnail and
                            // presence bit 0x10 on it; otherwise it stays null.
                            Long previewMediaKeyTimestamp = null;
                            if (downloadableThumbnail != null && (downloadableThumbnail.bitField0_ & 0x10) != 0) {
                                previewMediaKeyTimestamp = downloadableThumbnail.mediaKeyTimestamp_;
                            }
                            imageFields.setValueWithNames(previewMediaKeyTimestamp,
                                    "client__e2ee_preview_media_key_timestamp",
                                    "client__e2ee_preview_media_key_timestamp");
                            // Builds the message content around a single image attachment, with
                            // the caption stored as the images content's message text.
                            MessageContentBuilder imageResult = ReplyPayload.createContentBuilder(messageId);
                            ImagesContent imagesContent = ImagesContent.create();
                            ImagesContent.setImages(imagesContent, Collections.singletonList(imageAttachment));
                            // Caption priority: textOverride, then caption_ when presence bit 2 is
                            // set, then "". Example: override null with caption "hi" gives "hi";
                            // override null with no caption gives ""; override "x" gives "x"
                            // whatever the proto holds. The value is therefore never null when it
                            // is checked.
                            String imageText = textOverride;
                            if (textOverride == null) {
                                if ((imageMessage.bitField0_ & 2) != 0) {
                                    Common$MessageText caption = imageMessage.caption_;
                                    if (caption == null) {
                                        caption = Common$MessageText.DEFAULT_INSTANCE;
                                    }
                                    imageText = caption.text_;
                                    if (imageText == null) {
                                        imageText = "";
                                    }
                                } else {
                                    imageText = "";
                                }
                            }
                            Preconditions2.checkArgumentNotNull(imageText);
                            GraphQlFieldWriter.setMessageText(imagesContent, imageText);
                            imageResult.setImagesContent(imagesContent);
                            // toContentResult turns the filled builder into the holder that
                            // buildContent returns.
                            return MessageAttachmentHolder.toContentResult(imageResult);
                        }
                        // Document message. Like the image branch, a parse failure is logged and
                        // breaks out to the armadillo block.
                        case 6: {
                            ConsumerApplicationOuterClass$ConsumerApplication$DocumentMessage
                                    documentMessage = content.getDocumentMessage();
                            Preconditions2.checkNotNull(documentMessage);
                            MediaTransport$DocumentTransport documentTransport;
                            try {
                                Common$SubProtocol document = documentMessage.document_;
                                documentTransport = (MediaTransport$DocumentTransport)
                                        ProtoParser.parseFrom(
                                                (document == null ? Common$SubProtocol.DEFAULT_INSTANCE : document).payload_,
                                                MediaTransport$DocumentTransport.DEFAULT_INSTANCE);
                            } catch (Exception e) {
                                LogReporter.logger.e("E2eeContentBuilder",
                                        "Failed to parse document transport for messageId=" + messageId,
                                        e);
                                break;
                            }
                            MediaTransport$DocumentTransport$Integral documentIntegral = documentTransport.integral_;
                            MediaTransport$WAMediaTransport documentWaTransport = (documentIntegral == null
                                    ? MediaTransport$DocumentTransport$Integral.DEFAULT_INSTANCE : documentIntegral).transport_;
                            // The WA integral supplies the direct path and the key fields. The
                            // ancillary on the following lines is reached by walking the same
                            // integral-to-transport path again, so both come from one WA
                            // transport.
                            MediaTransport$WAMediaTransport$Integral waIntegral = Utils.getIntegralOrDefault(
                                    documentWaTransport == null ? MediaTransport$WAMediaTransport.DEFAULT_INSTANCE : documentWaTransport);
                            Preconditions2.checkNotNull(waIntegral);
                            MediaTransport$DocumentTransport$Integral documentIntegral2 = documentTransport.integral_;
                            MediaTransport$WAMediaTransport documentWaTransport2 = (documentIntegral2 == null
                                    ? MediaTransport$DocumentTransport$Integral.DEFAULT_INSTANCE : documentIntegral2).transport_;
                            MediaTransport$WAMediaTransport$Ancillary waAncillary = (documentWaTransport2 == null
                                    ? MediaTransport$WAMediaTransport.DEFAULT_INSTANCE : documentWaTransport2).ancillary_;
                            if (waAncillary == null) {
                                waAncillary = MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(waAncillary);
                            // The document becomes a MessagingMessageFileAttachment wrapped in
                            // FBMessageFilesContent, instead of the image and video builders used
                            // elsewhere.
                            GraphQLTreeUpdater fileTree = Utils.createWrapper("MessagingMessageFileAttachment");
                            AttachmentBuilder fileAttachment = new FileAttachmentBuilder(fileTree);
                            GraphQlFieldWriter fileFields = fileAttachment.fields;
                            fileFields.setValueWithNames(CoroutineUtils.emptyToNull(waIntegral.directPath_),
                                    "client__e2ee_direct_path", "client__e2ee_direct_path");
                            // An empty file name is written as null.
                            fileFields.setValueWithNames(CoroutineUtils.emptyToNull(documentMessage.fileName_),
                                    "filename", "filename");
                            // filesize is written only when presence bit 1 is set and the long
                            // length fits a non-negative int. Example: 1024 gives 1024. 3000000000
                            // or -1 logs a filesize_out_of_int_range soft error, reports it to
                            // SoftErrors, and writes null. An absent length writes null without
                            // any report.
                            long fileLength = waAncillary.fileLength_;
                            Object fileSize = null;
                            if ((waAncillary.bitField0_ & 1) != 0) {
                                if (fileLength >= 0L && fileLength <= 2147483647L) {
                                    fileSize = Utils.toIntegerBoxed(fileLength);
                                } else {
                                    LogReporter.reportSoftError("E2eeMediaTypeMapper",
                                            "filesize_out_of_int_range: " + fileLength, 554579219);
                                    SoftErrors.get().report(554579219, "filesize_out_of_int_range");
                                    fileSize = null;
                                }
                            }
                            fileFields.setValueWithNames(fileSize, "filesize", "filesize");
                            fileFields.setValueWithNames(CoroutineUtils.emptyToNull(waAncillary.mimetype_),
                                    "mime_type", "mime_type");
                            fileFields.setValueWithNames(CoroutineUtils.emptyToNull(waAncillary.objectId_),
                                    "attachment_fbid", "attachment_fbid");
                            // addMediaKeyFields writes the media key and both file hashes and
                            // returns the raw timestamp. The timestamp is kept only when presence
                            // bit 0x10 is set on the WA integral.
                            Long mediaKeyTimestamp = addMediaKeyFields(fileFields, waIntegral);
                            fileFields.setValueWithNames((waIntegral.bitField0_ & 0x10) != 0 ? mediaKeyTimestamp : null,
                                    "client__e2ee_media_key_timestamp", "client__e2ee_media_key_timestamp");
                            MessageContentBuilder documentResult = ReplyPayload.createContentBuilder(messageId);
                            GraphQLTreeUpdater filesTree = Utils.createWrapper("FBMessageFilesContent");
                            // Exactly one file attachment is placed in the files content.
                            documentResult.setFileList(
                                    new FilesContent(filesTree).setFiles(Collections.singletonList(fileAttachment)));
                            return MessageAttachmentHolder.toContentResult(documentResult);
                        }
                        // Audio message. getAudioMessage() is used without a null check, unlike
                        // the image, document and video branches.
                        case 7: {
                            MediaTransport$AudioTransport audioTransport;
                            try {
                                Common$SubProtocol audio = content.getAudioMessage().audio_;
                                audioTransport = (MediaTransport$AudioTransport)
                                        ProtoParser.parseFrom(
                                                (audio == null ? Common$SubProtocol.DEFAULT_INSTANCE : audio).payload_,
                                                MediaTransport$AudioTransport.DEFAULT_INSTANCE);
                            } catch (Exception e) {
                                LogReporter.logger.e("E2eeContentBuilder",
                                        "Failed to parse audio transport for messageId=" + messageId,
                                        e);
                                break;
                            }
                            MediaTransport$AudioTransport$Integral audioIntegral = audioTransport.integral_;
                            MediaTransport$WAMediaTransport audioWaTransport = (audioIntegral == null
                                    ? MediaTransport$AudioTransport$Integral.DEFAULT_INSTANCE : audioIntegral).transport_;
                            // As in the document branch, the integral and the ancillary are read
                            // from the same WA transport, each with default-instance fallbacks.
                            MediaTransport$WAMediaTransport$Integral waIntegral = Utils.getIntegralOrDefault(
                                    audioWaTransport == null ? MediaTransport$WAMediaTransport.DEFAULT_INSTANCE : audioWaTransport);
                            Preconditions2.checkNotNull(waIntegral);
                            MediaTransport$AudioTransport$Integral audioIntegral2 = audioTransport.integral_;
                            MediaTransport$WAMediaTransport audioWaTransport2 = (audioIntegral2 == null
                                    ? MediaTransport$AudioTransport$Integral.DEFAULT_INSTANCE : audioIntegral2).transport_;
                            MediaTransport$WAMediaTransport$Ancillary waAncillary = (audioWaTransport2 == null
                                    ? MediaTransport$WAMediaTransport.DEFAULT_INSTANCE : audioWaTransport2).ancillary_;
                            if (waAncillary == null) {
                                waAncillary = MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(waAncillary);
                            AttachmentBuilder audioAttachment = AudioAttachmentBuilder.create();
                            MediaTransport$AudioTransport$Ancillary audioAncillary = audioTransport.ancillary_;
                            if (audioAncillary == null) {
                                audioAncillary = MediaTransport$AudioTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(audioAncillary);
                            // Bits 8 and 4 of the audio ancillary mark which waveform form is
                            // present. The byte form is checked first and wins when both are
                            // present and non-empty.
                            int audioBits = audioAncillary.bitField0_;
                            ByteString waveform;
                            Object waveformData;
                            // Waveform comes either as raw bytes (percent values) or as encoded text.
                            if ((audioBits & 8) != 0 && (waveform = audioAncillary.waveform_).size() != 0) {
                                byte[] waveformBytes = waveform.toByteArray();
                                int length = waveformBytes.length;
                                ArrayList samples = KotlinCompat.newArrayList(length);
                                waveformData = samples;
                                for (int i = 0; i < length; i++) {
                                    samples.add((waveformBytes[i] & 0xff) / 100.0);
                                }
                            } else if ((audioBits & 4) != 0 && CharSequences.lengthOf(audioAncillary.waveformData_) > 0) {
                                String encodedWaveform = audioAncillary.waveformData_;
                                Preconditions2.checkNotNull(encodedWaveform);
                                List parts = TextParsing.splitToList(encodedWaveform);
                                ArrayList samples = KotlinCompat.newArrayList();
                                waveformData = samples;
                                Iterator partIterator = parts.iterator();
                                while (partIterator.hasNext()) {
                                    Double sample = NumberParsing.toDoubleOrNull(TextParsing.nextString(partIterator));
                                    if (sample != null) {
                                        samples.add(sample);
                                    }
                                }
                            } else {
                                // With neither form present, an empty list is written, so
                                // waveform_data is never null.
                                waveformData = EmptyList.INSTANCE;
                            }
                            GraphQlFieldWriter audioFields = audioAttachment.fields;
                            audioFields.setValueWithNames(waveformData, "waveform_data", "waveform_data");
                            audioFields.setValueWithNames(CoroutineUtils.emptyToNull(waIntegral.directPath_),
                                    "client__e2ee_direct_path", "client__e2ee_direct_path");
                            MediaTransport$AudioTransport$Ancillary audioAncillary2 = audioTransport.ancillary_;
                            if (audioAncillary2 == null) {
                                audioAncillary2 = MediaTransport$AudioTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            // seconds_ is multiplied by 1000 in int arithmetic, so 12 seconds
                            // gives 12000 ms; values above 2147483 seconds wrap around. The field
                            // is null when presence bit 1 is clear.
                            audioFields.setValueWithNames(
                                    (audioAncillary2.bitField0_ & 1) != 0 ? Integer.valueOf(audioAncillary2.seconds_ * 1000) : null,
                                    "playable_duration_ms", "playable_duration_ms");
                            audioFields.setValueWithNames(CoroutineUtils.emptyToNull(waAncillary.mimetype_),
                                    "mime_type", "mime_type");
                            audioFields.setValueWithNames(CoroutineUtils.emptyToNull(waAncillary.objectId_),
                                    "attachment_fbid", "attachment_fbid");
                            Long mediaKeyTimestamp = addMediaKeyFields(audioFields, waIntegral);
                            // The timestamp returned by addMediaKeyFields is written only when
                            // presence bit 0x10 is set on the WA integral.
                            audioFields.setValueWithNames((waIntegral.bitField0_ & 0x10) == 0 ? null : mediaKeyTimestamp,
                                    "client__e2ee_media_key_timestamp", "client__e2ee_media_key_timestamp");
                            // The WA ancillary's file length is written only when its presence bit
                            // 1 is set.
                            audioFields.setValueWithNames(
                                    (waAncillary.bitField0_ & 1) != 0 ? waAncillary.fileLength_ : null,
                                    "client__file_length", "client__file_length");
                            // The single audio attachment is added to a fresh audios content on
                            // the result.
                            MessageContentBuilder audioResult = ReplyPayload.createContentBuilder(messageId);
                            audioResult.setAudiosContent(
                                    AudiosContentBuilder.create().addAudios(Collections.singletonList(audioAttachment)));
                            return MessageAttachmentHolder.toContentResult(audioResult);
                        }
                        // Video message. The caption follows the same priority as the image
                        // branch, and the attachment itself is built by buildVideoContent.
                        case 8: {
                            ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage
                                    videoMessage = content.getVideoMessage();
                            Preconditions2.checkNotNull(videoMessage);
                            MediaTransport$VideoTransport videoTransport;
                            try {
                                Common$SubProtocol video = videoMessage.video_;
                                videoTransport = (MediaTransport$VideoTransport)
                                        ProtoParser.parseFrom(
                                                (video == null ? Common$SubProtocol.DEFAULT_INSTANCE : video).payload_,
                                                MediaTransport$VideoTransport.DEFAULT_INSTANCE);
                            } catch (Exception e) {
                                LogReporter.logger.e("E2eeContentBuilder",
                                        "Failed to parse video transport for messageId=" + messageId,
                                        e);
                                break;
                            }
                            // Priority is textOverride, then caption_ when presence bit 2 is set,
                            // then "". The caption passed to buildVideoContent is therefore never
                            // null.
                            String videoText = textOverride;
                            if (textOverride == null) {
                                if ((videoMessage.bitField0_ & 2) != 0) {
                                    Common$MessageText caption = videoMessage.caption_;
                                    if (caption == null) {
                                        caption = Common$MessageText.DEFAULT_INSTANCE;
                                    }
                                    videoText = caption.text_;
                                    if (videoText == null) {
                                        videoText = "";
                                    }
                                } else {
                                    videoText = "";
                                }
                            }
                            return buildVideoContent(videoTransport, messageId, videoText);
                        }
                        // Sticker message. getStickerMessage() is used without a null check. A
                        // parse failure breaks out to the armadillo block.
                        case 11: {
                            MediaTransport$StickerTransport stickerTransport;
                            try {
                                Common$SubProtocol sticker = content.getStickerMessage().sticker_;
                                stickerTransport = (MediaTransport$StickerTransport)
                                        ProtoParser.parseFrom(
                                                (sticker == null ? Common$SubProtocol.DEFAULT_INSTANCE : sticker).payload_,
                                                MediaTransport$StickerTransport.DEFAULT_INSTANCE);
                            } catch (Exception e) {
                                LogReporter.logger.e("E2eeContentBuilder",
                                        "Failed to parse sticker transport for messageId=" + messageId,
                                        e);
                                break;
                            }
                            // Goes through INSTANCE even inside an instance method; the class has
                            // no state, so the choice of receiver does not change the result.
                            return INSTANCE.buildStickerContent(stickerTransport, messageId);
                        }
                        // Consumer content types without a case here (all but 0, 1, 6, 7, 8 and
                        // 11) skip straight to the armadillo payload.
                        default:
                            break;
                    }
                }
            }
        }
        // Reached when consumerApp is null, has no content, has an unhandled type, or its
        // transport failed to parse. Failures in this block return null instead of falling through
        // any further.
        if (armadillo != null) {
            ArmadilloApplication$Armadillo$Payload armadilloPayload =
                    armadillo.getPayload();
            if (armadilloPayload != null) {
                ArmadilloApplication$Armadillo$Content armadilloContent =
                        armadilloPayload.getContent();
                if (armadilloContent != null) {
                    // Ordinals 2 and 7 both yield an extended content message that is handled
                    // after this chain. 9 is a note reply, 10 is a raven message, and any other
                    // ordinal returns null.
                    int contentOrdinal = armadilloContent.getContentType().ordinal();
                    ArmadilloXma$ExtendedContentMessage extendedMsg;
                    if (contentOrdinal == 2) {
                        extendedMsg = armadilloContent.getExtendedContent();
                    } else if (contentOrdinal == 7) {
                        // The XMA container may lack its message; the default instance is used
                        // then, and its presence bits are all clear.
                        extendedMsg = armadilloContent.getXmaContainer().extendedContentMessage_;
                        if (extendedMsg == null) {
                            extendedMsg = ArmadilloXma$ExtendedContentMessage.DEFAULT_INSTANCE;
                        }
                    } else if (contentOrdinal == 9) {
                        ArmadilloApplication$Armadillo$Content$NoteReplyMessage
                                noteReplyMessage =
                                armadilloContent.getNoteReplyMessage();
                        Preconditions2.checkNotNull(noteReplyMessage);
                        // Each reply type returns directly. An ordinal outside 0 to 3 throws the
                        // error from createUnreachableError instead of returning null.
                        switch (noteReplyMessage.getReplyType().ordinal()) {
                            case 0: {
                                if (textOverride != null) {
                                    return buildTextContent(messageId, textOverride);
                                }
                                // The text is read only when the reply content oneof is in case 4;
                                // otherwise the default text instance is used. textOverride, when
                                // present, wins before this.
                                Common$MessageText noteText = noteReplyMessage.noteReplyContentCase_ == 4
                                        ? (Common$MessageText) noteReplyMessage.noteReplyContent_
                                        : Common$MessageText.DEFAULT_INSTANCE;
                                String messageText = noteText.text_;
                                Preconditions2.checkNotNull(messageText);
                                return buildTextContent(messageId, messageText);
                            }
                            case 1: {
                                // Unlike the consumer branch, a failed parse here returns null at
                                // once, because there is no later payload left to try.
                                MediaTransport$StickerTransport noteReplyStickerTransport;
                                try {
                                    // Sticker bytes are taken from oneof case 5; any other case
                                    // parses the default SubProtocol's payload instead.
                                    noteReplyStickerTransport = (MediaTransport$StickerTransport)
                                            ProtoParser.parseFrom(
                                                    (noteReplyMessage.noteReplyContentCase_ == 5
                                                            ? (Common$SubProtocol) noteReplyMessage.noteReplyContent_
                                                            : Common$SubProtocol.DEFAULT_INSTANCE).payload_,
                                                    MediaTransport$StickerTransport.DEFAULT_INSTANCE);
                                } catch (Exception e) {
                                    LogReporter.logger.e("E2eeContentBuilder",
                                            "Failed to parse note reply sticker transport for messageId=" + messageId,
                                            e);
                                    return null;
                                }
                                return INSTANCE.buildStickerContent(noteReplyStickerTransport, messageId);
                            }
                            case 2: {
                                MediaTransport$VideoTransport noteReplyVideoTransport;
                                try {
                                    // Video bytes are taken from oneof case 6.
                                    noteReplyVideoTransport = (MediaTransport$VideoTransport)
                                            ProtoParser.parseFrom(
                                                    (noteReplyMessage.noteReplyContentCase_ == 6
                                                            ? (Common$SubProtocol) noteReplyMessage.noteReplyContent_
                                                            : Common$SubProtocol.DEFAULT_INSTANCE).payload_,
                                                    MediaTransport$VideoTransport.DEFAULT_INSTANCE);
                                } catch (Exception e) {
                                    LogReporter.logger.e("E2eeContentBuilder",
                                            "Failed to parse note reply video transport for messageId=" + messageId,
                                            e);
                                    return null;
                                }
                                // The note-reply video has no caption of its own, so the caption
                                // is the override or "".
                                return INSTANCE.buildVideoContent(noteReplyVideoTransport, messageId,
                                        textOverride == null ? "" : textOverride);
                            }
                            case 3: {
                                if (textOverride != null) {
                                    return buildTextContent(messageId, textOverride);
                                }
                                // Reply type 3 reads the separate noteText_ field instead of the
                                // oneof, with a default instance when it is absent.
                                Common$MessageText noteText = noteReplyMessage.noteText_;
                                if (noteText == null) {
                                    noteText = Common$MessageText.DEFAULT_INSTANCE;
                                }
                                String messageText = noteText.text_;
                                Preconditions2.checkNotNull(messageText);
                                return buildTextContent(messageId, messageText);
                            }
                            default:
                                throw CoroutineUtils.createUnreachableError();
                        }
                    } else if (contentOrdinal == 10) {
                        ArmadilloApplication$Armadillo$Content$RavenMessage
                                ravenMessage =
                                armadilloContent.getRavenMessage();
                        Preconditions2.checkNotNull(ravenMessage);
                        // Raven ordinal 0 builds an image and 1 builds a video; any other ordinal
                        // returns null further down.
                        int ravenOrdinal = ravenMessage.getRavenType().ordinal();
                        if (ravenOrdinal == 0) {
                            MediaTransport$ImageTransport ravenImageTransport;
                            try {
                                // getImage() is used without the default-instance fallback used by
                                // the consumer branches.
                                ravenImageTransport = (MediaTransport$ImageTransport)
                                        ProtoParser.parseFrom(ravenMessage.getImage().payload_,
                                                MediaTransport$ImageTransport.DEFAULT_INSTANCE);
                            } catch (Exception e) {
                                LogReporter.logger.e("E2eeContentBuilder",
                                        "Failed to parse raven image transport for messageId=" + messageId,
                                        e);
                                return null;
                            }
                            MediaTransport$ImageTransport$Integral ravenIntegral = ravenImageTransport.integral_;
                            MediaTransport$WAMediaTransport ravenWaTransport = (ravenIntegral == null
                                    ? MediaTransport$ImageTransport$Integral.DEFAULT_INSTANCE : ravenIntegral).transport_;
                            if (ravenWaTransport == null) {
                                ravenWaTransport = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(ravenWaTransport);
                            MediaTransport$ImageTransport$Ancillary ravenAncillary = ravenImageTransport.ancillary_;
                            if (ravenAncillary == null) {
                                ravenAncillary = MediaTransport$ImageTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(ravenAncillary);
                            // Raven images are written into a bare MessageRavenImageAttachment
                            // tree with setValue and getWaAncillaryForLayout, instead of through
                            // an AttachmentBuilder's field writer.
                            GraphQLTreeUpdater ravenImageAttachment = Utils.createWrapper("MessageRavenImageAttachment");
                            // Same presence-bit rules as the consumer image: bit 2 gates width and
                            // bit 1 gates height.
                            ravenImageAttachment.setValue("width",
                                    (ravenAncillary.bitField0_ & 2) == 0 ? null : ravenAncillary.width_);
                            ravenImageAttachment.setValue("height",
                                    (ravenAncillary.bitField0_ & 1) == 0 ? null : ravenAncillary.height_);
                            ravenImageAttachment.setValue("client__scan_lengths", scanLengthsString(ravenAncillary));
                            ravenImageAttachment.setValue("client__e2ee_scans_sidecar",
                                    encodeNonNull(ravenAncillary.scansSidecar_));
                            // Same tri-state rule as the consumer image: null when absent, true
                            // only for HQ_4K.
                            Boolean isHd;
                            if ((ravenAncillary.bitField0_ & 0x10) != 0) {
                                HdType hdType = HdType.forNumber(ravenAncillary.hdType_);
                                isHd = KotlinCompat.boxedEquals(hdType == null ? HdType.NONE : hdType, HdType.HQ_4K);
                            } else {
                                isHd = null;
                            }
                            // getWaAncillaryForLayout writes is_hd into the tree and returns the
                            // WA ancillary, whose mimetype_ feeds the preview mime type decision.
                            String previewMimeType = getWaAncillaryForLayout(ravenImageAttachment, ravenWaTransport,
                                    isHd, "is_hd").mimetype_;
                            // Same choice as the consumer image: the WA mime type is kept (with
                            // empty becoming null) only for scan-based images with bit 4 set;
                            // otherwise "image/jpeg" is used.
                            if (ravenAncillary.scanLengths_.size() > 0 && (ravenAncillary.bitField0_ & 4) != 0) {
                                if (previewMimeType != null && previewMimeType.length() <= 0) {
                                    previewMimeType = null;
                                }
                            } else {
                                previewMimeType = "image/jpeg";
                            }
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail ravenThumbnail =
                                    getWaAncillaryForLayout(ravenImageAttachment, ravenWaTransport, previewMimeType,
                                            "client__e2ee_preview_direct_path_mime_type").thumbnail_;
                            if (ravenThumbnail == null) {
                                ravenThumbnail = MediaTransport$WAMediaTransport$Ancillary$Thumbnail.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(ravenThumbnail);
                            // Unlike the consumer image, no presence bit is checked here. A
                            // missing downloadable thumbnail is replaced by the default instance,
                            // so the preview fields below are always written, from default values
                            // when absent.
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadableThumbnail = ravenThumbnail.downloadableThumbnail_;
                            if (downloadableThumbnail == null) {
                                downloadableThumbnail = MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(downloadableThumbnail);
                            // The nested calls write client__e2ee_direct_path first, then
                            // attachment_fbid from the WA ancillary's objectId_, then this field
                            // from its mimetype_. Each value is passed through emptyToNull.
                            ravenImageAttachment.setValue("client__e2ee_direct_path_mime_type",
                                    CoroutineUtils.emptyToNull(getWaAncillaryForLayout(ravenImageAttachment,
                                            ravenWaTransport,
                                            CoroutineUtils.emptyToNull(getWaAncillaryForLayout(ravenImageAttachment,
                                                    ravenWaTransport,
                                                    CoroutineUtils.emptyToNull(Utils.getIntegralOrDefault(ravenWaTransport).directPath_),
                                                    "client__e2ee_direct_path").objectId_),
                                            "attachment_fbid").mimetype_));
                            // Inside out: getWaIntegralWithMediaKey writes client__e2ee_media_key
                            // and returns the WA integral, getWaIntegralWithFileSha256 writes
                            // client__e2ee_file_sha256 from it, and this call writes
                            // client__e2ee_file_enc_sha256 from the same integral.
                            ravenImageAttachment.setValue("client__e2ee_file_enc_sha256",
                                    encodeNonNull(getWaIntegralWithFileSha256(ravenImageAttachment,
                                            getWaIntegralWithMediaKey(ravenImageAttachment,
                                                    Utils.getIntegralOrDefault(ravenWaTransport), ravenWaTransport),
                                            ravenWaTransport).fileEncSha256_));
                            MediaTransport$WAMediaTransport$Integral waIntegral = ravenWaTransport.integral_;
                            if (waIntegral == null) {
                                waIntegral = MediaTransport$WAMediaTransport$Integral.DEFAULT_INSTANCE;
                            }
                            // The timestamp is written only when presence bit 0x10 is set on the
                            // WA integral.
                            ravenImageAttachment.setValue("client__e2ee_media_key_timestamp",
                                    KotlinCompat.isNonZero(waIntegral.bitField0_ & 0x10) ? waIntegral.mediaKeyTimestamp_ : null);
                            MediaTransport$WAMediaTransport$Ancillary waAncillary = ravenWaTransport.ancillary_;
                            if (waAncillary == null) {
                                waAncillary = MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            ravenImageAttachment.setValue("client__file_length",
                                    (waAncillary.bitField0_ & 1) == 0 ? null : waAncillary.fileLength_);
                            // Preview path and object id are passed through emptyToNull; the
                            // hashes go through encodeNonNull, so empty values are written as
                            // null.
                            ravenImageAttachment.setValue("client__e2ee_preview_direct_path",
                                    CoroutineUtils.emptyToNull(downloadableThumbnail.directPath_));
                            ravenImageAttachment.setValue("preview_width", ravenThumbnail.getWidth());
                            ravenImageAttachment.setValue("preview_height", ravenThumbnail.getHeight());
                            ravenImageAttachment.setValue("client__preview_object_id",
                                    CoroutineUtils.emptyToNull(downloadableThumbnail.objectId_));
                            ravenImageAttachment.setValue("client__e2ee_preview_media_key",
                                    encodeNonNull(downloadableThumbnail.mediaKey_));
                            ravenImageAttachment.setValue("client__e2ee_preview_file_sha256",
                                    encodeNonNull(downloadableThumbnail.fileSha256_));
                            ravenImageAttachment.setValue("client__e2ee_preview_file_enc_sha256",
                                    encodeNonNull(downloadableThumbnail.fileEncSha256_));
                            ravenImageAttachment.setValue("client__e2ee_preview_media_key_timestamp",
                                    (downloadableThumbnail.bitField0_ & 0x10) != 0
                                            ? downloadableThumbnail.mediaKeyTimestamp_ : null);
                            // The attachment tree is nested under attachment in an
                            // FBMessageRavenImageContent tree. view_mode holds the enum's wire
                            // number, or null when getViewMode() returns null.
                            MessageContentBuilder ravenResult = ReplyPayload.createContentBuilder(messageId);
                            GraphQLTreeUpdater ravenContent = Utils.createWrapper("FBMessageRavenImageContent");
                            ViewMode viewMode = ravenMessage.getViewMode();
                            ravenContent.setValue("view_mode",
                                    viewMode != null ? Integer.valueOf(viewMode.getNumber()) : null);
                            ravenContent.setTree(ravenImageAttachment, "attachment");
                            GraphQlFieldWriter resultFields = ravenResult.fields;
                            // mergeAndConfirm is given the result's field writer and the raven
                            // content, and whatever it returns is stored under the
                            // __is_FBMessageRavenImageContent key.
                            resultFields.setValue("__is_FBMessageRavenImageContent",
                                    GraphQlFieldWriter.mergeAndConfirm(resultFields, ravenContent));
                            return MessageAttachmentHolder.toContentResult(ravenResult);
                        }
                        // Raven video uses the same tree-based layout as raven image, with the
                        // video ancillary's own presence bits.
                        if (ravenOrdinal == 1) {
                            MediaTransport$VideoTransport ravenVideoTransport;
                            try {
                                ravenVideoTransport = (MediaTransport$VideoTransport)
                                        ProtoParser.parseFrom(ravenMessage.getVideo().payload_,
                                                MediaTransport$VideoTransport.DEFAULT_INSTANCE);
                            } catch (Exception e) {
                                LogReporter.logger.e("E2eeContentBuilder",
                                        "Failed to parse raven video transport for messageId=" + messageId,
                                        e);
                                return null;
                            }
                            MediaTransport$VideoTransport$Integral ravenIntegral = ravenVideoTransport.integral_;
                            MediaTransport$WAMediaTransport ravenWaTransport = (ravenIntegral == null
                                    ? MediaTransport$VideoTransport$Integral.DEFAULT_INSTANCE : ravenIntegral).transport_;
                            if (ravenWaTransport == null) {
                                ravenWaTransport = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(ravenWaTransport);
                            MediaTransport$VideoTransport$Ancillary ravenAncillary = ravenVideoTransport.ancillary_;
                            if (ravenAncillary == null) {
                                ravenAncillary = MediaTransport$VideoTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(ravenAncillary);
                            GraphQLTreeUpdater ravenVideoAttachment = Utils.createWrapper("MessageRavenVideoAttachment");
                            // Video ancillary presence bits: 0x10 gates width, 8 height, 0x100
                            // is_hd and 1 duration. Duration is seconds times 1000 in int
                            // arithmetic.
                            ravenVideoAttachment.setValue("width",
                                    (ravenAncillary.bitField0_ & 0x10) == 0 ? null : ravenAncillary.width_);
                            ravenVideoAttachment.setValue("height",
                                    (ravenAncillary.bitField0_ & 8) == 0 ? null : ravenAncillary.height_);
                            ravenVideoAttachment.setValue("is_hd",
                                    (ravenAncillary.bitField0_ & 0x100) == 0 ? null : ravenAncillary.isHd_);
                            ravenVideoAttachment.setValue("client__playable_duration_ms",
                                    (ravenAncillary.bitField0_ & 1) != 0 ? Integer.valueOf(ravenAncillary.seconds_ * 1000) : null);
                            // Writes the sidecar and reads the WA ancillary's mimetype_, which
                            // only decides the preview mime type on the next call.
                            String mimeType = getWaAncillaryForLayout(ravenVideoAttachment, ravenWaTransport,
                                    encodeNonNull(ravenAncillary.sidecar_), "client__e2ee_sidecar").mimetype_;
                            // The preview mime type keeps the WA type only when it starts with
                            // "image/". Example: "image/png" stays, while "video/mp4" or null
                            // becomes "image/jpeg".
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail ravenThumbnail =
                                    getWaAncillaryForLayout(ravenVideoAttachment, ravenWaTransport,
                                            mimeType == null || !mimeType.startsWith("image/") ? "image/jpeg" : mimeType,
                                            "client__e2ee_preview_direct_path_mime_type").thumbnail_;
                            if (ravenThumbnail == null) {
                                ravenThumbnail = MediaTransport$WAMediaTransport$Ancillary$Thumbnail.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(ravenThumbnail);
                            // As with raven images, a missing downloadable thumbnail is replaced
                            // by the default instance, so the preview fields are always written.
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadableThumbnail = ravenThumbnail.downloadableThumbnail_;
                            if (downloadableThumbnail == null) {
                                downloadableThumbnail = MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(downloadableThumbnail);
                            // Same inside-out order as the other branches: direct path, then
                            // attachment_fbid, then the direct-path mime type.
                            ravenVideoAttachment.setValue("client__e2ee_direct_path_mime_type",
                                    CoroutineUtils.emptyToNull(getWaAncillaryForLayout(ravenVideoAttachment,
                                            ravenWaTransport,
                                            CoroutineUtils.emptyToNull(getWaAncillaryForLayout(ravenVideoAttachment,
                                                    ravenWaTransport,
                                                    CoroutineUtils.emptyToNull(Utils.getIntegralOrDefault(ravenWaTransport).directPath_),
                                                    "client__e2ee_direct_path").objectId_),
                                            "attachment_fbid").mimetype_));
                            // Same inside-out order: media key, then file SHA-256, then the
                            // encrypted file SHA-256.
                            ravenVideoAttachment.setValue("client__e2ee_file_enc_sha256",
                                    encodeNonNull(getWaIntegralWithFileSha256(ravenVideoAttachment,
                                            getWaIntegralWithMediaKey(ravenVideoAttachment,
                                                    Utils.getIntegralOrDefault(ravenWaTransport), ravenWaTransport),
                                            ravenWaTransport).fileEncSha256_));
                            MediaTransport$WAMediaTransport$Integral waIntegral = ravenWaTransport.integral_;
                            if (waIntegral == null) {
                                waIntegral = MediaTransport$WAMediaTransport$Integral.DEFAULT_INSTANCE;
                            }
                            ravenVideoAttachment.setValue("client__e2ee_media_key_timestamp",
                                    KotlinCompat.isNonZero(waIntegral.bitField0_ & 0x10) ? waIntegral.mediaKeyTimestamp_ : null);
                            MediaTransport$WAMediaTransport$Ancillary waAncillary = ravenWaTransport.ancillary_;
                            if (waAncillary == null) {
                                waAncillary = MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            ravenVideoAttachment.setValue("client__file_length",
                                    (waAncillary.bitField0_ & 1) == 0 ? null : waAncillary.fileLength_);
                            ravenVideoAttachment.setValue("client__e2ee_preview_direct_path",
                                    CoroutineUtils.emptyToNull(downloadableThumbnail.directPath_));
                            ravenVideoAttachment.setValue("preview_width", ravenThumbnail.getWidth());
                            ravenVideoAttachment.setValue("preview_height", ravenThumbnail.getHeight());
                            ravenVideoAttachment.setValue("client__preview_object_id",
                                    CoroutineUtils.emptyToNull(downloadableThumbnail.objectId_));
                            ravenVideoAttachment.setValue("client__e2ee_preview_media_key",
                                    encodeNonNull(downloadableThumbnail.mediaKey_));
                            ravenVideoAttachment.setValue("client__e2ee_preview_file_sha256",
                                    encodeNonNull(downloadableThumbnail.fileSha256_));
                            ravenVideoAttachment.setValue("client__e2ee_preview_file_enc_sha256",
                                    encodeNonNull(downloadableThumbnail.fileEncSha256_));
                            ravenVideoAttachment.setValue("client__e2ee_preview_media_key_timestamp",
                                    (downloadableThumbnail.bitField0_ & 0x10) != 0
                                            ? downloadableThumbnail.mediaKeyTimestamp_ : null);
                            MessageContentBuilder ravenResult = ReplyPayload.createContentBuilder(messageId);
                            GraphQLTreeUpdater ravenContent = Utils.createWrapper("FBMessageRavenVideoContent");
                            // view_mode holds the enum's wire number, or null when getViewMode()
                            // returns null.
                            ViewMode viewMode = ravenMessage.getViewMode();
                            ravenContent.setValue("view_mode",
                                    viewMode != null ? Integer.valueOf(viewMode.getNumber()) : null);
                            ravenContent.setTree(ravenVideoAttachment, "attachment");
                            GraphQlFieldWriter resultFields = ravenResult.fields;
                            // Unlike the raven image path, the content tree is merged into the
                            // result first, and only then is the __is_FBMessageRavenVideoContent
                            // flag set to true.
                            resultFields.mergeFrom(ravenContent);
                            resultFields.setValue("__is_FBMessageRavenVideoContent", true);
                            return MessageAttachmentHolder.toContentResult(ravenResult);
                        }
                        // A raven message that is neither image nor video yields no content.
                        return null;
                    } else {
                        // Armadillo content types other than 2, 7, 9 and 10 yield no content.
                        return null;
                    }
                    // Only ordinals 2 and 7 reach this point; the other handled ordinals returned
                    // earlier.
                    Preconditions2.checkNotNull(extendedMsg);
                    GraphQLTreeUpdater previewImageView = null;
                    GraphQLTreeUpdater headerIconView = null;

                    // Validate the XMA before rendering; invalid ones are dropped and reported.
                    String dropReason = null;
                    // Validation runs only when the config flag is on. With the flag off,
                    // dropReason stays null and every XMA is rendered.
                    if (MobileConfigProvider.getInstance().getBoolean(ParamKeySeven.key)) {
                        // Each check leaves this labelled block early. A set dropReason means the
                        // message is dropped; a break with dropReason still null means the XMA
                        // passed.
                        validation:
                        {
                            // An XMA without the target type presence bit (2) is dropped before
                            // any other check.
                            if ((extendedMsg.bitField0_ & 2) == 0) {
                                dropReason = "no_target_type";
                                break validation;
                            }
                            XmaTargetType targetType = extendedMsg.getTargetType();
                            String contentRef = extendedMsg.getContentRef();
                            // A content ref is allowed only for target types in
                            // allowedContentRefTypes, whatever its contents.
                            if (contentRef != null && !XmaValidation.allowedContentRefTypes.contains(targetType)) {
                                dropReason = "content_ref_not_allowed";
                                break validation;
                            }
                            // A CONTENT_REF target requires a content ref. The ref is checked in
                            // order: parseRef error, JSON parsing, __typename, then the optional
                            // target_url.
                            if (targetType == XmaTargetType.CONTENT_REF) {
                                if (contentRef == null) {
                                    dropReason = "content_ref_null";
                                    break validation;
                                }
                                // parseRef returns an error word or null; a non-null word is
                                // prefixed to form the reason. Example: "x" becomes
                                // "content_ref_x".
                                String refError = XmaValidation.parseRef(contentRef);
                                if (refError != null) {
                                    dropReason = "content_ref_" + refError;
                                    break validation;
                                }
                                // A StackOverflowError raised while the ref is parsed or read is
                                // turned into the content_ref_too_deep drop reason instead of
                                // ending the call.
                                try {
                                    JSONObject contentRefParsed;
                                    try {
                                        contentRefParsed = CoroutineUtils.parseJsonObject(contentRef);
                                    } catch (JSONException e) {
                                        dropReason = "content_ref_parsing";
                                        break validation;
                                    }
                                    Object targetUrl = contentRefParsed.opt("target_url");
                                    // The parsed object must declare the exact __typename shown. A
                                    // missing key makes optString return "", which fails the
                                    // comparison.
                                    if (!"XMSGMsgrXmaContentRefDataclass".equals(contentRefParsed.optString("__typename"))) {
                                        dropReason = "content_ref_not_dataclass";
                                        break validation;
                                    }
                                    // target_url is optional: a missing key or JSON null skips the
                                    // URL checks. Any present value must be a string.
                                    if (targetUrl != null && !targetUrl.equals(JSONObject.NULL)) {
                                        if (!(targetUrl instanceof String)) {
                                            dropReason = "content_ref_target_url_not_a_string";
                                            break validation;
                                        }
                                        // The URL passes only when content_type is in
                                        // allowedContentTypes and the URL starts with one of
                                        // allowedUrlPrefixes. Example: an allowed content type
                                        // with an empty prefix list still fails.
                                        boolean urlAllowed = false;
                                        if (XmaValidation.allowedContentTypes.contains(contentRefParsed.optString("content_type"))) {
                                            List prefixes = XmaValidation.allowedUrlPrefixes;
                                            if (!prefixes.isEmpty()) {
                                                Iterator prefixIterator = prefixes.iterator();
                                                while (prefixIterator.hasNext()) {
                                                    String prefix = KotlinCompat.nextElement(prefixIterator);
                                                    Preconditions2.ensureNotNull(prefix);
                                                    if (((String) targetUrl).startsWith(prefix)) {
                                                        urlAllowed = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (!urlAllowed) {
                                            dropReason = "content_ref_target_url_not_allowed";
                                            break validation;
                                        }
                                    }
                                } catch (StackOverflowError e) {
                                    dropReason = "content_ref_too_deep";
                                    break validation;
                                }
                            }
                            // A null dataclass ends validation with no drop reason, so the XMA is
                            // accepted on the checks above alone.
                            String dataclass = extendedMsg.getDataclass();
                            if (dataclass == null) {
                                break validation;
                            }
                            // A dataclass on a target type outside allowedDataclassTypes is
                            // dropped, even when it is blank.
                            if (!XmaValidation.allowedDataclassTypes.contains(targetType)) {
                                dropReason = "xma_dataclass_not_allowed";
                                break validation;
                            }
                            // A blank dataclass is accepted without being parsed.
                            if (StringChecks.isBlank(dataclass)) {
                                break validation;
                            }
                            // Same pattern as the content ref: a parseRef error word is prefixed
                            // with "dataclass_".
                            String dataclassError = XmaValidation.parseRef(dataclass);
                            if (dataclassError != null) {
                                dropReason = "dataclass_" + dataclassError;
                                break validation;
                            }
                            try {
                                JSONObject dataclassParsed;
                                try {
                                    dataclassParsed = CoroutineUtils.parseJsonObject(dataclass);
                                } catch (JSONException e) {
                                    dropReason = "dataclass_parsing";
                                    break validation;
                                }
                                // When the dataclass names a target_type that maps to a different
                                // enum value than the message's own, it is dropped. Otherwise
                                // validateDataclass supplies the reason, and null means the XMA
                                // passed.
                                Object expectedTargetType =
                                        XmaValidation.targetTypeMap.get(dataclassParsed.optString("target_type"));
                                if (expectedTargetType != null && expectedTargetType != targetType) {
                                    dropReason = "dataclass_content_type_validation";
                                } else {
                                    dropReason = XmaValidation.validateDataclass(dataclassParsed);
                                }
                            } catch (StackOverflowError e) {
                                dropReason = "dataclass_too_deep";
                            }
                        }
                    }
                    // A dropped XMA is logged with its reason, reported as an
                    // e2ee_xma_validation_drop event carrying the reason and the target type name,
                    // and produces null content.
                    if (dropReason != null) {
                        LogReporter.logger.w(
                                "E2eeContentBuilder",
                                "Dropping invalid XMA for messageId="
                                        + messageId
                                        + ": "
                                        + dropReason);
                        ErrorReport2 validationReport =
                                LogReporter.createEvent(
                                        "e2ee_xma_validation_drop",
                                        "E2eeContentBuilder",
                                        "e2ee_xma_validation_drop");
                        validationReport.addParam("reason", dropReason);
                        validationReport.addParam(
                                "target_type",
                                extendedMsg.getTargetType().name());
                        validationReport.report();
                        return null;
                    }

                    // The standard layout tree gathers CTA buttons, texts, images and ids, and is
                    // later wrapped into the MessageXMALayout stored on the XMA content.
                    GraphQLTreeUpdater xmaLayout =
                            Utils.createWrapper("MessageStandardXMALayout");
                    List ctaList = extendedMsg.ctas_;
                    Preconditions2.checkNotNull(ctaList);
                    ArrayList ctaButtons = ListCopier2.copyList(ctaList);
                    // Each CTA becomes a MessageXMACTAButton. Each field is written only when its
                    // presence bit is set: title 2, action URL 4, native URL 8, CTA type 0x10,
                    // content blob 0x20.
                    for (ArmadilloXma$ExtendedContentMessage$CTA cta : (List<ArmadilloXma$ExtendedContentMessage$CTA>) ctaList) {
                        Preconditions2.requireNotNull(cta);
                        GraphQLTreeUpdater ctaTree =
                                Utils.createWrapper("MessageXMACTAButton");
                        AttachmentBuilder ctaButton = new CtaButtonBuilder(ctaTree);
                        GraphQlFieldWriter ctaFields = ctaButton.fields;
                        ctaFields.setValueWithNames((cta.bitField0_ & 2) != 0 ? cta.title_ : null,
                                "title", "title");
                        ctaFields.setValueWithNames((cta.bitField0_ & 0x10) != 0 ? cta.ctaType_ : null,
                                "cta_type", "cta_type");
                        ctaFields.setValueWithNames((cta.bitField0_ & 4) != 0 ? cta.actionUrl_ : null,
                                "action_url", "action_url");
                        ctaFields.setValueWithNames((cta.bitField0_ & 8) != 0 ? cta.nativeUrl_ : null,
                                "native_url", "native_url");
                        ctaFields.setValueWithNames((cta.bitField0_ & 0x20) != 0 ? cta.actionContentBlob_ : null,
                                "action_content_blob", "action_content_blob");
                        ctaButtons.add(ctaButton);
                    }
                    // The cta_buttons list is filled by draining ctaButtons' iterator into
                    // ctaModels through IteratorHelpers.addNext.
                    ArrayList ctaModels = ListCopier2.copyList(ctaButtons);
                    Iterator ctaIterator = ctaButtons.iterator();
                    while (ctaIterator.hasNext()) {
                        IteratorHelpers.addNext(ctaModels, ctaIterator);
                    }
                    xmaLayout.setTreeListTransitionalToken("cta_buttons", ctaModels);
                    // preview_extra_urls_info is always filled from an empty list, so this builder
                    // never supplies extra preview URLs.
                    EmptyList previewExtraUrls = EmptyList.INSTANCE;
                    ArrayList previewExtraUrlModels = ListCopier2.copyList(previewExtraUrls);
                    Iterator previewExtraUrlIterator = previewExtraUrls.iterator();
                    while (previewExtraUrlIterator.hasNext()) {
                        IteratorHelpers.addNext(previewExtraUrlModels, previewExtraUrlIterator);
                    }
                    xmaLayout.setTreeListTransitionalToken("preview_extra_urls_info", previewExtraUrlModels);
                    // collapsibleId is only ever written here, so it has no effect on non-XMA
                    // content.
                    xmaLayout.setValue("collapsible_id", collapsibleId);
                    // Texts and ids are gated by their presence bits: title 0x40, subtitle 0x80,
                    // header title 0x1000, target id 8. Absent values are written as null.
                    xmaLayout.setValue(
                            "title_text",
                            (extendedMsg.bitField0_ & 0x40) != 0
                                    ? extendedMsg.titleText_
                                    : null);
                    xmaLayout.setValue(
                            "subtitle_text",
                            (extendedMsg.bitField0_ & 0x80) != 0
                                    ? extendedMsg.subtitleText_
                                    : null);
                    xmaLayout.setValue(
                            "header_title_text",
                            (extendedMsg.bitField0_ & 0x1000) != 0
                                    ? extendedMsg.headerTitle_
                                    : null);
                    // The line limits come from getter calls, not presence-bit checks, so whatever
                    // the getters return is always written.
                    xmaLayout.setValue(
                            "max_title_num_of_lines",
                            extendedMsg.getMaxTitleLines());
                    xmaLayout.setValue(
                            "max_subtitle_num_of_lines",
                            extendedMsg.getMaxSubtitleLines());
                    xmaLayout.setValue(
                            "target_id",
                            (extendedMsg.bitField0_ & 8) != 0
                                    ? extendedMsg.targetId_
                                    : null);

                    // Story replies carry the reply text inside the associated consumer message.
                    String storyReplyText;
                    // Reply text is extracted only for target types in StoryReplyTypes.ALLOWED;
                    // all other XMAs write a null eyebrow_text.
                    if (StoryReplyTypes.ALLOWED.contains(extendedMsg.getTargetType())) {
                        Common$SubProtocol associatedMessage;
                        // The associated message is read only when presence bit 1 is set.
                        if ((extendedMsg.bitField0_ & 1) != 0) {
                            associatedMessage = extendedMsg.associatedMessage_;
                            if (associatedMessage == null) {
                                associatedMessage = Common$SubProtocol.DEFAULT_INSTANCE;
                            }
                        } else {
                            associatedMessage = null;
                        }
                        storyReplyText = null;
                        // Only version 2 associated messages are decoded. The payload is parsed as
                        // a MessageApplication, its sub-protocol must be a consumer message, and
                        // the inner consumer content must be MESSAGE_TEXT; any other shape leaves
                        // the text null.
                        if (associatedMessage != null && associatedMessage.version_ == 2) {
                            try {
                                byte[] payloadBytes = associatedMessage.payload_.toByteArray();
                                MsgApplication$MessageApplication$Payload appPayload =
                                        ((MsgApplication$MessageApplication) ProtoParser.parseFromBytes(
                                                MsgApplication$MessageApplication.DEFAULT_INSTANCE,
                                                payloadBytes)).payload_;
                                MsgApplication$MessageApplication$SubProtocolPayload
                                        subProtocolPayload = (appPayload == null
                                        ? MsgApplication$MessageApplication$Payload.DEFAULT_INSTANCE
                                        : appPayload).getSubProtocolPayload();
                                Preconditions2.checkNotNull(subProtocolPayload);
                                if (subProtocolPayload.getSubProtocolType() == SubProtocolType.CONSUMER_MESSAGE) {
                                    ConsumerApplicationOuterClass$ConsumerApplication$Payload
                                            consumerPayload =
                                            ((ConsumerApplicationOuterClass$ConsumerApplication)
                                                    ProtoParser.parseFrom(
                                                            subProtocolPayload.getConsumerSubProtocol().payload_,
                                                            ConsumerApplicationOuterClass$ConsumerApplication
                                                                    .DEFAULT_INSTANCE)).getPayload();
                                    if (consumerPayload != null
                                            && consumerPayload.payloadCase_ == 1) {
                                        ConsumerApplicationOuterClass$ConsumerApplication$Content
                                                consumerContent =
                                                consumerPayload.getContent();
                                        if (consumerContent != null &&
                                                consumerContent.getContentType() ==
                                                        ConsumerContentType.MESSAGE_TEXT) {
                                            Common$MessageText textMsg =
                                                    consumerContent.getText();
                                            if (textMsg != null) {
                                                storyReplyText = textMsg.text_;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                ErrorReport2 errorReport =
                                        LogReporter.createEvent(
                                                "reply_text_parse_failure",
                                                "E2eeStoryReply",
                                                "reply_text_parse_failure");
                                errorReport.addException(e);
                                errorReport.report();
                                storyReplyText = null;
                            }
                        }
                    } else {
                        storyReplyText = null;
                    }
                    xmaLayout.setValue("eyebrow_text", storyReplyText);

                    ProtobufList previews = extendedMsg.previews_;
                    Preconditions2.checkNotNull(previews);
                    // Only the first preview is read; any further previews are ignored. An empty
                    // list makes previewSubProtocol null, and the preview_image tree is then set
                    // to null.
                    Common$SubProtocol previewSubProtocol =
                            (Common$SubProtocol) ListUtils.getFirstElement(previews);
                    if (previewSubProtocol != null) {
                        ByteString transportData = previewSubProtocol.payload_;
                        Preconditions2.checkNotNull(transportData);
                        // parseImageTransport returns null for empty bytes or on a parse failure,
                        // in which case previewImageView stays null.
                        MediaTransport$ImageTransport previewTransport =
                                parseImageTransport(transportData, messageId, "preview");
                        if (previewTransport != null) {
                            MediaTransport$ImageTransport$Integral previewIntegral = previewTransport.integral_;
                            MediaTransport$WAMediaTransport previewWaTransport = (previewIntegral == null
                                    ? MediaTransport$ImageTransport$Integral.DEFAULT_INSTANCE : previewIntegral).transport_;
                            if (previewWaTransport == null) {
                                previewWaTransport = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                            }
                            // ImageViewFactory.newPreviewImageView is given the WA transport to
                            // create the view; the direct path is then written with emptyToNull.
                            previewImageView = ImageViewFactory.newPreviewImageView(previewWaTransport);
                            previewImageView.setValue("client__e2ee_direct_path",
                                    CoroutineUtils.emptyToNull(Utils.getIntegralOrDefault(previewWaTransport).directPath_));
                            MediaTransport$ImageTransport$Ancillary ancillary = previewTransport.ancillary_;
                            if (ancillary == null) {
                                ancillary = MediaTransport$ImageTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            // Unlike the attachment images, width is written directly, while
                            // height is written through the nested call below.
                            previewImageView.setValue("width",
                                    (ancillary.bitField0_ & 2) == 0 ? null : ancillary.width_);
                            // Inside out: height is written (presence bit 1), then
                            // client__object_id from the WA ancillary's objectId_, then
                            // client__mime_type from its mimetype_, each passed through
                            // emptyToNull where it is nested.
                            previewImageView.setValue("client__mime_type",
                                    CoroutineUtils.emptyToNull(getWaAncillaryForLayout(previewImageView,
                                            previewWaTransport,
                                            CoroutineUtils.emptyToNull(getWaAncillaryForLayout(previewImageView,
                                                    previewWaTransport,
                                                    (ancillary.bitField0_ & 1) == 0 ? null : ancillary.height_,
                                                    "height").objectId_),
                                            "client__object_id").mimetype_));
                            // Writes the media key, then the file SHA-256, then the encrypted file
                            // SHA-256, all from the preview's WA integral.
                            previewImageView.setValue("client__e2ee_file_enc_sha256",
                                    encodeNonNull(getWaIntegralWithFileSha256(previewImageView,
                                            getWaIntegralWithMediaKey(previewImageView,
                                                    Utils.getIntegralOrDefault(previewWaTransport), previewWaTransport),
                                            previewWaTransport).fileEncSha256_));
                            MediaTransport$WAMediaTransport$Integral waIntegral = previewWaTransport.integral_;
                            if (waIntegral == null) {
                                waIntegral = MediaTransport$WAMediaTransport$Integral.DEFAULT_INSTANCE;
                            }
                            previewImageView.setValue("client__e2ee_media_key_timestamp",
                                    (waIntegral.bitField0_ & 0x10) != 0 ? waIntegral.mediaKeyTimestamp_ : null);
                            Preconditions2.checkNotNull(ancillary);
                            // The scan lengths and sidecar come from the image ancillary, and are
                            // null when empty.
                            previewImageView.setValue(
                                    "client__scan_lengths",
                                    scanLengthsString(ancillary));
                            previewImageView.setValue(
                                    "client__e2ee_scans_sidecar",
                                    encodeNonNull(ancillary.scansSidecar_));
                        }
                    }
                    // A null previewImageView is passed as well, when there was no preview or it
                    // failed to parse.
                    xmaLayout.setTree(previewImageView, "preview_image");
                    int xmaBits = extendedMsg.bitField0_;
                    Common$SubProtocol headerImage;
                    // The header image is read only when presence bit 0x800 is set.
                    if ((xmaBits & 0x800) != 0) {
                        headerImage = extendedMsg.headerImage_;
                        if (headerImage == null) {
                            headerImage = Common$SubProtocol.DEFAULT_INSTANCE;
                        }
                    } else {
                        headerImage = null;
                    }
                    // Without a header image the favicon is used for the header icon.
                    if (headerImage == null && (xmaBits & 0x400) != 0) {
                        headerImage = extendedMsg.favicon_;
                        if (headerImage == null) {
                            headerImage = Common$SubProtocol.DEFAULT_INSTANCE;
                        }
                    }
                    if (headerImage != null) {
                        ByteString transportData =
                                headerImage.payload_;
                        Preconditions2.checkNotNull(transportData);
                        // The header transport goes through the same parse-or-null helper,
                        // labelled "header image" in its log message.
                        MediaTransport$ImageTransport headerTransport =
                                parseImageTransport(transportData, messageId, "header image");
                        if (headerTransport != null) {
                            MediaTransport$ImageTransport$Integral headerIntegral = headerTransport.integral_;
                            MediaTransport$WAMediaTransport headerWaTransport = (headerIntegral == null
                                    ? MediaTransport$ImageTransport$Integral.DEFAULT_INSTANCE : headerIntegral).transport_;
                            if (headerWaTransport == null) {
                                headerWaTransport = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
                            }
                            // The header icon gets the same fields as the preview image: direct
                            // path, width, height, object id, mime type, keys, timestamp, scan
                            // lengths and sidecar.
                            headerIconView = ImageViewFactory.newHeaderIconView(headerWaTransport);
                            headerIconView.setValue("client__e2ee_direct_path",
                                    CoroutineUtils.emptyToNull(Utils.getIntegralOrDefault(headerWaTransport).directPath_));
                            MediaTransport$ImageTransport$Ancillary ancillary = headerTransport.ancillary_;
                            if (ancillary == null) {
                                ancillary = MediaTransport$ImageTransport$Ancillary.DEFAULT_INSTANCE;
                            }
                            headerIconView.setValue("width",
                                    (ancillary.bitField0_ & 2) == 0 ? null : ancillary.width_);
                            headerIconView.setValue("client__mime_type",
                                    CoroutineUtils.emptyToNull(getWaAncillaryForLayout(headerIconView,
                                            headerWaTransport,
                                            CoroutineUtils.emptyToNull(getWaAncillaryForLayout(headerIconView,
                                                    headerWaTransport,
                                                    (ancillary.bitField0_ & 1) == 0 ? null : ancillary.height_,
                                                    "height").objectId_),
                                            "client__object_id").mimetype_));
                            headerIconView.setValue("client__e2ee_file_enc_sha256",
                                    encodeNonNull(getWaIntegralWithFileSha256(headerIconView,
                                            getWaIntegralWithMediaKey(headerIconView,
                                                    Utils.getIntegralOrDefault(headerWaTransport), headerWaTransport),
                                            headerWaTransport).fileEncSha256_));
                            MediaTransport$WAMediaTransport$Integral waIntegral = headerWaTransport.integral_;
                            if (waIntegral == null) {
                                waIntegral = MediaTransport$WAMediaTransport$Integral.DEFAULT_INSTANCE;
                            }
                            headerIconView.setValue("client__e2ee_media_key_timestamp",
                                    (waIntegral.bitField0_ & 0x10) != 0 ? waIntegral.mediaKeyTimestamp_ : null);
                            Preconditions2.checkNotNull(ancillary);
                            headerIconView.setValue(
                                    "client__scan_lengths",
                                    scanLengthsString(ancillary));
                            headerIconView.setValue(
                                    "client__e2ee_scans_sidecar",
                                    encodeNonNull(ancillary.scansSidecar_));
                        }
                    }
                    // A null headerIconView is passed as well, when there was no header image or
                    // favicon or it failed to parse.
                    xmaLayout.setTree(headerIconView, "header_icon");
                    MessageContentBuilder resultContent =
                            ReplyPayload.createContentBuilder(messageId);
                    XmaContentBuilder xmaContent = XmaContentBuilder.create();
                    // The XMA body text is written only when presence bit 0x20000 is set.
                    xmaContent.setXmaTextBody(
                            (extendedMsg.bitField0_ & 0x20000) != 0
                                    ? extendedMsg.messageText_
                                    : null);
                    // Map the XMA target type to the client content type code.
                    XmaTargetType contentTargetType = extendedMsg.getTargetType();
                    Integer xmaContentType;
                    // Maps the target type ordinal to the client content type code. Example:
                    // ordinal 13 gives 1002 and ordinal 80 gives 4000. Ordinals without a case,
                    // such as 0, 32, 36 or 37, give 0.
                    switch (contentTargetType.ordinal()) {
                        case 1:  xmaContentType = 1004;   break;
                        case 2:  xmaContentType = 1000;   break;
                        case 3:  xmaContentType = 1001;   break;
                        case 4:  xmaContentType = 1006;   break;
                        case 5:  xmaContentType = 1003;   break;
                        case 6:  xmaContentType = 1007;   break;
                        case 7:  xmaContentType = 1005;   break;
                        case 8:  xmaContentType = 1009;   break;
                        case 9:  xmaContentType = 1010;   break;
                        case 10: xmaContentType = 1011;   break;
                        case 11: xmaContentType = 1012;   break;
                        case 12: xmaContentType = 1013;   break;
                        case 13: xmaContentType = 1002;   break;
                        case 14: xmaContentType = 1008;   break;
                        case 15: xmaContentType = 1014;   break;
                        case 16: xmaContentType = 1015;   break;
                        case 17: xmaContentType = 1016;   break;
                        case 18: xmaContentType = 1017;   break;
                        case 19: xmaContentType = 1018;   break;
                        case 20: xmaContentType = 2000;   break;
                        case 21: xmaContentType = 2001;   break;
                        case 22: xmaContentType = 2002;   break;
                        case 23: xmaContentType = 2003;   break;
                        case 24: xmaContentType = 2004;   break;
                        case 25: xmaContentType = 2005;   break;
                        case 26: xmaContentType = 2006;   break;
                        case 27: xmaContentType = 2007;   break;
                        case 28: xmaContentType = 2008;   break;
                        case 29: xmaContentType = 2009;   break;
                        case 30: xmaContentType = 2010;   break;
                        case 31: xmaContentType = 2013;   break;
                        case 33: xmaContentType = 2015;   break;
                        case 34: xmaContentType = 2016;   break;
                        case 35: xmaContentType = 3075;   break;
                        case 38: xmaContentType = 2023;   break;
                        case 39: xmaContentType = 3000;   break;
                        case 40: xmaContentType = 3001;   break;
                        case 41: xmaContentType = 3002;   break;
                        case 42: xmaContentType = 3003;   break;
                        case 43: xmaContentType = 3004;   break;
                        case 44: xmaContentType = 3005;   break;
                        case 45: xmaContentType = 3006;   break;
                        case 46: xmaContentType = 3007;   break;
                        case 49: xmaContentType = 3010;   break;
                        case 53: xmaContentType = 3014;   break;
                        case 54: xmaContentType = 3015;   break;
                        case 58: xmaContentType = 3021;   break;
                        case 59: xmaContentType = 3022;   break;
                        case 60: xmaContentType = 3023;   break;
                        case 61: xmaContentType = 3027;   break;
                        case 62: xmaContentType = 3028;   break;
                        case 63: xmaContentType = 3043;   break;
                        case 64: xmaContentType = 3044;   break;
                        case 65: xmaContentType = 3040;   break;
                        case 66: xmaContentType = 3046;   break;
                        case 67: xmaContentType = 3048;   break;
                        case 68: xmaContentType = 3049;   break;
                        case 69: xmaContentType = 3050;   break;
                        case 80: xmaContentType = 4000;   break;
                        case 81: xmaContentType = 4001;   break;
                        case 82: xmaContentType = 4002;   break;
                        case 83: xmaContentType = 4003;   break;
                        case 84: xmaContentType = 4004;   break;
                        case 85: xmaContentType = 4005;   break;
                        case 86: xmaContentType = 4006;   break;
                        case 87: xmaContentType = 4007;   break;
                        case 88: xmaContentType = 4008;   break;
                        case 89: xmaContentType = 4009;   break;
                        default: xmaContentType = 0;      break;
                    }
                    GraphQlFieldWriter xmaFields = xmaContent.fields;
                    xmaFields.setValueWithNames(xmaContentType,
                            "client__e2ee_xma_content_type", "client__e2ee_xma_content_type");
                    // The raw target type number is stored next to the mapped code, so the model
                    // keeps both values.
                    xmaFields.setValueWithNames(extendedMsg.getTargetType().getNumber(),
                            "client__e2ee_xma_target_type", "client__e2ee_xma_target_type");
                    Integer layoutType = null;
                    // The layout type is written only when presence bit 0x20 is set. An
                    // unrecognised number falls back to SINGLE's number.
                    if ((extendedMsg.bitField0_ & 0x20) != 0) {
                        XmaLayoutType layout = XmaLayoutType.forNumber(extendedMsg.xmaLayoutType_);
                        layoutType = (layout == null ? XmaLayoutType.SINGLE : layout).getNumber();
                    }
                    xmaFields.setValueWithNames(layoutType,
                            "client__e2ee_xma_layout_type", "client__e2ee_xma_layout_type");
                    xmaFields.setValueWithNames(AlertBuilderFactory.getTargetExpiringAtSec(extendedMsg),
                            "client__target_expiring_at_sec", "client__target_expiring_at_sec");
                    Integer overlayIconGlyph = null;
                    // The overlay glyph is written only when presence bit 0x2000 is set. An
                    // unrecognised number falls back to INFO's number.
                    if ((extendedMsg.bitField0_ & 0x2000) != 0) {
                        OverlayGlyph glyph = OverlayGlyph.forNumber(extendedMsg.overlayIconGlyph_);
                        overlayIconGlyph = (glyph == null ? OverlayGlyph.INFO : glyph).getNumber();
                    }
                    xmaFields.setValueWithNames(overlayIconGlyph,
                            "client__overlay_icon_glyph", "client__overlay_icon_glyph");
                    xmaFields.setValueWithNames(
                            (extendedMsg.bitField0_ & 0x4000) != 0 ? extendedMsg.overlayTitle_ : null,
                            "client__overlay_title", "client__overlay_title");
                    xmaFields.setValueWithNames(
                            (extendedMsg.bitField0_ & 4) != 0 ? extendedMsg.targetUsername_ : null,
                            "client__target_username", "client__target_username");
                    // The content ref and dataclass strings are passed through unchanged,
                    // validated or not depending on the config flag.
                    xmaFields.setValueWithNames(extendedMsg.getContentRef(),
                            "client__content_ref", "client__content_ref");
                    xmaFields.setValueWithNames(extendedMsg.getDataclass(),
                            "client__xma_dataclass", "client__xma_dataclass");
                    // The standard layout is merged into a MessageXMALayout tree and flagged
                    // __is_MessageStandardXMALayout before being set as xma.
                    GraphQLTreeUpdater xmaLayoutEdit =
                            Utils.createWrapper("MessageXMALayout");
                    xmaLayoutEdit.mergeFrom(xmaLayout);
                    xmaLayoutEdit.setFlag("__is_MessageStandardXMALayout");
                    xmaFields.setTreeWithNames(xmaLayoutEdit, "xma", "xma");
                    resultContent.setXmaContent(xmaContent);

                    return MessageAttachmentHolder.toContentResult(resultContent);
                }
            }
        }
        // Reached only when both payloads are null or contain no content.
        return null;
    }

    /**
     * Reuses the models already held by a reply payload. A primary model becomes images content
     * and a secondary model becomes videos content, each carrying text as its message text. With
     * neither and no tertiary model, the payload's runtime is merged into a generic
     * MessageContent. A null payload, or one with a tertiary model, falls back to plain text
     * content.
     */
    public final ContentResult buildContentFromMessage(
            ReplyPayload replyPayload,
            String messageId,
            String text) {
        Preconditions2.ensureNotNull(messageId);
        Preconditions2.checkNotEmpty(text);
        if (replyPayload != null) {
            BaseModel2 primaryModel = replyPayload.getPrimaryModel();
            if (primaryModel != null) {
                MessageContentBuilder result =
                        ReplyPayload.createContentBuilder(messageId);
                // The primary model's runtime is wrapped in a new GraphQLTreeUpdater, so the
                // existing image data becomes the base of the images content.
                GraphQlFieldWriter primaryFields = new GraphQLTreeUpdater(primaryModel.runtime);
                ImagesContent imagesContent = new ImagesContent(primaryFields);
                Preconditions2.checkArgumentNotNull(text);
                GraphQlFieldWriter.setMessageText(imagesContent, text);
                result.setImagesContent(imagesContent);
                return MessageAttachmentHolder.toContentResult(result);
            }
            BaseModel2 secondaryModel = replyPayload.getSecondaryModel();
            if (secondaryModel != null) {
                MessageContentBuilder result =
                        ReplyPayload.createContentBuilder(messageId);
                // The secondary model's runtime is wrapped the same way to rebuild the videos
                // content.
                GraphQlFieldWriter secondaryFields = new GraphQLTreeUpdater(secondaryModel.runtime);
                VideosContent videosContent = new VideosContent(secondaryFields);
                GraphQlFieldWriter.setMessageText(videosContent, text);
                result.setVideosContent(videosContent);
                return MessageAttachmentHolder.toContentResult(result);
            }
            // Only a payload without a tertiary model takes this generic path; one with a tertiary
            // model reaches buildTextContent below.
            if (replyPayload.getTertiaryModel() == null) {
                GraphQLTreeUpdater contentTree = new GraphQLTreeUpdater("MessageContent");
                MessageContentHolder builder = new MessageContentHolder(contentTree);
                GraphQlFieldWriter builderFields = builder.fields;
                // mergeAndConfirm is given the builder's field writer and a tree over the reply
                // payload's runtime, and its return value is stored under the __is_MessageContent
                // key.
                builderFields.setValue("__is_MessageContent",
                        GraphQlFieldWriter.mergeAndConfirm(builderFields, new GraphQLTreeUpdater(replyPayload.runtime)));
                // Returns the holder directly, without going through
                // MessageAttachmentHolder.toContentResult as the other paths do.
                return builder;
            }
        }
        return buildTextContent(messageId, text);
    }

    /**
     * Builds an FBMessageTextContent tree holding messageText and attaches it to a content builder
     * for messageId. Every text path in this class ends here.
     */
    public final MessageContentHolder buildTextContent(String messageId, String messageText) {
        MessageContentBuilder result = ReplyPayload.createContentBuilder(messageId);
        GraphQLTreeUpdater textTree = Utils.createWrapper("FBMessageTextContent");
        SimpleStringBuilder.attachString(result, new SimpleStringBuilder(textTree), messageText);
        return MessageAttachmentHolder.toContentResult(result);
    }

    /**
     * Builds sticker content from a parsed transport. Missing levels become default instances.
     * Keys and hashes come from the WA integral, while the object id and mime type come from the
     * WA ancillary.
     */
    private final MessageContentHolder buildStickerContent(
            MediaTransport$StickerTransport stickerTransport,
            String messageId) {
        MediaTransport$StickerTransport$Ancillary stickerAnc =
                stickerTransport.ancillary_;
        if (stickerAnc == null) {
            stickerAnc = MediaTransport$StickerTransport$Ancillary.DEFAULT_INSTANCE;
        }
        Preconditions2.checkNotNull(stickerAnc);
        MediaTransport$StickerTransport$Integral stickerIntegral = stickerTransport.integral_;
        MediaTransport$WAMediaTransport stickerWaTransport = (stickerIntegral == null
                ? MediaTransport$StickerTransport$Integral.DEFAULT_INSTANCE : stickerIntegral).transport_;
        // The WA integral and WA ancillary are reached by two walks through the same
        // integral-to-transport path.
        MediaTransport$WAMediaTransport$Integral waIntegral = Utils.getIntegralOrDefault(
                stickerWaTransport == null ? MediaTransport$WAMediaTransport.DEFAULT_INSTANCE : stickerWaTransport);
        Preconditions2.checkNotNull(waIntegral);
        MediaTransport$StickerTransport$Integral stickerIntegral2 = stickerTransport.integral_;
        MediaTransport$WAMediaTransport stickerWaTransport2 = (stickerIntegral2 == null
                ? MediaTransport$StickerTransport$Integral.DEFAULT_INSTANCE : stickerIntegral2).transport_;
        MediaTransport$WAMediaTransport$Ancillary transportAnc = (stickerWaTransport2 == null
                ? MediaTransport$WAMediaTransport.DEFAULT_INSTANCE : stickerWaTransport2).ancillary_;
        if (transportAnc == null) {
            transportAnc = MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE;
        }
        Preconditions2.checkNotNull(transportAnc);
        StickerContent stickerContent = StickerContent.create();
        GraphQlFieldWriter stickerFields = stickerContent.fields;
        stickerFields.setValueWithNames(CoroutineUtils.emptyToNull(waIntegral.directPath_),
                "client__e2ee_direct_path", "client__e2ee_direct_path");
        // Sticker ancillary presence bits: 4 gates the preview width, 2 the preview height and
        // 0x40 is_third_party.
        stickerFields.setValueWithNames(
                KotlinCompat.isNonZero(stickerAnc.bitField0_ & 4) ? stickerAnc.width_ : null,
                "preview_width", "preview_width");
        stickerFields.setValueWithNames(
                (stickerAnc.bitField0_ & 2) == 0 ? null : stickerAnc.height_,
                "preview_height", "preview_height");
        stickerFields.setValueWithNames(CoroutineUtils.emptyToNull(stickerAnc.accessibilityLabel_),
                "alt_text", "alt_text");
        // The sticker fbid is the WA ancillary's objectId_, with empty becoming null.
        stickerContent.setStickerFbid(CoroutineUtils.emptyToNull(transportAnc.objectId_));
        // The returned timestamp is written only when presence bit 0x10 is set on the WA integral.
        Long mediaKeyTimestamp = addMediaKeyFields(stickerFields, waIntegral);
        stickerFields.setValueWithNames((waIntegral.bitField0_ & 0x10) == 0 ? null : mediaKeyTimestamp,
                "client__e2ee_media_key_timestamp", "client__e2ee_media_key_timestamp");
        stickerFields.setValueWithNames(CoroutineUtils.emptyToNull(transportAnc.mimetype_),
                "client__mime_type", "client__mime_type");
        stickerFields.setValueWithNames(CoroutineUtils.emptyToNull(stickerAnc.mustacheText_),
                "client__mustache_text", "client__mustache_text");
        stickerFields.setValueWithNames(
                (stickerAnc.bitField0_ & 0x40) == 0 ? null : stickerAnc.isThirdParty_,
                "client__is_third_party", "client__is_third_party");
        MediaTransport$StickerTransport$Integral stickerIntegral3 = stickerTransport.integral_;
        if (stickerIntegral3 == null) {
            stickerIntegral3 = MediaTransport$StickerTransport$Integral.DEFAULT_INSTANCE;
        }
        // receiverFetchId_ comes from the sticker integral and is written only when its presence
        // bit 4 is set.
        stickerFields.setValueWithNames(
                (stickerIntegral3.bitField0_ & 4) != 0 ? stickerIntegral3.receiverFetchId_ : null,
                "client__receiver_fetch_id", "client__receiver_fetch_id");
        stickerFields.setValueWithNames(encodeNonNull(stickerAnc.firstFrameSidecar_),
                "client__e2ee_first_frame_sidecar", "client__e2ee_first_frame_sidecar");
        MessageContentBuilder result =
                ReplyPayload.createContentBuilder(messageId);
        result.setStickerContent(stickerContent);
        return MessageAttachmentHolder.toContentResult(result);
    }

    /**
     * Builds a video attachment from a parsed transport and wraps it with captionText in videos
     * content. The consumer video branch and the note-reply video branch share it; captionText
     * must be non-null.
     */
    private final MessageContentHolder buildVideoContent(
            MediaTransport$VideoTransport videoTransport,
            String messageId,
            String captionText) {
        MediaTransport$VideoTransport$Integral videoIntegral = videoTransport.integral_;
        MediaTransport$WAMediaTransport videoWaTransport = (videoIntegral == null
                ? MediaTransport$VideoTransport$Integral.DEFAULT_INSTANCE : videoIntegral).transport_;
        if (videoWaTransport == null) {
            videoWaTransport = MediaTransport$WAMediaTransport.DEFAULT_INSTANCE;
        }
        Preconditions2.checkNotNull(videoWaTransport);
        MediaTransport$VideoTransport$Ancillary videoAnc =
                videoTransport.ancillary_;
        if (videoAnc == null) {
            videoAnc = MediaTransport$VideoTransport$Ancillary.DEFAULT_INSTANCE;
        }
        Preconditions2.checkNotNull(videoAnc);
        AttachmentBuilder videoAttachment = VideoAttachmentBuilder.create();
        GraphQlFieldWriter videoFields = videoAttachment.fields;
        // Presence bits: 0x10 gates width, 8 height, 0x100 is_hd, and 1 the duration, which is
        // seconds times 1000 in int arithmetic (for example 7 gives 7000).
        videoFields.setValueWithNames(
                KotlinCompat.isNonZero(videoAnc.bitField0_ & 0x10) ? videoAnc.width_ : null,
                "width", "width");
        videoFields.setValueWithNames((videoAnc.bitField0_ & 8) == 0 ? null : videoAnc.height_,
                "height", "height");
        videoFields.setValueWithNames((videoAnc.bitField0_ & 0x100) == 0 ? null : videoAnc.isHd_,
                "is_hd", "is_hd");
        videoFields.setValueWithNames(
                (videoAnc.bitField0_ & 1) != 0 ? Integer.valueOf(videoAnc.seconds_ * 1000) : null,
                "playable_duration_ms", "playable_duration_ms");
        // Writes the sidecar, then reads the WA mime type. That type decides only the preview mime
        // type: values starting with "image/" are kept and anything else becomes "image/jpeg".
        String mimeType = getWaAncillary(videoFields, videoWaTransport,
                encodeNonNull(videoAnc.sidecar_), "client__e2ee_sidecar").mimetype_;
        MediaTransport$WAMediaTransport$Ancillary$Thumbnail thumbnail = getWaAncillary(videoFields,
                videoWaTransport,
                mimeType == null || !mimeType.startsWith("image/") ? "image/jpeg" : mimeType,
                "client__e2ee_preview_direct_path_mime_type").thumbnail_;
        if (thumbnail == null) {
            thumbnail = MediaTransport$WAMediaTransport$Ancillary$Thumbnail.DEFAULT_INSTANCE;
        }
        Preconditions2.checkNotNull(thumbnail);
        // A missing downloadable thumbnail becomes the default instance, so the preview fields are
        // always written, as null or default values when absent.
        MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadableThumbnail = thumbnail.downloadableThumbnail_;
        if (downloadableThumbnail == null) {
            downloadableThumbnail = MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail.DEFAULT_INSTANCE;
        }
        Preconditions2.checkNotNull(downloadableThumbnail);
        // Inside out: the direct path is written first, then attachment_fbid, then the direct-path
        // mime type from the same WA ancillary.
        videoFields.setValueWithNames(CoroutineUtils.emptyToNull(getWaAncillary(videoFields, videoWaTransport,
                CoroutineUtils.emptyToNull(getWaAncillary(videoFields, videoWaTransport,
                        CoroutineUtils.emptyToNull(Utils.getIntegralOrDefault(videoWaTransport).directPath_),
                        "client__e2ee_direct_path").objectId_),
                "attachment_fbid").mimetype_),
                "client__e2ee_direct_path_mime_type", "client__e2ee_direct_path_mime_type");
        videoFields.setValueWithNames(encodeNonNull(Utils.getIntegralOrDefault(videoWaTransport).mediaKey_),
                "client__e2ee_media_key", "client__e2ee_media_key");
        videoFields.setValueWithNames(encodeNonNull(Utils.getIntegralOrDefault(videoWaTransport).fileSha256_),
                "client__e2ee_file_sha256", "client__e2ee_file_sha256");
        videoFields.setValueWithNames(encodeNonNull(Utils.getIntegralOrDefault(videoWaTransport).fileEncSha256_),
                "client__e2ee_file_enc_sha256", "client__e2ee_file_enc_sha256");
        // The timestamp is written only when presence bit 0x10 is set on the WA integral.
        MediaTransport$WAMediaTransport$Integral waIntegral = videoWaTransport.integral_;
        if (waIntegral == null) {
            waIntegral = MediaTransport$WAMediaTransport$Integral.DEFAULT_INSTANCE;
        }
        videoFields.setValueWithNames(
                KotlinCompat.isNonZero(waIntegral.bitField0_ & 0x10) ? waIntegral.mediaKeyTimestamp_ : null,
                "client__e2ee_media_key_timestamp", "client__e2ee_media_key_timestamp");
        MediaTransport$WAMediaTransport$Ancillary waAncillary = videoWaTransport.ancillary_;
        if (waAncillary == null) {
            waAncillary = MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE;
        }
        // The file length is written only when the WA ancillary's presence bit 1 is set.
        videoFields.setValueWithNames((waAncillary.bitField0_ & 1) == 0 ? null : waAncillary.fileLength_,
                "client__file_length", "client__file_length");
        videoFields.setValueWithNames(CoroutineUtils.emptyToNull(downloadableThumbnail.directPath_),
                "client__e2ee_preview_direct_path", "client__e2ee_preview_direct_path");
        videoFields.setValueWithNames(thumbnail.getWidth(), "preview_width", "preview_width");
        videoFields.setValueWithNames(thumbnail.getHeight(), "preview_height", "preview_height");
        videoFields.setValueWithNames(CoroutineUtils.emptyToNull(downloadableThumbnail.objectId_),
                "client__preview_object_id", "client__preview_object_id");
        videoFields.setValueWithNames(encodeNonNull(downloadableThumbnail.mediaKey_),
                "client__e2ee_preview_media_key", "client__e2ee_preview_media_key");
        videoFields.setValueWithNames(encodeNonNull(downloadableThumbnail.fileSha256_),
                "client__e2ee_preview_file_sha256", "client__e2ee_preview_file_sha256");
        videoFields.setValueWithNames(encodeNonNull(downloadableThumbnail.fileEncSha256_),
                "client__e2ee_preview_file_enc_sha256", "client__e2ee_preview_file_enc_sha256");
        videoFields.setValueWithNames(
                (downloadableThumbnail.bitField0_ & 0x10) != 0 ? downloadableThumbnail.mediaKeyTimestamp_ : null,
                "client__e2ee_preview_media_key_timestamp", "client__e2ee_preview_media_key_timestamp");
        MessageContentBuilder result = ReplyPayload.createContentBuilder(messageId);
        VideosContent videosContent = VideosContent.create();
        Preconditions2.checkArgumentNotNull(captionText);
        GraphQlFieldWriter.setMessageText(videosContent, captionText);
        // The single attachment is set on the videos content before it is attached to the result.
        result.setVideosContent(videosContent.setVideos(Collections.singletonList(videoAttachment)));
        return MessageAttachmentHolder.toContentResult(result);
    }

    /**
     * Writes value under fieldName on the field writer, then returns the transport's WA ancillary,
     * or its default instance when absent. The return value does not depend on value, so callers
     * nest these calls to write several fields while reading ancillary data. The innermost call
     * runs first.
     */
    public static MediaTransport$WAMediaTransport$Ancillary getWaAncillary(
            GraphQlFieldWriter paramBuilder,
            MediaTransport$WAMediaTransport transport,
            Object value,
            String fieldName) {
        paramBuilder.setValueWithNames(value,
                fieldName,
                fieldName);
        MediaTransport$WAMediaTransport$Ancillary ancillary =
                transport.ancillary_;
        return ancillary == null
                ? MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE
                : ancillary;
    }

    /**
     * Same as getWaAncillary but writes into a raw GraphQLTreeUpdater with setValue, for the raven
     * attachments and XMA image views.
     */
    public static MediaTransport$WAMediaTransport$Ancillary getWaAncillaryForLayout(
            GraphQLTreeUpdater treeBuilder,
            MediaTransport$WAMediaTransport transport,
            Object value,
            String fieldName) {
        treeBuilder.setValue(fieldName, value);
        MediaTransport$WAMediaTransport$Ancillary ancillary =
                transport.ancillary_;
        return ancillary == null
                ? MediaTransport$WAMediaTransport$Ancillary.DEFAULT_INSTANCE
                : ancillary;
    }

    /**
     * Writes the SHA-256 from the given integral as client__e2ee_file_sha256, then returns the
     * transport's own integral (or default). Nested callers thus read the next field from the
     * transport's integral whichever integral was passed in.
     */
    public static MediaTransport$WAMediaTransport$Integral getWaIntegralWithFileSha256(
            GraphQLTreeUpdater treeBuilder,
            MediaTransport$WAMediaTransport$Integral integral,
            MediaTransport$WAMediaTransport transport) {
        ByteString fileSha256 = integral.fileSha256_;
        Preconditions2.checkNotNull(fileSha256);
        treeBuilder.setValue("client__e2ee_file_sha256", encodeBase64OrNull(fileSha256));
        MediaTransport$WAMediaTransport$Integral transportIntegral =
                transport.integral_;
        return transportIntegral == null
                ? MediaTransport$WAMediaTransport$Integral.DEFAULT_INSTANCE
                : transportIntegral;
    }

    /**
     * Writes the media key from the given integral as client__e2ee_media_key, then returns the
     * transport's integral (or default). It is the innermost call in the key-writing chains.
     */
    public static MediaTransport$WAMediaTransport$Integral getWaIntegralWithMediaKey(
            GraphQLTreeUpdater treeBuilder,
            MediaTransport$WAMediaTransport$Integral integral,
            MediaTransport$WAMediaTransport transport) {
        ByteString mediaKey = integral.mediaKey_;
        Preconditions2.checkNotNull(mediaKey);
        treeBuilder.setValue("client__e2ee_media_key", encodeBase64OrNull(mediaKey));
        MediaTransport$WAMediaTransport$Integral transportIntegral =
                transport.integral_;
        return transportIntegral == null
                ? MediaTransport$WAMediaTransport$Integral.DEFAULT_INSTANCE
                : transportIntegral;
    }

    /**
     * Writes the media key and both file hashes, each Base64 with empty becoming null. It returns
     * mediaKeyTimestamp_ without checking its presence bit, so callers check bit 0x10 themselves
     * before writing it.
     */
    public static Long addMediaKeyFields(
            GraphQlFieldWriter paramBuilder,
            MediaTransport$WAMediaTransport$Integral integral) {
        ByteString mediaKey = integral.mediaKey_;
        Preconditions2.checkNotNull(mediaKey);
        paramBuilder.setValueWithNames(encodeBase64OrNull(mediaKey),
                "client__e2ee_media_key",
                "client__e2ee_media_key");
        ByteString fileSha256 = integral.fileSha256_;
        Preconditions2.checkNotNull(fileSha256);
        paramBuilder.setValueWithNames(encodeBase64OrNull(fileSha256),
                "client__e2ee_file_sha256",
                "client__e2ee_file_sha256");
        ByteString fileEncSha256 = integral.fileEncSha256_;
        Preconditions2.checkNotNull(fileEncSha256);
        paramBuilder.setValueWithNames(encodeBase64OrNull(fileEncSha256),
                "client__e2ee_file_enc_sha256",
                "client__e2ee_file_enc_sha256");
        return integral.mediaKeyTimestamp_;
    }

    /**
     * The field must be non-null; an empty ByteString still gives null through encodeBase64OrNull.
     */
    public static String encodeNonNull(ByteString byteString) {
        Preconditions2.checkNotNull(byteString);
        return encodeBase64OrNull(byteString);
    }

    /**
     * Empty bytes give null instead of an empty string. Flag 2 is Base64.NO_WRAP, so the output
     * has no line breaks. Example: bytes 01 02 03 encode to "AQID".
     */
    public static final String encodeBase64OrNull(ByteString byteString) {
        if (byteString.size() == 0) {
            return null;
        }
        return Base64.encodeToString(byteString.toByteArray(), 2);
    }

    /**
     * Joins the scan lengths with "," through MessagingHelpers2.joinItems, or returns null for an
     * empty list. Example: [100, 2500] gives "100,2500".
     */
    public static final String scanLengthsString(
            MediaTransport$ImageTransport$Ancillary ancillary) {
        List scanLengths = ancillary.scanLengths_;
        Preconditions2.requireNotNull(scanLengths);
        return !scanLengths.isEmpty()
                ? MessagingHelpers2.joinItems(",", scanLengths)
                : null;
    }

    /**
     * Parses an XMA image transport. Empty bytes give null without logging. A parse failure is
     * logged with a label such as "xma preview" and also gives null, so callers leave the
     * corresponding image view null.
     */
    public static final MediaTransport$ImageTransport parseImageTransport(
            ByteString byteString,
            String messageId,
            String source) {
        if (KotlinCompat.isZero(byteString.size())) {
            return null;
        }
        String label = "xma " + source;
        try {
            return (MediaTransport$ImageTransport)
                    ProtoParser.parseFrom(byteString, MediaTransport$ImageTransport.DEFAULT_INSTANCE);
        } catch (Exception e) {
            LogReporter.logger.e(
                    "E2eeContentBuilder",
                    "Failed to parse " + label + " transport for messageId=" + messageId,
                    e);
            return null;
        }
    }
}
