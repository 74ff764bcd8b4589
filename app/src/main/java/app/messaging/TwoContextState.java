/*
 * Holds two Context fields, a ContextConfig and a ContextDelegate.
 */
package app.messaging;

import android.content.Context;

public final class TwoContextState {
    public Context context;
    public Context appContext;
    public ContextConfig first;
    public ContextDelegate second;
}
