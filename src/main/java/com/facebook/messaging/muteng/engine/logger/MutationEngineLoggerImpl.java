/*
 * Records each queued mutation's lifecycle as one QuickPerformanceLogger marker by implementing
 * the engine's UploadCallback events. Every callback resolves the logger through loggerProvider
 * and addresses the marker instance by the item key's hash code, so all events for one item land
 * on the same marker. onExecutionQueued starts and annotates the marker. The schedule, execution
 * and step callbacks add named points inside it, and the completed, failed and cancelled callbacks
 * end it with different action codes. endMarkerAfterDelay$lambda$0 ends a marker that is still
 * running an hour later, and two keys with equal hash codes would share one marker instance.
 */
package com.facebook.messaging.muteng.engine.logger;

import app.messaging.ArchiveItem;
import app.messaging.CollectionFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DelayHelper;
import kotlinx.coroutines.Dispatchers;
import app.messaging.EndMarkerContinuation;
import app.messaging.EngineResult;
import app.messaging.ListCopier2;
import app.messaging.LoggerProviders;
import app.messaging.MessagingHelpers2;
import app.messaging.MultiTaskSuspendLambda;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.StackTraceHelper;
import app.messaging.StringFormatter3;
import app.messaging.StringTable;
import app.messaging.StringTable13;
import app.messaging.Strings2;
import kotlin.time.DurationUnit;
import app.messaging.TimeUnits;
import app.messaging.UploadCallback;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class MutationEngineLoggerImpl implements UploadCallback {
    /**
     * Looked up through ServiceLocator7.getPerformanceLogger on every call rather than held as a
     * logger, and the delayed end check uses the same provider.
     */
    public final ServiceLocator7 loggerProvider = LoggerProviders.quickPerformanceLogger();

    /**
     * Ends the marker with action code 2, against 3 in onExecutionFailed and 4 in
     * onExecutionCompleted, so the outcome can be told apart by the end code.
     */
    @Override // app.messaging.UploadCallback
    public void onExecutionCancelled(ArchiveItem archiveItem) {
        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(this.loggerProvider)).markerEnd(935401723, archiveItem.key.hashCode(), (short) 2);
    }

    @Override // app.messaging.UploadCallback
    public void onExecutionCompleted(ArchiveItem archiveItem) {
        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(this.loggerProvider)).markerEnd(935401723, archiveItem.key.hashCode(), (short) 4);
    }

    @Override // app.messaging.UploadCallback
    public void onExecutionFailed(ArchiveItem archiveItem, Throwable error) {
        Preconditions2.checkNotNull(archiveItem);
        // The message and stack trace annotations are only added when an error is passed; a null
        // error still ends the marker with code 3.
        if (error != null) {
            QuickPerformanceLogger logger = ServiceLocator7.getPerformanceLogger(this.loggerProvider);
            // Same instance id formula as markerStartWithCancelPolicy at queue time, so these
            // annotations attach to the marker started there.
            int markerId = archiveItem.key.hashCode();
            logger.markerAnnotate(935401723, markerId, "error_message", error.getMessage());
            ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(this.loggerProvider)).markerAnnotate(935401723, markerId, "error_stack", StackTraceHelper.getStackTraceString(error));
        }
        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(this.loggerProvider)).markerEnd(935401723, archiveItem.key.hashCode(), (short) 3);
    }

    /**
     * Starts the marker for this item and attaches the key, category value, attempt count, one
     * annotation per metadata entry and the step values; the other callbacks only add points to or
     * end the marker started here, so this must come first.
     */
    @Override // app.messaging.UploadCallback
    public void onExecutionQueued(ArchiveItem archiveItem) {
        Preconditions2.checkNotNullParameter(archiveItem, 0);
        final String requestId = archiveItem.key;
        // String.hashCode of the key, the same value every other callback computes, so they all
        // address this marker.
        final int markerId = requestId.hashCode();
        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(this.loggerProvider)).markerStartWithCancelPolicy(935401723, false, markerId);
        // The fallback job gets the same markerId as the start call above, so its later check
        // targets this marker.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Closes the marker later if nothing else ended it.
        CoroutineLauncher2.launch(new MultiTaskSuspendLambda(this, null, markerId, 8), dispatcher);
        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(this.loggerProvider)).markerAnnotate(935401723, markerId, StringTable.lookupString(152), requestId);
        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(this.loggerProvider)).markerAnnotate(935401723, markerId, "queue_name", archiveItem.category.value);
        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(this.loggerProvider)).markerAnnotate(935401723, markerId, "retry_count", archiveItem.attemptCount);
        // Each metadata entry becomes its own annotation named by a fixed prefix joined with the
        // entry key; an empty map adds none.
        Iterator paramIterator = CollectionFactory.entryIterator(archiveItem.metadata);
        while (paramIterator.hasNext()) {
            Map.Entry nextParam = CollectionFactory.nextEntry(paramIterator);
            QuickPerformanceLogger logger = ServiceLocator7.getPerformanceLogger(this.loggerProvider);
            Object key = nextParam.getKey();
            logger.markerAnnotate(935401723, markerId, StringFormatter3.concatWithKey(StringTable13.getString(532), key), CollectionFactory.entryValue(nextParam));
        }
        QuickPerformanceLogger performanceLogger = ServiceLocator7.getPerformanceLogger(this.loggerProvider);
        // Each step's value is appended to the list, which is then turned into a String array and
        // attached as one annotation.
        List steps = archiveItem.entries;
        ArrayList copyOf = ListCopier2.copyOf(steps);
        for (EngineResult step : (List<EngineResult>) steps) {
            copyOf.add(step.value);
        }
        String[] stepNames = CollectionFactory.toStringArray(copyOf, 0);
        performanceLogger.markerAnnotate(935401723, markerId, StringTable13.getString(608), stepNames);
    }

    /**
     * Schedule start and end are points inside the open marker, not separate markers.
     */
    @Override // app.messaging.UploadCallback
    public void onScheduleStart(ArchiveItem archiveItem) {
        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(this.loggerProvider)).markerPoint(935401723, archiveItem.key.hashCode(), "schedule_start");
    }

    @Override // app.messaging.UploadCallback
    public void onScheduleEnd(ArchiveItem archiveItem) {
        Preconditions2.checkNotNull(archiveItem);
        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(this.loggerProvider)).markerPoint(935401723, archiveItem.key.hashCode(), "schedule_end");
    }

    /**
     * The point name joins the attempt count, the step's lowercased value and fixed pieces, so the
     * same step on a retry gives a new point; the error message, or null, is attached as point
     * data.
     */
    @Override // app.messaging.UploadCallback
    public void onStepEnd(ArchiveItem archiveItem, EngineResult engineResult, Throwable error) {
        Preconditions2.checkNotNull(archiveItem);
        Preconditions2.checkNotNullArgument(engineResult);
        ServiceLocator7.getPerformanceLogger(this.loggerProvider).markerPoint(935401723, archiveItem.key.hashCode(), Strings2.concatNumberAndStrings(archiveItem.attemptCount, "step_", MessagingHelpers2.toLowerRoot(engineResult.value), "_", "_end"), error != null ? error.getMessage() : null);
    }

    @Override // app.messaging.UploadCallback
    public void onStepStart(ArchiveItem archiveItem, EngineResult engineResult) {
        Preconditions2.checkNotNull(archiveItem);
        Preconditions2.checkNotNullArgument(engineResult);
        ServiceLocator7.getPerformanceLogger(this.loggerProvider).markerPoint(935401723, archiveItem.key.hashCode(), Strings2.concatNumberAndStrings(archiveItem.attemptCount, "step_", MessagingHelpers2.toLowerRoot(engineResult.value), "_", "_start"));
    }

    /**
     * The attempt count goes into the point name, giving one start/end pair per attempt.
     */
    @Override // app.messaging.UploadCallback
    public void onExecutionStart(ArchiveItem archiveItem) {
        ServiceLocator7.getPerformanceLogger(this.loggerProvider).markerPoint(935401723, archiveItem.key.hashCode(), Strings2.concatWithNumber("execution_", "_start", archiveItem.attemptCount));
    }

    /**
     * A failed attempt records its error message on the end point but leaves the marker open; only
     * the terminal callbacks end it.
     */
    @Override // app.messaging.UploadCallback
    public void onExecutionEnd(ArchiveItem archiveItem, Throwable error) {
        Preconditions2.checkNotNull(archiveItem);
        ServiceLocator7.getPerformanceLogger(this.loggerProvider).markerPoint(935401723, archiveItem.key.hashCode(), Strings2.concatWithNumber("execution_", "_end", archiveItem.attemptCount), error != null ? error.getMessage() : null);
    }

    // Waits 60 minutes, then ends the marker if it is still running.
    public static final Object endMarkerAfterDelay$lambda$0(MutationEngineLoggerImpl mutationEngineLoggerImpl, Continuation continuation, int i) {
        EndMarkerContinuation endMarkerContinuation;
        int kind;
        // Reuses the passed continuation only when it is this function's own frame (type tag 4)
        // resuming with the sign bit set, and clears that bit so the label reads normally; any
        // other continuation gets a new frame wrapping it.
        if (continuation instanceof EndMarkerContinuation && (endMarkerContinuation = (EndMarkerContinuation) continuation).typeTag == 4 && ((kind = endMarkerContinuation.kind) & Integer.MIN_VALUE) != 0) {
            endMarkerContinuation.kind = kind - Integer.MIN_VALUE;
        } else {
            endMarkerContinuation = new EndMarkerContinuation(mutationEngineLoggerImpl, continuation, 4);
        }
        Object result = endMarkerContinuation.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry, 1 the resume after the delay; any other value is an invalid
        // state.
        int label = endMarkerContinuation.kind;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            // On resume the marker id is restored from the frame, because the parameter does not
            // survive suspension.
            i = endMarkerContinuation.savedObject;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Sixty minutes expressed in the unit DelayHelper.delay takes.
            long delayTime = TimeUnits.convert(DurationUnit.MINUTES, 60);
            // The id and next label are saved before delaying, so a suspended delay resumes at
            // label 1 with the right id.
            endMarkerContinuation.savedObject = i;
            endMarkerContinuation.kind = 1;
            if (DelayHelper.delay(endMarkerContinuation, delayTime) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Ends with code 113 only while the marker is still on, so markers already ended by the
        // completed, failed or cancelled callbacks are left alone.
        if (((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(mutationEngineLoggerImpl.loggerProvider)).isMarkerOn(935401723, i)) {
            ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(mutationEngineLoggerImpl.loggerProvider)).markerEnd(935401723, i, (short) 113);
        }
        return Unit.INSTANCE;
    }
}
