/*
 * Offers an optional style value and owner reference, both null by default.
 */
package app.messaging;

public interface StyleHolder4 extends GraphQlNodeMarker {
    default StyleValue getStyle() {
        return null;
    }

    default VerifiableOwner getOwnerRef() {
        return null;
    }
}
