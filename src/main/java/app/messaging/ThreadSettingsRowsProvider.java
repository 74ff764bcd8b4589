/*
 * Decides which optional thread settings rows appear for one thread and builds their views on
 * demand. A private check per row runs on first use: a gatekeeper override is consulted first,
 * then a kill switch, then usually the row's own eligibility test, and the outcome is cached in a
 * per-row state field. For most rows an enabled check also creates the row object that later
 * builds the view. getKeys runs every check to count the visible rows, then lists their keys in a
 * fixed order and caches the array. findItem and fetchInfo map a key back to its row through the
 * same cached checks, so a hidden row yields null, and every path closes its trace sections in
 * finally blocks.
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
import com.facebook.messaging.msys.thread.schedulemessage.plugins.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow;
import com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow;
import com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow;
import com.facebook.messaging.threadsubscriptions.plugin.plugins.threadsettings.follow.ThreadSettingsFollowingRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inputs live in public fields. They must be set before the first getKeys, findItem or
 * fetchInfo call, because the checks read them when they first run. After that the cached states
 * and keys decide what appears, so later changes to these fields do not change which rows are
 * shown unless the cache fields are cleared as well.
 */
public final class ThreadSettingsRowsProvider implements ThreadDataSource {

    public ImmutableList rows;
    /**
     * Passed to every row check and row builder for section tracing, to the kill switch fallbacks,
     * and to the helpers that produce section and method names.
     */
    public PerfTracer perfTracer;
    /**
     * Number of visible rows. -1 means not yet counted, which makes getKeys run every visibility
     * check. Any other value is used directly as the size of the key array, so it must agree with
     * the rows those checks enable.
     */
    public int rowCount;
    /**
     * Cached result of getKeys. Once it is non-null it is returned as is, without running any
     * visibility check again.
     */
    public String[] rowKeys;
    /**
     * showAllFlag, isShowAll and the pinned, hidden and extra key lists are only forwarded to
     * SharedContentRowFactory when the shared content row is created.
     */
    public Boolean showAllFlag;
    public boolean isShowAll;
    public Context context;
    public FbUserSession userSession;
    /**
     * Can be null. The parental controls check requires a non-null user, and the magic words
     * eligibility test receives it as an input.
     */
    public User user;
    public ThreadSummary threadSummary;
    public MigColorScheme colorScheme;
    /**
     * Read by the eligibility tests of the emoji, nicknames, theme, magic words, parental
     * controls, pinned messages and shared content rows, but not by the upcoming moments or
     * following checks.
     */
    public Capabilities capabilities;
    public List hiddenRowKeys;
    public List pinnedRowKeys;
    public List extraRowKeys;
    /**
     * Passed to several eligibility tests and to ThreadSettingsUpcomingMomentsRow.create when that
     * view is built.
     */
    public ThreadKey threadKey;
    /**
     * Handed to the shared content factory and to the static builders of the pinned messages and
     * upcoming moments rows.
     */
    public ThreadSettingsCallback callbacks;
    public AppConfigStore appConfigStore;
    /**
     * When this store is null, or returns null for a kill switch name, each check falls back to
     * the gate class for that row.
     */
    public QuickExperimentStore killSwitchStore;
    /**
     * A non-null answer from lookupGate overrides both the kill switch and the row's eligibility
     * test. A null store or a null answer leaves the decision to them.
     */
    public GatekeeperStore gatekeeperStore;
    public ThreadSettingsListener listener;
    public ThreadSettingsNavigator navigator;
    public ThreadSettingsAnalytics analytics;
    public ThreadThemeProvider themeProvider;
    public ThreadSettingsRowFactory rowFactory;
    public ThreadSettingsEnv settingsParams;
    public ThreadSettingsActions actions;

    // Row management objects
    public ThreadSettingsEmojiRow emojiRow;
    /**
     * Each row object is assigned only by its visibility check, and only on a path that enables
     * the row. findItem reaches a row object only after that same check has returned true.
     */
    public ThreadSettingsNicknamesRow nicknamesRow;
    public ThreadSettingsChangeThemeRow changeThemeRow;
    public ThreadSettingsMagicWordsRow magicWordsRow;
    public ParentalControlsRow parentalControlsRow;
    public ThreadSettingsSharedContentRow sharedContentRow;
    public ThreadSettingsFollowingRow followingRow;

    // Row state cache fields
    public Object emojiRowState;
    /**
     * Each state field is null until its check runs. After that it holds RowStatus.ENABLED,
     * RowStatus.DISABLED, or, for a gate override on the upcoming moments and pinned messages
     * rows, whatever TraceUtil.selectTriState returns. Any value other than DISABLED counts as
     * visible.
     */
    public Object nicknamesRowState;
    public Object themeRowState;
    public Object magicWordsRowState;
    public Object parentalControlsRowState;
    /**
     * The upcoming moments and pinned messages rows have a state field but no row object, because
     * findItem builds their views through static methods.
     */
    public Object upcomingMomentsRowState;
    public Object pinnedMessagesRowState;
    public Object sharedContentRowState;
    public Object followingRowState;

