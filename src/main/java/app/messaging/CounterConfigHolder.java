/*
 * Builds one ChildBinder from DimensionUtils.getCounterLimit() at class initialization and exposes
 * it as a LoggerRef.
 */
package app.messaging;

public abstract class CounterConfigHolder {
    public static final LoggerRef counterConfig;

    static {
        LoggerRefCompanion companion = LoggerRef.COMPANION;
        long limit = DimensionUtils.getCounterLimit();
        LoggerRef defaultRef = LoggerRefCompanion.DEFAULT;
        counterConfig = new ChildBinder(limit);
    }
}
