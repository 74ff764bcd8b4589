/*
 * Decides once whether the poll-details action is offered, and constructs it from the stored
 * context, session, thread key and poll id when it is. A non-null registry answer decides first.
 * Otherwise the kill switch is used, and if it gives no value, a version-keyed static cache that
 * defaults to true on a miss. The LoadState2 outcome is cached in cachedResult, and every later
 * call only compares against it.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.polls.plugins.polldeletion.polldetailsaction.PollDetailsActionImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.atomic.AtomicInteger;

public final class PollDetailsActionEligibility {
    public GatekeeperStore2 killSwitchChecker;
    public GatekeeperStore pluginRegistry;
    public View anchorView;
    public PollDetailsActionImplementation action;
    public FbUserSession userSession;
    public TraceSession3 eventLogger;
    public ThreadKey threadKey;
    public int state;
    public Context context;
    public String pollId;
    public Object cachedResult;

    // The outcome is computed once and cached; any failure marks the action as disabled.
    public static boolean isPollDetailsActionEnabled(PollDetailsActionEligibility eligibility) {
            // Null means the check has not run yet. After the check succeeds or throws, the block
            // is skipped.
            if (eligibility.cachedResult == null) {
                AtomicInteger counter = CoroutineUtils.createCounter();
                TraceSession3 eventLogger = eligibility.eventLogger;
                eventLogger.start("messaging.communitymessaging.polls.polldeletion.polldetailsaction.PollDetailsActionImplementation");
                try {
                    GatekeeperStore pluginRegistry = eligibility.pluginRegistry;
                    Boolean bool = null;
                    // A missing registry leaves bool null, which sends control to the kill-switch
                    // branch.
                    if (pluginRegistry != null) {
                        bool = pluginRegistry.lookup("com.facebook.messaging.communitymessaging.polls.plugins.polldeletion.polldetailsaction.PollDetailsActionImplementation");
                    }
                    Object result = null;
                    if (bool != null) {
                        if (bool) {
                            // The registry path builds the action without looking at pollId; only
                            // the kill-switch path below checks it.
                            eligibility.action = new PollDetailsActionImplementation(eligibility.context, eligibility.userSession, eligibility.threadKey, eligibility.pollId);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        GatekeeperStore2 killSwitchChecker = eligibility.killSwitchChecker;
                        Boolean bool2 = null;
                        if (killSwitchChecker != null) {
                            bool2 = killSwitchChecker.getKillSwitch("com.facebook.messaging.communitymessaging.polls.plugins.polldeletion.CommunitymessagingPollsPolldeletionKillSwitch");
                        }
                        // No explicit kill-switch value: reuse the static cache when its version
                        // equals LoadState2.version and it holds a value. For example, with both
                        // versions at 3 and a value of false, the action is disabled without
                        // reloading.
                        if (bool2 == null) {
                            int version = LoadState2.version;
                            if (PollDeletionGateCache.cachedVersion == version 
                            && PollDeletionGateCache.cachedValue != null) {
                                bool2 = PollDeletionGateCache.cachedValue;
                            } else {
                                // This condition holds whenever the outer else is reached, so the
                                // counter is bumped once and the cache is refilled for the current
                                // version.
                                if (PollDeletionGateCache.cachedValue == null 
                                || PollDeletionGateCache.cachedVersion != version) {
                                    counter.getAndIncrement();
                                    eventLogger.startSection("messaging.communitymessaging.polls.polldeletion.CommunitymessagingPollsPolldeletionKillSwitch");
                                    try {
                                        // A cache miss stores true, so without an explicit
                                        // kill-switch value the action is enabled as long as
                                        // pollId is present.
                                        PollDeletionGateCache.cachedValue = true;
                                        PollDeletionGateCache.cachedVersion = version;
                                    } catch(Exception exc) {
                                        throw exc;
                                    } finally {
                                        // Ends the section opened just above, even if the
                                        // assignments throw.
                                        eventLogger.end();
                                    }
                                }
                                bool2 = PollDeletionGateCache.cachedValue;
                            }
                        }
                        // bool2 is non-null here: it is either the checker's value or a cached
                        // value.
                        if (bool2) {
                            // Without a poll id no action is built and the result is DISABLED.
                            if (eligibility.pollId != null) {
                                eligibility.action = new PollDetailsActionImplementation(eligibility.context, eligibility.userSession, eligibility.threadKey, eligibility.pollId);
                                result = LoadState2.ENABLED;
                            } else {
                                result = LoadState2.DISABLED;
                            }
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    }
                    eligibility.cachedResult = result;
                } catch(Exception exc) {
                    // Any exception pins the result to DISABLED before it is rethrown, so later
                    // calls return false without retrying.
                    eligibility.cachedResult = LoadState2.DISABLED;
                    throw exc;
                } finally {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                }
            }
            // Compares by reference against DISABLED, so any other cached value counts as enabled.
            return eligibility.cachedResult != LoadState2.DISABLED;
    }
}
