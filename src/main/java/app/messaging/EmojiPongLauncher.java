/*
 * Opens the emoji pong game as a single-emoji sticker transition in the given scene and returns
 * showFragment's result. A PongSender tied to the thread is built only when the thread key string
 * parses. The sender is passed to the factory call and, when present, also stored in the
 * transition's pongSender field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class EmojiPongLauncher {
    public static final boolean launchPong(Context context, FbUserSession fbUserSession, SceneHelper sceneHelper, String str) {
        Preconditions2.checkArg(fbUserSession, 1);
        PongSender pongSender = null;
        // A null or unparseable key leaves pongSender null; the game still opens, just without a
        // sender.
        if (str != null) {
            ThreadKey key = ThreadKey.parseKey(str, true);
            if (key != null) {
                pongSender = new PongSender(context, fbUserSession, key, new EmojiGameCallback());
            }
        }
        ServiceLocator4.getService(fbUserSession, 180895);
        // pongSender goes into the list whether or not it is null.
        StickerTransition stickerTransitionCreateSingleEmojiTransition = StickerTransition.create(StickerDisplayType.SINGLE_EMOJI, StickerSource.M4A_SPECTRA_CATALOG, null, "😜", "", null, null, null, false, false, CollectionFactory.singletonList(pongSender));
        if (pongSender != null) {
            stickerTransitionCreateSingleEmojiTransition.pongSender = pongSender;
        }
        // The same scene helper is stored on the transition and used to show it under the pong
        // tag.
        stickerTransitionCreateSingleEmojiTransition.sceneHelper = sceneHelper;
        return sceneHelper.showFragment(stickerTransitionCreateSingleEmojiTransition, "emoji_pong_fragment_tag");
    }
}