    // Visibility is computed once: a gatekeeper override wins, otherwise the kill switch and the row's own eligibility decide.
    private boolean isEmojiRowVisible() {
        // A null state means this row has not been evaluated. Any non-null value is reused by
        // every later call, including a value set while an exception propagated.
        if (emojiRowState == null) {
            // A fresh counter for this evaluation, handed to checkKillSwitch only when the
            // fallback evaluation below is needed.
            AtomicInteger depth = CoroutineUtils.newCounter();
            perfTracer.startSection("messaging.customthreads.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow");

            try {
                Boolean gateResult = gatekeeperStore != null ?
                        gatekeeperStore.lookupGate("com.facebook.messaging.customthreads.plugins.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow") : null;

                // A gate answer settles the row by itself. True creates the row without consulting
                // the kill switch or the row's eligibility test, and false disables it.
                if (gateResult != null) {
                    if (gateResult) {
                        emojiRow = new ThreadSettingsEmojiRow(userSession, context);
                        emojiRowState = RowStatus.ENABLED;
                    } else {
                        emojiRowState = RowStatus.DISABLED;
                    }
                } else {
                    Boolean killSwitchResult = killSwitchStore != null ?
                            killSwitchStore.getKillSwitch("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch") : null;

                    boolean killSwitchEnabled;
                    if (killSwitchResult != null) {
                        killSwitchEnabled = killSwitchResult;
                    } else {
                        // The store had no value, so the value cached in CustomThreadsKillSwitch
                        // under RowStatus.statusKey is used if present. Otherwise checkKillSwitch
                        // evaluates the switch with the tracer and depth counter.
                        int cachedKey = RowStatus.statusKey;
                        Boolean cachedValue = CustomThreadsKillSwitch.getCachedValue(cachedKey);
                        killSwitchEnabled = cachedValue != null ? cachedValue :
                                CustomThreadsKillSwitch.checkKillSwitch(perfTracer, depth, cachedKey);
                    }

                    // Both conditions must hold. For example, a kill switch of true on a thread
                    // the row's test rejects still ends DISABLED and leaves emojiRow null.
                    if (killSwitchEnabled
                            && ThreadSettingsEmojiRow.isEmojiRowVisible(userSession, threadKey, threadSummary, capabilities)) {
                        emojiRow = new ThreadSettingsEmojiRow(userSession, context);
                        emojiRowState = RowStatus.ENABLED;
                    } else {
                        emojiRowState = RowStatus.DISABLED;
                    }
                }
            } catch (Exception e) {
                // Marking the row DISABLED before rethrowing means a failed evaluation is never
                // retried. Later calls from getKeys or findItem see a hidden row instead of
                // repeating the work.
                emojiRowState = RowStatus.DISABLED;
                throw e;
            } finally {
                // Runs on every exit from the evaluation, normal or exceptional, and closes the
                // trace section opened by startSection above.
                TraceUtil.beginSystraceSection();
                TraceSectionUtil.endTrace(2);
            }
        }

        // Any state other than DISABLED counts as visible.
        return emojiRowState != RowStatus.DISABLED;
    }

    private boolean isNicknamesRowVisible() {
        // Same order as the emoji check: gate override, then the custom threads core kill switch,
        // then the nicknames row's own test. The row object comes from NicknamesRowFactory and is
        // built with the thread summary.
        if (nicknamesRowState == null) {
            AtomicInteger depth = CoroutineUtils.newCounter();
            perfTracer.startSection("messaging.customthreads.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow");

            try {
                Boolean gateResult = gatekeeperStore != null ?
                        gatekeeperStore.lookupGate("com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow") : null;

                if (gateResult != null) {
                    if (gateResult) {
                        nicknamesRow = NicknamesRowFactory.create(context, userSession, threadSummary);
                        nicknamesRowState = RowStatus.ENABLED;
                    } else {
                        nicknamesRowState = RowStatus.DISABLED;
                    }
                } else {
                    // This is the same kill switch name, and the same cached fallback, used by the
                    // emoji and theme rows. Turning it off hides all three rows unless a gate
                    // overrides one of them.
                    Boolean killSwitchResult = killSwitchStore != null ?
                            killSwitchStore.getKillSwitch("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch") : null;

                    boolean killSwitchEnabled;
                    if (killSwitchResult != null) {
                        killSwitchEnabled = killSwitchResult;
                    } else {
                        int cachedKey = RowStatus.statusKey;
                        Boolean cachedValue = CustomThreadsKillSwitch.getCachedValue(cachedKey);
                        killSwitchEnabled = cachedValue != null ? cachedValue :
                                CustomThreadsKillSwitch.checkKillSwitch(perfTracer, depth, cachedKey);
                    }

                    if (killSwitchEnabled
                            && ThreadSettingsNicknamesRow.isNicknamesRowVisible(userSession, threadKey, threadSummary, capabilities)) {
                        nicknamesRow = NicknamesRowFactory.create(context, userSession, threadSummary);
                        nicknamesRowState = RowStatus.ENABLED;
                    } else {
                        nicknamesRowState = RowStatus.DISABLED;
                    }
                }
            } catch (Exception e) {
                // As with the emoji row, a failure leaves the row hidden for the rest of this
                // provider's life and then propagates.
                nicknamesRowState = RowStatus.DISABLED;
                throw e;
            } finally {
                TraceUtil.beginSystraceSection();
                TraceSectionUtil.endTrace(2);
            }
        }

        return nicknamesRowState != RowStatus.DISABLED;
    }

