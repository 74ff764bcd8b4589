package app.messaging;

import android.content.Context;

/**
 * Holds a Context and two ServiceLocator7 references. Fields: context (Context), first (ServiceLocator7),
 * second (ServiceLocator7).
 */
public final class ContextPagesPairHolder {
    /**
     * Context and both locators start null until assigned.
     */
    public Context context;
    public ServiceLocator7 first;
    public ServiceLocator7 second;
}
