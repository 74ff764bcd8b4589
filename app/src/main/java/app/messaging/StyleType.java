package app.messaging;

/**
 * A GraphQL node with: size, shadow, spacing, icon name, badge, small badge, medium badge, kind.
 * Each implementer gives the members it reads; the others stay empty.
 */
public interface StyleType extends GraphQlNodeMarker {
    default SizeType getSize() {
        return null;
    }

    default ShadowType getShadow() {
        return null;
    }

    default SpacingType getSpacing() {
        return null;
    }

    default String getIconName() {
        return null;
    }

    default app.messaging.SizeType getBadge() {
        return null;
    }

    default app.messaging.ShadowType getSmallBadge() {
        return null;
    }

    default app.messaging.SpacingType getMediumBadge() {
        return null;
    }

    default String getKind() {
        return null;
    }
}
