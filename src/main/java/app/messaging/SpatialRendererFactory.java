/*
 * Builds a spatial Opus audio renderer whose spatializer is set up from the channel layout
 * declared in the media manifest. The manifest text is scanned for AudioChannelConfiguration
 * values, these are matched against AudioChannelLayout entries, and the first match configures a
 * new AudioSpatializer that is wrapped in a holder for the renderer.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.spherical.video.spatialaudio.AudioSpatializer;
import com.facebook.video.heroplayer.service.heroexoplayer2.spatialaudiorenderer.SpatialSimpleOpusAudioRenderer;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class SpatialRendererFactory implements SpatialRendererFactoryApi {
    public SpatialRendererFactory() {
    }

    @Override // app.messaging.SpatialRendererFactoryApi
    public final Object createRenderer(Handler handler, PlayerConfig playerConfig, Object spatialCallback, Object rendererListener) {
        SpatialAudioCallback callback = (SpatialAudioCallback) spatialCallback;
        // The listener forwards to the supplied callback, which must be a SpatialAudioCallback or
        // the cast above throws.
        SpatializerEventListener eventListener = new SpatializerEventListener();
        eventListener.callback = callback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Touch the class so that it is initialized before use
        AudioSpatializer initialized = AudioSpatializer.$redex_init_class;
        String manifest = playerConfig.mediaSource.manifest;
        AudioChannelLayout unknownLayout = AudioChannelLayout.UNKNOWN;
        AbstractCollection layouts = CommonUtils.newList();
        AbstractCollection channelConfigurations = CommonUtils.newList();
        // Collect the value attributes that belong to AudioChannelConfiguration elements
        int valueIndex;
        for (int searchFrom = 0; searchFrom > -1; searchFrom = valueIndex + 1) {
            valueIndex = StringSearch.indexOf(manifest, StringUtils.concat("value", "=\""), searchFrom, false);
            if (valueIndex <= -1) {
                break;
            }
            // A value is taken only when the last '<' before it comes before the last
            // AudioChannelConfiguration before it, so the name sits inside the same tag as the
            // attribute; other value attributes are skipped.
            if (StringSearch.lastIndexOf(manifest, '<', valueIndex) < StringSearch.lastIndexOf(manifest, "AudioChannelConfiguration", valueIndex)) {
                valueIndex = StringSearch.indexOf(manifest, '"', valueIndex);
                int start = valueIndex + 1;
                int end = StringSearch.indexOf(manifest, '"', start);
                // A value with no closing quote adds nothing; the scan resumes just past the
                // opening quote and ends when no further value attribute is found.
                if (end > -1) {
                    channelConfigurations.add(manifest.substring(start, end));
                }
            }
        }
        Iterator iterator = CollectionHelpers.iteratorOf(channelConfigurations);
        while (iterator.hasNext()) {
            String configuration = (String) CollectionFactory.nextOf(iterator);
            // Each configuration stops at its first case-insensitive match, and a match on UNKNOWN
            // is discarded rather than added.
            for (AudioChannelLayout layout : AudioChannelLayout.values()) {
                String channelConfiguration = layout.channelConfiguration;
                if (channelConfiguration != null && channelConfiguration.equalsIgnoreCase(configuration)) {
                    if (layout != unknownLayout) {
                        layouts.add(layout);
                    }
                    break;
                }
            }
        }
        // Only the first matched layout is used; with no matches the spatializer stays UNKNOWN.
        AudioChannelLayout selectedLayout = !layouts.isEmpty() ? (AudioChannelLayout) CollectionFactory.nextOf(layouts.iterator()) : unknownLayout;
        AudioSpatializer audioSpatializer = new AudioSpatializer();
        audioSpatializer.mHybridData = AudioSpatializer.initHybridData();
        // The layout is set to UNKNOWN first and then overwritten with the selected layout.
        audioSpatializer.audioChannelLayout = unknownLayout;
        audioSpatializer.gain = 1.0F;
        audioSpatializer.playState = PlayState.UNKNOWN;
        audioSpatializer.audioChannelLayout = selectedLayout;
        audioSpatializer.spatQueueSamplesPerChannel = 8192;
        audioSpatializer.engineBufferSamplesPerChannel = 1024;
        audioSpatializer.eventListener = eventListener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AudioSpatializerHolder audioSpatializerHolder = new AudioSpatializerHolder();
        audioSpatializerHolder.audioSpatializer = audioSpatializer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new SpatialSimpleOpusAudioRenderer(audioSpatializerHolder, handler, rendererListener);
    }

    public SpatialRendererFactory(int ignored) {
    }
}
