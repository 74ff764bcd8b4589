/*
 * A service that the service locators hand out by id for a component to hold.
 */
package app.messaging;

public interface InjectedService {
}
