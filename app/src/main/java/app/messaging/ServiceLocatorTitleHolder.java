/*
 * Groups two ServiceLocator7 references with a TitleProvider, without behaviour.
 */
package app.messaging;

public final class ServiceLocatorTitleHolder {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public TitleProvider titleProvider;
}
