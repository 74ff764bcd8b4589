/*
 * Holds a flag node (FlagHolderA3).
 */
package app.messaging;

public interface FlagHolderB2 extends GraphQlNodeMarker {
    default FlagHolderA3 getFlagRefA() { return null; }
    default FlagValue5 getFlagA() { return null; }
}
