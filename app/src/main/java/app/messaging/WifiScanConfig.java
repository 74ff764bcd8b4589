/*
 * The Wi-Fi scan setting that FeatureFlagState holds (its third). Callers only carry it.
 */
package app.messaging;

public interface WifiScanConfig {
}
