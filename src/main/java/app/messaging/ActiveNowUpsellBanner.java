/*
 * Shows an active-status upsell banner and decides on each resume whether the banner manager
 * should add or remove it. When active status is already enabled, onResume adds the banner and
 * starts a cooldown. Otherwise it registers a status listener, runs a one-time helper setup,
 * resets counters once a stored cooldown has run out, and compares stored session counts with
 * config limits. The helper from getUpsellHelper holds the stores and the lock for that state, and
 * onPause removes the listener that the registered flag tracks.
 */
package app.messaging;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;

import redex.$StoreFenceHelper;

public final class ActiveNowUpsellBanner extends TitledPluginBase {

    public final Application application;
    public final ServiceLocator7 upsellManagerProvider;
    public final ServiceLocator7 upsellStateProvider;
    public final ServiceLocator7 contextProvider;
    public final ServiceLocator7 mobileConfigProvider;
    public final ServiceLocator7 mobileConfigHolder;
    public final ServiceLocator7 userSessionProvider;
    public MigColorScheme colorScheme;
    public final UpsellCallback upsellListener;
    public boolean registered;
    public LithoView view;

    /**
     * The constructor creates the providers and the listener; the services behind the providers
     * are fetched later through get in the lifecycle methods.
     */
    public ActiveNowUpsellBanner() {
        super("active_now_upsell");
        Application app = AppContextProvider.application;
        this.application = app != null ? app : AppContextProvider.getApplication();
        this.upsellManagerProvider = ProviderFactory2.create(114783);
        this.upsellStateProvider = ProviderFactory2.create(131073);
        this.contextProvider = ProviderFactory2.create(3);
        this.mobileConfigProvider = ServiceLocator8.create(115073);
        this.mobileConfigHolder = ServiceLocator8.create(115072);
        this.userSessionProvider = ProviderFactory2.create(82373);
        this.colorScheme = (MigColorScheme) ServiceLocator5.lookup(82400);
        // A single listener instance is kept so that onPause removes the same object onResume
        // added.
        this.upsellListener = new UpsellListener(this, 3);
    }

    /**
     * Resolves the helper from the user session on every call, so callers get whatever the locator
     * holds for the current session.
     */
    @NeverInline
    public static final ActiveNowUpsellHelper getUpsellHelper(ActiveNowUpsellBanner banner) {
        ServiceLocator7 loc = banner.userSessionProvider;
        return (ActiveNowUpsellHelper) ServiceLocator4.getService(ServiceLocator7.sessionOf(loc), 213087);
    }

    public static final FbUserSession getSession(ActiveNowUpsellBanner banner) {
        SessionObserver obs = (SessionObserver) banner.userSessionProvider.provider.get();
        return obs.getUserSession();
    }

    /**
     * Wraps the Litho banner in a FrameLayout painted from the color scheme; the LithoView is also
     * kept in the view field.
     */
    @Override
    public View createView(ViewGroup container) {
        Application app = this.application;
        MigColorScheme scheme = this.colorScheme;

        ThreadListActionHandler dismissHandler = new ThreadListActionHandler(this, 10);
        ComponentLayoutTask layoutTask = new ComponentLayoutTask(this, 7);
        BaseStyle defaultStyle = ComponentBox.DEFAULT_STYLE;
        Preconditions2.checkNotNull(scheme);

        BannerConfig config = new BannerConfig();
        config.colorScheme = scheme;
        config.clickHandler = dismissHandler;
        config.layoutTask = layoutTask;
        config.style = defaultStyle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        LithoView lithoView = BannerViewFactory.create(app, config);
        this.view = lithoView;

        FrameLayout wrapper = new FrameLayout(app);
        MigColorScheme c = this.colorScheme;
        MessagingUtils2.setBackgroundFromScheme(wrapper, c);

        // -1 and -2 are the ViewGroup MATCH_PARENT and WRAP_CONTENT constants: full width, with
        // the height sized to the banner.
        ViewGroup.LayoutParams fullWidth =
                new ViewGroup.LayoutParams(-1, -2);
        wrapper.setLayoutParams(fullWidth);

        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(-1, -2);
        wrapper.addView(lithoView, lp);

        return wrapper;
    }

