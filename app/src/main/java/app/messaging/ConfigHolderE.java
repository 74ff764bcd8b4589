/*
 * A config node: its third config reference.
 */
package app.messaging;

public interface ConfigHolderE extends GraphQlNodeMarker {
    ConfigHolderD getConfigRefC();
}
