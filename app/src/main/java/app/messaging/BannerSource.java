package app.messaging;

/**
 * A GraphQL node with: banner (a model of its own type in each implementer), body, header.
 */
public interface BannerSource extends GraphQlNodeMarker {
    default Object getBanner() {
        return null;
    }

    default SizedUriSource getBody() {
        return null;
    }

    default SizedUriSourceB getHeader() {
        return null;
    }
}
