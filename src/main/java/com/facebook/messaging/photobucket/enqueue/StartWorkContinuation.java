/*
 * Performs one run of photo bucket work for a single user as a suspend lambda launched from
 * startWork, and finishes by setting the worker's SettableFuture. It resolves the user's session
 * first. If neither shadow test mode nor the per-user enablement holds, it cancels the unique
 * classify work and reports success. Otherwise it runs cleanupExpiredEntries and then
 * processAllPendingClassifications. After that, shadow test mode runs deleteStaleEntries; without
 * it, enabled uploads enqueue a one-time PhotoBucketUploadWorker. With perf logging on, a batch
 * marker spans the run, gets points between phases and ends with a result or error annotation.
 */
package com.facebook.messaging.photobucket.enqueue;

import kotlin.jvm.functions.Function2;
import app.messaging.BaseListenableWorker;
import app.messaging.ConstraintsBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ErrorResult;
import app.messaging.FailureResult2;
import app.messaging.Injector;
import app.messaging.InstanceKeys;
import app.messaging.LogHelper;
import app.messaging.MailboxApiHandleProvider;
import app.messaging.MobileConfigProvider;
import app.messaging.OneTimeRequest;
import app.messaging.OneTimeRequestBuilder;
import app.messaging.PerfLogger;
import app.messaging.PhotoBucketMailbox;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.ServiceLocator7;
import app.messaging.SessionChecks;
import app.messaging.SessionManager;
import app.messaging.SessionScopedInjector;
import app.messaging.StringConcat;
import app.messaging.StringConstants;
import app.messaging.StringLookup;
import app.messaging.StringRegistry;
import app.messaging.StringTable;
import app.messaging.SuccessResult;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.Unboxing;
import app.messaging.WorkConstraints;
import app.messaging.WorkData;
import app.messaging.WorkDataBuilder;
import androidx.work.WorkManager;
import app.messaging.WorkManagerProvider;
import app.messaging.WorkOptions;
import app.messaging.WorkRequestBuilder;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.photobucket.upload.PhotoBucketUploadWorker;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;

