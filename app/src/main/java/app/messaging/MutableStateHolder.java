/*
 * Keeps a MutableStateHolder2 in the final field named dispatcher, set at construction.
 * Callers also hold it as a state flow (what FlowFactory makes): a value that collectors see
 * change, read with getValue and written with setValue, compareAndSet or update.
 */
package app.messaging;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps a kotlinx MutableStateFlow that the constructor creates, and forwards every flow
 * operation, such as reads, writes, compare-and-set, emit and collect, to it. The static helpers
 * each just call holder.setValue(value). The instance setState(int) does the same with a boxed
 * int.
 */
public final class MutableStateHolder implements MutableStateFlow<Object> {
    /**
     * Null when built from an initial value; no method here reads it.
     */
    public final MutableStateHolder2 dispatcher;
    private final MutableStateFlow<Object> flow;

    public MutableStateHolder(MutableStateHolder2 mutableStateHolder2) {
        this.dispatcher = mutableStateHolder2;
        // The flow starts at null, so getValue returns null until something is set.
        this.flow = StateFlowKt.MutableStateFlow(null);
    }

    public MutableStateHolder(Object initialValue) {
        this.dispatcher = null;
        // The given value becomes the flow's first value, which collectors receive on subscribing.
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    // Publishes value to holder; the first argument is not read.
    public static void update(Object unused, Object value, MutableStateHolder holder) {
        holder.setValue(value);
    }

    /**
     * Like update, this and each static helper below pass value straight to holder.setValue.
     */
    public static void dispatch(Object unused, Object value, MutableStateHolder holder) {
        holder.setValue(value);
    }

    public static void dispatchChange(Object unused, Object value, MutableStateHolder holder) {
        holder.setValue(value);
    }

    public static void emit(Object unused, Object value, MutableStateHolder holder) {
        holder.setValue(value);
    }

    public static void publish(Object unused, Object value, MutableStateHolder holder) {
        holder.setValue(value);
    }

    public static void setState(Object unused, Object value, MutableStateHolder holder) {
        holder.setValue(value);
    }

    public static void setValue(Object unused, Object value, MutableStateHolder holder) {
        holder.setValue(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        // StateFlow drops a value equal to the current one, so collectors are not notified again
        // for it.
        flow.setValue(value);
    }

    public void setState(int value) {
        // The int is boxed to Integer, so getValue later returns an Integer.
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        // StateFlow compares expect with equals, not identity.
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Emitting to a state flow does not suspend; it sets the value.
        return flow.emit(value, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collecting a state flow does not complete normally; it runs until cancelled.
        return flow.collect(collector, continuation);
    }
}
