/*
 * A config node: its second config reference.
 */
package app.messaging;

public interface ConfigHolderD extends GraphQlNodeMarker {
    ConfigHolderC getConfigRefB();
}
