/*
 * A node that holds one profile reference config, which ConfigHolderC.getConfigRefA returns: Link8
 * reads it from its tree and ProfileRefNode3 from its model.
 */
package app.messaging;

public interface ConfigHolderB2 extends GraphQlNodeMarker {
    ProfileRefData getConfigB();
}
