/*
 * The companion of ThreadPerformanceLogger: one shared instance, DEFAULT, that the interface
 * hands out as DEFAULT_SCOPE.
 */
package app.messaging;

public final class PerfScope {
    public static final PerfScope DEFAULT = new PerfScope();

    private PerfScope() {
    }
}
