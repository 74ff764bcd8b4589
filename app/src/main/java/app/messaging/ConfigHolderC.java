/*
 * A config node: its first config reference.
 */
package app.messaging;

public interface ConfigHolderC extends GraphQlNodeMarker {
    ConfigHolderB2 getConfigRefA();
}
