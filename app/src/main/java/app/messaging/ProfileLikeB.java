/*
 * A profile-like node: id and name, and three strings that some models read as subtitle, slug and
 * summary and others as bio, location and website (the same fields), so each name hands on to its
 * pair.
 */
package app.messaging;

public interface ProfileLikeB extends GraphQlNodeMarker {
    String getId();

    String getName();

    default String getSubtitle() {
        return getBio();
    }

    default String getBio() {
        return getSubtitle();
    }

    default String getSlug() {
        return getLocation();
    }

    default String getLocation() {
        return getSlug();
    }

    default String getSummary() {
        return getWebsite();
    }

    default String getWebsite() {
        return getSummary();
    }
}
