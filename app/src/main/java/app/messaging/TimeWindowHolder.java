/*
 * Mutable TimeWindow slot, null until set; the int constructor ignores its argument.
 */
package app.messaging;

public final class TimeWindowHolder {
    public TimeWindow value;

    public TimeWindowHolder() {
    }

    public TimeWindowHolder(int i) {
    }
}
