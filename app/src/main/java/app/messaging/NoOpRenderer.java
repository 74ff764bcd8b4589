/*
 * Holds one shared INSTANCE built with a null-target dispatch, a NoOpLogger, source NONE, no
 * params and id -1.
 */
package app.messaging;

public final class NoOpRenderer extends EventHandler6 {

    public static final NoOpRenderer INSTANCE = new NoOpRenderer();

    public NoOpRenderer() {
        super(new EventDispatch(null, new NoOpLogger(0)), EventSource.NONE, null, -1);
    }
}
