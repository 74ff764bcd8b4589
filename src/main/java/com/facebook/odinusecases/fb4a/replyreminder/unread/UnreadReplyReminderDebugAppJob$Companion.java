/*
 * Runs a debug probe of the unread-reply classifier and only logs results, so failures never reach
 * the caller. It prepares model, vocab and config assets and builds a ClassifierRunner. While the
 * runner reports "pending", it waits in 500 ms steps for up to a minute, suspending between steps.
 * It then logs where the model and vocab assets resolve and sends every name in probeNames through
 * probeIntent. Finally it repeats those probes against a runner fetched from the ServiceLocator
 * after warming it up. probeIntent reads any cached result and then submits and runs the name as a
 * one-element batch.
 */
package com.facebook.odinusecases.fb4a.replyreminder.unread;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AssetLoader;
import app.messaging.Checks;
import X.ClassifierHolder;
import X.ClassifierRunner;
import app.messaging.ConfigSource;
import X.CoreHelpers;
import X.CoroutineFrame;
import X.DebugLog;
import app.messaging.DelayHelper;
import app.messaging.ExperimentConfig;
import X.MapDefaults;
import app.messaging.MobileConfigOptions;
import app.messaging.ModelDownloader;
import app.messaging.ReplyReminderWorkerContinuation;
import X.ResultCache;
import app.messaging.ResultUnwrapper;
import X.RunMode;
import app.messaging.ServiceLocator;
import X.ServiceResult;
import X.StdHelpers;
import app.messaging.StringHelpers;
import X.VocabAsset;

