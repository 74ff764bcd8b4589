package app.messaging;

/**
 * The service that ServiceHolder26 looks up once.
 */
public interface ServiceModel5 {
}
