/*
 * Supplies preview content for a platform extension share model. If the model's content fields
 * lack a preview URL but have an attachment id or URL, a GraphQL preview query is run and waited
 * on, its fields are stored back on the model and returned. Otherwise the existing fields are
 * returned directly, a model without content fields yields NO_CONTENT, and a query that throws or
 * returns no fields yields QUERY_FAILED with any caught exception.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.business.share.model.MessengerPlatformExtensibleShareContentFields;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.PlatformExtensionShareIntentModel;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;

public final class PlatformExtensionShareFetcher implements ShareContentFetcher {
    public FbUserSession userSession;
    /**
     * Opened with ensureOpen before the query is built, and only on the query path.
     */
    public ServiceLocator7 graphQlExecutor;

    @Override
    public Class getModelClass() {
        return PlatformExtensionShareIntentModel.class;
    }

    @Override
    public ShareContentResult fetchShareContent(BroadcastFlowIntentModel broadcastFlowIntentModel) {
        PlatformExtensionShareIntentModel platformExtensionShareIntentModel = (PlatformExtensionShareIntentModel) broadcastFlowIntentModel;
        Preconditions2.checkNotNullAt(platformExtensionShareIntentModel, 0);
        MessengerPlatformExtensibleShareContentFields messengerPlatformExtensibleShareContentFields = platformExtensionShareIntentModel.contentFields;
        // Stays null when the query completes with null fields, giving a QUERY_FAILED result with
        // no exception.
        Exception exception = null;
        Integer num;
        if (messengerPlatformExtensibleShareContentFields != null) {
            String str = messengerPlatformExtensibleShareContentFields.previewUrl;
            String attachmentId;
            String url;
            // without a preview, query it when an attachment id or url is known
            if ((str == null || str.length() == 0)
                    && (((attachmentId = messengerPlatformExtensibleShareContentFields.attachmentId) != null && attachmentId.length() != 0)
                    || ((url = messengerPlatformExtensibleShareContentFields.url) != null && url.length() != 0))) {
                try {
                    ServiceLocator7.ensureOpen(this.graphQlExecutor);
                    FbUserSession fbUserSession = this.userSession;
                    Preconditions2.checkNotNullAt(fbUserSession, 0);
                    // The builder starts with attachment_id, and null is first set for media_type,
                    // page_id and url before the attachment id, page id and url values are added;
                    // media_type is supplied separately with the param set.
                    GraphQlCallBuilder callBuilder = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, null, "attachment_id");
                    GraphQlCallBuilder.addParam(callBuilder, null, "media_type");
                    GraphQlCallBuilder.addParam(callBuilder, null, "page_id");
                    GraphQlCallBuilder.addParam(callBuilder, null, "url");
                    GraphQlCallBuilder.addParam(callBuilder, messengerPlatformExtensibleShareContentFields.attachmentId, "attachment_id");
                    GraphQlCallBuilder.addParam(callBuilder, messengerPlatformExtensibleShareContentFields.pageId, "page_id");
                    GraphQlCallBuilder.addParam(callBuilder, messengerPlatformExtensibleShareContentFields.url, "url");
                    GraphQlQueryParamSet paramSet = GraphQlUtil.newQueryParamSetFor(callBuilder, messengerPlatformExtensibleShareContentFields.mediaType, "media_type");
                    GraphQlQueryParamSet.addParam(callBuilder, paramSet, "params");
                    Class<LinkContainerNode> queryModelClass = LinkContainerNode.class;
                    GraphQlResponseMapper responseMapper = GraphQlResponseMapper.instance;
                    GraphQlRequest request = GraphQlUtil.prepareQueryRequest(paramSet,
                            new GraphQLQueryBase(queryModelClass, "MessengerPlatformMediaAttachmentPreviewQuery", null, "fbandroid",
                            responseMapper, -105142028, 0, 2041658831L, 2041658831L, false, true));
                    request.prepare();
                    // Cache use is turned off for this request, so the preview comes from a fresh
                    // query.
                    request.setCanUseCacheToMakeRequest(false);
                    TaskExecutor taskExecutor = AppointmentEventHelper.getTaskExecutor(fbUserSession);
                    InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
                    // Dispatched on the session's task executor; the result is mapped by
                    // ResultMapper3 on the inline executor, and get() waits for both.
                    SettableFuture future = QueryDispatcher.dispatch(taskExecutor, request, inlineExecutor);
                    MessengerPlatformExtensibleShareContentFields messengerPlatformExtensibleShareContentFields2 = (MessengerPlatformExtensibleShareContentFields) FutureCallbacks.transform(
                            new ResultMapper3(messengerPlatformExtensibleShareContentFields, 3), future, inlineExecutor).get();
                    if (messengerPlatformExtensibleShareContentFields2 != null) {
                        // Writing the fields back onto the model means a later call with the same
                        // model takes the direct branch whenever the new preview URL is non-empty.
                        platformExtensionShareIntentModel.contentFields = messengerPlatformExtensibleShareContentFields2;
                        // The fifth field is always null here, just as on the direct branch.
                        return new ShareContentResult(new ShareContentFields(messengerPlatformExtensibleShareContentFields2.previewUrl, messengerPlatformExtensibleShareContentFields2.title, messengerPlatformExtensibleShareContentFields2.subtitle, messengerPlatformExtensibleShareContentFields2.caption, null));
                    }
                } catch (ExecutionException | InterruptedException e) {
                    exception = e;
                }
                // Reached when the query threw ExecutionException or InterruptedException, or
                // returned null fields.
                num = IntConstants.QUERY_FAILED;
            } else {
                // Covers both a non-empty preview URL and a missing one with no attachment id or
                // URL; for example, an empty preview, an empty attachment id and a null URL return
                // the fields with an empty preview.
                return new ShareContentResult(new ShareContentFields(str, messengerPlatformExtensibleShareContentFields.title, messengerPlatformExtensibleShareContentFields.subtitle, messengerPlatformExtensibleShareContentFields.caption, null));
            }
        } else {
            num = IntConstants.NO_CONTENT;
        }
        // Failure results carry only the status constant and the caught exception, with no content
        // fields.
        return new ShareContentResult(num, exception);
    }
}
