/*
 * A compose State that composables read through a delegate; the static readers hand back its
 * current value, cast or unboxed as the caller reads it.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Being a State, an implementer can be passed to the static readers below, but they take any
 * Object and cast it to State inside read, so an argument that is not a State fails there with a
 * ClassCastException.
 */
public interface ConnectorStateHolder extends State {

    /**
     * The cast to T is unchecked at run time, so a wrong T shows up as a ClassCastException where
     * the caller uses the value, not inside read.
     */
    @SuppressWarnings("unchecked")
    static <T> T read(Object state) {
        // getValue is called on every read with nothing cached, so a read during composition is
        // one that Compose tracks, and the caller recomposes when the state changes.
        return (T) ((State) state).getValue();
    }

    /**
     * Each of these names hands the state on to read unchanged; they differ only in name and in
     * the T the caller infers.
     */
    static <T> T unwrapState(Object state) { return read(state); }
    static <T> T readValue(Object state) { return read(state); }
    static <T> T current(Object state) { return read(state); }
    static <T> T currentValue(Object state) { return read(state); }
    static <T> T getState(Object state) { return read(state); }
    static <T> T stateOf(Object state) { return read(state); }
    static <T> T snapshot(Object state) { return read(state); }
    static <T> T readState(Object state) { return read(state); }
    static <T> T payloadOf(Object state) { return read(state); }
    static <T> T getOptions(Object state) { return read(state); }
    static <T> T getSession(Object state) { return read(state); }
    static <T> T get(Object state) { return read(state); }
    static <T> T getChipListState(Object state) { return read(state); }
    static <T> T currentState(Object state) { return read(state); }
    static <T> T chatStateOf(Object state) { return read(state); }
    static <T> T snapshotOf(Object state) { return read(state); }
    static <T> T unwrap(Object state) { return read(state); }
    static <T> T requireState(Object state) { return read(state); }
    static <T> T getStateOf(Object state) { return read(state); }
    static <T> T readAgentState(Object state) { return read(state); }
    static <T> T viewStateOf(Object state) { return read(state); }
    static <T> T value(Object state) { return read(state); }
    static <T> T valueOf(Object state) { return read(state); }
    static <T> T presentationOf(Object state) { return read(state); }
    static <T> T currentProduct(Object state) { return read(state); }
    static <T> T observe(Object state) { return read(state); }
    static <T> T readFunction(Object state) { return read(state); }
    static <T> T callbackOf(Object state) { return read(state); }
    static <T> T getApprovalsState(Object state) { return read(state); }

    /**
     * Each of these unboxes the value as a Boolean, pendingRenderMs included: a null value throws
     * NullPointerException and a non-Boolean value throws ClassCastException.
     */
    static boolean readBoolean(Object state) { return (Boolean) read(state); }
    static boolean booleanValue(Object state) { return (Boolean) read(state); }
    static boolean isTrue(Object state) { return (Boolean) read(state); }
    static boolean isActive(Object state) { return (Boolean) read(state); }
    static boolean isSet(Object state) { return (Boolean) read(state); }
    static boolean isEditing(Object state) { return (Boolean) read(state); }
    static boolean isLoaded(Object state) { return (Boolean) read(state); }
    static boolean pendingRenderMs(Object state) { return (Boolean) read(state); }

    /**
     * Any Number is accepted and narrowed with intValue, so a Float 2.9f reads as 2 and a Long
     * above the int range wraps.
     */
    static int readInt(Object state) { return ((Number) read(state)).intValue(); }
    static int countOf(Object state) { return ((Number) read(state)).intValue(); }
    static int elapsedMillis(Object state) { return ((Number) read(state)).intValue(); }

    /**
     * Any Number is widened or narrowed with floatValue, so an Integer 3 reads as 3.0f; a null
     * value throws NullPointerException.
     */
    static float floatValue(Object state) { return ((Number) read(state)).floatValue(); }
    static float readFloat(Object state) { return ((Number) read(state)).floatValue(); }
    static float readPercent(Object state) { return ((Number) read(state)).floatValue(); }
    static float getAlpha(Object state) { return ((Number) read(state)).floatValue(); }

    /** Opens and closes an empty replace group under key (a branch with nothing to emit), then reads. */
    static <T> T readAfterGroup(Composer composer, Object state, int key) {
        // The start and end calls must stay paired and in this order; the group is opened and
        // closed under key before the state is read.
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return read(state);
    }

    /**
     * Each of these names hands on to readAfterGroup with the same composer, state and key.
     */
    static <T> T getValueAt(Composer composer, Object state, int key) { return readAfterGroup(composer, state, key); }
    static <T> T valueWithGroup(Composer composer, Object state, int key) { return readAfterGroup(composer, state, key); }
    static <T> T startGroupAndGet(Composer composer, Object state, int key) { return readAfterGroup(composer, state, key); }
    static <T> T startGroupAndRead(Composer composer, Object state, int key) { return readAfterGroup(composer, state, key); }
    static <T> T readWithKey(Composer composer, Object state, int key) { return readAfterGroup(composer, state, key); }
    static <T> T observeState(Composer composer, Object state, int key) { return readAfterGroup(composer, state, key); }
}
