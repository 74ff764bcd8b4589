package app.messaging;

/**
 * A GraphQL node with: banner holder.
 */
public interface BannerHolderInfo extends GraphQlNodeMarker {
    BannerRefInfo getBannerHolder();
}
