/*
 * A feature's service, as the holders look it up from the service locator.
 */
package app.messaging;

public interface FeatureService {
}
