/*
 * Sends an emoji reaction for one thread: the emoji's text is applied to the optional
 * ThreadSettingsHolder when one is present, then handed to the updater from markerProvider with
 * the thread id, the analytics value and an EmojiSendCallback. No constructor sets the public
 * fields, so the caller must fill them before sending, as ThreadEmojiSender does.
 */
package app.messaging;

import com.google.common.base.Optional;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;

public final class EmojiReactionSender implements EmojiSender {
    public FbUserSession session;
    public LazyProvider4 loggerProvider;
    public LazyProvider4 sendFactory;
    public LazyProvider4 analyticsProvider;
    public LazyProvider4 markerProvider;
    public Optional threadStatusRef;
    public ThreadKey threadKey;

    private final void dispatchEmoji(Context context, Emoji emoji, Long l) {
        String str = "";
        // A null emoji, or one whose value is null, is sent as the empty string; a non-null emoji
        // must be a BasicEmoji for the cast.
        String str2 = (emoji == null || (str2 = ((BasicEmoji) emoji).value) == null) ? str : str2;
        String stateValue = ProviderValues.getValueString(this.analyticsProvider);
        ThreadSettingsHolder status = (ThreadSettingsHolder) this.threadStatusRef.orNull();
        // Without a settings holder the local apply is skipped, but the updater call below still
        // runs.
        if (status != null) {
            status.applyEmoji(this.threadKey, l, stateValue, str2);
        }
        ((EmojiUpdater) LazyProvider4.getValue(this.markerProvider)).update(l, ((ThreadIdProvider) LazyProvider4.getValue(this.sendFactory)).getThreadId(this.threadKey), str2, stateValue, StringTable.lookupString(52), new EmojiSendCallback(context, this, stateValue, 8));
    }

    @Override
    public void sendEmoji(Context context, Emoji emoji, Long l) {
        Preconditions2.checkNotNullParameter(context);
        dispatchEmoji(context, emoji, l);
    }

    @Override
    public void sendEmojiNow(Context context, Emoji emoji) {

        Preconditions2.checkNotNullParameter(context);

        // Same path as sendEmoji, with a null Long in place of l.
        dispatchEmoji(context, emoji, null);
    }
}
