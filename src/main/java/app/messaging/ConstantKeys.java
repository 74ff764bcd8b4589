/*
 * Wraps the FormatDispatcher.create results for 14 and 22 in ValueBox objects, each created once
 * at class load.
 */
package app.messaging;

public abstract class ConstantKeys {
    public static final ValueBox primaryKey;
    public static final ValueBox secondaryKey;

    static {
        primaryKey = ValueBoxFactory.of(FormatDispatcher.create(14));
        secondaryKey = ValueBoxFactory.of(FormatDispatcher.create(22));
    }
}
