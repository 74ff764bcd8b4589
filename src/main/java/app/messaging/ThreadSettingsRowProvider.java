/*
 * Decides which optional thread-settings rows (parental controls, theme, emoji, nicknames, magic
 * words, following) appear, and builds them on request for a ThreadDataSource consumer. Each
 * shouldShow method works out its row once. A gatekeeper value wins when present. Otherwise a
 * kill-switch value (from the store, then a cache, then a live check) gates an eligibility test.
 * The outcome goes into that row's state field, along with the row object when it loads. getKeys
 * uses these stored answers to count and list visible keys in a fixed order, and findItem and
 * fetchInfo map a key back to its built row, returning null for unknown keys or hidden rows. The
 * input fields must be set before the first call, because each check reads them once and is not
 * run again.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.customthreads.plugins.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow;
import com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow;
import com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow;
import com.facebook.messaging.magicwords.plugins.production.threadsettings.ThreadSettingsMagicWordsRow;
import com.facebook.messaging.messengerkids.plugins.core.threadsettingsrow.ParentalControlsRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadsubscriptions.plugin.plugins.threadsettings.follow.ThreadSettingsFollowingRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * All inputs are public fields; the class itself writes only the row objects, their state fields,
 * rowCount and cachedKeys.
 */
public final class ThreadSettingsRowProvider implements ThreadDataSource {
    // Number of visible rows; -1 means not counted yet.
    public int rowCount;
    public Context context;
    public SettingsHost host;
    public FbUserSession session;
    /**
     * Consulted only when gatekeeperStore is null or has no value for a row's gate; a null store
     * falls through to the static kill-switch caches and live checks.
     */
    public GatekeeperStore2 killSwitchStore;
    public DataProvider dataProvider;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public ThreadSettingsParams params;
    /**
     * A non-null gate value here decides a row outright, skipping both the kill switch and that
     * row's own eligibility test.
     */
    public GatekeeperStore gatekeeperStore;
    /**
     * Shared by every check and build step; each check begins a named trace on it, and findItem
     * and fetchInfo end their trace in a finally block.
     */
    public TraceSession traceSession;
    public SettingsNavigator navigator;
    public RowActionListener rowActionListener;
    public RowStateListener rowStateListener;
    public RowVisibilityListener rowVisibilityListener;
    public MigColorScheme colorScheme;
    public User user;
    public Capabilities capabilities;
    public ComponentRegistry componentRegistry;
    public ThemeRowCallback themeRowCallback;
    public ImmutableList extraItems;
    public List primaryList;
    public List secondaryList;
    public List tertiaryList;
    /**
     * Row plugin instances, assigned only when the matching state becomes LOADED; findItem and
     * fetchInfo dereference them only after the matching shouldShow method returns true.
     */
    public ThreadSettingsEmojiRow emojiRow;
    public ThreadSettingsNicknamesRow nicknamesRow;
    public ThreadSettingsChangeThemeRow changeThemeRow;
    public ThreadSettingsMagicWordsRow magicWordsRow;
    public ParentalControlsRow parentalControlsRow;
    public ThreadSettingsFollowingRow followingRow;
    // Per-row load state: null until checked, then LoadState.LOADED or LoadState.ABSENT.
    public Object emojiRowState;
    public Object nicknamesRowState;
    public Object changeThemeRowState;
    public Object magicWordsRowState;
    public Object parentalControlsRowState;
    public Object followingRowState;
    /**
     * Result of the first getKeys call; once set it is returned as-is and never rebuilt, so later
     * changes to the inputs do not alter the key list.
     */
    public String[] cachedKeys;

