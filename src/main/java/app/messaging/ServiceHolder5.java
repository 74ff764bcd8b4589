/*
 * Locates a surface service and a surface config and obtains a provider, all once at construction.
 */
package app.messaging;

public final class ServiceHolder5 {
    public final SurfaceService surfaceService = (SurfaceService) ServiceLocator6.locate(132445);
    public final SurfaceConfig service = (SurfaceConfig) ServiceLocator6.locate(49210);
    public final LazyProvider4 provider = MessagingUtils.getFeature16431();
}
