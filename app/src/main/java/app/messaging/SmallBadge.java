/*
 * A BadgeBase subtype with no fields; INSTANCE holds a ready instance, and both constructors are
 * empty.
 */
package app.messaging;

public final class SmallBadge extends BadgeBase {
    public static final SmallBadge INSTANCE = new SmallBadge(0);

    public SmallBadge() {
    }

    public SmallBadge(int i) {
    }
}
