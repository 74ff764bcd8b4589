/*
 * Notification view whose single getter returns its badge field as an optional BadgeNode subtree
 * typed as HasCount.
 */
package app.messaging;

public final class NotificationNode extends GraphQlTree implements HasCountHolder {
    public NotificationNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasCountHolder
    public HasCount getBadge() {
        return (HasCount) getCachedNullableTree(-2024087276, BadgeNode.class, -1360386314);
    }
}
