/*
 * Carries three ServiceLocator7 references, first through third, all initially null.
 */
package app.messaging;

public final class StateTripleHolder {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public ServiceLocator7 third;
}