    private boolean isChangeThemeRowVisible() {
        // Follows the emoji pattern under the same shared kill switch. The row object needs only
        // the user session, and the remaining inputs are supplied later by findItem.
        if (themeRowState == null) {
            AtomicInteger depth = CoroutineUtils.newCounter();
            perfTracer.startSection("messaging.customthreads.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow");

            try {
                Boolean gateResult = gatekeeperStore != null ?
                        gatekeeperStore.lookupGate("com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow") : null;

                if (gateResult != null) {
                    if (gateResult) {
                        changeThemeRow = new ThreadSettingsChangeThemeRow(userSession);
                        themeRowState = RowStatus.ENABLED;
                    } else {
                        themeRowState = RowStatus.DISABLED;
                    }
                } else {
                    Boolean killSwitchResult = killSwitchStore != null ?
                            killSwitchStore.getKillSwitch("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch") : null;

                    boolean killSwitchEnabled;
                    if (killSwitchResult != null) {
                        killSwitchEnabled = killSwitchResult;
                    } else {
                        int cachedKey = RowStatus.statusKey;
                        Boolean cachedValue = CustomThreadsKillSwitch.getCachedValue(cachedKey);
                        killSwitchEnabled = cachedValue != null ? cachedValue :
                                CustomThreadsKillSwitch.checkKillSwitch(perfTracer, depth, cachedKey);
                    }

                    if (killSwitchEnabled
                            && ThreadSettingsChangeThemeRow.isVisible(userSession, threadKey, threadSummary, capabilities)) {
                        changeThemeRow = new ThreadSettingsChangeThemeRow(userSession);
                        themeRowState = RowStatus.ENABLED;
                    } else {
                        themeRowState = RowStatus.DISABLED;
                    }
                }
            } catch (Exception e) {
                themeRowState = RowStatus.DISABLED;
                throw e;
            } finally {
                TraceUtil.beginSystraceSection();
                TraceSectionUtil.endTrace(2);
            }
        }

        return themeRowState != RowStatus.DISABLED;
    }

    private boolean isMagicWordsRowVisible() {
        // Gate override first, then the magic words production kill switch, then
        // MagicWordsRowGate.isEligible. Unlike the other tests, isEligible also receives the user.
        if (magicWordsRowState == null) {
            AtomicInteger depth = CoroutineUtils.newCounter();
            perfTracer.startSection("messaging.magicwords.production.threadsettings.ThreadSettingsMagicWordsRow");

            try {
                Boolean gateResult = gatekeeperStore != null ?
                        gatekeeperStore.lookupGate("com.facebook.messaging.magicwords.plugins.production.threadsettings.ThreadSettingsMagicWordsRow") : null;

                if (gateResult != null) {
                    if (gateResult) {
                        magicWordsRow = new ThreadSettingsMagicWordsRow(userSession);
                        magicWordsRowState = RowStatus.ENABLED;
                    } else {
                        magicWordsRowState = RowStatus.DISABLED;
                    }
                } else {
                    Boolean killSwitchResult = killSwitchStore != null ?
                            killSwitchStore.getKillSwitch("com.facebook.messaging.magicwords.plugins.production.MagicWordsProductionKillSwitch") : null;

                    boolean killSwitchEnabled;
                    if (killSwitchResult != null) {
                        killSwitchEnabled = killSwitchResult;
                    } else {
                        int cachedKey = RowStatus.statusKey;
                        // MagicWordsGate keeps one cached value tied to gateId. When gateId
                        // differs from RowStatus.statusKey, that cached value is not used and the
                        // switch is evaluated afresh, with the session from AppContextHolder.
                        if (MagicWordsGate.gateId != cachedKey) {
                            killSwitchEnabled = MagicWordsGate.evaluate(
                                    AppContextHolder.getSession(),
                                    perfTracer, depth, cachedKey);
                        } else {
                            // The ids match, so the cached value is reused when present. Otherwise
                            // the switch is evaluated exactly as in the branch above.
                            Boolean cachedValue = MagicWordsGate.cachedValue;
                            killSwitchEnabled = cachedValue != null ? cachedValue :
                                    MagicWordsGate.evaluate(
                                            AppContextHolder.getSession(),
                                            perfTracer, depth, cachedKey);
                        }
                    }

                    if (killSwitchEnabled
                            && MagicWordsRowGate.isEligible(userSession, threadKey, threadSummary, user, capabilities)) {
                        magicWordsRow = new ThreadSettingsMagicWordsRow(userSession);
                        magicWordsRowState = RowStatus.ENABLED;
                    } else {
                        magicWordsRowState = RowStatus.DISABLED;
                    }
                }
            } catch (Exception e) {
                magicWordsRowState = RowStatus.DISABLED;
                throw e;
            } finally {
                TraceUtil.beginSystraceSection();
                TraceSectionUtil.endTrace(2);
            }
        }

        return magicWordsRowState != RowStatus.DISABLED;
    }

