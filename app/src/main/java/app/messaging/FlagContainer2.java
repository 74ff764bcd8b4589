/*
 * Top of the chain; callers descend through getFlagHolder and getFlag to reach isActive.
 */
package app.messaging;

public interface FlagContainer2 extends GraphQlNodeMarker {
    FlagHolder8 getFlagHolder();
    default FlagHolder8 getFlagHolderValue() { return null; }
}
