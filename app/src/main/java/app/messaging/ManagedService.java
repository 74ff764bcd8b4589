/*
 * A service whose lifetime the app manages, held by a ServiceReference.
 */
package app.messaging;

public interface ManagedService {
}
