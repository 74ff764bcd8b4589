/*
 * Builds a unified checkout extension from the unified checkout config and the host fragment's
 * checkout session. handle returns null in three cases: enabledGate is open, there is no config or
 * its isVpn check fails, or the host has no checkout session. On the remaining path it derives a
 * checkout key from the network name and IP address and registers it under CheckoutKey. It then
 * creates a session through sessionFactory and passes that session to checkoutFactory, together
 * with network attributes and enabledGate2.
 */
package app.messaging;

import kotlin.jvm.functions.Function6;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class UnifiedCheckoutHandler implements ExtensionHandler {
    /**
     * Passed to checkoutFactory as the function itself, not as an evaluated value.
     */
    public Function0 enabledGate2;
    /**
     * Invoked once for each session that is built.
     */
    public Function0 sourceProvider;
    public Function2Like configMapper;
    public Function6 sessionFactory;
    public CheckoutFactory checkoutFactory;
    public Function0 enabledGate;
    public Set supportedCapabilities;

    public UnifiedCheckoutHandler() {
        this.enabledGate2 = ServiceFactory2.create(67);
        this.sourceProvider = ServiceFactory2.create(68);
        this.configMapper = CheckoutKeyFactory.INSTANCE;
        this.sessionFactory = new ResultFactory2(0);
        this.checkoutFactory = new CheckoutFactoryImpl();
        this.enabledGate = ServiceFactory2.create(69);
        this.supportedCapabilities = BrowserHelpers.defaultFeatureSet();
    }

    @Override
    public final Extension handle(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        // An open gate here returns null, the reverse of the gates in the other handlers, which
        // must be open to continue.
        if (RuntimeHelpers.isTrue(this.enabledGate)) {
            // The registered extension is only looked up; no handler is produced on this path.
            extensionContext.registry.extensions.get(CheckoutExtension.class);
            return null;
        }
        BrowserConfig2 config;
        NetworkStatus unifiedCheckoutConfig;
        if ((config = extensionContext.config) == null || !(unifiedCheckoutConfig = config.getUnifiedCheckoutConfig()).isVpn()) {
            return null;
        }
        // Precondition: the host must be a BrowserFragment, because the cast is unchecked.
        CheckoutSession checkoutSession = ((BrowserFragment) extensionContext.host).checkoutSession;
        if (checkoutSession == null) {
            return null;
        }
        Object checkoutKey2 = this.configMapper.invoke(unifiedCheckoutConfig.getNetworkName(), unifiedCheckoutConfig.getIpAddress());
        IabRegistry iabRegistry = extensionContext.registry;
        // The key must be non-null. It is registered before the session and extension are built,
        // so it is in the registry before either factory runs.
        Preconditions2.checkResultNotNull(checkoutKey2);
        iabRegistry.extensions.put(CheckoutKey.class, checkoutKey2);

        // The roaming flag is read twice, once for the session and again for the checkout factory.
        Object session = this.sessionFactory.invoke(extensionContext.eventLogger, checkoutSession, this.sourceProvider.invoke(), extensionContext.extras, checkoutKey2, unifiedCheckoutConfig.isRoamingNetwork());
        return (Extension) this.checkoutFactory.invoke(session, unifiedCheckoutConfig.getNetworkType(), config.enablePasskeyDetection(),
                unifiedCheckoutConfig.isRoamingNetwork(), unifiedCheckoutConfig.isOnline(), unifiedCheckoutConfig.isSlow(),
                unifiedCheckoutConfig.getSignalStrength(), unifiedCheckoutConfig.isWifi(), this.enabledGate2);
    }

    @Override
    public final Set getRequiredCapabilities() {
        return this.supportedCapabilities;
    }

    public UnifiedCheckoutHandler(int i) {}
}
