/*
 * A GraphQL model interface for a node that holds a FlagHolderM option, which some models read as
 * getOption and others as getFlagRefF (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface FlagHolderN extends GraphQlNodeMarker {
    default FlagHolderM getOption() {
        return getFlagRefF();
    }

    default FlagHolderM getFlagRefF() {
        return getOption();
    }
}
