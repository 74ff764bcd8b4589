/*
 * Holds a ServiceLocator7 from MessagingHelpers2 together with the PrefKeys.flagKey key.
 */
package app.messaging;

public abstract class SharedFlagsAndCounterHolder {
    public static final ServiceLocator7 sharedFlags = MessagingHelpers2.serviceLocator();
    public static final PrefKey flagHolder = PrefKeys.flagKey;
}