    /**
     * A scheme equal to the current one is ignored, so no add or remove calls reach the manager;
     * otherwise, when the manager says the banner may show, it is added and then removed.
     */
    @Override
    public void applyColorScheme(MigColorScheme scheme) {
        Preconditions2.checkNotNull(scheme);
        if (!Preconditions2.areEqual(this.colorScheme, scheme)) {
            this.colorScheme = scheme;
            BannerManager listener = this.listener;
            if (listener.canShowBanner(this)) {
                listener = this.listener;
                Provider4 provider = this.userSessionProvider.provider;
                ProviderChecks.ensureLoaded(provider);
                listener.addBanner(this);
                listener = this.listener;
                ProviderChecks.ensureLoaded(provider);
                listener.removeBanner(this);
            }
        }
    }

    @Override
    public void onResume() {
        // A suppressed session ends the method at once, before any listener registration or
        // counter change.
        ShouldShowChecker checker = (ShouldShowChecker) this.upsellStateProvider.provider.get();
        Provider4 loc = this.userSessionProvider.provider;
        SessionObserver obs = (SessionObserver) loc.get();
        FbUserSession session = obs.getUserSession();
        if (!checker.isSuppressed(session)) {
            Provider4 managerLink = this.upsellManagerProvider.provider;
            // With active status already enabled, the banner is added only if the manager allows
            // it, and the helper's cooldown is started first.
            if (((ActiveStatusUtils) managerLink.get()).isEnabled()) {
                BannerManager listener = this.listener;
                if (!listener.canShowBanner(this)) return;
                ActiveNowUpsellHelper helper = getUpsellHelper(this);
                helper.startCooldown();
                listener = this.listener;
                ProviderChecks.ensureLoaded(loc);
                listener.addBanner(this);
                return;
            }

            ServiceLocator4.getService(((SessionObserver) loc.get()).getUserSession(), 114953);
            MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) MobileConfigProvider.config();
            // The rest of the method runs only when this config check returns true.
            if (!mc.B1S(72343363982079238L, false)) {
                return;
            }

            // The registered flag keeps repeated resumes from adding the same listener twice;
            // onPause clears it after removal.
            if (!this.registered) {
                ((ActiveStatusUtils) managerLink.get()).addListener(this.upsellListener);
                this.registered = true;
            }

            ActiveNowUpsellHelper helper2 = getUpsellHelper(this);
            ShouldShowChecker stateChecker = (ShouldShowChecker) ServiceLocator7.getProvider(helper2.sessionStore);
            FbUserSession userSession = helper2.userSession;
            if (stateChecker.isSuppressed(userSession)) {
                return;
            }

            if (ActiveStatusUtils.isEnabledFor(helper2.cooldownStore)) {
                return;
            }

            MobileConfigUnsafeContext mcFor = (MobileConfigUnsafeContext) ServiceLocator7.getMobileConfig(helper2.userStore);
            if (!mcFor.B1S(72343363982079238L, false)) return;

            // One-time setup of the helper, posted to the main thread.
            postInit:
            {
                // The unsynchronized read skips the lock once setup has run, and the second read
                // under the lock lets only one thread set the flag and post the task. The task
                // reaches the helper through a WeakReference, so the queued task alone does not
                // keep the helper reachable.
                if (!helper2.cooldownChecked) {
                    synchronized (helper2) {
                        if (helper2.cooldownChecked) {
                            break postInit;
                        }
                        helper2.cooldownChecked = true;
                    }
                    WeakReference reference = CoroutineUtils.weakRef(helper2);
                    WeakTask task = new WeakTask(reference, 0);
                    MainThread.handler().post(new PostedTask(task));
                }
            }

            long cooldownStored = ServiceLocator7.getMobileConfigFor(helper2.quickConfig)
                    .getLong(((ConfigSource) ServiceLocator7.getProvider(helper2.prefsStore)).keyFor("active_now_upsell_cooldown_start_time"), -1L);
            // -1 is the default returned when no cooldown start is stored, so the expiry check
            // runs only after one has been saved.
            if (cooldownStored != -1L) {
                long now = CoroutineUtils.currentTimeOf(ServiceLocator7.getClock(helper2.clockStore));
                long elapsed = now - cooldownStored;

                // The threshold is the configured value times 3600, compared directly with the
                // clock difference; with the default of 720 the threshold is 2,592,000, so an
                // elapsed value of 1,000,000 returns early.
                int cooldownHours = (int) ((MobileConfigUnsafeContext) ServiceLocator7.getMobileConfig(helper2.userStore))
                        .BoW(72624838958647497L, 720L);
                long cooldownMs = (long) cooldownHours * 3600L;
                if (elapsed < cooldownMs) {
                    return;
                }

                // Once the cooldown has run out, the shown flag and all four counter keys are
                // cleared under the helper lock in one commit, so the reads below see their
                // defaults.
                synchronized (helper2) {
                    helper2.upsellShown = false;
                    Editor2 edit = ServiceLocator7.getEditor(helper2.quickConfig);
                    edit.remove(((ConfigSource) ServiceLocator7.getProvider(helper2.prefsStore)).keyFor("active_now_upsell_total_sessions"));
                    edit.remove(((ConfigSource) ServiceLocator7.getProvider(helper2.prefsStore)).keyFor("active_now_upsell_sessions_today"));
                    edit.remove(((ConfigSource) ServiceLocator7.getProvider(helper2.prefsStore)).keyFor("active_now_upsell_last_session_date"));
                    edit.remove(((ConfigSource) ServiceLocator7.getProvider(helper2.prefsStore)).keyFor("active_now_upsell_cooldown_start_time"));
                    edit.commit();
                }
            }

            int totalSessions = ServiceLocator7.getMobileConfigFor(helper2.quickConfig)
                    .getInt(((ConfigSource) ServiceLocator7.getProvider(helper2.prefsStore)).keyFor("active_now_upsell_total_sessions"), 0);
            int sessionsNeeded = (int) ((MobileConfigUnsafeContext) ServiceLocator7.getMobileConfig(helper2.userStore))
                    .BoW(72624838958909643L, 4L);
            // With the defaults, a stored total of 3 is under the limit of 4 and reaches the day
            // check, while a total of 4 or more skips it and leaves the banner as it is.
            if (totalSessions < sessionsNeeded) {
                long now = CoroutineUtils.currentTimeOf(ServiceLocator7.getClock(helper2.clockStore));
                long lastSessionDay = ServiceLocator7.getMobileConfigFor(helper2.quickConfig)
                        .getLong(((ConfigSource) ServiceLocator7.getProvider(helper2.prefsStore)).keyFor("active_now_upsell_last_session_date"), -1L);
                int todaySessions = ServiceLocator7.getMobileConfigFor(helper2.quickConfig)
                        .getInt(((ConfigSource) ServiceLocator7.getProvider(helper2.prefsStore)).keyFor("active_now_upsell_sessions_today"), 0);
                int sessionsPerDay = (int) ((MobileConfigUnsafeContext) ServiceLocator7.getMobileConfig(helper2.userStore))
                        .BoW(72624838958844106L, 2L);
                // Times are grouped by dividing by 86400, so 172800 and 200000 both give 2. The
                // banner is removed when no last date is stored, the clock reads -1, the two
                // values differ, or today's count is under the per-day limit (default 2).
                if (lastSessionDay == -1L || now == -1L ||
                        lastSessionDay / 86400L != now / 86400L ||
                        todaySessions < sessionsPerDay) {
                    BannerManager listener = this.listener;
                    ProviderChecks.ensureLoaded(loc);
                    listener.removeBanner(this);
                }
            }
        }
    }

    @Override
    public void onPause() {
        // The listener is removed only when onResume registered it, and the flag is cleared so the
        // next resume registers again.
        if (this.registered) {
            Object provider = ServiceLocator7.getProvider(this.upsellManagerProvider);
            UpsellCallback upsellListener = this.upsellListener;
            ((ActiveStatusUtils) provider).removeListener(upsellListener);
            this.registered = false;
        }
    }
}
