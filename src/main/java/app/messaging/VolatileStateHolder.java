/*
 * Three volatile fields, so writes are visible to other threads; status starts at a default
 * constant instead of null.
 */
package app.messaging;

public final class VolatileStateHolder {
    public volatile ChannelState firstState;
    public volatile HomebaseCalendarsHolder secondState;
    public volatile Integer status;

    public VolatileStateHolder() {
        this.status = IntConstants.DEFAULT;
    }
}
