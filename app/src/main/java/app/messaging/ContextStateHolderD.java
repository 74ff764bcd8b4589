/*
 * Holds one Context and two ServiceLocator7 references as open, writable fields.
 */
package app.messaging;

import android.content.Context;

public final class ContextStateHolderD {
    public Context context;
    public ServiceLocator7 state;
    public ServiceLocator7 other;
}
