/*
 * ProfileListener that passes plain profile calls to delegate and, for profile updates, packs the
 * update into a DispatchLambda12. Emoji sticker items are first offered to guard; the lambda runs
 * with FALSE unless guard reports it handled the item.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SocialCueMessageSender implements ProfileListener {
    public ProfileListener delegate;
    public Function0 enabledCheck;
    public Function3 guard;

    @Override
    public void onProfile(FbUserSession session, SendContext params) {
        Preconditions2.checkNotNullParameter(params);

        Preconditions2.checkNotNullArgument(session);

        ProfileListener local = this.delegate;

        local.onProfile(session, params);
    }

    @Override
    public void onProfileUpdate(FbUserSession session, ContactInfo info,
                                 SendContext params, String key, String value) {
        IteratorUtil.validateWithIndexStrict(0, params, session, key);

        // A new flag for each update, handed to the lambda.
        AtomicBoolean fired = new AtomicBoolean();

        DispatchLambda12 lambda = new DispatchLambda12(fired, params, session, info, this, key, value, 4);

        // Emoji stickers may be handled by the guard; otherwise send directly.
        if (params instanceof EmojiStickerItem) {
            // guard receives the item, the value and the lambda; a result that
            // CollectionUtils2.toBoolean reads as true ends the call without the direct send.
            Object result = this.guard.invoke(params, value, lambda);
            if (CollectionUtils2.toBoolean(result)) {
                return;
            }
        }

        // Reached for any item that is not an EmojiStickerItem, or when guard's result reads as
        // false.
        lambda.invoke(Boolean.FALSE);
    }

    @Override
    public String getName() {
        return "SocialCuePostStaxMessageSender";
    }
}
