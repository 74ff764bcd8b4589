package app.messaging;

/**
 * A GraphQL node with: badge holder, badge state. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface BadgeWrapperModel extends GraphQlNodeMarker {
    default BadgeHolderModel3 getBadgeHolder() {
        return null;
    }

    default BadgeStatusModel getBadgeState() {
        return null;
    }
}
