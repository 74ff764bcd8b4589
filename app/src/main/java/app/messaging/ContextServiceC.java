/*
 * Groups a Context, a LazyProvider4 and an EffectSession in public mutable fields.
 */
package app.messaging;

import android.content.Context;

public final class ContextServiceC {
    public Context context;
    public LazyProvider4 service;
    public EffectSession helper;
}
