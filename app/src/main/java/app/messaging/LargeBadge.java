/*
 * A BadgeBase subtype with no fields; INSTANCE holds a ready instance, and both constructors are
 * empty.
 */
package app.messaging;

public final class LargeBadge extends BadgeBase {
    public static final LargeBadge INSTANCE = new LargeBadge(0);

    public LargeBadge() {
    }

    public LargeBadge(int i) {
    }
}
