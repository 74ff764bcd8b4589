/*
 * Exposes the default video component implementations as shared static instances and applies a
 * single platform override for newer Android versions.
 */
package app.messaging;

import android.os.Build;

public final class VideoComponentsDefaults extends ConfigBase {
    public static final BandwidthMeterFactory bandwidthMeterFactory = new BandwidthMeterFactory();
    public static final ComponentStub componentProvider = new ComponentStub();
    public static final WarmupPoolCallback warmupListener = new WarmupPoolListener(0);
    public static final LigerConfiguratorApi ligerConfigurator = new LigerConfigurator(0);
    public static final EventLoggerFactoryApi eventLoggerFactory = new EventLoggerFactory(0);
    public static final SpatialRendererFactoryApi spatialRendererFactory = new SpatialRendererFactory(0);
    public static final SurfacePresenterFactoryApi surfacePresenterFactory = new SurfacePresenterFactory(0);
    public static final ConfigProvider componentFactory = new ConfigProviderDefault(0);

    public VideoComponentsDefaults() {
        super(null);
    }

    /**
     * On API 35 and above the platform setting is replaced with the default setting value; older
     * versions keep whatever was already set.
     */
    @Override // app.messaging.ConfigBase
    public final void applyPlatformOverrides() {
        if (Build.VERSION.SDK_INT >= 35) {
            PlatformSettings.value = DefaultSettingValue.value;
        }
    }

    /**
     * Passes a parent config to the base class, whereas the no-argument constructor passes null.
     */
    public VideoComponentsDefaults(ConfigBase configBase) {
        super(configBase);
    }
}
