/*
 * Decides which optional rows appear on a messaging thread's settings screen, and builds those
 * rows when a key is requested. Each has...Row() check runs while its matching *Result field is
 * null. A non-null answer from overrideStore settles it; otherwise a kill switch from
 * killSwitchStore or a static gate cache keyed by LoadState2.generation applies, then a
 * row-specific eligibility test. The outcome is stored in the *Result field, and an enabled row's
 * object is stored in its own field. getKeys() runs these checks to count and list the keys of
 * shown rows and caches both; findItem() and fetchInfo() map a key back to its row by calling the
 * same memoized check, so a key whose row is disabled yields null.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates.ThreadSettingsAIUpdatesRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.topicsubscriptions.ThreadSettingsTopicSubscriptionsRow;
import com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsbumprow.ThreadSettingsBumpRow;
import com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsunbumprow.ThreadSettingsUnbumpRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.threadlevelcustomizingenabled.ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow;
import com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow;
import com.facebook.messaging.publicchats.plugins.threaddetails.bestpractices.bestpracticessettingsrow.BestPracticesSettingsRow;
import com.facebook.messaging.publicchats.plugins.threaddetails.repliestoggle.ChannelRepliesToggleSettingsRow;
import com.facebook.messaging.publicchats.plugins.threaddetails.showchannelinpersonalinboxthreadsettingsrow.ShowChannelInPersonalInboxThreadSettingsRowImplementation;
import com.facebook.messaging.search.messages.plugins.core.threadsettingsrow.ThreadSettingsSearchInConversationRow;
import com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Every field is public and filled in from outside this class. A gate check reads the fields only
 * when it first runs, so assigning a field after its row was checked changes neither that row's
 * recorded outcome nor the row object already built.
 */
public final class ThreadSettingsRowProvider4 implements ThreadDataSource {
    // Recounted by getKeys() while it is -1.
    public int rowCount;
    /**
     * Passed to the row constructors and factories here. The best-practices and channel-replies
     * rows keep it, and findItem() later reads it back from those rows to set their title
     * resources.
     */
    public Context context;
    /**
     * Despite its name this holds a FragmentManager; it is passed only to the notification-row
     * factory and the shared-content-row factory.
     */
    public FragmentManager dataSource;
    /**
     * Session handed to eligibility tests and row builders. Several public-chat checks run it
     * through Preconditions2 calls first; an exception there leaves the check through its catch
     * block, which records the row as disabled and rethrows.
     */
    public FbUserSession userSession;
    /**
     * Consulted second, after overrideStore. A non-null answer for a feature's kill switch key
     * becomes the enabled flag directly. A null answer, or a null store, falls back to that
     * feature's static cache for the current LoadState2.generation, and the gate is evaluated when
     * the cache misses.
     */
    public GatekeeperStore2 killSwitchStore;
    public ComponentRegistry2 featureFlags;
    public ThreadKey threadKey;
    /**
     * May be null. In the non-override paths the show-channel row is only built with a non-null
     * summary. If overrideStore enables that row while this is null, findItem() throws when it
     * later builds the row.
     */
    public ThreadSummary threadSummary;
    public SettingsRowFactory rowFactory;
    /**
     * Checked first in every gate. A non-null Boolean for the row's name decides the outcome on
     * its own: true enables the row, building its object where it has one, and skips the kill
     * switch and every eligibility test; false disables it.
     */
    public GatekeeperStore overrideStore;
    /**
     * Also supplies names. Several checks derive their override key from it through MessagingUtils
     * or ThreadSettingsHelpers instead of a literal, findItem() and fetchInfo() take their row
     * method name from it, and findItems() returns a spec taken from it.
     */
    public TraceSession3 traceSession;
    public SessionListener callbacks;
    public RowListener presenceSource;
    public PresenceSink presenceSink;
    /**
     * EditListener passed to the notification, shared-content and pinned-messages rows, and set as
     * the best-practices row's launcher.
     */
    public EditListener entryPoint;
    public MigColorScheme colorScheme;
    public User user;
    /**
     * Thread capabilities given to the bump, unbump, notifications, pinned-messages, search and
     * shared-content eligibility tests. The show-channel check reads summary.capabilities instead
     * of this field.
     */
    public Capabilities capabilities;
    public DataProvider4 analyticsLogger;
    public ExtensionRegistry registry;
    public ImmutableList extraRows;
    /**
     * Boxed flag passed unchanged to SharedContentRowFactory.create, together with the three lists
     * and hasSharedContentFlag below.
     */
    public Boolean flagEnabled;
    public List contentList;
    public List linkList;
    public List fileList;
    public boolean hasSharedContentFlag;
    /**
     * A row object is assigned only inside its own has...Row() check, and only when that check
     * enables the row. findItem() and fetchInfo() call the check in the same condition before
     * dereferencing the object, so the object is in place whenever it is read.
     */
    public ThreadSettingsAIUpdatesRow aiUpdatesRow;
    public ThreadSettingsTopicSubscriptionsRow topicSubscriptionsRow;
    public ThreadSettingsBumpRow bumpRow;
    public ThreadSettingsUnbumpRow unbumpRow;
    public ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow notificationsRow;
    public BestPracticesSettingsRow bestPracticesRow;
    public ChannelRepliesToggleSettingsRow channelRepliesToggleRow;
    public ShowChannelInPersonalInboxThreadSettingsRowImplementation showChannelRow;
    public ThreadSettingsSharedContentRow sharedContentRow;
    // Gate outcomes: null until checked, then LoadState2.ENABLED or LoadState2.DISABLED.
    public Object aiUpdatesResult;
    public Object topicSubscriptionsResult;
    public Object bumpResult;
    public Object unbumpResult;
    public Object notificationsResult;
    /**
     * The pinned-messages and search outcomes have no matching row field. findItem() creates those
     * two rows through static create calls on every request.
     */
    public Object pinnedMessagesResult;
    public Object bestPracticesResult;
    public Object channelRepliesResult;
    public Object showChannelResult;
    public Object searchResult;
    public Object sharedContentResult;
    /**
     * Key array cached by getKeys(). Once set, every later call returns this same instance without
     * running any check again, so changes to fields or gates after the first call are not
     * reflected until it is cleared.
     */
    public String[] visibleRowKeys;

