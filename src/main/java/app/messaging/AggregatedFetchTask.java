/*
 * Runs one aggregated fetch as a coroutine that logs the start and the end of a scoped
 * StatusReplyAttachmentTask. That task receives the same future, context, session data and request
 * items. Results therefore reach the caller through the future, while this body returns Unit. An
 * Exception from the task fails the future, and the end is logged on every path that finishes or
 * throws.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AggregatedFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AccessLibraryLogger $accessLibraryLogger;
    public final AggregatedFetch $aggregatedFetch;
    public final String $featureName;
    public final SettableFuture $future;
    public final Set $fxAccountRequestItems;
    public final Context $context;
    public final TitleProvider $session;
    public final GarvoriaContext $garvoriaContext;
    public final String $callerClass;

    @NeverInline
    public AggregatedFetchTask(Context context, SettableFuture settableFuture, GarvoriaContext garvoriaContext, TitleProvider session, String featureName, String callerClass, Set set, Continuation continuation, AccessLibraryLogger logger, AggregatedFetch aggregatedFetch) {
        super(2, continuation);
        this.$accessLibraryLogger = logger;
        this.$aggregatedFetch = aggregatedFetch;
        this.$featureName = featureName;
        this.$future = settableFuture;
        this.$fxAccountRequestItems = set;
        this.$context = context;
        this.$session = session;
        this.$garvoriaContext = garvoriaContext;
        this.$callerClass = callerClass;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AccessLibraryLogger logger = this.$accessLibraryLogger;
        AggregatedFetch aggregatedFetch = this.$aggregatedFetch;
        String featureName = this.$featureName;
        SettableFuture future = this.$future;
        Set set = this.$fxAccountRequestItems;
        Context context = this.$context;
        TitleProvider session = this.$session;
        GarvoriaContext garvoriaContext = this.$garvoriaContext;
        String callerClass = this.$callerClass;
        return new AggregatedFetchTask(context, future, garvoriaContext, session, featureName, callerClass, set, continuation, logger, aggregatedFetch);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((AggregatedFetchTask) CoroutineUtils.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Only labels 0 and 1 exist; 1 is the resume after the scoped task has suspended.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
        } else {
            ResultUnwrapper2.checkResult(result);
        }
        try {
            try {
                if (state != 0) {
                    ResultUnwrapper2.checkResult(result);
                } else {
                    AccessLibraryLogger logger = this.$accessLibraryLogger;
                    // The version is set and the start is logged only on the first run, never on
                    // the resume.
                    logger.version = "4.0";
                    logger.logFetchStart(this.$featureName, this.$aggregatedFetch);
                    StatusReplyAttachmentTask task = new StatusReplyAttachmentTask(this.$context, this.$future, this.$garvoriaContext, this.$session, this.$featureName, this.$callerClass, this.$fxAccountRequestItems, null);
                    // label 1 is stored first so that a resume skips the start log and the task
                    // setup.
                    this.label = 1;
                    // Returning the suspended marker leaves the try without reaching the end log;
                    // that log is written only when the coroutine resumes and finishes.
                    if (ScopeRunner.runScoped(this, task) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } catch (Exception e) {
                // A failed task completes the future exceptionally, and the coroutine itself still
                // finishes normally with Unit.
                this.$future.setException(e);
            }
        } catch (Throwable th) {
            // Non-Exception throwables also get the end log before they are rethrown.
            this.$accessLibraryLogger.logFetchEnd(this.$aggregatedFetch);
            throw th;
        }
        this.$accessLibraryLogger.logFetchEnd(this.$aggregatedFetch);
        return Unit.INSTANCE;
    }
}
