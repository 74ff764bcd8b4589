/*
 * A BadgeBase subtype with no fields; INSTANCE holds a ready instance, and both constructors are
 * empty.
 */
package app.messaging;

public final class HiddenBadge extends BadgeBase {
    public static final HiddenBadge INSTANCE = new HiddenBadge(0);

    public HiddenBadge() {
    }

    public HiddenBadge(int i) {
    }
}
