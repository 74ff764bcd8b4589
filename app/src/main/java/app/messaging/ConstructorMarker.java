/*
 * Empty marker type whose two constructors both do nothing.
 */
package app.messaging;

public final class ConstructorMarker {
    public ConstructorMarker() {
    }

    public ConstructorMarker(int i) {
    }
}
