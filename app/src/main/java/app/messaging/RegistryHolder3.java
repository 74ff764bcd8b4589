/*
 * Holds one Registry, with a fresh instance for each holder.
 */
package app.messaging;

public final class RegistryHolder3 {
    public final Registry registry = new Registry();
}
