/*
 * Switch table over Proxy.Type ordinals in which only DIRECT gives 1; HTTP and SOCKS stay 0, the
 * default branch.
 */
package app.messaging;

import java.net.Proxy;

public abstract class ProxyTypeDirectMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] types = new int[Proxy.Type.values().length];
        types[Proxy.Type.DIRECT.ordinal()] = 1;
        $SwitchMap$java$net$Proxy$Type = types;
    }
}
