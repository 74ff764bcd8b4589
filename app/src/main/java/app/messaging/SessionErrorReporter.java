package app.messaging;

/**
 * Service 229478: where session errors are logged; holder gives the app's analytics logger
 * (service 16475).
 */
public final class SessionErrorReporter {
    public final ServiceLocator7 holder = ProviderFactory.create(16475);
}
