/*
 * Bundles an argument node, a descriptor, an arena market item and a name into one immutable
 * object.
 */
package app.messaging;

public final class ArgsHolder3 {
    public final ArgDescriptor descriptor;
    public final ArenaMarketItem marketItem;
    public final String name;
    public final ArgNode node;

    public ArgsHolder3(ArgNode node, ArgDescriptor descriptor, ArenaMarketItem marketItem, String name) {
        this.descriptor = descriptor;
        this.marketItem = marketItem;
        this.name = name;
        this.node = node;
    }
}
