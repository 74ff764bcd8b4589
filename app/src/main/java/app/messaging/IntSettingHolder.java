/*
 * An int count with a BandwidthEstimationSetting reference.
 */
package app.messaging;

public final class IntSettingHolder {

  public int count;
  public BandwidthEstimationSetting setting;
}
