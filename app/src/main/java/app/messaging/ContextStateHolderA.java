/*
 * Keeps an Android Context beside a ServiceLocator7, each assigned directly by callers.
 */
package app.messaging;

import android.content.Context;

public final class ContextStateHolderA {
    public Context context;
    public ServiceLocator7 state;
}