    /**
     * Memoized gate for the AI updates row. The override store decides alone when it answers.
     * Otherwise the AiBotKillSwitch is taken from killSwitchStore or from the generation-keyed
     * cache, and only when it is on does AiUpdatesGate.isEnabled decide for this context, session,
     * thread key and summary. ENABLED also builds aiUpdatesRow; any exception records DISABLED
     * before it propagates.
     */
    private boolean hasAiUpdatesRow() {
        if (aiUpdatesResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            // Obtained before the try. If this call throws, neither the result assignment nor the
            // finally trace calls run, so the check starts over on the next call.
            String rowName = MessagingUtils.getAIUpdatesRowName(trace);
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue(rowName);
                    if (overrideValue != null) {
                        if (overrideValue) {
                            Context ctx = context;
                            aiUpdatesRow = new ThreadSettingsAIUpdatesRow(ctx);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                        // The override outcome is stored and returned from inside the try. The
                        // finally block still ends the trace, and neither the kill switch nor
                        // AiUpdatesGate is consulted.
                        aiUpdatesResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                if (killSwitch != null) {
                    Boolean killSwitchValue = killSwitch.getBooleanValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch");
                    if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                    } else {
                        // Store silent or absent: a null from getCached for this generation sends
                        // the check to evaluate, which receives the trace and counter.
                        int generation = LoadState2.generation;
                        killSwitchValue = AiBotKillSwitch.getCached(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluate(trace, counter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    }
                } else {
                    int generation = LoadState2.generation;
                    Boolean cachedKill = AiBotKillSwitch.getCached(generation);
                    if (cachedKill == null) {
                        enabled = AiBotKillSwitch.evaluate(trace, counter, generation);
                    } else {
                        enabled = cachedKill;
                    }
                }
                if (enabled) {
                    FbUserSession session = userSession;
                    ThreadKey key = threadKey;
                    Context ctx = context;
                    // Reached only when the kill switch allows. The row object is built only on a
                    // pass, so aiUpdatesRow is not assigned when the thread fails.
                    if (AiUpdatesGate.isEnabled(ctx, session, key, threadSummary)) {
                        aiUpdatesRow = new ThreadSettingsAIUpdatesRow(ctx);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    result = LoadState2.DISABLED;
                }
                aiUpdatesResult = result;
            } catch (Exception e) {
                aiUpdatesResult = LoadState2.DISABLED;
                throw e;
            } finally {
                // Runs on every exit: the early override return, the normal end and a thrown
                // exception alike.
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return aiUpdatesResult != LoadState2.DISABLED;
    }

    /**
     * Reads the same AiBotKillSwitch key and the same getCached/evaluate pair as hasAiUpdatesRow,
     * so both rows see one kill switch decision per generation. The row-specific test is the
     * static canShow, and the row object is built with the session as well as the context.
     */
    private boolean hasTopicSubscriptionsRow() {
        if (topicSubscriptionsResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            String rowName = MessagingUtils.getTopicSubscriptionsRowName(trace);
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue(rowName);
                    if (overrideValue != null) {
                        if (overrideValue) {
                            Context ctx = context;
                            FbUserSession session = userSession;
                            topicSubscriptionsRow = new ThreadSettingsTopicSubscriptionsRow(session, ctx);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                        topicSubscriptionsResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                if (killSwitch != null) {
                    Boolean killSwitchValue = killSwitch.getBooleanValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch");
                    if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                    } else {
                        int generation = LoadState2.generation;
                        killSwitchValue = AiBotKillSwitch.getCached(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluate(trace, counter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    }
                } else {
                    int generation = LoadState2.generation;
                    Boolean cachedKill = AiBotKillSwitch.getCached(generation);
                    if (cachedKill == null) {
                        enabled = AiBotKillSwitch.evaluate(trace, counter, generation);
                    } else {
                        enabled = cachedKill;
                    }
                }
                if (enabled) {
                    FbUserSession session = userSession;
                    ThreadKey key = threadKey;
                    Context ctx = context;
                    // canShow takes the session, thread key and summary but not the context; the
                    // context is needed only to build the row.
                    if (ThreadSettingsTopicSubscriptionsRow.canShow(session, key, threadSummary)) {
                        topicSubscriptionsRow = new ThreadSettingsTopicSubscriptionsRow(session, ctx);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    result = LoadState2.DISABLED;
                }
                topicSubscriptionsResult = result;
            } catch (Exception e) {
                topicSubscriptionsResult = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return topicSubscriptionsResult != LoadState2.DISABLED;
    }

    /**
     * Begins its trace with a literal name before the try. The bump and unbump checks read the
     * same kill switch key and the same BumpGate cache fields, so one kill switch turns both off.
     * Their own canShow tests then decide each row separately.
     */
    private boolean hasBumpRow() {
        if (bumpResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginTrace("messaging.communitymessaging.bumpedthreads.threadsettingsbumprow.ThreadSettingsBumpRow");
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue("com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsbumprow.ThreadSettingsBumpRow");
                    if (overrideValue != null) {
                        if (overrideValue) {
                            bumpRow = BumpRowFactory.create(context, userSession, threadSummary);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                        bumpResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                if (killSwitch != null) {
                    Boolean killSwitchValue = killSwitch.getBooleanValue("com.facebook.messaging.communitymessaging.plugins.bumpedthreads.CommunitymessagingBumpedthreadsKillSwitch");
                    if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                    } else {
                        int generation = LoadState2.generation;
                        // BumpGate's cache is read inline. The cached value is used only when
                        // cachedIndex equals the current generation and the value is non-null. For
                        // example, with cachedIndex 5, generation 5 and cachedValue TRUE the row
                        // proceeds without evaluating; once the generation is 6, evaluate runs.
                        if (BumpGate.cachedIndex == generation) {
                            killSwitchValue = BumpGate.cachedValue;
                            if (killSwitchValue != null) {
                                enabled = killSwitchValue;
                            } else {
                                enabled = BumpGate.evaluate(trace, counter, generation);
                            }
                        } else {
                            enabled = BumpGate.evaluate(trace, counter, generation);
                        }
                    }
                } else {
                    int generation = LoadState2.generation;
                    if (BumpGate.cachedIndex == generation) {
                        Boolean cachedKill = BumpGate.cachedValue;
                        if (cachedKill != null) {
                            enabled = cachedKill;
                        } else {
                            enabled = BumpGate.evaluate(trace, counter, generation);
                        }
                    } else {
                        enabled = BumpGate.evaluate(trace, counter, generation);
                    }
                }
                if (enabled) {
                    Context ctx = context;
                    FbUserSession session = userSession;
                    ThreadSummary summary = threadSummary;
                    // The eligibility test also takes the capabilities field;
                    // BumpRowFactory.create does not.
                    if (ThreadSettingsBumpRow.canShowBumpRow(ctx, session, summary, capabilities)) {
                        bumpRow = BumpRowFactory.create(ctx, session, summary);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    result = LoadState2.DISABLED;
                }
                bumpResult = result;
            } catch (Exception e) {
                bumpResult = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return bumpResult != LoadState2.DISABLED;
    }

    /**
     * Mirrors hasBumpRow with the unbump row's override key, canShowUnbumpRow and
     * UnbumpRowFactory. The kill switch lookups are identical, so the two checks agree on the kill
     * switch within a generation.
     */
    private boolean hasUnbumpRow() {
        if (unbumpResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginTrace("messaging.communitymessaging.bumpedthreads.threadsettingsunbumprow.ThreadSettingsUnbumpRow");
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue("com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsunbumprow.ThreadSettingsUnbumpRow");
                    if (overrideValue != null) {
                        if (overrideValue) {
                            unbumpRow = UnbumpRowFactory.create(context, userSession, threadSummary);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                        unbumpResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                if (killSwitch != null) {
                    Boolean killSwitchValue = killSwitch.getBooleanValue("com.facebook.messaging.communitymessaging.plugins.bumpedthreads.CommunitymessagingBumpedthreadsKillSwitch");
                    if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                    } else {
                        int generation = LoadState2.generation;
                        if (BumpGate.cachedIndex == generation) {
                            killSwitchValue = BumpGate.cachedValue;
                            if (killSwitchValue != null) {
                                enabled = killSwitchValue;
                            } else {
                                enabled = BumpGate.evaluate(trace, counter, generation);
                            }
                        } else {
                            enabled = BumpGate.evaluate(trace, counter, generation);
                        }
                    }
                } else {
                    int generation = LoadState2.generation;
                    if (BumpGate.cachedIndex == generation) {
                        Boolean cachedKill = BumpGate.cachedValue;
                        if (cachedKill != null) {
                            enabled = cachedKill;
                        } else {
                            enabled = BumpGate.evaluate(trace, counter, generation);
                        }
                    } else {
                        enabled = BumpGate.evaluate(trace, counter, generation);
                    }
                }
                if (enabled) {
                    Context ctx = context;
                    FbUserSession session = userSession;
                    ThreadSummary summary = threadSummary;
                    if (ThreadSettingsUnbumpRow.canShowUnbumpRow(ctx, session, summary, capabilities)) {
                        unbumpRow = UnbumpRowFactory.create(ctx, session, summary);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    result = LoadState2.DISABLED;
                }
                unbumpResult = result;
            } catch (Exception e) {
                unbumpResult = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return unbumpResult != LoadState2.DISABLED;
    }

    /**
     * Gated by the notify kill switch and the MuteGate cache. The eligibility test uses only the
     * capabilities field. The row is built by a factory that takes the context, fragment manager,
     * session, thread key, summary, entry point listener and user.
     */
    private boolean hasNotificationsRow() {
        if (notificationsResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            String rowName = ThreadSettingsHelpers.getThreadLevelCustomizingRowName(trace);
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue(rowName);
                    if (overrideValue != null) {
                        if (overrideValue) {
                            Context ctx = context;
                            FbUserSession session = userSession;
                            FragmentManager fm = dataSource;
                            EditListener listener = entryPoint;
                            ThreadKey key = threadKey;
                            User currentUser = user;
                            notificationsRow = ThreadSettingsCustomizingEnabledRowFactory.createCustomizingEnabledRow(ctx, fm, session, key, threadSummary, listener, currentUser);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                        notificationsResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                if (killSwitch != null) {
                    Boolean killSwitchValue = killSwitch.getBooleanValue("com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch");
                    if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                    } else {
                        int generation = LoadState2.generation;
                        killSwitchValue = MuteGate.getCached(generation);
                        if (killSwitchValue == null) {
                            enabled = MuteGate.evaluate(trace, counter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    }
                } else {
                    int generation = LoadState2.generation;
                    Boolean cachedKill = MuteGate.getCached(generation);
                    if (cachedKill == null) {
                        enabled = MuteGate.evaluate(trace, counter, generation);
                    } else {
                        enabled = cachedKill;
                    }
                }
                // The kill switch and canShow must both pass. The short-circuit skips canShow when
                // the kill switch is off.
                if (!enabled || !ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow.canShow(capabilities)) {
                    result = LoadState2.DISABLED;
                } else {
                    Context ctx = context;
                    FbUserSession session = userSession;
                    FragmentManager fm = dataSource;
                    EditListener listener = entryPoint;
                    ThreadKey key = threadKey;
                    User currentUser = user;
                    notificationsRow = ThreadSettingsCustomizingEnabledRowFactory.createCustomizingEnabledRow(ctx, fm, session, key, threadSummary, listener, currentUser);
                    result = LoadState2.ENABLED;
                }
                notificationsResult = result;
            } catch (Exception e) {
                notificationsResult = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return notificationsResult != LoadState2.DISABLED;
    }

    /**
     * Builds no row object: the check only records whether the row is enabled, and findItem()
     * creates the row on demand.
     */
    private boolean hasPinnedMessagesRow() {
        if (pinnedMessagesResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            // The kill switch key comes from StringTable instead of a literal and is fetched
            // before the trace begins. It is used only when killSwitchStore is present; the
            // fallback reads PinnedMessagesGate directly.
            String killSwitchName = StringTable.lookupString(1);
            trace.beginTrace("messaging.pinnedmessages.production.threadsettings.ThreadSettingsPinnedMessagesRow");
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue("com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow");
                    if (overrideValue != null) {
                        // The override value goes through MessagingUtils2.selectTriState instead
                        // of the two-way branch the other checks use, and the return compares that
                        // result against DISABLED as well.
                        result = MessagingUtils2.selectTriState(overrideValue);
                        pinnedMessagesResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                if (killSwitch != null) {
                    Boolean killSwitchValue = killSwitch.getBooleanValue(killSwitchName);
                    if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                    } else {
                        int generation = LoadState2.generation;
                        killSwitchValue = PinnedMessagesGate.getCached(generation);
                        if (killSwitchValue == null) {
                            enabled = PinnedMessagesGate.evaluate(trace, counter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    }
                } else {
                    int generation = LoadState2.generation;
                    Boolean cachedKill = PinnedMessagesGate.getCached(generation);
                    if (cachedKill == null) {
                        enabled = PinnedMessagesGate.evaluate(trace, counter, generation);
                    } else {
                        enabled = cachedKill;
                    }
                }
                if (enabled) {
                    ThreadSummary summary = threadSummary;
                    Capabilities caps = capabilities;
                    // canShow uses the session, summary and capabilities; no row object follows a
                    // pass.
                    if (ThreadSettingsPinnedMessagesRow.canShow(userSession, summary, caps)) {
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    result = LoadState2.DISABLED;
                }
                pinnedMessagesResult = result;
            } catch (Exception e) {
                pinnedMessagesResult = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return pinnedMessagesResult != LoadState2.DISABLED;
    }

    /**
     * Reads the public-chats kill switch key and the EditChatGate cache, as hasShowChannelRow
     * does. After the kill switch, the thread must pass MessengerUtils.canShowThreadBanner and
     * then one of two mobile config flags. The second flag is read only when the first is off.
     */
    private boolean hasBestPracticesRow() {
        if (bestPracticesResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginTrace("messaging.publicchats.threaddetails.bestpractices.bestpracticessettingsrow.BestPracticesSettingsRow");
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue("com.facebook.messaging.publicchats.plugins.threaddetails.bestpractices.bestpracticessettingsrow.BestPracticesSettingsRow");
                    if (overrideValue != null) {
                        if (overrideValue) {
                            FbUserSession session = userSession;
                            Context ctx = context;
                            EditListener listener = entryPoint;
                            // The session, context and listener are checked together, and then the
                            // row is filled field by field, including a helper taken from
                            // ServiceLocator3. The same assembly appears in both enabled paths
                            // below.
                            RuntimeHelpers.checkNotNull3(session, ctx, listener);
                            BestPracticesSettingsRow row = new BestPracticesSettingsRow();
                            row.userSession = session;
                            row.context = ctx;
                            row.bestPracticesLauncher = listener;
                            row.bestPracticesHelper = (EntryPointUtils) ServiceLocator3.getService(82965);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            bestPracticesRow = row;
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                        bestPracticesResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                if (killSwitch != null) {
                    Boolean killSwitchValue = killSwitch.getBooleanValue("com.facebook.messaging.publicchats.plugins.threaddetails.PublicchatsThreaddetailsKillSwitch");
                    if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                    } else {
                        int generation = LoadState2.generation;
                        if (EditChatGate.lastGeneration == generation) {
                            killSwitchValue = EditChatGate.cachedEnabled;
                            if (killSwitchValue != null) {
                                enabled = killSwitchValue;
                            } else {
                                enabled = EditChatGate.isEnabled(trace, counter, generation);
                            }
                        } else {
                            enabled = EditChatGate.isEnabled(trace, counter, generation);
                        }
                    }
                } else {
                    int generation = LoadState2.generation;
                    if (EditChatGate.lastGeneration == generation) {
                        Boolean cachedKill = EditChatGate.cachedEnabled;
                        if (cachedKill != null) {
                            enabled = cachedKill;
                        } else {
                            enabled = EditChatGate.isEnabled(trace, counter, generation);
                        }
                    } else {
                        enabled = EditChatGate.isEnabled(trace, counter, generation);
                    }
                }
                if (enabled) {
                    ThreadSummary summary = threadSummary;
                    FbUserSession session = userSession;
                    Context ctx = context;
                    // These precondition calls run before the banner test. Any exception they
                    // raise records the row as disabled regardless of the thread.
                    Preconditions2.checkValidIndex(session, 0);
                    Preconditions2.checkNotNull(ctx);
                    // The injector is created up front, but get() is called only after the banner
                    // test passes, so threads without a banner skip that lookup.
                    LazyContextInjector injector = new LazyContextInjector(ctx, 180891);
                    if (MessengerUtils.canShowThreadBanner(summary)) {
                        injector.get();
                        // First flag on: the row is built without reading service 114688 or the
                        // second flag.
                        if (CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfig(), 36315898408413211L)) {
                            EditListener listener = entryPoint;
                            RuntimeHelpers.checkNotNull3(session, ctx, listener);
                            BestPracticesSettingsRow row = new BestPracticesSettingsRow();
                            row.userSession = session;
                            row.context = ctx;
                            row.bestPracticesLauncher = listener;
                            row.bestPracticesHelper = (EntryPointUtils) ServiceLocator3.getService(82965);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            bestPracticesRow = row;
                            result = LoadState2.ENABLED;
                        } else {
                            try {
                                ServiceLocator3.getService(114688);
                            } catch (Throwable t) {
                                throw t;
                            }
                            // Second chance: the row is enabled if this other flag is on. For
                            // example, first flag off and second on gives ENABLED; both off gives
                            // DISABLED.
                            if (CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfig(), 36315782448293731L)) {
                                EditListener listener = entryPoint;
                                RuntimeHelpers.checkNotNull3(session, ctx, listener);
                                BestPracticesSettingsRow row = new BestPracticesSettingsRow();
                                row.userSession = session;
                                row.context = ctx;
                                row.bestPracticesLauncher = listener;
                                row.bestPracticesHelper = (EntryPointUtils) ServiceLocator3.getService(82965);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                bestPracticesRow = row;
                                result = LoadState2.ENABLED;
                            } else {
                                result = LoadState2.DISABLED;
                            }
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    result = LoadState2.DISABLED;
                }
                bestPracticesResult = result;
            } catch (Exception e) {
                bestPracticesResult = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return bestPracticesResult != LoadState2.DISABLED;
    }

    /**
     * Has its own kill switch key and evaluates the RepliesToggleGate cache inline instead of
     * calling an evaluator. Eligibility then needs an eligible thread, channel access, a cached
     * override not reported true by isTrueOrDefault, and both FeatureGate4 checks for the user
     * session.
     */
    private boolean hasChannelRepliesRow() {
        if (channelRepliesResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginTrace("messaging.publicchats.threaddetails.repliestoggle.ChannelRepliesToggleSettingsRow");
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue("com.facebook.messaging.publicchats.plugins.threaddetails.repliestoggle.ChannelRepliesToggleSettingsRow");
                    if (overrideValue != null) {
                        if (overrideValue) {
                            Context ctx = context;
                            ThreadSummary summary = threadSummary;
                            FbUserSession session = userSession;
                            Preconditions2.checkValidIndex(ctx, 0);
                            Preconditions2.checkNotNull(session);
                            ChannelRepliesToggleSettingsRow row = new ChannelRepliesToggleSettingsRow();
                            row.context = ctx;
                            row.threadSummary = summary;
                            row.userSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            channelRepliesToggleRow = row;
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                        channelRepliesResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                Boolean killSwitchValue;
                // The store's answer is used only when the store exists and returns non-null. The
                // assignment inside the condition carries that value to the final else branch.
                if (killSwitch == null
                        || (killSwitchValue = killSwitch.getBooleanValue("com.facebook.messaging.publicchats.plugins.threaddetails.repliestoggle.ChannelRepliesToggleKillSwitch")) == null) {
                    int generation = LoadState2.generation;
                    int cachedIndex = RepliesToggleGate.cachedIndex;
                    // A cache hit needs both a matching generation and a non-null value; missing
                    // either one leads to recomputation below.
                    if (cachedIndex == generation && (killSwitchValue = RepliesToggleGate.cachedValue) != null) {
                        enabled = killSwitchValue;
                    } else {
                        // Recompute when the cached value is missing or from an older generation.
                        if (RepliesToggleGate.cachedValue == null || cachedIndex != generation) {
                            // The counter is bumped and a trace section is opened only when the
                            // gate is actually recomputed. The finally block closes that section
                            // even if the lookup throws.
                            counter.getAndIncrement();
                            trace.beginSection("messaging.publicchats.threaddetails.repliestoggle.ChannelRepliesToggleKillSwitch");
                            try {
                                ProviderLocator.getProvider(114688);
                                boolean flag;
                                // The flag is true only when FeatureGate4 is enabled for the app
                                // session and FeatureGate4.isEnabled() also returns true. For
                                // example, isEnabledFor true with isEnabled false gives false;
                                // isEnabledFor false gives false without calling isEnabled.
                                if (FeatureGate4.isEnabledFor(AppContext2.getSession())) {
                                    boolean ff = FeatureGate4.isEnabled();
                                    flag = true;
                                    if (!ff) {
                                        flag = false;
                                    }
                                } else {
                                    flag = false;
                                }
                                // The value and its generation are stored in static fields
                                // together, so later checks in the same generation, on this
                                // instance or any other, take the cache hit above.
                                RepliesToggleGate.cachedValue = flag;
                                RepliesToggleGate.cachedIndex = generation;
                            } catch (Exception e) {
                                throw e;
                            } finally {
                                trace.endSection();
                            }
                        }
                        enabled = RepliesToggleGate.cachedValue;
                    }
                } else {
                    enabled = killSwitchValue;
                }
                if (enabled) {
                    ThreadSummary summary = threadSummary;
                    FbUserSession session = userSession;
                    Preconditions2.checkValidIndex(session, 1);
                    LazyService channelAccess = ArgChecker.getChannelAccessProvider();
                    IndexedValue featureIndex = IndexedValue.create(114688);
                    // Both the thread eligibility test and channel access must pass. The channel
                    // access service is obtained through get() only when the thread is eligible.
                    if (!ThreadTypeChecks.isEligibleThread(summary) || !((ChannelAccess) channelAccess.get()).canAccessChannel(summary)) {
                        result = LoadState2.DISABLED;
                    } else {
                        Boolean override;
                        ThreadKey tk;
                        // With a thread key, the settings cache is read under the key's string
                        // form, and a permission fetch is started for that key whatever the cached
                        // value is. With no summary or no key, the override is null.
                        if (summary != null && (tk = summary.threadKey) != null) {
                            String key = RuntimeHelpers.threadKeyToString(tk);
                            override = (Boolean) ReelsToggleController.settingsCache.get(key);
                            PermissionFetcher.fetch(session, key, new StepLaunchTask(key, 9));
                        } else {
                            override = null;
                        }
                        // An override that isTrueOrDefault reports as true disables the row;
                        // otherwise the FeatureGate4 checks run. These use the user session, where
                        // the kill switch computation above used AppContext2.getSession().
                        if (!RuntimeHelpers.isTrueOrDefault(override, false)) {
                            featureIndex.get();
                            if (!FeatureGate4.isEnabledFor(session)) {
                                result = LoadState2.DISABLED;
                            } else {
                                featureIndex.get();
                                if (!FeatureGate4.isEnabled()) {
                                    result = LoadState2.DISABLED;
                                } else {
                                    Context ctx = context;
                                    Preconditions2.checkValidIndex(ctx, 0);
                                    ChannelRepliesToggleSettingsRow row = new ChannelRepliesToggleSettingsRow();
                                    row.context = ctx;
                                    row.threadSummary = summary;
                                    row.userSession = session;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    channelRepliesToggleRow = row;
                                    result = LoadState2.ENABLED;
                                }
                            }
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    }
                } else {
                    result = LoadState2.DISABLED;
                }
                channelRepliesResult = result;
            } catch (Exception e) {
                channelRepliesResult = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return channelRepliesResult != LoadState2.DISABLED;
    }

    /**
     * Memoized gate for the show-channel row, using the same public-chats kill switch and
     * EditChatGate cache as best practices. Past the kill switch there are two routes to ENABLED:
     * a broadcast-channel route that needs the optional service flag, and a community-thread route
     * that needs that flag off, capability 254 and a mobile config flag.
     */
    private boolean hasShowChannelRow() {
        if (showChannelResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginTrace("messaging.publicchats.threaddetails.showchannelinpersonalinboxthreadsettingsrow.ShowChannelInPersonalInboxThreadSettingsRowImplementation");
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue("com.facebook.messaging.publicchats.plugins.threaddetails.showchannelinpersonalinboxthreadsettingsrow.ShowChannelInPersonalInboxThreadSettingsRowImplementation");
                    if (overrideValue != null) {
                        if (overrideValue) {
                            Context ctx = context;
                            ThreadSummary summary = threadSummary;
                            FbUserSession session = userSession;
                            Preconditions2.checkValidIndex(ctx, 0);
                            Preconditions2.checkNotNull(session);
                            ShowChannelInPersonalInboxThreadSettingsRowImplementation implementation = new ShowChannelInPersonalInboxThreadSettingsRowImplementation();
                            implementation.context = ctx;
                            implementation.threadSummary = summary;
                            implementation.userSession = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            showChannelRow = implementation;
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                        showChannelResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                if (killSwitch != null) {
                    Boolean killSwitchValue = killSwitch.getBooleanValue("com.facebook.messaging.publicchats.plugins.threaddetails.PublicchatsThreaddetailsKillSwitch");
                    if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                    } else {
                        int generation = LoadState2.generation;
                        if (EditChatGate.lastGeneration == generation) {
                            killSwitchValue = EditChatGate.cachedEnabled;
                            if (killSwitchValue != null) {
                                enabled = killSwitchValue;
                            } else {
                                enabled = EditChatGate.isEnabled(trace, counter, generation);
                            }
                        } else {
                            enabled = EditChatGate.isEnabled(trace, counter, generation);
                        }
                    }
                } else {
                    int generation = LoadState2.generation;
                    if (EditChatGate.lastGeneration == generation) {
                        Boolean cachedKill = EditChatGate.cachedEnabled;
                        if (cachedKill != null) {
                            enabled = cachedKill;
                        } else {
                            enabled = EditChatGate.isEnabled(trace, counter, generation);
                        }
                    } else {
                        enabled = EditChatGate.isEnabled(trace, counter, generation);
                    }
                }
                if (enabled) {
                    Context ctx = context;
                    ThreadSummary summary = threadSummary;
                    FbUserSession session = userSession;
                    Preconditions2.checkNotNull(session);
                    // The optional service 16694 defaults to false when absent. Its value is read
                    // again in the second branch instead of reusing this one.
                    Optional optional = ServiceLocator8.getOptionalService(16694);
                    Boolean falseValue = false;
                    Object flag = optional.or(falseValue);
                    Preconditions2.checkNotNullValue(flag);
                    ThreadKey tk;
                    // The broadcast route needs all of these: flag true, a summary with a thread
                    // key, a broadcast channel key and a passing banner test. Failing any one
                    // moves on to the community route.
                    if (!CollectionFactory.isTrue(flag) || summary == null || (tk = summary.threadKey) == null || !tk.isBroadcastChannel() || !MessengerUtils.canShowThreadBanner(summary)) {
                        Object optionalValue = ((Optional) ServiceLocator8.getOptionalService(16694)).or(falseValue);
                        Preconditions2.checkNotNullValue(optionalValue);
                        // A true flag here disables the row outright, so the community route
                        // applies only when the flag is off. For example, flag false on a
                        // community thread with capability 254 and the config flag on gives
                        // ENABLED; flag true on a community thread that is not a broadcast channel
                        // gives DISABLED.
                        if (CollectionFactory.isTrue(optionalValue) || !ThreadTypeChecks.isCommunityThread(summary) || summary == null) {
                            result = LoadState2.DISABLED;
                        } else {
                            Capabilities caps = summary.capabilities;
                            // Capabilities are read from the summary here, not from the
                            // capabilities field; a summary without capabilities disables the row.
                            if (caps == null || !caps.has(254)) {
                                result = LoadState2.DISABLED;
                            } else {
                                if (CoroutineUtils.isFlagEnabled(MessengerUtils.getMobileConfigContext(), 36315782447638364L)) {
                                    Preconditions2.checkValidIndex(ctx, 0);
                                    ShowChannelInPersonalInboxThreadSettingsRowImplementation implementation = new ShowChannelInPersonalInboxThreadSettingsRowImplementation();
                                    implementation.context = ctx;
                                    implementation.threadSummary = summary;
                                    implementation.userSession = session;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    showChannelRow = implementation;
                                    result = LoadState2.ENABLED;
                                } else {
                                    result = LoadState2.DISABLED;
                                }
                            }
                        }
                    } else {
                        // Broadcast route: the row is built without the capability or config
                        // checks.
                        Preconditions2.checkValidIndex(ctx, 0);
                        ShowChannelInPersonalInboxThreadSettingsRowImplementation implementation = new ShowChannelInPersonalInboxThreadSettingsRowImplementation();
                        implementation.context = ctx;
                        implementation.threadSummary = summary;
                        implementation.userSession = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        showChannelRow = implementation;
                        result = LoadState2.ENABLED;
                    }
                } else {
                    result = LoadState2.DISABLED;
                }
                showChannelResult = result;
            } catch (Exception e) {
                showChannelResult = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return showChannelResult != LoadState2.DISABLED;
    }

    /**
     * Like pinned messages, only records enablement; findItem() creates the search row through the
     * static create call each time it is requested.
     */
    private boolean hasSearchRow() {
        if (searchResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            String rowName = ThreadSettingsHelpers.getSearchInConversationRowName(trace);
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue(rowName);
                    if (overrideValue != null) {
                        result = MessagingUtils2.selectTriState(overrideValue);
                        searchResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                if (killSwitch != null) {
                    Boolean killSwitchValue = killSwitch.getBooleanValue("com.facebook.messaging.search.messages.plugins.core.MessageSearchCoreKillSwitch");
                    if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                    } else {
                        int generation = LoadState2.generation;
                        killSwitchValue = SearchGate2.getCached(generation);
                        if (killSwitchValue == null) {
                            enabled = SearchGate2.evaluate(trace, counter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    }
                } else {
                    int generation = LoadState2.generation;
                    Boolean cachedKill = SearchGate2.getCached(generation);
                    if (cachedKill == null) {
                        enabled = SearchGate2.evaluate(trace, counter, generation);
                    } else {
                        enabled = cachedKill;
                    }
                }
                if (enabled) {
                    FbUserSession session = userSession;
                    Capabilities caps = capabilities;
                    ThreadSummary summary = threadSummary;
                    // canShow receives the session, the thread key field, the summary and the
                    // capabilities; no row object is kept.
                    if (ThreadSettingsSearchInConversationRow.canShow(session, threadKey, summary, caps)) {
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    result = LoadState2.DISABLED;
                }
                searchResult = result;
            } catch (Exception e) {
                searchResult = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return searchResult != LoadState2.DISABLED;
    }

    /**
     * In the kill switch fallback, SharedContentGate.evaluate is called without a generation, so
     * this check reads no generation-keyed cache of its own. The row factory receives the context,
     * fragment manager, session, key, summary, listener, color scheme, user, both flags and the
     * file, link and content lists.
     */
    private boolean hasSharedContentRow() {
        if (sharedContentResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            String rowName = MessagingUtils.getSharedContentRowName(trace);
            Object result;
            try {
                GatekeeperStore store = overrideStore;
                if (store != null) {
                    Boolean overrideValue = store.getGateValue(rowName);
                    if (overrideValue != null) {
                        if (overrideValue) {
                            Context ctx = context;
                            User currentUser = user;
                            ThreadSummary summary = threadSummary;
                            EditListener listener = entryPoint;
                            FbUserSession session = userSession;
                            ThreadKey key = threadKey;
                            MigColorScheme scheme = colorScheme;
                            List list = fileList;
                            List list1 = linkList;
                            FragmentManager fm = dataSource;
                            boolean flag = hasSharedContentFlag;
                            List list2 = contentList;
                            sharedContentRow = SharedContentRowFactory.create(ctx, fm, session, key, summary, listener, scheme, currentUser, flagEnabled, list, list1, list2, flag);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                        sharedContentResult = result;
                        return result != LoadState2.DISABLED;
                    }
                }
                boolean enabled;
                GatekeeperStore2 killSwitch = killSwitchStore;
                if (killSwitch != null) {
                    Boolean killSwitchValue = killSwitch.getBooleanValue("com.facebook.messaging.sharedcontent.plugins.core.SharedContentCoreKillSwitch");
                    if (killSwitchValue != null) {
                        enabled = killSwitchValue;
                    } else {
                        enabled = SharedContentGate.evaluate(trace, counter);
                    }
                } else {
                    enabled = SharedContentGate.evaluate(trace, counter);
                }
                if (enabled) {
                    ThreadSummary summary = threadSummary;
                    Capabilities caps = capabilities;
                    FbUserSession session = userSession;
                    // Eligibility depends only on the session, summary and capabilities; the lists
                    // are used only once the row is built.
                    if (ThreadSettingsSharedContentRow.canShow(session, summary, caps)) {
                        Context ctx = context;
                        User currentUser = user;
                        EditListener listener = entryPoint;
                        ThreadKey key = threadKey;
                        MigColorScheme scheme = colorScheme;
                        List list = fileList;
                        List list1 = linkList;
                        FragmentManager fm = dataSource;
                        boolean flag = hasSharedContentFlag;
                        List list2 = contentList;
                        sharedContentRow = SharedContentRowFactory.create(ctx, fm, session, key, summary, listener, scheme, currentUser, flagEnabled, list, list1, list2, flag);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    result = LoadState2.DISABLED;
                }
                sharedContentResult = result;
            } catch (Exception e) {
                sharedContentResult = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTraceSection();
                Logger4.endTrace(2);
            }
        }
        return sharedContentResult != LoadState2.DISABLED;
    }

    /**
     * Returns the keys of all enabled rows in a fixed order. A count pass runs when rowCount is
     * -1, and a fill pass then writes the keys into an array of that size. Every check is
     * memoized, so the fill pass reuses the outcomes of the count pass, and the finished array is
     * cached in visibleRowKeys.
     */
    @Override
    public String[] getKeys() {
        String[] keys = visibleRowKeys;
        if (keys != null) {
            return keys;
        }
        // A rowCount of -1 triggers a count. Any other value is taken as the array length, so it
        // has to equal the number of rows the checks report, or the fill pass leaves null slots or
        // runs past the end of the array.
        int count = rowCount;
        if (count == -1) {
            count = 0;
            // If a check throws here, rowCount is not written, so the next call counts again; the
            // failed check now reports DISABLED and counts as absent.
            if (hasShowChannelRow()) {
                count = 0 + 1;
            }
            if (hasBumpRow()) {
                count++;
            }
            if (hasUnbumpRow()) {
                count++;
            }
            if (hasSharedContentRow()) {
                count++;
            }
            if (hasAiUpdatesRow()) {
                count++;
            }
            if (hasTopicSubscriptionsRow()) {
                count++;
            }
            if (hasPinnedMessagesRow()) {
                count++;
            }
            if (hasSearchRow()) {
                count++;
            }
            if (hasNotificationsRow()) {
                count++;
            }
            if (hasBestPracticesRow()) {
                count++;
            }
            if (hasChannelRepliesRow()) {
                count++;
            }
            rowCount = count;
        }
        // The fill pass walks the rows in the same order as the count: show-channel, bump, unbump,
        // shared content, AI updates, topic subscriptions, pinned messages, search, notifications,
        // best practices, channel replies. Adding or reordering a row means changing both passes
        // alike.
        String[] result = new String[count];
        int idx = 0;
        if (hasShowChannelRow()) {
            result[idx] = "show_channel_in_personal_inbox_row";
            idx++;
        }
        if (hasBumpRow()) {
            result[idx] = "bump_to_inbox_row";
            idx++;
        }
        if (hasUnbumpRow()) {
            result[idx] = "remove_from_inbox_row";
            idx++;
        }
        // Each of these helpers takes the array, 1 or 0 for whether the row is shown, and the
        // current index, and its return value becomes the next index. Their key strings are not
        // spelled out in this class.
        idx = ArgChecker.addSharedContentRow(result, hasSharedContentRow() ? 1 : 0, idx);
        idx = MessagingHelpers.addAiBotUpdatesRow(result, hasAiUpdatesRow() ? 1 : 0, idx);
        idx = MessagingHelpers.addTopicSubscriptionsRow(result, hasTopicSubscriptionsRow() ? 1 : 0, idx);
        idx = MessagingHelpers.addPinnedMessagesRow(result, hasPinnedMessagesRow() ? 1 : 0, idx);
        idx = MessagingHelpers.addSearchInConversationRow(result, hasSearchRow() ? 1 : 0, idx);
        idx = ArgChecker.addNotificationsRow(result, hasNotificationsRow() ? 1 : 0, idx);
        if (hasBestPracticesRow()) {
            result[idx] = "best_practices_row";
            idx++;
        }
        // As the last row, channel replies does not advance idx. For example, with only bump and
        // channel replies enabled, count is 2 and the result is bump_to_inbox_row followed by
        // channel_replies_toggle_row.
        if (hasChannelRepliesRow()) {
            result[idx] = "channel_replies_toggle_row";
        }
        visibleRowKeys = result;
        return result;
    }

    /**
     * Builds the settings row for a key. Each branch pairs a key test with the row's memoized
     * gate, so the row object that gate stored is present when it is used. Each branch opens its
     * own trace section and closes it in its own finally block, and the outer finally calls
     * trace.finish() on every exit, including a null return.
     */
    @Override
    public ThreadSettingsRow findItem(String key) {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = traceSession;
        // Row method name taken from the trace session and passed to every beginRow call or
        // register helper below.
        String rowName = ThreadSettingsHelpers.getRowMethodName(trace);
        try {
            try {
                // The key is tested before the gate. A known key whose row is disabled falls
                // through the remaining tests and ends at the null return.
                if (key.equals("show_channel_in_personal_inbox_row") && hasShowChannelRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.publicchats.threaddetails.showchannelinpersonalinboxthreadsettingsrow.ShowChannelInPersonalInboxThreadSettingsRowImplementation", rowName);
                    try {
                        ShowChannelInPersonalInboxThreadSettingsRowImplementation implementation = showChannelRow;
                        ThreadSummary summary = implementation.threadSummary;
                        // In the non-override gate path this row is built only with a non-null
                        // summary, so this throw is reached when the override store enabled the
                        // row without a summary.
                        if (summary == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        // The optional preference decides two things: whether a mailbox call is
                        // issued for this thread's msys id, and which of the two title resources
                        // below is shown.
                        boolean enabled = MessagingUtils2.getOptionalBoolean(PrefsAccess.getOptional(), false);
                        if (enabled) {
                            FbUserSession sess = implementation.userSession;
                            MailboxBatchFeature feature = (MailboxBatchFeature) ServiceLocator4.getServiceById(sess, 83288);
                            ThreadKey tk = summary.threadKey;
                            long msysId = tk.getMsysId();
                            // A mailbox handle is taken from the feature and wrapped in a future;
                            // the callback built for this msys id is then registered through
                            // cancelIfNotDoneWith.
                            MailboxApiHandle handle = CoroutineUtils.getMailboxHandle(feature, 0);
                            MailboxFutureImpl future = CancellableTask.create(handle);
                            RuntimeHelpers.cancelIfNotDoneWith(future, handle, MailboxCallbacks.create(feature, future, 51, msysId), false);
                        }
                        RowBuilder rowBuilder = RowBuilder.create();
                        Context ctx = implementation.context;
                        int titleRes = enabled ? 2132019665 : 2132033779;
                        RowBuilder.setTitleResource(ctx, rowBuilder, titleRes);
                        rowBuilder.actionHandler = EntryPoint4.ENTRY_POINT_SHOW_CHANNEL;
                        // This row's key is derived from the implementation class, whereas the
                        // best-practices and channel-replies branches set fixed numeric keys.
                        RowBuilder.setKey(rowBuilder, ShowChannelInPersonalInboxThreadSettingsRowImplementation.class);
                        CurrencyConfig.setLeadingIcon(IconType.ACCOUNT_SWITCH, null, rowBuilder);
                        IconType iconType = IconType.ACCOUNT_SWITCH;
                        rowBuilder.paramState = new PaymentsRowConfig(null, null, iconType, null, null);
                        ThreadSettingsRow result = RowBuilder.withIndexedClick(rowBuilder, implementation, 23);
                        return result;
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        // This branch's section is closed only when Systrace.A0F(4L) returns true,
                        // while Logger4.endTrace(2) always runs, whether the build returned or
                        // threw.
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    }
                } else if (key.equals("bump_to_inbox_row") && hasBumpRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.communitymessaging.bumpedthreads.threadsettingsbumprow.ThreadSettingsBumpRow", rowName);
                    try {
                        // bumpRow was assigned by hasBumpRow() when it enabled the row, on either
                        // the override path or the normal path, so the build here has its object.
                        return bumpRow.buildRow();
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    }
                } else if (key.equals("remove_from_inbox_row") && hasUnbumpRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.communitymessaging.bumpedthreads.threadsettingsunbumprow.ThreadSettingsUnbumpRow", rowName);
                    try {
                        return unbumpRow.buildRow();
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    }
                } else if (MessagingUtils.isSharedMediaAction(key) && hasSharedContentRow()) {
                    ThreadSettingsHelpers.registerSharedContentRow(trace, rowName, counter);
                    try {
                        return sharedContentRow.buildRow();
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    }
                } else if (key.equals("pinned_messages_row") && hasPinnedMessagesRow()) {
                    ThreadSettingsHelpers.registerPinnedMessagesRow(trace, rowName, counter);
                    try {
                        // Built fresh on each call, because the pinned-messages gate stores no row
                        // object.
                        return ThreadSettingsPinnedMessagesRow.create(context, threadSummary, entryPoint);
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    }
                } else if (MessagingUtils.isSearchInConversationAction(key) && hasSearchRow()) {
                    ArgChecker.registerPinnedMessagesRowForSearch(trace, rowName, counter);
                    try {
                        return ThreadSettingsSearchInConversationRow.create(context, threadSummary);
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    }
                } else if (MessagingUtils.isNotificationRowAction(key) && hasNotificationsRow()) {
                    ArgChecker.registerNotificationsRow(trace, rowName, counter);
                    try {
                        return notificationsRow.buildRow();
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    }
                } else if (key.equals("best_practices_row") && hasBestPracticesRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.publicchats.threaddetails.bestpractices.bestpracticessettingsrow.BestPracticesSettingsRow", rowName);
                    try {
                        BestPracticesSettingsRow row = bestPracticesRow;
                        RowBuilder rowBuilder = RowBuilder.create();
                        // The title is taken from the context stored in the row when the gate
                        // built it, not from the context field.
                        RowBuilder.setTitleResource(row.context, rowBuilder, 2132038493);
                        rowBuilder.actionHandler = EntryPoint4.ENTRY_POINT_BEST_PRACTICES;
                        rowBuilder.key = 1980436597L;
                        IconType iconType = IconType.QUESTION_CHAT;
                        rowBuilder.paramState = new PaymentsRowConfig(null, null, iconType, null, null);
                        ThreadSettingsRow result = RowBuilder.withIndexedClick(rowBuilder, row, 19);
                        return result;
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    }
                } else if (key.equals("channel_replies_toggle_row") && hasChannelRepliesRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.publicchats.threaddetails.repliestoggle.ChannelRepliesToggleSettingsRow", rowName);
                    try {
                        ChannelRepliesToggleSettingsRow row = channelRepliesToggleRow;
                        RowBuilder rowBuilder = RowBuilder.create();
                        RowBuilder.setTitleResource(row.context, rowBuilder, 2132020495);
                        rowBuilder.actionHandler = EntryPoint4.ENTRY_POINT_CHANNEL_REPLIES;
                        rowBuilder.key = -897120639L;
                        IconType iconType = IconType.REPLY;
                        rowBuilder.paramState = new PaymentsRowConfig(null, null, iconType, null, null);
                        ThreadSettingsRow result = RowBuilder.withIndexedClick(rowBuilder, row, 22);
                        return result;
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    }
                } else {
                    // Unknown keys, and known keys whose gate is off, return null; the outer
                    // finally still calls trace.finish().
                    return null;
                }
            } finally {
                trace.finish();
            }
        } catch (Throwable t) {
            // Any throwable, checked or unchecked, is rethrown unchanged after trace.finish() has
            // run.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The key is not used: after CoroutineUtils.ensureInitialized() the same spec list from the
     * trace session is returned for every key.
     */
    @Override
    public ImmutableList findItems(String key) {
        CoroutineUtils.ensureInitialized();
        return MessagingUiHelpers.getRowsSpec(traceSession);
    }

    /**
     * Builds items for the AI updates and topic subscription rows through the objects their gate
     * checks stored. Any other key, or a disabled row, returns null. On failure the catch ends the
     * systrace section and the trace before rethrowing; on success they are ended after the build.
     */
    @Override
    public RowItem fetchInfo(String key) {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = traceSession;
        String rowName = ThreadSettingsHelpers.getXappRowMethodName(trace);
        try {
            try {
                if (key.equals("ai_bot_updates_row") && hasAiUpdatesRow()) {
                    ThreadSettingsHelpers.registerAiUpdatesRow(trace, rowName, counter);
                    RowItem result;
                    try {
                        // aiUpdatesRow was built by hasAiUpdatesRow() in the condition above
                        // whenever that check enabled the row.
                        result = aiUpdatesRow.createRow();
                    } catch (Throwable t) {
                        MessagingUtils2.endSystraceSection();
                        Logger4.endTrace(2);
                        throw t;
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                    return result;
                } else if (key.equals("topic_subscriptions_row") && hasTopicSubscriptionsRow()) {
                    ThreadSettingsHelpers.registerTopicSubscriptionsRow(trace, rowName, counter);
                    RowItem result;
                    try {
                        result = topicSubscriptionsRow.buildRow();
                    } catch (Throwable t) {
                        MessagingUtils2.endSystraceSection();
                        Logger4.endTrace(2);
                        throw t;
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                    return result;
                } else {
                    return null;
                }
            } finally {
                trace.finish();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // At the call sites T is inferred as RuntimeException, and the cast is unchecked and
        // erased, so t itself is thrown with its real type. The method never returns normally; its
        // RuntimeException return type lets callers write throw rethrowUnchecked(t), which Java's
        // flow analysis treats as ending the path.
        throw (T) t;
    }
}
