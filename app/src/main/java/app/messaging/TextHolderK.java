/*
 * A node holding one text reference (TextHolderJ). FunFactStyleModel reads it from a model as
 * getFunFactInfoRef and TextHolder16 from a tree as getTextRefD: either name gives the other.
 */
package app.messaging;

public interface TextHolderK extends GraphQlNodeMarker {
    default TextHolderJ getFunFactInfoRef() {
        return getTextRefD();
    }

    default TextHolderJ getTextRefD() {
        return getFunFactInfoRef();
    }
}
