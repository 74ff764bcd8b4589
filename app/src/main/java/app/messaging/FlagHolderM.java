/*
 * A GraphQL model interface for a node that holds a FlagHolderL child, which some models read as
 * getEnabledHolder and others as getFlagRefE (the same field), so each name hands on to the
 * other.
 */
package app.messaging;

public interface FlagHolderM extends GraphQlNodeMarker {
    default FlagHolderL getEnabledHolder() {
        return getFlagRefE();
    }

    default FlagHolderL getFlagRefE() {
        return getEnabledHolder();
    }
}
