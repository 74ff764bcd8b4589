/*
 * Holds one CaptureCoordinator, one HandlerBundle and one HandlerProvider reference in mutable
 * fields.
 */
package app.messaging;

public final class ComponentTriple {
    public CaptureCoordinator primary;
    public HandlerBundle secondary;
    public HandlerProvider tertiary;
}
