/*
 * Builds a MobileConfigsPlugins holding just the three shared singletons when the hook is exactly
 * "XwaMobileConfigs". Any other hook throws ExceptionUtil.forUnknownName, and a null hook throws
 * on equals.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class MobileConfigsHolder {
    public final MobileConfigsPlugins mobileConfigs;

    public MobileConfigsHolder(String hook) {
        if (hook.equals("XwaMobileConfigs")) {
            MobileConfigsPlugins result = new MobileConfigsPlugins();
            result.gatekeeperDefaults = GatekeeperDefaults.instance;
            result.pluginRegistry = PluginRegistry.instance;
            result.runtimeMetrics = RuntimeMetrics.instance;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.mobileConfigs = result;
            return;
        }
        throw ExceptionUtil.forUnknownName(hook);
    }
}
