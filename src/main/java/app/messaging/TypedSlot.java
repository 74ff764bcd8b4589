/*
 * Immutable slot that tags a value with a SlotType and an integer start and end position.
 */
package app.messaging;

public final class TypedSlot {

    public final int start;

    public final SlotType type;

    public final Object value;

    public final int end;

    /**
     * start and end are stored as given, and nothing enforces start <= end.
     */
    public TypedSlot(
            SlotType type,
            Object value,
            int start,
            int end) {
        this.type = type;
        this.value = value;
        this.start = start;
        this.end = end;
    }
}
