/*
 * Sends one outgoing message over MQTT, waits for the server's acknowledgement, and turns every
 * outcome into an MqttSendResult. The static send method first registers a pending acknowledgement
 * keyed by the offline threading id. It then builds a SendMessageRequest from the message and its
 * params, joins an encoded header and the encoded request into one payload, and publishes it on a
 * topic picked from the rpc type and the attachment kind. After publishing it broadcasts a
 * publish-ack intent and waits on the pending ack within a 70 second budget. Failures travel as
 * MqttSendException carrying a prepared result, and the ack is released on every path.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Pair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbtrace.FbTraceNode;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.model.messages.ProfileRange;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.service.model.NewMessageResult;
import com.facebook.messaging.service.model.SendMessageParams;
import com.facebook.messaging.wellbeing.harmfulcontent.informtreatment.common.data.XMAInformTreatmentParams;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the collaborators that send reads. Every field is final and set once in the constructor.
 * send is static and receives the instance as a parameter, so it never uses this directly.
 */
public final class MqttSender {
    public final ReferenceHolder3 referenceHolder;
    public final ServiceRunner serviceRunner;
    /**
     * Elapsed-time source for the 70 second acknowledgement budget. startTime and both
     * remaining-time computations read it, so all three must come from this one clock for the
     * subtraction to mean anything.
     */
    public final Clock clock;
    /**
     * Supplies the timestampMs written into the rebuilt message on the success path.
     */
    public final Clock2 timestampClock;
    /**
     * Supplies the timestamp stored in the NewMessageResult on success; it is read separately from
     * timestampClock, so the two values can differ.
     */
    public final Clock2 resultClock;
    /**
     * Used only after an acknowledgement timeout, to delay for whatever is left of the 70 second
     * budget.
     */
    public final DialSettingsWriter dialSettingsWriter;
    public final TraceLogger traceLogger;
    public final SessionState sessionState;
    /**
     * Source of the pending-ack factory, and the tracker handed to the matcher that pairs incoming
     * responses with an offline threading id.
     */
    public final RequestTracker requestTracker;
    public final TraceHelper traceHelper;
    /**
     * Provides the ref code that is copied unchanged into the request.
     */
    public final RefCodeProvider refCodeProvider;
    public final ErrorReporter9 crashReporter;
    /**
     * Produces the suffix appended to the request topic, from a topic name type and the offline
     * threading id.
     */
    public final TopicNamer topicNamer;

