package app.messaging;

/**
 * A profile's website: domain, label, url, path and slug.
 * The two kinds of model that implement it name each field differently; each name reads the other.
 */
public interface ProfileView {
    default String getDomain() {
        return getNickname();
    }

    default String getNickname() {
        return getDomain();
    }

    default String getLabel() {
        return getDisplayName();
    }

    default String getDisplayName() {
        return getLabel();
    }

    default LinkUriView getUrl() {
        return getAvatar();
    }

    default LinkUriView getAvatar() {
        return getUrl();
    }

    default String getPath() {
        return getBio();
    }

    default String getBio() {
        return getPath();
    }

    default String getSlug() {
        return getLocation();
    }

    default String getLocation() {
        return getSlug();
    }
}
