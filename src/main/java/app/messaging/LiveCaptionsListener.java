/*
 * Reacts to a successful manifest load by deciding whether live captions should be enabled on the
 * player. When they should, it copies the current PlayerState into a builder, adjusts it, and
 * commits the result through PlayerHandle.commitState. A failed load is ignored.
 */
package app.messaging;

import java.io.IOException;
import java.util.Collections;

public final class LiveCaptionsListener implements LoadCallback3 {
    public final HeroExoPlayer2 player;

    public LiveCaptionsListener(HeroExoPlayer2 heroExoPlayer2) {
        this.player = heroExoPlayer2;
    }

    @Override 
    public void onSuccess(Object result) {
        ManifestInfo heroManifest = (ManifestInfo) result;
        HeroExoPlayer2 heroExoPlayer2 = this.player;
        // Captions are turned on only when all of the following hold. The manifest is non-null. It
        // also has caption text in the first track of period 0, or it is ASR with
        // enableUsingASRCaptions set, or it has a caption language. Capability 2 of the current
        // player state must be set. disableLiveCaptioningOnPlayerInit must be false.
        if ((heroManifest != null && (ManifestInfo.countTracks(heroManifest) > 0 && !heroManifest.getPeriod(0).tracks.isEmpty() && !((ManifestTrack) heroManifest.getPeriod(0).tracks.get(0)).text.isEmpty() || (heroManifest.isAsr && heroExoPlayer2.setting.enableUsingASRCaptions) || (HeroExoPlayer2.getCaptionLanguage(heroManifest) != null)) && heroExoPlayer2.playerHandle.getState().capabilities.get(2) && !heroExoPlayer2.setting.disableLiveCaptioningOnPlayerInit)) {
            PlayerState state = heroExoPlayer2.playerHandle.getState();
            PlayerStateBuilder playerStateBuilder = new PlayerStateBuilder(state);
            // Flag 2 is cleared on the copied state before any caption language is applied.
            playerStateBuilder.setFlag(2, false);
            if (heroManifest.isAsr && heroExoPlayer2.setting.enableUsingASRCaptions) {
                String captionLanguage = HeroExoPlayer2.getCaptionLanguage(heroManifest);
                if (captionLanguage != null) {
                    // For an ASR manifest, a caption language other than "default" is set on the
                    // state and also added to the cached page as a single-language CaptionTrack.
                    // The value "default" leaves the state's language untouched and adds no track.
                    if (!"default".equals(captionLanguage)) {
                        playerStateBuilder.setLanguage(captionLanguage);
                        heroExoPlayer2.cachedPage.addCaptionTrack(new CaptionTrack(captionLanguage, Collections.singletonList(captionLanguage), true));
                    }
                }
            }
            PlayerState builtState = new PlayerState(playerStateBuilder);
            PlayerHandle.commitState(builtState, heroExoPlayer2.playerHandle);
        }
    }

    @Override 
    public void onFailure(IOException iOException) {
    }
}