    private boolean isParentalControlsRowVisible() {
        // A gate override creates the row from the current user directly. Without a gate answer,
        // the messenger kids kill switch is checked first and then the inline capability and user
        // test below.
        if (parentalControlsRowState == null) {
            AtomicInteger depth = CoroutineUtils.newCounter();
            perfTracer.startSection("messaging.messengerkids.core.threadsettingsrow.ParentalControlsRow");

            try {
                Boolean gateResult = gatekeeperStore != null ?
                        gatekeeperStore.lookupGate("com.facebook.messaging.messengerkids.plugins.core.threadsettingsrow.ParentalControlsRow") : null;

                if (gateResult != null) {
                    if (gateResult) {
                        parentalControlsRow = ParentalControlsRowFactory.create(context, userSession, user);
                        parentalControlsRowState = RowStatus.ENABLED;
                    } else {
                        parentalControlsRowState = RowStatus.DISABLED;
                    }
                } else {
                    Boolean killSwitchResult = killSwitchStore != null ?
                            killSwitchStore.getKillSwitch("com.facebook.messaging.messengerkids.plugins.core.MessengerkidsCoreKillSwitch") : null;

                    boolean killSwitchEnabled;
                    if (killSwitchResult != null) {
                        killSwitchEnabled = killSwitchResult;
                    } else {
                        int cachedKey = RowStatus.statusKey;
                        // Same gate id comparison as the magic words check: a mismatched id
                        // bypasses ParentalControlsGate.cachedValue and evaluates the switch.
                        if (ParentalControlsGate.gateId != cachedKey) {
                            killSwitchEnabled = ParentalControlsGate.checkKillSwitch(perfTracer, depth, cachedKey);
                        } else {
                            Boolean cachedValue = ParentalControlsGate.cachedValue;
                            killSwitchEnabled = cachedValue != null ? cachedValue :
                                    ParentalControlsGate.checkKillSwitch(perfTracer, depth, cachedKey);
                        }
                    }

                    // Eligibility is tested inline here rather than through a static method on the
                    // row class. The capabilities go through CapabilityChecks.checkCapability with
                    // 0, the user must be non-null, and capability 13 must be set. A non-null user
                    // whose capabilities lack 13 leaves the row DISABLED.
                    if (killSwitchEnabled) {
                        Capabilities caps = capabilities;
                        User currentUser = user;
                        long rowId = ParentalControlsRow.ROW_ID;
                        CapabilityChecks.checkCapability(caps, 0);
                        // currentUser is tested before caps.has, so with no user the capability is
                        // never queried.
                        if (currentUser != null && caps.has(13)) {
                            parentalControlsRow = ParentalControlsRowFactory.create(context, userSession, currentUser);
                            parentalControlsRowState = RowStatus.ENABLED;
                        } else {
                            parentalControlsRowState = RowStatus.DISABLED;
                        }
                    } else {
                        parentalControlsRowState = RowStatus.DISABLED;
                    }
                }
            } catch (Exception e) {
                parentalControlsRowState = RowStatus.DISABLED;
                throw e;
            } finally {
                TraceUtil.beginSystraceSection();
                TraceSectionUtil.endTrace(2);
            }
        }

        return parentalControlsRowState != RowStatus.DISABLED;
    }

