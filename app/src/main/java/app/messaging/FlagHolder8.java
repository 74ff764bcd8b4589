/*
 * Holder interface that returns a Flag2, the middle link between FlagContainer2 and isActive.
 */
package app.messaging;

public interface FlagHolder8 extends GraphQlNodeMarker {
    Flag2 getFlag();
}
