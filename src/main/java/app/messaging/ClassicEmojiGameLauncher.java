/*
 * Opens one of three emoji game fragments chosen by an integer code and returns whatever the scene
 * helper's showFragment returns. When the thread key string parses, an EmojiGameSender bound to
 * that thread is attached as the fragment's send hook; otherwise no hook is set. Each fragment
 * also receives the session, its own emoji and the same scene helper, and each game is shown under
 * its own tag.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class ClassicEmojiGameLauncher {
    public static final boolean launchGame(Context context, FbUserSession fbUserSession, SceneHelper sceneHelper, Integer num, String str) {
        Preconditions2.checkArg(fbUserSession, 1);
        EmojiGameSender emojiGameSender = null;
        // A null string and one that ThreadKey.parseKey rejects with null both leave
        // emojiGameSender null, so the game opens with no sender attached to any thread.
        if (str != null) {
            ThreadKey key = ThreadKey.parseKey(str, true);
            if (key != null) {
                emojiGameSender = new EmojiGameSender(1, context, fbUserSession, key, new EmojiGameCallback());
            }
        }
        int iIntValue = num.intValue();
        BaseFragment4 gameFragment;
        String fragmentTag;
        // Only codes 3, 4 and 5 can launch: 3 opens basketball, 4 flappy bird and 5 soccer. A null
        // code throws NullPointerException when it is unboxed above.
        if (iIntValue != 3) {
            if (iIntValue != 4) {
                if (iIntValue != 5) {
                    String gameName;
                    switch (iIntValue) {
                        case 0:
                            gameName = "SPECTRA_GAME";
                            break;
                        case 1:
                            gameName = "EMOJI_PONG";
                            break;
                        case 2:
                            gameName = "EMOJI_CATCH";
                            break;
                        case 3:
                            gameName = "EMOJI_BASKETBALL";
                            break;
                        default:
                            gameName = "EMOJI_FLAPPY_BIRD";
                            break;
                    }
                    // Any other code throws an IllegalArgumentException, and codes 0, 1 and 2 name
                    // their game in the message. Adding a game therefore needs a new branch above,
                    // not just a name here.
                    throw BooleanUtils2.createIllegalArgument("Unsupported classic emoji game: ", gameName);
                }
                EmojiSoccerFragment emojiSoccerFragment = new EmojiSoccerFragment();
                gameFragment = emojiSoccerFragment;
                emojiSoccerFragment.userSession = fbUserSession;
                GameEmojiHelper.setEmoji(gameFragment, "⚽");
                if (emojiGameSender != null) {
                    emojiSoccerFragment.onSendCallback = emojiGameSender;
                }
                emojiSoccerFragment.sceneHelper = sceneHelper;
                fragmentTag = "emoji_soccer_fragment_tag";
            } else {
                EmojiFlappyBirdFragment emojiFlappyBirdFragment = new EmojiFlappyBirdFragment();
                gameFragment = emojiFlappyBirdFragment;
                emojiFlappyBirdFragment.userSession = fbUserSession;
                GameEmojiHelper.setEmoji(gameFragment, "🐦");
                if (emojiGameSender != null) {
                    emojiFlappyBirdFragment.onSendCallback = emojiGameSender;
                }
                emojiFlappyBirdFragment.sceneHelper = sceneHelper;
                fragmentTag = "emoji_flappy_bird_fragment_tag";
            }
        } else {
            EmojiBasketballFragment emojiBasketballFragment = new EmojiBasketballFragment();
            gameFragment = emojiBasketballFragment;
            emojiBasketballFragment.userSession = fbUserSession;
            GameEmojiHelper.setEmoji(gameFragment, "🏀");
            if (emojiGameSender != null) {
                // Basketball takes the sender through onSendScore, while soccer and flappy bird
                // use onSendCallback.
                emojiBasketballFragment.onSendScore = emojiGameSender;
            }
            emojiBasketballFragment.sceneHelper = sceneHelper;
            fragmentTag = "emoji_basketball_fragment_tag";
        }
        // The scene helper stored on the fragment is the same one that shows it, so the fragment
        // and its caller share one scene.
        return sceneHelper.showFragment(gameFragment, fragmentTag);
    }
}
