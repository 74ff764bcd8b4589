/*
 * Builds a TtrCompletePlugins for the hook "TTRCMPL" with only the three shared singletons and no
 * per-call state. Any other hook, including a different letter case, throws
 * ExceptionUtil.forUnknownName.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TtrCompleteHolder {
    public final TtrCompletePlugins ttrComplete;

    public TtrCompleteHolder(String hook) {
        if (hook.equals("TTRCMPL")) {
            TtrCompletePlugins result = new TtrCompletePlugins();
            result.gatekeeperDefaults = GatekeeperDefaults.instance;
            result.pluginRegistry = PluginRegistry.instance;
            result.runtimeMetrics = RuntimeMetrics.instance;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.ttrComplete = result;
            return;
        }
        throw ExceptionUtil.forUnknownName(hook);
    }
}
