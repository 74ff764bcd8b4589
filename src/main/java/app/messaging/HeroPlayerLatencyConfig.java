/*
 * Supplies the live-edge latency on discontinuity, in milliseconds, read from the player setting
 * on each call; owner and policy are not read here.
 */
package app.messaging;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public final class HeroPlayerLatencyConfig implements IntSupplier
{
   public NetworkMonitor owner;
   public PlayerConfig2 policy;
   public HeroPlayerSetting setting;

   @Override
   public final int getCount()
   {
      return setting.liveEdgeLatencyOnDiscontinuityMs;
   }
}
