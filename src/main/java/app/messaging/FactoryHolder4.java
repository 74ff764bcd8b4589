/*
 * Holds a shared instance and a static default SurfaceHandler, created once as a new
 * DefaultSurfaceHandler.
 */
package app.messaging;

public final class FactoryHolder4 {
    public static final FactoryHolder4 instance = new FactoryHolder4(0);
    public static final SurfaceHandler defaultFactory = new DefaultSurfaceHandler();

    public FactoryHolder4() {}

    public FactoryHolder4(int i) {}
}
