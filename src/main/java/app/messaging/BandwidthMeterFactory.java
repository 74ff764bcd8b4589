/*
 * Picks the bandwidth meter for adaptive playback: the Tasos meter when the player settings enable
 * it, otherwise a legacy meter built from the owner.
 */
package app.messaging;

import com.facebook.exoplayer.formatevaluator.configuration.AbrContextAwareConfiguration;
import com.facebook.traffic.tasosvideobwe.TasosVideoBandwidthMeterFactory;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public final class BandwidthMeterFactory implements AbrFactory {
    public final TasosVideoBandwidthMeterFactory tasosMeter = TasosVideoBandwidthMeterFactory.INSTANCE;

    @Override // app.messaging.AbrFactory
    public RequestOwner create(BandwidthSource owner, AbrContextAwareConfiguration config, HeroPlayerSetting settings) {
        if (settings.bandwidthEstimationSetting.enableTasosBwe) {
            return this.tasosMeter.create(owner, config, settings);
        }
        // The legacy path casts the owner to LigerConfiguratorApi, so an owner that does not
        // implement it throws ClassCastException.
        LigerConfiguratorApi configurator = (LigerConfiguratorApi) owner;
        return new LegacyBandwidthMeter(configurator, config);
    }
}
