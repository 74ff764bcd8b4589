/*
 * Assembles a default PlaybackConfig named "playback_default" from the given params, with fixed
 * player and buffering settings.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import kotlin.collections.EmptyList;

public abstract class PlaybackConfigFactory {
        public static PlaybackConfig createPlaybackConfig(FbUserSession fbUserSession, PlaybackParams params) {
            // The only session-dependent value: one boolean read from the session's provider,
            // passed as the second AutoplayConfig argument.
            boolean bool = CoroutineUtils.getBoolean(ProviderFactory.getProvider(fbUserSession, 0), 72343024679858805L);
            Integer mode = LazyMode.DEFAULT;
            AutoplayConfig autoplayConfig = new AutoplayConfig(null, bool, false, false, false);
            EmptyList emptyList = EmptyList.INSTANCE;
            // Buffering starts from an empty list with zero and every flag false; the player
            // config gets an empty set and one true flag.
            BufferingConfig bufferingConfig = new BufferingConfig(emptyList, 0, false, false, false, false);
            Boolean disabled = false;
            EmptyImmutableSet emptySet = EmptyImmutableSet.EMPTY;
            PlayerConfig playerConfig = new PlayerConfig(null, disabled, null, null, null, emptySet, 0, false, true, false, false, false, false, false, false);
            return new PlaybackConfig(autoplayConfig, playerConfig, bufferingConfig, params, mode, "playback_default", false);
        }
    }
