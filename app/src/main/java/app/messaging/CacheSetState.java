/*
 * Holds five PrefKey fields with a PrefKeyFactory and one ServiceLocator7, all public and null
 * until assigned.
 */
package app.messaging;

public final class CacheSetState {
    public PrefKeyFactory handler;
    public PrefKey secondCache;
    public PrefKey firstCache;
    public ServiceLocator7 source;
    public PrefKey fifthCache;
    public PrefKey thirdCache;
    public PrefKey fourthCache;
}
