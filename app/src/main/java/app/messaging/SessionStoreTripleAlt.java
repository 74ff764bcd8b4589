/*
 * Three ServiceLocator7 fields; unlike its siblings, even session is a ServiceLocator7.
 */
package app.messaging;

/** Three stores */
public final class SessionStoreTripleAlt {
    public ServiceLocator7 session;
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
}
