/*
 * Synchronizes device contacts with the server as a suspendable operation and reports the outcome
 * as a SyncResult. syncContacts checks the READ_CONTACTS permission, reads the root hash from the
 * snapshot store and runs a SyncSuspendLambda through CoroutineRunner; it sorts failures into
 * cancellation, transient, expected auth and unexpected, and logs outcomes to the EventLogger9
 * marker. uploadContacts turns a list of ContactEntry deltas plus device identifiers into one
 * GraphQL mutation input, awaits the query, and saves the given snapshot only when the server
 * reports a successful upload. Both methods return either a result or COROUTINE_SUSPENDED, keeping
 * what they need to resume in continuation fields and setting the label to 1 before the suspending
 * call.
 */
package com.facebook.xccu.businesslogic;

import app.messaging.CollectionUtils2;
import common.ComposerStateReader;
import app.messaging.ContactEntry;
import app.messaging.ContactPoint;
import app.messaging.ContactPointInputFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import common.CoroutineRunner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.DataResult;
import common.DeviceContactsUploadMutationFieldsModel;
import common.DeviceContactsUploadMutationModel;
import common.DownloadResultFactory;
import app.messaging.DrawableFactory;
import app.messaging.ErrorClassifier;

import app.messaging.ErrorReporter2;
import app.messaging.ErrorResult2;
import app.messaging.EventLogger9;
import common.ExceptionFormatter;
import app.messaging.FetchContinuation;
import app.messaging.GraphQlClientFactory;
import common.GraphResult;
import app.messaging.IntConstants;
import app.messaging.MessagingHelpers;
import common.MetadataRequest;
import app.messaging.MutationInput;
import app.messaging.QueryExecutor;
import app.messaging.RequestBuilder2;
import app.messaging.CoroutineQueryAwaiter;
import app.messaging.ResultUtils;
import app.messaging.SnapshotInput;
import common.StringSuffixHelper;
import app.messaging.SyncDependencies;
import app.messaging.SyncResult;
import app.messaging.SyncSuspendLambda;
import common.ThrowableDescriber;
import common.UpdateContinuation;
import app.messaging.UploadCallContinuation;
import app.messaging.UploadRequest3;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.xccu.network.graphql.DeviceContactsUploaderAsync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Both methods read dependencies and logger, and neither assigns them, so both must be set before
 * either method is called.
 */
public final class DeviceContactsUpdaterAsync {
    public SyncDependencies dependencies;
    public EventLogger9 logger;

