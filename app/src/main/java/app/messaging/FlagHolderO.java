/*
 * A GraphQL model interface for a node that holds a FlagHolderN option holder, which some models
 * read as getOptionHolder and others as getFlagRefG (the same field), so each name hands on to
 * the other.
 */
package app.messaging;

public interface FlagHolderO extends GraphQlNodeMarker {
    default FlagHolderN getOptionHolder() {
        return getFlagRefG();
    }

    default FlagHolderN getFlagRefG() {
        return getOptionHolder();
    }
}
