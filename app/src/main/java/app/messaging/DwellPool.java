/*
 * Holds one service that ServiceLocator8 looks up when an instance is built.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class DwellPool {
    public final ServiceLocator7 pool = ServiceLocator8.locate(231632);

    @NeverInline
    public DwellPool() {
    }
}