    /**
     * Reports send failures as returned results rather than exceptions: RemoteException and
     * MqttSendException both end as a returned MqttSendResult, while other exception types
     * propagate. msgAttemptId is copied into the request, and sendViaMqttAttemptId only tags the
     * trace annotations. The finally block releases the pending ack after every return inside the
     * try.
     */
    public static MqttSendResult send(FbUserSession userSession, RpcType rpcType, MqttSender mqttSender, SendMessageParams sendMessageParams, MqttClientSession mqttClientSession, int sendViaMqttAttemptId, long msgAttemptId) {
        Message message = sendMessageParams.message;
        String offlineThreadingId = message.offlineThreadingId;
        // The offline threading id is required, because it keys both the acknowledgement matcher
        // and the topic suffix. parseLong throws NumberFormatException for a non-numeric id before
        // any ack is registered.
        Preconditions.checkNotNull(offlineThreadingId);
        long offlineThreadingIdValue = Long.parseLong(offlineThreadingId);
        // A resent message that was already acknowledged is not published again
        boolean alreadySent = sendMessageParams.isResend && sendMessageParams.alreadyAcked;
        PendingAck pendingAck = null;
        if (!alreadySent) {
            RequestTracker requestTracker = mqttSender.requestTracker;
            ErrorReporter9 crashReporter = mqttSender.crashReporter;
            // The matcher and ack are created before publishing, so a response that arrives right
            // after the publish still finds a waiter. The ack listens on the THRIFT response topic
            // whatever rpcType is passed in.
            OfflineThreadingIdMatcher matcher = new OfflineThreadingIdMatcher(requestTracker, offlineThreadingIdValue);
            PendingAckFactory pendingAckFactory = requestTracker.pendingAckFactory;
            int responseTopicType = RpcType.THRIFT.responseTopicType;
            TopicType responseTopic = (TopicType) CoreOutlines.lookupByInt(TopicType.BY_VALUE, responseTopicType);
            // If no TopicType matches the value, the literal text null stands in for the topic
            // name rather than failing.
            pendingAck = pendingAckFactory.create(crashReporter, matcher, mqttClientSession, StringConcat.concat("/", responseTopic == null ? "null" : responseTopic.name()));
            pendingAck.start();
        }
        try {
            Clock clock = mqttSender.clock;
            // startTime anchors the 70 second budget applied after publishing, so the time spent
            // building and publishing the request counts against the ack wait.
            long startTime = clock.now();
            Integer refCode = (Integer) mqttSender.refCodeProvider.get();
            // traceNode is later compared by identity with FbTraceNode.EMPTY, to decide whether
            // trace metadata goes into the request and the payload header.
            FbTraceNode traceNode = TraceHelper.createNode(sendMessageParams.fbTraceInfo);
            Map annotations = TraceAnnotations.getAnnotations(traceNode);
            annotations.put("op", "mqtt_send_attempt");
            // Records the attempt id in the annotations under a pooled key, next to the op entry.
            ValueOutlines.putIntValue(StringPool.get(63), annotations, sendViaMqttAttemptId);
            // Everything from here to the publish builds the request. Each optional field starts
            // as null and stays null in the request unless the message supplies a usable value.
            if (!alreadySent) {
                SessionState sessionState = mqttSender.sessionState;
                String androidKeyHash = null;
                Long attributionAppId = null;
                ImmutableMap clientTags = null;
                String copyAttachmentId = null;
                String copyMessageId = null;
                String externalAttachmentUrl = null;
                String fbTraceMeta = null;
                ImmutableMap genericMetadata = null;
                LocationAttachment locationAttachment = null;
                ImmutableMap logInfo = null;
                List mediaAttachmentIds = null;
                PowerUpData powerUpData = null;
                String objectAttachment = null;
                ReplyType replyType = null;
                ShareInformTreatment shareInformTreatment = null;
                Boolean skipAndroidHashCheck = null;
                String repliedToMessageId = null;
                Message outgoing = sendMessageParams.message;
                ThreadRedirector threadRedirector = sessionState.threadRedirector;
                ThreadKey threadKey = outgoing.threadKey;
                // A redirected thread is sent to a fixed user key instead of the message's own
                // thread. Only the request destination changes; the broadcast later still uses
                // message.threadKey.
                if (threadRedirector.shouldRedirect(userSession, threadKey)) {
                    threadKey = ThreadKey.fromOneToOneIds(972215336239651L, IteratorUtil.parseSessionUserId(userSession));
                }
                // A one-to-one thread is addressed by the other user's id as a decimal string. Any
                // other thread uses its thread fbid prefixed with tfbid_.
                String to = ThreadKey.isOneToOne(threadKey) ? Long.toString(threadKey.firstUserId)
                        : StringConcat.concatWithValue("tfbid_", threadKey.getCanonicalId());
                String body = MessageOutlines.getBody(outgoing);
                Long offlineId = ValueOutlines.toLong(outgoing.offlineThreadingId);
                Number timeToLive = outgoing.timeToLive;
                // A missing time to live becomes 0 rather than null, so the request always carries
                // a ttl.
                Integer ttl = timeToLive != null ? timeToLive.intValue() : 0;
                Long readWatermarkTimestamp = outgoing.readWatermarkTimestamp;
                MessageRepliedTo repliedTo = outgoing.repliedTo;
                if (repliedTo != null) {
                    repliedToMessageId = repliedTo.messageId;
                    // Reply type value 0 maps to REGULAR and 1 maps to BUMP. Any other value
                    // leaves replyType null while the replied-to message id is still sent.
                    int value = repliedTo.type.value;
                    if (value != 0) {
                        if (value == 1) {
                            replyType = ReplyType.BUMP;
                        }
                    } else {
                        replyType = ReplyType.REGULAR;
                    }
                }
                ImmutableList defaultList = MessageUtil.DEFAULT_LIST;
                ImmutableMap messageClientTags = outgoing.clientTags;
                // An empty client tag map is treated like an absent one, so the request carries
                // either a non-empty map or null.
                if (messageClientTags != null && !messageClientTags.isEmpty()) {
                    clientTags = messageClientTags;
                }
                String extraTrackingCodes = sendMessageParams.extraTrackingCodes;
                if (extraTrackingCodes != null) {
                    // Tracking codes are sent as a single-entry logInfo map; without them logInfo
                    // stays null.
                    logInfo = ImmutableMap.of("extra_tracking_codes", extraTrackingCodes);
                }
                SentShareAttachment sentShareAttachment = outgoing.sentShareAttachment;
                Share share;
                String shareObjectId;
                // A share with a non-empty object id takes precedence, and objectAttachmentId is
                // read only when no such share exists. The inform treatment is attached only when
                // both its type and its name are non-empty.
                if (sentShareAttachment != null && (share = sentShareAttachment.share) != null
                        && !CollectionFactory.isNullOrEmpty(shareObjectId = share.objectId)) {
                    objectAttachment = shareObjectId;
                    XMAInformTreatmentParams treatmentParams = share.informTreatmentParams;
                    if (treatmentParams != null) {
                        String treatmentType = treatmentParams.treatmentType;
                        String treatmentName = treatmentParams.treatmentName;
                        if (!CollectionFactory.isNullOrEmpty(treatmentType) && !CollectionFactory.isNullOrEmpty(treatmentName)) {
                            shareInformTreatment = new ShareInformTreatment();
                            shareInformTreatment.shareTreatmentType = treatmentType;
                            shareInformTreatment.shareTreatmentName = treatmentName;
                        }
                    }
                } else {
                    String objectAttachmentId = outgoing.objectAttachmentId;
                    if (objectAttachmentId != null) {
                        objectAttachment = objectAttachmentId;
                    }
                }
                String sourceMessageId = outgoing.copyMessageId;
                if (sourceMessageId != null) {
                    // A copied message id gets the m_ prefix unless it already starts with m_ or
                    // with {. For example, abc becomes m_abc, while m_abc passes unchanged. A copy
                    // attachment id is used only when there is no copy message id.
                    copyMessageId = !sourceMessageId.startsWith("m_") && !sourceMessageId.startsWith("{")
                            ? StringConcat.concat("m_", sourceMessageId) : sourceMessageId;
                } else {
                    String sourceAttachmentId = outgoing.copyAttachmentId;
                    if (sourceAttachmentId != null) {
                        copyAttachmentId = sourceAttachmentId;
                    }
                }
                // senderInfo, its userKey and the id are dereferenced without null checks, so the
                // message must carry sender info.
                Long senderFbid = ValueOutlines.toLong(outgoing.sender.userKey.id);
                ArrayList mediaIds = CoreOutlines.newArrayList();
                boolean hasMediaResources = MessageUtil.hasMediaResources(outgoing);
                // The label lets the external-URL path leave the whole media block once its fields
                // are set, skipping both the error below and the merge of uploaded ids.
                mediaCheck:
                if (hasMediaResources) {
                    ImmutableList mediaResources = outgoing.mediaResources;
                    AbstractCollection uploadedIds;
                    if (mediaResources != null && !mediaResources.isEmpty()) {
                        uploadedIds = CoreOutlines.newArrayList();
                        Iterator iterator = mediaResources.iterator();
                        while (iterator.hasNext()) {
                            // Each resource's fbid is collected. A resource without an fbid is
                            // allowed only when it is the sole resource and has both an external
                            // uri and an app attribution.
                            String mediaFbid = AndroidOutlines.nextMediaResource(iterator).getFbid();
                            if (mediaFbid != null) {
                                uploadedIds.add(mediaFbid);
                                continue;
                            }
                            // A single external media item can be sent by its URL instead of an uploaded id
                            if (mediaResources.size() == 1) {
                                MediaResource resource = MessageOutlines.getMediaResource(mediaResources, 0);
                                Uri uri = resource.externalUri;
                                if (uri != null) {
                                    ContentAppAttribution attribution = resource.appAttribution;
                                    if (attribution != null) {
                                        externalAttachmentUrl = uri.toString();
                                        attributionAppId = Long.valueOf(attribution.appId);
                                        // When the resource asks to skip the hash check, only that
                                        // flag is sent and androidKeyHash stays null. Otherwise
                                        // the attribution's key hash is sent and
                                        // skipAndroidHashCheck stays null.
                                        if (resource.skipAndroidHashCheck) {
                                            skipAndroidHashCheck = true;
                                            break mediaCheck;
                                        }
                                        androidKeyHash = attribution.androidKeyHash;
                                        break mediaCheck;
                                    }
                                }
                            }
                            // Reached when a resource has no fbid and cannot be sent by URL, for
                            // example the second of two resources lacking an fbid. Ids collected
                            // so far are dropped, and the prepared result travels in the exception
                            // to the catch that returns it.
                            MqttSendResult missingMediaResult = new MqttSendResult();
                            missingMediaResult.status = IntEnum.ORDINAL_0;
                            missingMediaResult.errorType = IntEnum.ORDINAL_61;
                            missingMediaResult.errorCode = 0;
                            missingMediaResult.exception = null;
                            missingMediaResult.newMessageResult = null;
                            missingMediaResult.errorMessage = null;
                            MqttSendException missingMediaException = new MqttSendException();
                            missingMediaException.mMqttResult = missingMediaResult;
                            throw missingMediaException;
                        }
                    } else {
                        uploadedIds = CoreOutlines.newArrayList();
                    }
                    // An empty id list is not merged, so mediaAttachmentIds below stays null
                    // unless at least one id was collected.
                    if (!uploadedIds.isEmpty()) {
                        mediaIds.addAll(uploadedIds);
                    }
                }
                if (!mediaIds.isEmpty()) {
                    mediaAttachmentIds = mediaIds;
                }
                MessageAttachmentSource attachmentSource = outgoing.attachmentSource;
                // Location data is read only for location cards, and only when the source tree has
                // a location node.
                if (attachmentSource != null && CardTypes.matches(CardType.MESSAGE_LOCATION, attachmentSource)) {
                    LocationNode locationNode = attachmentSource.getSourceTree().getLocationNode();
                    if (locationNode != null) {
                        GraphQlTree place = MessagingOutlines.getNestedTree(locationNode, 106748167, -1594397932);
                        Long placeId;
                        Boolean isCurrentLocation;
                        // A place with a non-empty place id is sent by id alone, with coordinates
                        // and isCurrentLocation left null.
                        if (place != null && !CollectionFactory.isNullOrEmpty(place.getPlaceId())) {
                            placeId = ValueOutlines.toLong(MessagingOutlines.getNestedTree(locationNode, 106748167, -1594397932).getPlaceId());
                            isCurrentLocation = null;
                            locationAttachment = new LocationAttachment();
                            locationAttachment.coordinates = null;
                        } else {
                            TreeJNI coordinatesTree = MessagingOutlines.getNestedTree(locationNode, 1871919611, 1057028869);
                            // Latitude and longitude are sent as strings with six decimal places;
                            // for example, 37.4847 becomes 37.484700. Accuracy is always null on
                            // this path.
                            String latitude = StringFormatUtil.formatStrLocaleSafe("%.6f",
                                    Double.valueOf(coordinatesTree.getDoubleValue(-1439978388)));
                            String longitude = StringFormatUtil.formatStrLocaleSafe("%.6f",
                                    Double.valueOf(coordinatesTree.getDoubleValue(137365935)));
                            placeId = null;
                            Coordinates coordinates = new Coordinates();
                            coordinates.latitude = latitude;
                            coordinates.longitude = longitude;
                            coordinates.accuracy = null;
                            isCurrentLocation = locationNode.getBooleanValue(-627557840);
                            locationAttachment = new LocationAttachment();
                            locationAttachment.coordinates = coordinates;
                        }
                        locationAttachment.isCurrentLocation = isCurrentLocation;
                        locationAttachment.placeId = placeId;
                    }
                }
                FbTraceNode emptyNode = FbTraceNode.EMPTY;
                // Trace metadata goes into the request only for a real trace node, never for the
                // shared empty node.
                if (traceNode != emptyNode) {
                    fbTraceMeta = traceNode.getMetadata();
                }
                ImmutableMap platformMetadata = outgoing.metadata;
                boolean hasPlatformMetadata = platformMetadata != null && !platformMetadata.isEmpty();
                ImmutableCollection profileRanges = outgoing.profileRanges;
                boolean hasProfileRanges = CoreHelpers.isNotEmpty(profileRanges);
                ImmutableList messageRanges = outgoing.messageRanges;
                boolean hasMessageRanges = CoreHelpers.isNotEmpty(messageRanges);
                String messageSource = outgoing.messageSource;
                // The message source is sent only when it equals one of these three pooled
                // strings; any other source, or null, is not sent.
                String[] knownSources = new String[3];
                String secondSource = StringTable.get(239);
                String thirdSource = StringTable.get(242);
                knownSources[0] = StringTable.get(241);
                knownSources[1] = secondSource;
                knownSources[2] = thirdSource;
                boolean hasMessageSource = CoreOutlines.intToBoolean(CollectionFactory.equalsAny(messageSource, knownSources) ? 1 : 0);
                ImmutableMap extraMetadata = outgoing.genericMetadata;
                boolean hasExtraMetadata = extraMetadata != null && !extraMetadata.isEmpty();
                // The generic metadata map is built only when at least one of the five inputs is
                // present; otherwise genericMetadata stays null.
                if (hasPlatformMetadata || hasMessageSource || hasProfileRanges || hasMessageRanges || hasExtraMetadata) {
                    ImmutableMap.Builder builder = MessagingOutlines.newMapBuilder();
                    if (hasPlatformMetadata) {
                        // Platform metadata contributes exactly one entry, whose key and value
                        // come from toEntry.
                        Pair pair = PlatformMetadata.toEntry(platformMetadata);
                        builder.put(pair.first, pair.second);
                    }
                    if (hasMessageSource) {
                        JSONObject sourceData = CoreOutlines.newJsonObject();
                        try {
                            sourceData.put("message_source", messageSource);
                        } catch (JSONException e) {
                            // A JSON failure becomes a returned failure with code 926, the same
                            // code used when serializing message ranges fails.
                            MqttSendResult jsonFailure = MqttSendResult.fromException(e, 926);
                            MqttSendException jsonException = new MqttSendException();
                            jsonException.mMqttResult = jsonFailure;
                            throw jsonException;
                        }
                        builder.put("message_source_data", sourceData.toString());
                    }
                    if (hasProfileRanges) {
                        com.fasterxml.jackson.databind.node.JsonNodeFactory nodeFactory = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance;
                        JsonArrayNode rangesJson = new JsonArrayNode(nodeFactory);
                        Iterator rangeIterator = profileRanges.iterator();
                        while (rangeIterator.hasNext()) {
                            // Each profile range is converted to JSON and gathered into one array,
                            // stored as a string under prng.
                            rangesJson.add(((ProfileRange) rangeIterator.next()).toJson());
                        }
                        builder.put("prng", rangesJson.toString());
                    }
                    if (hasMessageRanges) {
                        try {
                            // Message ranges are serialized by a serializer obtained from the
                            // session state provider and stored under mwrng. An IOException
                            // becomes failure code 926.
                            builder.put("mwrng", ((MultiRangesSerializer) sessionState.multiRangesSerializerProvider.get()).serializeMultiMap(messageRanges));
                        } catch (IOException e) {
                            MqttSendResult rangesFailure = MqttSendResult.fromException(e, 926);
                            MqttSendException rangesException = new MqttSendException();
                            rangesException.mMqttResult = rangesFailure;
                            throw rangesException;
                        }
                    }
                    // Extra metadata entries are copied last. Guava's ImmutableMap builder throws
                    // IllegalArgumentException at build when a key repeats, for example an entry
                    // named prng, and nothing here catches it.
                    if (hasExtraMetadata) {
                        Iterator entries = SharedOutlines.entryIterator(extraMetadata);
                        while (entries.hasNext()) {
                            Map.Entry entry = CoreOutlines.nextEntry(entries);
                            builder.put(entry.getKey(), entry.getValue());
                        }
                    }
                    genericMetadata = builder.build();
                }
                PowerUpKind powerUpKind = outgoing.getPowerUp().getKind();
                powerUp:
                if (powerUpKind != PowerUpKind.None) {
                    PowerUpStyle powerUpStyle;
                    // Power-up kinds map by ordinal onto styles. The None kind skips the block
                    // entirely, and an ordinal outside 0 to 4 leaves powerUpData null through the
                    // labeled break.
                    switch (powerUpKind.ordinal()) {
                        case 0:
                            powerUpStyle = PowerUpStyle.NONE;
                            break;
                        case 1:
                            powerUpStyle = PowerUpStyle.LOVE;
                            break;
                        case 2:
                            powerUpStyle = PowerUpStyle.GIFT_WRAP;
                            break;
                        case 3:
                            powerUpStyle = PowerUpStyle.CELEBRATION;
                            break;
                        case 4:
                            powerUpStyle = PowerUpStyle.FIRE;
                            break;
                        default:
                            break powerUp;
                    }
                    powerUpData = new PowerUpData();
                    powerUpData.powerUpStyle = powerUpStyle;
                }
                Integer forwardScore = outgoing.forwardScore;
                // isForwarded is sent as TRUE or as null, never as FALSE.
                Boolean isForwarded = outgoing.isForwarded ? Boolean.TRUE : null;
                String hostName = ((MqttConnectionState) ((MqttServiceImpl) (MqttService) sessionState.mqttServiceProvider.get()).connectionStateProvider.get()).connectionConfig.hostName;
                // isDialtone is true only when the connection host name starts with mqtt-mini; a
                // null host name gives false.
                Boolean isDialtone = hostName != null && hostName.startsWith("mqtt-mini");
                // The fields assigned a literal null below are never filled anywhere in this
                // method.
                SendMessageRequest request = new SendMessageRequest();
                request.to = to;
                request.body = body;
                request.offlineThreadingId = offlineId;
                request.coordinates = null;
                request.clientTags = clientTags;
                request.objectAttachment = objectAttachment;
                request.copyMessageId = copyMessageId;
                request.copyAttachmentId = copyAttachmentId;
                request.mediaAttachmentIds = mediaAttachmentIds;
                request.fbTraceMeta = fbTraceMeta;
                request.imageType = null;
                request.senderFbid = senderFbid;
                request.broadcastRecipients = null;
                request.attributionAppId = attributionAppId;
                request.iosBundleId = null;
                request.androidKeyHash = androidKeyHash;
                request.locationAttachment = locationAttachment;
                request.ttl = ttl;
                request.refCode = refCode;
                request.genericMetadata = genericMetadata;
                request.markReadWatermarkTimestamp = readWatermarkTimestamp;
                request.attemptId = null;
                request.isDialtone = isDialtone;
                request.msgAttemptId = msgAttemptId;
                request.externalAttachmentUrl = externalAttachmentUrl;
                request.skipAndroidHashCheck = skipAndroidHashCheck;
                request.originalCopyMessageId = null;
                request.repliedToMessageId = repliedToMessageId;
                request.logInfo = logInfo;
                request.isSelfForwarded = null;
                request.messagePowerUpData = powerUpData;
                request.soundBiteId = null;
                request.forwardScore = forwardScore;
                request.isForwarded = isForwarded;
                request.replyType = replyType;
                request.shareInformTreatment = shareInformTreatment;
                request.navigationChain = null;
                if (Strings.isNullOrEmpty(body) && Strings.isNullOrEmpty(objectAttachment)
                        && Strings.isNullOrEmpty(copyAttachmentId)
                        && Strings.isNullOrEmpty(copyMessageId)
                        && (mediaAttachmentIds == null || mediaAttachmentIds.isEmpty())
                        && (request.externalAttachmentUrl == null || request.attributionAppId == null)
                        && request.locationAttachment == null) {
                    Message emptyMessage = sendMessageParams.message;
                    CollectionFactory.isNullOrEmpty(MessageOutlines.getBody(emptyMessage));
                    AbstractCollection publicMediaResources = emptyMessage.publicMediaResources;
                    if (publicMediaResources != null) {
                        publicMediaResources.size();
                    }
                    AbstractCollection attachments = emptyMessage.attachments;
                    if (attachments != null) {
                        attachments.size();
                    }
                    AbstractCollection mediaResources = emptyMessage.mediaResources;
                    if (mediaResources != null) {
                        mediaResources.size();
                    }
                    ImmutableMap emptyClientTags = emptyMessage.clientTags;
                    if (emptyClientTags != null) {
                        emptyClientTags.toString();
                    }
                }
                Message payloadMessage = sendMessageParams.message;
                // Header metadata comes from the provider's topic namer with name type 1. When it
                // yields null, the trace metadata or an empty string is used instead, so the
                // header is never built from null.
                String headerMeta = ((TopicNamer) sessionState.topicNamerProvider.get()).nameTopic(1, payloadMessage.offlineThreadingId);
                byte[] payload;
                try {
                    if (headerMeta == null) {
                        if (traceNode == emptyNode) {
                            headerMeta = "";
                        } else {
                            headerMeta = traceNode.getMetadata();
                        }
                    }
                    PayloadHeader payloadHeader = new PayloadHeader(headerMeta);
                    Base64Coder base64Coder = SerializerOutlines.getBase64Coder();
                    byte[] headerBytes = base64Coder.encode(payloadHeader);
                    byte[] requestBytes = base64Coder.encode(request);
                    int headerLength = headerBytes.length;
                    int requestLength = requestBytes.length;
                    // The payload is the encoded header followed immediately by the encoded
                    // request. For example, a 10-byte header and a 200-byte request give a
                    // 210-byte array in which the request starts at index 10.
                    payload = Arrays.copyOf(headerBytes, headerLength + requestLength);
                    System.arraycopy(requestBytes, 0, payload, headerLength, requestLength);
                } catch (PayloadException e) {
                    // Any encoding failure of either part becomes a returned failure with code
                    // 918, and the publish is skipped.
                    MqttSendResult payloadFailure = MqttSendResult.fromException(e, 918);
                    MqttSendException payloadFailureException = new MqttSendException();
                    payloadFailureException.mMqttResult = payloadFailure;
                    throw payloadFailureException;
                }
                int topicNameType;
                // Name type 4 is chosen for any attachment, media resource or object attachment
                // id, and 1 for anything else. The check reads the message from params, not the
                // request built above.
                if (message.attachments.isEmpty() && message.mediaResources.isEmpty()) {
                    topicNameType = message.objectAttachmentId != null ? 4 : 1;
                } else {
                    topicNameType = 4;
                }
                String topicSuffix = mqttSender.topicNamer.nameTopic(topicNameType, offlineThreadingId);
                int requestTopicType = rpcType.requestTopicType;
                TopicType requestTopic = (TopicType) CoreOutlines.lookupByInt(TopicType.BY_VALUE, requestTopicType);
                // The base topic comes from the request topic type of the given rpcType, with the
                // literal text null standing in when no TopicType matches.
                String topic = StringConcat.concat("/", requestTopic == null ? "null" : requestTopic.name());
                // The suffix is appended only when all of its characters are allowed
                if (topicSuffix != null) {
                    // Only two suffix shapes are accepted: 11 pooled characters appended after a |
                    // separator, or # followed by 22 pooled characters appended directly. Any
                    // other length, or a disallowed character, leaves the base topic unchanged.
                    int length = topicSuffix.length();
                    if (length != 11) {
                        if (length == 23 && topicSuffix.charAt(0) == '#') {
                            boolean validSuffix = true;
                            for (int index = 1; index < 23; index++) {
                                if (StringPool.get(291).indexOf(topicSuffix.charAt(index)) == -1) {
                                    validSuffix = false;
                                    break;
                                }
                            }
                            if (validSuffix) {
                                StringBuilder topicBuilder = CoreOutlines.newStringBuilder();
                                topic = BuilderOutlines.appendAndBuild(topic, topicSuffix, topicBuilder);
                            }
                        }
                    } else {
                        boolean validSuffix = true;
                        for (int index = 0; index < 11; index++) {
                            if (StringPool.get(291).indexOf(topicSuffix.charAt(index)) == -1) {
                                validSuffix = false;
                                break;
                            }
                        }
                        if (validSuffix) {
                            StringBuilder topicBuilder = CoreOutlines.newStringBuilderOf(topic);
                            topic = BuilderOutlines.appendAndBuild("|", topicSuffix, topicBuilder);
                        }
                    }
                }
                Clock publishClock = mqttClientSession.clock;
                publishClock.now();
                // The publish is given a 60 second timeout. A false return becomes failure code
                // 915, and the finally block still releases the ack.
                if (!mqttClientSession.publish(60000L, topic, payload)) {
                    return MqttSendResult.failure(IntEnum.ORDINAL_7, null, 915);
                }
                publishClock.now();
            }
            if (pendingAck != null) {
                synchronized (pendingAck) {
                    // Clearing awaitingPublish and calling notifyAll under the ack's lock wakes
                    // any thread waiting for the publish step to finish.
                    pendingAck.awaitingPublish = false;
                    pendingAck.notifyAll();
                    MqttPendingAck mqttPendingAck = (MqttPendingAck) pendingAck;
                }
            }
            ServiceRunner serviceRunner = mqttSender.serviceRunner;
            ThreadKey sentThreadKey = message.threadKey;
            Intent intent = AndroidOutlines.newIntent();
            intent.setAction("com.facebook.orca.ACTION_SEND_PUB_ACK_RECEIVED");
            AndroidOutlines.putThreadKey(intent, sentThreadKey);
            intent.putExtra("offline_threading_id", offlineThreadingId);
            intent.putExtra("calling_class", "SendViaMqttHandler");
            // The broadcast is sent on every path that reaches this point, including resends that
            // were already acknowledged, and always before the server response is awaited.
            ServiceRunner.sendBroadcast(intent, serviceRunner);
            if (pendingAck != null) {
                // remaining is 70000 minus the time elapsed since startTime; for example, a start
                // at 1000 and a current time of 66000 leave 5000 ms. When it is already negative
                // and no response has arrived, failure 912 is returned without waiting.
                long remaining = 70000L - (clock.now() - startTime);
                if (pendingAck.response == null && remaining < 0L) {
                    return MqttSendResult.failure(IntEnum.ORDINAL_4, null, 912);
                }
                // A false return from await counts as a timeout. Any budget still left is passed
                // to delayFor before failure 913 is returned.
                if (!pendingAck.await(remaining)) {
                    long timeLeft = 70000L - (clock.now() - startTime);
                    if (timeLeft > 0L) {
                        mqttSender.dialSettingsWriter.delayFor(timeLeft);
                    }
                    return MqttSendResult.failure(IntEnum.ORDINAL_5, null, 913);
                }
                AckResponse ackResponse = (AckResponse) pendingAck.response;
                // A null response after a successful wait falls through to success. A transient
                // error keeps the server's error code, and a permanent error also returns the
                // server's error message.
                if (ackResponse != null && !ackResponse.succeeded) {
                    if (ackResponse.transientError) {
                        return MqttSendResult.failure(IntEnum.ORDINAL_6, null, ackResponse.errorCode);
                    }
                    int errorCode = ackResponse.errorCode;
                    String errorMessage = ackResponse.errorMessage;
                    MqttSendResult serverFailure = new MqttSendResult();
                    serverFailure.status = IntEnum.ORDINAL_1;
                    serverFailure.errorType = IntEnum.ORDINAL_9;
                    serverFailure.errorCode = errorCode;
                    serverFailure.exception = null;
                    serverFailure.newMessageResult = null;
                    serverFailure.errorMessage = errorMessage;
                    return serverFailure;
                }
            }
        } catch (RemoteException e) {
            // A RemoteException becomes failure code 919 and carries the exception's message.
            return MqttSendResult.failure(IntEnum.ORDINAL_11, e.getMessage(), 919);
        } catch (MqttSendException e) {
            return e.mMqttResult;
        } finally {
            if (pendingAck != null) {
                pendingAck.release();
            }
        }
        // Reached only when the ack was already received before this call or the server response
        // succeeded. The returned message is a rebuilt copy of the original.
        long sentTimestamp = mqttSender.timestampClock.now();
        // The sent copy gets the REGULAR type, send state ORDINAL_1 and a fresh timestamp, and is
        // wrapped in a NewMessageResult marked FROM_SERVER.
        MessageBuilder3 messageBuilder = MessagingOutlines.newMessageBuilder(message);
        messageBuilder.setType(ThreadMessageType.REGULAR);
        messageBuilder.timestampMs = sentTimestamp;
        messageBuilder.setSendState(IntEnum.ORDINAL_1);
        Message sentMessage = MessagingOutlines.buildMessage(messageBuilder);
        DataFreshness freshness = DataFreshness.FROM_SERVER;
        long resultTimestamp = mqttSender.resultClock.now();
        NewMessageResult newMessageResult = new NewMessageResult(freshness, sentMessage, null, null, resultTimestamp);
        MqttSendResult success = new MqttSendResult();
        success.status = IntEnum.ORDINAL_12;
        success.errorType = IntEnum.ORDINAL_0;
        success.errorCode = 0;
        success.exception = null;
        success.newMessageResult = newMessageResult;
        success.errorMessage = null;
        return success;
    }