    private boolean isUpcomingMomentsRowVisible() {
        // No row object is created for this row; only its state is cached. findItem builds the
        // view through a static method.
        if (upcomingMomentsRowState == null) {
            AtomicInteger depth = CoroutineUtils.newCounter();
            perfTracer.startSection("messaging.msys.thread.schedulemessage.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow");

            try {
                Boolean gateResult = gatekeeperStore != null ?
                        gatekeeperStore.lookupGate("com.facebook.messaging.msys.thread.schedulemessage.plugins.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow") : null;

                if (gateResult != null) {
                    // A gate answer becomes the state through TraceUtil.selectTriState, not
                    // through the explicit ENABLED and DISABLED branches used by the other rows.
                    upcomingMomentsRowState = TraceUtil.selectTriState(gateResult);
                } else {
                    Boolean killSwitchResult = killSwitchStore != null ?
                            killSwitchStore.getKillSwitch("com.facebook.messaging.msys.thread.schedulemessage.plugins.MsysThreadSchedulemessageKillSwitch") : null;

                    boolean killSwitchEnabled;
                    if (killSwitchResult != null) {
                        killSwitchEnabled = killSwitchResult;
                    } else {
                        int cachedKey = RowStatus.statusKey;
                        Boolean cachedValue = UpcomingMomentsGate.getCachedValue(cachedKey);
                        killSwitchEnabled = cachedValue != null ? cachedValue :
                                UpcomingMomentsGate.checkKillSwitch(perfTracer, depth, cachedKey);
                    }

                    // This eligibility test takes the thread key and summary but not the
                    // capabilities.
                    upcomingMomentsRowState = killSwitchEnabled &&
                            ThreadSettingsUpcomingMomentsRow.isVisible(userSession, threadKey, threadSummary) ?
                            RowStatus.ENABLED : RowStatus.DISABLED;
                }
            } catch (Exception e) {
                upcomingMomentsRowState = RowStatus.DISABLED;
                throw e;
            } finally {
                TraceUtil.beginSystraceSection();
                TraceSectionUtil.endTrace(2);
            }
        }

        return upcomingMomentsRowState != RowStatus.DISABLED;
    }

    private boolean isPinnedMessagesRowVisible() {
        if (pinnedMessagesRowState == null) {
            AtomicInteger depth = CoroutineUtils.newCounter();
            // The kill switch name for this row is read from StringResources rather than written
            // inline. It is fetched before tracing starts and used only when the gate gives no
            // answer.
            String key = StringResources.getString(1);
            perfTracer.startSection("messaging.pinnedmessages.production.threadsettings.ThreadSettingsPinnedMessagesRow");

            try {
                Boolean gateResult = gatekeeperStore != null ?
                        gatekeeperStore.lookupGate("com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow") : null;

                if (gateResult != null) {
                    pinnedMessagesRowState = TraceUtil.selectTriState(gateResult);
                } else {
                    Boolean killSwitchResult = killSwitchStore != null ?
                            killSwitchStore.getKillSwitch(key) : null;

                    boolean killSwitchEnabled;
                    if (killSwitchResult != null) {
                        killSwitchEnabled = killSwitchResult;
                    } else {
                        int cachedKey = RowStatus.statusKey;
                        Boolean cachedValue = PinnedMessagesGate.getCachedValue(cachedKey);
                        killSwitchEnabled = cachedValue != null ? cachedValue :
                                PinnedMessagesGate.checkKillSwitch(perfTracer, depth, cachedKey);
                    }

                    // Eligibility here takes the summary and capabilities but not the thread key,
                    // and a visible state creates no row object.
                    pinnedMessagesRowState = killSwitchEnabled &&
                            ThreadSettingsPinnedMessagesRow.isVisible(userSession, threadSummary, capabilities) ?
                            RowStatus.ENABLED : RowStatus.DISABLED;
                }
            } catch (Exception e) {
                pinnedMessagesRowState = RowStatus.DISABLED;
                throw e;
            } finally {
                TraceUtil.beginSystraceSection();
                TraceSectionUtil.endTrace(2);
            }
        }

        return pinnedMessagesRowState != RowStatus.DISABLED;
    }

