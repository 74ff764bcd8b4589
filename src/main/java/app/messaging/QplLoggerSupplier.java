/*
 * On every get() it returns whatever MarkerIdRegistry holds under the name "qpl".
 */
package app.messaging;

public final class QplLoggerSupplier implements ExperimentFlags {
    public static final QplLoggerSupplier INSTANCE = new QplLoggerSupplier();

    @Override
    public final Object get() {
        return MarkerIdRegistry.lookup("qpl");
    }
}
