/*
 * Runs a background work job that sends locally stored per-attachment score data (concept, topic,
 * subtopic, aesthetics, distasteful, integrity and keyword scores) to a server as a GraphQL
 * mutation, one attachment at a time. startWork reads a user id and launches UploadCoroutine on
 * the worker's scope. runUploadBatches, given a session, fetches pending rows through an
 * AttachmentFetcher, groups them by thread key and hands each group to uploadAttachments.
 * uploadAttachments parses each row's JSON payload into MessageStats, sends the mutation, and
 * after a success or a not-found error calls deleteLocalRow for that row, counting successes and
 * failures. When a fetch comes back empty, cleanupLocalRows runs once over every row key collected
 * so far. The suspend methods keep their locals in continuation objects so they can stop at each
 * await and later resume at the saved label.
 */
package com.facebook.messaging.photobucket.upload;

import com.facebook.msys.mca.MailboxFutureImpl;
import app.messaging.CancellableTask;
import androidx.work.ListenableWorker;
import X._1QC;
import X._1Ui;
import kotlinx.coroutines.CancellableContinuationImpl;
import com.google.gson.JsonSyntaxException;

import app.messaging.AttachmentFetcher;
import app.messaging.AttachmentNotFoundException;
import app.messaging.CacheStore;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EditMessageProcessor;
import app.messaging.EmptyMessage101;
import app.messaging.FailureResult2;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlFailureHandler;
import app.messaging.GraphQlInputBuilder;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.HatchBridgeKt;
import app.messaging.LayoutHelpers;
import app.messaging.Logger4;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxCallback2;
import app.messaging.MailboxRequestTask;
import app.messaging.MarkerLogger3;
import app.messaging.MessageStats;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.NetworkException;
import app.messaging.Pair2;
import app.messaging.PairValues;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.QueryExecutor;
import app.messaging.RepositoryCallContinuation2;
import app.messaging.ResultHandler3;
import app.messaging.ResultUnwrapper2;
import app.messaging.RunUploadBatchesContinuation;
import app.messaging.RuntimeHelpers;
import app.messaging.SceneScoreParser;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SessionContext;
import app.messaging.StringTable;
import app.messaging.StringTable10;
import app.messaging.StringTable4;
import app.messaging.StringTable5;
import app.messaging.Strings2;
import app.messaging.ThreadViewHelper;
import app.messaging.TimeoutHelper;
import app.messaging.UploadAttachmentsContinuation;
import app.messaging.UploadCoroutine;
import app.messaging.UploadItem;
import app.messaging.UploadRow;
import app.messaging.UserInstrumentationCommon;
import app.messaging.ViewHelpers2;
import app.messaging.ViewUtils2;

import androidx.work.WorkerParameters;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.msys.mca.MailboxFeature;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.Gson;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * A WorkManager worker whose startWork returns a future that is completed elsewhere; the suspend
 * helpers are static and take the worker as an argument so they can reach its logger and clock
 * providers.
 */
public final class PhotoBucketUploadWorker extends ListenableWorker {
    /**
     * Scope on which startWork launches the upload coroutine; created once per worker instance.
     */
    public final CoroutineScope coroutineContext;
    /**
     * Lazy provider resolved on every getMarkerLogger call rather than cached in a field.
     */
    public final ServiceLocator7 markerLoggerProvider;
    /**
     * Read by startWork and around each pass over a fetched batch to compute elapsed time.
     */
    public final ServiceLocator7 clock;
    /**
     * Instance id for the worker-level performance marker (475537393) and its checkpoints;
     * per-attachment markers use their own ids instead.
     */
    public final int instanceId;