import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class UnreadReplyReminderDebugAppJob$Companion {
    public UnreadReplyReminderDebugAppJob$Companion() {
    }

    /**
     * Works as a resumable suspending function: it returns CoroutineSingletons.COROUTINE_SUSPENDED while
     * a delay is pending and is re-entered with the same continuation. That continuation carries
     * session, loader, runner and waitedMs across the pause. Otherwise it returns Unit.INSTANCE.
     */
    public static final Object probeClassifierAssets(FbUserSession session, UnreadReplyReminderDebugAppJob$Companion companion, CoroutineFrame frame) {
        // Tag 3 marks a continuation created by this method, so continuations belonging to other
        // functions are never reused here.
        boolean reuseFrame = frame instanceof ReplyReminderWorkerContinuation
                && ((ReplyReminderWorkerContinuation) frame).tag == 3;
        ReplyReminderWorkerContinuation continuation;
        // Reuse the caller's continuation when it is this function's own frame being resumed.
        createFrame: {
            if (reuseFrame) {
                continuation = (ReplyReminderWorkerContinuation) frame;
                int label = continuation.resumeLabel;
                // The sign bit flags a frame that is being resumed. Subtracting Integer.MIN_VALUE
                // clears only that bit, so 0x80000001 becomes label 1.
                if ((label & 0x80000000) != 0) {
                    continuation.resumeLabel = label - Integer.MIN_VALUE;
                    break createFrame;
                }
            }
            continuation = new ReplyReminderWorkerContinuation(companion, frame, 3);
        }
        Object result = continuation.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.resumeLabel;
        probe: {
            Exception failure;
            failed: {
                ClassifierRunner runner;
                AssetLoader loader;
                String status;
                long waitedMs;
                // Label 0 is the first entry and label 1 is the return from the 500 ms delay. Any
                // other label is rejected.
                if (label != 0) {
                    if (label != 1) {
                        throw StdHelpers.illegalState();
                    }
                    // Restores the state that the loop saved before it suspended.
                    long previousWaitMs = continuation.longArg;
                    runner = (ClassifierRunner) continuation.fourthArg;
                    loader = (AssetLoader) continuation.secondArg;
                    session = (FbUserSession) continuation.firstArg;
                    try {
                        ResultUnwrapper.throwOnFailure(result);
                        // The loop's own increment was skipped when the method returned to
                        // suspend, so the finished delay is counted here. A frame saved at 1000
                        // resumes with waitedMs 1500.
                        waitedMs = previousWaitMs + 500L;
                        status = runner.status;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    try {
                        // Assets are prepared before the runner is built. If any preparation
                        // throws, control jumps to the "probe failed" log and the shared-manager
                        // probe still runs.
                        loader = new AssetLoader(session);
                        loader.prepareModel();
                        loader.prepareVocab();
                        loader.prepareConfig();
                        runner = new ClassifierRunner(session);
                        status = runner.status;
                        waitedMs = 0L;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    // Poll every 500 ms, for at most a minute, while the classifier is still pending.
                    for (; "pending".equals(status) && waitedMs < 60000L; waitedMs += 500L, status = runner.status) {
                        // Saves everything needed after the delay. The third and fifth slots are
                        // cleared so the frame holds no other references.
                        continuation.firstArg = session;
                        continuation.secondArg = loader;
                        continuation.thirdArg = null;
                        continuation.fourthArg = runner;
                        continuation.fifthArg = null;
                        continuation.longArg = waitedMs;
                        continuation.resumeLabel = 1;
                        // When the delay finishes without suspending, the loop carries on in place
                        // and applies its own 500 ms increment. With a status that stays
                        // "pending", this gives 120 waits before waitedMs reaches 60000.
                        if (DelayHelper.delay(continuation, 500L) == suspended) {
                            return suspended;
                        }
                    }
                    // Asset-path errors are caught separately so they cannot skip the probes that
                    // follow.
                    try {
                        ModelDownloader downloader = (ModelDownloader) ((ClassifierHolder) ServiceLocator.getService(session, 196750)).modelDownloader.getValue();
                        String modelPath = downloader.resolvePath(loader, "model");
                        // An empty resolved path is logged. Otherwise only the file's existence
                        // and length are queried.
                        if (modelPath.length() == 0) {
                            DebugLog.logFormatted("UnreadReplyReminderDebugAppJob", "asset %s: no path recorded", "model");
                        } else {
                            File modelFile = CoreHelpers.newFile(modelPath);
                            modelFile.exists();
                            modelFile.length();
                        }
                        VocabAsset vocabAsset = new VocabAsset(loader);
                        String vocabPath = downloader.resolvePath(vocabAsset, "vocab");
                        long vocabVersion = vocabAsset.version;
                        String vocabName = StringHelpers.appendPair("/", "vocab",
                                CoreHelpers.newStringBuilder("bert_multilingual_vocab").append("/").append(vocabVersion));
                        if (vocabPath.length() == 0) {
                            DebugLog.logFormatted("UnreadReplyReminderDebugAppJob", "asset %s: no path recorded", vocabName);
                        } else {
                            File vocabFile = CoreHelpers.newFile(vocabPath);
                            vocabFile.exists();
                            vocabFile.length();
                        }
                    } catch (Exception e) {
                        DebugLog.logException("UnreadReplyReminderDebugAppJob",
                                "asset resolution failed; predictions below are unaffected", e);
                    }
                    // Any status other than "ok" is logged here, including "pending" left over
                    // after the one-minute wait. The probes run either way.
                    if (!"ok".equals(status)) {
                        DebugLog.logMessage("UnreadReplyReminderDebugAppJob",
                                "classifier not ready; predictions below are heuristics-only");
                    }
                    ConfigSource config = new ExperimentConfig(session).mobileConfig;
                    MobileConfigOptions options = MobileConfigOptions.DEFAULT;
                    ((MobileConfigUnsafeContext) config).getBoolean(options, 73186070925869297L);
                    for (String name : (List<String>) UnreadReplyReminderDebugAppJob.probeNames) {
                        probeIntent(runner, name);
                    }
                    break probe;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Reached from any of the three failing try blocks above, after which the
            // shared-manager probe still runs.
            DebugLog.logException("UnreadReplyReminderDebugAppJob", "probe failed", failure);
        }
        // Runs after the first probe whether it succeeded or failed, this time using the runner
        // held by the ServiceLocator instead of a freshly built one.
        try {
            ClassifierRunner sharedRunner = (ClassifierRunner) ServiceLocator.getService(session, 197449);
            ConfigSource config = new ExperimentConfig(session).mobileConfig;
            MobileConfigOptions options = MobileConfigOptions.DEFAULT;
            ((MobileConfigUnsafeContext) config).getInt(options, 72623120973104665L);
            SystemClock.elapsedRealtime();
            // Warm-up is bracketed by two elapsed-realtime reads and happens before any name is
            // probed.
            ClassifierRunner.warmUp(sharedRunner, null, 3);
            SystemClock.elapsedRealtime();
            ((MobileConfigUnsafeContext) new ExperimentConfig(session).mobileConfig).getBoolean(options, 73186070925869297L);
            for (String name : (List<String>) UnreadReplyReminderDebugAppJob.probeNames) {
                probeIntent(sharedRunner, name);
            }
        } catch (Exception e) {
            DebugLog.logException("UnreadReplyReminderDebugAppJob", "shared-manager probe failed", e);
        }
        // Reached after both phases. The only other exits are the suspension return and the
        // invalid-label exception.
        return Unit.INSTANCE;
    }

    /**
     * Requires a non-null name. When the runner has a result cache, it looks the name up and
     * copies a successful non-null value. The lookup never stops the name from being submitted and
     * run as a single-element list.
     */
    public static final void probeIntent(ClassifierRunner runner, String name) {
        Checks.checkParameter(name, 0);
        ResultCache resultCache = runner.resultCache;
        if (resultCache != null) {
            ServiceResult lookup = resultCache.get(name, MapDefaults.newMap());
            if (lookup.success) {
                Object value = lookup.value;
                if (value != null) {
                    Arrays.copyOf(new Object[]{value}, 1);
                }
            }
        }
        runner.submit(Collections.singletonList(name));
        List names = Collections.singletonList(name);
        ClassifierRunner.run(runner, RunMode.DEFAULT, null, names, 0);
    }

    public UnreadReplyReminderDebugAppJob$Companion(int marker) {
    }
}
