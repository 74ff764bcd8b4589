/*
 * Runnable that keeps an OffsiteBridgeInjector and a parameter map but does nothing when run;
 * neither field is read, so executing it has no effect.
 */
package app.messaging;

import java.util.Map;

public final class LogBridgeNoopTask implements Runnable {
    public final /* synthetic */ Map $params;
    public final /* synthetic */ OffsiteBridgeInjector this$0;
    public static final String __redex_internal_original_name = "BaseOffsiteFbPaySDKInjector$logBridge$3$1";
    public LogBridgeNoopTask(OffsiteBridgeInjector baseOffsiteFbPaySDKInjector, Map map) {
        this.this$0 = baseOffsiteFbPaySDKInjector;
        this.$params = map;
    }

    @Override
    public final void run() {
    }
}
