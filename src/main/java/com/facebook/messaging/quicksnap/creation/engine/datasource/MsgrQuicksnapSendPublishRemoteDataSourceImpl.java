/*
 * Sends two GraphQL mutations for quicksnap audience dials through a server caller and turns the
 * replies into result objects. Each public method is a suspending state machine over a
 * SuspendContinuationBatch frame. State 0 builds the mutation input and request and calls the
 * server, state 1 resumes with the reply, and both paths meet in the shared reply handling after
 * the switch. discardUpload reduces the reply to an error verdict or null. createAudienceDial
 * parses a published card into a PublishedSummary with optional media and preview members, or
 * returns one of the fixed failure results built in the static block.
 */
package com.facebook.messaging.quicksnap.creation.engine.datasource;

import app.messaging.AnnotationRecorder;
import app.messaging.ArgChecker;
import app.messaging.AudienceDialData;
import app.messaging.AudienceDialRequest;
import app.messaging.CardData;
import app.messaging.CollectionFactory;
import app.messaging.ConditionalCallback;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CreateAudienceDialMutation;
import app.messaging.DefaultLayoutMode;
import app.messaging.CompactLayoutMode;
import app.messaging.WideLayoutMode;
import app.messaging.TallLayoutMode;
import app.messaging.FullscreenLayoutMode;
import app.messaging.SplitLayoutMode;
import app.messaging.OverlayLayoutMode;
import app.messaging.InlineLayoutMode;
import app.messaging.DiscardUploadMutation;
import app.messaging.EventData3;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlTree;
import app.messaging.ImageData;
import app.messaging.ListUtils;
import app.messaging.MediaContainerData;
import app.messaging.MediaItemData;
import app.messaging.MediaNodeData;
import app.messaging.MemberAvatarData;
import app.messaging.MemberData;
import app.messaging.MessagingHelpers2;
import app.messaging.ServerCallResult;
import app.messaging.PublishResult;
import app.messaging.MapFactory2;
import app.messaging.Pair2;
import app.messaging.PreviewData;
import app.messaging.PublishStatus;
import app.messaging.PublishedSummary;
import app.messaging.ResultUnwrapper2;
import app.messaging.SendErrorDetails;
import app.messaging.SendErrorResult;
import app.messaging.SendListener;
import app.messaging.SendOutcome;
import app.messaging.SendSuccessResult;
import app.messaging.SendVerdict;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendContinuationBatch;
import app.messaging.ThreadViewHelper;
import app.messaging.VideoFilterNames;
import app.messaging.ViewHelpers4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapServerCaller;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardMedia;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapPreviewMember;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class MsgrQuicksnapSendPublishRemoteDataSourceImpl {
    /**
     * Returned when a success reply carries no audience dial node.
     */
    public static final PublishResult unknownErrorResult;
    /**
     * Returned for a published dial whose card or card id is missing, and for any status absent
     * from errorCodeMap.
     */
    public static final PublishResult serverErrorResult;
    /**
     * Maps each of eight PublishStatus values to a shared singleton that createAudienceDial
     * returns as the failure. Other statuses fall back to serverErrorResult.
     */
    public static final Map errorCodeMap;

    /**
     * Resolved per call; used only for the dual-cam callback registration.
     */
    public ServiceLocator7 cacheProvider;
    /**
     * Supplies the server caller for both mutations.
     */
    public ServiceLocator7 serverCallerProvider;
    /**
     * Passed as-is to the server caller on each request.
     */
    public FbUserSession userSession;

    static {
        serverErrorResult = new SendOutcome(null, SendVerdict.SERVER_ERROR, null);
        unknownErrorResult = new SendOutcome(null, SendVerdict.UNKNOWN, null);
        errorCodeMap = MapFactory2.mapOf(
                Pair2.of(PublishStatus.AUDIENCE_NOT_FOUND, DefaultLayoutMode.instance),
                Pair2.of(PublishStatus.CLOSE_FRIENDS_OUTDATED, CompactLayoutMode.instance),
                Pair2.of(PublishStatus.DELETED, WideLayoutMode.instance),
                Pair2.of(PublishStatus.ENCODE_FAILED, TallLayoutMode.instance),
                Pair2.of(PublishStatus.INVALID_INPUT, SplitLayoutMode.instance),
                Pair2.of(PublishStatus.IN_PROGRESS, FullscreenLayoutMode.instance),
                Pair2.of(PublishStatus.MEDIA_EXPIRED, OverlayLayoutMode.instance),
                Pair2.of(PublishStatus.NO_RECIPIENTS, InlineLayoutMode.instance));
    }

    /**
     * Returns the error verdict of a failed reply, or null for a success or any other reply type.
     * Returns COROUTINE_SUSPENDED while the call is pending.
     */
    public Enum discardUpload(String idempotenceToken, String mediaIdJson, Continuation continuation) {
        SuspendContinuationBatch cont;
        // Resume with the caller's frame when it belongs to this method, otherwise start a new one.
        if (!(continuation instanceof SuspendContinuationBatch)
                || ((cont = (SuspendContinuationBatch) continuation).caseId != 16)
                || (cont.label & Integer.MIN_VALUE) == 0) {
            // caseId 16 marks frames created for this method, so a frame made by
            // createAudienceDial (17) is never resumed here.
            cont = new SuspendContinuationBatch(this, continuation, 16);
        } else {
            // Clears the marker bit set on resumption, leaving the plain state number for the
            // switch.
            cont.label -= Integer.MIN_VALUE;
        }
        Object result = cont.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                // The check result does not gate the call; it is passed into the request
                // descriptor below.
                boolean included = ArgChecker.isValidArgs(1, idempotenceToken, mediaIdJson);
                // The input starts with the idempotence token, and the media id is added next, so
                // the mutation carries both fields.
                EventData3 mutation = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, idempotenceToken, "idempotence_token");
                ViewHelpers4.addMutationParams(mutation, mediaIdJson, idempotenceToken, "media_id");
                MsgrQuicksnapServerCaller caller = (MsgrQuicksnapServerCaller) ServiceLocator7.resolve(this.serverCallerProvider);
                FbUserSession session = this.userSession;
                GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                // The input object is stored under the "data" parameter, matching the "data" name
                // given in the descriptor.
                GraphQlQueryParamSet.A00(mutation, params, "data");
                GraphQlRequestDescriptor descriptor = new GraphQlRequestDescriptor(DiscardUploadMutation.class,
                        "FBQuicksnapAudienceDialDiscardUploadMutation", null, "data", "fbandroid",
                        309957817, 128, 961079265L, 961079265L, included, true);
                GraphQlRequest request = GraphQlRequestFactory.create(params, descriptor);
                // Readies the frame for the resumption that case 1 handles, before the call may
                // suspend.
                SuspendContinuationBatch.clearSpills(cont, 1);
                result = caller.call(session, request, null, cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption the reply arrives as the frame value; a failure is rethrown
                // instead of parsed.
                ResultUnwrapper2.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.illegalStateError();
        }
        ServerCallResult response = (ServerCallResult) result;
        // Only error replies yield a value; a success reply or any other type falls through to
        // null.
        if (response instanceof SendErrorResult) {
            SendErrorResult error = (SendErrorResult) response;
            SendVerdict verdict = error != null ? error.verdict : null;
            return verdict;
        }
        return null;
    }

    /**
     * Can return a PublishedSummary, a SendOutcome, a mapped failure singleton or
     * COROUTINE_SUSPENDED, so the return type is Object.
     */
    public Object createAudienceDial(AudienceDialRequest request, Continuation continuation) {
        SuspendContinuationBatch cont;
        // Resume with the caller's frame when it belongs to this method, otherwise start a new one.
        if (!(continuation instanceof SuspendContinuationBatch)
                || ((cont = (SuspendContinuationBatch) continuation).caseId != 17)
                || (cont.label & Integer.MIN_VALUE) == 0) {
            // caseId 17 keeps this method's frames apart from those of discardUpload.
            cont = new SuspendContinuationBatch(this, continuation, 17);
        } else {
            cont.label -= Integer.MIN_VALUE;
        }
        Object result = cont.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                Boolean dualCam;
                // Dual-cam sends first register a callback under the session key and then send
                // is_dual_cam as true. Otherwise the field is given null.
                if (request.dualCam) {
                    AnnotationRecorder recorder = (AnnotationRecorder) ServiceLocator7.resolve(this.cacheProvider);
                    String sessionKey = request.sessionKey;
                    AnnotationRecorder.forKey(recorder, sessionKey).register(sessionKey,
                            new ConditionalCallback(recorder), 553066561);
                    dualCam = true;
                } else {
                    dualCam = null;
                }
                String audienceId = request.audienceId;
                String sessionKey = request.sessionKey;
                String idempotenceToken = request.idempotenceToken;
                String mediaId = request.mediaId;
                String caption = request.caption;
                String entrypoint = request.entrypoint;
                // The filter is turned into its label form before being added as applied_filter.
                String filterName = VideoFilterNames.toFilterLabel(request.filter);
                // Checks the three identifying strings before the input is built from them.
                MessagingHelpers2.validateBothIndices(1, audienceId, idempotenceToken, mediaId);
                EventData3 mutation = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, audienceId, "audience_id");
                EventData3.put(mutation, idempotenceToken, "idempotence_token");
                EventData3.put(mutation, mediaId, "media_id");
                EventData3.put(mutation, filterName, "applied_filter");
                ViewHelpers4.addMutationParams(mutation, caption, sessionKey, "caption");
                EventData3.put(mutation, entrypoint, "entrypoint");
                EventData3.put(mutation, dualCam, "is_dual_cam");
                MsgrQuicksnapServerCaller caller = (MsgrQuicksnapServerCaller) ServiceLocator7.resolve(this.serverCallerProvider);
                FbUserSession session = this.userSession;
                GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                GraphQlQueryParamSet.A00(mutation, params, "data");
                GraphQlRequestDescriptor descriptor = new GraphQlRequestDescriptor(CreateAudienceDialMutation.class,
                        "FBQuicksnapAudienceDialCreateMutation", null, "data", "fbandroid",
                        916303179, 128, 280619039L, 280619039L, false, true);
                GraphQlRequest nolimitRequest = GraphQlRequestFactory.create(params, descriptor);
                SuspendContinuationBatch.clearSpills(cont, 1);
                result = caller.call(session, nolimitRequest, null, cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUnwrapper2.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.illegalStateError();
        }
        ServerCallResult response = (ServerCallResult) result;
        // A success reply is parsed here, an error reply is rewrapped below, and anything else
        // throws.
        if (response instanceof SendSuccessResult) {
            SendSuccessResult success = (SendSuccessResult) response;
            GraphQlTree tree = (GraphQlTree) success.tree;
            GraphQlTree audienceDial = CoroutineUtils.getChildTree(tree, AudienceDialData.class,
                    904295167, -379693439);
            // With no audience dial node, the reply counts as unknown rather than as a server
            // error.
            if (audienceDial != null) {
                // Only the PUBLISHED status builds a summary. An unset or unrecognized status
                // reads as the fallback enum value and goes to the mapping below.
                if (audienceDial.getEnumValue(PublishStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == PublishStatus.PUBLISHED) {
                    GraphQlTree card = CoroutineUtils.getChildTree(audienceDial, CardData.class,
                            109770997, 778327070);
                    if (card == null) {
                        // A published dial without a card, or with a null or empty card id, is
                        // treated as a server error.
                        return serverErrorResult;
                    }
                    String cardId = card.getStringValue();
                    if (cardId == null || cardId.length() <= 0) {
                        return serverErrorResult;
                    }
                    // Creation time comes in seconds and is stored in milliseconds; for example,
                    // 90 becomes 90000.
                    long createdSeconds = card.getTimeValue(1932333101);
                    long createdAtMs = TimeUnit.SECONDS.toMillis(createdSeconds);
                    AbstractCollection mediaList = card.getCachedTreeList(-738997328,
                            MediaItemData.class, 62346561);
                    // Only the first media item is parsed; an empty list leaves parsedMedia null.
                    GraphQlTree mediaItem = (GraphQlTree) ListUtils.firstOrNull(mediaList);
                    MsgrQuicksnapCardMedia parsedMedia = null;
                    if (mediaItem != null) {
                        GraphQlTree container = CoroutineUtils.getChildTree(mediaItem,
                                MediaContainerData.class, 103772132, 327295894);
                        if (container != null) {
                            GraphQlTree mediaNode = (GraphQlTree) container.getTree(
                                    MediaNodeData.class, 1923951466);
                            if (mediaNode != null) {
                                GraphQlTree imageNode = (GraphQlTree) mediaNode.getOptionalTree(
                                        ImageData.class, 915608414);
                                // The image subtree is read three times, once each for url, width
                                // and height, and any one missing drops the media.
                                String imageUrl = imageNode != null ? imageNode.getUrl() : null;
                                TreeJNI imageTree = mediaNode.getOptionalTree(
                                        ImageData.class, 915608414);
                                Number width = imageTree != null ? imageTree.getIntValue(113126854) : null;
                                imageTree = mediaNode.getOptionalTree(
                                        ImageData.class, 915608414);
                                Number height = imageTree != null ? imageTree.getIntValue(-1221029593) : null;

                                // Media is built only when url, width and height are all present.
                                // The preview url stays optional and may be null.
                                if (imageUrl != null && width != null && height != null) {
                                    int widthInt = width.intValue();
                                    int heightInt = height.intValue();
                                    GraphQlTree preview = CoroutineUtils.getChildTree(mediaNode,
                                            PreviewData.class, 2074606664, -1140328951);
                                    String previewUrl = preview != null ? preview.getUrl() : null;
                                    MsgrQuicksnapCardMedia media = new MsgrQuicksnapCardMedia();
                                    media.url = imageUrl;
                                    media.width = widthInt;
                                    media.height = heightInt;
                                    media.previewUrl = previewUrl;
                                    // Publishes the field writes before the object escapes.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    parsedMedia = media;
                                }
                            }
                        }
                    }
                    Integer memberCount = null;
                    // The raw int is read first but boxed only when the field is present, so an
                    // absent count gives null rather than a default number.
                    int countValue = audienceDial.getIntValue(-1664913559);
                    if (audienceDial.hasFieldValue(-1664913559)) {
                        memberCount = MessagingHelpers2.boxInt(countValue);
                    }
                    AbstractCollection memberNodes = audienceDial.getCachedTreeList(764859298,
                            MemberData.class, -1670699463);
                    ArrayList<MsgrQuicksnapPreviewMember> members = CollectionFactory.newArrayList();
                    Iterator<GraphQlTree> iterator = ((AbstractCollection<GraphQlTree>) memberNodes).iterator();
                    while (iterator.hasNext()) {
                        GraphQlTree memberData = iterator.next();
                        // Members without an id are skipped; name and avatar url may be null.
                        String memberId = memberData.getStringValue();
                        if (memberId != null) {
                            String memberName = memberData.getName();
                            GraphQlTree avatar = (GraphQlTree) memberData.getTreeNode(
                                    MemberAvatarData.class, -816582834);
                            String avatarUrl = null;
                            if (avatar != null) {
                                avatarUrl = avatar.getCachedNullableString(1565793390);
                            }
                            MsgrQuicksnapPreviewMember previewMember = new MsgrQuicksnapPreviewMember();
                            previewMember.id = memberId;
                            previewMember.name = memberName;
                            previewMember.avatarUrl = avatarUrl;
                            // Same store fence as for the media, applied before the member is
                            // added to the list.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            members.add(previewMember);
                        }
                    }
                    // The summary keeps the members in iteration order, and the list may be empty.
                    PublishedSummary summary = new PublishedSummary();
                    summary.id = cardId;
                    summary.timeMillis = createdAtMs;
                    summary.media = parsedMedia;
                    summary.count = memberCount;
                    summary.members = members;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return summary;
                }
                PublishStatus status = audienceDial.getEnumValue(
                        PublishStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                // For example, DELETED returns WideLayoutMode.instance, while a status with no
                // entry, such as the unrecognized fallback, returns serverErrorResult.
                Object mappedFailure = errorCodeMap.get(status);
                return mappedFailure != null ? mappedFailure : serverErrorResult;
            }
            return unknownErrorResult;
        }
        if (response instanceof SendErrorResult) {
            SendErrorResult error = (SendErrorResult) response;
            SendVerdict verdict = error.verdict;
            SendErrorDetails details = error.details;
            SendListener listener = error.listener;
            // Error replies are copied into a new SendOutcome with the same details, verdict and
            // listener.
            return new SendOutcome(details, verdict, listener);
        }
        // Reached only for a reply that is neither a success nor an error result.
        throw CoroutineUtils.unexpectedResultError();
    }
}
