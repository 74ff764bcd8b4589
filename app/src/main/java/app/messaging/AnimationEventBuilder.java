/*
 * Collects the arguments for a Garvoria callback by position; build() gives them as a snapshot.
 * A position past the end fills the gap with nulls.
 */
package app.messaging;

import java.util.ArrayList;

public class AnimationEventBuilder {
    private final ArrayList<Object> values = new ArrayList<>();

    /** Puts the value at the given position. */
    public void set(Object value, int index) {
        while (values.size() <= index) {
            values.add(null);
        }
        values.set(index, value);
    }

    public void put(Object value, int index) {
        set(value, index);
    }

    public void setValue(Object value, int index) {
        set(value, index);
    }

    /** Puts the value after the last one. */
    public void add(Object value) {
        values.add(value);
    }

    public AnimationEventSnapshot build() {
        return new AnimationEventSnapshot(new ArrayList<>(values));
    }
}
