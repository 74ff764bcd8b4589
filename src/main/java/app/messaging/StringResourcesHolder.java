/*
 * Fetches StringResources from InstanceLocator by a fixed key; a mismatched type fails the cast.
 */
package app.messaging;

public final class StringResourcesHolder {
    public final StringResources service = (StringResources) InstanceLocator.get(114918);
}
