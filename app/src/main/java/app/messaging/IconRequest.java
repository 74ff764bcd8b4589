/*
 * What an IconProvider is asked for: the size of the icon and the provider that supplies it.
 */
package app.messaging;

public final class IconRequest {
    public IconSize size;
    public ServiceLocator7 provider;
}