    private boolean isSharedContentRowVisible() {
        if (sharedContentRowState == null) {
            AtomicInteger depth = CoroutineUtils.newCounter();
            // The gate name comes from RowKeyUtil.getSharedContentRowName with the tracer, and it
            // is the only key this check passes to lookupGate.
            String rowName = RowKeyUtil.getSharedContentRowName(perfTracer);

            try {
                Boolean gateResult = gatekeeperStore != null ?
                        gatekeeperStore.lookupGate(rowName) : null;

                if (gateResult != null) {
                    if (gateResult) {
                        // This factory takes the widest set of inputs, including the show-all
                        // flags and the pinned, hidden and extra key lists. Each is passed with
                        // its value at the moment of this first check.
                        sharedContentRow = SharedContentRowFactory.create(
                                context, settingsParams, userSession,
                                threadKey, threadSummary, callbacks,
                                colorScheme, user, showAllFlag, pinnedRowKeys,
                                hiddenRowKeys, extraRowKeys, isShowAll);
                        sharedContentRowState = RowStatus.ENABLED;
                    } else {
                        sharedContentRowState = RowStatus.DISABLED;
                    }
                } else {
                    Boolean killSwitchResult = killSwitchStore != null ?
                            killSwitchStore.getKillSwitch("com.facebook.messaging.sharedcontent.plugins.core.SharedContentCoreKillSwitch") : null;

                    boolean killSwitchEnabled;
                    if (killSwitchResult != null) {
                        killSwitchEnabled = killSwitchResult;
                    } else {
                        // No status key or cached value is involved here.
                        // SharedContentGate.checkKillSwitch is called directly with the tracer and
                        // depth counter.
                        killSwitchEnabled = SharedContentGate.checkKillSwitch(perfTracer, depth);
                    }

                    if (killSwitchEnabled
                            && ThreadSettingsSharedContentRow.isVisible(userSession, threadSummary, capabilities)) {
                        sharedContentRow = SharedContentRowFactory.create(
                                context, settingsParams, userSession,
                                threadKey, threadSummary, callbacks,
                                colorScheme, user, showAllFlag, pinnedRowKeys,
                                hiddenRowKeys, extraRowKeys, isShowAll);
                        sharedContentRowState = RowStatus.ENABLED;
                    } else {
                        sharedContentRowState = RowStatus.DISABLED;
                    }
                }
            } catch (Exception e) {
                sharedContentRowState = RowStatus.DISABLED;
                throw e;
            } finally {
                TraceUtil.beginSystraceSection();
                TraceSectionUtil.endTrace(2);
            }
        }

        return sharedContentRowState != RowStatus.DISABLED;
    }

    private boolean isFollowingRowVisible() {
        // Gate override first, then the thread subscriptions kill switch, with no separate
        // eligibility test. Whenever the switch is on, the row is created.
        if (followingRowState == null) {
            AtomicInteger depth = CoroutineUtils.newCounter();
            perfTracer.startSection("messaging.threadsubscriptions.plugin.threadsettings.follow.ThreadSettingsFollowingRow");

            try {
                Boolean gateResult = gatekeeperStore != null ?
                        gatekeeperStore.lookupGate("com.facebook.messaging.threadsubscriptions.plugin.plugins.threadsettings.follow.ThreadSettingsFollowingRow") : null;

                if (gateResult != null) {
                    if (gateResult) {
                        followingRow = FollowingRowFactory.create(context, userSession, threadSummary);
                        followingRowState = RowStatus.ENABLED;
                    } else {
                        followingRowState = RowStatus.DISABLED;
                    }
                } else {
                    Boolean killSwitchResult = killSwitchStore != null ?
                            killSwitchStore.getKillSwitch("com.facebook.messaging.threadsubscriptions.plugin.plugins.threadsettings.ThreadSettingsKillSwitch") : null;

                    boolean killSwitchEnabled;
                    if (killSwitchResult != null) {
                        killSwitchEnabled = killSwitchResult;
                    } else {
                        int cachedKey = RowStatus.statusKey;
                        // When the gate id differs, or the id matches but no value is cached,
                        // MessagingHelpers2.initializeLifecycle runs before checkKillSwitch. A
                        // cached value skips both calls.
                        if (FollowingGate.gateId != cachedKey) {
                            MessagingHelpers2.initializeLifecycle();
                            killSwitchEnabled = FollowingGate.checkKillSwitch(perfTracer, depth, cachedKey);
                        } else {
                            Boolean cachedValue = FollowingGate.cachedValue;
                            if (cachedValue != null) {
                                killSwitchEnabled = cachedValue;
                            } else {
                                MessagingHelpers2.initializeLifecycle();
                                killSwitchEnabled = FollowingGate.checkKillSwitch(perfTracer, depth, cachedKey);
                            }
                        }
                    }

                    // Only the kill switch decides here. threadSummary is passed to the factory
                    // but is not tested.
                    if (killSwitchEnabled) {
                        long subscriptionId = ThreadSettingsFollowingRow.subscriptionId;
                        followingRow = FollowingRowFactory.create(context, userSession, threadSummary);
                        followingRowState = RowStatus.ENABLED;
                    } else {
                        followingRowState = RowStatus.DISABLED;
                    }
                }
            } catch (Exception e) {
                followingRowState = RowStatus.DISABLED;
                throw e;
            } finally {
                TraceUtil.beginSystraceSection();
                TraceSectionUtil.endTrace(2);
            }
        }

        return followingRowState != RowStatus.DISABLED;
    }

