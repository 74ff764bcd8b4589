/*
 * A stateless value for its animation type: every instance equals every other, all share one
 * constant hash and print as "AutoMigrationBanner", so INSTANCE can replace any instance.
 */
package app.messaging;

public final class AutoMigrationBannerValue implements AnimationType {
    public static final AutoMigrationBannerValue INSTANCE = new AutoMigrationBannerValue(0);

    public AutoMigrationBannerValue() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof AutoMigrationBannerValue;
    }

    @Override
    public int hashCode() {
        return -670074706;
    }

    @Override
    public String toString() {
        return "AutoMigrationBanner";
    }

    /**
     * The argument is ignored; it only gives INSTANCE a separate constructor.
     */
    public AutoMigrationBannerValue(int i) {
    }
}
