/*
 * Holds the fragment manager, thread key, emoji picker, emoji and reaction listener given at
 * construction, and reports itself enabled without consulting any of them.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.emoji.model.Emoji;
import androidx.fragment.app.FragmentManager;

public final class EmojiReactionGate implements EnabledProvider {
    public final EmojiPicker emojiPicker;
    public final Emoji emoji;
    public final ReactionListener2 reactionListener;
    public final FragmentManager fragmentManager;
    public final ThreadKey threadKey;

    public EmojiReactionGate(FragmentManager fragmentManager, ThreadKey threadKey, EmojiPicker emojiPicker, Emoji emoji, ReactionListener2 reactionListener2) {
        this.emojiPicker = emojiPicker;
        this.emoji = emoji;
        this.reactionListener = reactionListener2;
        this.fragmentManager = fragmentManager;
        this.threadKey = threadKey;
    }

    @Override // X.EnabledProvider
    public boolean isEnabled() {
        // Constant result: no held field is read, so callers always see this gate as enabled.
        return true;
    }
}
