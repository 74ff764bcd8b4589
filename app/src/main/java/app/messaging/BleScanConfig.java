/*
 * The Bluetooth LE scan setting that FeatureFlagState holds (its first). Callers only carry it.
 */
package app.messaging;

public interface BleScanConfig {
}
