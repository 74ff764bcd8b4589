/*
 * A binding of the services that a feature uses (a checkout handler, or a primary and a secondary dependency).
 */
package app.messaging;

public interface ServiceBinding {
}
