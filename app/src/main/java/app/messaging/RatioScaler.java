/*
 * The single shared scaler that KeyedLookup exposes as RATIO.
 */
package app.messaging;

public final class RatioScaler {
    public static final RatioScaler INSTANCE = new RatioScaler();

    private RatioScaler() {
    }
}
