/*
 * Decides which of six thread-settings rows a thread shows (block group member, feedback and
 * reporting, pause chat, unpause chat, leave group, delete conversation), then hands out their
 * keys and built rows. Each shouldShow method settles its row once and stores the answer in a
 * per-row state field, together with the row object. A non-null gatekeeper answer decides on its
 * own; without one, a kill switch and then the row's eligibility check decide. getKeys calls all
 * six methods to size and fill an ordered key array, and it caches both the array and the count.
 * findItem and fetchInfo map a key back to a row, and they only yield a row whose stored decision
 * is "shown".
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.pausechat.pausechatthreadsettingrow.PauseChatThreadSettingRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.pausechat.unpausechatthreadsettingrow.UnpauseChatThreadSettingRowImplementation;
import com.facebook.messaging.groups.plugins.leavegroup.threadsettingsrow.ThreadSettingsLeaveGroupRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threaddelete.plugins.threadsettingsrow.deleteconversation.ThreadSettingsDeleteConversationRow;
import com.facebook.messaging.wellbeing.reportingenforcement.plugins.frx.threadsettingsrow.ThreadSettingsFeedbackAndReportingRow;
import com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsrow.blockgroupmember.ThreadSettingsGroupBlockMemberRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadSettingsRowProvider5 implements ThreadDataSource {

    // ── Fields ─────────────────────────────────────────────────────────────

    public TraceSession3 loggingContext;
    public Context context;
    public FbUserSession userSession;
    /**
     * Read only when gatekeeper gives no answer for a row. A null store or a null value here falls
     * through to the per-row cached kill-switch value, which is keyed by LoadState2.version.
     */
    public GatekeeperStore2 killSwitchGate;
    public ComponentRegistry2 featureFlags;
    /**
     * This field and the other row fields (unpause, leave group, feedback, block member) are
     * assigned only on the path that sets the matching state to LoadState2.LOCK, so they stay null
     * for hidden rows. findItem and fetchInfo dereference them only after the matching shouldShow
     * method has returned true.
     */
    public PauseChatThreadSettingRowImplementation pauseChatRow;
    public UnpauseChatThreadSettingRowImplementation unpauseChatRow;
    /**
     * Checked before the kill switch. A non-null result decides a row by itself: true builds the
     * row without running its eligibility check, and false hides it whatever the kill switch says.
     */
    public GatekeeperStore gatekeeper;
    public ThreadSettingsLeaveGroupRow leaveGroupRow;
    public Capabilities capabilities;
    public ThreadSettingsFeedbackAndReportingRow feedbackAndReportingRow;
    public RowFactory rowFactoryD;
    public ThreadSettingsGroupBlockMemberRow groupBlockMemberRow;
    public SessionListener rowFactoryB;
    public RowListener rowFactoryC;
    public List visibleRows;
    public GroupState groupState;
    public PluginConfig pluginConfig;
    public EditListener rowFactoryE;
    public List pendingRows;
    public List rowListCache;
    /**
     * A value of -1 means not yet counted. getKeys replaces it with the number of shown rows, from
     * 0 to 6, and reuses that count from then on.
     */
    public int cachedRowCount;
    public MigColorScheme colorScheme;
    /**
     * Six tri-state fields, null, LoadState2.LOCK or LoadState2.absentSentinel. Null means
     * undecided. The first shouldShow call stores one of the other two, and later calls only
     * compare against absentSentinel, so a decision is never recomputed even if the thread
     * summary, session or capabilities fields change afterwards.
     */
    public Object pauseChatEnabledState;
    public Object unpauseChatEnabledState;
    public Object leaveGroupEnabledState;
    public Object deleteConversationEnabledState;
    public Object feedbackEnabledState;
    public Object blockMemberEnabledState;
    /**
     * Once set, getKeys returns this same array instance on every later call, so anything a caller
     * writes into it is seen by later callers.
     */
    public String[] cachedRowNames;
    public ThreadSummary threadSummary;
    public User user;
    public DataProvider4 sessionState;
    public ImmutableList rowKeys;
    public ThreadKey threadKey;
    public RowLogger rowLogger;

    // ── Private helpers ────────────────────────────────────────────────────

    /**
     * Determines whether the "pause chat" row should be included.
     *
     * Checks feature-flag gate first; falls back to kill-switch; finally
     * evaluates threadSummary eligibility.
     */
    private boolean shouldShowPauseChatRow() {
        // Only the first call does any work. After it, the method reduces to the comparison at the
        // end.
        if (pauseChatEnabledState == null) {
            // The counter is handed only to the kill-switch check below, and only when no explicit
            // or cached kill-switch value exists.
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 ctx = loggingContext;
            // The section opened here is closed in the finally block on every exit, including a
            // rethrown exception.
            ctx.start("messaging.communitymessaging.pausechat.pausechatthreadsettingrow.PauseChatThreadSettingRowImplementation");
            try {
                GatekeeperStore gateStore = gatekeeper;
                Boolean gateResult = null;
                if (gateStore != null) {
                    gateResult = gateStore.lookup(
                            "com.facebook.messaging.communitymessaging.plugins.pausechat.pausechatthreadsettingrow.PauseChatThreadSettingRowImplementation");
                }
                // When the gate answers true, the row is built from the context, plugin config,
                // session, summary and color scheme without checking PauseChatEligibility.
                if (gateResult != null) {
                    // Feature flag gate
                    if (gateResult) {
                        Context ctx2 = context;
                        PluginConfig pm = pluginConfig;
                        ThreadSummary ts = threadSummary;
                        pauseChatRow = PauseChatRowFactory.createPauseChatRow(ctx2, pm, userSession, ts, colorScheme);
                        pauseChatEnabledState = LoadState2.LOCK;
                    } else {
                        pauseChatEnabledState = LoadState2.absentSentinel;
                    }
                } else {
                    // Fall back to kill-switch + eligibility
                    GatekeeperStore2 ks = killSwitchGate;
                    Boolean ksResult = null;
                    if (ks != null) {
                        // shouldShowUnpauseChatRow reads this same kill-switch key and the same
                        // PauseChatKillSwitch cache, so turning the switch off hides both the
                        // pause and the unpause row. Each row still applies its own eligibility
                        // check when the switch is on.
                        ksResult = ks.getKillSwitchValue(
                                "com.facebook.messaging.communitymessaging.plugins.pausechat.CommunitymessagingPausechatKillSwitch");
                    }
                    boolean enabled;
                    if (ksResult == null) {
                        // Example: with version 3 and no cached entry, checkKillSwitch(ctx,
                        // counter, 3) decides; with a cached true for version 3, enabled is true
                        // and no check runs.
                        int ver = LoadState2.version;
                        Boolean cached = PauseChatKillSwitch.getCachedValue(ver);
                        if (cached == null) {
                            enabled = PauseChatKillSwitch.checkKillSwitch(ctx, counter, ver);
                        } else {
                            enabled = cached;
                        }
                    } else {
                        enabled = ksResult;
                    }
                    if (enabled) {
                        Context ctx3 = context;
                        ThreadSummary ts2 = threadSummary;
                        FbUserSession session = userSession;
                        // Eligibility is tested only on this fallback path, from the session and
                        // thread summary.
                        if (PauseChatEligibility.isEligible(session, ts2)) {
                            pauseChatRow = PauseChatRowFactory.createPauseChatRow(
                                    ctx3, pluginConfig, session, ts2, colorScheme);
                            pauseChatEnabledState = LoadState2.LOCK;
                        } else {
                            pauseChatEnabledState = LoadState2.absentSentinel;
                        }
                    } else {
                        pauseChatEnabledState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception exc) {
                // Any exception marks the row hidden before it propagates. The failure surfaces
                // once, and every later call returns false without retrying.
                pauseChatEnabledState = LoadState2.absentSentinel;
                throw exc;
            } finally {
                // Runs on every exit, so the trace section is closed and the log flushed even when
                // the exception is rethrown.
                MessagingUtils2.closeTraceSection();
                Logger4.flushLog(2);
            }
        }
        // Any stored value other than absentSentinel, which here can only be LOCK, means the row
        // is shown.
        return pauseChatEnabledState != LoadState2.absentSentinel;
    }

    /**
     * Determines whether the "unpause chat" row should be included.
     */
    private boolean shouldShowUnpauseChatRow() {
        // Follows the same cascade as shouldShowPauseChatRow, but it builds the row directly with
        // its constructor and uses the unpause row's own eligibility check.
        if (unpauseChatEnabledState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 ctx = loggingContext;
            ctx.start("messaging.communitymessaging.pausechat.unpausechatthreadsettingrow.UnpauseChatThreadSettingRowImplementation");
            try {
                GatekeeperStore gateStore = gatekeeper;
                Boolean gateResult = null;
                if (gateStore != null) {
                    gateResult = gateStore.lookup(
                            "com.facebook.messaging.communitymessaging.plugins.pausechat.unpausechatthreadsettingrow.UnpauseChatThreadSettingRowImplementation");
                }
                if (gateResult != null) {
                    // Feature flag gate
                    if (gateResult) {
                        Context ctx2 = context;
                        ThreadSummary ts = threadSummary;
                        MigColorScheme cs = colorScheme;
                        FbUserSession session = userSession;
                        unpauseChatRow = new UnpauseChatThreadSettingRowImplementation(ctx2, session, ts, cs);
                        unpauseChatEnabledState = LoadState2.LOCK;
                    } else {
                        unpauseChatEnabledState = LoadState2.absentSentinel;
                    }
                } else {
                    // Kill-switch + eligibility
                    GatekeeperStore2 ks = killSwitchGate;
                    Boolean ksResult = null;
                    if (ks != null) {
                        // Same kill-switch key as the pause row. With no explicit value, the
                        // decision again comes from PauseChatKillSwitch.
                        ksResult = ks.getKillSwitchValue(
                                "com.facebook.messaging.communitymessaging.plugins.pausechat.CommunitymessagingPausechatKillSwitch");
                    }
                    boolean enabled;
                    if (ksResult == null) {
                        int ver = LoadState2.version;
                        Boolean cached = PauseChatKillSwitch.getCachedValue(ver);
                        if (cached == null) {
                            enabled = PauseChatKillSwitch.checkKillSwitch(ctx, counter, ver);
                        } else {
                            enabled = cached;
                        }
                    } else {
                        enabled = ksResult;
                    }
                    if (enabled) {
                        Context ctx3 = context;
                        ThreadSummary ts2 = threadSummary;
                        FbUserSession session = userSession;
                        // The only difference from the pause row on this path is the eligibility
                        // test, so a thread gets the pause or the unpause row depending on which
                        // check accepts it.
                        if (UnpauseChatThreadSettingRowImplementation.isEligible(session, ts2)) {
                            MigColorScheme cs2 = colorScheme;
                            unpauseChatRow = new UnpauseChatThreadSettingRowImplementation(ctx3, session, ts2, cs2);
                            unpauseChatEnabledState = LoadState2.LOCK;
                        } else {
                            unpauseChatEnabledState = LoadState2.absentSentinel;
                        }
                    } else {
                        unpauseChatEnabledState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception exc) {
                unpauseChatEnabledState = LoadState2.absentSentinel;
                throw exc;
            } finally {
                MessagingUtils2.closeTraceSection();
                Logger4.flushLog(2);
            }
        }
        return unpauseChatEnabledState != LoadState2.absentSentinel;
    }

    /**
     * Determines whether the "leave group" row should be included.
     */
    private boolean shouldShowLeaveGroupRow() {
        // Follows the same cascade. Its eligibility check also takes capabilities and group state,
        // while the row itself is built from context, summary and group state only.
        if (leaveGroupEnabledState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 ctx = loggingContext;
            ctx.start("messaging.groups.leavegroup.threadsettingsrow.ThreadSettingsLeaveGroupRow");
            try {
                GatekeeperStore gateStore = gatekeeper;
                Boolean gateResult = null;
                if (gateStore != null) {
                    gateResult = gateStore.lookup(
                            "com.facebook.messaging.groups.plugins.leavegroup.threadsettingsrow.ThreadSettingsLeaveGroupRow");
                }
                if (gateResult != null) {
                    // Feature flag gate
                    if (gateResult) {
                        Context ctx2 = context;
                        ThreadSummary ts = threadSummary;
                        GroupState gs = groupState;
                        leaveGroupRow = LeaveGroupRowFactory.createLeaveGroupRow(ctx2, ts, gs);
                        leaveGroupEnabledState = LoadState2.LOCK;
                    } else {
                        leaveGroupEnabledState = LoadState2.absentSentinel;
                    }
                } else {
                    // Kill-switch + eligibility
                    GatekeeperStore2 ks = killSwitchGate;
                    Boolean ksResult = null;
                    if (ks != null) {
                        ksResult = ks.getKillSwitchValue(
                                "com.facebook.messaging.groups.plugins.leavegroup.GroupsLeavegroupKillSwitch");
                    }
                    boolean enabled;
                    if (ksResult == null) {
                        int ver = LoadState2.version;
                        // The leave-group row keeps its own cache and check, so its kill switch is
                        // independent of the pause rows.
                        Boolean cached = GroupsLeaveGroupKillSwitchCache.getCachedValue(ver);
                        if (cached == null) {
                            enabled = GroupsLeaveGroupKillSwitchCache.checkKillSwitch(ctx, counter, ver);
                        } else {
                            enabled = cached;
                        }
                    } else {
                        enabled = ksResult;
                    }
                    if (enabled) {
                        Context ctx3 = context;
                        GroupState gs2 = groupState;
                        Capabilities caps = capabilities;
                        ThreadSummary ts2 = threadSummary;
                        if (ThreadSettingsLeaveGroupRow.isEligible(ctx3, ts2, caps, gs2)) {
                            leaveGroupRow = LeaveGroupRowFactory.createLeaveGroupRow(ctx3, ts2, gs2);
                            leaveGroupEnabledState = LoadState2.LOCK;
                        } else {
                            leaveGroupEnabledState = LoadState2.absentSentinel;
                        }
                    } else {
                        leaveGroupEnabledState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception exc) {
                leaveGroupEnabledState = LoadState2.absentSentinel;
                throw exc;
            } finally {
                MessagingUtils2.closeTraceSection();
                Logger4.flushLog(2);
            }
        }
        return leaveGroupEnabledState != LoadState2.absentSentinel;
    }

    /**
     * Determines whether the "delete conversation" row should be included.
     */
    private boolean shouldShowDeleteConversationRow() {
        // Unlike the other rows, no row object is created here. Only the decision is stored, and
        // fetchInfo creates a new delete row on each request.
        if (deleteConversationEnabledState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 ctx = loggingContext;
            // The returned name is also the gatekeeper lookup key below.
            String rowName = RowPluginHelpers.getDeleteConversationRowName(ctx);
            try {
                GatekeeperStore gateStore = gatekeeper;
                Boolean gateResult = null;
                if (gateStore != null) {
                    gateResult = gateStore.lookup(rowName);
                }
                // A non-null gate result is mapped straight to a state by selectTriState, without
                // an eligibility check. The end of the method then compares that state with
                // absentSentinel like any other.
                if (gateResult != null) {
                    // Feature flag gate
                    deleteConversationEnabledState = MessagingUtils2.selectTriState(gateResult);
                } else {
                    // Kill-switch + eligibility
                    GatekeeperStore2 ks = killSwitchGate;
                    Boolean ksResult = null;
                    if (ks != null) {
                        ksResult = ks.getKillSwitchValue(
                                "com.facebook.messaging.threaddelete.plugins.threadsettingsrow.ThreaddeleteThreadsettingsrowKillSwitch");
                    }
                    boolean enabled;
                    if (ksResult == null) {
                        int ver = LoadState2.version;
                        Boolean cached = DeleteConversationKillSwitch.getCachedValue(ver);
                        if (cached == null) {
                            enabled = DeleteConversationKillSwitch.checkKillSwitch(ctx, counter, ver);
                        } else {
                            enabled = cached;
                        }
                    } else {
                        enabled = ksResult;
                    }
                    if (enabled) {
                        ThreadSummary ts = threadSummary;
                        // This is the only eligibility check here that also takes the user field.
                        if (ThreadSettingsDeleteConversationRow.isEligible(userSession, ts, user)) {
                            deleteConversationEnabledState = LoadState2.LOCK;
                        } else {
                            deleteConversationEnabledState = LoadState2.absentSentinel;
                        }
                    } else {
                        deleteConversationEnabledState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception exc) {
                deleteConversationEnabledState = LoadState2.absentSentinel;
                throw exc;
            } finally {
                MessagingUtils2.closeTraceSection();
                Logger4.flushLog(2);
            }
        }
        return deleteConversationEnabledState != LoadState2.absentSentinel;
    }

    /**
     * Determines whether the "feedback & reporting" row should be included.
     */
    private boolean shouldShowFeedbackRow() {
        if (feedbackEnabledState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 ctx = loggingContext;
            // As with the delete row, the name returned here serves as the gatekeeper key.
            String rowName = RowPluginHelpers.getFeedbackReportingRowName(ctx);
            try {
                GatekeeperStore gateStore = gatekeeper;
                Boolean gateResult = null;
                if (gateStore != null) {
                    gateResult = gateStore.lookup(rowName);
                }
                if (gateResult != null) {
                    // Feature flag gate
                    if (gateResult) {
                        Context ctx2 = context;
                        FbUserSession session = userSession;
                        ThreadSummary ts = threadSummary;
                        feedbackAndReportingRow = FeedbackRowFactory.createFeedbackRow(ctx2, session, ts);
                        feedbackEnabledState = LoadState2.LOCK;
                    } else {
                        feedbackEnabledState = LoadState2.absentSentinel;
                    }
                } else {
                    // Kill-switch + eligibility
                    GatekeeperStore2 ks = killSwitchGate;
                    Boolean ksResult = null;
                    if (ks != null) {
                        ksResult = ks.getKillSwitchValue(
                                "com.facebook.messaging.wellbeing.reportingenforcement.plugins.frx.WellbeingReportingenforcementFrxKillSwitch");
                    }
                    boolean enabled;
                    if (ksResult == null) {
                        int ver = LoadState2.version;
                        Boolean cached = FeedbackKillSwitchDefaults.getCachedValue(ver);
                        if (cached == null) {
                            enabled = FeedbackKillSwitchDefaults.checkKillSwitch(ctx, counter, ver);
                        } else {
                            enabled = cached;
                        }
                    } else {
                        enabled = ksResult;
                    }
                    if (enabled) {
                        Context ctx2 = context;
                        Capabilities caps = capabilities;
                        ThreadSummary ts = threadSummary;
                        User u = user;
                        DataProvider4 ss = sessionState;
                        FbUserSession session = userSession;
                        // Eligibility uses six inputs, including capabilities and sessionState.
                        // The row is built from context, session and summary only, both here and
                        // on the gate path.
                        if (ThreadSettingsFeedbackAndReportingRow.isEligible(ctx2, session, ts, u, caps, ss)) {
                            feedbackAndReportingRow = FeedbackRowFactory.createFeedbackRow(ctx2, session, ts);
                            feedbackEnabledState = LoadState2.LOCK;
                        } else {
                            feedbackEnabledState = LoadState2.absentSentinel;
                        }
                    } else {
                        feedbackEnabledState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception exc) {
                feedbackEnabledState = LoadState2.absentSentinel;
                throw exc;
            } finally {
                MessagingUtils2.closeTraceSection();
                Logger4.flushLog(2);
            }
        }
        return feedbackEnabledState != LoadState2.absentSentinel;
    }

    /**
     * Determines whether the "block group member" row should be included.
     */
    private boolean shouldShowBlockMemberRow() {
        if (blockMemberEnabledState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 ctx = loggingContext;
            // The returned name is the gatekeeper key for the block-member row.
            String rowName = RowPluginHelpers.getGroupBlockMemberRowName(ctx);
            try {
                GatekeeperStore gateStore = gatekeeper;
                Boolean gateResult = null;
                if (gateStore != null) {
                    gateResult = gateStore.lookup(rowName);
                }
                if (gateResult != null) {
                    // Feature flag gate
                    if (gateResult) {
                        Context ctx2 = context;
                        // The row needs only the context. Thread data is consulted by canShow on
                        // the fallback path but is never passed to the row.
                        groupBlockMemberRow = new ThreadSettingsGroupBlockMemberRow(ctx2);
                        blockMemberEnabledState = LoadState2.LOCK;
                    } else {
                        blockMemberEnabledState = LoadState2.absentSentinel;
                    }
                } else {
                    // Kill-switch + eligibility
                    GatekeeperStore2 ks = killSwitchGate;
                    Boolean ksResult = null;
                    if (ks != null) {
                        ksResult = ks.getKillSwitchValue(
                                "com.facebook.messaging.wellbeing.selfremediation.plugins.block.WellbeingSelfremediationBlockKillSwitch");
                    }
                    boolean enabled;
                    if (ksResult == null) {
                        int ver = LoadState2.version;
                        Boolean cached = BlockMemberKillSwitch.getCachedValue(ver);
                        if (cached == null) {
                            enabled = BlockMemberKillSwitch.checkKillSwitch(ctx, counter, ver);
                        } else {
                            enabled = cached;
                        }
                    } else {
                        enabled = ksResult;
                    }
                    if (enabled) {
                        Capabilities caps = capabilities;
                        // canShow looks only at the thread summary and capabilities. The session
                        // and user play no part in this row's decision.
                        if (ThreadSettingsGroupBlockMemberRow.canShow(threadSummary, caps)) {
                            Context ctx2 = context;
                            groupBlockMemberRow = new ThreadSettingsGroupBlockMemberRow(ctx2);
                            blockMemberEnabledState = LoadState2.LOCK;
                        } else {
                            blockMemberEnabledState = LoadState2.absentSentinel;
                        }
                    } else {
                        blockMemberEnabledState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception exc) {
                blockMemberEnabledState = LoadState2.absentSentinel;
                throw exc;
            } finally {
                MessagingUtils2.closeTraceSection();
                Logger4.flushLog(2);
            }
        }
        return blockMemberEnabledState != LoadState2.absentSentinel;
    }

    // ── ThreadDataSource implementation ────────────────────────────────────

    @Override
    public String[] getKeys() {
        // Return cached list if available
        String[] cached = cachedRowNames;
        // Returns the same cached array as long as it is set. Later changes to the state fields
        // cannot alter it, though they can only be null on the first call anyway.
        if (cached != null) {
            return cached;
        }

        // Count number of visible rows (uses -1 sentinel to trigger lazy calc)
        int count = cachedRowCount;
        // Counting order starts with the block row. Each shouldShow call both decides and
        // memoizes, so the second round of calls while filling the array costs only comparisons.
        // If one of them throws, the count stays -1 and the next call counts again, now seeing
        // that row as hidden.
        if (count == -1) {
            count = shouldShowBlockMemberRow() ? 1 : 0;
            if (shouldShowFeedbackRow()) count++;
            if (shouldShowPauseChatRow()) count++;
            if (shouldShowUnpauseChatRow()) count++;
            if (shouldShowLeaveGroupRow()) count++;
            if (shouldShowDeleteConversationRow()) count++;
            cachedRowCount = count;
        }

        // Build ordered list: block, feedback, pause, unpause, leave, delete.
        // The block, feedback and delete keys are written by helpers that
        // return the next free position.
        String[] names = new String[count];
        // putFirstKey gets the block flag as 1 or 0. The boolean it returns becomes the next
        // index, 1 when the key was written at index 0 and 0 otherwise.
        int first = MessagingUiHelpers.putFirstKey(names, shouldShowBlockMemberRow() ? 1 : 0) ? 1 : 0;
        // The feedback flag and the current index go in, and the returned value is where the next
        // key goes.
        int pos = KeyArrayHelpers.putNextKey(names, shouldShowFeedbackRow() ? 1 : 0, first);

        if (shouldShowPauseChatRow()) {
            // "pause_chat" and "resume_chat" are the keys findItem matches, while
            // "leave_group_row" and the helper-written keys are resolved by fetchInfo. Renaming a
            // key here means changing the matching lookup too.
            names[pos++] = "pause_chat";
        }
        if (shouldShowUnpauseChatRow()) {
            names[pos++] = "resume_chat";
        }
        if (shouldShowLeaveGroupRow()) {
            names[pos++] = "leave_group_row";
        }
        // When the delete row is shown, pos equals count - 1 here, because the count above
        // included it, so its key lands in the last slot.
        MessagingUtils.addDeleteConversationItem(names, shouldShowDeleteConversationRow() ? 1 : 0, pos);

        // The array is cached only after every slot is filled. An exception earlier in this method
        // leaves no partial array behind.
        cachedRowNames = names;
        return names;
    }

    @Override
    public ThreadSettingsRow findItem(String name) {
        // The counter is incremented once a key matches a shown row, just before the row's trace
        // section starts.
        AtomicInteger counter = CoroutineUtils.createCounter();
        TraceSession3 ctx = loggingContext;
        String methodName = RowPluginHelpers.getRowMethodName(ctx);
        try {
            // Only the pause and resume keys are served here. Every other key, and a key whose row
            // is hidden, returns null, and a null name throws NullPointerException from equals.
            if (name.equals("pause_chat") && shouldShowPauseChatRow()) {
                counter.getAndIncrement();
                ctx.startWith(
                        "messaging.communitymessaging.pausechat.pausechatthreadsettingrow.PauseChatThreadSettingRowImplementation",
                        methodName);
                ThreadSettingsRow row;
                try {
                    // pauseChatRow is non-null here, because shouldShowPauseChatRow returned true,
                    // and that only happens on a path that assigned it.
                    row = pauseChatRow.buildRow();
                } catch (Throwable t) {
                    // If building fails, this path closes the systrace section and flushes before
                    // rethrowing. The outer finally still calls ctx.end().
                    MessagingUtils2.endSystraceSection();
                    Logger4.flushLog(2);
                    throw t;
                }
                // The async trace end and the log flush happen here only on the success path,
                // because the catch above has already handled the failure path.
                if (Systrace.A0F(4L)) {
                    AsyncTrace.end(4L, 820237276);
                }
                Logger4.flushLog(2);
                return row;
            }

            // "resume_chat" is the key getKeys writes for the unpause row.
            if (name.equals("resume_chat") && shouldShowUnpauseChatRow()) {
                counter.getAndIncrement();
                ctx.startWith(
                        "messaging.communitymessaging.pausechat.unpausechatthreadsettingrow.UnpauseChatThreadSettingRowImplementation",
                        methodName);
                ThreadSettingsRow row;
                try {
                    row = unpauseChatRow.buildRow();
                } catch (Throwable t) {
                    MessagingUtils2.endSystraceSection();
                    Logger4.flushLog(2);
                    throw t;
                }
                if (Systrace.A0F(4L)) {
                    AsyncTrace.end(4L, 820237276);
                }
                Logger4.flushLog(2);
                return row;
            }

            return null;
        } finally {
            // Runs for every return, including the null result and a rethrown build failure.
            ctx.end();
        }
    }

    @Override
    public ImmutableList findItems(String name) {
        // The name argument is ignored. The result depends only on loggingContext.
        CoroutineUtils.prepare();
        return MessagingUiHelpers.getRowsSpec(loggingContext);
    }

    @Override
    public RowItem fetchInfo(String name) {
        AtomicInteger counter = CoroutineUtils.createCounter();
        TraceSession3 ctx = loggingContext;
        // The method name from this helper is passed to every row registration below.
        String methodName = RowPluginHelpers.getXappRowMethodName(ctx);
        try {
            // Each branch registers its row on the trace context with the counter, builds the row,
            // and then runs the same trace end and flush in a finally block whether or not
            // building succeeds.
            if (name.equals("group_block_member_row") && shouldShowBlockMemberRow()) {
                RowPluginHelpers.registerBlockGroupMemberRow(ctx, methodName, counter);
                try {
                    return groupBlockMemberRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        AsyncTrace.end(4L, 820237276);
                    }
                    Logger4.flushLog(2);
                }
            }

            // The feedback key is recognised by a helper predicate rather than a literal, matching
            // the helper that wrote it in getKeys.
            if (MessagingUtils.isFeedbackAndReportAction(name) && shouldShowFeedbackRow()) {
                ArgChecker.registerFeedbackRow(ctx, methodName, counter);
                try {
                    return feedbackAndReportingRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        AsyncTrace.end(4L, 820237276);
                    }
                    Logger4.flushLog(2);
                }
            }

            // "leave_group_row" is served here, not by findItem, even though getKeys writes it as
            // a literal beside the pause keys.
            if (name.equals("leave_group_row") && shouldShowLeaveGroupRow()) {
                RowPluginHelpers.registerLeaveGroupRow(ctx, methodName, counter);
                try {
                    return leaveGroupRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        AsyncTrace.end(4L, 820237276);
                    }
                    Logger4.flushLog(2);
                }
            }

            // The delete key is also matched by a helper predicate. Because no delete row is kept,
            // each matching call creates a new row object from the context, session and summary.
            if (MessagingUtils.isDeleteConversationAction(name) && shouldShowDeleteConversationRow()) {
                RowPluginHelpers.registerDeleteConversationRow(ctx, methodName, counter);
                try {
                    Context ctx2 = context;
                    ThreadSummary ts = threadSummary;
                    FbUserSession session = userSession;
                    return ThreadSettingsDeleteConversationRow.createRow(ctx2, session, ts);
                } finally {
                    if (Systrace.A0F(4L)) {
                        AsyncTrace.end(4L, 820237276);
                    }
                    Logger4.flushLog(2);
                }
            }

            // Reached for the pause and resume keys as well as unknown or hidden keys, since those
            // two are served only by findItem.
            return null;
        } finally {
            // Ends the trace context on every exit, after any per-row finally block has already
            // run.
            ctx.end();
        }
    }
}
