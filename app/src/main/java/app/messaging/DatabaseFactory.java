/*
 * The device's network connection as the app's connectivity service reports it: whether it is
 * connected, and the type and subtype of the network (as the perf markers annotate them), and the
 * name it goes by (StringValueSupplier hands that name on).
 */
package app.messaging;

public interface DatabaseFactory {
    boolean isConnected();

    String getNetworkType();

    String getNetworkSubtype();

    String getName();
}
