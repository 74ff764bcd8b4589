/*
 * Builds and shows the notification settings screen as a fragment. Rows for a thread's or the
 * app's notification preferences are taken from the MessageSender2 settings controller, collected
 * into lists, grouped into sections and rendered into the inherited LithoView. onAttach must run
 * first, because it creates the controller, the helpers and the target setting key that every
 * later method reads, and most of those methods throw when a value is missing. onResume registers
 * preference listeners, a subscription chain, observers and a loader callback, then rebuilds the
 * list; onPause undoes each of these and cancels the pending settings fetch. rebuildPreferences
 * picks one of three layouts: a gated compact layout with four sections, a sectioned layout, or a
 * single flat list. Each layout can carry a target setting to scroll to and highlight, and the
 * scroll and highlight flags survive recreation through the saved instance state.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threads.NotificationSetting;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.text.DateFormatSymbols;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends SchemeSource, from which it inherits the lithoView, prepareContent, createView and
 * buildComponent used below. All of its state lives in per-instance fields, so nothing carries
 * over to a new instance except the two flags written in onSaveInstanceState.
 */
public final class TargetPositionController extends SchemeSource {
    public static final String __redex_internal_original_name = "M4NotificationPreferenceFragment";
    /**
     * Session of the hosting fragment, read in onAttach. Most later paths throw the exception
     * built by Helpers.illegalState when it is still null. addScheduleItems and notifyMuteUpdate
     * skip their work instead of throwing.
     */
    public FbUserSession userSession;
    /**
     * Settings controller created in onAttach. It owns the preferences, the thread cache, the
     * listeners and the subscription. Each method reads it fresh and throws when it is null, so no
     * method here may run before onAttach.
     */
    public MessageSender2 settingsController;
    /**
     * Looked up by session in onAttach. When it is present and available, the reaction SMS row is
     * added, and that row's state comes from isLocked on an instance fetched with the same lookup.
     */
    public ThreadSettingsHelper threadSettingsHelper;
    /**
     * Looked up in onAttach. When it is non-null, its configProvider is loaded before the reaction
     * notification row is added.
     */
    public FriendshipHelper friendshipHelper;
    /**
     * ThreadLockHelper looked up in onAttach. The reaction LED row is added only when its
     * gatesProvider reports the helper's threadKey as enabled.
     */
    public ThreadLockHelper optionalFeatureGate;
    /**
     * Future of the latest settings fetch. Starting a new fetch cancels the previous one first,
     * and onPause cancels it and sets it to null, so only the most recent fetch is kept here.
     */
    public ListenableFuture pendingUpdate;
    /**
     * Key of the setting to scroll to. It is taken from the "target_setting" argument in onAttach
     * and kept only when TargetSettings.BY_KEY has an entry for it. Every screen state receives
     * it.
     */
    public String targetSetting;
    /**
     * Created in onAttach and also given to the controller's callbacks through
     * SessionFragmentBundle. onActivityResult hands it every request code except 7843.
     */
    public ActivityResultCallback activityResultHandler;
    /**
     * Set in onAttach only when a session exists and the experiment flag is on. onViewCreated
     * launches its task when it is non-null and the flag is still set.
     */
    public MuseNotificationMuteController eventLogger;
    /**
     * Read from mobile config in onAttach; while it is true, onResume skips rebuildPreferences. It
     * is assigned only when the session is non-null, so with no session it keeps its earlier
     * value, which is false on a new instance.
     */
    public boolean isExperimentEnabled;
    /**
     * True once scrollToTargetSetting has scrolled to the target, or after a restore in which a
     * scroll had been requested. onResume posts the scroll runnable only while this is false.
     */
    public boolean hasScrolledToTarget;
    public final LazyProvider4 accountProvider = SessionScopedLazy.of(115860);
    public final LazyProvider4 contextProvider = SessionScopedLazy.of(115859);
    /**
     * Supplies the BlockedStore. Its isBlocked result decides which in-app, tone and profile rows
     * appear and how the sectioned layout groups its sections.
     */
    public final LazyProvider4 blockedStoreProvider = SessionScopedLazy.of(115996);
    /**
     * Mobile config source for the feature flags checked in onAttach, addScheduleItems,
     * notifyMuteUpdate and the compact layout gate.
     */
    public final LazyProvider4 experimentsProvider = FragmentHelpers.mobileConfigProvider();
    /**
     * Resolved only in notifyMuteUpdate, to get the MuteUpdateLogger.
     */
    public final LazyProvider4 notificationUpdaterProvider = AppScopedLazy.of(116019);
    /**
     * Feature check that must report enabled before rebuildPreferences uses the compact layout.
     */
    public final LazyProvider4 featureCheckProvider = SessionScopedLazy.of(131244);
    /**
     * Executor passed to FutureCallbacks.addCallback when a settings fetch callback is registered.
     */
    public final LazyProvider4 uiScopeProvider = ExecutorProviders.uiExecutor();
    public final LazyProvider4 sessionProvider = FragmentHelpers.sessionProvider();
    /**
     * Section titles for the sectioned layout, keyed by the section list objects themselves. The
     * same map instance is reused by every rebuild and handed to the screen state.
     */
    public final Map listSections = Helpers.newHashMap();
    /**
     * Schedule row preference, created on the first getValue and reused afterwards.
     * addScheduleItems rewrites its summary on every rebuild before adding it.
     */
    public final LazyValue lazyPreferenceRow = LazyValues.of(new RequestModeProvider(this, 14));
    /**
     * Scroll helper passed to every screen state. scrollToTargetSetting asks it for the
     * RecyclerView and uses it to perform the scroll.
     */
    public final RecyclerEventsController recyclerScrollHelper = new RecyclerEventsController();
    // -1 while there is no setting to scroll to
    public volatile int scrollTargetPosition = -1;
    /**
     * Whether a scroll to the target has been requested. It is saved in onSaveInstanceState, and
     * when it is set, onResume schedules the scroll and the highlight.
     */
    public final AtomicBoolean scrollRequested = Primitives.newAtomicBoolean(false);
    /**
     * Main-thread handler that runs the scroll, retry and highlight runnables. onPause removes
     * everything still pending on it.
     */
    public final Handler handler = CollectionFactory.newMainHandler();
    /**
     * Starts true, is saved and restored with the instance state, and is passed to each screen
     * state. While it is true, onResume reposts highlightRunnable.
     */
    public boolean highlightTarget = true;
    /**
     * A single shared instance, so removeCallbacks in onResume can drop an earlier post before
     * posting it again.
     */
    public final Runnable highlightRunnable = new HighlightRunnable(this);
    /**
     * Row listeners bound to this fragment, each created with its own integer. rebuildPreferences
     * and the builder helpers attach them to the rows they create.
     */
    public final RowListener callsRow = FragmentRowListener.of(this, 72);
    /**
     * One shared listener instance. It is used for block rows and, in the flat layout, for the
     * profile notification and missed call rows.
     */
    public final RowListener noopRow = EmptyRowListener.INSTANCE;
    public final RowListener toneRow = FragmentRowListener.of(this, 81);
    public final RowListener inAppToneRow = FragmentRowListener.of(this, 75);
    public final RowListener inAppSoundRow = FragmentRowListener.of(this, 65);
    public final RowListener textToneRow = FragmentRowListener.of(this, 63);
    public final RowListener messageLedRow = FragmentRowListener.of(this, 67);
    public final RowListener reactionNotifRow = FragmentRowListener.of(this, 77);
    public final RowListener reactionToneRow = FragmentRowListener.of(this, 64);
    public final RowListener reactionLedRow = FragmentRowListener.of(this, 88);
    public final RowListener reactionSmsRow = FragmentRowListener.of(this, 62);
    public final RowListener missedCallRow = FragmentRowListener.of(this, 76);
    public final RowListener callToneRow = FragmentRowListener.of(this, 80);
    public final RowListener callLedRow = FragmentRowListener.of(this, 66);
    public final RowListener vibrateRow = FragmentRowListener.of(this, 91);
    public final RowListener sirenRow = FragmentRowListener.of(this, 74);
    public final RowListener alarmRow = FragmentRowListener.of(this, 71);
    public final RowListener alarmTimeRow = FragmentRowListener.of(this, 90);
    public final RowListener callRow = FragmentRowListener.of(this, 82);
    public final RowListener actionsRow = FragmentRowListener.of(this, 84);
    public final RowListener voiceMsgRow = FragmentRowListener.of(this, 83);
    public final RowListener imageCaptureRow = FragmentRowListener.of(this, 78);
    public final RowListener videoCaptureRow = FragmentRowListener.of(this, 85);
    /**
     * These two are made with ToggleRowListener instead of FragmentRowListener. notifBannerRow
     * goes on the switch preference rows and dndRow on the rows built from getDndPreference.
     */
    public final RowListener notifBannerRow = ToggleRowListener.of(this, 0);
    public final RowListener dndRow = ToggleRowListener.of(this, 1);
    public final RowListener muteSirenRow = FragmentRowListener.of(this, 69);
    public final RowListener muteCallRow = FragmentRowListener.of(this, 70);
    public final RowListener muteCaptureRow = FragmentRowListener.of(this, 68);
    public final RowListener headsupRow = FragmentRowListener.of(this, 60);
    public final RowListener soundAlertRow = FragmentRowListener.of(this, 86);
    public final RowListener callAlertRow = FragmentRowListener.of(this, 87);
    public final RowListener bannerRow = FragmentRowListener.of(this, 59);
    public final RowListener pageMsgRow = FragmentRowListener.of(this, 89);
    public final RowListener fcmRow = FragmentRowListener.of(this, 61);
    public final RowListener silentRow = FragmentRowListener.of(this, 73);
    public final RowListener profileNotifRow = FragmentRowListener.of(this, 79);

