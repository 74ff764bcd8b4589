/*
 * A voted item: its id and its setting flag holder, which some models read as getSetting and
 * others as getResolvedFlagWrapper (the same field), so each name hands on to the other.
 */
package app.messaging;

public interface VoteItem {
    default FlagHolder48 getSetting() {
        return getResolvedFlagWrapper();
    }

    default FlagHolder48 getResolvedFlagWrapper() {
        return getSetting();
    }

    String getId();
}
