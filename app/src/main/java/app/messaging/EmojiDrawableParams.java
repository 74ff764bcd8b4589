/*
 * Immutable holder for a Drawable, a user session, an Emoji, a ComposerSessionState, a nullable
 * Integer index and a label, reported as always enabled.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.emoji.model.Emoji;

public final class EmojiDrawableParams implements EnabledProvider {
    public final Emoji emoji;
    public final Drawable drawable;
    public final FbUserSession userSession;
    public final ComposerSessionState composerSessionState;
    /**
     * A boxed Integer, so it can be null, and no range check is made.
     */
    public final Integer index;
    public final String label;

    /**
     * The Integer comes before the string in the arguments: num becomes index and str becomes
     * label.
     */
    public EmojiDrawableParams(Drawable drawable, FbUserSession userSession, Emoji emoji, ComposerSessionState composerSessionState, Integer num, String str) {
        this.emoji = emoji;
        this.drawable = drawable;
        this.userSession = userSession;
        this.composerSessionState = composerSessionState;
        this.label = str;
        this.index = num;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
