/*
 * Decides, for one user session, whether each messaging badge plugin is on, and keeps each answer
 * in a field of this instance. Each public static is...Enabled method calls its private resolve
 * method only while that field is null, then reports true for any stored state other than
 * GateState.DISABLED. A resolve method first asks featureConfig for a plugin override. Without one
 * it asks killSwitchStore for the badge group's kill switch, and if that is also null it uses a
 * static per-group cache that counts only for the current GateState.version. A failure is stored
 * as DISABLED before it is rethrown, and the four life event badges also build and keep an
 * implementation bound to the session when they resolve as enabled.
 */
package app.messaging;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharing.contentdiscovery.plugins.core.badge.birthday.LifeEventBirthdayBadgeImplementation;
import com.facebook.messaging.sharing.contentdiscovery.plugins.core.badge.checkin.LifeEventCheckInBadgeImplementation;
import com.facebook.messaging.sharing.contentdiscovery.plugins.core.badge.moved.LifeEventMovedBadgeImplementation;
import com.facebook.messaging.sharing.contentdiscovery.plugins.core.badge.work.LifeEventWorkBadgeImplementation;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Resolves, for one user session, whether each badge plugin is enabled.
 * A plugin override takes precedence; otherwise the plugin's kill switch decides.
 * Each result is resolved once and cached in this instance.
 */
public final class BadgeResolver {

    public Object pinnedOrVerifiedBadge;
    public Object masterBadge;
    public Object messengerFriendsBadge;
    public Object storyReelBadge;

    // Life event badge implementations, created when their badge resolves as enabled
    public LifeEventBirthdayBadgeImplementation birthdayLifeEventBadge;
    public LifeEventCheckInBadgeImplementation checkInLifeEventBadge;
    public LifeEventMovedBadgeImplementation relocationLifeEventBadge;
    public LifeEventWorkBadgeImplementation workLifeEventBadge;

    // Resolved badge states, null until first checked
    public Object friendWomanAddBadge;
    public Object facebookAppBadge;
    public Object instagramAppBadge;
    public Object reportedUserBadge;
    public Object closeFriendsBadge;
    public Object pinkCakeBadge;
    public Object mutualFriendsBadge;
    public Object instagramFriendsBadge;
    public Object activeNowBadge;
    public Object unreadReelsBadge;
    public Object birthdayLifeEventState;
    public Object checkInLifeEventState;
    public Object movedLifeEventState;
    public Object workLifeEventState;

    /**
     * Shared singletons used by every resolve. killSwitchStore answers kill switch lookups, and a
     * null answer means no value, which sends the code to the static cache. featureConfig answers
     * per-plugin overrides, where null means no override is set. tracer receives the begin calls
     * for each resolve's trace section.
     */
    public final GatekeeperStore2 killSwitchStore = GatekeeperDefaults.INSTANCE;
    public final PluginRegistry featureConfig = PluginRegistry.INSTANCE;
    public final TraceLogger3 tracer = TraceLogger3.INSTANCE;
    /**
     * Held so that the life event resolve methods can hand it to the implementations they build;
     * no other badge in this class reads it.
     */
    public final FbUserSession userSession;

    /**
     * Resolves nothing here: every badge field starts null and is filled on its first query.
     */
    public BadgeResolver(FbUserSession userSession) {
        this.userSession = userSession;
    }

