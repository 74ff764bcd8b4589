/*
 * On every get() it returns the current result of LogWriter.isEnabled, read fresh each time.
 */
package app.messaging;

public final class FeatureSupplierOne implements ExperimentFlags {
    public static final FeatureSupplierOne INSTANCE = new FeatureSupplierOne();

    @Override
    public final Object get() {
        return LogWriter.isEnabled();
    }
}
