package app.messaging;

public final class BannerModelHolder {

    /**
     * Starts null; a fresh holder carries no banner model at all.
     */
    public BannerModel bannerModel;
}