    // ---------------------------------------------------------------
    // Friend Woman Add badge
    // ---------------------------------------------------------------
    private Object resolveFriendWomanAddBadge() {
        // A fresh counter for this call. In this method it is incremented only when the static
        // kill switch cache has to be refilled below.
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.friending.badge.friendwomanadd.FriendWomanAddBadgeImplementation";
        // The section opened here is closed in the finally block, so it ends on both the normal
        // path and the exception path.
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.friending.plugins.badge.friendwomanadd.FriendWomanAddBadgeImplementation";
        try {
            Object result;
            // An override from featureConfig wins over the kill switch entirely. A null here means
            // no override, and the kill switch path decides.
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                // The override is mapped to a state by TraceUtils.selectTriState. The is-method
                // then treats any state other than GateState.DISABLED as enabled.
                result = TraceUtils.selectTriState(configValue);
            } else {
                String killSwitchId = "com.facebook.messaging.friending.plugins.badge.FriendingBadgeKillSwitch";
                // A non-null value from the store is used as it is and bypasses the static cache.
                // For example, Boolean.FALSE gives DISABLED, and isFriendWomanAddBadgeEnabled then
                // returns false.
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    // The generation is read once, so the cache check and any refill below compare
                    // against and store the same value.
                    int version = GateState.version;
                    // The static cache counts only when its generation equals GateState.version
                    // and it holds a value. For example, a value stored under generation 3 is
                    // ignored once the generation is 4, and the kill switch is evaluated again.
                    if (FriendingKillSwitchCache.generation == version && (killSwitchVal = FriendingKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else if (FriendingKillSwitchCache.cachedValue != null && FriendingKillSwitchCache.generation == version) {
                        isEnabled = FriendingKillSwitchCache.cachedValue.booleanValue();
                    } else {
                        // Refill path, reached when the cache is empty or was written under a
                        // different generation.
                        idleCounter.getAndIncrement();
                        trace.beginNestedSection("messaging.friending.badge.FriendingBadgeKillSwitch");
                        try {
                            // The refilled value is true and is stored with the current version.
                            // Later resolves in this generation, from any BadgeResolver, then take
                            // the cached branch instead of coming here.
                            FriendingKillSwitchCache.cachedValue = true;
                            FriendingKillSwitchCache.generation = version;
                            isEnabled = FriendingKillSwitchCache.cachedValue;
                        } finally {
                            trace.endSection();
                        }
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                // The kill switch path yields only GateState.ENABLED or GateState.DISABLED, never
                // an override-style state.
                result = isEnabled ? GateState.ENABLED : GateState.DISABLED;
            }
            // Setting the field is what makes later calls to the is-method skip resolution.
            friendWomanAddBadge = result;
        } catch (Exception e) {
            // A failure is stored as DISABLED before the rethrow. The field is then no longer
            // null, so later queries return false without retrying.
            friendWomanAddBadge = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return friendWomanAddBadge;
    }

    /**
     * Lazy entry point that resolves at most once per instance. If resolution throws, the
     * exception leaves through here, and the next call returns false because DISABLED was stored.
     */
    public static boolean isFriendWomanAddBadgeEnabled(BadgeResolver resolver) {
        if (resolver.friendWomanAddBadge == null) {
            resolver.resolveFriendWomanAddBadge();
        }
        return resolver.friendWomanAddBadge != GateState.DISABLED;
    }

    // ---------------------------------------------------------------
    // Facebook app / Instagram app badges
    // ---------------------------------------------------------------
    private Object resolveFacebookAppBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.fxcal.badges.facebook.FacebookAppBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.fxcal.plugins.badges.facebook.FacebookAppBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                result = TraceUtils.selectTriState(configValue);
            } else {
                // Both app badges in this section read this same kill switch and
                // FxCallKillSwitchCache. Whichever resolves first in a generation fills the cache
                // for the other.
                String killSwitchId = "com.facebook.messaging.fxcal.plugins.badges.FxCallBadgesKillSwitch";
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    // Read once so the cache check and the evaluate call below see the same
                    // generation.
                    int version = GateState.version;
                    if (FxCallKillSwitchCache.generation == version && (killSwitchVal = FxCallKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        // FxCallKillSwitchCache.evaluate receives the trace logger, this call's
                        // counter and the current version. Its boolean becomes the kill switch
                        // answer.
                        isEnabled = FxCallKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                result = isEnabled ? GateState.ENABLED : GateState.DISABLED;
            }
            facebookAppBadge = result;
        } catch (Exception e) {
            // As with every badge here, the failure is stored as DISABLED so the lazy check does
            // not retry after an exception.
            facebookAppBadge = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return facebookAppBadge;
    }

    /**
     * Same lazy pattern: true for ENABLED or for any non-DISABLED override state, false once
     * DISABLED is stored.
     */
    public static boolean isFacebookAppBadgeEnabled(BadgeResolver resolver) {
        if (resolver.facebookAppBadge == null) {
            resolver.resolveFacebookAppBadge();
        }
        return resolver.facebookAppBadge != GateState.DISABLED;
    }

    private Object resolveInstagramAppBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.fxcal.badges.instagram.InstagramAppBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.fxcal.plugins.badges.instagram.InstagramAppBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                result = TraceUtils.selectTriState(configValue);
            } else {
                String killSwitchId = "com.facebook.messaging.fxcal.plugins.badges.FxCallBadgesKillSwitch";
                // Same kill switch id as the badge above. A value cached by either badge serves
                // both while GateState.version is unchanged.
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    int version = GateState.version;
                    if (FxCallKillSwitchCache.generation == version && (killSwitchVal = FxCallKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        isEnabled = FxCallKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                result = isEnabled ? GateState.ENABLED : GateState.DISABLED;
            }
            // Stored in this badge's own field, so each badge keeps its own resolved state even
            // though they share a kill switch.
            instagramAppBadge = result;
        } catch (Exception e) {
            instagramAppBadge = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return instagramAppBadge;
    }

    /**
     * Resolves only while the field is null; after that, the stored state answers directly.
     */
    public static boolean isInstagramAppBadgeEnabled(BadgeResolver resolver) {
        if (resolver.instagramAppBadge == null) {
            resolver.resolveInstagramAppBadge();
        }
        return resolver.instagramAppBadge != GateState.DISABLED;
    }

    // ---------------------------------------------------------------
    // Reported user badge
    // ---------------------------------------------------------------
    private Object resolveReportedUserBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        // The kill switch id is fetched from StringResources before the trace section opens and
        // outside the try. A failure here throws without touching reportedUserBadge, which stays
        // null, so the next query tries again.
        String killSwitchId = StringResources.getString(1543);
        String traceLabel = "messaging.integrity.threadwarnings.core.badge.ReportedUserBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.integrity.threadwarnings.plugins.core.badge.ReportedUserBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                result = TraceUtils.selectTriState(configValue);
            } else {
                // Unlike the other badges, this id is not a literal; it is whatever
                // StringResources returned above.
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    int version = GateState.version;
                    if (ReportedUserKillSwitchCache.generation == version && (killSwitchVal = ReportedUserKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        // ReportedUserKillSwitchCache is read by this badge alone in this class,
                        // so only its own resolves fill or reuse it.
                        isEnabled = ReportedUserKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                result = isEnabled ? GateState.ENABLED : GateState.DISABLED;
            }
            reportedUserBadge = result;
        } catch (Exception e) {
            // Stored as DISABLED so an exception inside the try is not retried on later queries,
            // unlike a failure of the id lookup above.
            reportedUserBadge = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return reportedUserBadge;
    }

    /**
     * The answer comes from the stored field, not from resolve's return value; both hold the same
     * state after a normal return.
     */
    public static boolean isReportedUserBadgeEnabled(BadgeResolver resolver) {
        if (resolver.reportedUserBadge == null) {
            resolver.resolveReportedUserBadge();
        }
        return resolver.reportedUserBadge != GateState.DISABLED;
    }

    // ---------------------------------------------------------------
    // Close friends badge
    // ---------------------------------------------------------------
    private Object resolveCloseFriendsBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.montage.badge.closefriends.CloseFriendsBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.montage.plugins.badge.closefriends.CloseFriendsBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                result = TraceUtils.selectTriState(configValue);
            } else {
                // A null store value falls back to CloseFriendsKillSwitchCache, keyed by
                // GateState.version.
                String killSwitchId = "com.facebook.messaging.montage.plugins.badge.MontageBadgeKillSwitch";
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    int version = GateState.version;
                    if (CloseFriendsKillSwitchCache.generation == version && (killSwitchVal = CloseFriendsKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        // Refill is delegated to CloseFriendsKillSwitchCache.evaluate with this
                        // call's version. A generation change therefore forces a fresh evaluation
                        // rather than reuse of an old value.
                        isEnabled = CloseFriendsKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                result = isEnabled ? GateState.ENABLED : GateState.DISABLED;
            }
            // Once stored, this state is reused for the life of the instance, even if the kill
            // switch or GateState.version changes later.
            closeFriendsBadge = result;
        } catch (Exception e) {
            closeFriendsBadge = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return closeFriendsBadge;
    }

    /**
     * Lazy check. The same instance never re-reads the override or the kill switch after the first
     * successful or failed resolve.
     */
    public static boolean isCloseFriendsBadgeEnabled(BadgeResolver resolver) {
        if (resolver.closeFriendsBadge == null) {
            resolver.resolveCloseFriendsBadge();
        }
        return resolver.closeFriendsBadge != GateState.DISABLED;
    }

    // ---------------------------------------------------------------
    // Birthday cake / story expiring / wave badges
    // ---------------------------------------------------------------
    private Object resolveBirthdayCakeBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.peopletab.badge.birthdaycake.BirthdayCakeBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.peopletab.plugins.badge.birthdaycake.BirthdayCakeBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                result = TraceUtils.selectTriState(configValue);
            } else {
                // The three people tab badges in this section all use this kill switch id and
                // PeopletabKillSwitchCache, so one refill serves all of them within a generation.
                String killSwitchId = "com.facebook.messaging.peopletab.plugins.badge.PeopletabBadgeKillSwitch";
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    int version = GateState.version;
                    if (PeopletabKillSwitchCache.generation == version && (killSwitchVal = PeopletabKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        isEnabled = PeopletabKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                result = isEnabled ? GateState.ENABLED : GateState.DISABLED;
            }
            // This badge's state lives in pinkCakeBadge, which is the field
            // isBirthdayCakeBadgeEnabled reads.
            this.pinkCakeBadge = result;
        } catch (Exception e) {
            this.pinkCakeBadge = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return this.pinkCakeBadge;
    }

    /**
     * Reads pinkCakeBadge; resolveBirthdayCakeBadge is the only method here that writes it.
     */
    public static boolean isBirthdayCakeBadgeEnabled(BadgeResolver resolver) {
        if (resolver.pinkCakeBadge == null) {
            resolver.resolveBirthdayCakeBadge();
        }
        return resolver.pinkCakeBadge != GateState.DISABLED;
    }

    private Object resolveStoryExpiringBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.peopletab.badge.story.StoryExpiringBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.peopletab.plugins.badge.story.StoryExpiringBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                result = TraceUtils.selectTriState(configValue);
            } else {
                String killSwitchId = "com.facebook.messaging.peopletab.plugins.badge.PeopletabBadgeKillSwitch";
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    int version = GateState.version;
                    if (PeopletabKillSwitchCache.generation == version && (killSwitchVal = PeopletabKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        // Reuses PeopletabKillSwitchCache. If another people tab badge has already
                        // refilled it in this generation, the cached branch above is taken
                        // instead.
                        isEnabled = PeopletabKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                result = isEnabled ? GateState.ENABLED : GateState.DISABLED;
            }
            // This badge's state is kept in mutualFriendsBadge, the field that
            // isStoryExpiringBadgeEnabled checks.
            this.mutualFriendsBadge = result;
        } catch (Exception e) {
            this.mutualFriendsBadge = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return this.mutualFriendsBadge;
    }

    /**
     * Checks and reads mutualFriendsBadge, so it must stay the field that
     * resolveStoryExpiringBadge writes.
     */
    public static boolean isStoryExpiringBadgeEnabled(BadgeResolver resolver) {
        if (resolver.mutualFriendsBadge == null) {
            resolver.resolveStoryExpiringBadge();
        }
        return resolver.mutualFriendsBadge != GateState.DISABLED;
    }

    private Object resolveWaveBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.peopletab.badge.wave.WaveBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.peopletab.plugins.badge.wave.WaveBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                result = TraceUtils.selectTriState(configValue);
            } else {
                String killSwitchId = "com.facebook.messaging.peopletab.plugins.badge.PeopletabBadgeKillSwitch";
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    int version = GateState.version;
                    if (PeopletabKillSwitchCache.generation == version && (killSwitchVal = PeopletabKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        isEnabled = PeopletabKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                result = isEnabled ? GateState.ENABLED : GateState.DISABLED;
            }
            // Stored in instagramFriendsBadge, and isWaveBadgeEnabled reads that same field.
            this.instagramFriendsBadge = result;
        } catch (Exception e) {
            this.instagramFriendsBadge = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return this.instagramFriendsBadge;
    }

    /**
     * Lazy check on instagramFriendsBadge; true for any state except DISABLED.
     */
    public static boolean isWaveBadgeEnabled(BadgeResolver resolver) {
        if (resolver.instagramFriendsBadge == null) {
            resolver.resolveWaveBadge();
        }
        return resolver.instagramFriendsBadge != GateState.DISABLED;
    }

    // ---------------------------------------------------------------
    // Active Now badge
    // ---------------------------------------------------------------
    private Object resolveActiveNowBadge() {
        // Unlike the other badges, the counter is the shared GateState.counter. It is incremented
        // on every resolve, not only on a cache refill.
        AtomicInteger idleCounter = GateState.counter;
        idleCounter.getAndIncrement();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.presence.badge.active.ActiveNowBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.presence.plugins.badge.active.ActiveNowBadgeImplementation";
        try {
            // The inner catch stores DISABLED for exceptions. The outer catch closes the trace for
            // any Throwable and rethrows, so the failure state is already stored when the outer
            // handler runs.
            try {
                Object result;
                Boolean configValue = featureConfig.getPluginValue(resource);
                if (configValue != null) {
                    result = TraceUtils.selectTriState(configValue);
                } else {
                    // A null store value falls back to PresenceKillSwitchCache, keyed by
                    // GateState.version.
                    String killSwitchId = "com.facebook.messaging.presence.plugins.badge.PresenceBadgeKillSwitch";
                    Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                    boolean isEnabled;
                    if (killSwitchVal == null) {
                        int version = GateState.version;
                        if (PresenceKillSwitchCache.generation == version && (killSwitchVal = PresenceKillSwitchCache.cachedValue) != null) {
                            isEnabled = killSwitchVal.booleanValue();
                        } else {
                            // Refill is delegated to PresenceKillSwitchCache.evaluate with the
                            // shared counter rather than a fresh one.
                            isEnabled = PresenceKillSwitchCache.evaluate(trace, idleCounter, version);
                        }
                    } else {
                        isEnabled = killSwitchVal.booleanValue();
                    }
                    result = isEnabled ? GateState.ENABLED : GateState.DISABLED;
                }
                activeNowBadge = result;
            } catch (Exception e) {
                activeNowBadge = GateState.DISABLED;
                throw e;
            }
        } catch (Throwable e) {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
            throw e;
        }
        // On success the section is closed differently: a Systrace section is written only when
        // Systrace.A0F(4L) reports true, and then Logger4.endSection(2) runs unconditionally.
        if (Systrace.A0F(4L)) {
            SystraceWriter.writeSection(4L, -1763805368);
        }
        Logger4.endSection(2);
        return activeNowBadge;
    }

    /**
     * Lazy check. Because GateState.counter is incremented inside resolve, it grows only on
     * queries that actually resolve.
     */
    public static boolean isActiveNowBadgeEnabled(BadgeResolver resolver) {
        if (resolver.activeNowBadge == null) {
            resolver.resolveActiveNowBadge();
        }
        return resolver.activeNowBadge != GateState.DISABLED;
    }

    // ---------------------------------------------------------------
    // Unread Reels badge
    // ---------------------------------------------------------------
    private Object resolveUnreadReelsBadge() {
        // The extension's "reels_badge" setting turns the badge off before any plugin lookup
        if (this.unreadReelsBadge == null && Settings.enabled("reels_badge")) {
            this.unreadReelsBadge = GateState.DISABLED;
            return this.unreadReelsBadge;
        }
        // Runs only on the first query. The setting is checked only while the field is null, so
        // changing it after the badge has resolved has no effect on this instance.
        if (this.unreadReelsBadge == null) {
            // Reached only when the setting check above did not apply, meaning the setting was off
            // at the first query.
            AtomicInteger idleCounter = CoroutineErrors.createCounter();
            TraceLogger3 trace = tracer;
            String traceLabel = "messaging.reels.badge.unseen.UnreadReelsBadgeImplementation";
            trace.beginSection(traceLabel);
            String resource = "com.facebook.messaging.reels.plugins.badge.unseen.UnreadReelsBadgeImplementation";
            try {
                Object result;
                Boolean configValue = featureConfig.getPluginValue(resource);
                if (configValue != null) {
                    result = TraceUtils.selectTriState(configValue);
                } else {
                    String killSwitchId = "com.facebook.messaging.reels.plugins.badge.ReelsBadgeKillSwitch";
                    Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                    boolean isEnabled;
                    if (killSwitchVal == null) {
                        int version = GateState.version;
                        if (ReelsKillSwitchCache.generation == version && (killSwitchVal = ReelsKillSwitchCache.cachedValue) != null) {
                            isEnabled = killSwitchVal.booleanValue();
                        } else if (ReelsKillSwitchCache.cachedValue != null && ReelsKillSwitchCache.generation == version) {
                            isEnabled = ReelsKillSwitchCache.cachedValue.booleanValue();
                        } else {
                            // Refill path, as in the friending badge: the cached value becomes
                            // true under the current version, so later reels resolves in this
                            // generation reuse it.
                            idleCounter.getAndIncrement();
                            trace.beginNestedSection("messaging.reels.badge.ReelsBadgeKillSwitch");
                            try {
                                ReelsKillSwitchCache.cachedValue = true;
                                ReelsKillSwitchCache.generation = version;
                                isEnabled = ReelsKillSwitchCache.cachedValue;
                            } finally {
                                trace.endSection();
                            }
                        }
                    } else {
                        isEnabled = killSwitchVal.booleanValue();
                    }
                    result = isEnabled ? GateState.ENABLED : GateState.DISABLED;
                }
                this.unreadReelsBadge = result;
            } catch (Exception e) {
                // Stored as DISABLED before rethrowing, so the null check above skips this block
                // on every later query.
                this.unreadReelsBadge = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.endSection(2);
            }
        }
        return this.unreadReelsBadge;
    }

    /**
     * Always calls resolve, which returns at once when the field is already set, so a repeated
     * query costs only the null checks inside resolve.
     */
    public static boolean isUnreadReelsBadgeEnabled(BadgeResolver resolver) {
        resolver.resolveUnreadReelsBadge();
        return resolver.unreadReelsBadge != GateState.DISABLED;
    }

    // ---------------------------------------------------------------
    // Life Event badges
    // ---------------------------------------------------------------
    private Object resolveBirthdayLifeEventBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.sharing.contentdiscovery.core.badge.birthday.LifeEventBirthdayBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.sharing.contentdiscovery.plugins.core.badge.birthday.LifeEventBirthdayBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            // A TRUE override builds an implementation before the state is stored. A FALSE
            // override gives DISABLED and leaves birthdayLifeEventBadge unset.
            if (configValue != null) {
                if (configValue.booleanValue()) {
                    FbUserSession sessionRef = this.userSession;
                    // The session is checked by Preconditions2.requireValid before the
                    // implementation is built. If the check throws, the catch stores DISABLED and
                    // no implementation is assigned.
                    Preconditions2.requireValid(sessionRef, 0);
                    LifeEventBirthdayBadgeImplementation impl = new LifeEventBirthdayBadgeImplementation();
                    impl.A00 = sessionRef;
                    // Store fence so the implementation is fully built before it is published
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Assigned only after the fence write above, and before the state is set to
                    // ENABLED.
                    this.birthdayLifeEventBadge = impl;
                    result = GateState.ENABLED;
                } else {
                    result = GateState.DISABLED;
                }
            } else {
                // All four life event badges share this kill switch id and SharingKillSwitchCache,
                // so one refill in a generation serves every one of them.
                String killSwitchId = "com.facebook.messaging.sharing.contentdiscovery.plugins.core.SharingContentdiscoveryCoreKillSwitch";
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    int version = GateState.version;
                    if (SharingKillSwitchCache.generation == version && (killSwitchVal = SharingKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        isEnabled = SharingKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                // The kill switch path builds the same implementation as the override path, so an
                // ENABLED state here always comes with a non-null birthdayLifeEventBadge.
                if (isEnabled) {
                    FbUserSession sessionRef = this.userSession;
                    Preconditions2.requireValid(sessionRef, 0);
                    LifeEventBirthdayBadgeImplementation impl = new LifeEventBirthdayBadgeImplementation();
                    impl.A00 = sessionRef;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.birthdayLifeEventBadge = impl;
                    result = GateState.ENABLED;
                } else {
                    result = GateState.DISABLED;
                }
            }
            // Stored last, after any implementation has been assigned, so code that sees ENABLED
            // can rely on the implementation field.
            this.birthdayLifeEventState = result;
        } catch (Exception e) {
            this.birthdayLifeEventState = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return this.birthdayLifeEventState;
    }

    /**
     * Lazy check on birthdayLifeEventState. The implementation field is not consulted; a DISABLED
     * state leaves it null.
     */
    public static boolean isBirthdayLifeEventBadgeEnabled(BadgeResolver resolver) {
        if (resolver.birthdayLifeEventState == null) {
            resolver.resolveBirthdayLifeEventBadge();
        }
        return resolver.birthdayLifeEventState != GateState.DISABLED;
    }

    private Object resolveCheckInLifeEventBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.sharing.contentdiscovery.core.badge.checkin.LifeEventCheckInBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.sharing.contentdiscovery.plugins.core.badge.checkin.LifeEventCheckInBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                // Same structure as the birthday badge: a TRUE override builds and assigns the
                // check-in implementation, and a FALSE override stores DISABLED.
                if (configValue.booleanValue()) {
                    FbUserSession sessionRef = this.userSession;
                    Preconditions2.requireValid(sessionRef, 0);
                    LifeEventCheckInBadgeImplementation impl = new LifeEventCheckInBadgeImplementation();
                    impl.A00 = sessionRef;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.checkInLifeEventBadge = impl;
                    result = GateState.ENABLED;
                } else {
                    result = GateState.DISABLED;
                }
            } else {
                String killSwitchId = "com.facebook.messaging.sharing.contentdiscovery.plugins.core.SharingContentdiscoveryCoreKillSwitch";
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    int version = GateState.version;
                    if (SharingKillSwitchCache.generation == version && (killSwitchVal = SharingKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        // Reuses SharingKillSwitchCache. If another life event badge already
                        // refilled it under the current version, the cached branch above is taken.
                        isEnabled = SharingKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                // An ENABLED result from either path always has checkInLifeEventBadge assigned
                // before the state is stored.
                if (isEnabled) {
                    FbUserSession sessionRef = this.userSession;
                    Preconditions2.requireValid(sessionRef, 0);
                    LifeEventCheckInBadgeImplementation impl = new LifeEventCheckInBadgeImplementation();
                    impl.A00 = sessionRef;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.checkInLifeEventBadge = impl;
                    result = GateState.ENABLED;
                } else {
                    result = GateState.DISABLED;
                }
            }
            this.checkInLifeEventState = result;
        } catch (Exception e) {
            // Stored as DISABLED even if an implementation was already assigned before the
            // failure; the implementation field is left as it is.
            this.checkInLifeEventState = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return this.checkInLifeEventState;
    }

    /**
     * Lazy check on checkInLifeEventState; resolves at most once per instance.
     */
    public static boolean isCheckInLifeEventBadgeEnabled(BadgeResolver resolver) {
        if (resolver.checkInLifeEventState == null) {
            resolver.resolveCheckInLifeEventBadge();
        }
        return resolver.checkInLifeEventState != GateState.DISABLED;
    }

    private Object resolveMovedLifeEventBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.sharing.contentdiscovery.core.badge.moved.LifeEventMovedBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.sharing.contentdiscovery.plugins.core.badge.moved.LifeEventMovedBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                if (configValue.booleanValue()) {
                    FbUserSession sessionRef = this.userSession;
                    Preconditions2.requireValid(sessionRef, 0);
                    LifeEventMovedBadgeImplementation impl = new LifeEventMovedBadgeImplementation();
                    impl.A00 = sessionRef;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The implementation goes into relocationLifeEventBadge while the state goes
                    // into movedLifeEventState; each is read under its own name.
                    this.relocationLifeEventBadge = impl;
                    result = GateState.ENABLED;
                } else {
                    result = GateState.DISABLED;
                }
            } else {
                String killSwitchId = "com.facebook.messaging.sharing.contentdiscovery.plugins.core.SharingContentdiscoveryCoreKillSwitch";
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    int version = GateState.version;
                    if (SharingKillSwitchCache.generation == version && (killSwitchVal = SharingKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        isEnabled = SharingKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                // The kill switch answer drives the same build step as a TRUE override, so both
                // paths give the same ENABLED result.
                if (isEnabled) {
                    FbUserSession sessionRef = this.userSession;
                    Preconditions2.requireValid(sessionRef, 0);
                    LifeEventMovedBadgeImplementation impl = new LifeEventMovedBadgeImplementation();
                    impl.A00 = sessionRef;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.relocationLifeEventBadge = impl;
                    result = GateState.ENABLED;
                } else {
                    result = GateState.DISABLED;
                }
            }
            // Written after relocationLifeEventBadge on the enabled paths, which keeps the state
            // and the implementation consistent on a normal return.
            this.movedLifeEventState = result;
        } catch (Exception e) {
            this.movedLifeEventState = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return this.movedLifeEventState;
    }

    /**
     * Lazy check on movedLifeEventState; a failed resolve leaves it DISABLED and later calls
     * return false.
     */
    public static boolean isMovedLifeEventBadgeEnabled(BadgeResolver resolver) {
        if (resolver.movedLifeEventState == null) {
            resolver.resolveMovedLifeEventBadge();
        }
        return resolver.movedLifeEventState != GateState.DISABLED;
    }

    private Object resolveWorkLifeEventBadge() {
        AtomicInteger idleCounter = CoroutineErrors.createCounter();
        TraceLogger3 trace = tracer;
        String traceLabel = "messaging.sharing.contentdiscovery.core.badge.work.LifeEventWorkBadgeImplementation";
        trace.beginSection(traceLabel);
        String resource = "com.facebook.messaging.sharing.contentdiscovery.plugins.core.badge.work.LifeEventWorkBadgeImplementation";
        try {
            Object result;
            Boolean configValue = featureConfig.getPluginValue(resource);
            if (configValue != null) {
                if (configValue.booleanValue()) {
                    FbUserSession sessionRef = this.userSession;
                    Preconditions2.requireValid(sessionRef, 0);
                    LifeEventWorkBadgeImplementation impl = new LifeEventWorkBadgeImplementation();
                    impl.A00 = sessionRef;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Same pattern as the other life event badges: the session check, then the
                    // build, then the fence write, and the assignment comes last.
                    this.workLifeEventBadge = impl;
                    result = GateState.ENABLED;
                } else {
                    result = GateState.DISABLED;
                }
            } else {
                String killSwitchId = "com.facebook.messaging.sharing.contentdiscovery.plugins.core.SharingContentdiscoveryCoreKillSwitch";
                Boolean killSwitchVal = killSwitchStore.getKillSwitchValue(killSwitchId);
                boolean isEnabled;
                if (killSwitchVal == null) {
                    int version = GateState.version;
                    if (SharingKillSwitchCache.generation == version && (killSwitchVal = SharingKillSwitchCache.cachedValue) != null) {
                        isEnabled = killSwitchVal.booleanValue();
                    } else {
                        isEnabled = SharingKillSwitchCache.evaluate(trace, idleCounter, version);
                    }
                } else {
                    isEnabled = killSwitchVal.booleanValue();
                }
                // A false kill switch answer gives DISABLED and leaves workLifeEventBadge unset.
                if (isEnabled) {
                    FbUserSession sessionRef = this.userSession;
                    Preconditions2.requireValid(sessionRef, 0);
                    LifeEventWorkBadgeImplementation impl = new LifeEventWorkBadgeImplementation();
                    impl.A00 = sessionRef;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.workLifeEventBadge = impl;
                    result = GateState.ENABLED;
                } else {
                    result = GateState.DISABLED;
                }
            }
            // As with the other badges, this is the field the is-method checks, so it must be
            // written on every non-throwing path.
            this.workLifeEventState = result;
        } catch (Exception e) {
            this.workLifeEventState = GateState.DISABLED;
            throw e;
        } finally {
            TraceUtils.beginSystraceSection();
            Logger4.endSection(2);
        }
        return this.workLifeEventState;
    }

    /**
     * Lazy check on workLifeEventState; true only for ENABLED, since this badge's paths produce no
     * other non-DISABLED state.
     */
    public static boolean isWorkLifeEventBadgeEnabled(BadgeResolver resolver) {
        if (resolver.workLifeEventState == null) {
            resolver.resolveWorkLifeEventBadge();
        }
        return resolver.workLifeEventState != GateState.DISABLED;
    }
}
