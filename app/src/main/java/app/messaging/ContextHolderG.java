/*
 * Carries one Android Context in a bare public field, null by default.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderG {
    public Context context;
}
