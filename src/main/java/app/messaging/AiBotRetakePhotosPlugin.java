/*
 * Row presenter for a retake-photos prompt: hasBadge decides whether the row qualifies,
 * onSubscribe records a subscription and stamps a last-impression time in preferences, and onTap
 * records a tap and dispatches a LaunchMemuRetakePhotosEvent. These methods share the thread key
 * and session passed to the constructor, while score and subtitle are always null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.composer.aibot.event.LaunchMemuRetakePhotosEvent;

public final class AiBotRetakePhotosPlugin implements RowPresenter {
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final ConsentCache prefsHolder;
    public final MetaAiGating sessionStore;
    public final ActionDispatcher2 lastImpressionStore;
    public final EventBus3 eventDispatcher;

    public AiBotRetakePhotosPlugin(FbUserSession session, MetaAiGating sessionStore, ConsentCache prefsHolder, ThreadKey threadKey, ActionDispatcher2 lastImpressionStore, EventBus3 eventDispatcher) {
        // Only the three store dependencies are null-checked; session, threadKey and
        // eventDispatcher are stored as given.
        Preconditions2.checkNotNull(prefsHolder, 2);
        Preconditions2.checkNotNull(sessionStore, 3);
        Preconditions2.checkNotNull(lastImpressionStore, 4);
        this.session = session;
        this.threadKey = threadKey;
        this.prefsHolder = prefsHolder;
        this.sessionStore = sessionStore;
        this.lastImpressionStore = lastImpressionStore;
        this.eventDispatcher = eventDispatcher;
    }

    @Override  // app.messaging.RowPresenter
    public boolean hasBadge(ComponentContextRef item) {
        Preconditions2.checkNotNull(item, 0);
        MessageThreadInfo info = ((FilterItemInput)item).info;
        // A thread counts as eligible when it is either a survey or mustache-eligible; the checks
        // below narrow this further.
        boolean eligible = SurveyMessageFilter.isSurvey(info) || MustacheChecker.isEligible(info);
        FbUserSession currentSession = this.session;
        long impressionLimit = ((MobileConfigUnsafeContext)MobileConfigProvider.getContext()).getLong(36600349793195417L);
        // Every condition must hold: a plugin item, not a broadcast channel, AI user settings in
        // MODE_B, an unarchived thread, and prefsHolder both enabled and within the configured
        // limit, which is read as a long and cast to int.
        return eligible && ItemChecker.isPluginItem(item) && !this.threadKey.isBroadcastChannel() && MetaAiGating.getAiUserSettings(currentSession).getMode() == LazyMode.MODE_B && !info.isArchived() && this.prefsHolder.isEnabled() && this.prefsHolder.isWithinLimit(((int)impressionLimit));
    }

    @Override  // app.messaging.RowPresenter
    public int getCount(ComponentContextRef item) {
        // Returns the same fixed constant for every item.
        return 2132028152;
    }

    @Override  // app.messaging.RowPresenter
    public Float getScore() {
        return null;
    }

    @Override  // app.messaging.RowPresenter
    public CharSequence getSubtitle(Context context, MigColorScheme colorScheme, ComponentContextRef item) {
        return null;
    }

    @Override  // app.messaging.RowPresenter
    public void onSubscribe(FbUserSession session, ComponentContextRef item) {
        Preconditions2.checkArgumentNotNull(session);
        this.lastImpressionStore.recordSubscribe(session, this.threadKey);
        ConsentCache prefs = this.prefsHolder;
        PrefsEditor2 editor = ConsentCache.editor(prefs);
        // Stores the clock time plus 10000 ms under the last-impression key, so a clock reading of
        // 1,000,000 stores 1,010,000.
        editor.putLong(ConsentCache.prefs(prefs).getPrefKey("ai_bot_memu_retake_photos_mustache_last_impression_time_ms"), LazyProvider4.nowMillis(prefs.clock) + 10000L);
        editor.commit();
    }

    @Override  // app.messaging.RowPresenter
    public void onTap(ComponentContextRef item) {
        // The tap is recorded before the launch event is dispatched.
        this.lastImpressionStore.recordTap(this.session, this.threadKey);
        this.eventDispatcher.dispatchEvent(new LaunchMemuRetakePhotosEvent(0));
    }

    @Override  // app.messaging.RowPresenter
    public boolean isEnabled() {
        return true;
    }
}
