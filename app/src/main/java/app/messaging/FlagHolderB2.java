/*
 * Holds a flag node (FlagHolderA3).
 */
package app.messaging;

public interface FlagHolderB2 extends GraphQlNodeMarker {
    FlagHolderA3 getFlagRefA();
    default FlagValue getFlagA() { return null; }
}