    /**
     * Works out once whether the emoji row is visible and stores the answer; a null state is the
     * only thing that triggers the check, so later calls just compare the stored state with
     * ABSENT.
     */
    private boolean shouldShowEmojiRow() {
        if (this.emojiRowState == null) {
            // Counter handed to the live kill-switch check further down; it is created even when
            // that check is never reached.
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginTrace("messaging.customthreads.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow");
            try {
                Object obj;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gateValue;
                boolean booleanValue;
                // Gatekeeper path: a stored gate value short-circuits everything else, and a true
                // value builds the row without calling isEmojiRowVisible.
                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGate("com.facebook.messaging.customthreads.plugins.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow")) != null) {
                    if (gateValue.booleanValue()) {
                        this.emojiRow = new ThreadSettingsEmojiRow(this.session, this.context);
                        obj = LoadState.LOADED;
                    } else {
                        obj = LoadState.ABSENT;
                    }
                    this.emojiRowState = obj;
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    // Fallback order for the custom-threads kill switch: the store's value, then
                    // the cached value for LoadState.SWITCH_ID, then a live check only when both
                    // are null.
                    if (killSwitchStore == null || (gateValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")) == null) {
                        gateValue = CustomThreadsKillSwitch.getCachedValue(LoadState.SWITCH_ID);
                    }
                    if (gateValue != null) {
                        booleanValue = gateValue.booleanValue();
                    } else {
                        booleanValue = CustomThreadsKillSwitch.checkKillSwitch(traceSession, counter, LoadState.SWITCH_ID);
                    }
                    // A true kill-switch value only allows the row; visibility still depends on
                    // the thread key, summary and capabilities. A false value makes the row absent
                    // for any thread.
                    if (booleanValue) {
                        if (ThreadSettingsEmojiRow.isEmojiRowVisible(this.session, this.threadKey, this.threadSummary, this.capabilities)) {
                            this.emojiRow = new ThreadSettingsEmojiRow(this.session, this.context);
                            obj = LoadState.LOADED;
                        } else {
                            obj = LoadState.ABSENT;
                        }
                        this.emojiRowState = obj;
                    } else {
                        this.emojiRowState = LoadState.ABSENT;
                    }
                }
            } catch (Exception e) {
                // Marking ABSENT before rethrowing stops the check from running again: later calls
                // see a non-null state and report the row hidden instead of retrying.
                this.emojiRowState = LoadState.ABSENT;
                throw e;
            } finally {
                // Runs on the LOADED, ABSENT and rethrow paths alike, so the plugin-check
                // bookkeeping and trace event happen exactly once per check.
                MessagingUtils.endPluginCheck();
                TraceLogger.logEvent(2);
            }
        }
        // Only ABSENT hides the row; once a check has completed, LOADED is the only other value it
        // stores.
        return this.emojiRowState != LoadState.ABSENT;
    }

    /**
     * Same resolution order as the emoji row, but the row is built by NicknamesRowFactory from the
     * context, session and thread summary.
     */
    private boolean shouldShowNicknamesRow() {
        Object obj;
        if (this.nicknamesRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginTrace("messaging.customthreads.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow");
            try {
                Object obj1;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gateValue;
                boolean booleanValue;

                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGate("com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow")) != null) {
                    if (gateValue.booleanValue()) {
                        this.nicknamesRow = NicknamesRowFactory.create(this.context, this.session, this.threadSummary);
                        obj1 = LoadState.LOADED;
                    } else {
                        obj1 = LoadState.ABSENT;
                    }
                    this.nicknamesRowState = obj1;
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    if (killSwitchStore == null || (gateValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")) == null) {
                        gateValue = CustomThreadsKillSwitch.getCachedValue(LoadState.SWITCH_ID);
                    }
                    if (gateValue != null) {
                        booleanValue = gateValue.booleanValue();
                    } else {
                        booleanValue = CustomThreadsKillSwitch.checkKillSwitch(traceSession, counter, LoadState.SWITCH_ID);
                    }
                    if (booleanValue) {
                        // This visibility test applies only on the kill-switch path; when the
                        // gatekeeper has a true value, the row is built without it.
                        if (ThreadSettingsNicknamesRow.isNicknamesRowVisible(this.session, this.threadKey, this.threadSummary, this.capabilities)) {
                            this.nicknamesRow = NicknamesRowFactory.create(this.context, this.session, this.threadSummary);
                            obj1 = LoadState.LOADED;
                        } else {
                            obj1 = LoadState.ABSENT;
                        }
                        this.nicknamesRowState = obj1;
                    } else {
                        this.nicknamesRowState = LoadState.ABSENT;
                    }
                }
            } catch (Exception e) {
                this.nicknamesRowState = LoadState.ABSENT;
                throw e;
            } finally {
                MessagingUtils.endPluginCheck();
                TraceLogger.logEvent(2);
            }
        }
        obj = this.nicknamesRowState;
        return obj != LoadState.ABSENT;
    }

    /**
     * Same pattern as the emoji row; the theme row needs only the session to construct.
     */
    private boolean shouldShowChangeThemeRow() {
        Object obj;
        if (this.changeThemeRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginTrace("messaging.customthreads.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow");
            try {
                Object obj1;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gateValue;
                boolean booleanValue;
                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGate("com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow")) != null) {
                    if (gateValue.booleanValue()) {
                        this.changeThemeRow = new ThreadSettingsChangeThemeRow(this.session);
                        obj1 = LoadState.LOADED;
                    } else {
                        obj1 = LoadState.ABSENT;
                    }
                    this.changeThemeRowState = obj1;
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    if (killSwitchStore == null || (gateValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")) == null) {
                        gateValue = CustomThreadsKillSwitch.getCachedValue(LoadState.SWITCH_ID);
                    }
                    if (gateValue != null) {
                        booleanValue = gateValue.booleanValue();
                    } else {
                        booleanValue = CustomThreadsKillSwitch.checkKillSwitch(traceSession, counter, LoadState.SWITCH_ID);
                    }
                    if (booleanValue) {
                        if (ThreadSettingsChangeThemeRow.isChangeThemeRowVisible(this.session, this.threadKey, this.threadSummary, this.capabilities)) {
                            this.changeThemeRow = new ThreadSettingsChangeThemeRow(this.session);
                            obj1 = LoadState.LOADED;
                        } else {
                            obj1 = LoadState.ABSENT;
                        }
                        this.changeThemeRowState = obj1;
                    } else {
                        this.changeThemeRowState = LoadState.ABSENT;
                    }
                }
            } catch (Exception e) {
                this.changeThemeRowState = LoadState.ABSENT;
                throw e;
            } finally {
                MessagingUtils.endPluginCheck();
                TraceLogger.logEvent(2);
            }
        }
        obj = this.changeThemeRowState;
        return obj != LoadState.ABSENT;
    }

    /**
     * Differs from the custom-threads rows in two ways: its fallback reads MagicWordsKillSwitch's
     * static cache directly, and its eligibility test, ThreadFeatureGate.isEligible, also takes
     * the user.
     */
    private boolean shouldShowMagicWordsRow() {
        Object obj;
        if (this.magicWordsRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginTrace("messaging.magicwords.production.threadsettings.ThreadSettingsMagicWordsRow");
            try {
                Object obj1;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gateValue;
                boolean booleanValue;
                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGate("com.facebook.messaging.magicwords.plugins.production.threadsettings.ThreadSettingsMagicWordsRow")) != null) {
                    if (gateValue.booleanValue()) {
                        this.magicWordsRow = new ThreadSettingsMagicWordsRow(this.session);
                        obj1 = LoadState.LOADED;
                    } else {
                        obj1 = LoadState.ABSENT;
                    }
                    this.magicWordsRowState = obj1;
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    if (killSwitchStore == null || (gateValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.magicwords.plugins.production.MagicWordsProductionKillSwitch")) == null) {
                        int switchId = LoadState.SWITCH_ID;
                        // Reuse the cached kill switch value only when it was computed for the same switch id.
                        if (MagicWordsKillSwitch.cachedSwitchId == switchId && (gateValue = MagicWordsKillSwitch.cachedValue) != null) {
                            booleanValue = gateValue.booleanValue();
                        } else {
                            // Cache miss, or a cache filled for another switch id: run the live
                            // check, which for this row also takes the application context.
                            booleanValue = MagicWordsKillSwitch.checkKillSwitch(AppContextProvider.get(), traceSession, counter, switchId);
                        }
                    } else {
                        // A value from the kill-switch store is used directly and the static cache
                        // is not read.
                        booleanValue = gateValue.booleanValue();
                    }
                    if (booleanValue) {
                        if (ThreadFeatureGate.isEligible(this.session, this.threadKey, this.threadSummary, this.user, this.capabilities)) {
                            this.magicWordsRow = new ThreadSettingsMagicWordsRow(this.session);
                            obj1 = LoadState.LOADED;
                        } else {
                            obj1 = LoadState.ABSENT;
                        }
                        this.magicWordsRowState = obj1;
                    } else {
                        this.magicWordsRowState = LoadState.ABSENT;
                    }
                }
            } catch (Exception e) {
                this.magicWordsRowState = LoadState.ABSENT;
                throw e;
            } finally {
                MessagingUtils.endPluginCheck();
                TraceLogger.logEvent(2);
            }
        }
        obj = this.magicWordsRowState;
        return obj != LoadState.ABSENT;
    }

    /**
     * The gatekeeper path builds the row from this.user with no further test. The kill-switch path
     * instead checks eligibility inline: a user must be set and the capabilities must report
     * has(13).
     */
    private boolean shouldShowParentalControlsRow() {
        Object obj;
        if (this.parentalControlsRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginTrace("messaging.messengerkids.core.threadsettingsrow.ParentalControlsRow");
            try {
                Object obj1;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gateValue;
                boolean booleanValue;
                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGate("com.facebook.messaging.messengerkids.plugins.core.threadsettingsrow.ParentalControlsRow")) != null) {
                    if (gateValue.booleanValue()) {
                        this.parentalControlsRow = ParentalControlsRowFactory.create(this.context, this.session, this.user);
                        obj1 = LoadState.LOADED;
                    } else {
                        obj1 = LoadState.ABSENT;
                    }
                    this.parentalControlsRowState = obj1;
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    // Same three-step fallback as the magic words row, but against the
                    // parental-controls switch and ParentalControlsKillSwitch's static cache.
                    if (killSwitchStore == null || (gateValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.messengerkids.plugins.core.MessengerkidsCoreKillSwitch")) == null) {
                        int switchId = LoadState.SWITCH_ID;
                        // Reuse the cached kill switch value only when it was computed for the same switch id.
                        if (ParentalControlsKillSwitch.cachedSwitchId == switchId && (gateValue = ParentalControlsKillSwitch.cachedValue) != null) {
                            booleanValue = gateValue.booleanValue();
                        } else {
                            booleanValue = ParentalControlsKillSwitch.checkKillSwitch(traceSession, counter, switchId);
                        }
                    } else {
                        booleanValue = gateValue.booleanValue();
                    }
                    if (booleanValue) {
                        Capabilities spec = this.capabilities;
                        User rowUser = this.user;
                        long rowId = ParentalControlsRow.ROW_ID;
                        Preconditions2.checkNotNull(spec, 0);
                        // Example: with the kill switch allowing the row but user null, the state
                        // becomes ABSENT, so getKeys omits parental_control_row and findItem and
                        // fetchInfo return null for it.
                        if (rowUser == null || !spec.has(13)) {
                            obj1 = LoadState.ABSENT;
                        } else {
                            this.parentalControlsRow = ParentalControlsRowFactory.create(this.context, this.session, rowUser);
                            obj1 = LoadState.LOADED;
                        }
                        this.parentalControlsRowState = obj1;
                    } else {
                        this.parentalControlsRowState = LoadState.ABSENT;
                    }
                }
            } catch (Exception e) {
                this.parentalControlsRowState = LoadState.ABSENT;
                throw e;
            } finally {
                MessagingUtils.endPluginCheck();
                TraceLogger.logEvent(2);
            }
        }
        obj = this.parentalControlsRowState;
        return obj != LoadState.ABSENT;
    }

    /**
     * On the kill-switch path this row has no eligibility test: a true kill-switch value alone
     * builds it from the thread summary.
     */
    private boolean shouldShowFollowingRow() {
        Object obj;
        if (this.followingRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginTrace("messaging.threadsubscriptions.plugin.threadsettings.follow.ThreadSettingsFollowingRow");
            try {
                Object obj1;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gateValue;
                boolean booleanValue;
                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGate("com.facebook.messaging.threadsubscriptions.plugin.plugins.threadsettings.follow.ThreadSettingsFollowingRow")) != null) {
                    if (gateValue.booleanValue()) {
                        this.followingRow = FollowingRowFactory.create(this.context, this.session, this.threadSummary);
                        obj1 = LoadState.LOADED;
                    } else {
                        obj1 = LoadState.ABSENT;
                    }
                    this.followingRowState = obj1;
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    if (killSwitchStore == null || (gateValue = killSwitchStore.getKillSwitchValue("com.facebook.messaging.threadsubscriptions.plugin.plugins.threadsettings.ThreadSettingsKillSwitch")) == null) {
                        int switchId = LoadState.SWITCH_ID;
                        // Reuse the cached kill switch value only when it was computed for the same switch id.
                        if (FollowingKillSwitch.cachedSwitchId == switchId && (gateValue = FollowingKillSwitch.cachedValue) != null) {
                            booleanValue = gateValue.booleanValue();
                        } else {
                            // PluginInit.ensureLoaded runs only on a cache miss, right before the
                            // live kill-switch check.
                            PluginInit.ensureLoaded();
                            booleanValue = FollowingKillSwitch.checkKillSwitch(traceSession, counter, switchId);
                        }
                    } else {
                        booleanValue = gateValue.booleanValue();
                    }
                    if (booleanValue) {
                        ThreadSummary spec = this.threadSummary;
                        long subscriptionId = ThreadSettingsFollowingRow.subscriptionId;
                        // Built whenever the kill switch allows it, so any thread summary,
                        // including a null field, is passed straight to the factory.
                        this.followingRow = FollowingRowFactory.create(this.context, this.session, spec);
                        obj1 = LoadState.LOADED;
                    } else {
                        obj1 = LoadState.ABSENT;
                    }
                    this.followingRowState = obj1;
                }
            } catch (Exception e) {
                this.followingRowState = LoadState.ABSENT;
                throw e;
            } finally {
                MessagingUtils.endPluginCheck();
                TraceLogger.logEvent(2);
            }
        }
        obj = this.followingRowState;
        return obj != LoadState.ABSENT;
    }

    /**
     * Returns the visible row keys in a fixed order: parental controls, theme, emoji, nicknames,
     * magic words, following. The array is cached, so the first call fixes the list for this
     * object's lifetime.
     */
    @Override
    public String[] getKeys() {
        String[] strArr = this.cachedKeys;
        if (strArr != null) {
            return strArr;
        }
        // A rowCount of -1 triggers a counting pass; any other value is used as the array length
        // without recounting.
        int i2 = this.rowCount;
        if (i2 == -1) {
            i2 = 0;
            // Counting pass. Each shouldShow call stores its answer, so the fill pass below sees
            // the same answers and fills exactly rowCount slots. Example: only parental controls
            // and emoji visible gives a count of 2.
            if (shouldShowParentalControlsRow()) {
                i2 = 1;
            }
            if (shouldShowChangeThemeRow()) {
                i2++;
            }
            if (shouldShowEmojiRow()) {
                i2++;
            }
            if (shouldShowNicknamesRow()) {
                i2++;
            }
            if (shouldShowMagicWordsRow()) {
                i2++;
            }
            if (shouldShowFollowingRow()) {
                i2++;
            }
            this.rowCount = i2;
        }
        // Fill pass in the same order, with i3 as the next free slot; for the example above, slot
        // 0 gets parental_control_row and slot 1 gets change_emoji_row.
        String[] strArr2 = new String[i2];
        int i3 = 0;
        if (shouldShowParentalControlsRow()) {
            strArr2[0] = "parental_control_row";
            i3 = 1;
        }
        if (shouldShowChangeThemeRow()) {
            strArr2[i3] = "change_theme_row";
            i3++;
        }
        if (shouldShowEmojiRow()) {
            strArr2[i3] = "change_emoji_row";
            i3++;
        }
        if (shouldShowNicknamesRow()) {
            strArr2[i3] = "nicknames_row";
            i3++;
        }
        if (shouldShowMagicWordsRow()) {
            strArr2[i3] = "magic_words_row";
            i3++;
        }
        if (shouldShowFollowingRow()) {
            // Last possible slot, so the index is not advanced.
            strArr2[i3] = "following";
        }
        this.cachedKeys = strArr2;
        return strArr2;
    }

    /**
     * Builds the row component for a key, or returns null when the key matches none of the six
     * keys or its row is hidden. key must be non-null, since it is the receiver of each equals
     * call. Because the key is compared first, only the matching row's shouldShow check can run.
     */
    @Override
    public ThreadSettingsRow findItem(String key) {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession traceSession = this.traceSession;
        // Passed as the id for each branch's trace, either directly to beginTraceWithId or through
        // the ThreadSettingsHelpers register calls.
        String num = ThreadSettingsHelpers.getRowMethodName(traceSession);
        ThreadSettingsRowComponent findItem2 = null;
        try {
            if (key.equals("parental_control_row") && shouldShowParentalControlsRow()) {
                // The parental, magic words and following branches count and begin their trace
                // inline; the theme, emoji and nicknames branches hand the session, name and
                // counter to ThreadSettingsHelpers instead.
                counter.getAndIncrement();
                traceSession.beginTraceWithId("messaging.messengerkids.core.threadsettingsrow.ParentalControlsRow", num);
                try {
                    findItem2 = this.parentalControlsRow.buildRow();
                } finally {
                    // The async trace section is ended only when Systrace.A0F(4L) returns true;
                    // the trace event is logged either way.
                    if (Systrace.A0F(4L)) {
                        AsyncTrace.endSection(4L, 820237276);
                    }
                    TraceLogger.logEvent(2);
                }
            } else if (key.equals("change_theme_row") && shouldShowChangeThemeRow()) {
                ThreadSettingsHelpers.registerChangeThemeRow(traceSession, num, counter);
                try {
                    // The theme row is the only one that also takes the themeRowCallback; like the
                    // emoji row, it takes the action listener and color scheme.
                    findItem2 = this.changeThemeRow.createChangeThemeRow(this.context, this.threadSummary, this.rowActionListener, this.colorScheme, this.themeRowCallback);
                } finally {
                    if (Systrace.A0F(4L)) {
                        AsyncTrace.endSection(4L, 820237276);
                    }
                    TraceLogger.logEvent(2);
                }
            } else if (key.equals("change_emoji_row") && shouldShowEmojiRow()) {
                ThreadSettingsHelpers.registerEmojiRow(traceSession, num, counter);
                try {
                    findItem2 = this.emojiRow.createEmojiRow(this.context, this.session, this.threadSummary, this.rowActionListener, this.colorScheme);
                } finally {
                    if (Systrace.A0F(4L)) {
                        AsyncTrace.endSection(4L, 820237276);
                    }
                    TraceLogger.logEvent(2);
                }
            } else if (key.equals("nicknames_row") && shouldShowNicknamesRow()) {
                ThreadSettingsHelpers.registerNicknamesRow(traceSession, num, counter);
                try {
                    findItem2 = this.nicknamesRow.createNicknamesRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        AsyncTrace.endSection(4L, 820237276);
                    }
                    TraceLogger.logEvent(2);
                }
            } else if (key.equals("magic_words_row") && shouldShowMagicWordsRow()) {
                counter.getAndIncrement();
                traceSession.beginTraceWithId("messaging.magicwords.production.threadsettings.ThreadSettingsMagicWordsRow", num);
                try {
                    findItem2 = this.magicWordsRow.buildRow(this.context, this.threadSummary);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        AsyncTrace.endSection(4L, 820237276);
                    }
                    TraceLogger.logEvent(2);
                    throw e;
                }
                MessagingUtils.endPluginCall();
                TraceLogger.logEvent(2);
            } else if (key.equals("following") && shouldShowFollowingRow()) {
                counter.getAndIncrement();
                traceSession.beginTraceWithId("messaging.threadsubscriptions.plugin.threadsettings.follow.ThreadSettingsFollowingRow", num);
                try {
                    findItem2 = this.followingRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        AsyncTrace.endSection(4L, 820237276);
                    }
                    TraceLogger.logEvent(2);
                }
            }
            return findItem2;
        } finally {
            // Runs for every key, including unmatched ones and exceptions thrown by a row build.
            traceSession.endTrace();
        }
    }

    /**
     * Ignores the key: after CoroutineUtils.ensureInitialized it returns the rows spec that
     * MessagingUiHelpers derives from the trace session.
     */
    @Override
    public ImmutableList findItems(String key) {
        CoroutineUtils.ensureInitialized();
        return MessagingUiHelpers.getRowsSpec(this.traceSession);
    }

    /**
     * Only the parental controls key can yield a RowItem; any other key, or a hidden parental row,
     * returns null after the trace is ended.
     */
    @Override
    public RowItem fetchInfo(String key) {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession traceSession = this.traceSession;
        String xappRowMethodName = ThreadSettingsHelpers.getXappRowMethodName(traceSession);
        RowItem rowItem2 = null;
        try {
            if (key.equals("parental_control_row") && shouldShowParentalControlsRow()) {
                counter.getAndIncrement();
                traceSession.beginTraceWithId("messaging.messengerkids.core.threadsettingsrow.ParentalControlsRow", xappRowMethodName);
                try {
                    rowItem2 = this.parentalControlsRow.buildRowItem();
                } finally {
                    // Unlike findItem's parental branch, this closes with endPluginCall rather
                    // than the guarded async section end.
                    MessagingUtils.endPluginCall();
                    TraceLogger.logEvent(2);
                }
            }
            return rowItem2;
        } finally {
            traceSession.endTrace();
        }
    }
}