    public PhotoBucketUploadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.coroutineContext = _1QC.A08();
        this.markerLoggerProvider = ProviderFactory2.createLazyProvider(164385);
        this.clock = ProviderFactory.getClockProvider();
        // Keeps only the low 32 bits of the nanosecond clock, so the value can be negative; for
        // example 0x1_0000_0005 becomes 5.
        this.instanceId = (int) System.nanoTime();
    }

    /**
     * Resolves the lazy marker logger provider on each call; every marker start, point, annotation
     * and end in this class goes through it.
     */
    public static final MarkerLogger3 getMarkerLogger(PhotoBucketUploadWorker worker) {
        return (MarkerLogger3) ServiceLocator7.getValue(worker.markerLoggerProvider);
    }

    /**
     * Suspend routine for one thread's rows: parses each row, sends one mutation per parsed item
     * and returns a Pair2 of boxed (successCount, failureCount). Errors for an item are classified
     * as not-found, network or other, counted as failures and do not stop the loop. The label
     * field of the continuation selects the resume point: 0 is a fresh call, 1 resumes after the
     * mutation, 2 after the delete that follows success, 3 after the delete that follows a
     * not-found error.
     */
    public static final Object uploadAttachments(FbUserSession fbUserSession, PhotoBucketUploadWorker photoBucketUploadWorker,
            AttachmentFetcher attachmentFetcher, List rows, Continuation continuation, long threadKey) {
        AttachmentFetcher fetcher = attachmentFetcher;
        SessionContext session = fbUserSession;
        UploadAttachmentsContinuation uploadAttachmentsContinuation;
        // Reuse the continuation when resuming, otherwise start a new one
        resume: {
            if (continuation instanceof UploadAttachmentsContinuation) {
                uploadAttachmentsContinuation = (UploadAttachmentsContinuation) continuation;
                int label = uploadAttachmentsContinuation.label;
                // A set high bit marks a continuation that is being resumed; clearing it restores
                // the real label and reuses the saved locals, otherwise a fresh continuation wraps
                // the caller's.
                if ((label & 0x80000000) != 0) {
                    uploadAttachmentsContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            uploadAttachmentsContinuation = new UploadAttachmentsContinuation(photoBucketUploadWorker, continuation);
        }
        // On resume this holds the value or failure delivered to the continuation; on a fresh call
        // it is checked for a failure before any work starts.
        Object result = uploadAttachmentsContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = uploadAttachmentsContinuation.label;
        int failureCount;
        int successCount;
        Iterator itemIterator;
        List items;
        UploadItem item = null;
        int markerInstanceId = 0;
        Throwable unexpectedError = null;
        Throwable networkError = null;
        Throwable notFoundError = null;
        Integer successBoxed;
        int step;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        // Only labels 0 to 3 are ever stored by this method, so any other value is
                        // rejected.
                        throw CoroutineUtils.createIllegalState();
                    }
                    // Resuming after the delete issued for a not-found item; the item itself was
                    // cleared before suspending, so only the loop state is restored and the next
                    // item is taken.
                    failureCount = uploadAttachmentsContinuation.I$1;
                    successCount = uploadAttachmentsContinuation.I$0;
                    threadKey = uploadAttachmentsContinuation.J$0;
                    itemIterator = (Iterator) uploadAttachmentsContinuation.L$4;
                    items = (List) uploadAttachmentsContinuation.L$3;
                    fetcher = (AttachmentFetcher) uploadAttachmentsContinuation.L$1;
                    session = (SessionContext) uploadAttachmentsContinuation.L$0;
                    // This unwrap sits outside any try, so a failure delivered by that delete
                    // escapes the whole method instead of being counted.
                    ResultUnwrapper2.throwOnFailure(result);
                    step = 0;
                } else {
                    // Resuming after the delete that follows a successful mutation; step 2 counts
                    // the success and ends the item's marker.
                    markerInstanceId = uploadAttachmentsContinuation.I$2;
                    failureCount = uploadAttachmentsContinuation.I$1;
                    successCount = uploadAttachmentsContinuation.I$0;
                    threadKey = uploadAttachmentsContinuation.J$0;
                    item = (UploadItem) uploadAttachmentsContinuation.L$5;
                    itemIterator = (Iterator) uploadAttachmentsContinuation.L$4;
                    items = (List) uploadAttachmentsContinuation.L$3;
                    fetcher = (AttachmentFetcher) uploadAttachmentsContinuation.L$1;
                    session = (SessionContext) uploadAttachmentsContinuation.L$0;
                    try {
                        if (false) {
                            throw (AttachmentNotFoundException) null;
                        }
                        if (false) {
                            throw (NetworkException) null;
                        }
                        // A failure delivered by the delete is sorted into the same three error
                        // paths as one raised while running.
                        ResultUnwrapper2.throwOnFailure(result);
                        step = 2;
                    } catch (AttachmentNotFoundException e) {
                        notFoundError = e;
                        step = 5;
                    } catch (NetworkException e) {
                        networkError = e;
                        step = 4;
                    } catch (Exception e) {
                        unexpectedError = e;
                        step = 3;
                    }
                }
            } else {
                // Resuming after the mutation's deferred completed; step 1 proceeds to the local
                // delete.
                markerInstanceId = uploadAttachmentsContinuation.I$2;
                failureCount = uploadAttachmentsContinuation.I$1;
                successCount = uploadAttachmentsContinuation.I$0;
                threadKey = uploadAttachmentsContinuation.J$0;
                item = (UploadItem) uploadAttachmentsContinuation.L$5;
                itemIterator = (Iterator) uploadAttachmentsContinuation.L$4;
                items = (List) uploadAttachmentsContinuation.L$3;
                fetcher = (AttachmentFetcher) uploadAttachmentsContinuation.L$1;
                session = (SessionContext) uploadAttachmentsContinuation.L$0;
                try {
                    if (false) {
                        throw (AttachmentNotFoundException) null;
                    }
                    if (false) {
                        throw (NetworkException) null;
                    }
                    // A failure passed to the deferred by the failure handler is rethrown here, so
                    // it lands in the matching catch and picks the error step.
                    ResultUnwrapper2.throwOnFailure(result);
                    step = 1;
                } catch (AttachmentNotFoundException e) {
                    notFoundError = e;
                    step = 5;
                } catch (NetworkException e) {
                    networkError = e;
                    step = 4;
                } catch (Exception e) {
                    unexpectedError = e;
                    step = 3;
                }
            }
        } else {
            // Fresh call: parse every row before sending anything, so rows with unreadable
            // payloads drop out up front.
            ResultUnwrapper2.throwOnFailure(result);
            ArrayList parsedItems = CollectionFactory.newArrayList();
            items = parsedItems;
            for (UploadRow row : (List<UploadRow>) rows) {
                byte[] payload = row.payload;
                Gson gson = MessageStats.GSON;
                MessageStats sceneResult = null;
                try {
                    // The payload bytes are decoded to a string and read as JSON; a syntax error
                    // is swallowed and leaves sceneResult null.
                    sceneResult = (MessageStats) MessageStats.GSON.fromJson(ComposeHelpers.decodeBytes(payload), MessageStats.class);
                } catch (JsonSyntaxException ignored) {
                    // An unreadable payload is logged below
                }
                UploadItem parsedItem;
                // Rows that fail to parse are skipped with a warning: they are neither counted as
                // failures nor deleted here.
                if (sceneResult == null) {
                    Logger4.logWarning("PhotoBucketUploadWorker",
                            Strings2.concatThreeStringsLong("Failed to deserialize SceneX output: attachmentFbid=", row.attachmentFbid, ", threadKey=", threadKey));
                    parsedItem = null;
                } else {
                    long rowId = row.rowId;
                    String attachmentFbid = row.attachmentFbid;
                    String rowKey = row.rowKey;
                    // Copies only rowId, attachmentFbid, rowKey and the parsed scores; threadKey
                    // is passed separately.
                    parsedItem = new UploadItem();
                    parsedItem.rowId = rowId;
                    parsedItem.attachmentFbid = attachmentFbid;
                    parsedItem.rowKey = rowKey;
                    parsedItem.sceneResult = sceneResult;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                if (parsedItem != null) {
                    parsedItems.add(parsedItem);
                }
            }
            // With no parseable rows the method returns (0, 0) without starting any marker or
            // request.
            if (items.isEmpty()) {
                failureCount = 0;
                successBoxed = MessagingHelpers2.boxInt(0);
                return Pair2.of(successBoxed, MessagingHelpers2.boxInt(failureCount));
            }
            itemIterator = items.iterator();
            failureCount = 0;
            successCount = 0;
            step = 0;
        }
        // Dispatch loop for the per-item steps: 0 takes the next item and sends it, 1 deletes the
        // local row, 2 counts a success, 3 handles an unexpected error, 4 a network error, and any
        // other value a not-found error.
        while (true) {
            switch (step) {
                case 0:
                    {
                        // Each item gets its own marker; when the iterator is exhausted the loop
                        // falls through to return the counts.
                        if (itemIterator.hasNext()) {
                            item = (UploadItem) itemIterator.next();
                            // Per-item marker id taken from the nanosecond clock and truncated to
                            // an int, kept apart from the worker's instanceId.
                            markerInstanceId = (int) System.nanoTime();
                            ServiceLocator7.getPerfLogger(getMarkerLogger(photoBucketUploadWorker).perfLoggerProvider)
                                    .markerStartWithCancelPolicy(475544232, false, markerInstanceId);
                            MarkerLogger3 fbidLogger = getMarkerLogger(photoBucketUploadWorker);
                            String attachmentFbid = item.attachmentFbid;
                            ServiceLocator7.getPerfLogger(fbidLogger.perfLoggerProvider)
                                    .markerAnnotate(475544232, markerInstanceId, "attachment_fbid", attachmentFbid);
                            MarkerLogger3 threadLogger = getMarkerLogger(photoBucketUploadWorker);
                            String threadKeyText = String.valueOf(threadKey);
                            ServiceLocator7.getPerfLogger(threadLogger.perfLoggerProvider)
                                    .markerAnnotate(475544232, markerInstanceId, "thread_key", threadKeyText);
                            MarkerLogger3 versionLogger = getMarkerLogger(photoBucketUploadWorker);
                            MessageStats sceneResult = item.sceneResult;
                            // The model version is annotated with a "v" prefix, so version 9
                            // becomes "v9"; the mutation uses the same format.
                            String modelVersionText = Strings2.concatStringInt("v", sceneResult.modelVersion);
                            ServiceLocator7.getPerfLogger(versionLogger.perfLoggerProvider)
                                    .markerAnnotate(475544232, markerInstanceId, "model_version", modelVersionText);
                            MarkerLogger3 conceptLogger = getMarkerLogger(photoBucketUploadWorker);
                            // Annotates the number of raw concept entries, before unknown names
                            // are filtered out below.
                            int conceptCount = sceneResult.conceptScores.size();
                            ServiceLocator7.getPerfLogger(conceptLogger.perfLoggerProvider)
                                    .markerAnnotate(475544232, markerInstanceId, "concept_count", conceptCount);
                            try {
                                if (false) {
                                    throw (AttachmentNotFoundException) null;
                                }
                                if (false) {
                                    throw (NetworkException) null;
                                }
                                // All live locals are saved and label set to 1 before the mutation
                                // is started, so a resume after suspension restores this item.
                                uploadAttachmentsContinuation.L$0 = session;
                                uploadAttachmentsContinuation.L$1 = fetcher;
                                uploadAttachmentsContinuation.L$2 = null;
                                uploadAttachmentsContinuation.L$3 = items;
                                uploadAttachmentsContinuation.L$4 = itemIterator;
                                uploadAttachmentsContinuation.L$5 = item;
                                uploadAttachmentsContinuation.L$6 = null;
                                uploadAttachmentsContinuation.J$0 = threadKey;
                                uploadAttachmentsContinuation.I$0 = successCount;
                                uploadAttachmentsContinuation.I$1 = failureCount;
                                uploadAttachmentsContinuation.I$2 = markerInstanceId;
                                uploadAttachmentsContinuation.label = 1;
                            } catch (AttachmentNotFoundException e) {
                                notFoundError = e;
                                step = 5;
                                continue;
                            } catch (NetworkException e) {
                                networkError = e;
                                step = 4;
                                continue;
                            } catch (Exception e) {
                                unexpectedError = e;
                                step = 3;
                                continue;
                            }
                            try {
                                if (false) {
                                    throw (AttachmentNotFoundException) null;
                                }
                                if (false) {
                                    throw (NetworkException) null;
                                }
                                // Deferred that the result and failure handlers complete;
                                // getResult below either returns at once or yields the suspended
                                // marker.
                                CancellableContinuationImpl pending = ContinuationFactory.createDeferred(uploadAttachmentsContinuation, 1);
                                // Looks up the query executor for the session; it runs the
                                // mutation built below.
                                QueryExecutor queryExecutor = ServiceLocator4.getService(session, 65630);
                                ServiceLocator7.getPerfLogger(getMarkerLogger(photoBucketUploadWorker).perfLoggerProvider)
                                        .markerPoint(475544232, markerInstanceId, "mutation_build");
                                String mediaFbid = item.attachmentFbid;
                                MessageStats scores = item.sceneResult;
                                int modelVersion = scores.modelVersion;
                                Map conceptScores = scores.conceptScores;
                                conceptScores.size();
                                Map topicScores = scores.topicScores;
                                topicScores.size();
                                Map subtopicScores = scores.subtopicScores;
                                subtopicScores.size();
                                Map aestheticsScores = scores.aestheticsScores;
                                aestheticsScores.size();
                                Map distastefulScores = scores.distastefulScores;
                                distastefulScores.size();
                                Map keywordScores = scores.keywordScores;
                                keywordScores.size();
                                // Builds the mutation variables: the attachment fbid as "media",
                                // the "v"-prefixed model version and one list per score family.
                                GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
                                newQueryParamSet.putString("media", mediaFbid);
                                newQueryParamSet.putString("model_version", Strings2.concatStringInt("v", modelVersion));
                                ArrayList conceptInputs;
                                // Concept names are mapped to numeric category ids through
                                // SceneScoreParser.sceneCategoryIds; names with no id are dropped
                                // and counted.
                                if (!conceptScores.isEmpty()) {
                                    conceptInputs = CollectionFactory.newArrayList();
                                    Iterator entryIterator = CollectionFactory.entryIterator(conceptScores);
                                    int unknownCount = 0;
                                    while (entryIterator.hasNext()) {
                                        Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                                        Object key = entry.getKey();
                                        float score = CoroutineUtils.unboxFloat(entry.getValue());
                                        // A name missing from the id map gives null and the entry
                                        // is skipped rather than sent with a placeholder id.
                                        Number categoryId = (Integer) SceneScoreParser.sceneCategoryIds.get(key);
                                        if (categoryId == null) {
                                            unknownCount++;
                                            continue;
                                        }
                                        int categoryIdValue = categoryId.intValue();
                                        conceptInputs.add(new GraphQlInputBuilder(categoryIdValue, score));
                                    }
                                    // The warning reports how many names were dropped and how many
                                    // entries remain; for five entries with two unknown names it
                                    // reports two dropped and three remaining.
                                    if (unknownCount > 0) {
                                        Logger4.logWarning("SceneXV9OutputGraphQLMapper",
                                                Strings2.concatStringIntStringIntString("Filtered ", " unknown concept names from conceptScores (",
                                                " entries remaining)", unknownCount, conceptInputs.size()));
                                    }
                                    if (!conceptInputs.isEmpty()) {
                                        conceptInputs.size();
                                    }
                                    // An empty concept list is sent as null, whether the map was
                                    // empty or every name was unknown.
                                    if (conceptInputs.isEmpty()) {
                                        conceptInputs = null;
                                    }
                                } else {
                                    conceptInputs = null;
                                }
                                newQueryParamSet.putList("concepts_19", conceptInputs);
                                // The other score maps are converted by
                                // SceneScoreParser.parseSceneScores, tagged with the field name
                                // they came from.
                                newQueryParamSet.putList("dit_topics", SceneScoreParser.parseSceneScores("topicScores", topicScores));
                                newQueryParamSet.putList("dit_subtopics", SceneScoreParser.parseSceneScores("subtopicScores", subtopicScores));
                                newQueryParamSet.putList("aesthetics", SceneScoreParser.parseSceneScores("aestheticsScores", aestheticsScores));
                                newQueryParamSet.putList("distasteful", SceneScoreParser.parseSceneScores("distastefulScores", distastefulScores));
                                // Integrity inputs use fixed ids 0 and 1 for the two integrity
                                // scores.
                                ArrayList integrityInputs = CollectionFactory.newArrayList();
                                float integrityScore0 = scores.integrityScore0;
                                // Only strictly positive scores are included: scores of 0.0 and
                                // 0.7 yield a single input (1, 0.7), and two non-positive scores
                                // yield null.
                                if (integrityScore0 > 0.0F) {
                                    integrityInputs.add(new GraphQlInputBuilder(0, integrityScore0));
                                }
                                float integrityScore1 = scores.integrityScore1;
                                if (integrityScore1 > 0.0F) {
                                    integrityInputs.add(new GraphQlInputBuilder(1, integrityScore1));
                                }
                                if (integrityInputs.isEmpty()) {
                                    integrityInputs = null;
                                }
                                newQueryParamSet.putList("integrity", integrityInputs);
                                newQueryParamSet.putList("keywords", SceneScoreParser.parseSceneScores("keywordScores", keywordScores));
                                // Wraps the variables in a request for
                                // PhotoBucketCreateMediaScoresMutation whose response type is
                                // EmptyMessage101.
                                GraphQlRequest request = GraphQlRequestFactory.createRequest(newQueryParamSet,
                                        new GraphQlRequestDescriptor(EmptyMessage101.class, "PhotoBucketCreateMediaScoresMutation", null, null,
                                        "fbandroid", 1101485252, 0, 2488260373L, 2488260373L, false, true));
                                scores.conceptScores.size();
                                ServiceLocator7.getPerfLogger(getMarkerLogger(photoBucketUploadWorker).perfLoggerProvider)
                                        .markerPoint(475544232, markerInstanceId, "mutation_execute");
                                // Both handlers share the same deferred: the result handler
                                // completes it and the failure handler is given the marker id,
                                // worker and item as well.
                                ResultHandler3 resultHandler = new ResultHandler3(pending, 7);
                                GraphQlExecutor.dispatchWithInstance(
                                        new GraphQlFailureHandler(markerInstanceId, 5, photoBucketUploadWorker, pending, item),
                                        resultHandler, queryExecutor, request);
                                // Any non-suspended value is replaced by Unit, so the mutation's
                                // response content is not used, only its completion.
                                Object awaited = pending.getResult();
                                if (awaited != suspended) {
                                    awaited = Unit.INSTANCE;
                                }
                                // Suspends here; the continuation later re-enters this method with
                                // label 1.
                                if (awaited == suspended) {
                                    return suspended;
                                }
                                // Completed without suspending, so move straight on to the delete
                                // step.
                                step = 1;
                                continue;
                            } catch (AttachmentNotFoundException e) {
                                notFoundError = e;
                                step = 5;
                                continue;
                            } catch (NetworkException e) {
                                networkError = e;
                                step = 4;
                                continue;
                            } catch (Exception e) {
                                unexpectedError = e;
                                step = 3;
                                continue;
                            }
                        }
                        // All items processed: return the boxed counts, which runUploadBatches
                        // adds to its totals.
                        items.size();
                        successBoxed = MessagingHelpers2.boxInt(successCount);
                        return Pair2.of(successBoxed, MessagingHelpers2.boxInt(failureCount));
                    }
                // After a successful mutation: record a marker point, then delete the local row by
                // its rowId.
                case 1:
                    try {
                        if (false) {
                            throw (AttachmentNotFoundException) null;
                        }
                        if (false) {
                            throw (NetworkException) null;
                        }
                        MarkerLogger3 markerLogger = getMarkerLogger(photoBucketUploadWorker);
                        String pointName = StringTable.lookup(1062);
                        ServiceLocator7.getPerfLogger(markerLogger.perfLoggerProvider).markerPoint(475544232, markerInstanceId, pointName);
                        long rowId = item.rowId;
                        uploadAttachmentsContinuation.L$0 = session;
                        uploadAttachmentsContinuation.L$1 = fetcher;
                        uploadAttachmentsContinuation.L$2 = null;
                        uploadAttachmentsContinuation.L$3 = items;
                        uploadAttachmentsContinuation.L$4 = itemIterator;
                        uploadAttachmentsContinuation.L$5 = item;
                        uploadAttachmentsContinuation.J$0 = threadKey;
                        uploadAttachmentsContinuation.I$0 = successCount;
                        uploadAttachmentsContinuation.I$1 = failureCount;
                        uploadAttachmentsContinuation.I$2 = markerInstanceId;
                        // Label 2 means a resume after this delete goes to the success step.
                        uploadAttachmentsContinuation.label = 2;
                        if (deleteLocalRow(fetcher, uploadAttachmentsContinuation, rowId) == suspended) {
                            return suspended;
                        }
                        step = 2;
                        continue;
                    } catch (AttachmentNotFoundException e) {
                        notFoundError = e;
                        // Leaving the switch by break reaches the step = 5 assignment after it,
                        // which routes into the not-found path.
                        break;
                    } catch (NetworkException e) {
                        networkError = e;
                        step = 4;
                        continue;
                    } catch (Exception e) {
                        unexpectedError = e;
                        step = 3;
                        continue;
                    }
                // The success is counted only after both the mutation and the local delete have
                // finished.
                case 2:
                    try {
                        if (false) {
                            throw (AttachmentNotFoundException) null;
                        }
                        if (false) {
                            throw (NetworkException) null;
                        }
                        successCount++;
                        ServiceLocator7.getPerfLogger(getMarkerLogger(photoBucketUploadWorker).perfLoggerProvider)
                                .markerEnd(475544232, markerInstanceId, (short) 2);
                        step = 0;
                        continue;
                    } catch (AttachmentNotFoundException e) {
                        notFoundError = e;
                        break;
                    } catch (NetworkException e) {
                        networkError = e;
                        step = 4;
                        continue;
                    } catch (Exception e) {
                        unexpectedError = e;
                        step = 3;
                        continue;
                    }
                // Any error other than not-found or network: counted and logged with its stack,
                // and the local row is left in place.
                case 3:
                    {
                        failureCount++;
                        MarkerLogger3 markerLogger = getMarkerLogger(photoBucketUploadWorker);
                        String message = unexpectedError.getMessage();
                        if (message == null) {
                            // A null exception message is replaced with a fixed label so the
                            // marker always gets a non-null failure message.
                            message = "unknown_error";
                        }
                        markerLogger.markerFailureWithType(markerInstanceId, message, "unknown");
                        Logger4.logError("PhotoBucketUploadWorker",
                                Strings2.concatThreeStringsLong("Unexpected error: attachmentFbid=", item.attachmentFbid, ", threadKey=", threadKey), unexpectedError);
                        step = 0;
                        continue;
                    }
                // Network errors are counted and logged as retryable; no delete is issued, so the
                // row stays available to a later fetch.
                case 4:
                    {
                        failureCount++;
                        MarkerLogger3 markerLogger = getMarkerLogger(photoBucketUploadWorker);
                        String message = networkError.getMessage();
                        if (message == null) {
                            message = "network_error";
                        }
                        markerLogger.markerFailureWithType(markerInstanceId, message, "network");
                        String attachmentFbid = item.attachmentFbid;
                        Logger4.logWarningWithError("PhotoBucketUploadWorker",
                                MessagingUtils2.appendPair(", error=", networkError.getMessage(),
                                CollectionFactory.newStringBuilder("Network error, will retry later: attachmentFbid=", attachmentFbid).append(", threadKey=")
                                .append(threadKey)), networkError);
                        step = 0;
                        continue;
                    }
                // Not-found errors, reached as step 5 or by the breaks in steps 1 and 2: counted,
                // logged, then the local row is deleted.
                default:
                    {
                        failureCount++;
                        MarkerLogger3 markerLogger = getMarkerLogger(photoBucketUploadWorker);
                        String message = notFoundError.getMessage();
                        if (message == null) {
                            message = "attachment_not_found";
                        }
                        markerLogger.markerFailureWithType(markerInstanceId, message, "attachment_not_found");
                        Logger4.logWarningWithError("PhotoBucketUploadWorker",
                                Strings2.concatThreeStringsLong("Attachment not found on server, cleaning up local row: attachmentFbid=",
                                item.attachmentFbid, ", threadKey=", threadKey), notFoundError);
                        long rowId = item.rowId;
                        uploadAttachmentsContinuation.L$0 = session;
                        uploadAttachmentsContinuation.L$1 = fetcher;
                        uploadAttachmentsContinuation.L$2 = null;
                        uploadAttachmentsContinuation.L$3 = items;
                        uploadAttachmentsContinuation.L$4 = itemIterator;
                        // The item slot is cleared because the label 3 resume goes straight to the
                        // next item and never reads it.
                        uploadAttachmentsContinuation.L$5 = null;
                        uploadAttachmentsContinuation.L$6 = null;
                        uploadAttachmentsContinuation.J$0 = threadKey;
                        uploadAttachmentsContinuation.I$0 = successCount;
                        uploadAttachmentsContinuation.I$1 = failureCount;
                        uploadAttachmentsContinuation.I$2 = markerInstanceId;
                        uploadAttachmentsContinuation.label = 3;
                        // Suspends on the delete; a resume with label 3 then takes the next item.
                        if (deleteLocalRow(fetcher, uploadAttachmentsContinuation, rowId) == suspended) {
                            return suspended;
                        }
                        step = 0;
                        continue;
                    }
            }
            // Reached only when step 1 or 2 leaves the switch by break, which sends the loop to
            // the not-found handling.
            step = 5;
        }
    }

    /**
     * Suspend driver that returns the boxed total success count. It fetches rows, uploads them
     * thread by thread, refetches, and repeats until a fetch returns an empty list, then runs
     * cleanupLocalRows. Labels: 1 resumes after the first fetch, 2 after one thread's upload, 3
     * after a refetch, 4 after cleanup.
     */
    public static final Object runUploadBatches(FbUserSession fbUserSession, PhotoBucketUploadWorker photoBucketUploadWorker, Continuation continuation) {
        FbUserSession session = fbUserSession;
        RunUploadBatchesContinuation runUploadBatchesContinuation;
        // Reuse the continuation when resuming, otherwise start a new one
        resume: {
            if (continuation instanceof RunUploadBatchesContinuation) {
                runUploadBatchesContinuation = (RunUploadBatchesContinuation) continuation;
                int label = runUploadBatchesContinuation.label;
                if ((label & 0x80000000) != 0) {
                    runUploadBatchesContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            runUploadBatchesContinuation = new RunUploadBatchesContinuation(photoBucketUploadWorker, continuation);
        }
        Object result = runUploadBatchesContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = runUploadBatchesContinuation.label;
        // The same checkpoint name is recorded before the first fetch and again before each
        // refetch.
        String fetchPointName = StringTable4.getString(94);
        int failureTotal;
        int successTotal;
        Set pendingIds;
        // Leaving "finish" goes to the summary code; leaving "fetched" enters the batch loop with
        // step already chosen.
        finish: {
            AttachmentFetcher fetcher;
            List batch = null;
            int markerInstanceId = 0;
            long startTime = 0L;
            Iterator threadIterator = null;
            List threadRows = null;
            int step;
            fetched: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    throw CoroutineUtils.createIllegalState();
                                }
                                // Resuming after cleanup: only the totals and the key set are
                                // needed for the summary.
                                failureTotal = runUploadBatchesContinuation.I$1;
                                successTotal = runUploadBatchesContinuation.I$0;
                                pendingIds = (Set) runUploadBatchesContinuation.L$3;
                                ResultUnwrapper2.throwOnFailure(result);
                                break finish;
                            }
                            // Resuming after a refetch; step 2 checks whether the new batch is
                            // empty.
                            failureTotal = runUploadBatchesContinuation.I$1;
                            successTotal = runUploadBatchesContinuation.I$0;
                            pendingIds = (Set) runUploadBatchesContinuation.L$3;
                            fetcher = (AttachmentFetcher) runUploadBatchesContinuation.L$2;
                            session = (FbUserSession) runUploadBatchesContinuation.L$0;
                            ResultUnwrapper2.throwOnFailure(result);
                            step = 2;
                            break fetched;
                        }
                        // Resuming after one thread's upload; step 1 adds its counts and continues
                        // with the same thread iterator.
                        startTime = runUploadBatchesContinuation.J$0;
                        failureTotal = runUploadBatchesContinuation.I$1;
                        successTotal = runUploadBatchesContinuation.I$0;
                        threadRows = (List) runUploadBatchesContinuation.L$7;
                        threadIterator = (Iterator) runUploadBatchesContinuation.L$6;
                        pendingIds = (Set) runUploadBatchesContinuation.L$3;
                        fetcher = (AttachmentFetcher) runUploadBatchesContinuation.L$2;
                        session = (FbUserSession) runUploadBatchesContinuation.L$0;
                        ResultUnwrapper2.throwOnFailure(result);
                        step = 1;
                        break fetched;
                    }
                    // Resuming after the first fetch: the fetched list comes in through result and
                    // is read just after this branch.
                    failureTotal = runUploadBatchesContinuation.I$1;
                    successTotal = runUploadBatchesContinuation.I$0;
                    pendingIds = (Set) runUploadBatchesContinuation.L$3;
                    fetcher = (AttachmentFetcher) runUploadBatchesContinuation.L$2;
                    session = (FbUserSession) runUploadBatchesContinuation.L$0;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // Fresh call: the fetcher is built from the session's cache store and kept for
                    // every later fetch and delete.
                    CacheStore cacheStore = (CacheStore) ServiceLocator4.getService(fbUserSession, 131518);
                    fetcher = new AttachmentFetcher(cacheStore);
                    // Insertion-ordered set of row keys to pass to cleanupLocalRows; a key seen
                    // twice is stored once.
                    pendingIds = CoroutineUtils.newLinkedSet();
                    getMarkerLogger(photoBucketUploadWorker).markerCheckpoint(photoBucketUploadWorker.instanceId, fetchPointName);
                    runUploadBatchesContinuation.L$0 = fbUserSession;
                    runUploadBatchesContinuation.L$1 = null;
                    runUploadBatchesContinuation.L$2 = fetcher;
                    runUploadBatchesContinuation.L$3 = pendingIds;
                    failureTotal = 0;
                    runUploadBatchesContinuation.I$0 = 0;
                    runUploadBatchesContinuation.I$1 = 0;
                    runUploadBatchesContinuation.label = 1;
                    CancellableContinuationImpl pending = ContinuationFactory.createDeferred(runUploadBatchesContinuation, 1);
                    // Fetches rows with argument 100 under a timeout argument of 30; the outcome
                    // is delivered through the deferred.
                    TimeoutHelper.awaitWithTimeout(fetcher.fetchAttachments(MessagingHelpers2.boxInt(100)), pending, 30);
                    result = pending.getResult();
                    if (result == suspended) {
                        return suspended;
                    }
                    // Set only when the fetch returned without suspending; a resumed label 1
                    // restores it from the continuation instead.
                    successTotal = 0;
                }
                // The first fetch's result is the batch of UploadRow objects to process.
                batch = (List) result;
                MarkerLogger3 fetchLogger = getMarkerLogger(photoBucketUploadWorker);
                markerInstanceId = photoBucketUploadWorker.instanceId;
                fetchLogger.markerCheckpoint(markerInstanceId, "fetch_end");
                MarkerLogger3 countLogger = getMarkerLogger(photoBucketUploadWorker);
                int batchSize = batch.size();
                // Annotates the worker marker with the size of the first batch only; refetched
                // batch sizes are not annotated.
                ServiceLocator7.getPerfLogger(countLogger.perfLoggerProvider).markerAnnotate(475537393, markerInstanceId, "batch_count", batchSize);
                step = 0;
            }
            while (true) {
                nextThread: {
                    switch (step) {
                        // Start processing the current batch; leaving the switch with break goes
                        // to the empty check.
                        case 0:
                            {
                                batch.size();
                                break;
                            }
                        case 1:
                            {
                                // One thread's upload returned its (successes, failures) pair,
                                // added to the running totals.
                                Pair2 counts = (Pair2) result;
                                int batchSuccesses = PairValues.firstInt(counts);
                                int batchFailures = PairValues.secondInt(counts);
                                successTotal += batchSuccesses;
                                failureTotal += batchFailures;
                                // Every row of the thread is queued for cleanup, including rows
                                // that failed to parse or failed to upload.
                                for (UploadRow row : (List<UploadRow>) threadRows) {
                                    pendingIds.add(row.rowKey);
                                }
                                // Skips regrouping and continues with the next thread of the same
                                // batch.
                                break nextThread;
                            }
                        // A refetch finished: a non-empty batch goes back through step 0, an empty
                        // one falls through to cleanup.
                        default:
                            {
                                batch = (List) result;
                                MarkerLogger3 refetchLogger = getMarkerLogger(photoBucketUploadWorker);
                                markerInstanceId = photoBucketUploadWorker.instanceId;
                                refetchLogger.markerCheckpoint(markerInstanceId, "fetch_end");
                                if (!batch.isEmpty()) {
                                    step = 0;
                                    continue;
                                }
                                break;
                            }
                    }
                    // An empty batch, from the first fetch or a refetch, ends the loop with one
                    // cleanup over all collected keys.
                    if (batch.isEmpty()) {
                        getMarkerLogger(photoBucketUploadWorker).markerCheckpoint(markerInstanceId, "cleanup_start");
                        runUploadBatchesContinuation.L$0 = null;
                        runUploadBatchesContinuation.L$1 = null;
                        runUploadBatchesContinuation.L$2 = null;
                        runUploadBatchesContinuation.L$3 = pendingIds;
                        runUploadBatchesContinuation.L$4 = null;
                        runUploadBatchesContinuation.L$5 = null;
                        runUploadBatchesContinuation.I$0 = successTotal;
                        runUploadBatchesContinuation.I$1 = failureTotal;
                        // Label 4 makes a resume after cleanup go straight to the summary.
                        runUploadBatchesContinuation.label = 4;
                        if (cleanupLocalRows(photoBucketUploadWorker, fetcher, pendingIds, runUploadBatchesContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    // Start time of this pass, used to compute elapsed time once all its threads
                    // are done.
                    startTime = ServiceLocator7.readClock(photoBucketUploadWorker.clock);
                    getMarkerLogger(photoBucketUploadWorker).markerCheckpoint(markerInstanceId, StringTable5.lookupString(613));
                    // Groups the batch by thread key in an insertion-ordered map; rows from
                    // threads 7, 3, 7 become 7 -> [r1, r3] and 3 -> [r2].
                    AbstractMap rowsByThread = CoroutineUtils.newLinkedMap();
                    for (Object row : batch) {
                        ViewUtils2.addToList(ViewHelpers2.getOrCreateList(LayoutHelpers.boxLong(((UploadRow) row).threadKey), rowsByThread), row);
                    }
                    MarkerLogger3 groupLogger = getMarkerLogger(photoBucketUploadWorker);
                    String annotationKey = StringTable10.lookupString(48);
                    int threadCount = rowsByThread.size();
                    ServiceLocator7.getPerfLogger(groupLogger.perfLoggerProvider).markerAnnotate(475537393, markerInstanceId, annotationKey, threadCount);
                    batch.size();
                    rowsByThread.size();
                    threadIterator = CollectionFactory.entryIteratorOf(rowsByThread);
                }
                // Each thread group goes to uploadAttachments in turn, so one thread's uploads
                // finish before the next begins.
                if (threadIterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(threadIterator);
                    long threadKey = CollectionFactory.toLongValue(entry.getKey());
                    threadRows = (List) entry.getValue();
                    runUploadBatchesContinuation.L$0 = session;
                    runUploadBatchesContinuation.L$1 = null;
                    runUploadBatchesContinuation.L$2 = fetcher;
                    runUploadBatchesContinuation.L$3 = pendingIds;
                    runUploadBatchesContinuation.L$4 = null;
                    runUploadBatchesContinuation.L$5 = null;
                    runUploadBatchesContinuation.L$6 = threadIterator;
                    runUploadBatchesContinuation.L$7 = threadRows;
                    runUploadBatchesContinuation.I$0 = successTotal;
                    runUploadBatchesContinuation.I$1 = failureTotal;
                    runUploadBatchesContinuation.J$0 = startTime;
                    runUploadBatchesContinuation.J$1 = threadKey;
                    // Label 2 makes a resume after this upload go to step 1 with the saved
                    // iterator and rows.
                    runUploadBatchesContinuation.label = 2;
                    // The call may finish at once with its Pair2 or suspend; either way step 1
                    // receives the pair through result.
                    result = uploadAttachments(session, photoBucketUploadWorker, fetcher, threadRows, runUploadBatchesContinuation, threadKey);
                    if (result == suspended) {
                        return suspended;
                    }
                    step = 1;
                    continue;
                }
                // Every thread in the batch is done: record the end checkpoint, then refetch.
                MarkerLogger3 endLogger = getMarkerLogger(photoBucketUploadWorker);
                int workerInstanceId = photoBucketUploadWorker.instanceId;
                endLogger.markerCheckpoint(workerInstanceId, StringTable5.lookupString(612));
                // Elapsed clock time for this pass, stored in the continuation along with the
                // totals.
                long elapsed = ServiceLocator7.readClock(photoBucketUploadWorker.clock) - startTime;
                getMarkerLogger(photoBucketUploadWorker).markerCheckpoint(workerInstanceId, fetchPointName);
                runUploadBatchesContinuation.L$0 = session;
                runUploadBatchesContinuation.L$1 = null;
                runUploadBatchesContinuation.L$2 = fetcher;
                runUploadBatchesContinuation.L$3 = pendingIds;
                runUploadBatchesContinuation.L$4 = null;
                runUploadBatchesContinuation.L$5 = null;
                runUploadBatchesContinuation.L$6 = null;
                runUploadBatchesContinuation.L$7 = null;
                runUploadBatchesContinuation.I$0 = successTotal;
                runUploadBatchesContinuation.I$1 = failureTotal;
                runUploadBatchesContinuation.J$0 = startTime;
                runUploadBatchesContinuation.J$1 = elapsed;
                // Label 3 makes a resume after the refetch go to step 2 with the new batch.
                runUploadBatchesContinuation.label = 3;
                // This refetch waits on a deferred from HatchBridgeKt.launchSingleton, while the
                // first fetch used ContinuationFactory.createDeferred; both are awaited the same
                // way.
                CancellableContinuationImpl pending = HatchBridgeKt.launchSingleton(runUploadBatchesContinuation);
                TimeoutHelper.awaitWithTimeout(fetcher.fetchAttachments(MessagingHelpers2.boxInt(100)), pending, 30);
                result = pending.getResult();
                if (result == suspended) {
                    return suspended;
                }
                // Not suspended: step 2 inspects the new batch immediately.
                step = 2;
            }
        }
        // Summary once cleanup has finished.
        MarkerLogger3 cleanupLogger = getMarkerLogger(photoBucketUploadWorker);
        int markerInstanceId = photoBucketUploadWorker.instanceId;
        cleanupLogger.markerCheckpoint(markerInstanceId, "cleanup_end");
        MarkerLogger3 summaryLogger = getMarkerLogger(photoBucketUploadWorker);
        String annotationKey = StringTable4.getString(513);
        // The failure total is only annotated on the worker marker; the return value carries
        // successes only.
        ServiceLocator7.getPerfLogger(summaryLogger.perfLoggerProvider).markerAnnotate(475537393, markerInstanceId, annotationKey, failureTotal);
        pendingIds.size();
        return MessagingHelpers2.boxInt(successTotal);
    }

    /**
     * Suspend routine that, for each row key in the set in iteration order, submits one mailbox
     * request and waits for its completion before the next key. An empty set issues no requests
     * and returns Unit at once. The continuation type is shared, so only one whose kind is 16 is
     * reused as a resume of this method.
     */
    public static final Object cleanupLocalRows(PhotoBucketUploadWorker photoBucketUploadWorker, AttachmentFetcher attachmentFetcher, Set set, Continuation continuation) {
        // The fetcher is used here as a MailboxFeature for its API handle provider.
        MailboxFeature mailboxFeature = attachmentFetcher;
        RepositoryCallContinuation2 cleanupContinuation;
        int label;
        // A continuation of the shared type but a different kind belongs to another caller and is
        // wrapped afresh rather than resumed.
        if (continuation instanceof RepositoryCallContinuation2 && (cleanupContinuation = (RepositoryCallContinuation2) continuation).kind == 16
                && ((label = cleanupContinuation.label) & 0x80000000) != 0) {
            cleanupContinuation.label = label - Integer.MIN_VALUE;
        } else {
            cleanupContinuation = new RepositoryCallContinuation2(photoBucketUploadWorker, continuation, 16);
        }
        Object result = cleanupContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = cleanupContinuation.label;
        Iterator keyIterator;
        // Only label 1, set before each request, is valid on resume.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            // Resuming after one key's request: the saved iterator continues with the next key.
            keyIterator = (Iterator) cleanupContinuation.local2;
            set = (Set) cleanupContinuation.local1;
            mailboxFeature = (MailboxFeature) cleanupContinuation.local0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Fresh call: iterate over the caller's set.
            keyIterator = set.iterator();
        }
        while (keyIterator.hasNext()) {
            String rowKey = CollectionFactory.nextString(keyIterator);
            cleanupContinuation.local0 = mailboxFeature;
            cleanupContinuation.local1 = set;
            cleanupContinuation.local2 = keyIterator;
            cleanupContinuation.local3 = null;
            cleanupContinuation.label = 1;
            CancellableContinuationImpl pending = ContinuationFactory.createDeferred(cleanupContinuation, 1);
            // Gets an API handle and creates a cancellable mailbox task bound to it.
            MailboxApiHandle handle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl task = CancellableTask.create(handle);
            // The request is built with the row key; the completion listener below resumes this
            // method's continuation.
            RuntimeHelpers.cancelIfNotDoneWith(task, handle, new EditMessageProcessor(task, mailboxFeature, rowKey, 7), false);
            task.setCompletionListener(new UserInstrumentationCommon(rowKey, pending, 6));
            // Suspends until the request for this key completes, then resumes with label 1.
            if (pending.getResult() == suspended) {
                return suspended;
            }
        }
        if (!set.isEmpty()) {
            set.size();
        }
        // Returns Unit after the last key; the set is not cleared.
        return Unit.INSTANCE;
    }

    /**
     * Suspend helper that submits a mailbox request for one rowId and waits for its completion
     * listener to complete the deferred. It returns Unit when that finishes without suspending,
     * otherwise the suspended marker, so callers compare the result against COROUTINE_SUSPENDED.
     */
    public static final Object deleteLocalRow(AttachmentFetcher attachmentFetcher, Continuation continuation, long rowId) {
        // The deferred wraps the caller's continuation, so the caller is resumed directly when the
        // request completes.
        CancellableContinuationImpl pending = HatchBridgeKt.launchSingleton(continuation);
        MailboxApiHandle handle = attachmentFetcher.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl create = CancellableTask.create(handle);
        // The rowId and fetcher go into the task body; the same rowId is given to the completion
        // callback.
        RuntimeHelpers.cancelIfNotDoneWith(create, handle, new MailboxRequestTask(12, rowId, attachmentFetcher, create), false);
        create.setCompletionListener(new MailboxCallback2(pending, 6, rowId));
        Object awaitResult = pending.getResult();
        // The finished value is replaced with Unit, so callers see only completion or suspension.
        return awaitResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : awaitResult;
    }

    /**
     * Starts the worker-level marker, then either launches the upload coroutine or fails at once;
     * the returned future is the one that coroutine is given to complete.
     */
    @Override
    public ListenableFuture startWork() {
        SettableFuture newSettableFuture = CoroutineUtils.newSettableFuture();
        // Start time handed to UploadCoroutine along with the future and user id.
        long readClock = ServiceLocator7.readClock(this.clock);
        MarkerLogger3 markerLogger = getMarkerLogger(this);
        int markerInstanceId = this.instanceId;
        // Starts the worker-level marker under instanceId; later checkpoints and annotations use
        // the same id.
        ServiceLocator7.getPerfLogger(markerLogger.perfLoggerProvider).markerStartWithCancelPolicy(475537393, false, markerInstanceId);
        // The user id is read as the string stored under "user_id" through the worker parameters.
        String userId = mWorkerParams.A02.A02("user_id");
        // A null or empty id fails the work without launching anything; any other id is annotated
        // on the marker.
        if (userId != null && userId.length() != 0) {
            ServiceLocator7.getPerfLogger(getMarkerLogger(this).perfLoggerProvider).markerAnnotate(475537393, markerInstanceId, "user_id", userId);
            CoroutineScope scope = this.coroutineContext;
            // Launches UploadCoroutine on the worker's own scope; the future returns right away
            // and completes when that coroutine sets it.
            _1Ui.A07(new UploadCoroutine(this, newSettableFuture, userId, null, readClock), scope);
            return newSettableFuture;
        }
        Logger4.logInfo("PhotoBucketUploadWorker", "No user ID provided in input data");
        getMarkerLogger(this).markerFailure(markerInstanceId, "missing_user_id");
        // The failure result is set before returning, so the caller gets a future that is already
        // done.
        newSettableFuture.set(new FailureResult2());
        return newSettableFuture;
    }
}
