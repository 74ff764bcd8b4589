/*
 * A BaseRenderer whose no-argument constructor passes a null error reporter upward.
 */
package app.messaging;

public final class DefaultGraphRenderer extends BaseRenderer {
    public DefaultGraphRenderer() {
        this(null);
    }

    public DefaultGraphRenderer(ErrorReporter errorReporter) {
        super(errorReporter);
    }
}
