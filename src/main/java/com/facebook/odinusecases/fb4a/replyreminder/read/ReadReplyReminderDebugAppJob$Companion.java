/*
 * Runs a debug probe of the reply-reminder classifier as a coroutine and always returns Unit. The
 * first part schedules fetching of the model and vocab assets, builds a classifier for the
 * session, polls its status, and logs whether asset paths were recorded. It then warns when the
 * status is not ok and runs predictions on the sample messages. Its only suspension point is the
 * 500 ms delay, after which label 1 restores the session, fetch request, classifier and elapsed
 * time. An exception in that part is logged as probe failed, and a second part then probes the
 * classifier from the service locator, warming it up and predicting the same samples under its own
 * error log.
 */
package com.facebook.odinusecases.fb4a.replyreminder.read;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AssetFetchRequest;
import app.messaging.AssetStore;
import app.messaging.AssetStoreHolder;
import app.messaging.ClassifyOptions;
import app.messaging.ClassifySource;
import app.messaging.ConfigContext;
import app.messaging.ConfigReadOptions;
import kotlin.coroutines.Continuation;
import app.messaging.DebugLog;
import app.messaging.DelayHelper;
import app.messaging.ExceptionHelpers;
import app.messaging.MobileConfigHolder;
import app.messaging.Outcome;
import app.messaging.PredictionOptions;
import app.messaging.Predictor;
import app.messaging.ProbeContinuation;
import app.messaging.ReplyReminderClassifier;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator;
import app.messaging.StringHelpers;
import app.messaging.TextJoiner;
import app.messaging.VocabRequest;

