/*
 * Carries a Context with a GatekeeperStore, a GatekeeperStore2 and a TraceSession3 as public
 * fields.
 */
package app.messaging;

import android.content.Context;

public final class ContextRenderBundle {
    public Context context;
    public GatekeeperStore presenter;
    public GatekeeperStore2 renderer;
    public TraceSession3 binder;
}
