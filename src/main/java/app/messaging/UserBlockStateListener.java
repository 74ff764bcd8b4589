/*
 * Reacts to activity events for a user's thread. After a block-state change, it logs a block
 * success event when the cached state differs from the flag captured at construction. On thread
 * open, it logs a thread-settings event for threads that PublicChatUtil supports. Touch and
 * activity-result events are ignored, and providers are resolved each time an event fires.
 */
package app.messaging;

import android.content.Intent;
import android.view.MotionEvent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class UserBlockStateListener implements ActivityListener {
    public final ThreadSummary summary;
    public final ServiceLocator7 lazyLogger;
    public final FbUserSession session;
    public final ServiceLocator7 threadsProvider;
    public final User user;
    public final MenuItemFactory menuItemFactory;
    public final boolean wasBlocked;
    public final ServiceLocator7 userCacheProvider;
    public final ServiceLocator7 profileLoggerProvider;

    public UserBlockStateListener(FbUserSession session, ServiceLocator7 lazyLogger, ServiceLocator7 threadsProvider, ServiceLocator7 userCacheProvider, ServiceLocator7 profileLoggerProvider,
            ThreadSummary summary, MenuItemFactory menuItemFactory, User user, boolean wasBlocked) {
        this.summary = summary;
        this.lazyLogger = lazyLogger;
        this.session = session;
        this.threadsProvider = threadsProvider;
        this.user = user;
        this.menuItemFactory = menuItemFactory;
        this.wasBlocked = wasBlocked;
        this.userCacheProvider = userCacheProvider;
        this.profileLoggerProvider = profileLoggerProvider;
    }

    @Override
    public void onBlockStateChanged(BackPressHandler2 dispatcher) {
        UserCache cache = (UserCache) ServiceLocator7.get(userCacheProvider);
        // A user missing from the cache skips logging.
        User cachedUser = cache.getUser(user.userKey);
        if (cachedUser != null) {
            // isNotBlocked is true when the cached state equals NOT_BLOCKED. Example: wasBlocked
            // false with NOT_BLOCKED gives true != false, so the event is logged, while wasBlocked
            // true with NOT_BLOCKED logs nothing.
            boolean isNotBlocked = BooleanUtils2.equalsValue(cachedUser.getBlockState(), BlockState.NOT_BLOCKED);
            if (isNotBlocked != wasBlocked) {
                ProfileActionLogger logger = (ProfileActionLogger) ServiceLocator7.get(profileLoggerProvider);
                logger.logAction(cachedUser.id, "profile_in_messenger_thread_action");
                logger.eventName = "block_user_success";
                // is_blocked carries isNotBlocked as the string "true" or "false".
                String blockedStr = String.valueOf(isNotBlocked);
                logger.extras.put("is_blocked", blockedStr);
                logger.send();
            }
        }
    }

    @Override
    public void onThreadOpened(BackPressHandler2 dispatcher) {
        ThreadSummary threadSummary = this.summary;
        if (PublicChatUtil.isSupported(threadSummary)) {
            lazyLogger.get();
            FbUserSession session = this.session;
            Long threadId = ResultWrapper.toLongKey(threadSummary.threadKey);
            boolean canShow = MessagingHelpers.canShowForThreadHolder(threadsProvider, threadSummary);
            // Logs the thread key as a Long, a fixed code, the user's ID and whether the thread
            // holder can show.
            ThreadSettingsLogger.logEvent(session, threadId, 9, AtomicFlags.idOf(user), canShow);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