import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class ReadReplyReminderDebugAppJob$Companion {
    public ReadReplyReminderDebugAppJob$Companion() {}

    /**
     * On resume, session is replaced by the saved one, so the shared-manager part below uses the
     * same session as the first part.
     */
    public static final Object runProbe(FbUserSession session, ReadReplyReminderDebugAppJob$Companion companion, Continuation continuation) {
        int reusable;
        // Reuse needs this method's own continuation type and tag plus the resume flag; otherwise
        // a new state wraps the caller's continuation.
        if (continuation instanceof ProbeContinuation) {
            int typeTag = ((ProbeContinuation) continuation).typeTag;
            reusable = 1;
            if (typeTag != 2) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        ProbeContinuation state;
        reuse: {
            if (reusable != 0) {
                state = (ProbeContinuation) continuation;
                int savedLabel = state.label;
                if ((savedLabel & 0x80000000) != 0) {
                    state.label = savedLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new ProbeContinuation(companion, continuation, 2);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Breaking out of failed logs the error, while breaking out of probe skips that log;
        // either way control reaches the shared-manager part.
        probe: {
            Exception error;
            failed: {
                ReplyReminderClassifier classifier;
                AssetFetchRequest fetchRequest;
                String status;
                long elapsedMs;
                if (label != 0) {
                    if (label != 1) {
                        throw ExceptionHelpers.illegalCoroutineResume();
                    }
                    // Resuming after a delay repeats the loop's update step: 500 ms is added to
                    // the saved elapsed time and the status is read again before the loop
                    // condition is checked.
                    long savedElapsedMs = state.elapsedMs;
                    classifier = (ReplyReminderClassifier) state.classifier;
                    fetchRequest = (AssetFetchRequest) state.fetchRequest;
                    session = (FbUserSession) state.session;
                    try {
                        ResultUtils.throwOnFailure(result);
                        elapsedMs = savedElapsedMs + 500L;
                        status = classifier.status;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        // The fetch and classifier setup share one handler, so a failure in any of
                        // these calls skips polling and predictions and goes straight to the probe
                        // failed log.
                        fetchRequest = new AssetFetchRequest(session);
                        fetchRequest.schedule();
                        fetchRequest.fetchModel();
                        fetchRequest.fetchVocab();
                        classifier = new ReplyReminderClassifier(session);
                        status = classifier.status;
                        elapsedMs = 0L;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Poll every 500 ms while the classifier is pending, for up to 60 s
                    for (; "pending".equals(status) && elapsedMs < 60000L; elapsedMs += 500L, status = classifier.status) {
                        // Only the session, fetch request, classifier and elapsed time survive the
                        // delay, so they are saved here together with label 1. Worked example: if
                        // the status stays pending, delays start at 0, 500, and so on up to 59500
                        // ms, 120 in all, and the loop ends with elapsed at 60000 and the status
                        // still pending.
                        state.session = session;
                        state.fetchRequest = fetchRequest;
                        state.staleValue = null;
                        state.classifier = classifier;
                        state.staleExtra = null;
                        state.elapsedMs = elapsedMs;
                        state.label = 1;
                        if (DelayHelper.delay(state, 500L) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        // Asset lookups run in their own handler, so a lookup error is logged and
                        // the probe carries on to the readiness check and predictions.
                        AssetStore assetStore = (AssetStore) ((AssetStoreHolder) ServiceLocator.get(session, 196750)).assetStore.getValue();
                        String modelPath = assetStore.resolvePath(fetchRequest, "model");
                        // An empty path is logged as a warning that no path was recorded, rather
                        // than treated as an error.
                        if (modelPath.length() == 0) {
                            DebugLog.warnFormatted("ReadReplyReminderDebugAppJob", "asset %s: no path recorded", "model");
                        } else {
                            File file = StringHelpers.newFile(modelPath);
                            file.exists();
                            file.length();
                        }
                        VocabRequest vocabRequest = new VocabRequest(fetchRequest);
                        String vocabPath = assetStore.resolvePath(vocabRequest, "vocab");
                        long version = vocabRequest.version;
                        // The key only labels the warning. For vocab version 3 the builder part
                        // reads bert_multilingual_vocab/3, and TextJoiner receives it together
                        // with vocab and the separator.
                        String vocabKey = TextJoiner.joinTo("/", "vocab", StringHelpers.newBuilder("bert_multilingual_vocab").append("/").append(version));
                        if (vocabPath.length() == 0) {
                            DebugLog.warnFormatted("ReadReplyReminderDebugAppJob", "asset %s: no path recorded", vocabKey);
                        } else {
                            File file = StringHelpers.newFile(vocabPath);
                            file.exists();
                            file.length();
                        }
                    } catch (Exception e) {
                        DebugLog.warnWithError("ReadReplyReminderDebugAppJob",
                                "asset resolution failed; predictions below are unaffected", e);
                    }
                    // Any status other than ok, including pending after the 60 s limit, still lets
                    // the predictions run.
                    if (!"ok".equals(status)) {
                        DebugLog.warn("ReadReplyReminderDebugAppJob",
                                "classifier not ready; predictions below are heuristics-only");
                    }
                    ConfigContext config = new MobileConfigHolder(session).config;
                    ConfigReadOptions options = ConfigReadOptions.DEFAULT;
                    ((MobileConfigUnsafeContext) config).BLG(options, 73185675788878041L);
                    // These predictions use this probe's own classifier instance, not the shared
                    // one used below.
                    for (String message : (List<String>) ReadReplyReminderDebugAppJob.SAMPLE_MESSAGES) {
                        predict(classifier, message);
                    }
                    break probe;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only through a break out of failed, carrying the exception from setup,
            // polling, config reads or predictions.
            DebugLog.warnWithError("ReadReplyReminderDebugAppJob", "probe failed", error);
        }
        // Runs after the first part whether it succeeded or failed, and its errors are caught
        // separately so the coroutine still returns Unit.
        try {
            ReplyReminderClassifier sharedClassifier = (ReplyReminderClassifier) ServiceLocator.get(session, 196752);
            ConfigContext config = new MobileConfigHolder(session).config;
            ConfigReadOptions options = ConfigReadOptions.DEFAULT;
            ((MobileConfigUnsafeContext) config).Bok(options, 72622725836309855L);
            SystemClock.elapsedRealtime();
            ReplyReminderClassifier.warmUp(sharedClassifier, null, 3);
            SystemClock.elapsedRealtime();
            ((MobileConfigUnsafeContext) new MobileConfigHolder(session).config).BLG(options, 73185675788878041L);
            for (String message : (List<String>) ReadReplyReminderDebugAppJob.SAMPLE_MESSAGES) {
                predict(sharedClassifier, message);
            }
        } catch (Exception e) {
            DebugLog.warnWithError("ReadReplyReminderDebugAppJob", "shared-manager probe failed", e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs two paths for one text. The predictor runs with default options, but only when the
     * classifier has one. classify runs every time with the DEBUG source, even when the predictor
     * is missing or its outcome failed. Neither result is returned.
     */
    public static final void predict(ReplyReminderClassifier classifier, String text) {
        Predictor predictor = classifier.predictor;
        if (predictor != null) {
            Outcome outcome = predictor.predict(text, PredictionOptions.defaults());
            if (outcome.success) {
                Object value = outcome.value;
                if (value != null) {
                    Arrays.copyOf(new Object[]{value}, 1);
                }
            }
        }
        List texts = Collections.singletonList(text);
        Integer source = ClassifySource.DEBUG;
        classifier.classify(new ClassifyOptions(source, null, 0), texts);
    }

    public ReadReplyReminderDebugAppJob$Companion(int marker) {}
}
