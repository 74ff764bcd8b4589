/*
 * Runs three suspendable three-argument callbacks, chosen by kind, and each one ends by emitting a
 * single value through a flow emitter. Kind 0 reads the current thread summary state and emits a
 * statistics model with counts, a change label, range labels and a loading flag. Kind 1 classifies
 * a stream error, reports or rethrows it, and then emits a completion state. The remaining kind
 * turns an array of timestamped values into a map, hands the map to the captured state holder and
 * emits Unit. invoke makes a new instance per call and runs invokeSuspend, which returns the
 * suspended marker when the emit suspends and is called again to resume.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThreadStatsFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Resume point, which is 0 on the first run. Kinds 0 and 2 set it to 1 just before their emit,
     * and kind 1 sets it to 2.
     */
    public int label;
    /**
     * collector, value and items mean something different for each kind; invoke shows which
     * argument goes where.
     */
    public Object collector;
    public Object value;
    public Object items;
    public final int kind;
    /**
     * Captured input: the summary state for kind 0 and the thread config for kind 1.
     */
    public Object source;

    /**
     * Kind 2 keeps the state holder, which later receives the map built from the timestamped
     * values.
     */
    public ThreadStatsFlow(MutableStateHolder2 stateHolder2, Continuation continuation) {
        super(3, continuation);
        this.kind = 2;
        this.collector = stateHolder2;
    }

    /**
     * Used for kinds 0 and 1, with obj as their captured input.
     */
    public ThreadStatsFlow(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object first, Object second, Object third) {
        int i = this.kind;
        Continuation continuation = (Continuation) third;
        switch (i) {
            case 0:
                ThreadStatsFlow threadStatsFlow = new ThreadStatsFlow(this.source, continuation, 0);
                // first is the emitter; second is unused by kind 0 and is the error for kind 1.
                threadStatsFlow.collector = first;
                threadStatsFlow.value = second;
                return threadStatsFlow.invokeSuspend(Unit.INSTANCE);
            case 1:
                ThreadStatsFlow threadStatsFlow2 = new ThreadStatsFlow(this.source, continuation, 1);
                threadStatsFlow2.collector = first;
                threadStatsFlow2.value = second;
                return threadStatsFlow2.invokeSuspend(Unit.INSTANCE);
            default:
                // Any kind other than 0 and 1 takes this branch: first is the emitter and second
                // is the value array.
                MutableStateHolder2 stateHolder2 = (MutableStateHolder2) this.collector;
                ThreadStatsFlow threadStatsFlow3 = new ThreadStatsFlow(stateHolder2, continuation);
                threadStatsFlow3.value = first;
                threadStatsFlow3.items = second;
                return threadStatsFlow3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended;
        Object emitResult;
        switch (this.kind) {
            case 0: {
                FlowEmitter2 emitter = (FlowEmitter2) this.collector;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 1 is the resume after the emit; any other nonzero label is invalid.
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                SummaryFormatter summaryFormatter = SummaryFormatter.INSTANCE;
                ThreadSummaryState threadSummaryState = (ThreadSummaryState) this.source;
                Pair2 rangePair = summaryFormatter.rangePair((SummaryRange) threadSummaryState.rangeState.getValue(), LazyMode.PRIMARY_RANGE);
                Pair2 rangePair2 = summaryFormatter.rangePair((SummaryRange) threadSummaryState.rangeState.getValue(), LazyMode.SECONDARY_RANGE);
                SummaryData summaryData = (SummaryData) threadSummaryState.summaryState.getValue();
                // Each of these numbers falls back to 0 when no summary is loaded yet.
                int count = summaryData != null ? summaryData.count : 0;
                SummaryData summaryData2 = (SummaryData) threadSummaryState.summaryState.getValue();
                int peak = summaryData2 != null ? summaryData2.peak : 0;
                SummaryData summaryData3 = (SummaryData) threadSummaryState.summaryState.getValue();
                int minimum = summaryData3 != null ? summaryData3.minimum : 0;
                Context applicationContext = threadSummaryState.context.getApplicationContext();
                // The application context is checked because it is used below to load the text
                // template.
                Preconditions2.checkNotNull(applicationContext);
                SummaryData summaryData4 = (SummaryData) threadSummaryState.summaryState.getValue();
                Number currentCount = summaryData4 != null ? MessagingHelpers2.boxInt(summaryData4.count) : null;
                SummaryData summaryData5 = (SummaryData) threadSummaryState.previousSummaryState.getValue();
                Number previousCount = summaryData5 != null ? MessagingHelpers2.boxInt(summaryData5.count) : null;
                String changeText;
                // When the earlier count is above 0, the change is a percentage of it, so the
                // division never divides by zero. For example, previous 40 and current 50 give (50
                // - 40) / 40 * 100 = 25, before roundTo with 10 and the division by 10.
                if (previousCount != null && previousCount.intValue() > 0) {
                    int previous = previousCount.intValue();
                    if (currentCount != null && currentCount.intValue() >= 0) {
                        int current = currentCount.intValue();
                        float change = ResultWrapper.roundTo((float) (current - previous) / previous * 100.0f, 10.0f) / 10.0f;
                        // Positive values get a leading plus, as in +25.0%. Negative values carry
                        // their own minus from the number, as in -12.5%.
                        if (change > 0.0f) {
                            Locale locale = Locale.getDefault();
                            Object[] args = Arrays.copyOf(new Object[]{Float.valueOf(change)}, 1);
                            changeText = String.format(locale, "+%.1f%%", args);
                        } else if (!(change < 0.0f)) {
                            changeText = "+0%";
                        } else {
                            Locale locale2 = Locale.getDefault();
                            Object[] args2 = Arrays.copyOf(new Object[]{Float.valueOf(change)}, 1);
                            changeText = String.format(locale2, "%.1f%%", args2);
                        }
                    } else {
                        // A missing or negative current count is shown as no change.
                        changeText = "+0%";
                    }
                } else if (currentCount != null && currentCount.intValue() > 0) {
                    int current = currentCount.intValue();
                    Locale locale3 = Locale.getDefault();
                    String template = applicationContext.getString(2132018573);
                    changeText = StringFormatter3.formatWithLocale(SummaryFormatter.formatAmount(applicationContext, current), template, locale3);
                } else {
                    changeText = "+0%";
                }
                SummaryData summaryData6 = (SummaryData) threadSummaryState.summaryState.getValue();
                Number currentTotal = summaryData6 != null ? MessagingHelpers2.boxInt(summaryData6.total) : null;
                SummaryData summaryData7 = (SummaryData) threadSummaryState.previousSummaryState.getValue();
                Number previousTotal = summaryData7 != null ? MessagingHelpers2.boxInt(summaryData7.total) : null;
                // Integer percent change of the totals, truncated toward zero: previous 3 and
                // current 4 give 33, and previous 3 and current 2 give -33. It stays 0 unless
                // there is a positive earlier total and a non-negative current one.
                int changePercent = 0;
                if (previousTotal != null) {
                    int previous = previousTotal.intValue();
                    if (previous > 0 && currentTotal != null) {
                        int current = currentTotal.intValue();
                        if (current >= 0) {
                            changePercent = (int) ((float) (current - previous) / previous * 100.0f);
                        }
                    }
                }
                // The primary range becomes two formatted labels, while the secondary range is
                // kept as raw numbers.
                String startLabel = SummaryFormatter.formatCount(SpacingFactory.startOf(rangePair));
                String endLabel = SummaryFormatter.formatCount(SpacingFactory.endOf(rangePair));
                int startCount = SpacingFactory.startOf(rangePair2);
                int endCount = SpacingFactory.endOf(rangePair2);
                SummaryData summaryData8 = (SummaryData) threadSummaryState.summaryState.getValue();
                String title;
                // A missing title falls back to an empty string, and missing entries fall back to
                // a fresh list from CollectionFactory.
                if (summaryData8 == null || (title = summaryData8.title) == null) {
                    title = "";
                }
                SummaryData summaryData9 = (SummaryData) threadSummaryState.summaryState.getValue();
                ArrayList entries;
                if (summaryData9 == null || (entries = summaryData9.entries) == null) {
                    entries = CollectionFactory.newArrayList();
                }
                boolean loading = CollectionFactory.asBoolean(threadSummaryState.loadingState.getValue());
                ThreadStatsModel threadStatsModel = new ThreadStatsModel();
                threadStatsModel.count = count;
                threadStatsModel.peak = peak;
                threadStatsModel.minimum = minimum;
                threadStatsModel.changeText = changeText;
                threadStatsModel.changePercent = changePercent;
                threadStatsModel.startLabel = startLabel;
                threadStatsModel.endLabel = endLabel;
                threadStatsModel.startCount = startCount;
                threadStatsModel.endCount = endCount;
                threadStatsModel.title = title;
                threadStatsModel.entries = entries;
                threadStatsModel.loading = loading;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The fields are cleared so that a suspended instance does not hold them; the
                // emitter is still available in a local variable for the call.
                this.collector = null;
                this.value = null;
                this.label = 1;
                emitResult = emitter.emit(threadStatsModel, this);
                break;
            }
            case 1: {
                FlowEmitter2 emitter = (FlowEmitter2) this.collector;
                Throwable error = (Throwable) this.value;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // Label 2 marks the resume after the emit and simply returns; label 1 skips the
                // classification and goes straight to the emit.
                if (state != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    if (state != 1) {
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    ThreadConfig threadConfig = (ThreadConfig) this.source;
                    this.collector = emitter;
                    this.value = error;
                    this.label = 1;
                    // A cancel signal must be the handled kind; any other cancel signal is thrown
                    // as an unexpected type.
                    if (error instanceof CancelSignal) {
                        if (!(error instanceof HandledCancelSignal)) {
                            throw CoroutineUtils.unexpectedType();
                        }
                    } else if (error instanceof ErrorCategory) {
                        boolean isLoadError = error instanceof ThreadLoadException;
                        if (isLoadError || (error instanceof ThreadDeserializeException)) {
                            String message;
                            int reportId;
                            if (isLoadError) {
                                Logger7 logger7 = Logger7.INSTANCE;
                                message = String.valueOf(error.getMessage());
                                reportId = 554577246;
                            } else {
                                Logger7 logger72 = Logger7.INSTANCE;
                                message = String.valueOf(error.getMessage());
                                reportId = 554571424;
                            }
                            ErrorReport2 newReport = Logger7.newReport(message, "MessengerMDCoreThreadsSubscriber.SubscriptionToken", message, reportId);
                            newReport.setCause(error);
                            newReport.putParam("thread_type", threadConfig.thread.type.toString());
                            newReport.report();
                        } else if (!(error instanceof NoMessagesException)) {
                            throw CoroutineUtils.unexpectedType();
                        }
                    } else if (error instanceof CancellationException) {
                        CancelHandler2.cancelAll(getContext());
                    } else {
                        Logger7 logger73 = Logger7.INSTANCE;
                        String message = Strings2.concatStrings("Received unexpected TPQ error: ", error.getMessage());
                        ErrorReport2 newReport2 = Logger7.newReport(message, "MessengerMDCoreThreadsSubscriber.SubscriptionToken", message, 554575566);
                        newReport2.setCause(error);
                        newReport2.putParam("thread_type", threadConfig.thread.type.toString());
                        newReport2.report();
                    }
                }
                Object completableState;
                // A cancellation ends the stream as a success. Every other error is emitted as an
                // error result carrying its message, which may be null.
                if (error instanceof CancellationException) {
                    completableState = SuccessState.INSTANCE;
                } else {
                    String message = error.getMessage();
                    completableState = new ErrorResult(message, null);
                }
                // The fields are cleared before the emit, and label 2 makes the resumed call
                // return.
                this.collector = null;
                this.value = null;
                this.items = null;
                this.label = 2;
                emitResult = emitter.emit(completableState, this);
                break;
            }
            default: {
                FlowEmitter2 emitter = (FlowEmitter2) this.value;
                Object[] values = (Object[]) this.items;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                // The array must hold TimestampedValue items; otherwise this cast throws
                // ClassCastException.
                TimestampedValue[] timestampedValues = (TimestampedValue[]) values;
                AbstractMap map = CoroutineUtils.newMap();
                // Each value is keyed by its timestamp, so a later item with the same timestamp
                // replaces the earlier one in the map.
                for (TimestampedValue timestampedValue : timestampedValues) {
                    long timestamp = timestampedValue.timestamp;
                    map.put(new Long(timestamp), timestampedValue.value);
                }
                // The captured state holder receives the whole map, and only then is Unit emitted.
                DrawableFactory.applyToMap(this.collector, map);
                Unit unit = Unit.INSTANCE;
                this.value = null;
                this.items = null;
                this.label = 1;
                emitResult = emitter.emit(unit, this);
                break;
            }
        }
        // A suspended emit is passed back to the caller; the resumed call then goes through the
        // label check at the top of its branch.
        if (emitResult == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
