/*
 * Mutable ExpressionScheduler slot; both constructors leave it null, and the int argument is
 * ignored.
 */
package app.messaging;

public final class ExpressionSchedulerHolder {
    public ExpressionScheduler value;

    public ExpressionSchedulerHolder() {}

    public ExpressionSchedulerHolder(int unused) {}
}