    @Override
    public String[] getKeys() {
        // Keys are built once. The cached array is returned even if the inputs behind visibility
        // have changed since.
        String[] cachedKeys = rowKeys;
        if (cachedKeys != null) {
            return cachedKeys;
        }

        int visibleRowCount = rowCount;
        // Counts the visible rows so the array can be sized exactly. Every check runs here, so
        // this pass is where most row objects are first created. For example, if shared content,
        // theme and nicknames are visible and everything else is hidden, the count is 1 + 1 + 1 =
        // 3.
        if (visibleRowCount == -1) {
            visibleRowCount = isSharedContentRowVisible() ? 1 : 0;
            if (isPinnedMessagesRowVisible()) visibleRowCount++;
            if (isParentalControlsRowVisible()) visibleRowCount++;
            if (isChangeThemeRowVisible()) visibleRowCount++;
            if (isEmojiRowVisible()) visibleRowCount++;
            if (isNicknamesRowVisible()) visibleRowCount++;
            if (isMagicWordsRowVisible()) visibleRowCount++;
            if (isFollowingRowVisible()) visibleRowCount++;
            if (isUpcomingMomentsRowVisible()) visibleRowCount++;
            // Stored so that a later build, one that finds rowKeys null, can skip the counting
            // pass.
            rowCount = visibleRowCount;
        }

        // The fill steps below must enable exactly the rows counted above. Otherwise an index
        // could run past the end of the array or a slot could stay null. The cached states make
        // the second round of checks return the same answers as the first.
        String[] keysArray = new String[visibleRowCount];

        // Add shared media row
        int arrayIndex = RowKeyArrayUtil.addSharedMediaRow(keysArray, isSharedContentRowVisible() ? 1 : 0) ? 1 : 0;

        // Add pinned messages row
        arrayIndex = RowKeyArrayUtil.addPinnedMessagesRow(keysArray, isPinnedMessagesRowVisible() ? 1 : 0, arrayIndex);

        // arrayIndex is the next free slot after the two helper steps. Each later visible row
        // writes there and advances it. In the three-row example, if the shared media helper
        // returns true, arrayIndex is 1, so change_theme_row lands at 1 and nicknames_row at 2.
        if (isParentalControlsRowVisible()) {
            keysArray[arrayIndex++] = "parental_control_row";
        }

        if (isChangeThemeRowVisible()) {
            keysArray[arrayIndex++] = "change_theme_row";
        }

        if (isEmojiRowVisible()) {
            keysArray[arrayIndex++] = "change_emoji_row";
        }

        if (isNicknamesRowVisible()) {
            keysArray[arrayIndex++] = "nicknames_row";
        }

        if (isMagicWordsRowVisible()) {
            keysArray[arrayIndex++] = "magic_words_row";
        }

        if (isFollowingRowVisible()) {
            keysArray[arrayIndex++] = "following";
        }

        // The last row does not advance arrayIndex, because no slot follows it.
        if (isUpcomingMomentsRowVisible()) {
            keysArray[arrayIndex] = "upcoming_moments_row";
        }

        rowKeys = keysArray;
        return keysArray;
    }

