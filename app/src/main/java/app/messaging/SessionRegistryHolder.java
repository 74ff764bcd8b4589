/*
 * Gives each instance its own new SessionRegistry, created with the holder and held final.
 */
package app.messaging;

public final class SessionRegistryHolder {
    public final SessionRegistry registry = new SessionRegistry();
}
