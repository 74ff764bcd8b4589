/*
 * A BadgeBase subtype with no fields; INSTANCE holds a ready instance, and both constructors are
 * empty.
 */
package app.messaging;

public final class MediumBadge extends BadgeBase {
    public static final MediumBadge INSTANCE = new MediumBadge(0);

    public MediumBadge() {
    }

    public MediumBadge(int i) {
    }
}
