/*
 * Sends an emoji for one thread and picks a path on each call. When the flag for the thread's type
 * is set, the flags report enabled and a ThreadSettingsHolder is present, the emoji is only
 * applied to that holder. Otherwise a new EmojiReactionSender is filled from this sender's session
 * and thread and performs the full send. Both public methods end in dispatchEmoji; sendEmojiNow
 * passes a null Long.
 */
package app.messaging;

import com.google.common.base.Optional;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;

import redex.$StoreFenceHelper;

public final class ThreadEmojiSender implements EmojiSender {
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final Optional threadStatusRef;
    public final LazyProvider4 analyticsProvider;
    public final LazyProvider4 markerProvider;
    public final LazyProvider4 sendFlagSource;

    public ThreadEmojiSender(FbUserSession session, ThreadKey threadKey) {
        Preconditions2.checkNotNullParameter(session);
        Preconditions2.checkNotNullArgument(threadKey);
        this.session = session;
        this.threadKey = threadKey;
        // An empty Optional means no settings holder, which always forces the fallback path.
        this.threadStatusRef = ServiceLocator.getOptional(this.session, 177);
        this.analyticsProvider = ChatHeadUtils.createAnalyticsProvider();
        this.markerProvider = ServiceLocator4.get(232024);
        this.sendFlagSource = ChatHeadUtils.createFeatureFlagsProvider(this.session);
    }

    private final void dispatchEmoji(Context context, Emoji emoji, Long l) {
        ThreadSettingsHolder status = (ThreadSettingsHolder) this.threadStatusRef.orNull();
        LazyProvider2 le = this.sendFlagSource.provider;
        // Without the flag for this thread type, fall back to the full reaction sender.
        if (!MessengerHelpers.checkFeatureFlag((FeatureFlags) le.get(), StringTable3.lookupString(13), ThreadKeyTypes.getType(this.threadKey).typeId) || !((FeatureFlags) le.get()).isEnabled() || status == null) {
            // The fallback sender gets its own providers from the service locator rather than
            // reusing this object's markerProvider.
            LazyProvider4.ensureInitialized(this.markerProvider);
            // A new sender is built on every fallback call; its fields are assigned here because
            // EmojiReactionSender has no constructor that takes them.
            EmojiReactionSender yj = new EmojiReactionSender();
            yj.session = this.session;
            yj.threadKey = this.threadKey;
            yj.sendFactory = ProviderFactory.create(81957);
            yj.threadStatusRef = ServiceLocator.getOptional(this.session, 177);
            yj.analyticsProvider = ChatHeadUtils.createAnalyticsProvider();
            yj.markerProvider = ServiceLocator.getLazy(this.session, 116113);
            yj.loggerProvider = ServiceLocator4.get(115100);
            // The volatile write orders all the field stores above before the sender is used.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            yj.sendEmoji(context, emoji, l);
            return;
        }
        String str = "";
        // Same null handling as EmojiReactionSender: a missing emoji or value becomes the empty
        // string.
        String str2 = (emoji == null || (str2 = ((BasicEmoji) emoji).value) == null) ? str : str2;
        // The direct path ends here, with no updater call or send callback, unlike the fallback.
        status.applyEmoji(this.threadKey, l, ProviderValues.getValueString(this.analyticsProvider), str2);
    }

    @Override
    public void sendEmoji(Context context, Emoji emoji, Long l) {
        Preconditions2.checkNotNullParameter(context);
        dispatchEmoji(context, emoji, l);
    }

    @Override
    public void sendEmojiNow(Context context, Emoji emoji) {
        Preconditions2.checkNotNullParameter(context);

        dispatchEmoji(context, emoji, null);
    }
}
