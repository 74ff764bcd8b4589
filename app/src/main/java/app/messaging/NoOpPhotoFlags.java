/*
 * FeatureFlags2 with all five photo checks fixed at false, so no experiment config is fetched and
 * the results cannot change at runtime.
 */
package app.messaging;

public final class NoOpPhotoFlags implements FeatureFlags2 {
    @Override
    public boolean isPhotoOneEnabled() {
        return false;
    }

    @Override
    public boolean isPhotoTwoEnabled() {
        return false;
    }

    @Override
    public boolean isPhotoThreeEnabled() {
        return false;
    }

    @Override
    public boolean isPhotoFourEnabled() {
        return false;
    }

    @Override
    public boolean isPhotoFiveEnabled() {
        return false;
    }
}
