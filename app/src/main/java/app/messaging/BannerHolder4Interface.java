package app.messaging;

/**
 * A GraphQL node with: raw.
 */
public interface BannerHolder4Interface extends GraphQlNodeMarker {
    SizedBannerInterface getRaw();
}
