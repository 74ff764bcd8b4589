package app.messaging;

/**
 * A GraphQL node with: banner, id.
 */
public interface BannerNode3Interface extends GraphQlNodeMarker {
    SizedIcon2Interface getBanner();

    String getId();
}
