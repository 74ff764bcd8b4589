/*
 * Outer badge holder that builds BadgeHolder10 through getCachedNullableConcreteReinterpret, the
 * same call shape Container3 uses for its first group.
 */
package app.messaging;

public final class BadgeHolder22 extends GraphQlTree implements BadgeHolder23 {
    public BadgeHolder22(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BadgeHolder11 getBadgeHolder() {
        return (BadgeHolder11) getCachedNullableConcreteReinterpret(-2129545687, -1467433488, BadgeHolder10.class, 1459019208);
    }
}
