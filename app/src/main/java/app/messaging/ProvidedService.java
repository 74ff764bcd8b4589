/*
 * A service that a provider or lazy handle hands out (see MessagingHelpers2.getProvidedService).
 */
package app.messaging;

public interface ProvidedService {
}
