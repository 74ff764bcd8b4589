/*
 * Builds a modifier that attaches voice-catalog analytics to a chat element. It remembers a
 * logging-parameter map keyed on the catalog state and the voice source. It then composes an id
 * string from the catalog id, event name and source and hands everything to
 * MessageGestureContent.create with fixed origin, surface, subsurface and screen.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.analytics.HatchOrigin;

import java.util.Map;

public abstract class VoiceCatalogRemember {
    public static final Modifier rememberVoiceCatalog(Composer composer, Modifier modifier, AnalyticsEventName analyticsEventName, VoiceSource voiceSource, VoiceCatalogState voiceCatalogState, int changed, int defaults) {
        Preconditions2.checkNotNull(modifier);
        Preconditions2.requireNonNull(voiceCatalogState);
        VoiceSource source = null;
        // Defaults bit 4 means voiceSource was omitted, so null is used whatever value was passed.
        if ((defaults & 4) == 0) {
            source = voiceSource;
        }
        // The source is compared by ordinal, with -1 standing for null. Switching to or from null
        // therefore invalidates the map too.
        boolean stateChanged = composer.changed(voiceCatalogState) | ComposeHelpers.isNonZero(composer.changed(source != null ? source.ordinal() : -1) ? 1 : 0);
        Composer composerImpl = (Composer) composer;
        Object slot = composerImpl.rememberedValue();
        if (stateChanged || slot == ComposerEmpty.EMPTY) {
            Map sourceParams;
            // The map holds a single voiceSource entry when there is a source, and is empty
            // otherwise.
            if (source == null || (sourceParams = MapFactory.of(ParamKey.voiceSource, source.value)) == null) {
                sourceParams = MapFactory2.emptyMap();
            }
            slot = VoiceCatalogState.createParams(sourceParams);
            composerImpl.updateRememberedValue(slot);
        }
        Map loggingParams = (Map) slot;
        HatchOrigin origin = HatchOrigin.CHAT;
        AnalyticsSurface surface = AnalyticsSurface.VOICE_MODE;
        AnalyticsSubsurface subsurface = AnalyticsSubsurface.VOICE_CATALOG;
        AnalyticsScreen screen = AnalyticsScreen.CHAT;
        long catalogId = voiceCatalogState.catalogId;
        String eventValue = analyticsEventName.value;
        String sourceValue;
        if (source == null || (sourceValue = source.value) == null) {
            // With no source, the id ends with an empty trailing segment after the last colon.
            sourceValue = "";
        }
        // With catalogId 7, the builder holds "voice_catalog:7:" before appendAll receives the
        // event value, a colon and the source value.
        StringBuilder builder = StringBuilders.create("voice_catalog:");
        builder.append(catalogId);
        builder.append(":");
        StringBuilders.appendAll(eventValue, ":", sourceValue, builder);
        // changed & 0xe forwards the modifier's change bits. The remaining flag bits are
        // constants.
        return MessageGestureContent.create(composer, modifier, analyticsEventName, origin, screen, subsurface, surface, null, builder.toString(), loggingParams, 0.0F, changed & 0xe | 0x6db0 | 0x30000,
                2976);
    }
}