    @Override
    public ThreadSettingsRowView findItem(String rowKey) {
        // depth and methodName are shared by whichever branch matches. The outer finally calls
        // perfTracer.endSection for every key, including keys that match nothing.
        AtomicInteger depth = CoroutineUtils.newCounter();
        String methodName = RowTraceUtil.getRowMethodName(perfTracer);
        ThreadSettingsRowView result;

        try {
            // Stays null when no branch matches. A null rowKey that is not a shared media action
            // throws NullPointerException at the first equals comparison.
            result = null;

            // Each branch pairs a key match with a visibility check, so an unknown key or the key
            // of a hidden row falls through to null. The check also guarantees that the row object
            // used inside the branch is non-null. Shared media is matched by
            // RowKeyUtil.isSharedMediaAction rather than by string equality.
            if (RowKeyUtil.isSharedMediaAction(rowKey) && isSharedContentRowVisible()) {
                RowTraceUtil.registerSharedContentRow(perfTracer, methodName, depth);
                try {
                    result = sharedContentRow.createRow();
                } finally {
                    // Each branch closes its own row section in finally, so a throwing builder
                    // still ends that section before the outer finally runs.
                    if (Systrace.isTracing(4L)) {
                        TraceLogger.logSectionEnd(4L, 820237276);
                    }
                    TraceSectionUtil.endTrace(2);
                }
            } else if (rowKey.equals("pinned_messages_row") && isPinnedMessagesRowVisible()) {
                RowTraceUtil.registerPinnedMessagesRow(perfTracer, methodName, depth);
                try {
                    // Pinned messages has no row object; its view is built statically from the
                    // summary and callbacks.
                    result = ThreadSettingsPinnedMessagesRow.createRow(context, threadSummary, callbacks);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceLogger.logSectionEnd(4L, 820237276);
                    }
                    TraceSectionUtil.endTrace(2);
                }
            } else if (rowKey.equals("parental_control_row") && isParentalControlsRowVisible()) {
                // This branch increments depth and starts the row section on the tracer inline,
                // instead of going through a RowTraceUtil register helper as the shared content,
                // pinned, theme, emoji and nicknames branches do.
                depth.getAndIncrement();
                perfTracer.startRowSection("messaging.messengerkids.core.threadsettingsrow.ParentalControlsRow",
                        methodName);
                try {
                    result = parentalControlsRow.createRow();
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceLogger.logSectionEnd(4L, 820237276);
                    }
                    TraceSectionUtil.endTrace(2);
                }
            } else if (rowKey.equals("change_theme_row") && isChangeThemeRowVisible()) {
                RowTraceUtil.registerChangeThemeRow(perfTracer, methodName, depth);
                try {
                    // The theme row object holds only the session, so the navigator, colorScheme
                    // and themeProvider it needs are supplied here.
                    result = changeThemeRow.createRow(
                            context, threadSummary,
                            navigator, colorScheme, themeProvider);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceLogger.logSectionEnd(4L, 820237276);
                    }
                    TraceSectionUtil.endTrace(2);
                }
            } else if (rowKey.equals("change_emoji_row") && isEmojiRowVisible()) {
                RowTraceUtil.registerEmojiRow(perfTracer, methodName, depth);
                try {
                    // The emoji row receives the session again here, even though it already got
                    // one at construction.
                    result = emojiRow.createEmojiRow(context, userSession, threadSummary, navigator, colorScheme);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceLogger.logSectionEnd(4L, 820237276);
                    }
                    TraceSectionUtil.endTrace(2);
                }
            } else if (rowKey.equals("nicknames_row") && isNicknamesRowVisible()) {
                RowTraceUtil.registerNicknamesRow(perfTracer, methodName, depth);
                try {
                    result = nicknamesRow.createNicknamesRow();
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceLogger.logSectionEnd(4L, 820237276);
                    }
                    TraceSectionUtil.endTrace(2);
                }
            } else if (rowKey.equals("magic_words_row") && isMagicWordsRowVisible()) {
                depth.getAndIncrement();
                perfTracer.startRowSection("messaging.magicwords.production.threadsettings.ThreadSettingsMagicWordsRow",
                        methodName);
                try {
                    result = magicWordsRow.createRow(context, threadSummary);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceLogger.logSectionEnd(4L, 820237276);
                    }
                    TraceSectionUtil.endTrace(2);
                }
            } else if (rowKey.equals("following") && isFollowingRowVisible()) {
                depth.getAndIncrement();
                perfTracer.startRowSection("messaging.threadsubscriptions.plugin.threadsettings.follow.ThreadSettingsFollowingRow",
                        methodName);
                try {
                    // followingRow was created by the kill switch path alone, so this builds the
                    // row for any thread once the switch is on.
                    result = followingRow.buildRow();
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceLogger.logSectionEnd(4L, 820237276);
                    }
                    TraceSectionUtil.endTrace(2);
                }
            } else if (rowKey.equals("upcoming_moments_row") && isUpcomingMomentsRowVisible()) {
                depth.getAndIncrement();
                perfTracer.startRowSection("messaging.msys.thread.schedulemessage.threadsettings.upcomingmoments.ThreadSettingsUpcomingMomentsRow",
                        methodName);
                try {
                    // Upcoming moments has no row object; its view is built statically from the
                    // thread key and callbacks.
                    result = ThreadSettingsUpcomingMomentsRow.create(context, threadKey, callbacks);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceLogger.logSectionEnd(4L, 820237276);
                    }
                    TraceSectionUtil.endTrace(2);
                }
            }
        } finally {
            // Runs for every key, so the section opened with the method name is always closed,
            // even when result stays null.
            perfTracer.endSection();
        }

        return result;
    }

    @Override
    public ImmutableList findItems(String query) {
        // The query argument is not used. The result depends only on the tracer, and it is read
        // after CoroutineUtils.ensureInitialized has run.
        CoroutineUtils.ensureInitialized();
        return RowListUtil.getRowsSpec(perfTracer);
    }

    @Override
    public ThreadSettingsRowItem fetchInfo(String rowKey) {
        AtomicInteger depth = CoroutineUtils.newCounter();
        String methodName = RowTraceUtil.getRowItemMethodName(perfTracer);
        ThreadSettingsRowItem item;

        try {
            item = null;
            // Only the parental controls row supplies an item. Every other key, and the parental
            // key when that row is hidden, returns null.
            if (rowKey.equals("parental_control_row") && isParentalControlsRowVisible()) {
                depth.getAndIncrement();
                perfTracer.startRowSection("messaging.messengerkids.core.threadsettingsrow.ParentalControlsRow", methodName);
                try {
                    item = parentalControlsRow.createRowItem();
                } finally {
                    // Closed in finally, so a failing createRowItem still ends the row section
                    // before the outer endSection.
                    TraceUtil.endSystraceSection();
                    TraceSectionUtil.endTrace(2);
                }
            }
        } finally {
            perfTracer.endSection();
        }

        return item;
    }
}
