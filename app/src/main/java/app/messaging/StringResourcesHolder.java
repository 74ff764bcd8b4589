/*
 * Fetches StringResources from the service locator by a fixed key; a mismatched type fails the cast.
 */
package app.messaging;

public final class StringResourcesHolder {
    public final StringResources service = (StringResources) ServiceLocator7.get(114918);
}
