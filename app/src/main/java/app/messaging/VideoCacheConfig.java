/*
 * Video cache settings read from the mobile config (or the all-off defaults when that read fails):
 * two flags and one int value, filled in by the video cache store provider.
 */
package app.messaging;

public final class VideoCacheConfig {
    /**
     * The int value read with the flags; 0 in the defaults.
     */
    public int A00;

    /**
     * The first flag read from the config: whether the video cache is enabled.
     */
    public boolean A01;

    /**
     * The second flag read from the config.
     */
    public boolean A02;

    public VideoCacheConfig() {
    }

    public boolean isCacheEnabled() {
        return this.A01;
    }
}
