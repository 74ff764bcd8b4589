/*
 * On every get() it returns the current result of LogWriter.isExtendedEnabled, read fresh each
 * time.
 */
package app.messaging;

public final class FeatureSupplierTwo implements ExperimentFlags {
    public static final FeatureSupplierTwo INSTANCE = new FeatureSupplierTwo();

    @Override
    public final Object get() {
        return LogWriter.isExtendedEnabled();
    }
}
