package app.messaging;

import java.util.Objects;

/**
 * What a selectable node reports: a text selection's start and end handles, and whether the end
 * lies before the start (reversed). LayoutMeasurer also names its measuring constraints
 * HandlesPair but reads no member of them; that use may be another class under this name.
 */
public final class HandlesPair {
    public final Handle start;
    public final Handle end;
    public final boolean reversed;

    public HandlesPair(Handle start, Handle end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandlesPair)) {
            return false;
        }
        HandlesPair pair = (HandlesPair) other;
        return reversed == pair.reversed && Objects.equals(start, pair.start) && Objects.equals(end, pair.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, reversed);
    }
}
