/*
 * Implements CursorSource by reading an enum under key 1583758243, with
 * CursorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the second argument.
 */
package app.messaging;

public final class Badge4 extends GraphQlTree implements CursorSource {
    public Badge4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.CursorSource
    public CursorType getCursor() {
        return (CursorType) super.getCachedEnum(1583758243, CursorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
