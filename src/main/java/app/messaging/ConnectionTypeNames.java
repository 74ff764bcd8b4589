/*
 * Maps connection type codes to names in an instance initializer. VPN's code 4 is a literal; the
 * other codes come from helper methods.
 */
package app.messaging;

import java.util.HashMap;

public final class ConnectionTypeNames extends HashMap<Integer, String> {

    {
        put(ProviderHelpers.getIntegerTwo(), "BLUETOOTH");
        put(ProviderFactory.getCellularType(), "CELLULAR");
        put(ResultWrapper.getEthernetType(), "ETHERNET");
        put(4, "VPN");
        put(ProviderHelpers.getIntegerOne(), "WIFI");
    }

    public ConnectionTypeNames() {
        super();
    }
}