    /**
     * Returns the header summary text for the thread's notification setting, or "" when the
     * setting state is neither 1 nor 2. With the feature gate off, it returns a string built from
     * the app name alone. The state 1 and state 2 strings add the current user's display name when
     * one is known, and state 2 puts the formatted mute end time first. A missing controller
     * throws out of the method, because only UnsupportedOperationException is caught.
     */
    private final String getNotificationSummary() {
        try {
            MessageSender2 controller = settingsController;
            RuntimeException e;
            if (controller != null) {
                ThreadCache cache = controller.threadCache;
                Context context = cache.context;
                Resources resources = context.getResources();
                // App name, passed as an argument in every variant of the summary.
                String appName = ResourceStrings.get(resources, 2132028672);
                int res;
                Object[] args;
                // With the gate off, the setting state is never consulted.
                if (!((FeatureGate) cache.featureGateProvider.get()).isEnabled()) {
                    res = 2132034463;
                    args = new Object[]{appName};
                    return context.getString(res, args);
                }
                // The current user, which may be null. Only its display name is used, and only for
                // the state 1 and state 2 strings.
                User user = (User) ServiceLocator6.getInstance(16696);
                String displayName;
                if (user != null) {
                    displayName = user.name.displayName;
                } else {
                    displayName = null;
                }
                NotificationSetting setting = cache.getNotificationSetting();
                // Only states 1 and 2 are handled. Any other value reaches the
                // UnsupportedOperationException below, and the method returns "".
                int settingState = setting.getState().intValue();
                if (settingState == 1) {
                    if (BooleanChecks.isTrue(Boolean.TRUE)) {
                        res = 2132034464;
                        // A known display name switches to the resource that takes it as an extra
                        // argument. Example: state 1 for a user with a name formats with {appName,
                        // displayName}, and without a name formats with {appName}.
                        if (displayName != null) {
                            res = 2132034465;
                            args = new Object[]{appName, displayName};
                        } else {
                            args = new Object[]{appName};
                        }
                    } else {
                        res = 2132034463;
                        args = new Object[]{appName};
                    }
                    return context.getString(res, args);
                }
                if (settingState == 2) {
                    // Mute end time, formatted by the cache from the setting's muteUntil. In this
                    // state it is always the first format argument.
                    String muteTime = cache.formatMuteTime(setting.muteUntil);
                    if (BooleanChecks.isTrue(Boolean.TRUE)) {
                        res = 2132034467;
                        if (displayName != null) {
                            res = 2132034468;
                            args = new Object[]{muteTime, appName, displayName};
                        } else {
                            args = new Object[]{muteTime, appName};
                        }
                    } else {
                        res = 2132034466;
                        args = new Object[]{muteTime, appName};
                    }
                    return context.getString(res, args);
                }
                // Unhandled state: the exception is thrown below and caught, which gives an empty
                // summary.
                e = new UnsupportedOperationException();
            } else {
                // No controller: this exception is not an UnsupportedOperationException, so it
                // escapes the catch and reaches the caller.
                e = Helpers.nullStateException();
            }
            throw e;
        } catch (UnsupportedOperationException e) {
            return "";
        }
    }

    /**
     * Builds the basic list shown when thread notifications are not active or there is no thread.
     * It holds the schedule row, the main switch when the controller has a thread, the group top
     * and bottom rows, at most one lock row, and an archive row for group threads.
     */
    private final ArrayList buildBasicPreferences() {
        ArrayList list = Helpers.newArrayList();
        addScheduleItems(list);
        MessageSender2 controller = settingsController;
        // A null controller only skips the main switch here; the next check then throws.
        if (controller != null && controller.hasThread()) {
            MainSwitchPreference mainPreference = controller.getMainPreference();
            // In this list the main switch state follows request mode.
            boolean requestModeActive = MessageSender2.isRequestModeActive(controller);
            addPreferenceItem(mainPreference, muteSirenRow, list, requestModeActive);
        }
        MessageSender2 sender = settingsController;
        if (sender == null) {
            throw Helpers.nullStateException();
        }
        // Group threads only. The top row appears only when the controller has one, while the
        // bottom row is always added.
        if (sender.isGroupThread()) {
            if (MessageSender2.hasTopPreference(sender)) {
                Preference topPreference = sender.getTopPreference();
                boolean topChecked = sender.isTopChecked();
                addPreferenceItem(topPreference, soundAlertRow, list, topChecked);
            }
            Preference bottomPreference = sender.getBottomPreference();
            boolean bottomChecked = sender.isBottomChecked();
            addPreferenceItem(bottomPreference, callAlertRow, list, bottomChecked);
        }
        // Adds at most one lock row. For a group thread, an unchecked bottom row adds it at once;
        // a checked bottom row falls through with the top state. Other threads reach the shared
        // check only at level 1, carrying the bottom state. The state that falls through must be
        // unchecked. Example: a group thread with bottom checked and top unchecked gets the lock
        // row, and with both checked it gets none.
        lockSection: {
            boolean checked;
            Preference preference;
            boolean lockEnabled;
            if (sender.isGroupThread()) {
                if (!sender.isBottomChecked()) {
                    preference = sender.getLockPreference();
                    lockEnabled = SettingsHelpers.isEnabledByDefault(sender, PrefKeys.LOCK);
                    addPreferenceItem(preference, imageCaptureRow, list, lockEnabled);
                    break lockSection;
                }
                checked = sender.isTopChecked();
            } else {
                // For non-group threads, any level other than 1 leaves the block without adding a
                // lock row.
                if (sender.configService.getLevel(sender.session) != 1) {
                    break lockSection;
                }
                checked = sender.isBottomChecked();
            }
            if (!checked) {
                preference = sender.getLockPreference();
                lockEnabled = SettingsHelpers.isEnabledByDefault(sender, PrefKeys.LOCK);
                addPreferenceItem(preference, imageCaptureRow, list, lockEnabled);
            }
        }
        // Archive row for group threads, created with no title or summary override.
        if (sender.isGroupThread()) {
            list.add(ThreadItemFactory.create(sender.getArchivePreference(), bannerRow, null, null));
        }
        return list;
    }

    /**
     * Every toggle row built by the list builders passes through here. The boolean goes to
     * createToggleItem as the row's enabled state.
     */
    public static void addPreferenceItem(Preference preference, RowListener listener, AbstractCollection collection, boolean enabled) {
        collection.add(ThreadItemFactory.createToggleItem(preference, listener, enabled));
    }

    /**
     * Replaces the item's title with a string resource and sets its summary to "" before adding
     * it. The lookup uses the fragment's getString, so the fragment must be attached to a context.
     */
    public static void addStringResourceItem(Fragment fragment, ThreadItemFactory item, AbstractCollection collection, int titleRes) {
        String string = fragment.getString(titleRes);
        collection.add(item.withTitleAndSummary(string, ""));
    }

    /**
     * Scrolls the list to scrollTargetPosition once the adapter holds more items than that
     * position. It is static so that runnables holding the fragment can call it. While the list is
     * too short and retries is above zero, it posts a RetryScrollRunnable with the same count 50
     * ms later; at zero it stops without scrolling. Example: target 5 with 3 items and 2 retries
     * posts a retry, while target 5 with 6 items scrolls to position 5 with offset 0 and sets
     * hasScrolledToTarget.
     */
    public static final void scrollToTargetSetting(TargetPositionController controller, int retries) {
        int target = controller.scrollTargetPosition;
        if (target != -1) {
            RecyclerController scroller = controller.recyclerScrollHelper;
            RecyclerView view = scroller.getRecyclerView();
            ItemCountSource adapter;
            int itemCount;
            // A missing RecyclerView or adapter counts as zero items, so the call retries or gives
            // up instead of scrolling.
            if (view != null && (adapter = view.getAdapter()) != null) {
                itemCount = adapter.getItemCount();
            } else {
                itemCount = 0;
            }
            // The comparison is strict: position target exists only when there are at least target
            // + 1 items.
            if (itemCount > target) {
                scroller.scrollToPosition(target, 0);
                controller.hasScrolledToTarget = true;
            } else if (retries > 0) {
                // the list is not populated yet, try again shortly
                controller.handler.postDelayed(new RetryScrollRunnable(controller, retries), 50L);
                return;
            }
        }
    }

    /**
     * Logs a mute update with its timestamp and enabled flag, but only when a session is set and
     * the mobile config flag is on. Otherwise it does nothing.
     */
    public static final void notifyMuteUpdate(TargetPositionController controller, long timestamp, boolean enabled) {
        if (controller.userSession != null && Primitives.isEnabled(LazyProvider4.mobileConfig(controller.experimentsProvider), 72341070469799577L)) {
            ((MuteUpdateLogger) LazyProvider4.get(controller.notificationUpdaterProvider)).log(timestamp, enabled, null);
        }
    }

    /**
     * Appends the section only when it has rows, so an empty list is never added as a section.
     */
    public static void addIfNotEmpty(AbstractCollection section, AbstractCollection sections) {
        if (!section.isEmpty()) {
            sections.add(section);
        }
    }

