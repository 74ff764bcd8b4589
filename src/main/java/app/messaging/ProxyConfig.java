/*
 * Builds two shared defaults when the interface is initialized. The first is a ProxyClientConfig
 * whose primary and secondary modes are set on a builder before construction. The second is a
 * ProxySettings for a direct connection, built with a null first argument, a set containing "type"
 * and a zero count.
 */
package app.messaging;

import java.net.Proxy;
import java.util.HashSet;

public interface ProxyConfig {
    ProxyClientConfig DEFAULT_CLIENT = createDefaultClient();

    static ProxyClientConfig createDefaultClient() {
        ProxyClientConfigBuilder s = new ProxyClientConfigBuilder();
        s.setPrimaryMode(LazyMode.PRIMARY);
        s.setSecondaryMode(LazyMode.SECONDARY);
        return new ProxyClientConfig(s);
    }
    ProxySettings DIRECT_PROXY = createDirectProxy();

    static ProxySettings createDirectProxy() {
        HashSet set = CollectionFactory.newHashSet();
        // Proxy.Type.DIRECT is the java.net type for a connection that uses no proxy.
        Proxy.Type type = Proxy.Type.DIRECT;
        HashSet types = SetHelpers.withEntry("type", set, set);
        return new ProxySettings(null, type, types, 0);
    }

    ProxyClientConfig getClient();
}
