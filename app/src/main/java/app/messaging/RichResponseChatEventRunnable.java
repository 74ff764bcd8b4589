/*
 * Forwards chat interaction params to a globally registered handler when run.
 */
package app.messaging;

import java.util.Map;

public final class RichResponseChatEventRunnable implements Runnable {

    public final Map params;

    public RichResponseChatEventRunnable(Map map) {
        this.params = map;
    }

    @Override
    public final void run() {
        // The static handler is read at run time. If none is registered, the params are dropped
        // without error; otherwise the handler receives the CHAT surface and the map.
        final SuspendFunction2 primarySessionProvider = RichResponseHandlers.secondaryCache;

        if (primarySessionProvider != null) {
            InteractionSurface type = InteractionSurface.CHAT;
            Map params = this.params;
            primarySessionProvider.invoke(type, params);
        }
    }
}
