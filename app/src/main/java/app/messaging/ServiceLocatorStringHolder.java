/*
 * Couples a ServiceLocator7 with a String text, both assigned directly.
 */
package app.messaging;

public final class ServiceLocatorStringHolder {
    public ServiceLocator7 serviceLocator;
    public String text;
}
