package app.messaging;

/** Source, target, and handler */
public final class ThreeSourceTargetHolder {
    /**
     * handler, target and source are separate types; each starts null.
     */
    public RouteHandler handler;
    public RouteTarget target;
    public RouteSource source;
}
