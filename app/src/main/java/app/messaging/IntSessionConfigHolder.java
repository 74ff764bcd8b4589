/*
 * Holds a session object, a session holder, an int count and a session config.
 */
package app.messaging;

public final class IntSessionConfigHolder {
    public ServiceLocator7 session;
    public SessionAndSlfHolder slfHolder;
    public int count;
    public SessionConfig config;
}
