/*
 * Caps a quality index taken from AbrState according to the player's viewport size. The cap
 * applies only when a context is present, its package name equals a fixed value, a viewport-aware
 * config exists and the session has a player origin; every other path returns the base index
 * unchanged. The origin string is mapped to a PlayerOrigin2 constant, whose ordinal together with
 * the prefetch flag picks an enable switch. The enabled paths combine the base index, a bitrate
 * lookup from the viewport size and a configured floor.
 */
package app.messaging;

import android.content.Context;

import com.facebook.exoplayer.formatevaluator.configuration.AbrContextAwareConfiguration;

import java.util.Objects;

public final class ViewportAbrLimiter {
    public final AbrState abrInput;

    public ViewportAbrLimiter(final AbrState abrState) {
        this.abrInput = abrState;
    }

    public int capQualityIndex(Format2[] formatArr) {
        AbrState abrState = this.abrInput;
        // Computed first so that every early exit can return it unchanged.
        int baseQualityIndex = abrState.baseQualityIndex(formatArr);
        Context context = abrState.context;
        if (context != null) {
            context.getPackageName();
            if (Objects.equals(context.getPackageName(), "com.dalnera.android")) {
                AbrContextAwareConfiguration abrContextAwareConfiguration = abrState.configuration;
                if (abrContextAwareConfiguration.abrSetting.viewportAwareAbrConfig != null) {
                    PlayerSession playerSession = abrState.playerSession;
                    String str = playerSession.playerOrigin;
                    if (str != null) {
                        // Find the origin type that lists this player origin, else UNSUPPORTED
                        PlayerOrigin2[] origins = PlayerOrigin2.values();
                        int length = origins.length;
                        int index = 0;
                        PlayerOrigin2 playerOriginFromString;
                        search:
                        while (true) {
                            if (index >= length) {
                                playerOriginFromString = PlayerOrigin2.UNSUPPORTED;
                                break;
                            }
                            playerOriginFromString = origins[index];
                            String[] playerOrigins = playerOriginFromString.playerOrigins;
                            // The first constant whose list contains the string wins, and the
                            // match is exact and case-sensitive through equals.
                            for (String origin : playerOrigins) {
                                if (origin.equals(str)) {
                                    break search;
                                }
                            }
                            index++;
                        }
                        // In prefetch, ordinal 0 uses the primary switch and ordinal 1 the
                        // secondary one. In playback only ordinal 1 has a switch, so any other
                        // ordinal returns the base index, as does any ordinal above 1 in prefetch.
                        boolean z = abrContextAwareConfiguration.isPrefetch;
                        int ordinal = playerOriginFromString.ordinal();
                        ViewportAbrConfig viewportAbrConfig;
                        boolean enabled;
                        if (z) {
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    return baseQualityIndex;
                                }
                                viewportAbrConfig = abrContextAwareConfiguration.abrSetting.viewportAwareAbrConfig;
                                enabled = viewportAbrConfig.prefetchSecondaryEnabled;
                            } else {
                                viewportAbrConfig = abrContextAwareConfiguration.abrSetting.viewportAwareAbrConfig;
                                enabled = viewportAbrConfig.prefetchPrimaryEnabled;
                            }
                        } else {
                            if (ordinal == 0 || ordinal != 1) {
                                return baseQualityIndex;
                            }
                            viewportAbrConfig = abrContextAwareConfiguration.abrSetting.viewportAwareAbrConfig;
                            enabled = viewportAbrConfig.playbackSecondaryEnabled;
                        }
                        // A disabled switch leaves the base index in place.
                        if (enabled) {
                            int formatCount = formatArr.length;
                            int min;
                            long floor;
                            if (z) {
                                if (formatCount == 0) {
                                    return baseQualityIndex;
                                }
                                context.getPackageName();
                                int target;
                                if (Objects.equals(context.getPackageName(), "com.dalnera.android")) {
                                    Number number = playerSession.viewportSize;
                                    // Target starts at the base index and changes only when the
                                    // viewport size is positive and not above the base index.
                                    target = baseQualityIndex;
                                    if (number != null) {
                                        float floatValue = number.floatValue();
                                        if (!(floatValue <= 0.0f)) {
                                            float base = baseQualityIndex;
                                            if (!(floatValue > base)) {
                                                ViewportAbrConfig prefetchConfig = abrContextAwareConfiguration.abrSetting.viewportAwareAbrConfig;
                                                if (prefetchConfig != null) {
                                                    String sessionOrigin = playerSession.playerOrigin;
                                                    if (sessionOrigin != null) {
                                                        // Repeats the origin lookup on the session's current
                                                        // origin string to pick the prefetch scale. Ordinals
                                                        // other than 0 and 1 use a scale of 1, which leaves
                                                        // target at the base index.
                                                        PlayerOrigin2[] prefetchOrigins = PlayerOrigin2.values();
                                                        int prefetchLength = prefetchOrigins.length;
                                                        int prefetchIndex = 0;
                                                        PlayerOrigin2 prefetchOrigin;
                                                        prefetchSearch:
                                                        while (true) {
                                                            if (prefetchIndex >= prefetchLength) {
                                                                prefetchOrigin = PlayerOrigin2.UNSUPPORTED;
                                                                break;
                                                            }
                                                            prefetchOrigin = prefetchOrigins[prefetchIndex];
                                                            String[] playerOrigins = prefetchOrigin.playerOrigins;
                                                            for (String origin : playerOrigins) {
                                                                if (origin.equals(sessionOrigin)) {
                                                                    break prefetchSearch;
                                                                }
                                                            }
                                                            prefetchIndex++;
                                                        }
                                                        int prefetchOrdinal = prefetchOrigin.ordinal();
                                                        // Move from the viewport size towards the base cap by the origin's scale
                                                        target = (int) (floatValue + (base - floatValue) * (prefetchOrdinal != 0
                                                                ? prefetchOrdinal != 1 ? 1.0 : prefetchConfig.prefetchSecondaryScale
                                                                : prefetchConfig.prefetchPrimaryScale));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    target = baseQualityIndex;
                                }
                                // The lookup result can only lower the cap below the base index,
                                // never raise it.
                                min = Math.min(baseQualityIndex, ContinuationHelper.indexForBitrate(formatArr, target));
                                ViewportAbrConfig floorConfig = abrContextAwareConfiguration.abrSetting.viewportAwareAbrConfig;
                                // The prefetch floor falls back to 120 when no viewport config is
                                // present.
                                floor = floorConfig != null ? floorConfig.minPrefetchCap : 120L;
                            } else {
                                if (formatCount == 0) {
                                    return baseQualityIndex;
                                }
                                // Playback needs a known, positive viewport size; otherwise the
                                // base index stands.
                                Number number = playerSession.viewportSize;
                                if (number == null) {
                                    return baseQualityIndex;
                                }
                                float floatValue = number.floatValue();
                                if (floatValue <= 0.0f) {
                                    return baseQualityIndex;
                                }
                                // Same bound as in prefetch, but looked up from the viewport size
                                // directly, with no scaling.
                                min = Math.min(baseQualityIndex, ContinuationHelper.indexForBitrate(formatArr, floatValue));
                                // The playback floor falls back to 240 when the config is absent.
                                floor = viewportAbrConfig != null ? viewportAbrConfig.minPlaybackCap : 240L;
                            }
                            // The floor is applied last, so it wins over the viewport cap: a cap
                            // of 3 with a floor of 120 returns 120.
                            return Math.max(min, (int) floor);
                        }
                        return baseQualityIndex;
                    }
                }
            }
        }
        return baseQualityIndex;
    }
}