    /**
     * Looks up most collaborators by integer keys. SessionState, RequestTracker and TopicNamer are
     * created fresh, so two MqttSender instances share none of them or the pending acks that their
     * trackers create.
     */
    public MqttSender() {
        ReferenceHolder3 referenceHolder = (ReferenceHolder3) SharedOutlines.getInstance(98307);
        ServiceRunner serviceRunner = (ServiceRunner) SharedOutlines.getServiceRunner();
        Clock clock = (Clock) ServiceLocator.get(65595);
        Clock2 timestampClock = (Clock2) ServiceLocator.get(131315);
        Clock2 resultClock = ClockOutlines.getClock();
        DialSettingsWriter dialSettingsWriter = (DialSettingsWriter) ServiceLocator.get(131192);
        TraceLogger traceLogger = (TraceLogger) ServiceLocator.get(114848);
        SessionState sessionState = new SessionState();
        RequestTracker requestTracker = new RequestTracker();
        TraceHelper traceHelper = (TraceHelper) ServiceLocator.get(148774);
        RefCodeProvider refCodeProvider = (RefCodeProvider) ServiceLocator.get(148704);
        ErrorReporter9 crashReporter = SharedOutlines.getCrashReporter();
        TopicNamer topicNamer = new TopicNamer();
        this.referenceHolder = referenceHolder;
        this.serviceRunner = serviceRunner;
        this.clock = clock;
        this.timestampClock = timestampClock;
        this.resultClock = resultClock;
        this.dialSettingsWriter = dialSettingsWriter;
        this.traceLogger = traceLogger;
        this.sessionState = sessionState;
        this.requestTracker = requestTracker;
        this.traceHelper = traceHelper;
        this.refCodeProvider = refCodeProvider;
        this.crashReporter = crashReporter;
        this.topicNamer = topicNamer;
    }
}
