/*
 * A node with a link: its URL (which some models read as getLinkUrl), and, where the model has
 * them, the link's platform type and title (null otherwise).
 */
package app.messaging;

public interface HasLink extends GraphQlNodeMarker {
    default String getUrl() {
        return getLinkUrl();
    }

    default String getLinkUrl() {
        return getUrl();
    }

    default PlatformEnumValue getLinkType() {
        return null;
    }

    default String getTitle() {
        return null;
    }
}