    /**
     * Returns a SyncResult or the suspension marker; updater is passed explicitly because the
     * method is static. Label 0 builds and sends the request, label 1 resumes after the mutation
     * await, and the snapshot is saved only on a successful server result.
     */
    public static final Object uploadContacts(DeviceContactsUpdaterAsync updater, SnapshotInput snapshot, String uploadTrigger, List deltaList, Continuation completion, boolean isFullUpload) {
        SnapshotInput savedSnapshot = snapshot;
        UploadCallContinuation continuation;
        int label;
        // Reuse the caller's continuation when resuming, otherwise start a new one
        if (completion instanceof UploadCallContinuation && (continuation = (UploadCallContinuation) completion).kind == 7 && ((label = continuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the sign bit, for example 0x80000001 becomes 1,
            // leaving the plain state number.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            // A fresh continuation starts the state machine from its first step.
            continuation = new UploadCallContinuation(updater, completion, 7);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        done: {
            // Label 1 means the method is resuming after suspension, so the snapshot is restored
            // from the continuation instead of the argument; any other nonzero label is invalid.
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineErrors.illegalCoroutineState();
                }
                savedSnapshot = (SnapshotInput) continuation.spilledSnapshot;
                // This check sits outside any try, so a failure delivered on resume propagates out
                // of the method rather than becoming a failed SyncResult.
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                EventLogger9 eventLogger = updater.logger;
                // The delta count is logged as text before the upload starts.
                eventLogger.putParam("contacts_to_upload", ComposerStateReader.sizeAsString(deltaList));
                eventLogger.putParam("is_full_upload", isFullUpload ? "true" : "false");
                eventLogger.markPoint("upload_contacts");
                SyncDependencies deps = updater.dependencies;
                DeviceContactsUploaderAsync uploader = (DeviceContactsUploaderAsync) deps.uploaderLazy.getValue();
                String hash = snapshot.hash;
                // When this flag is false, both country codes stay empty and the later length
                // checks leave them out of the request.
                boolean contactsPermission = deps.connectivity.isCountryCodeUploadEnabled();
                String userId = ((FbUserSessionImpl) DrawableFactory.getSession(deps.sessionProvider)).userId;
                String appId = (String) CoroutineErrors.unwrapValue(deps.appIdSource);
                String fdid = DownloadResultFactory.getStringValue(deps.fdidSource);
                String networkCountry = "";
                String simCountry;
                if (contactsPermission) {
                    simCountry = DownloadResultFactory.getStringValue(deps.simCountrySource);
                    networkCountry = DownloadResultFactory.getStringValue(deps.networkCountrySource);
                } else {
                    simCountry = "";
                }
                // Only the snapshot and the full-upload flag survive suspension; updater and
                // contacts are cleared, and label 1 sends a resume into the restore branch.
                continuation.spilledUpdater = null;
                continuation.spilledSnapshot = snapshot;
                continuation.spilledContacts = null;
                continuation.spilledFullUpload = isFullUpload;
                continuation.label = 1;
                // The fetch continuation wraps the outer one; its label selects between building
                // the request and handling an awaited response.
                FetchContinuation fetch = new FetchContinuation(uploader, continuation, 4);
                Object response = fetch.result;
                int fetchState = fetch.label;
                Throwable error;
                // Exceptions from building the request or reading the response leave this block
                // with error set, and its message becomes a failed SyncResult.
                failed: {
                    if (fetchState != 0) {
                        if (fetchState != 1) {
                            throw CoroutineErrors.illegalCoroutineState();
                        }
                        try {
                            ResultUtils.throwOnFailure(response);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        // Like the outer check, a failure here is outside the try and propagates
                        // instead of being converted.
                        ResultUtils.throwOnFailure(response);
                        try {
                            MutationInput requestInput = new MutationInput(87);
                            requestInput.putRequiredStringField(userId, "user_id");
                            requestInput.putRequiredStringField(appId, "app_id");
                            requestInput.putStringField("fdid", fdid);
                            // Each ContactEntry becomes one GraphQL input carrying its contact
                            // points; for example, two contacts where the first has an email and a
                            // phone give two entries, the first with two contact_points.
                            ArrayList scheduleConfigs = CollectionUtils2.newArrayList();
                            Iterator it = deltaList.iterator();
                            while (it.hasNext()) {
                                ContactEntry contact = (ContactEntry) it.next();
                                GraphQlCallInput contactInput = ContactEntry.toGraphQlInput(contact);
                                ArrayList contactPoints = CollectionUtils2.newArrayList();
                                Iterator pointsIt = contact.contactPoints.iterator();
                                while (pointsIt.hasNext()) {
                                    ContactPoint point = (ContactPoint) pointsIt.next();
                                    GraphQlCallInput pointInput = ContactPointInputFactory.create(point);
                                    // Any point type other than EMAIL_TYPE is sent as PHONE with
                                    // its value in phone_number.
                                    if (point.type == IntConstants.EMAIL_TYPE) {
                                        pointInput.putStringField("type", "EMAIL");
                                        pointInput.putStringField("email_address", point.value);
                                    } else {
                                        pointInput.putStringField("type", "PHONE");
                                        pointInput.putStringField("phone_number", point.value);
                                    }
                                    contactPoints.add(pointInput);
                                }
                                contactInput.putListField("contact_points", contactPoints);
                                scheduleConfigs.add(contactInput);
                            }
                            requestInput.putListField("delta_contacts", scheduleConfigs);
                            requestInput.putBooleanField("is_full_upload", isFullUpload);
                            requestInput.putRequiredStringField(hash, "client_snapshot_hash");
                            // last_sync_time is the uploader clock's current reading converted
                            // with asLong and sent as decimal text.
                            requestInput.putStringField("last_sync_time", String.valueOf(CoroutineErrors.asLong(uploader.clock.now())));
                            requestInput.putStringField("source", uploadTrigger);
                            // Country codes are added only when non-empty, so a disabled flag or
                            // an empty source value omits the field.
                            if (simCountry.length() > 0) {
                                requestInput.putStringField("sim_country_code", simCountry);
                            }
                            if (networkCountry.length() > 0) {
                                requestInput.putStringField("network_country_code", networkCountry);
                            }

                            RequestBuilder2 builder = GraphQlClientFactory.create();
                            // The whole input is attached under the cp_batch variable, and the
                            // request uses purpose 2 and the uploader's timeout.
                            builder.queryBuilder.addInput(requestInput, "cp_batch");
                            MetadataRequest graphQlRequest = builder.buildRequest();
                            graphQlRequest.setRequestPurpose(2);
                            graphQlRequest.setNetworkTimeoutSeconds(uploader.timeoutSeconds);
                            QueryExecutor executor = uploader.executor;
                            // Only the full-upload flag is kept on the fetch continuation across
                            // the await; label 1 routes a resume to response handling.
                            fetch.spilledRequest = null;
                            fetch.spilledInput = null;
                            fetch.spilledHash = null;
                            fetch.spilledSource = null;
                            fetch.spilledFullUpload = isFullUpload;
                            fetch.label = 1;

                            response = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, graphQlRequest, fetch);
                            // If the awaiter suspends, the marker goes straight back to the caller
                            // and nothing is logged or saved yet.
                            if (response == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    // A DataResult whose model and fields exist and whose upload result reports
                    // success means success; any other DataResult gives a fixed failure message;
                    // an ErrorResult2 gives its error's message; any other GraphResult throws, and
                    // the catch below turns that into a failure.
                    try {
                        GraphResult graphResult = (GraphResult) response;
                        if (graphResult instanceof DataResult) {
                            DeviceContactsUploadMutationModel model = (DeviceContactsUploadMutationModel) MessagingHelpers.getSessionValue(graphResult);
                            if (model != null) {
                                DeviceContactsUploadMutationFieldsModel fieldsModel = model.getFieldsModel();
                                if (fieldsModel != null && fieldsModel.getUploadResult().isSuccess()) {
                                    result = new SyncResult(true, null, null);
                                    break done;
                                }
                            }
                            result = new SyncResult(false, "Contacts Upload GraphQL call failed", null);
                            break done;
                        }
                        if (!(graphResult instanceof ErrorResult2)) {
                            throw CoroutineErrors.unexpectedError();
                        }
                        String message = GraphResult.errorOf(graphResult).getMessage();
                        result = new SyncResult(false, message, null);
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // getMessage can be null, in which case the failed result carries a null message.
                String message = error.getMessage();
                result = new SyncResult(false, message, null);
            }
        }
        // Every path through the block above arrives here with result holding a SyncResult.
        SyncResult uploadResult = (SyncResult) result;
        boolean success = uploadResult.success;
        if (success) {
            updater.logger.markPoint("update_snapshot");
            // The snapshot is stored only after a successful upload, so a failed upload leaves the
            // stored snapshot untouched.
            SyncDependencies.snapshotStore(updater.dependencies).saveSnapshot(savedSnapshot);
            return new SyncResult(true, null, null);
        }
        String message = uploadResult.message;
        // Failure is reported with the upload's message; success here is always false.
        return new SyncResult(success, message, null);
    }

    /**
     * Runs one contact sync and returns a SyncResult or the suspension marker. Permission denial,
     * transient errors and expected auth errors return early with their own end reason; unexpected
     * errors are reported and described; cancellation is rethrown. Each path that leaves the
     * method calls dependencies.release() first.
     */
    public final Object syncContacts(UploadRequest3 request, String uploadTrigger, Continuation completion) {
        try {
            String savedTrigger = uploadTrigger;
            UploadRequest3 savedRequest = request;
            UpdateContinuation continuation;
            int label;
            // Reuse the caller's continuation when resuming, otherwise start a new one
            if (completion instanceof UpdateContinuation && (continuation = (UpdateContinuation) completion).kind == 20 && ((label = continuation.label) & 0x80000000) != 0) {
                // Same sign-bit clearing as in uploadContacts, giving the plain state number.
                continuation.label = label - Integer.MIN_VALUE;
            } else {
                continuation = new UpdateContinuation(this, completion, 20);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = continuation.label;
            SyncResult earlyResult;
            // earlyExit returns earlyResult after releasing dependencies, finished ends the marker
            // with syncResult, and failed routes caught exceptions to classification below.
            earlyExit: {
                SyncResult syncResult;
                finished: {
                    Throwable error;
                    Throwable fatal;
                    failed: {
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineErrors.illegalCoroutineState();
                            }
                            // On resume, request and trigger are restored so the error report
                            // below can still include source and upload mode.
                            savedRequest = (UploadRequest3) continuation.spilledRequest;
                            savedTrigger = (String) continuation.spilledSource;
                            try {
                                try {
                                    ResultUtils.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            } catch (Throwable e) {
                                // Throwables that are not Exceptions skip classification:
                                // dependencies are released and the throwable propagates.
                                fatal = e;
                                dependencies.release();
                                throw fatal;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            try {
                                try {
                                    EventLogger9 eventLogger = logger;
                                    // The performance marker starts here, and each path that
                                    // returns a result below ends it with markEnd.
                                    eventLogger.performanceLogger.markerStart(eventLogger.markerId);
                                    eventLogger.putParam("source", uploadTrigger);
                                    eventLogger.putParam("upload_mode", request.mode);
                                    eventLogger.putParam("async", "true");
                                    eventLogger.markPoint("check_device_permission");
                                    SyncDependencies deps = dependencies;
                                    // A nonzero result means the permission is not granted, so the
                                    // sync stops before reading any snapshot state.
                                    if (deps.context.checkCallingOrSelfPermission("android.permission.READ_CONTACTS") != 0) {
                                        eventLogger.markEnd(true, "no_device_permission");
                                        earlyResult = new SyncResult(false, "No permission to read contacts", null);
                                        break earlyExit;
                                    }
                                    eventLogger.markPoint("get_root_hash");
                                    // The root hash is read before the block runs and is passed to
                                    // it along with the request, this updater and the trigger.
                                    String rootHash = SyncDependencies.snapshotStore(deps).getRootHash();
                                    SyncSuspendLambda block = new SyncSuspendLambda(null, request, this, uploadTrigger, rootHash, null, 0);
                                    continuation.spilledSource = uploadTrigger;
                                    continuation.spilledRequest = request;
                                    continuation.spilledLogger = null;
                                    continuation.spilledDependencies = null;
                                    continuation.label = 1;
                                    // If the runner suspends, the marker is returned; the resumed
                                    // call arrives with label 1 and continues at the cast below.
                                    result = CoroutineRunner.run(continuation, block);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            } catch (Throwable e) {
                                fatal = e;
                                dependencies.release();
                                throw fatal;
                            }
                        }
                        try {
                            try {
                                // A successful block result releases dependencies and goes to the
                                // final markEnd.
                                syncResult = (SyncResult) result;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } catch (Throwable e) {
                            fatal = e;
                            dependencies.release();
                            throw fatal;
                        }
                        dependencies.release();
                        break finished;
                    }
                    SyncDependencies deps;
                    try {
                        // Cancellation is rethrown rather than turned into a result; the
                        // surrounding catch releases dependencies before it leaves.
                        if (error instanceof CancellationException) {
                            throw error;
                        }
                        boolean isTransient = ErrorClassifier.isTransientError(error);
                        // When the exception has no message, the literal text "null" is logged and
                        // returned instead.
                        String errorMessage = "null";
                        if (isTransient) {
                            String message = error.getMessage();
                            if (message != null) {
                                errorMessage = message;
                            }
                            EventLogger9 eventLogger = logger;
                            eventLogger.putParam("exception_class", CollectionUtils2.getClassName(error));
                            eventLogger.putParam("exception_message", errorMessage);
                            eventLogger.markEnd(false, "transient_failure");
                            earlyResult = new SyncResult(false, errorMessage, null);
                            break earlyExit;
                        }
                        // Expected auth errors are logged like transient ones but with their own
                        // end reason; neither kind is sent to the error reporter.
                        if (ErrorClassifier.isExpectedAuthError(error)) {
                            String message = error.getMessage();
                            if (message != null) {
                                errorMessage = message;
                            }
                            EventLogger9 eventLogger = logger;
                            eventLogger.putParam("exception_class", CollectionUtils2.getClassName(error));
                            eventLogger.putParam("exception_message", errorMessage);
                            eventLogger.markEnd(false, "expected_auth_error");
                            earlyResult = new SyncResult(false, errorMessage, null);
                            break earlyExit;
                        }
                        EventLogger9 eventLogger = logger;
                        eventLogger.putParam("exception_class", CollectionUtils2.getClassName(error));
                        String message = error.getMessage();
                        eventLogger.putParam("exception_message", message != null ? message : errorMessage);
                        // The stack trace is cut to its first 2000 characters before logging.
                        eventLogger.putParam("exception_stacktrace", StringSuffixHelper.take(ExceptionFormatter.getStackTraceString(error), 2000));
                        deps = dependencies;
                        // The report is keyed by this name and the marker id and carries the
                        // throwable, the trigger and the upload mode.
                        ErrorReporter2 report = ((ErrorReporter2) deps.errorReporterLazy.getValue()).createReport("DeviceContactsUpdaterAsync_update_error", eventLogger.markerId);
                        report.setThrowable(error);
                        report.addExtra("source", savedTrigger);
                        report.addExtra("upload_mode", savedRequest.mode);
                        report.report();
                        String description = ThrowableDescriber.describe(error);
                        // Unexpected errors return ThrowableDescriber's text rather than the raw
                        // message, and that text is also logged by the final markEnd.
                        syncResult = new SyncResult(false, description, null);
                    } catch (Throwable e) {
                        fatal = e;
                        dependencies.release();
                        throw fatal;
                    }
                    // deps holds the same object as dependencies, so this release matches the
                    // other exit paths.
                    deps.release();
                }
                EventLogger9 eventLogger = logger;
                boolean success = syncResult.success;
                String message = syncResult.message;
                // A null message is logged as an empty reason.
                eventLogger.markEnd(success, message == null ? "" : message);
                return syncResult;
            }
            dependencies.release();
            return earlyResult;
        } catch (Throwable thrown) {
            // Any throwable that escapes, checked or not, leaves unchanged through the unchecked
            // rethrow.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so this cast cannot fail and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
