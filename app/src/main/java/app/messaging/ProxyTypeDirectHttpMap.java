/*
 * Switch table over Proxy.Type ordinals: DIRECT gives 1, HTTP gives 2, and SOCKS stays 0, which
 * selects the default branch.
 */
package app.messaging;

import java.net.Proxy;

public abstract class ProxyTypeDirectHttpMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] types = new int[Proxy.Type.values().length];
        types[Proxy.Type.DIRECT.ordinal()] = 1;
        types[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = types;
    }
}