    /**
     * Adds the schedule row when three things hold: there is a session, the optional service flag
     * is false, and the mobile config flag is on. When a schedule exists, the summary combines the
     * day text with the start and end time range; otherwise the summary is set to null. The row
     * title depends on whether the status is enabled.
     */
    private final void addScheduleItems(List list) {
        FbUserSession session = userSession;
        // An absent optional is replaced by CommonHelpers.falseValue() before unboxing, so a missing
        // value does not make the condition fail.
        if (session != null && !Helpers.unbox(ServiceLocator2.getOptional(16694).or(CommonHelpers.falseValue())) && Primitives.isEnabled(LazyProvider4.mobileConfig(experimentsProvider), 72344858630570726L)) {
            SettingsStatus status = (SettingsStatus) DialogueManager.get(session, 116017);
            LazyValue preferenceRow = lazyPreferenceRow;
            Preference preference = (Preference) preferenceRow.getValue();
            String summary;
            if (status.hasSchedule()) {
                Context context = requireContext();
                RepeatSchedule schedule = status.getSchedule();
                // Two locales are used. The default locale names the weekdays and formats the
                // times. The first system locale only orders the days, and the default locale
                // stands in when that first entry is null.
                Locale locale = CommonHelpers.defaultLocale();
                Locale systemLocale = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration()).get(0);
                if (systemLocale == null) {
                    systemLocale = CommonHelpers.defaultLocale();
                }
                Set days = schedule.days;
                int res;
                String daysText;
                // Day sets equal to DayPresets.EVERYDAY or WeekDays.WEEKEND_DAYS use a fixed
                // string each.
                if (days.equals(CollectionUtils.toSet(DayPresets.EVERYDAY))) {
                    res = 2132034491;
                    daysText = context.getString(res);
                } else if (days.equals(WeekDays.WEEKEND_DAYS)) {
                    res = 2132034507;
                    daysText = context.getString(res);
                } else if (!days.equals(WeekDays.WEEKDAY_DAYS)) {
                    // Note the inverted test: this branch handles every set other than the three
                    // presets, and the final else handles WeekDays.WEEKDAY_DAYS. getShortWeekdays
                    // returns names indexed by the Calendar day constants, with slot 0 unused.
                    String[] shortWeekdays = DateFormatSymbols.getInstance(locale).getShortWeekdays();
                    AbstractCollection orderedDays = WeekDays.orderedFor(systemLocale);
                    AbstractCollection selectedDays = Helpers.newArrayList();
                    // Walking the ordered list instead of the set puts the output in the system
                    // locale's week order, whatever order the set iterates in.
                    for (Object day : orderedDays) {
                        if (days.contains(day)) {
                            selectedDays.add(day);
                        }
                    }
                    // Joined with ", " and no prefix or suffix, with each day mapped through the
                    // short weekday names. Example: a set of two days gives their two short names
                    // separated by a comma and a space.
                    daysText = CollectionUtils.join(", ", "", "", selectedDays, Transforms.indexInto(shortWeekdays, 93));
                } else {
                    res = 2132034508;
                    daysText = context.getString(res);
                }
                // The start and end times are formatted into a range first, and the range is then
                // combined with the day text into the final summary.
                summary = ContextFormat.format(context, daysText,
                        ContextFormat.format(context, WeekDays.formatTime(context, locale, schedule.startTime), WeekDays.formatTime(context, locale, schedule.endTime),
                        2132034504), 2132034499);
            } else {
                summary = null;
            }
            // A null summary clears any text left from an earlier rebuild, because the same
            // preference instance is reused.
            preference.setSummary(summary);
            int res = status.isEnabled() ? 2132034497 : 2132034496;
            // The title resource depends on status.isEnabled(), and the summary argument is a
            // fixed resource string.
            list.add(ThreadItemFactory.create((Preference) preferenceRow.getValue(), pageMsgRow, getString(res), getString(2132034495)));
        }
    }

    /**
     * Adds the switch preference row, then replaces its change listener with a
     * ChangeListenerWrapper. The wrapper is built from the listener currently installed, this
     * fragment and the integer 2. Throws when there is no controller.
     */
    private final void addBannerSwitchItem(List list) {
        MessageSender2 controller = settingsController;
        if (controller == null) {
            throw Helpers.nullStateException();
        }
        list.add(ThreadItemFactory.create(controller.getSwitchPreference(), notifBannerRow, null, null));
        Preference preference = controller.getSwitchPreference();
        Preference.OnPreferenceChangeListener changeListener = preference.getOnPreferenceChangeListener();
        preference.setOnPreferenceChangeListener(new ChangeListenerWrapper(changeListener, this, 2));
    }

    /**
     * Adds the group-only rows: the top row when present, the bottom row, and the lock row unless
     * both bottom and top are checked. Non-group threads get nothing. Example: bottom checked and
     * top unchecked gives the top, bottom and lock rows.
     */
    private final void addAdvancedItems(List list) {
        MessageSender2 controller = settingsController;
        if (controller == null) {
            throw Helpers.nullStateException();
        }
        if (controller.isGroupThread()) {
            if (MessageSender2.hasTopPreference(controller)) {
                Preference topPreference = controller.getTopPreference();
                boolean topChecked = controller.isTopChecked();
                list.add(ThreadItemFactory.createToggleItem(topPreference, soundAlertRow, topChecked));
            }
            Preference bottomPreference = controller.getBottomPreference();
            boolean bottomChecked = controller.isBottomChecked();
            list.add(ThreadItemFactory.createToggleItem(bottomPreference, callAlertRow, bottomChecked));
            if (!controller.isBottomChecked() || !controller.isTopChecked()) {
                Preference lockPreference = controller.getLockPreference();
                boolean lockEnabled = SettingsHelpers.isEnabledByDefault(controller, PrefKeys.LOCK);
                list.add(ThreadItemFactory.createToggleItem(lockPreference, imageCaptureRow, lockEnabled));
            }
        }
    }

    /**
     * Rebuilds the whole screen, and returns without doing anything when there is no LithoView or
     * no context. It uses the compact four-section layout when a set of gates all hold, the
     * sectioned layout when the inbox flag is on, and a single flat list otherwise. Within the
     * last two, the rows depend on the bottom checked state and on whether the thread's
     * notification setting is active.
     */
    @Override
    public void rebuildPreferences() {
        LithoView view;
        if ((view = super.lithoView) != null && getContext() != null) {
            // prepareContent runs before any row is built.
            prepareContent();
            Context context = requireContext();
            ThreadItemFactory toneItem = null;
            // One component context per rebuild, passed to buildComponent along with the state and
            // screen config.
            ComponentContext2 componentContext = new ComponentContext2(context, null, null);
            MessageSender2 controller = settingsController;
            if (controller == null) {
                throw Helpers.nullStateException();
            }
            ScreenConfig screenConfig;
            PreferenceScreenState state;
            // Compact layout gate. All of these must hold: a session, the inbox flag,
            // configService.isEnabled for 32, a non-group thread, a level other than 1, the
            // feature check, and one more mobile config flag. If any fails, control falls through
            // to the other layouts.
            if (userSession != null && ((InboxFlags) LazyProvider4.get(controller.inboxFlagsProvider)).isEnabled()) {
                ConfigService configService = controller.configService;
                FbUserSession session = controller.session;
                if (configService.isEnabled(session, 32) && !controller.isGroupThread() && configService.getLevel(session) != 1 && ((FeatureGate) LazyProvider4.get(featureCheckProvider)).isEnabled()
                        && Primitives.isEnabled(LazyProvider4.mobileConfig(experimentsProvider), 72344850040636129L)) {
                    // The compact layout uses a title-only config with no header.
                    ScreenConfigBuilder configBuilder = new ScreenConfigBuilder();
                    configBuilder.titleRes = 2132034405;
                    screenConfig = configBuilder.build();
                    AbstractMap map = Helpers.newHashMap();
                    MigColorScheme scheme = FragmentUtils.colorScheme(this);
                    RecyclerEventsController scroller = recyclerScrollHelper;
                    String target = targetSetting;
                    // Each layout passes its own index to wrapWithIndex: 44 here, 42 for the
                    // sectioned layout and 43 for the flat list.
                    IndexedCallback callback = FragmentHelpers.wrapWithIndex(this, 44);
                    boolean highlight = highlightTarget;
                    MessageSender2 sender = settingsController;
                    if (sender == null) {
                        throw Helpers.illegalState("Required value was null.");
                    }
                    FbUserSession currentSession = userSession;
                    if (currentSession == null) {
                        throw Helpers.illegalState("Required value was null.");
                    }
                    // Four lists are filled in turn: main, sound, reaction and call rows. The main
                    // list gets no title entry in the map.
                    ArrayList mainItems = Helpers.newArrayList();
                    MainSwitchPreference mainPreference = sender.getMainPreference();
                    // Here the main switch is on when the bottom row is unchecked, unlike the
                    // other layouts, which follow request mode.
                    boolean mainEnabled = !sender.isBottomChecked();
                    addPreferenceItem(mainPreference, callsRow, mainItems, mainEnabled);
                    addScheduleItems(mainItems);
                    Preference namePreference = sender.getNameRowPreference();
                    boolean nameEnabled = ((NameRowSetting) LazyProvider4.get(sender.nameRowSettingProvider)).isEnabled();
                    // The name row gets a fixed title resource and an empty summary.
                    mainItems.add(ThreadItemFactory.createToggleItem(namePreference, toneRow, nameEnabled).withTitleAndSummary(FragmentUtils.getString(this, 2132034330), ""));
                    mainItems.add(ThreadItemFactory.create(sender.getFcmPreference(), fcmRow, null, null));
                    Preference muteCallPreference = sender.getMuteCallPreference();
                    boolean muteCallEnabled = ((MuteCallSetting) LazyProvider4.get(sender.muteCallSettingProvider)).isEnabled();
                    // The mute call row gets its title from a string resource and an empty summary
                    // through addStringResourceItem.
                    addStringResourceItem(this, ThreadItemFactory.createToggleItem(muteCallPreference, muteCallRow, muteCallEnabled), mainItems, 2132034328);
                    Preference dndPreference = sender.getDndPreference();
                    boolean dndEnabled = PrefDefaults.readBoolean(sender, MessagingPrefKeys.DND, true);
                    addPreferenceItem(dndPreference, dndRow, mainItems, dndEnabled);
                    mainItems.add(ThreadItemFactory.create(sender.getSwitchPreference(), notifBannerRow, null, null));
                    Preference switchPreference = sender.getSwitchPreference();
                    Preference.OnPreferenceChangeListener changeListener = switchPreference.getOnPreferenceChangeListener();
                    // The same listener wrapping as in addBannerSwitchItem, done inline.
                    switchPreference.setOnPreferenceChangeListener(new ChangeListenerWrapper(changeListener, this, 2));
                    if (sender.hasCallLedRow()) {
                        Preference callLedPreference = sender.getCallLedPreference();
                        CharSequence summary = callLedPreference.getSummary();
                        // A resource summary is used only when the preference's own summary is
                        // null or empty; otherwise null is passed.
                        String fallbackSummary = summary != null && summary.length() != 0 ? null : getString(2132034319);
                        boolean callLedEnabled = sender.isCallLedEnabled();
                        ThreadItemFactory callLedItem = ThreadItemFactory.createToggleItem(callLedPreference, callLedRow, callLedEnabled);
                        CharSequence title = callLedPreference.getTitle();
                        mainItems.add(callLedItem.withTitleAndSummary(title, fallbackSummary));
                    }
                    ThreadSettingsHelper settingsHelper = threadSettingsHelper;
                    if (settingsHelper != null && settingsHelper.isAvailable()) {
                        Preference smsPreference = sender.getReactionSmsPreference();
                        // The row state comes from isLocked on the session's ThreadSettingsHelper,
                        // not on the field that gated this row.
                        boolean locked = ThreadSettingsHelper.isLocked((ThreadSettingsHelper) DialogueManager.get(sender.session, 115995));
                        ThreadItemFactory smsItem = ThreadItemFactory.createToggleItem(smsPreference, reactionSmsRow, locked);
                        // With summaries enabled, the row gets a title and a summary formatted
                        // with the sender's targetName; otherwise it is added unchanged.
                        mainItems.add(CommonHelpers.isSummaryEnabled()
                                ? smsItem.withTitleAndSummary(FragmentUtils.getString(this, 2132034333), ContextStrings.format(sender.context, sender.targetName, 2132034334)) : smsItem);
                    }
                    MessageSender2 rowSender = settingsController;
                    if (rowSender == null) {
                        throw Helpers.illegalState("Required value was null.");
                    }
                    // The block row uses noopRow and takes its value from the session's
                    // BlockSettings.
                    if (rowSender.hasBlockRow()) {
                        BlockRowData blockRowData = rowSender.getBlockRowData();
                        mainItems.add(ThreadItemFactory.createBlockItem(noopRow, blockRowData, ((BlockSettings) DialogueManager.get(rowSender.session, 116004)).getValue()));
                    }
                    // The vibrate and alarm time rows both depend on isRowHidden and read their
                    // keys from the sender.
                    if (!MessageSender2.isRowHidden(rowSender)) {
                        Preference vibratePreference = rowSender.getVibratePreference();
                        boolean vibrateEnabled = PrefDefaults.readBoolean(rowSender, MessageSender2.getVibrateKey(rowSender), true);
                        addPreferenceItem(vibratePreference, vibrateRow, mainItems, vibrateEnabled);
                    }
                    if (rowSender.hasSirenRow()) {
                        Preference sirenPreference = rowSender.getSirenPreference();
                        boolean badgeEnabled = BadgeUtils.isBadgeEnabled(rowSender.session);
                        addPreferenceItem(sirenPreference, sirenRow, mainItems, badgeEnabled);
                    }
                    if (!MessageSender2.isRowHidden(rowSender)) {
                        Preference alarmTimePreference = rowSender.getAlarmTimePreference();
                        boolean alarmTimeEnabled = PrefDefaults.readBoolean(rowSender, MessageSender2.getAlarmTimeKey(rowSender), true);
                        addPreferenceItem(alarmTimePreference, alarmTimeRow, mainItems, alarmTimeEnabled);
                    }
                    PrefKey muteCaptureKey = PrefKeys.MUTE_CAPTURE;
                    // The mute capture row is added only when its own preference reads true, so
                    // whenever it is shown it starts with that same true value.
                    if (PrefDefaults.readBoolean(rowSender, muteCaptureKey, false)) {
                        Preference muteCapturePreference = rowSender.getMuteCapturePreference();
                        boolean muteCaptureEnabled = PrefDefaults.readBoolean(rowSender, muteCaptureKey, false);
                        addPreferenceItem(muteCapturePreference, muteCaptureRow, mainItems, muteCaptureEnabled);
                    }
                    if (rowSender.hasHeadsupRow()) {
                        Preference headsupPreference = rowSender.getHeadsupPreference();
                        boolean headsupEnabled = PrefDefaults.readBoolean(rowSender, PrefKeys.HEADSUP, false);
                        addPreferenceItem(headsupPreference, headsupRow, mainItems, headsupEnabled);
                    }
                    if (rowSender.hasSilentRow()) {
                        Preference silentPreference = rowSender.getSilentPreference();
                        boolean silentEnabled = PrefDefaults.readBoolean(rowSender, PrefKeys.SILENT, true);
                        addPreferenceItem(silentPreference, silentRow, mainItems, silentEnabled);
                    }
                    // Sound list: missed call, call tone, reaction LED, in-app sound, text tone
                    // and profile notification rows, each behind its own condition.
                    ArrayList soundItems = Helpers.newArrayList();
                    if (sender.hasMissedCallRow()) {
                        Preference missedCallPreference = sender.getMissedCallPreference();
                        boolean missedCallEnabled = sender.isMissedCallEnabled();
                        addStringResourceItem(this, ThreadItemFactory.createToggleItem(missedCallPreference, missedCallRow, missedCallEnabled), soundItems, 2132034324);
                    }
                    if (sender.hasCallToneRow()) {
                        Preference callTonePreference = sender.getCallTonePreference();
                        boolean callToneEnabled = PrefDefaults.readBoolean(sender, PrefKeys.CALL_TONE, true);
                        addPreferenceItem(callTonePreference, callToneRow, soundItems, callToneEnabled);
                    }
                    ThreadLockHelper lockHelper = optionalFeatureGate;
                    if (lockHelper != null && ((ThreadFeatureGates) LazyProvider4.get(lockHelper.gatesProvider)).isEnabledFor(lockHelper.threadKey)) {
                        Preference reactionLedPreference = sender.getReactionLedPreference();
                        boolean reactionLedEnabled = sender.isReactionLedEnabled();
                        addStringResourceItem(this, ThreadItemFactory.createToggleItem(reactionLedPreference, reactionLedRow, reactionLedEnabled), soundItems, 2132034329);
                    }
                    LazyHandle blockedStore = blockedStoreProvider.lazy;
                    // Computed once and reused for both the sound and reaction lists.
                    boolean blocked = ((BlockedStore) blockedStore.get()).isBlocked(currentSession);
                    if (blocked) {
                        Preference inAppSoundPreference = sender.getInAppSoundPreference();
                        boolean inAppSoundEnabled = sender.isInAppSoundEnabled();
                        addStringResourceItem(this, ThreadItemFactory.createToggleItem(inAppSoundPreference, inAppSoundRow, inAppSoundEnabled), soundItems, 2132034322);
                    }
                    // The same flag value gates the text tone row here and, together with the
                    // blocked state, the message LED row below.
                    boolean textToneShown = Primitives.isEnabled(Primitives.configOf(blockedStore), 36317307152248678L);
                    if (textToneShown) {
                        Preference textTonePreference = sender.getTextTonePreference();
                        boolean textToneEnabled = sender.isTextToneEnabled();
                        addStringResourceItem(this, ThreadItemFactory.createToggleItem(textTonePreference, textToneRow, textToneEnabled), soundItems, 2132034394);
                    }
                    MobileConfigReader configReader = MobileConfigs.legacyConfig();
                    if (Primitives.isEnabledWithOptions(MobileConfigOptions.DEFAULT, configReader, 72342346074696130L)) {
                        Preference profileNotifPreference = sender.getProfileNotifPreference();
                        boolean profileNotifEnabled = sender.isProfileNotifEnabled();
                        addStringResourceItem(this, ThreadItemFactory.createToggleItem(profileNotifPreference, profileNotifRow, profileNotifEnabled), soundItems, 2132034410);
                    }
                    // Reaction list: the reaction notification row, then the message LED and
                    // in-app tone rows for blocked sessions.
                    ArrayList reactionItems = Helpers.newArrayList();
                    FriendshipHelper friendship = friendshipHelper;
                    if (friendship != null) {
                        LazyProvider4.load(friendship.configProvider);
                        Preference reactionNotifPreference = sender.getReactionNotifPreference();
                        boolean reactionNotifEnabled = sender.isReactionNotifEnabled();
                        reactionItems.add(ThreadItemFactory.createToggleItem(reactionNotifPreference, reactionNotifRow, reactionNotifEnabled).withTitleAndSummary(FragmentUtils.getString(this, 2132034423), getString(2132034332)));
                    }
                    if (blocked) {
                        if (textToneShown) {
                            Preference messageLedPreference = sender.getMessageLedPreference();
                            boolean messageLedEnabled = sender.isMessageLedEnabled();
                            reactionItems.add(ThreadItemFactory.createToggleItem(messageLedPreference, messageLedRow, messageLedEnabled)
                                    .withTitleAndSummary(FragmentUtils.getString(this, 2132034320), getString(2132034321)));
                        }
                        Preference inAppTonePreference = sender.getInAppTonePreference();
                        boolean inAppToneEnabled = sender.isInAppToneEnabled();
                        addStringResourceItem(this, ThreadItemFactory.createToggleItem(inAppTonePreference, inAppToneRow, inAppToneEnabled), reactionItems, 2132034323);
                    }
                    // Call list: the call row when access is allowed, then the reaction tone and
                    // actions rows.
                    ArrayList callItems = Helpers.newArrayList();
                    if (((AccessControl) LazyProvider4.get(sender.accessProvider)).allows(sender.session)) {
                        Preference callPreference = sender.getCallPreference();
                        boolean callEnabled = PrefDefaults.readBoolean(sender, PrefKeys.CALL, true);
                        addStringResourceItem(this, ThreadItemFactory.createToggleItem(callPreference, callRow, callEnabled), callItems, 2132034335);
                    }
                    if (sender.hasReactionToneRow()) {
                        Preference reactionTonePreference = sender.getReactionTonePreference();
                        boolean reactionToneEnabled = sender.isReactionToneEnabled();
                        addStringResourceItem(this, ThreadItemFactory.createToggleItem(reactionTonePreference, reactionToneRow, reactionToneEnabled), callItems, 2132034331);
                    }
                    if (sender.hasActionsRow()) {
                        Preference actionsPreference = sender.getActionsPreference();
                        boolean actionsEnabled = PrefDefaults.readBoolean(sender, PrefKeys.ACTIONS, true);
                        addStringResourceItem(this, ThreadItemFactory.createToggleItem(actionsPreference, actionsRow, actionsEnabled), callItems, 2132034336);
                    }
                    // Titles for the three lower sections; the main list has no entry.
                    map.put(soundItems, getString(2132034325));
                    map.put(reactionItems, getString(2132034327));
                    map.put(callItems, getString(2132034326));
                    List sections = Arrays.asList(new List[]{mainItems, soundItems, reactionItems, callItems});
                    ArrayList nonEmptySections = Helpers.newArrayList();
                    // Empty sections are dropped, and the remaining ones keep the order main,
                    // sound, reaction, call.
                    for (Object section : sections) {
                        if (!((List) section).isEmpty()) {
                            nonEmptySections.add(section);
                        }
                    }
                    SectionStyle style = SectionStyle.INSTANCE;
                    // No summary text for this layout, and showHeader is true.
                    state = new PreferenceScreenState(scroller, scheme, null, target, style, nonEmptySections, map, callback, true, highlight);
                    view.A13(buildComponent(state, componentContext, screenConfig));
                    // Returns early, so none of the header or list code below runs for the compact
                    // layout.
                    return;
                }
            }
            // Header setup shared by the sectioned and flat layouts.
            MessageSender2 headerSender = settingsController;
            if (headerSender == null) {
                throw Helpers.illegalState("Required value was null.");
            }
            ScreenConfigBuilder configBuilder;
            // Group threads get only the title. Other threads also get a header with a summary, a
            // subtitle, a checked state and a listener.
            if (headerSender.isGroupThread()) {
                configBuilder = new ScreenConfigBuilder();
                configBuilder.titleRes = 2132034315;
            } else {
                configBuilder = new ScreenConfigBuilder();
                configBuilder.titleRes = 2132034315;
                boolean bottomChecked = headerSender.isBottomChecked();
                RowListener headerListener = callsRow;
                String summary = "";
                try {
                    MessageSender2 summarySender = settingsController;
                    if (summarySender == null) {
                        throw Helpers.illegalState("Required value was null.");
                    }
                    ThreadCache cache = summarySender.threadCache;
                    FbUserSession session = summarySender.session;
                    // When there is no thread and the feature gate is off, or when notifications
                    // are reported disabled, the header uses the same string as state 1.
                    if (summarySender.hasThread() || ((FeatureGate) cache.featureGateProvider.get()).isEnabled()) {
                        NotificationPermissionChecker checker = (NotificationPermissionChecker) ServiceLocator4.get(116006);
                        Context cacheContext = cache.context;
                        if (!checker.isDisabled(cacheContext, session, null)) {
                            NotificationSetting setting = cache.getNotificationSetting();
                            int settingState = setting.getState().intValue();
                            int res;
                            // State 0 and state 1 each map to a fixed string; any other state gets
                            // a string with the formatted mute end time. Example: state 2 with
                            // muteUntil set shows that time in the summary.
                            if (settingState != 0) {
                                if (settingState != 1) {
                                    summary = cacheContext.getString(2132034420, cache.formatMuteTime(setting.muteUntil));
                                } else {
                                    res = 2132034402;
                                    summary = cacheContext.getString(res);
                                }
                            } else {
                                res = 2132034404;
                                summary = cacheContext.getString(res);
                            }
                        } else {
                            summary = cache.context.getString(2132034402);
                        }
                    } else {
                        summary = cache.context.getString(2132034402);
                    }
                } catch (UnsupportedOperationException e) {
                    // unsupported setting states leave the summary empty
                }
                MessageSender2 subtitleSender = settingsController;
                if (subtitleSender == null) {
                    throw Helpers.illegalState("Required value was null.");
                }
                String subtitle;
                // The subtitle exists only at level 1. It names the current user when a display
                // name is available and uses a generic string otherwise; at other levels it stays
                // null.
                if (subtitleSender.configService.getLevel(subtitleSender.session) == 1) {
                    ThreadCache cache = subtitleSender.threadCache;
                    Optional optional = ServiceLocator2.getOptional(16696);
                    if (optional.isPresent()) {
                        String displayName = FragmentHelpers.getUserFromOptional(optional).name.displayName;
                        if (displayName != null) {
                            subtitle = ContextStrings.format(cache.context, displayName, 2132034462);
                        } else {
                            subtitle = cache.context.getString(2132034461);
                        }
                    } else {
                        subtitle = cache.context.getString(2132034461);
                    }
                } else {
                    subtitle = null;
                }
                // The header's checked state follows the bottom row, and taps go to callsRow.
                SummaryHeader header = new SummaryHeader();
                header.summary = summary;
                header.subtitle = subtitle;
                header.checked = bottomChecked;
                header.listener = headerListener;
                configBuilder.header = header;
            }
            screenConfig = configBuilder.build();
            MessageSender2 listSender = settingsController;
            if (listSender == null) {
                throw Helpers.illegalState("Required value was null.");
            }
            // The inbox flag chooses between the sectioned layout and the flat list.
            boolean redesignEnabled = ((InboxFlags) LazyProvider4.get(listSender.inboxFlagsProvider)).isEnabled();
            MigColorScheme scheme = FragmentUtils.colorScheme(this);
            boolean groupThread = listSender.isGroupThread();
            if (redesignEnabled) {
                // showHeader is always true for group threads and follows the bottom state
                // otherwise; the flat branch applies the same rule.
                boolean showHeader;
                if (!groupThread) {
                    boolean bottomChecked = listSender.isBottomChecked();
                    showHeader = false;
                    if (bottomChecked) {
                        showHeader = true;
                    }
                } else {
                    showHeader = true;
                }
                // Unlike the compact layout, both remaining layouts put the getNotificationSummary
                // text into the screen state.
                String summary = getNotificationSummary();
                RecyclerEventsController scroller = recyclerScrollHelper;
                String target = targetSetting;
                IndexedCallback callback = FragmentHelpers.wrapWithIndex(this, 42);
                boolean highlight = highlightTarget;
                ArrayList sections;
                AbstractCollection sectionCollection;
                List sectionList;
                // Bottom checked: every row goes into a small list first, and those lists are then
                // arranged into sections according to the blocked state.
                if (listSender.isBottomChecked()) {
                    MessageSender2 sender = settingsController;
                    if (sender == null) {
                        throw Helpers.illegalState("Required value was null.");
                    }
                    sections = Helpers.newArrayList();
                    // groupedSections is passed on when the session is blocked and sections
                    // otherwise. sectionCollection and sectionList always name whichever one is
                    // passed on.
                    ArrayList groupedSections = Helpers.newArrayList();
                    sectionCollection = groupedSections;
                    sectionList = groupedSections;
                    // One list per row group. Each is filled below, and only the non-empty ones
                    // become sections.
                    ArrayList scheduleItems = Helpers.newArrayList();
                    ArrayList bannerItems = Helpers.newArrayList();
                    AbstractCollection blockItems = Helpers.newArrayList();
                    ArrayList toneItems = Helpers.newArrayList();
                    AbstractCollection generalItems = Helpers.newArrayList();
                    ArrayList silentItems;
                    AbstractCollection inAppItems = Helpers.newArrayList();
                    AbstractCollection smsItems = Helpers.newArrayList();
                    silentItems = Helpers.newArrayList();
                    AbstractCollection textToneItems = Helpers.newArrayList();
                    AbstractCollection profileItems = Helpers.newArrayList();
                    addScheduleItems(scheduleItems);
                    ConfigService configService = sender.configService;
                    FbUserSession session = sender.session;
                    // Without configService.isEnabled for 32, only the schedule row, the advanced
                    // group rows and the silent row can appear.
                    if (configService.isEnabled(session, 32)) {
                        addBannerSwitchItem(bannerItems);
                        bannerItems.add(ThreadItemFactory.create(sender.getFcmPreference(), fcmRow, null, null));
                        if (sender.hasBlockRow()) {
                            BlockRowData blockRowData = sender.getBlockRowData();
                            blockItems.add(ThreadItemFactory.createBlockItem(noopRow, blockRowData, ((BlockSettings) DialogueManager.get(session, 116004)).getValue()));
                        }
                        Preference namePreference = sender.getNameRowPreference();
                        boolean nameEnabled = ((NameRowSetting) LazyProvider4.get(sender.nameRowSettingProvider)).isEnabled();
                        // The name row is also kept in toneItem, so the blocked arrangement can
                        // move it out of the tone section.
                        toneItem = ThreadItemFactory.createToggleItem(namePreference, toneRow, nameEnabled);
                        toneItems.add(toneItem);
                        // The call row needs the session to pass the sender's access check.
                        if (((AccessControl) LazyProvider4.get(sender.accessProvider)).allows(session)) {
                            Preference callPreference = sender.getCallPreference();
                            boolean callEnabled = SettingsHelpers.isEnabledByDefault(sender, PrefKeys.CALL);
                            addPreferenceItem(callPreference, callRow, toneItems, callEnabled);
                        }
                        if (sender.hasReactionToneRow()) {
                            Preference reactionTonePreference = sender.getReactionTonePreference();
                            boolean reactionToneEnabled = sender.isReactionToneEnabled();
                            addPreferenceItem(reactionTonePreference, reactionToneRow, toneItems, reactionToneEnabled);
                        }
                        if (sender.hasActionsRow()) {
                            Preference actionsPreference = sender.getActionsPreference();
                            boolean actionsEnabled = SettingsHelpers.isEnabledByDefault(sender, PrefKeys.ACTIONS);
                            addPreferenceItem(actionsPreference, actionsRow, toneItems, actionsEnabled);
                        }
                        if (sender.hasMissedCallRow()) {
                            Preference missedCallPreference = sender.getMissedCallPreference();
                            boolean missedCallEnabled = sender.isMissedCallEnabled();
                            addPreferenceItem(missedCallPreference, missedCallRow, toneItems, missedCallEnabled);
                        }
                        if (sender.hasCallToneRow()) {
                            Preference callTonePreference = sender.getCallTonePreference();
                            boolean callToneEnabled = SettingsHelpers.isEnabledByDefault(sender, PrefKeys.CALL_TONE);
                            addPreferenceItem(callTonePreference, callToneRow, toneItems, callToneEnabled);
                        }
                        FriendshipHelper friendship = friendshipHelper;
                        if (friendship != null) {
                            LazyProvider4.load(friendship.configProvider);
                            Preference reactionNotifPreference = sender.getReactionNotifPreference();
                            boolean reactionNotifEnabled = sender.isReactionNotifEnabled();
                            addPreferenceItem(reactionNotifPreference, reactionNotifRow, toneItems, reactionNotifEnabled);
                        }
                        ThreadLockHelper lockHelper = optionalFeatureGate;
                        if (lockHelper != null && ((ThreadFeatureGates) LazyProvider4.get(lockHelper.gatesProvider)).isEnabledFor(lockHelper.threadKey)) {
                            Preference reactionLedPreference = sender.getReactionLedPreference();
                            boolean reactionLedEnabled = sender.isReactionLedEnabled();
                            addPreferenceItem(reactionLedPreference, reactionLedRow, toneItems, reactionLedEnabled);
                        }
                        ThreadSettingsHelper settingsHelper = threadSettingsHelper;
                        if (settingsHelper != null && settingsHelper.isAvailable()) {
                            Preference smsPreference = sender.getReactionSmsPreference();
                            boolean locked = ThreadSettingsHelper.isLocked((ThreadSettingsHelper) DialogueManager.get(session, 115995));
                            addPreferenceItem(smsPreference, reactionSmsRow, smsItems, locked);
                        }
                        LazyHandle blockedStore = blockedStoreProvider.lazy;
                        BlockedStore store = (BlockedStore) blockedStore.get();
                        FbUserSession currentSession = userSession;
                        if (currentSession == null) {
                            throw Helpers.illegalState("Required value was null.");
                        }
                        // In-app rows appear only for blocked sessions, and the message LED row
                        // additionally needs the flag.
                        if (store.isBlocked(currentSession)) {
                            blockedStore.get();
                            if (userSession == null) {
                                throw Helpers.illegalState("Required value was null.");
                            }
                            // Same flag as textToneShown in the compact layout, read here from the
                            // sessionless config.
                            if (Primitives.isEnabled(MobileConfigs.sessionlessConfig(), 36317307152248678L)) {
                                Preference messageLedPreference = sender.getMessageLedPreference();
                                boolean messageLedEnabled = sender.isMessageLedEnabled();
                                addPreferenceItem(messageLedPreference, messageLedRow, inAppItems, messageLedEnabled);
                            }
                            Preference inAppTonePreference = sender.getInAppTonePreference();
                            boolean inAppToneEnabled = sender.isInAppToneEnabled();
                            addPreferenceItem(inAppTonePreference, inAppToneRow, inAppItems, inAppToneEnabled);
                            Preference inAppSoundPreference = sender.getInAppSoundPreference();
                            boolean inAppSoundEnabled = sender.isInAppSoundEnabled();
                            addPreferenceItem(inAppSoundPreference, inAppSoundRow, inAppItems, inAppSoundEnabled);
                        }
                        // The profile notification row gets its own list.
                        MobileConfigReader configReader = MobileConfigs.legacyConfig();
                        if (Primitives.isEnabledWithOptions(MobileConfigOptions.DEFAULT, configReader, 72342346074696130L)) {
                            Preference profileNotifPreference = sender.getProfileNotifPreference();
                            boolean profileNotifEnabled = sender.isProfileNotifEnabled();
                            addPreferenceItem(profileNotifPreference, profileNotifRow, profileItems, profileNotifEnabled);
                        }
                        blockedStore.get();
                        if (userSession == null) {
                            throw Helpers.illegalState("Required value was null.");
                        }
                        if (Primitives.isEnabled(MobileConfigs.sessionlessConfig(), 36317307152248678L)) {
                            Preference textTonePreference = sender.getTextTonePreference();
                            boolean textToneEnabled = sender.isTextToneEnabled();
                            addPreferenceItem(textTonePreference, textToneRow, textToneItems, textToneEnabled);
                        }
                        // General rows, in this order: call LED, vibrate, siren, alarm time, DND,
                        // mute call, mute capture, headsup, each behind its own condition except
                        // DND and mute call.
                        if (sender.hasCallLedRow()) {
                            Preference callLedPreference = sender.getCallLedPreference();
                            boolean callLedEnabled = sender.isCallLedEnabled();
                            addPreferenceItem(callLedPreference, callLedRow, generalItems, callLedEnabled);
                        }
                        if (!MessageSender2.isRowHidden(sender)) {
                            Preference vibratePreference = sender.getVibratePreference();
                            boolean vibrateEnabled = SettingsHelpers.isEnabledByDefault(sender, MessageSender2.getVibrateKey(sender));
                            addPreferenceItem(vibratePreference, vibrateRow, generalItems, vibrateEnabled);
                        }
                        if (sender.hasSirenRow()) {
                            Preference sirenPreference = sender.getSirenPreference();
                            boolean badgeEnabled = BadgeUtils.isBadgeEnabled(session);
                            addPreferenceItem(sirenPreference, sirenRow, generalItems, badgeEnabled);
                        }
                        if (!MessageSender2.isRowHidden(sender)) {
                            Preference alarmTimePreference = sender.getAlarmTimePreference();
                            boolean alarmTimeEnabled = SettingsHelpers.isEnabledByDefault(sender, MessageSender2.getAlarmTimeKey(sender));
                            addPreferenceItem(alarmTimePreference, alarmTimeRow, generalItems, alarmTimeEnabled);
                        }
                        Preference dndPreference = sender.getDndPreference();
                        boolean dndEnabled = SettingsHelpers.isEnabledByDefault(sender, MessagingPrefKeys.DND);
                        addPreferenceItem(dndPreference, dndRow, generalItems, dndEnabled);
                        Preference muteCallPreference = sender.getMuteCallPreference();
                        boolean muteCallEnabled = ((MuteCallSetting) LazyProvider4.get(sender.muteCallSettingProvider)).isEnabled();
                        addPreferenceItem(muteCallPreference, muteCallRow, generalItems, muteCallEnabled);
                        PrefKey muteCaptureKey = PrefKeys.MUTE_CAPTURE;
                        if (PrefDefaults.readBoolean(sender, muteCaptureKey, false)) {
                            Preference muteCapturePreference = sender.getMuteCapturePreference();
                            boolean muteCaptureEnabled = PrefDefaults.readBoolean(sender, muteCaptureKey, false);
                            addPreferenceItem(muteCapturePreference, muteCaptureRow, generalItems, muteCaptureEnabled);
                        }
                        if (sender.hasHeadsupRow()) {
                            Preference headsupPreference = sender.getHeadsupPreference();
                            boolean headsupEnabled = PrefDefaults.readBoolean(sender, PrefKeys.HEADSUP, false);
                            addPreferenceItem(headsupPreference, headsupRow, generalItems, headsupEnabled);
                        }
                    }
                    // Group rows go at the end of the tone list, even when config 32 is off.
                    addAdvancedItems(toneItems);
                    // A new fetch cancels the previous future first. The callback receives
                    // generalItems and this fragment and is registered with the uiScopeProvider
                    // executor.
                    if (sender.shouldFetchSettings()) {
                        Future future = pendingUpdate;
                        if (future != null) {
                            future.cancel(true);
                        }
                        PendingFuture fetch = (PendingFuture) (pendingUpdate = MessageSender2.getListenerHolder(sender).fetch(session));
                        SettingsFetchCallback fetchCallback = new SettingsFetchCallback(12, sender, generalItems, this);
                        FutureCallbacks.addCallback(uiScopeProvider, fetchCallback, fetch);
                    }
                    if (sender.hasSilentRow()) {
                        Preference silentPreference = sender.getSilentPreference();
                        boolean silentEnabled = PrefDefaults.readBoolean(sender, PrefKeys.SILENT, true);
                        addPreferenceItem(silentPreference, silentRow, silentItems, silentEnabled);
                    }
                    LazyHandle blockedLazy = blockedStoreProvider.lazy;
                    BlockedStore store = (BlockedStore) blockedLazy.get();
                    FbUserSession currentSession = userSession;
                    if (currentSession == null) {
                        throw Helpers.illegalState("Required value was null.");
                    }
                    boolean blocked = store.isBlocked(currentSession);
                    boolean scheduleEmpty = scheduleItems.isEmpty();
                    // Blocked sessions get sections in this order: schedule, in-app, text tone,
                    // profile, tone, general, SMS. All except schedule get titles in listSections.
                    if (blocked) {
                        if (!scheduleEmpty) {
                            sectionCollection.add(scheduleItems);
                        }
                        if (!inAppItems.isEmpty()) {
                            sectionCollection.add(inAppItems);
                            blockedLazy.get();
                            if (userSession == null) {
                                throw Helpers.illegalState("Required value was null.");
                            }
                            // The in-app section title depends on the same flag that gates its
                            // message LED row.
                            String inAppTitle = FragmentUtils.getString(this,
                                    Primitives.isEnabled(MobileConfigs.sessionlessConfig(), 36317307152248678L) ? 2132034409 : 2132034408);
                            listSections.put(inAppItems, inAppTitle);
                        }
                        if (!textToneItems.isEmpty()) {
                            sectionCollection.add(textToneItems);
                            listSections.put(textToneItems, getString(2132034407));
                        }
                        if (!profileItems.isEmpty()) {
                            sectionCollection.add(profileItems);
                            listSections.put(profileItems, getString(2132034410));
                        }
                        // The name row leaves the tone section here and is placed in the general
                        // section below.
                        if (!toneItems.isEmpty()) {
                            toneItems.remove(toneItem);
                            sectionCollection.add(toneItems);
                            listSections.put(toneItems, getString(2132034411));
                        }
                        // The general section merges banner, block and general rows in that order.
                        ArrayList generalSection = Helpers.newArrayList();
                        if (!bannerItems.isEmpty()) {
                            generalSection.addAll(bannerItems);
                        }
                        if (!blockItems.isEmpty()) {
                            generalSection.addAll(blockItems);
                        }
                        if (!generalItems.isEmpty()) {
                            generalSection.addAll(generalItems);
                        }
                        if (toneItem != null) {
                            // the tone row goes just before the last general row
                            int size = generalSection.size();
                            // Example: with 4 general rows, the name row goes to index 3, so the
                            // former last row stays last; with none, it goes to index 0.
                            generalSection.add(size > 0 ? size - 1 : 0, toneItem);
                        }
                        if (!generalSection.isEmpty()) {
                            sectionCollection.add(generalSection);
                            listSections.put(generalSection, getString(2132034412));
                        }
                        if (!smsItems.isEmpty()) {
                            sectionCollection.add(smsItems);
                            listSections.put(smsItems, getString(2132034413));
                        }
                    } else {
                        // Unblocked sessions get untitled sections in this order: schedule,
                        // banner, block, tone, general, in-app, SMS, silent, text tone. The name
                        // row stays inside the tone list.
                        if (!scheduleEmpty) {
                            sections.add(scheduleItems);
                        }
                        addIfNotEmpty(bannerItems, sections);
                        addIfNotEmpty(blockItems, sections);
                        addIfNotEmpty(toneItems, sections);
                        addIfNotEmpty(generalItems, sections);
                        addIfNotEmpty(inAppItems, sections);
                        addIfNotEmpty(smsItems, sections);
                        addIfNotEmpty(silentItems, sections);
                        addIfNotEmpty(textToneItems, sections);
                        sectionCollection = sections;
                        sectionList = sections;
                    }
                } else if (!listSender.threadCache.getNotificationSetting().isActive() || !listSender.hasThread()) {
                    // Reached when the bottom row is not checked and either the setting is
                    // inactive or there is no thread: the basic list becomes a single untitled
                    // section.
                    ImmutableList single = ImmutableList.of(buildBasicPreferences());
                    sectionCollection = single;
                    sectionList = single;
                } else {
                    // Active setting on a thread: a schedule section, a main switch section and,
                    // with config 32, a titled section for the name and mute call rows.
                    sections = Helpers.newArrayList();
                    ArrayList scheduleItems = Helpers.newArrayList();
                    ArrayList mainItems = Helpers.newArrayList();
                    AbstractCollection toneSection = Helpers.newArrayList();
                    addScheduleItems(scheduleItems);
                    addIfNotEmpty(scheduleItems, sections);
                    MessageSender2 sender = settingsController;
                    if (sender != null) {
                        MainSwitchPreference mainPreference = sender.getMainPreference();
                        boolean requestModeActive = MessageSender2.isRequestModeActive(sender);
                        // The main switch here follows request mode, as in buildBasicPreferences.
                        addPreferenceItem(mainPreference, muteSirenRow, mainItems, requestModeActive);
                        sections.add(mainItems);
                        if (sender.configService.isEnabled(sender.session, 32)) {
                            Preference namePreference = sender.getNameRowPreference();
                            boolean nameEnabled = ((NameRowSetting) LazyProvider4.get(sender.nameRowSettingProvider)).isEnabled();
                            addPreferenceItem(namePreference, toneRow, toneSection, nameEnabled);
                            Preference muteCallPreference = sender.getMuteCallPreference();
                            boolean muteCallEnabled = ((MuteCallSetting) LazyProvider4.get(sender.muteCallSettingProvider)).isEnabled();
                            addPreferenceItem(muteCallPreference, muteCallRow, toneSection, muteCallEnabled);
                        }
                        if (!toneSection.isEmpty()) {
                            sections.add(toneSection);
                            // Uses the same title resource as the general section in the blocked
                            // arrangement.
                            listSections.put(toneSection, getString(2132034412));
                        }
                    }
                    sectionCollection = sections;
                    sectionList = sections;
                }
                Map map = listSections;
                SectionStyle style = SectionStyle.INSTANCE;
                // Sectioned state: sectionList carries the sections and listSections their titles.
                state = new PreferenceScreenState(scroller, scheme, summary, target, style, sectionList, map, callback, showHeader, highlight);
            } else {
                boolean showHeader;
                if (!groupThread) {
                    boolean bottomChecked = listSender.isBottomChecked();
                    showHeader = false;
                    if (bottomChecked) {
                        showHeader = true;
                    }
                } else {
                    showHeader = true;
                }
                String summary = getNotificationSummary();
                RecyclerEventsController scroller = recyclerScrollHelper;
                String target = targetSetting;
                IndexedCallback callback = FragmentHelpers.wrapWithIndex(this, 43);
                boolean highlight = highlightTarget;
                ArrayList items;
                Preference preference;
                boolean enabled;
                RowListener rowListener;
                // Flat list with the bottom row checked: similar rows to the sectioned layout, all
                // in one list.
                if (listSender.isBottomChecked()) {
                    MessageSender2 sender = settingsController;
                    if (sender == null) {
                        throw Helpers.illegalState("Required value was null.");
                    }
                    // Rows are appended to one list, so the order of the code below is the order
                    // on screen.
                    items = Helpers.newArrayList();
                    addScheduleItems(items);
                    ConfigService configService = sender.configService;
                    FbUserSession session = sender.session;
                    if (configService.isEnabled(session, 32)) {
                        Preference namePreference = sender.getNameRowPreference();
                        boolean nameEnabled = ((NameRowSetting) LazyProvider4.get(sender.nameRowSettingProvider)).isEnabled();
                        addPreferenceItem(namePreference, toneRow, items, nameEnabled);
                        if (sender.hasBlockRow()) {
                            BlockRowData blockRowData = sender.getBlockRowData();
                            items.add(ThreadItemFactory.createBlockItem(noopRow, blockRowData, ((BlockSettings) DialogueManager.get(session, 116004)).getValue()));
                        }
                        if (((AccessControl) LazyProvider4.get(sender.accessProvider)).allows(session)) {
                            Preference callPreference = sender.getCallPreference();
                            boolean callEnabled = SettingsHelpers.isEnabledByDefault(sender, PrefKeys.CALL);
                            addPreferenceItem(callPreference, callRow, items, callEnabled);
                        }
                        if (sender.hasReactionToneRow()) {
                            Preference reactionTonePreference = sender.getReactionTonePreference();
                            boolean reactionToneEnabled = sender.isReactionToneEnabled();
                            addPreferenceItem(reactionTonePreference, reactionToneRow, items, reactionToneEnabled);
                        }
                        if (sender.hasActionsRow()) {
                            Preference actionsPreference = sender.getActionsPreference();
                            boolean actionsEnabled = SettingsHelpers.isEnabledByDefault(sender, PrefKeys.ACTIONS);
                            addPreferenceItem(actionsPreference, actionsRow, items, actionsEnabled);
                        }
                        if (!MessageSender2.isRowHidden(sender)) {
                            Preference vibratePreference = sender.getVibratePreference();
                            boolean vibrateEnabled = SettingsHelpers.isEnabledByDefault(sender, MessageSender2.getVibrateKey(sender));
                            addPreferenceItem(vibratePreference, vibrateRow, items, vibrateEnabled);
                        }
                        if (sender.hasSirenRow()) {
                            Preference sirenPreference = sender.getSirenPreference();
                            boolean badgeEnabled = BadgeUtils.isBadgeEnabled(session);
                            addPreferenceItem(sirenPreference, sirenRow, items, badgeEnabled);
                        }
                        // The alarm row appears only in this layout, with no extra condition.
                        Preference alarmPreference = sender.getAlarmPreference();
                        boolean alarmEnabled = PrefDefaults.readBoolean(sender, PrefKeys.ALARM, true);
                        addPreferenceItem(alarmPreference, alarmRow, items, alarmEnabled);
                        if (!MessageSender2.isRowHidden(sender)) {
                            Preference alarmTimePreference = sender.getAlarmTimePreference();
                            boolean alarmTimeEnabled = PrefDefaults.readBoolean(sender, MessageSender2.getAlarmTimeKey(sender), true);
                            addPreferenceItem(alarmTimePreference, alarmTimeRow, items, alarmTimeEnabled);
                        }
                        // The voice message row gets its change listener wrapped the same way as
                        // the switch row in addBannerSwitchItem.
                        items.add(ThreadItemFactory.create(sender.getVoiceMsgPreference(), voiceMsgRow, null, null));
                        Preference voiceMsgPreference = sender.getVoiceMsgPreference();
                        Preference.OnPreferenceChangeListener changeListener = voiceMsgPreference.getOnPreferenceChangeListener();
                        voiceMsgPreference.setOnPreferenceChangeListener(new ChangeListenerWrapper(changeListener, this, 2));
                        addBannerSwitchItem(items);
                        Preference dndPreference = sender.getDndPreference();
                        boolean dndEnabled = SettingsHelpers.isEnabledByDefault(sender, MessagingPrefKeys.DND);
                        addPreferenceItem(dndPreference, dndRow, items, dndEnabled);
                        Preference muteCallPreference = sender.getMuteCallPreference();
                        boolean muteCallEnabled = ((MuteCallSetting) LazyProvider4.get(sender.muteCallSettingProvider)).isEnabled();
                        addPreferenceItem(muteCallPreference, muteCallRow, items, muteCallEnabled);
                        PrefKey muteCaptureKey = PrefKeys.MUTE_CAPTURE;
                        if (PrefDefaults.readBoolean(sender, muteCaptureKey, false)) {
                            Preference muteCapturePreference = sender.getMuteCapturePreference();
                            boolean muteCaptureEnabled = PrefDefaults.readBoolean(sender, muteCaptureKey, false);
                            addPreferenceItem(muteCapturePreference, muteCaptureRow, items, muteCaptureEnabled);
                        }
                        if (sender.hasHeadsupRow()) {
                            Preference headsupPreference = sender.getHeadsupPreference();
                            boolean headsupEnabled = PrefDefaults.readBoolean(sender, PrefKeys.HEADSUP, false);
                            addPreferenceItem(headsupPreference, headsupRow, items, headsupEnabled);
                        }
                        MobileConfigReader configReader = MobileConfigs.legacyConfig();
                        if (Primitives.isEnabledWithOptions(MobileConfigOptions.DEFAULT, configReader, 72342346074696130L)) {
                            Preference profileNotifPreference = sender.getProfileNotifPreference();
                            boolean profileNotifEnabled = sender.isProfileNotifEnabled();
                            // In this layout, the profile notification and missed call rows use
                            // noopRow.
                            addPreferenceItem(profileNotifPreference, noopRow, items, profileNotifEnabled);
                        }
                        if (sender.hasMissedCallRow()) {
                            Preference missedCallPreference = sender.getMissedCallPreference();
                            boolean missedCallEnabled = sender.isMissedCallEnabled();
                            addPreferenceItem(missedCallPreference, noopRow, items, missedCallEnabled);
                        }
                        if (sender.hasCallToneRow()) {
                            Preference callTonePreference = sender.getCallTonePreference();
                            boolean callToneEnabled = SettingsHelpers.isEnabledByDefault(sender, PrefKeys.CALL_TONE);
                            addPreferenceItem(callTonePreference, callToneRow, items, callToneEnabled);
                        }
                    }
                    addAdvancedItems(items);
                    if (sender.shouldFetchSettings()) {
                        // Cancels the previous fetch through TraceUtils. Here the callback
                        // receives the flat items list.
                        TraceUtils.cancelFuture(pendingUpdate);
                        PendingFuture fetch = (PendingFuture) (pendingUpdate = MessageSender2.getListenerHolder(sender).fetch(session));
                        SettingsFetchCallback fetchCallback = new SettingsFetchCallback(13, sender, items, this);
                        FutureCallbacks.addCallback(uiScopeProvider, fetchCallback, fetch);
                    }
                    // Archive row for group threads or when rows are hidden.
                    if (sender.isGroupThread() || MessageSender2.isRowHidden(sender)) {
                        items.add(ThreadItemFactory.create(sender.getArchivePreference(), bannerRow, null, null));
                    }
                    if (sender.hasSilentRow()) {
                        preference = sender.getSilentPreference();
                        enabled = SettingsHelpers.isEnabledByDefault(sender, PrefKeys.SILENT);
                        rowListener = silentRow;
                        addPreferenceItem(preference, rowListener, items, enabled);
                    }
                } else if (!listSender.threadCache.getNotificationSetting().isActive() || !listSender.hasThread()) {
                    // The same basic list as in the sectioned layout, used here as the whole flat
                    // list.
                    items = buildBasicPreferences();
                } else {
                    // Active setting on a thread: schedule, main switch and, with config 32, the
                    // name and mute call rows, all in one list. With no controller, the list stays
                    // empty.
                    items = Helpers.newArrayList();
                    MessageSender2 sender = settingsController;
                    if (sender != null) {
                        addScheduleItems(items);
                        MainSwitchPreference mainPreference = sender.getMainPreference();
                        boolean requestModeActive = MessageSender2.isRequestModeActive(sender);
                        addPreferenceItem(mainPreference, muteSirenRow, items, requestModeActive);
                        if (sender.configService.isEnabled(sender.session, 32)) {
                            Preference namePreference = sender.getNameRowPreference();
                            boolean nameEnabled = ((NameRowSetting) LazyProvider4.get(sender.nameRowSettingProvider)).isEnabled();
                            addPreferenceItem(namePreference, toneRow, items, nameEnabled);
                            preference = sender.getMuteCallPreference();
                            enabled = ((MuteCallSetting) LazyProvider4.get(sender.muteCallSettingProvider)).isEnabled();
                            rowListener = muteCallRow;
                            addPreferenceItem(preference, rowListener, items, enabled);
                        }
                    }
                }
                SectionStyle style = SectionStyle.INSTANCE;
                // The flat state gets a new, empty title map, and its constructor takes the list
                // before the style.
                HashMap map = Helpers.newHashMap();
                state = new PreferenceScreenState(scroller, scheme, summary, target, items, style, map, callback, showHeader, highlight);
            }
            // Reached by the sectioned and flat layouts, both of which assign state and
            // screenConfig above.
            view.A13(buildComponent(state, componentContext, screenConfig));
            return;
        }
    }

    /**
     * Request code 7843 shows a snackbar on RESULT_OK (-1) when the view exists, and otherwise
     * does nothing. Every other code goes to activityResultHandler first. The superclass sees the
     * result only when the handler reports it unhandled and the intent is non-null. Throws if
     * called before onAttach has created the handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 7843) {
            if (resultCode == -1) {
                View mView = this.mView;
                if (mView != null) {
                    // The snackbar is shown on the fragment's view with a resource message.
                    SettingsHelpers.snackbars().show(mView, ContextStrings.snackbarDuration(), FragmentUtils.getString(this, 2132034498));
                }
            }
        } else {
            ActivityResultCallback resultHandler = activityResultHandler;
            if (resultHandler == null) {
                throw Helpers.nullStateException();
            }
            if (!resultHandler.handleResult(intent, requestCode, resultCode) && intent != null) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }
        }
    }

    /**
     * Sets up what the other methods need, in this order: the session, the optional mute
     * controller, the settings controller and its callbacks, the three helpers, and the target
     * setting. A null session throws once the controller is about to be created.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FbUserSession session = ViewHelpers2.getUserSessionFromFragment(this);
        userSession = session;
        String noTarget = null;
        // Short circuit: with no session, the flag keeps its value and no mute controller is
        // looked up.
        if (session != null && (isExperimentEnabled = Primitives.isEnabled(LazyProvider4.mobileConfig(experimentsProvider), 72343965277370592L))) {
            MuseNotificationMuteController muteController = (MuseNotificationMuteController) DialogueManager.get(session, 115994);
            eventLogger = muteController;
            if (muteController != null) {
                // The controller is attached to a dispatcher right after the lookup; onViewCreated
                // later launches its task.
                muteController.attach(DispatcherHolder.create(122));
            }
        }
        ServiceLocator2.prefetch(114858);
        FbUserSession controllerSession = userSession;
        if (controllerSession == null) {
            throw Helpers.illegalState("Required value was null.");
        }
        // The controller gets this fragment's data callback, and its callbacks get a bundle of the
        // fragment, the session and the result handler.
        MessageSender2 controller = new MessageSender2(context, controllerSession, null);
        settingsController = controller;
        controller.dataCallback = new FragmentDataCallback(this);
        ActivityResultCallback resultHandler = activityResultHandler = new ActivityResultCallback(0);
        FbUserSession callbackSession = userSession;
        if (callbackSession == null) {
            throw Helpers.illegalState("Required value was null.");
        }
        SettingsCallbacks callbacks = controller.callbacks;
        callbacks.listener = new SessionFragmentBundle(this, callbackSession, resultHandler);
        FbUserSession friendshipSession = userSession;
        if (friendshipSession == null) {
            throw Helpers.illegalState("Required value was null.");
        }
        friendshipHelper = (FriendshipHelper) DialogueManager.get(friendshipSession, 116003);
        FbUserSession gateSession = userSession;
        if (gateSession == null) {
            throw Helpers.illegalState("Required value was null.");
        }
        optionalFeatureGate = (ThreadLockHelper) DialogueManager.get(gateSession, 116002);
        FbUserSession helperSession = userSession;
        if (helperSession == null) {
            throw Helpers.illegalState("Required value was null.");
        }
        threadSettingsHelper = (ThreadSettingsHelper) DialogueManager.get(helperSession, 115995);
        Map map = TargetSettings.BY_KEY;
        BaseBundle arguments = this.mArguments;
        // mArguments is null when the fragment has no arguments, and the lookup then uses a null
        // key.
        String key = arguments != null ? arguments.getString("target_setting") : noTarget;
        TargetSettingEntry entry = (TargetSettingEntry) TargetSettings.BY_KEY.get(key);
        // Only keys found in TargetSettings.BY_KEY are kept, and the stored value is the entry's
        // own key. An unknown key leaves targetSetting null, so nothing is targeted.
        targetSetting = entry != null ? entry.getKey() : null;
    }

    /**
     * Creates the LithoView through the inherited createView, inside a trace section.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int traceId = TraceUtils.beginTrace(inflater, -372714234);
        LithoView view = createView(inflater, group);
        TraceLogger2.endTrace(440549733, traceId);
        return view;
    }

    /**
     * Tears down what onResume set up: pending runnables, the dialog, the subscription, both
     * preference listeners, the read status observer, the loader callback and the pending fetch.
     * Both preference listeners must exist by now, since a null one throws.
     */
    @Override
    public void onPause() {
        int traceId = TraceLogger2.beginTrace(1891229006);
        super.onPause();
        // Drops pending scroll retries and highlight posts, so none of them runs while paused.
        handler.removeCallbacksAndMessages(null);
        MessageSender2 controller = settingsController;
        if (controller == null) {
            IllegalStateException e = Helpers.nullStateException();
            // The trace is ended before throwing, so the section is not left open.
            TraceLogger2.endTrace(-663729329, traceId);
            throw e;
        }
        Dialog dialog = controller.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        QpSubscription subscription = controller.subscription;
        if (subscription != null) {
            subscription.release();
        }
        PrefKey callToneKey = PrefKeys.CALL_TONE;
        PrefsListener ledListener = controller.ledListener;
        if (ledListener == null) {
            throw Helpers.nullStateException();
        }
        // The listeners stay on the controller after being unregistered, so onResume registers the
        // same instances again.
        MessageSender2.getRegistry(controller).unregister(ledListener, callToneKey);
        PrefKey callKey = PrefKeys.CALL;
        PrefsListener inboxListener = controller.inboxListener;
        if (inboxListener == null) {
            throw Helpers.nullStateException();
        }
        MessageSender2.getRegistry(controller).unregister(inboxListener, callKey);
        MessageSender2.updateListeners(controller);
        ReadStatusObserver readStatus = (ReadStatusObserver) LazyProvider4.get(controller.readStatusObserverProvider);
        FbUserSession session = controller.session;
        // The registered flag ensures removal happens only once, and the stored session is cleared
        // with it.
        if (readStatus.registered) {
            SessionBackend backend = SessionBackends.of(session);
            Observers.remove(readStatus.listener, backend);
            readStatus.registered = false;
            readStatus.session = null;
        }
        ListenerHolder holder = MessageSender2.getListenerHolder(controller);
        if (holder.loaderCallback != null) {
            LoaderRegistry registry = (LoaderRegistry) DialogueManager.get(session, 114792);
            SettingsLoaderListener loaderCallback = holder.loaderCallback;
            if (loaderCallback == null) {
                throw Helpers.nullStateException();
            }
            registry.unregister(loaderCallback);
            // Set to null so the next onResume creates and registers a new loader callback.
            holder.loaderCallback = null;
        }
        TraceUtils.cancelFuture(pendingUpdate);
        // Set to null after cancelling, so a later rebuild starts from no pending fetch.
        pendingUpdate = null;
        TraceLogger2.endTrace(833043614, traceId);
    }

    /**
     * Sets up everything onPause tears down, and rebuilds the list unless the experiment flag is
     * on. Preference listeners are created once and reused. The read status observer and the
     * loader callback are added only when they are not already in place. When a scroll was
     * requested, it posts the scroll if that has not happened yet and restarts the 2500 ms
     * highlight timer.
     */
    @Override
    public void onResume() {
        int traceId = TraceLogger2.beginTrace(-1312414279);
        super.onResume();
        // With the experiment on, the list is not rebuilt here.
        if (!isExperimentEnabled) {
            rebuildPreferences();
        }
        MessageSender2 controller = settingsController;
        if (controller == null) {
            IllegalStateException e = Helpers.nullStateException();
            TraceLogger2.endTrace(228279396, traceId);
            throw e;
        }
        // Subscription chain for mute actions; group threads also listen for the page mute action.
        // It is stored on the controller so onPause can release it.
        MessageSendService sendService = (MessageSendService) controller.broadcaster;
        QpChainBuilder builder = new QpChainBuilder(sendService);
        String action = StringTable4.getString(411);
        builder.add(controller.muteAction, action);
        if (controller.isGroupThread()) {
            builder.add(controller.pageMuteAction, "com.facebook.orca.ACTION_page_global_change_mute");
        }
        QpChainSubscription subscription = builder.build();
        controller.subscription = subscription;
        subscription.prepare();
        PrefsListener ledListener = controller.ledListener;
        // Created once from the call tone preference and kept, so every resume registers the same
        // listener.
        if (ledListener == null) {
            Preference callTonePreference = controller.getCallTonePreference();
            if (callTonePreference == null) {
                throw Helpers.illegalState("Required value was null.");
            }
            ledListener = new PreferenceRowListener(callTonePreference, controller);
            controller.ledListener = ledListener;
        }
        PrefKey callToneKey = PrefKeys.CALL_TONE;
        if (ledListener == null) {
            throw Helpers.illegalState("Required value was null.");
        }
        // Registered for CALL_TONE, while the second listener below is registered for CALL.
        // onPause unregisters both with the same keys.
        MessageSender2.getRegistry(controller).register(ledListener, callToneKey);
        PrefsListener inboxListener = controller.inboxListener;
        if (inboxListener == null) {
            Preference callPreference = controller.getCallPreference();
            inboxListener = new PreferenceRowListener(callPreference, controller);
            controller.inboxListener = inboxListener;
        }
        PrefKey callKey = PrefKeys.CALL;
        if (inboxListener == null) {
            throw Helpers.illegalState("Required value was null.");
        }
        MessageSender2.getRegistry(controller).register(inboxListener, callKey);
        MessageSender2.updateListeners(controller);
        if (controller.isGroupThread()) {
            ReadStatusObserver readStatus = (ReadStatusObserver) LazyProvider4.get(controller.readStatusObserverProvider);
            FbUserSession observerSession = controller.session;
            // The flag prevents adding the same listener twice across resumes.
            if (!readStatus.registered) {
                readStatus.registered = true;
                readStatus.session = observerSession;
                SessionBackend backend = SessionBackends.of(observerSession);
                Observers.add(readStatus.listener, backend);
            }
        }
        if (controller.isGroupThread()) {
            PageInfoFetcher fetcher = (PageInfoFetcher) LazyProvider4.get(controller.pageInfoFetcherProvider);
            FbUserSession fetchSession = controller.session;
            // For group threads, the page info fetch runs on every resume, using the display name
            // of the controller's user.
            String displayName = FragmentHelpers.getDisplayName(FragmentHelpers.getUserFromOptional(controller.userOptional));
            fetcher.fetch(fetchSession, new DisplayNameCallback(controller), displayName);
        }
        MessageSender2.attachListeners(controller);
        ListenerHolder holder = MessageSender2.getListenerHolder(controller);
        FbUserSession session = controller.session;
        SettingsReloader reloader = new SettingsReloader(controller);
        // Created only when absent. onPause sets it to null, so a resume after a pause registers a
        // new one.
        if (holder.loaderCallback == null) {
            holder.loaderCallback = new LoaderCallback(session, reloader, holder);
            LoaderRegistry registry = (LoaderRegistry) DialogueManager.get(session, 114792);
            SettingsLoaderListener loaderCallback = holder.loaderCallback;
            if (loaderCallback == null) {
                throw Helpers.illegalState("Required value was null.");
            }
            registry.register(loaderCallback);
        }
        if (scrollRequested.get()) {
            // The scroll is posted rather than run directly, so it runs on the handler after this
            // method returns.
            if (!hasScrolledToTarget) {
                handler.post(new ScrollToTargetRunnable(this));
            }
            if (highlightTarget) {
                Handler mainHandler = handler;
                Runnable runnable = highlightRunnable;
                // Removing first keeps a single highlight pending, and each resume restarts the
                // 2500 ms delay.
                mainHandler.removeCallbacks(runnable);
                mainHandler.postDelayed(runnable, 2500L);
            }
        }
        TraceLogger2.endTrace(97613984, traceId);
    }

    /**
     * Saves the two flags under the keys that onViewCreated reads back. scrollTargetPosition is
     * not saved.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("requested_scroll_to_target_setting", scrollRequested.get());
        bundle.putBoolean("highlight_target_setting", highlightTarget);
    }

    /**
     * Restores the scroll and highlight flags on recreation, then launches the mute controller's
     * task in the lifecycle scope when the experiment is on.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            AtomicBoolean requested = scrollRequested;
            requested.set(bundle.getBoolean("requested_scroll_to_target_setting"));
            // A restored request counts as already scrolled, so onResume will not post the scroll
            // again after recreation. The highlight still runs if highlightTarget was saved as
            // true.
            hasScrolledToTarget = requested.get();
            highlightTarget = bundle.getBoolean("highlight_target_setting");
        }
        MuseNotificationMuteController muteController = eventLogger;
        if (muteController != null && isExperimentEnabled) {
            LifecycleCoroutineScope scope = FragmentUtils.lifecycleScope(this);
            // Launched only when both a mute controller and the flag are present, in the scope
            // returned by FragmentUtils.lifecycleScope for this fragment.
            CoroutineLaunchers.launch(new MessagingSuspendTask3(this, muteController, null, 5), scope);
        }
    }
}
