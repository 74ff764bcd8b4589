/*
 * Holds an Android context, a service locator and a presenter as plain fields.
 */
package app.messaging;

import android.content.Context;

public final class ContextProvider3 {
    public ServiceLocator7 provider;
    public Context context;
    public Presenter presenter;
}
