/*
 * The holder of a text reference.
 */
package app.messaging;

public interface TextHolderT {
    TextHolderS getTextRefE();
}
