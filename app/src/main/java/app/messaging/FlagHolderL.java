/*
 * A GraphQL model interface for a node that holds one enabled/visible flag node, which some models
 * read as getEnabledNode and others as getFlagRefD (the same field), so each name hands on to the
 * other.
 */
package app.messaging;

public interface FlagHolderL extends GraphQlNodeMarker {
    default FlagHolderK getEnabledNode() {
        return getFlagRefD();
    }

    default FlagHolderK getFlagRefD() {
        return getEnabledNode();
    }
}
