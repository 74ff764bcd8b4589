/*
 * A node that leads to a banner source (MetadataBlockHolder, PageWrapper read it through
 * getBannerSource); ThemeNode4.getIcon returns one.
 */
package app.messaging;

public interface BannerHolder2 {
    default BannerSource getBannerSource() {
        return null;
    }

    /** The counts child that BannerHolderModel reads; null where the node has none. */
    default CountsHolder2 getBanner() {
        return null;
    }
}
