/*
 * Runs one of three callbacks over captured fields, chosen by tag; the fields hold different types
 * in each. Tag zero cancels any delayed action held in a shared reference, sends a friend invite
 * keyed by the timestamp, then schedules the captured delayed action. Tag one takes an account
 * session and turns an upload result and photo payload into an end-to-end encrypted image message.
 * It fills the media-transport records, wraps them in an image transport, serializes that into a
 * sub-protocol payload and sends it, reporting failure through a callback. Any other tag launches
 * a prediction continuation in its owner's coroutine scope. Each branch returns Unit.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.aria.mdcore.MDCoreE2EEMessageSenderMCFBridgejniDispatcher;
import com.encryptedmessaging.core.MetaEncryptedMessagingMCFBridgejniDispatcher;
import com.facebook.messaging.friending.intent.AddFriendInSmallGroupRequestIntentHandler;
import com.facebook.msys.mci.AccountSession;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$SubProtocol;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport$Ancillary;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport$Integral;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Ancillary;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Ancillary$Thumbnail;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Integral;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.PhotoPayload;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.upload.MmsMediaUploadResult;
import com.mcftypeholder.McfTypeHolder;
import com.messenger.mciqpl.MCIQPLMCFBridgejniDispatcher;
import com.meta.casper.Casper;
import com.meta.casper.CasperPredictionRequest;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskLambda extends LambdaBase implements Function1 {
    public final int tag;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * In tag zero this is the invite id. In tag one it goes straight to the native send. Otherwise
     * it is forwarded to the prediction continuation.
     */
    public final long timestamp;
    /**
     * A Context in tag zero, the failure callback in tag one and the prediction request in the
     * default branch.
     */
    public final Object context;
    /**
     * A DelayedAction2 in tag zero, the mutation item in tag one and the prediction state
     * otherwise.
     */
    public final Object state;

    public TaskLambda(int tag, long timestamp, Object context, Object tertiary, Object state, Object secondary, Object primary) {
        super(1);
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.timestamp = timestamp;
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke(Object $arg) {
        // Tags other than 0 and 1, including negative ones, all go to the default branch.
        switch (this.tag) {
            case 0:
                {
                    // primary is a shared mutable reference. A delayed action left in it by an
                    // earlier run is cancelled before the invite goes out; a null element just
                    // skips the cancel.
                    kotlin.jvm.internal.Ref.ObjectRef valueRef = (kotlin.jvm.internal.Ref.ObjectRef) this.primary;
                    DelayedAction2 delayedAction2 = (DelayedAction2) valueRef.element;
                    if (delayedAction2 != null) {
                        delayedAction2.cancel();
                    }
                    AddFriendInSmallGroupRequestIntentHandler addFriendInSmallGroupRequestIntentHandler = (AddFriendInSmallGroupRequestIntentHandler) this.secondary;
                    TitleProvider titleProvider = (TitleProvider) this.tertiary;
                    long j = this.timestamp;
                    Context context = (Context) this.context;
                    // The timestamp is sent as its decimal string, so 1234 becomes "1234". The
                    // recipients are the target user ids held by the intent handler.
                    FriendInviteSender.send((FriendInviteSender) ServiceLocator4.get(titleProvider, 164137), context, String.valueOf(j),
                            addFriendInSmallGroupRequestIntentHandler.targetUserIds, null, null,
                            LazyValueFactory2.createInstance(144), LazyValueFactory2.createInstance(145));
                    ((DelayedAction2) this.state).schedule();
                    break;
                }
            case 1:
                {
                    AccountSession session = (AccountSession) $arg;
                    // The session must be non-null, because the final native send needs it.
                    Preconditions2.checkNotNull(session, 0);
                    final long j2 = this.timestamp;
                    MutationItem mutationItem = (MutationItem) this.state;
                    MmsMediaUploadResult mmsMediaUploadResult = (MmsMediaUploadResult) this.primary;
                    PhotoPayload photoPayload = (PhotoPayload) this.tertiary;
                    // The mutation id is used three times: to build the logging context, as an
                    // argument to the native send, and in the failure log line.
                    final String str = mutationItem.mutationId;
                    // The id is parsed as a number for logging only. If parsing yields null, no
                    // logging context is built, and the message is still sent with null in its
                    // place.
                    Number mutationNumber = LongParser.parseNumber(str);
                    LoggingContext2 loggingContext2 = null;
                    if (mutationNumber != null) {
                        McfTypeHolder mcfTypeHolderCreateNative = MCIQPLMCFBridgejniDispatcher.MCIQPLLoggingInfoCreateNative(919808481,
                                (int) (mutationNumber.longValue() & 0xffffffffL));
                        McfTypeHolder mcfTypeHolderCreateNative2 = MetaEncryptedMessagingMCFBridgejniDispatcher.MEMSendContextualLoggingDataCreateNative(null,
                                null, null, new LoggingInfoBuilder(-10920252, mcfTypeHolderCreateNative), null, null, null);
                        loggingContext2 = new LoggingContext2(-660859239, mcfTypeHolderCreateNative2);
                    }
                    // Both inputs are checked here, before any field is read from them below.
                    Preconditions2.checkNotNullArgument(mmsMediaUploadResult);
                    Preconditions2.checkNotNullValue(photoPayload);

                    // Media transport ancillary data
                    ProtoBuilder ancillaryBuilder = MediaTransport$WAMediaTransport$Ancillary.newBuilder();
                    long fileLength = mmsMediaUploadResult.fileLength;
                    MediaTransport$WAMediaTransport$Ancillary ancillary = (MediaTransport$WAMediaTransport$Ancillary) ProtoBuilders.mutableMessage(ancillaryBuilder);
                    // Each bitField0_ bit marks one optional proto field as present. The bit and
                    // the value are set together, so the field counts as present when serialized.
                    ancillary.bitField0_ |= 1;
                    ancillary.fileLength_ = fileLength;
                    String mimetype = mmsMediaUploadResult.mimetype;
                    MediaTransport$WAMediaTransport$Ancillary ancillary1 = (MediaTransport$WAMediaTransport$Ancillary) ProtoBuilders.mutableMessage(ancillaryBuilder);
                    // getClass() throws NullPointerException on a null string, so a missing
                    // mimetype fails here instead of being stored as null. The same idiom guards
                    // objectId and the thumbnail's path and id.
                    mimetype.getClass();
                    ancillary1.bitField0_ |= 2;
                    ancillary1.mimetype_ = mimetype;
                    String objectId = mmsMediaUploadResult.objectId;
                    MediaTransport$WAMediaTransport$Ancillary ancillary2 = (MediaTransport$WAMediaTransport$Ancillary) ProtoBuilders.mutableMessage(ancillaryBuilder);
                    objectId.getClass();
                    ancillary2.bitField0_ |= 8;
                    ancillary2.objectId_ = objectId;
                    // A thumbnail is attached only when the upload produced both a scans sidecar
                    // and a non-empty list of scan lengths. If either is null or the list is
                    // empty, the thumbnail is skipped.
                    if (mmsMediaUploadResult.scansSidecar != null) {
                        List scanLengthList = mmsMediaUploadResult.scanLengths;
                        if (scanLengthList != null && !scanLengthList.isEmpty()) {
                            // Progressive image: attach a downloadable thumbnail
                            ProtoBuilder thumbnailBuilder = MediaTransport$WAMediaTransport$Ancillary$Thumbnail.newBuilder();
                            ProtoBuilder downloadableBuilder = MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail.newBuilder();
                            // The thumbnail entry reuses the main upload's direct path, object id,
                            // media key, both hashes and key timestamp, and takes the photo's full
                            // width and height. It does not describe a separate thumbnail file.
                            String thumbDirectPath = mmsMediaUploadResult.directPath;
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadable = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail) ProtoBuilders.mutableMessage(downloadableBuilder);
                            thumbDirectPath.getClass();
                            downloadable.bitField0_ |= 4;
                            downloadable.directPath_ = thumbDirectPath;
                            String thumbObjectId = mmsMediaUploadResult.objectId;
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadable1 = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail) ProtoBuilders.mutableMessage(downloadableBuilder);
                            thumbObjectId.getClass();
                            downloadable1.bitField0_ |= 0x20;
                            downloadable1.objectId_ = thumbObjectId;
                            byte[] thumbMediaKeyBytes = mmsMediaUploadResult.mediaKey;
                            // The byte arrays are read through .length, so a null mediaKey or hash
                            // array throws here.
                            ByteSequence thumbMediaKey = ByteSequences.copyFrom(thumbMediaKeyBytes, 0, thumbMediaKeyBytes.length);
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadable2 = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail) ProtoBuilders.mutableMessage(downloadableBuilder);
                            downloadable2.bitField0_ |= 8;
                            downloadable2.mediaKey_ = thumbMediaKey;
                            byte[] thumbShaBytes = mmsMediaUploadResult.fileSha256;
                            ByteSequence thumbSha = ByteSequences.copyFrom(thumbShaBytes, 0, thumbShaBytes.length);
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadable3 = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail) ProtoBuilders.mutableMessage(downloadableBuilder);
                            downloadable3.bitField0_ |= 1;
                            downloadable3.fileSha256_ = thumbSha;
                            byte[] thumbEncShaBytes = mmsMediaUploadResult.fileEncSha256;
                            ByteSequence thumbEncSha = ByteSequences.copyFrom(thumbEncShaBytes, 0, thumbEncShaBytes.length);
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadable4 = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail) ProtoBuilders.mutableMessage(downloadableBuilder);
                            downloadable4.bitField0_ |= 2;
                            downloadable4.fileEncSha256_ = thumbEncSha;
                            long thumbKeyTimestamp = mmsMediaUploadResult.mediaKeyTimestamp;
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadable5 = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail) ProtoBuilders.mutableMessage(downloadableBuilder);
                            downloadable5.bitField0_ |= 0x10;
                            downloadable5.mediaKeyTimestamp_ = thumbKeyTimestamp;
                            // The downloadable entry is built first, because the thumbnail stores
                            // the built message, not its builder.
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail downloadableThumbnail = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail$DownloadableThumbnail) downloadableBuilder.build();
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail thumbnail = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail) ProtoBuilders.mutableMessage(thumbnailBuilder);
                            // The presence bit is set right after the message field is assigned,
                            // marking the downloadable thumbnail as present.
                            thumbnail.downloadableThumbnail_ = downloadableThumbnail;
                            thumbnail.bitField0_ |= 2;
                            int thumbWidth = photoPayload.width;
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail thumbnail1 = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail) ProtoBuilders.mutableMessage(thumbnailBuilder);
                            thumbnail1.bitField0_ |= 4;
                            thumbnail1.thumbnailWidth_ = thumbWidth;
                            int thumbHeight = photoPayload.height;
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail thumbnail2 = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail) ProtoBuilders.mutableMessage(thumbnailBuilder);
                            thumbnail2.bitField0_ |= 8;
                            thumbnail2.thumbnailHeight_ = thumbHeight;
                            MediaTransport$WAMediaTransport$Ancillary$Thumbnail builtThumbnail = (MediaTransport$WAMediaTransport$Ancillary$Thumbnail) thumbnailBuilder.build();
                            // Writes the thumbnail into the ancillary builder before that builder
                            // is built further down. Moving this after that build would leave the
                            // thumbnail out.
                            MediaTransport$WAMediaTransport$Ancillary ancillary3 = (MediaTransport$WAMediaTransport$Ancillary) ProtoBuilders.mutableMessage(ancillaryBuilder);
                            ancillary3.thumbnail_ = builtThumbnail;
                            ancillary3.bitField0_ |= 4;
                        }
                    }

                    // Media transport integral data
                    WAMediaTransportBuilder transportBuilder = MediaTransport$WAMediaTransport.newBuilder();
                    WAMediaTransportIntegralBuilder integralBuilder = MediaTransport$WAMediaTransport$Integral.newBuilder();
                    byte[] shaBytes = mmsMediaUploadResult.fileSha256;
                    ByteSequence sha = ByteSequences.copyFrom(shaBytes, 0, shaBytes.length);
                    MediaTransport$WAMediaTransport$Integral integral = (MediaTransport$WAMediaTransport$Integral) ProtoBuilders.mutableMessage(integralBuilder);
                    // Bits 1, 4, 2 and 0x10 mark the plain hash, encrypted hash, media key and key
                    // timestamp. The direct path is set through its builder method instead.
                    integral.bitField0_ |= 1;
                    integral.fileSha256_ = sha;
                    byte[] encShaBytes = mmsMediaUploadResult.fileEncSha256;
                    ByteSequence encSha = ByteSequences.copyFrom(encShaBytes, 0, encShaBytes.length);
                    MediaTransport$WAMediaTransport$Integral integral1 = (MediaTransport$WAMediaTransport$Integral) ProtoBuilders.mutableMessage(integralBuilder);
                    integral1.bitField0_ |= 4;
                    integral1.fileEncSha256_ = encSha;
                    byte[] mediaKeyBytes = mmsMediaUploadResult.mediaKey;
                    ByteSequence mediaKey = ByteSequences.copyFrom(mediaKeyBytes, 0, mediaKeyBytes.length);
                    MediaTransport$WAMediaTransport$Integral integral2 = (MediaTransport$WAMediaTransport$Integral) ProtoBuilders.mutableMessage(integralBuilder);
                    integral2.bitField0_ |= 2;
                    integral2.mediaKey_ = mediaKey;
                    integralBuilder.setDirectPath(mmsMediaUploadResult.directPath);
                    long mediaKeyTimestamp = mmsMediaUploadResult.mediaKeyTimestamp;
                    MediaTransport$WAMediaTransport$Integral integral3 = (MediaTransport$WAMediaTransport$Integral) ProtoBuilders.mutableMessage(integralBuilder);
                    integral3.bitField0_ |= 0x10;
                    integral3.mediaKeyTimestamp_ = mediaKeyTimestamp;
                    // The integral message is built and attached before the ancillary, but both
                    // are in place before the transport's own build.
                    transportBuilder.setIntegral((MediaTransport$WAMediaTransport$Integral) integralBuilder.build());
                    // The ancillary builder is finished only here, after any thumbnail was added
                    // above.
                    MediaTransport$WAMediaTransport$Ancillary builtAncillary = (MediaTransport$WAMediaTransport$Ancillary) ancillaryBuilder.build();
                    MediaTransport$WAMediaTransport transport = (MediaTransport$WAMediaTransport) ProtoBuilders.mutableMessage(transportBuilder);
                    transport.ancillary_ = builtAncillary;
                    transport.bitField0_ |= 2;
                    // This built transport is later nested inside the image transport's integral
                    // part.
                    MediaTransport$WAMediaTransport waMediaTransport = (MediaTransport$WAMediaTransport) transportBuilder.build();

                    // Image transport ancillary data
                    ProtoBuilder imageAncillaryBuilder = MediaTransport$ImageTransport$Ancillary.newBuilder();
                    // The image-level ancillary carries the same width and height that the
                    // thumbnail uses.
                    int width = photoPayload.width;
                    MediaTransport$ImageTransport$Ancillary imageAncillary = (MediaTransport$ImageTransport$Ancillary) ProtoBuilders.mutableMessage(imageAncillaryBuilder);
                    imageAncillary.bitField0_ |= 2;
                    imageAncillary.width_ = width;
                    int height = photoPayload.height;
                    MediaTransport$ImageTransport$Ancillary imageAncillary1 = (MediaTransport$ImageTransport$Ancillary) ProtoBuilders.mutableMessage(imageAncillaryBuilder);
                    imageAncillary1.bitField0_ |= 1;
                    imageAncillary1.height_ = height;
                    // The sidecar is copied in whenever present, even when the thumbnail was
                    // skipped for an empty scan-length list.
                    byte[] scansSidecarBytes = mmsMediaUploadResult.scansSidecar;
                    if (scansSidecarBytes != null) {
                        ByteSequence scansSidecar = ByteSequences.copyFrom(scansSidecarBytes, 0, scansSidecarBytes.length);
                        MediaTransport$ImageTransport$Ancillary imageAncillary2 = (MediaTransport$ImageTransport$Ancillary) ProtoBuilders.mutableMessage(imageAncillaryBuilder);
                        imageAncillary2.bitField0_ |= 4;
                        imageAncillary2.scansSidecar_ = scansSidecar;
                    }
                    List scanLengthList = mmsMediaUploadResult.scanLengths;
                    // Scan lengths are appended whenever the list exists, including when it is
                    // empty.
                    if (scanLengthList != null) {
                        MediaTransport$ImageTransport$Ancillary imageAncillary2 = (MediaTransport$ImageTransport$Ancillary) ProtoBuilders.mutableMessage(imageAncillaryBuilder);
                        ProtoIntList scanLengths = imageAncillary2.scanLengths_;
                        // Replace an immutable list with a mutable copy that has room to grow
                        if (!((ProtoListBase) scanLengths).mutable) {
                            // Capacity doubles the current size, or is 10 when empty. For example,
                            // size 3 gives a six-slot array that keeps the 3 values with count 3.
                            int size = scanLengths.size();
                            int capacity = size * 2;
                            if (size == 0) {
                                capacity = 10;
                            }
                            ProtoIntArrayList current = (ProtoIntArrayList) scanLengths;
                            // A size above 1073741823 makes size * 2 overflow to a negative
                            // number, which trips this check and throws.
                            if (capacity < current.count) {
                                throw new IllegalArgumentException();
                            }
                            int[] values = Arrays.copyOf(current.values, capacity);
                            int count = current.count;
                            ProtoIntArrayList copy = new ProtoIntArrayList(true);
                            scanLengths = copy;
                            copy.values = values;
                            copy.count = count;
                            // Storing the copy back on the message makes the appends below land in
                            // the message's own field.
                            imageAncillary2.scanLengths_ = scanLengths;
                        }
                        // Appends every element of the upload's list after any lengths already in
                        // the field.
                        ProtoLists.addAll(scanLengthList, scanLengths);
                    }

                    // Wrap everything into the image message
                    ImageTransportBuilder imageTransportBuilder = MediaTransport$ImageTransport.newBuilder();
                    ImageTransportIntegralBuilder imageIntegralBuilder = MediaTransport$ImageTransport$Integral.newBuilder();
                    // The finished media transport becomes the integral part of the image
                    // transport.
                    imageIntegralBuilder.setTransport(waMediaTransport);
                    imageTransportBuilder.setIntegral((MediaTransport$ImageTransport$Integral) imageIntegralBuilder.build());
                    MediaTransport$ImageTransport$Ancillary builtImageAncillary = (MediaTransport$ImageTransport$Ancillary) imageAncillaryBuilder.build();
                    MediaTransport$ImageTransport imageTransport = (MediaTransport$ImageTransport) ProtoBuilders.mutableMessage(imageTransportBuilder);
                    imageTransport.ancillary_ = builtImageAncillary;
                    imageTransport.bitField0_ |= 2;
                    ProtoMessage imageTransportMessage = imageTransportBuilder.build();
                    ProtoBuilder imageMessageBuilder = ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage.newBuilder();
                    SubProtocolBuilder subProtocolBuilder = Common$SubProtocol.newBuilder();
                    // The image transport is serialized to bytes and carried as an opaque
                    // sub-protocol payload. The image message therefore holds those bytes, not the
                    // transport object.
                    subProtocolBuilder.setPayload(imageTransportMessage.toByteString());
                    subProtocolBuilder.setDefaultVersion();
                    Common$SubProtocol common$SubProtocol = (Common$SubProtocol) subProtocolBuilder.build();
                    ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage imageMessage = (ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage) ProtoBuilders.mutableMessage(imageMessageBuilder);
                    // The presence bit is set right after the sub-protocol is stored in the
                    // message's image field.
                    imageMessage.image_ = common$SubProtocol;
                    imageMessage.bitField0_ |= 1;
                    ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage imageMessageBuild = (ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage) imageMessageBuilder.build();
                    // The native sender returns false on failure. The encoded payload combines the
                    // built image message with the mutation's photo data. A true result does
                    // nothing further here.
                    if (!MDCoreE2EEMessageSenderMCFBridgejniDispatcher.MDCoreE2EEMessageSenderSendIndividualMessageNative(session,
                            j2, false, null, str, MutationDataEncoder.INSTANCE.encode(imageMessageBuild, (MessagingSendPhotoMutationData) mutationItem.data), loggingContext2)) {
                        // On failure, the mutation id is logged and the callback in context, a
                        // Function1 in this branch, receives a failure object. No exception is
                        // raised, and the method still returns Unit.
                        Logger7.logger.w("SendPhotoProcessor", StringUtils2.concatStrings("Send failed mutation=", str));
                        ((Function1) this.context).invoke(MutationFailure.create("SEND_PHOTO_SEND_FAILED", "MEM send failed"));
                    }
                    break;
                }
            default:
                {
                    // The argument must be a prediction response, and a null one is rejected here.
                    PredictionResponse predictionResponse = (PredictionResponse) $arg;
                    Preconditions2.checkNotNull(predictionResponse);
                    Casper casper = (Casper) this.secondary;
                    CoroutineScope coroutineScope2 = casper.scope;
                    // The continuation is launched in the scope owned by the Casper instance held
                    // in secondary. This call returns without waiting for it.
                    CoroutineLauncher2.launch(new CasperHatchContinuation(casper, (FlagHolder) this.tertiary, (CasperPredictionRequest) this.context, (PredictionState) this.state, predictionResponse, (PredictionConfig) this.primary, null, this.timestamp), coroutineScope2);
                    break;
                }
        }
        // Tags zero and one and the default branch all end here with Unit. The default branch's
        // work may still be running in its coroutine.
        return Unit.INSTANCE;
    }
}
