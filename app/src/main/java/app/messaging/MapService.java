package app.messaging;

/** The service that a ServiceMapHolder keeps with its handler and map. */
public interface MapService {
}
