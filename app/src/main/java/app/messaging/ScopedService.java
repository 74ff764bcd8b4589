/*
 * A scoped service that ScopedServiceHolder looks up once.
 */
package app.messaging;

public interface ScopedService {
}