public final class StartWorkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Slots across suspension: L$0 perf logger, L$1 session, L$2 mailbox, Z$0 perf flag, I$0
     * marker key, Z$1 shadow mode, Z$2 enablement, I$1 processed count, and Z$3 and Z$4 the upload
     * and shadow checks. label 1 follows cleanup, 2 follows classification and 3 follows stale
     * deletion.
     */
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;
    public int label;
    public final PhotoBucketClassificationWorker this$0;
    public final String $userId;
    public final SettableFuture $future;

    /**
     * startWork passes a null completion.
     */
    public StartWorkContinuation(PhotoBucketClassificationWorker worker, SettableFuture future,
            String userId, Continuation completion) {
        super(2, completion);
        this$0 = worker;
        $userId = userId;
        $future = future;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PhotoBucketClassificationWorker worker = this$0;
        String userId = $userId;
        SettableFuture future = $future;
        return new StartWorkContinuation(worker, future, userId, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartWorkContinuation) CoroutineUtils.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object outcome = o;
        String messagePrefix = StringTable.get(233);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String tag = StringLookup.get(349);
        // Holds either the perf logging flag or the marker instance key, depending on the step.
        int trackingValue = 0;
        // The labeled blocks route caught exceptions to one error exit. The failedBeforeCleanupEnd
        // exit copies the key into instanceKey, and both it and failedWithKey then switch
        // trackingValue to the perf flag. failedAfterStart and failed are entered when
        // trackingValue already holds the flag.
        done: {
            int instanceKey;
            PerfLogger perfLogger;
            Throwable error;
            failed: {
                failedAfterStart: {
                    finished: {
                        boolean enabledForUser;
                        boolean shadowTestMode;
                        int perfEnabled;
                        PhotoBucketMailbox mailbox;
                        FbUserSession session;
                        classifiedAll: {
                            failedWithKey: {
                                failedBeforeCleanupEnd: {
                                    // Label 3 resumes after deleteStaleEntries: trackingValue
                                    // becomes the perf flag, I$0 holds the marker key, and only
                                    // the final success step remains.
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                if (label != 3) {
                                                    throw RuntimeHelpers.illegalResumeState();
                                                }
                                                instanceKey = I$0;
                                                trackingValue = Z$0 ? 1 : 0;
                                                perfLogger = (PerfLogger) L$0;
                                                try {
                                                    ResultUnwrapper2.throwIfFailed(o);
                                                    break finished;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break failedAfterStart;
                                                }
                                            }
                                            // Label 2 resumes after
                                            // processAllPendingClassifications with its Integer in
                                            // o; perfEnabled carries the flag and I$0 the key.
                                            enabledForUser = Z$2;
                                            shadowTestMode = Z$1;
                                            instanceKey = I$0;
                                            perfEnabled = Z$0 ? 1 : 0;
                                            mailbox = (PhotoBucketMailbox) L$2;
                                            session = (FbUserSession) L$1;
                                            perfLogger = (PerfLogger) L$0;
                                            try {
                                                ResultUnwrapper2.throwIfFailed(o);
                                                break classifiedAll;
                                            } catch (Exception caught) {
                                                error = caught;
                                                break failedWithKey;
                                            }
                                        }
                                        // Label 1 resumes after cleanupExpiredEntries with
                                        // trackingValue restored as the key; a failed cleanup
                                        // result leaves through failedBeforeCleanupEnd.
                                        enabledForUser = Z$2;
                                        shadowTestMode = Z$1;
                                        trackingValue = I$0;
                                        perfEnabled = Z$0 ? 1 : 0;
                                        mailbox = (PhotoBucketMailbox) L$2;
                                        session = (FbUserSession) L$1;
                                        perfLogger = (PerfLogger) L$0;
                                        try {
                                            ResultUnwrapper2.throwIfFailed(o);
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failedBeforeCleanupEnd;
                                        }
                                    } else {
                                        ResultUnwrapper2.throwIfFailed(o);
                                        perfLogger = (PerfLogger) Injector.get(164387);
                                        sessionReady: {
                                            setupFailed: {
                                                try {
                                                    String userId = $userId;
                                                    session = (FbUserSession) ((SessionManager) Injector.get(82373)).getSession(userId);
                                                    // A user id with no session sets a failure result
                                                    // and returns before any marker starts.
                                                    if (session == null) {
                                                        LogHelper.warn(tag, StringConcat.concat(messagePrefix, $userId));
                                                        $future.set(new FailureResult2());
                                                        return Unit.INSTANCE;
                                                    }
                                                    shadowTestMode = SessionChecks.isShadowTestMode(session);
                                                    enabledForUser = false;
                                                    // Enablement requires both the session check and a
                                                    // config flag; shadow test mode alone also lets the
                                                    // run continue.
                                                    if (SessionChecks.isEnabled(session) && RuntimeHelpers.getBoolean(MobileConfigProvider.unsafeContext(), 72342792751427528L)) {
                                                        enabledForUser = true;
                                                    }
                                                    // Without either mode the scheduled classification work is cancelled.
                                                    if (!shadowTestMode && !enabledForUser) {
                                                        // For a user in neither mode, the unique work named
                                                        // photo_bucket_classify_ plus the user id is
                                                        // cancelled through WorkManager, and the run still
                                                        // reports success.
                                                        String workName = StringConcat.concat("photo_bucket_classify_", $userId);
                                                        Context appContext = this$0.mAppContext;
                                                        WorkManager workManager = WorkManagerProvider.getInstance(appContext);
                                                        workManager.cancelUniqueWork(workName);
                                                        $future.set(new SuccessResult());
                                                        return Unit.INSTANCE;
                                                    }
                                                    MailboxApiHandleProvider apiHandleProvider = (MailboxApiHandleProvider) SessionScopedInjector.get(session, 131518);
                                                    mailbox = new PhotoBucketMailbox(apiHandleProvider);
                                                    // perfEnabled is 1 or 0 from a config flag; when it
                                                    // is 0, no instance key is drawn and trackingValue
                                                    // stays 0, so the error path makes no marker calls.
                                                    perfEnabled = RuntimeHelpers.getBoolean(MobileConfigProvider.unsafeContext(), 72342792752082890L) ? 1 : 0;
                                                    if (perfEnabled == 0) {
                                                        break sessionReady;
                                                    }
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break setupFailed;
                                                }
                                                try {
                                                    // If drawing the key throws, trackingValue is set to
                                                    // the flag and instanceKey to 0 for the error
                                                    // report; a failure earlier in setup leaves
                                                    // trackingValue 0.
                                                    trackingValue = InstanceKeys.INSTANCE.next();
                                                    break sessionReady;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    trackingValue = perfEnabled;
                                                }
                                            }
                                            instanceKey = 0;
                                            break failed;
                                        }
                                        try {
                                            if (perfEnabled != 0) {
                                                // The batch marker starts with the key held in
                                                // trackingValue; the same key is later passed to
                                                // processAllPendingClassifications, so its
                                                // annotations go to this marker.
                                                ServiceLocator7.markerLogger(perfLogger.markerKey).markerStartWithCancelPolicy(475539907, false, trackingValue);
                                                boolean shadowMode = SessionChecks.isShadowTestMode(session);
                                                String annotationKey = StringLookup.get(664);
                                                ServiceLocator7.markerLogger(perfLogger.markerKey).markerAnnotate(475539907, trackingValue, annotationKey, shadowMode);
                                            }
                                            if (perfEnabled != 0) {
                                                ServiceLocator7.markerLogger(perfLogger.markerKey).markerPoint(475539907, trackingValue, "ttl_cleanup_start");
                                            }
                                            PhotoBucketClassificationWorker worker = this$0;
                                            // Values are stored before cleanupExpiredEntries
                                            // because it may suspend and resume this lambda at
                                            // label 1.
                                            L$0 = perfLogger;
                                            L$1 = session;
                                            L$2 = mailbox;
                                            Z$0 = perfEnabled != 0;
                                            I$0 = trackingValue;
                                            Z$1 = shadowTestMode;
                                            Z$2 = enabledForUser;
                                            this.label = 1;
                                            if (PhotoBucketClassificationWorker.cleanupExpiredEntries(worker, mailbox, this) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failedBeforeCleanupEnd;
                                        }
                                    }
                                    cleanupEndLogged: {
                                        try {
                                            // From here on, instanceKey holds the marker key; the
                                            // ttl_cleanup_end point is only logged with perf
                                            // logging on.
                                            instanceKey = trackingValue;
                                            if (perfEnabled == 0) {
                                                break cleanupEndLogged;
                                            }
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failedBeforeCleanupEnd;
                                        }
                                        try {
                                            ServiceLocator7.markerLogger(perfLogger.markerKey).markerPoint(475539907, trackingValue, "ttl_cleanup_end");
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failedWithKey;
                                        }
                                    }
                                    try {
                                        if (perfEnabled != 0) {
                                            String point = StringConstants.get(374);
                                            ServiceLocator7.markerLogger(perfLogger.markerKey).markerPoint(475539907, trackingValue, point);
                                        }
                                        PhotoBucketClassificationWorker worker = this$0;
                                        L$0 = perfLogger;
                                        L$1 = session;
                                        L$2 = mailbox;
                                        Z$0 = perfEnabled != 0;
                                        I$0 = trackingValue;
                                        Z$1 = shadowTestMode;
                                        Z$2 = enabledForUser;
                                        this.label = 2;
                                        // The processed count comes back either directly or on
                                        // resume at label 2, as a boxed Integer.
                                        outcome = PhotoBucketClassificationWorker.processAllPendingClassifications(session, worker, perfLogger, this,
                                                trackingValue, perfEnabled != 0);
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                        break classifiedAll;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failedWithKey;
                                    }
                                }
                                instanceKey = trackingValue;
                            }
                            trackingValue = perfEnabled;
                            break failed;
                        }
                        try {
                            // trackingValue switches to the perf flag here, which is what the
                            // success and error blocks test.
                            trackingValue = perfEnabled;
                            int processedCount = Unboxing.toInt(outcome);
                            if (perfEnabled != 0) {
                                String point = StringConstants.get(372);
                                ServiceLocator7.markerLogger(perfLogger.markerKey).markerPoint(475539907, instanceKey, point);
                            }
                            // Both checks are read after classification; shadow mode takes
                            // priority and runs deleteStaleEntries, and an upload is scheduled
                            // only when shadow mode is off.
                            boolean uploadEnabled = RuntimeHelpers.getBoolean(MobileConfigProvider.unsafeContext(), 72342792751886281L);
                            boolean shadowMode = SessionChecks.isShadowTestMode(session);
                            if (shadowMode) {
                                PhotoBucketClassificationWorker worker = this$0;
                                // After deleteStaleEntries resumes at label 3, only the perf
                                // logger, flag and key are needed, so the session and mailbox
                                // slots are cleared.
                                L$0 = perfLogger;
                                L$1 = null;
                                L$2 = null;
                                Z$0 = trackingValue != 0;
                                I$0 = instanceKey;
                                Z$1 = shadowTestMode;
                                Z$2 = enabledForUser;
                                I$1 = processedCount;
                                Z$3 = uploadEnabled;
                                Z$4 = shadowMode;
                                this.label = 3;
                                if (PhotoBucketClassificationWorker.deleteStaleEntries(worker, mailbox, this) == suspended) {
                                    return suspended;
                                }
                            } else if (uploadEnabled) {
                                // The session must be an FbUserSessionImpl; if it is not, the cast
                                // throws and the run ends in the error path. The request carries
                                // the session's userId as user_id input and is enqueued as unique
                                // work named photo_bucket_upload_ plus currentUserId.
                                // WorkOptions.PRIMARY is used both for the network-type constraint
                                // and in the enqueue call.
                                BaseListenableWorker baseWorker = this$0;
                                ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
                                Integer option = WorkOptions.PRIMARY;
                                constraintsBuilder.setRequiredNetworkType(option);
                                WorkConstraints constraints = constraintsBuilder.build();
                                WorkDataBuilder dataBuilder = new WorkDataBuilder();
                                FbUserSessionImpl sessionImpl = (FbUserSessionImpl) session;
                                String sessionUserId = sessionImpl.userId;
                                dataBuilder.values.put("user_id", sessionUserId);
                                WorkData inputData = dataBuilder.build();
                                WorkRequestBuilder requestBuilder = new OneTimeRequestBuilder(PhotoBucketUploadWorker.class, 0);
                                requestBuilder.setConstraints(constraints);
                                requestBuilder.setInputData(inputData);
                                OneTimeRequest request = (OneTimeRequest) requestBuilder.build();
                                Context appContext = baseWorker.mAppContext;
                                WorkManager workManager = WorkManagerProvider.getInstance(appContext);
                                workManager.enqueueUniqueWork(request, option, StringConcat.concat("photo_bucket_upload_", sessionImpl.currentUserId));
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break failedAfterStart;
                        }
                    }
                    try {
                        // On success, a success annotation is added and the marker is closed with
                        // status 2, then the future gets SuccessResult.
                        if (trackingValue != 0) {
                            ServiceLocator7.markerLogger(perfLogger.markerKey).markerAnnotate(475539907, instanceKey, "result", "success");
                            ServiceLocator7.markerLogger(perfLogger.markerKey).markerEnd(475539907, instanceKey, (short) 2);
                        }
                        $future.set(new SuccessResult());
                        break done;
                    } catch (Exception caught) {
                        error = caught;
                    }
                }
            }
            // Every caught exception ends here: it is logged, and with trackingValue nonzero the
            // marker gets the message, or unknown when there is none, and status 3; the future
            // then gets ErrorResult(0).
            LogHelper.warnWithCause(tag, "Failed to process classifications", error);
            if (trackingValue != 0) {
                String message = error.getMessage();
                String errorText = message == null ? "unknown" : message;
                ServiceLocator7.markerLogger(perfLogger.markerKey).markerAnnotate(475539907, instanceKey, StringRegistry.get(26), errorText);
                ServiceLocator7.markerLogger(perfLogger.markerKey).markerEnd(475539907, instanceKey, (short) 3);
            }
            $future.set(new ErrorResult(0));
        }
        return Unit.INSTANCE;
    }
}
