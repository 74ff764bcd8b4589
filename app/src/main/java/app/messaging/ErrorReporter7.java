/*
 * Holds lazily resolved providers, each bound to a numeric id, either through ComponentLocator.get
 * or LazyProvider2.forId. The static helper only touches the config provider and turns a failure
 * there into a logged error.
 */
package app.messaging;

public final class ErrorReporter7 extends ComponentBase {

    public final LazyProvider2 reportingProvider = ComponentLocator.get(133257);

    public final LazyProvider2 eventProvider = LazyProvider2.forId(133126);

    public final LazyProvider2 loggerProvider = LazyProvider2.forId(133127);

    public final LazyProvider2 flagProvider = LazyProvider2.forId(83651);

    public final LazyProvider2 sessionProvider = ComponentLocator.get(133256);

    public final LazyProvider2 configProvider = ComponentLocator.get(231924);

    public final LazyProvider2 clockProvider = ComponentLocator.get(132349);

    public final LazyProvider2 errorCounter = ComponentLocator.get(197572);

    /**
     * Calls get() on configProvider; an Exception from that lookup is logged under the
     * error-reporter tag and not rethrown, so callers see no Exception from this method.
     */
    public static void incrementErrorCounter(ErrorReporter7 errorReporter7) {
        try {
            errorReporter7.configProvider.get();
        } catch (Exception e) {
            Logger4.logError("OxpErrorReporterImpl", "Unable to increment counter", e);
        }
    }
}
