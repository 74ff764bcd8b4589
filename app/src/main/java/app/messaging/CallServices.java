/*
 * Holds lazily resolved providers for the services consulted when a call starts, such as MQTT
 * status, active network info, DGW connection state, group-size and thread config, and an optional
 * error notifier.
 */
package app.messaging;

import com.google.common.base.Optional;

public final class CallServices {
    public final LazyProvider4 mqttConnectionHelper = ServiceLocator8.lazy(147699);
    /**
     * This one is held as an Optional, so callers unwrap it before use.
     */
    public final Optional errorNotifier = ServiceLocator8.lazyOptional(203);
    public final LazyProvider4 groupSizeConfig = ServiceLocator8.lazy(131160);
    public final LazyProvider4 preloaded = ProviderFactory.create(16517);
    public final LazyProvider4 deviceConditionHelper = ProviderFactory.create(16647);
    public final LazyProvider4 connectionStateResolver = ProviderFactory.create(131300);
    public final LazyProvider4 threadConfig = ServiceLocator8.lazy(229784);
    public final LazyProvider4 networkConnectivityDetector = ServiceLocator8.lazy(147690);
}
