/*
 * Wires a soccer emoji game into the emoji-game framework. A shared instance reports its game type
 * and trigger emojis, and decides whether the game is available from a boolean config flag. To
 * launch, it builds a fresh fragment from the incoming message input and shows it through the
 * fragment host in the launch parameters. No state is kept between calls, so each startGame works
 * on its own new fragment.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.emojigames.kit.EmojiGameInput;

import kotlin.jvm.functions.Function0;

public final class EmojiSoccerGame implements EmojiGameController {
    public static final EmojiSoccerGame INSTANCE = new EmojiSoccerGame(0);
    public static final GameType SPORT = GameType.SOCCER;
    /**
     * The trigger set is the soccer ball plus the clapping-hands emoji in its default form and
     * five skin-tone variants, so any of these seven strings matches.
     */
    public static final java.util.Set EMOJIS = SetHelpers.setOfAll(new String[]{"⚽", "👏", "👏🏻", "👏🏼", "👏🏽", "👏🏾", "👏🏿"});

    public EmojiSoccerGame() {}

    @Override
    public GameType getGameType() {
        return SPORT;
    }

    @Override
    public java.util.Set getTriggerEmojis() {
        return EMOJIS;
    }

    @Override
    public boolean canPlay(FbUserSession session) {
        Object config;
        long configKey;
        // The session check picks both the config source and the key read from it, so each source
        // is always read with its own key.
        if (MessagingHelpers.isFeatureEnabledForSession(session)) {
            config = MobileConfigProvider.getSessionConfig();
            configKey = 36321722380141657L;
        } else {
            config = MobileConfigProvider.getDefaultConfig();
            configKey = 72343278083912856L;
        }
        return CoroutineUtils.readBoolean(config, configKey);
    }

    @Override
    public void startGame(
            FbUserSession session,
            EmojiGameLaunchParams launchParams,
            EmojiGameInput gameInput) {
        String messageText = gameInput.messageText;
        boolean isTelepayMessage = gameInput.isTelepayMessage;
        Integer prefillValue = gameInput.prefillValue;
        String recipientName = gameInput.recipientName;

        EmojiSoccerFragment emojiSoccerFragment = new EmojiSoccerFragment();
        emojiSoccerFragment.userSession = session;
        // The bundle carries the prefill value, text and telepay flag. The recipient name is added
        // only when present, so the fragment must cope with its absence.
        Bundle fragmentArgs = RenderUtils.createEmojiBundle(prefillValue, messageText, isTelepayMessage);
        if (recipientName != null) {
            fragmentArgs.putString("recipient_name", recipientName);
        }
        emojiSoccerFragment.setArguments(fragmentArgs);
        // Scores come back through the launch params' scoreListener wrapped in a ListenerAdapter.
        // The fragment itself is shown through the launch params' host under a fixed tag, and that
        // host is also stored on the fragment.
        emojiSoccerFragment.sendScoreCallback = new ListenerAdapter(launchParams.scoreListener, 4);
        Function0 seeAllCb = launchParams.seeAllCallback;
        // Without a see-all callback, the fragment keeps whatever value its field already holds.
        if (seeAllCb != null) {
            emojiSoccerFragment.seeAllCallback = seeAllCb;
        }

        (emojiSoccerFragment.fragmentHost = launchParams.fragmentHost).show(emojiSoccerFragment, "emoji_soccer_fragment_tag");
    }

    public EmojiSoccerGame(int i) {}
}
