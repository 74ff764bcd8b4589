package app.messaging;

import kotlin.jvm.functions.Function1;

// A component's state value (what useState hands out through StateFactory4): getValue reads it,
// setValue/set replace it, update(f) replaces it with f of the current value, reset goes back to
// the first value and clear empties it.
public class MutableStateHolder2<T> {
    public final Object initialValue;
    public volatile Object value;

    public MutableStateHolder2(Object initialValue) {
        this.initialValue = initialValue;
        this.value = initialValue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        value = newValue;
    }

    public void set(Object newValue) {
        value = newValue;
    }

    public void setInt(int newValue) {
        value = newValue;
    }

    public void setLong(long newValue) {
        value = newValue;
    }

    public synchronized void update(Function1 transform) {
        value = transform.invoke(value);
    }

    // The deferred update that runnables post: the state turns true (the flag they wait to raise).
    public void update() {
        value = Boolean.TRUE;
    }

    // The same raise when a timer's delay ends (a music picker's playing flag turns true).
    public void refresh() {
        value = Boolean.TRUE;
    }

    // The same raise when a posted runnable dispatches to the state.
    public void dispatch() {
        value = Boolean.TRUE;
    }

    // A boolean state flips; a state never set counts as false.
    public synchronized void toggle() {
        value = !Boolean.TRUE.equals(value);
    }

    public void reset() {
        value = initialValue;
    }

    public void clear() {
        value = null;
    }

    public void clearValue() {
        value = null;
    }

    // A transform posted to the state under the names callers use: the value becomes f of it.
    public void post(Function1 transform) {
        update(transform);
    }

    public void dispatch(Function1 transform) {
        update(transform);
    }

    public void register(Function1 transform) {
        update(transform);
    }

    public void add(Function1 transform) {
        update(transform);
    }

    public void addCallback(Function1 transform) {
        update(transform);
    }

    public void addListener(Function1 transform) {
        update(transform);
    }

    public void subscribe(Function1 transform) {
        update(transform);
    }

    public void sendSignal(Function1 transform) {
        update(transform);
    }

    // A new value given under the names callers use.
    public void dispatch(Object newValue) {
        value = newValue;
    }

    public void dispatchValue(Object newValue) {
        value = newValue;
    }

    public void emit(Object newValue) {
        value = newValue;
    }

    public void submit(String newValue) {
        value = newValue;
    }

    public void setText(String newValue) {
        value = newValue;
    }

    public void setStatus(Integer newValue) {
        value = newValue;
    }

    public void enqueue(Function1 transform) {
        update(transform);
    }

    public void publish(Object newValue) {
        value = newValue;
    }

    public void setSelectedIndex(int index) {
        value = index;
    }

    // A flag state raised once (a tap consumed, a long press triggered, a card expired, an effect
    // started); callers read it back as true.
    public void consume() {
        value = Boolean.TRUE;
    }

    public void markTriggered() {
        value = Boolean.TRUE;
    }

    public void expire() {
        value = Boolean.TRUE;
    }

    public void start() {
        value = Boolean.TRUE;
    }

    public void activate() {
        value = Boolean.TRUE;
    }

    public void fire() {
        value = Boolean.TRUE;
    }

    public void onPlaybackStarted() {
        value = Boolean.TRUE;
    }

    // The flag lowered again (a ready holder released, playback ended, loading finished).
    public void release() {
        value = Boolean.FALSE;
    }

    public void onPlaybackStopped() {
        value = Boolean.FALSE;
    }

    public void finishLoading() {
        value = Boolean.FALSE;
    }
}
