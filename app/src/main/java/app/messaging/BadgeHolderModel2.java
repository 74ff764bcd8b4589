package app.messaging;

/**
 * A GraphQL node with: badge info.
 */
public interface BadgeHolderModel2 extends GraphQlNodeMarker {
    BadgeInfoModel getBadgeInfo();
}
