package app.messaging;

/**
 * Holds an optional profile website and whether it is the primary one.
 * The two kinds of model that implement it name each field differently; each name reads the other.
 */
public interface ProfileHolderView {
    default ProfileView getWebsite() {
        return getProfile();
    }

    default ProfileView getProfile() {
        return getWebsite();
    }

    default boolean isPrimary() {
        return isPrivate();
    }

    default boolean isPrivate() {
        return isPrimary();
    }
}
