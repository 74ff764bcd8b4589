/*
 * The arguments that native code hands to a Garvoria callback, in order. A snapshot does not
 * change after it is made; EMPTY (also read as DEFAULT, DEFAULT_SNAPSHOT and NONE) has none.
 */
package app.messaging;

import java.util.List;

public final class AnimationEventSnapshot {
    public static final AnimationEventSnapshot EMPTY = new AnimationEventSnapshot(java.util.Collections.emptyList());
    public static final AnimationEventSnapshot DEFAULT = EMPTY;
    public static final AnimationEventSnapshot DEFAULT_SNAPSHOT = EMPTY;
    public static final AnimationEventSnapshot NONE = EMPTY;

    public final Object[] values;
    /** The same array as values. */
    public final Object[] args;
    public final int size;

    public AnimationEventSnapshot(List<?> values) {
        this.values = values.toArray();
        this.args = this.values;
        this.size = this.values.length;
    }
}
