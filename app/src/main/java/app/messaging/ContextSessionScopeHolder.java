/*
 * Pairs an Android Context with a SessionScope in public mutable fields.
 */
package app.messaging;

import android.content.Context;

public final class ContextSessionScopeHolder {
    public Context context;
    public SessionScope scope;
}
