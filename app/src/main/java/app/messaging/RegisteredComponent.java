/*
 * The component that an E8yHolder gets from the service locator.
 */
package app.messaging;

public interface RegisteredComponent {
}
