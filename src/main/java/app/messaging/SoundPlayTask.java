/*
 * On run, plays the provider's sound only if the eligibility checker allows it for this session.
 * The name and float value are read from the provider at run time, not at construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SoundPlayTask implements Runnable {
    public static final String __redex_internal_original_name = "SoundUtil$playSound$1";

    public final FloatStringProvider sound;

    public final StickerSendRequest soundUtil;

    public final FbUserSession userSession;

    public SoundPlayTask(FbUserSession fbUserSession, FloatStringProvider floatStringProvider, StickerSendRequest stickerSendRequest) {
        this.soundUtil = stickerSendRequest;
        this.userSession = fbUserSession;
        this.sound = floatStringProvider;
    }

    @Override
    public final void run() {
        if (((SoundEligibilityChecker) this.soundUtil.dependencies.checker.get()).isSoundAllowed(this.userSession)) {
            SoundPlayer.play(this.soundUtil, this.sound.getString(), this.sound.getFloat(), 1);
        }
    }
}
