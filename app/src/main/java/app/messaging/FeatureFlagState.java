/*
 * Holds four booleans, a nullable Boolean, a FlagValue, a BleScanConfig, a WifiScanConfig and a
 * ScrollMetrics.
 */
package app.messaging;

public final class FeatureFlagState {
  public FlagValue second;

  public boolean enabled;

  public BleScanConfig first;

  public boolean active;

  public ScrollMetrics config;

  public WifiScanConfig third;

  public Boolean flag;

  public boolean visible;

  public boolean selected;
}
