package app.messaging;

/**
 * The service that {@link ServiceLocator5} registers under id 230830 (read by {@link DzcHolder}).
 */
public interface RegisteredService {
}
