package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

// Flows and contexts as compiled code makes them: a state flow holding a first value, a cold
// flow (or a channel flow) that runs a suspend block for each collector, and one coroutine
// context joined with another (the second's elements replace those of the same key).
@SuppressWarnings("unchecked")
public abstract class FlowFactory {

    // A MutableStateHolder is the state flow: callers hold it under either name.
    public static <T> T create(Object initialValue) {
        return (T) new MutableStateHolder(initialValue);
    }

    public static <T> T of(Object initialValue) {
        return create(initialValue);
    }

    public static <T> T createStateFlow(Object initialValue) {
        return create(initialValue);
    }

    public static <T> T createHolder(Object initialValue) {
        return create(initialValue);
    }

    public static <T> T mutableStateFlowOf(Object initialValue) {
        return create(initialValue);
    }

    public static <T> T mutable(Object initialValue) {
        return create(initialValue);
    }

    public static <T> T createFlow(Object initialValue) {
        return create(initialValue);
    }

    public static <T> T fromBlock(Function2 block) {
        return (T) FlowKt.flow(block);
    }

    public static <T> T channelFlow(Function2 block) {
        return (T) FlowKt.channelFlow(block);
    }

    public static <T> T combine(CoroutineContext context, CoroutineContext other) {
        return (T) context.plus(other);
    }

    public static <T> T create(CoroutineContext context, CoroutineContext other) {
        return combine(context, other);
    }

    public static <T> T createFlow(CoroutineContext context, CoroutineContext other) {
        return combine(context, other);
    }
}
