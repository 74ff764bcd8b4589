/*
 * Carries a single Android Context in a public field, null until assigned.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder4 {
    public Context context;
}
