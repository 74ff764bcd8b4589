/*
 * Where to insert relative to a target, coded 0 for before and 1 for after.
 */
package app.messaging;

public enum InsertPosition {
    BEFORE(0),
    AFTER(1);

    public final int value;

    InsertPosition(int val) {
        this.value = val;
    }

}
