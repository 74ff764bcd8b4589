/*
 * Zero-argument task whose behaviour is chosen by the type given at construction; the context
 * object is cast to a different class in each case, so the caller must pair type and context or
 * the cast fails. Cases answer threading and focus checks, build small value objects, clear or
 * cancel pending state, and record and log an upsell banner session. Action cases return Unit,
 * while checks and builders return their value; an unmatched type returns a message naming the
 * context.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.facebook.prefs.shared.FbSharedPreferences;

import redex.$StoreFenceHelper;

public final class ComponentLayoutTask extends LambdaBase implements Function0 {
    public final Object $context;
    public final int $type;

    public ComponentLayoutTask(Object obj, int i) {
        super(0);
        this.$type = i;
        this.$context = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0: {
                // The result is true unless a flag is on and the call is off the main thread.
                // Traced: neither flag gives true; primary only gives true on the main thread and
                // false elsewhere; with secondary on, the main thread or a thread whose name
                // starts with ComponentLayoutThread gives true, and any other thread gives false.
                MobileConfigUnsafeContext configContext = (MobileConfigUnsafeContext) (ConfigContext) this.$context;
                boolean primaryEnabled = configContext.getBooleanParam(36310551175038022L);
                boolean secondaryEnabled = configContext.getBooleanParam(36310551179101283L);
                Object result = CollectionFactory.boxedTrue();
                if (!primaryEnabled) {
                    if (!secondaryEnabled) {
                        return result;
                    }
                } else {
                    if (MessagingUtils2.isMainThread()) {
                        return result;
                    }
                    if (!secondaryEnabled) {
                        return CollectionFactory.boxedFalse();
                    }
                }
                if (MessagingUtils2.isMainThread()) {
                    return result;
                }
                String threadName = ProviderFactory.currentThreadName();
                Preconditions2.checkStringNotNull(threadName);
                return threadName.startsWith("ComponentLayoutThread") ? result : CollectionFactory.boxedFalse();
            }
            case 1:
                ((ReferenceHolder) this.$context).target = null;
                break;
            case 2: {
                Context context = ((ComponentContext3) this.$context).componentContext.androidContext;
                Preconditions2.checkNotNull(context);
                ContextHolder3 holder = new ContextHolder3();
                holder.context = context;
                holder.flags = -1;
                // store fence so the fields are published before the object escapes
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 3: {
                ScrollCoordinator scrollCoordinator = (ScrollCoordinator) this.$context;
                int x = scrollCoordinator.x;
                int width = scrollCoordinator.width;
                int y = scrollCoordinator.y;
                int height = scrollCoordinator.height;
                PaddingSpec paddingSpec = new PaddingSpec();
                paddingSpec.left = x;
                paddingSpec.width = width;
                paddingSpec.top = y;
                paddingSpec.height = height;
                // Right and bottom edges are origin plus size, e.g. x 10 and width 100 give right
                // 110; the int addition wraps if the sum passes Integer.MAX_VALUE.
                paddingSpec.right = x + width;
                paddingSpec.bottom = y + height;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return paddingSpec;
            }
            case 4:
                ((MutableStateHolder2) this.$context).dispatch(new StateUpdate(35));
                break;
            case 5:
                WindowFocusTarget windowFocusTarget = (WindowFocusTarget) this.$context;
                // The scheduled flag is cleared before the work, and flags are applied only when
                // timedFlags is set; when it is null nothing is applied.
                windowFocusTarget.scheduled = false;
                TimedFlags timedFlags = windowFocusTarget.timedFlags;
                if (timedFlags != null) {
                    WindowFocusTarget.applyFlags(timedFlags, windowFocusTarget);
                    break;
                }
                break;
            case 6:
                WindowFocusTarget windowFocusTarget2 = (WindowFocusTarget) this.$context;
                // Same reset of scheduled, followed by an unconditional refresh.
                windowFocusTarget2.scheduled = false;
                WindowFocusTarget.refresh(windowFocusTarget2);
                break;
            case 7:
                ActiveNowUpsellBanner activeNowUpsellBanner = (ActiveNowUpsellBanner) this.$context;
                ActiveNowUpsellHelper upsellHelper = ActiveNowUpsellBanner.getUpsellHelper(activeNowUpsellBanner);
                // Locking the helper and testing upsellShown makes the counters update at most
                // once per helper, even when several invocations race.
                synchronized (upsellHelper) {
                    if (!upsellHelper.upsellShown) {
                        upsellHelper.upsellShown = true;
                        long now = CoroutineUtils.now(ServiceLocator7.resolve(upsellHelper.clockStore));
                        long lastSessionDate = ((FbSharedPreferences) ServiceLocator7.getPrefs(upsellHelper.prefsStore))
                                .getLong(((ConfigSource) ServiceLocator7.get(upsellHelper.prefKeyFactory)).createKey("active_now_upsell_last_session_date"), -1L);
                        // Sessions today grows only when both stored and current times are known
                        // (not -1) and fall in the same 86400 bucket, e.g. 172800 and 259199 both
                        // give 2; otherwise the count restarts at 1.
                        int sessionsToday = lastSessionDate != -1L && now != -1L && lastSessionDate / 86400L == now / 86400L
                                ? CoroutineUtils.getPrefInt(ServiceLocator7.getPrefs(upsellHelper.prefsStore),
                                ((ConfigSource) ServiceLocator7.get(upsellHelper.prefKeyFactory)).createKey("active_now_upsell_sessions_today")) + 1 : 1;
                        int totalSessions = CoroutineUtils.getPrefInt(ServiceLocator7.getPrefs(upsellHelper.prefsStore),
                                ((ConfigSource) ServiceLocator7.get(upsellHelper.prefKeyFactory)).createKey("active_now_upsell_total_sessions")) + 1;
                        PrefsEditor2 editor = ServiceLocator7.editPrefs(upsellHelper.prefsStore);
                        editor.putInt(((ConfigSource) ServiceLocator7.get(upsellHelper.prefKeyFactory)).createKey("active_now_upsell_sessions_today"), sessionsToday);
                        editor.putInt(((ConfigSource) ServiceLocator7.get(upsellHelper.prefKeyFactory)).createKey("active_now_upsell_total_sessions"), totalSessions);
                        editor.putLong(((ConfigSource) ServiceLocator7.get(upsellHelper.prefKeyFactory)).createKey("active_now_upsell_last_session_date"), now);
                        // All three values go through one editor and are committed before the
                        // cooldown check.
                        editor.commit();
                        // The cooldown starts once the total reaches the configured threshold,
                        // read with 4 as the fallback; the long is cast to int.
                        if (totalSessions >= (int) ((MobileConfigUnsafeContext) ServiceLocator7.getMobileConfig(upsellHelper.quickConfig))
                                .getLongParam(72624838958909643L, 4L)) {
                            upsellHelper.startCooldown();
                        }
                    }
                }
                // The impression is logged on every invocation, outside the lock and whether or
                // not the counters changed; the session must be non-null.
                ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator7.get(activeNowUpsellBanner.mobileConfigProvider);
                FbUserSession fbUserSession = ActiveNowUpsellBanner.getUserSession(activeNowUpsellBanner);
                Preconditions2.checkNotNull(fbUserSession);
                ImpressionLogger.logImpression(null, ImpressionSurface.INBOX_TAB, ActionSurface.ACTIVE_NOW_UPSELL_BANNER, fbUserSession, impressionLogger);
                break;
            case 8:
                DelayedTaskHost host = (DelayedTaskHost) this.$context;
                // Cancels the host's pending task if it is still queued on its handler.
                host.handler.removeCallbacks(host.pendingTask);
                break;
            case 9:
                // The view is held weakly; if it was collected the answer is false, otherwise it
                // is whether the view currently has window focus.
                View view = (View) ((Reference) this.$context).get();
                return view != null && view.hasWindowFocus();
            default:
                return StringHelpers.concat("Could not find the extension ", this.$context);
        }
        return Unit.INSTANCE;
    }
}
