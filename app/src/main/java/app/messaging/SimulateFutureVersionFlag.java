/*
 * Holds the preference key for the simulate-future-version flag, created as a child of the base
 * preference store.
 */
package app.messaging;

public abstract class SimulateFutureVersionFlag
{
    public static final PrefKey SIMULATE_FUTURE_VERSION = (PrefKey) PrefNamespace.BASE.child( "simulate_future_version");
}
