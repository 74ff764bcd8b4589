/*
 * Builds a host-config extension by passing the browser config and the context's host to
 * hostInvoker, which the no-argument constructor sets to FoCtorRef.INSTANCE. Nothing is built when
 * the config is missing or its quirks-mode value is the exact string "[]".
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class HostConfigHandler implements BrowserExtensionFactory {

    public Function2 hostInvoker;

    public HostConfigHandler() {
        FoCtorRef foCtorRef = FoCtorRef.INSTANCE;
        this.hostInvoker = foCtorRef;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        BrowserConfig2 browserConfig2 = extensionContext.config;
        if (browserConfig2 == null || "[]".equals(browserConfig2.getIABQuirksModeConfig())) {
            return null;
        }
        return (Extension) this.hostInvoker.invoke(browserConfig2, extensionContext.host);
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    /**
     * Leaves hostInvoker unassigned, so it has to be set before createExtension reaches the invoke
     * call.
     */
    public HostConfigHandler(int i) {}
}
