/*
 * Pairs an Android context with a session data object, both null until assigned.
 */
package app.messaging;

import android.content.Context;

public final class ContextSessionHolder4 {
    public Context context;
    public ServiceLocator7 sessionData;
}
