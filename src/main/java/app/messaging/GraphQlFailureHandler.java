/*
 * Routes a request failure to one of six handlers chosen by tag. Each case casts owner, extra and
 * callback to the types it needs and uses code as a logger index or as a performance marker
 * instance key. Tag 0 logs an upload sender error by its kind and passes the error text to a
 * callback. Tag 1 records a failed bulk translation and completes with TranslationFailure. Tags 2
 * to 4 end an MPS read with a failure. Tag 5 classifies a photo upload mutation error and resumes
 * a pending result with it.
 */
package app.messaging;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.messaging.photobucket.upload.PhotoBucketUploadWorker;
import com.facebook.msys.mci.AccountSession;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Failure callback shared by several GraphQL requests; the tag selects
 * the handling.
 */
public final class GraphQlFailureHandler implements ErrorListener3 {

    /**
     * Values other than 0 to 5 make onFailure do nothing; the constructor fills this from its
     * second argument.
     */
    public final int tag;
    public final Object owner;
    public final Object extra;
    /**
     * The index passed to LoopingUploadSender in tag 0, and the performance marker instance key in
     * tags 1 to 5.
     */
    public final int code;
    public final Object callback;

    /**
     * Arguments are stored by position, not by name: loggerIndex becomes code, graphqlKey becomes
     * tag, method becomes owner, errorMarker becomes callback and context becomes extra.
     */
    public GraphQlFailureHandler(int loggerIndex, int graphqlKey, Object method, Object errorMarker, Object context) {
        this.tag = graphqlKey;
        this.owner = method;
        this.extra = context;
        this.code = loggerIndex;
        this.callback = errorMarker;
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (tag) {
            // Tag 0: owner is a LoopingUploadSender, extra an int array of values and callback a
            // Function1 that takes the error text. Errors are matched most specific kind first,
            // and GraphQL and query errors also log their summary once per value.
            case 0: {
                Preconditions2.checkNotNull(error);
                if (error instanceof GraphQlServiceError) {
                    LoopingUploadSender config = (LoopingUploadSender) owner;
                    int[] values = (int[]) extra;
                    GraphQLError err = ((GraphQlServiceError) error).error;
                    Preconditions2.requireNotNull(err);
                    int index = code;
                    LoopingUploadSender.logGraphQlError(config, err, index, values);
                    int length = values.length;
                    // For values {a, b} the summary is logged twice, once with a and once with b;
                    // an empty array logs only the error.
                    for (int i = 0; i < length; i = i + 1) {
                        Summary summary = ((GraphQlServiceError) error).summary;
                        LoopingUploadSender.logSummary(config, summary, index, values[i]);
                    }
                } else if (error instanceof QueryErrorException) {
                    LoopingUploadSender config = (LoopingUploadSender) owner;
                    int[] values = (int[]) extra;
                    TigonError tigonError = ((QueryErrorException) error).tigonError;
                    int index = code;
                    LoopingUploadSender.logTigonError(config, tigonError, index, values);
                    int length = values.length;
                    for (int i = 0; i < length; i = i + 1) {
                        Summary summary = ((QueryErrorException) error).summary;
                        LoopingUploadSender.logSummary(config, summary, index, values[i]);
                    }
                } else if (error instanceof TigonErrorException) {
                    // A bare TigonErrorException carries no summary, so only the Tigon error is
                    // logged before the callback.
                    LoopingUploadSender config = (LoopingUploadSender) owner;
                    int[] values = (int[]) extra;
                    LoopingUploadSender.logTigonError(config, ((TigonErrorException) error).tigonError, code, values);
                    Function1 callback = (Function1) this.callback;
                    String message = error.toString();
                    callback.invoke(message);
                    return;
                } else {
                    // Any other throwable is logged by its toString text.
                    LoopingUploadSender config = (LoopingUploadSender) owner;
                    int[] values = (int[]) extra;
                    String text = error.toString();
                    LoopingUploadSender.logErrorString(config, code, text, values);
                    Function1 callback = (Function1) this.callback;
                    String message = error.toString();
                    callback.invoke(message);
                    return;
                }
                // Reached only from the first two branches; the other two invoke the callback and
                // return themselves, so the callback runs exactly once per failure.
                Function1 callback = (Function1) this.callback;
                String message = error.toString();
                callback.invoke(message);
                return;
            }
            case 1: {
                // Tag 1: extra is the list of phrases being translated, owner a
                // TranslationConnector and callback a TranslationCallback.
                Preconditions2.checkNotNull(error);
                // Only the number of phrases is logged, not their text.
                int size = ((List) extra).size();
                String original = error.getMessage();
                String concatenated = StringUtils2.concatIntStringStringString(size, "GraphQL bulkTranslateText failed for ", " phrases: ", original);
                Logger4.info("TranslationServiceConnector", concatenated);
                TranslationConnector connector = (TranslationConnector) owner;
                QuickPerformanceLogger logger = connector.perfLogger;
                // Performance logging is skipped when the connector has no logger; the event log
                // and the callback below still run.
                if (logger != null) {
                    // A timeout counts whether it is the error itself or its direct cause; deeper
                    // causes are not checked, so a SocketTimeoutException wrapped twice is logged
                    // as translation_failure.
                    boolean isTimeout = error instanceof SocketTimeoutException;
                    if (!isTimeout) {
                        Throwable cause = error.getCause();
                        isTimeout = cause instanceof SocketTimeoutException;
                    }
                    int index = code;
                    // Annotations go on the marker for this instance before editing is completed;
                    // the point and end calls afterwards use the same marker id and instance key.
                    MarkerEditor editor = logger.withMarker(818162196, index);
                    String errorMsg = MessengerHelpers.errorMessageOrUnknown(error);
                    editor.annotate("error", errorMsg);
                    String timeoutStr = String.valueOf(isTimeout);
                    editor.annotate("is_timeout", timeoutStr);
                    if (isTimeout) {
                        editor.annotate("error_type", "timeout");
                    }
                    editor.markerEditingCompleted();
                    String timeoutLabel = isTimeout ? "translation_timeout" : "translation_failure";
                    logger.markerPoint(818162196, code, timeoutLabel);
                    logger.markerEnd(818162196, code, (short) 3);
                }
                ActionEvent actionEvent = ActionEvent.TRANSLATION_EVENT;
                Integer auth = LazyMode.AUTH_RESULT;
                EventLogger2 eventLogger = connector.eventLogger;
                // Event logging is optional as well; the callback is completed with
                // TranslationFailure whichever loggers exist.
                if (eventLogger != null) {
                    eventLogger.logWithCode(actionEvent, auth);
                }
                TranslationCallback callback = (TranslationCallback) this.callback;
                callback.onComplete(TranslationFailure.INSTANCE);
                return;
            }
            case 2: {
                // Tags 2, 3 and 4 run the same steps: owner is an MpsReadService, callback an
                // AccountSession, and extra a Function1 handed on to finishWithFailure.
                Preconditions2.checkNotNull(error);
                Logger4.error("MPSReadOverGraphQL", "GraphQL query failure", error);
                MpsReadService owner = (MpsReadService) this.owner;
                QuickPerformanceLogger logger = owner.logger;
                // The fetch-end point is recorded only when the service has a logger, but
                // recordFailure and finishWithFailure run either way.
                if (logger != null) {
                    int id = code;
                    logger.markerPoint(679690199, id, "graphql_fetch_end");
                }
                int code = this.code;
                MpsReadService.recordFailure(owner, error, code);
                AccountSession session = (AccountSession) this.callback;
                // The transient flag is derived from the error and passed to finishWithFailure
                // together with the fixed reason graphql_query_failed.
                boolean isTransient = MpsReadService.isTransient(error);
                String message = "graphql_query_failed";
                Function1 action = (Function1) this.extra;
                int markerId = code;
                MpsReadService.finishWithFailure(owner, session, message, action, markerId, isTransient);
                return;
            }
            case 3: {
                // Identical to tag 2.
                Preconditions2.checkNotNull(error);
                Logger4.error("MPSReadOverGraphQL", "GraphQL query failure", error);
                MpsReadService owner = (MpsReadService) this.owner;
                QuickPerformanceLogger logger = owner.logger;
                if (logger != null) {
                    int id = code;
                    logger.markerPoint(679690199, id, "graphql_fetch_end");
                }
                int code = this.code;
                MpsReadService.recordFailure(owner, error, code);
                AccountSession session = (AccountSession) this.callback;
                boolean isTransient = MpsReadService.isTransient(error);
                String message = "graphql_query_failed";
                Function1 action = (Function1) this.extra;
                int markerId = code;
                MpsReadService.finishWithFailure(owner, session, message, action, markerId, isTransient);
                return;
            }
            case 4: {
                // Identical to tag 2 as well.
                Preconditions2.checkNotNull(error);
                Logger4.error("MPSReadOverGraphQL", "GraphQL query failure", error);
                MpsReadService owner = (MpsReadService) this.owner;
                QuickPerformanceLogger logger = owner.logger;
                if (logger != null) {
                    int id = code;
                    logger.markerPoint(679690199, id, "graphql_fetch_end");
                }
                int code = this.code;
                MpsReadService.recordFailure(owner, error, code);
                AccountSession session = (AccountSession) this.callback;
                boolean isTransient = MpsReadService.isTransient(error);
                String message = "graphql_query_failed";
                Function1 action = (Function1) this.extra;
                int markerId = code;
                MpsReadService.finishWithFailure(owner, session, message, action, markerId, isTransient);
                return;
            }
            case 5: {
                UploadMarkerLogger markerLogger;
                String idStr;
                String msg;
                PendingResult cont;
                String m1;
                // Tag 5: owner is a PhotoBucketUploadWorker, extra the AttachmentUpload whose fbid
                // names the attachment, and callback the PendingResult to resume with an error.
                Preconditions2.checkParameterNotNull(error, 0);
                PhotoBucketUploadWorker worker = (PhotoBucketUploadWorker) owner;
                markerLogger = PhotoBucketUploadWorker.getMarkerLogger(worker);
                int id = code;
                String point = StringTable.lookupString(1061);
                // The marker point is recorded before the error is classified, so it is written
                // for every kind of error.
                ServiceLocator7.resolveLogger(markerLogger.loggerRef).markerPoint(475544232, id, point);
                idStr = ((AttachmentUpload) extra).attachmentFbid;
                msg = error.getMessage();
                Logger4.warning("PhotoBucketUploadWorker",
                        StringUtils2.concatFourStrings("Mutation failed: attachmentFbid=", idStr, ", error=", msg),
                        error);
                m1 = error.getMessage();
                boolean notFound = false;
                // Messages are lowercased before matching, and a null message fails every text
                // test. Not-found is checked first, so "Network entity not found" becomes
                // AttachmentNotFoundException, not a network error.
                if (m1 != null) {
                    m1 = MessagingHelpers2.toLowerRoot(m1);
                    notFound = StringSearch.contains(m1, "entity not found", false);
                    if (!notFound) {
                        notFound = StringSearch.contains(m1, "does not exist", false);
                    }
                }
                if (notFound) {
                    cont = (PendingResult) callback;
                    idStr = StringUtils2.concatThreeStrings("Attachment ", idStr, " not found on server");
                    Throwable notFoundExc = new AttachmentNotFoundException(idStr);
                    ComposeHelpers.resumeWithError(notFoundExc, cont);
                } else if (error instanceof IOException) {
                    cont = (PendingResult) callback;
                    idStr = StringUtils2.concatStrings("Network error uploading ", idStr);
                    Throwable networkExc = new NetworkUploadException(idStr, error);
                    ComposeHelpers.resumeWithError(networkExc, cont);
                } else {
                    Throwable cause = error.getCause();
                    if (cause instanceof IOException) {
                        cont = (PendingResult) callback;
                        idStr = StringUtils2.concatStrings("Network error uploading ", idStr);
                        Throwable networkExc = new NetworkUploadException(idStr, error);
                        ComposeHelpers.resumeWithError(networkExc, cont);
                    } else {
                        m1 = error.getMessage();
                        boolean isNetworkErr = false;
                        if (m1 != null) {
                            m1 = MessagingHelpers2.toLowerRoot(m1);
                            isNetworkErr = StringSearch.contains(m1, "network", false);
                        }
                        if (isNetworkErr) {
                            cont = (PendingResult) callback;
                            idStr = StringUtils2.concatStrings("Network error uploading ", idStr);
                            Throwable networkExc = new NetworkUploadException(idStr, error);
                            ComposeHelpers.resumeWithError(networkExc, cont);
                        } else {
                            m1 = error.getMessage();
                            boolean isConnErr = false;
                            if (m1 != null) {
                                m1 = MessagingHelpers2.toLowerRoot(m1);
                                isConnErr = StringSearch.contains(m1, "connection", false);
                            }
                            if (isConnErr) {
                                cont = (PendingResult) callback;
                                idStr = StringUtils2.concatStrings("Network error uploading ", idStr);
                                Throwable networkExc = new NetworkUploadException(idStr, error);
                                ComposeHelpers.resumeWithError(networkExc, cont);
                            } else {
                                // Anything else resumes the pending result with the original error
                                // unchanged.
                                cont = (PendingResult) callback;
                                ComposeHelpers.resumeWithError(error, cont);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
