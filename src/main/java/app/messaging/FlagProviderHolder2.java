/*
 * Holds a mutable flag, false at first, and a feature provider.
 */
package app.messaging;

public final class FlagProviderHolder2 {
    public boolean flag;
    public final ServiceLocator7 provider = MessagingUtils.getFeature16390();
}
