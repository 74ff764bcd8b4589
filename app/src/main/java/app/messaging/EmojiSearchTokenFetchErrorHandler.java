/*
 * Absorbs a failed fetch by logging the Throwable under the EmojiSearchTokenCache tag and
 * returning Unit instead of rethrowing.
 */
package app.messaging;

import com.google.common.base.Function;

import kotlin.Unit;

public final class EmojiSearchTokenFetchErrorHandler implements Function {
    public static final EmojiSearchTokenFetchErrorHandler INSTANCE = new EmojiSearchTokenFetchErrorHandler();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        // A non-Throwable input already failed at the cast above; this rejects null.
        Preconditions2.checkNotNull(th);
        Logger4.logErrorWithMessage("EmojiSearchTokenCache", th, "Emoji keyword fetch failed; searches answer from an empty cache for this process");
        return Unit.INSTANCE;
    }
}
