/*
 * Runs a fixed series of thread capability plugins for one thread: archive, shared content,
 * nicknames, GIF, thread name, thread photo and thread description. Each plugin first has an init
 * step, run only while its state field is null. That step settles the plugin as ENABLED or
 * DISABLED from its own boolean flag, or from isCoreEnabled when the flag is null. Enabled plugins
 * then run a compute step that adds integer capability codes to a capabilities collection or to
 * the capability logger. Every step is counted on one AtomicInteger and bracketed by trace
 * begin/end calls, and the rest of the work goes to computeRemaining.
 */
package messaging;

import app.messaging.ThreadSummaryUtils;
import app.messaging.Logger4;
import app.messaging.ProviderFactory2;
import app.messaging.Preconditions2;
import app.messaging.ThreadFolder;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.capability.thread.plugins.core.archivethread.ArchiveThreadCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.block.BlockCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.communitymessagingicebreakers.CommunityMessagingIcebreakersCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.sharedcontent.SharedContentCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threadnamecustomization.ThreadNameCustomizationCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threadphotocustomization.ThreadPhotoCustomizationCapabilityComputation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableSet;

import dalvik.annotation.optimization.NeverInline;
import java.util.concurrent.atomic.AtomicInteger;
import app.messaging.MessagingHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.Startable;
import app.messaging.CapabilityLogger;
import app.messaging.TraceSession3;
import app.messaging.LoadState2;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.AppState2;

/**
 * The state fields are the memory between calls of start. A plugin whose state is already set
 * skips its init step and goes straight to the enabled check for its compute step.
 */
public final class ThreadCapabilityComputation
        implements Startable {
    /**
     * Plugin computation objects are created only in the init branch that sets the matching state
     * to ENABLED, so they stay null for plugins that resolve DISABLED. Compute steps dereference
     * them only after checking that the state is not DISABLED.
     */
    public ArchiveThreadCapabilityComputation archiveThreadCapability;
    public BlockCapabilityComputation blockCapabilityComputation;
    public CommunityMessagingIcebreakersCapabilityComputation communityIcebreakersComputation;
    public SharedContentCapabilityComputation sharedContentCapability;
    public ThreadNameCustomizationCapabilityComputation threadNameCustomizationCapability;
    public ThreadPhotoCustomizationCapabilityComputation threadPhotoCustomizationCapability;
    /**
     * Null means the plugin has not been resolved yet. After init each field holds
     * LoadState2.ENABLED or the DISABLED object, and compute steps compare it by identity.
     */
    public Object archiveThreadState;
    public Object gifCapabilityState;
    public Object messengerNicknamesGatekeeperState;
    public Object sharedContentCapabilityState;
    public Object threadDescriptionCustomizationCapabilityState;
    public Object threadNameCustomizationCapabilityState;
    public Object threadPhotoCustomizationCapabilityState;
    /**
     * The override source isCoreEnabled checks first; a non-null answer from it skips the fallback
     * gate entirely.
     */
    public final GatekeeperOverrides gatekeepers = GatekeeperSources.DEFAULT;
    /**
     * One trace session used for the spec section and for every init and compute section opened in
     * start.
     */
    public final TraceSession3 defaultActionHandler = TraceSession3.INSTANCE;
    /**
     * These inputs are handed, in various combinations, to the plugin computations and checks, so
     * all plugins judge the same thread, session and user.
     */
    public final Context context;
    public final ThreadSummary threadSummary;
    public final CapabilityLogger capabilityLogger;
    public final FbUserSession userSession;
    public final User user;

    /**
     * Resolves the shared core switch in three tiers. An explicit override wins, then a cached
     * fallback flag that is still valid for the current config version, then a fresh
     * computeKillSwitch. For example, with no override, configVersion 7, a cached version of 7 and
     * a cached flag of TRUE, it returns true without recomputing; if the cached version were 6, it
     * would recompute for version 7.
     */
    @NeverInline
    public static boolean isCoreEnabled(ThreadCapabilityComputation hko, TraceSession3 traceSession, AtomicInteger atomicInteger) {
        Boolean enabled = hko.gatekeepers.getOverride("com.facebook.messaging.capability.thread.plugins.core.CapabilityThreadCoreKillSwitch");
        if (enabled != null) {
            return enabled;
        }
        // The config version is read once, so the staleness check and the recompute both use the
        // same number even if it changes during the call.
        int i = LoadState2.configVersion;
        if (FallbackCapabilityGate.sCachedFallbackValue != i) {
            return FallbackCapabilityGate.computeKillSwitch(traceSession, atomicInteger, i);
        }
        // A matching version is not enough on its own: the cached flag may still be null, and then
        // the value is computed as if the cache were stale.
        Boolean absent = FallbackCapabilityGate.sCachedFallbackFlag;
        if (absent == null) {
            return FallbackCapabilityGate.computeKillSwitch(traceSession, atomicInteger, i);
        }
        return absent;
    }

    /**
     * Init blocks run before their compute blocks, and plugins run in source order. A failure in
     * any step closes its trace section, ends the spec section in the outer catch and propagates,
     * so later plugins do not run on that call.
     */
    @Override
    public void start() {
        // Incremented once before each init or compute step, and shared with isCoreEnabled and
        // computeRemaining, so it counts phases across the whole run.
        AtomicInteger phase = CoroutineUtils.newAtomicInteger();
        TraceSession3 trace = this.defaultActionHandler;
        trace.beginSpec("messaging.capability.thread.threadcapabilitycomputation.ThreadCapabilityComputationSpec", "compute");
        // Declared outside the try so it can be passed to computeRemaining. It is assigned at the
        // first comparison point, which every normal path through the try reaches.
        Object disabled;
        try {
            // Init runs only while the state is unresolved, so a second call to start reuses the
            // earlier decision instead of reading the flags again.
            if (this.archiveThreadState == null) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.archivethread.ArchiveThreadCapabilityComputation");
                try {
                    try {
                        // A non-null flag decides on its own; only a null flag falls back to the
                        // shared core check.
                        Boolean cap = readBooleanFlag(this, "com.facebook.messaging.capability.thread.plugins.core.archivethread.ArchiveThreadCapabilityComputation");
                        if (cap != null) {
                            if (cap) {
                                // The computation object is built in the same branch that marks
                                // ENABLED, which keeps the later compute step from reading a null
                                // field.
                                this.archiveThreadCapability = new ArchiveThreadCapabilityComputation(this.userSession, this.threadSummary, this.capabilityLogger);
                                this.archiveThreadState = LoadState2.ENABLED;
                            } else {
                                this.archiveThreadState = LoadState2.DISABLED;
                            }
                        } else {
                            boolean coreOn = isCoreEnabled(this, trace, phase);
                            if (coreOn) {
                                this.archiveThreadCapability = new ArchiveThreadCapabilityComputation(this.userSession, this.threadSummary, this.capabilityLogger);
                                this.archiveThreadState = LoadState2.ENABLED;
                            } else {
                                this.archiveThreadState = LoadState2.DISABLED;
                            }
                        }
                    } catch (Exception e) {
                        // The state is set to DISABLED before rethrowing, so a failed init is not
                        // retried on a later start and its compute step is skipped.
                        this.archiveThreadState = LoadState2.DISABLED;
                        throw e;
                    }
                } catch (Throwable t) {
                    // cookie of the initialisation trace section
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, -1763805368);
                    }
                    // The marker is ended on the failure path as well, so each begun section gets
                    // exactly one end whether init succeeds or throws.
                    Logger4.endMarker(2);
                    throw t;
                }
                // On success the init section is closed through TraceUtils rather than the raw
                // Systrace end used in the catch.
                TraceUtils.endInitSection();
                Logger4.endMarker(2);
            }
            // The same DISABLED object is kept in a local, and every later state comparison uses
            // it by identity. State fields must therefore hold exactly this instance for a plugin
            // to count as disabled.
            disabled = LoadState2.DISABLED;
            // After the init block the state can no longer be null: init either set it or threw.
            // Anything not DISABLED, namely ENABLED, runs the compute step.
            if (this.archiveThreadState != disabled) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.archivethread.ArchiveThreadCapabilityComputation", "compute");
                try {
                    ArchiveThreadCapabilityComputation computation = this.archiveThreadCapability;
                    ThreadSummary summary = computation.threadSummary;
                    ThreadKey key = CoroutineUtils.threadKeyOf(summary);
                    // The thread qualifies if its key is not advanced crypto (or the config
                    // boolean allows it), archiving is not disabled on the computation, and the
                    // key is not a folder key. It then also needs a non-null folder that is not a
                    // message request, ARCHIVED or COMMUNITY_CHANNELS. For example, an ordinary
                    // inbox thread gets code 64, while a thread already in ARCHIVED gets nothing.
                    if ((!key.isAdvancedCrypto() || CoroutineUtils.getBoolean(ServiceLocator7.mobileConfigOf(computation.configSource),
                            36312737307236101L)) && !computation.archiveDisabled && !key.isFolder()) {
                        ThreadFolder folder = summary.folder;
                        if (folder != null && !folder.isMessageRequest() && folder != ThreadFolder.ARCHIVED
                                && folder != ThreadFolder.COMMUNITY_CHANNELS) {
                            computation.capabilities.add(64);
                        }
                    }
                } catch (Throwable t) {
                    // cookie of the compute trace section
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, 820237276);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endComputeSection();
                Logger4.endMarker(2);
            }
            // Same init pattern as archive, but the disabled outcomes reuse the local DISABLED
            // object captured above.
            if (this.sharedContentCapabilityState == null) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.sharedcontent.SharedContentCapabilityComputation");
                try {
                    try {
                        Boolean cap = readBooleanFlag(this, "com.facebook.messaging.capability.thread.plugins.core.sharedcontent.SharedContentCapabilityComputation");
                        if (cap != null) {
                            if (cap) {
                                // Unlike archive, this computation is built from the capability
                                // logger alone, and its compute step reads nothing from the
                                // thread.
                                this.sharedContentCapability = new SharedContentCapabilityComputation(this.capabilityLogger);
                                this.sharedContentCapabilityState = LoadState2.ENABLED;
                            } else {
                                this.sharedContentCapabilityState = disabled;
                            }
                        } else {
                            boolean coreOn = isCoreEnabled(this, trace, phase);
                            if (coreOn) {
                                this.sharedContentCapability = new SharedContentCapabilityComputation(this.capabilityLogger);
                                this.sharedContentCapabilityState = LoadState2.ENABLED;
                            } else {
                                this.sharedContentCapabilityState = disabled;
                            }
                        }
                    } catch (Exception e) {
                        this.sharedContentCapabilityState = disabled;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, -1763805368);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endInitSection();
                Logger4.endMarker(2);
            }
            if (this.sharedContentCapabilityState != disabled) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.sharedcontent.SharedContentCapabilityComputation", "compute");
                try {
                    // Once enabled, this plugin adds code 96 with no further condition.
                    this.sharedContentCapability.capabilities.add(96);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, 820237276);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endComputeSection();
                Logger4.endMarker(2);
            }
            // Nicknames keeps only a state field and no computation object; its compute step works
            // directly on this object's context, thread, logger, session and user.
            if (this.messengerNicknamesGatekeeperState == null) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.messengernicknames.MessengerNicknamesCapabilityComputation");
                try {
                    try {
                        Boolean cap = readBooleanFlag(this, "com.facebook.messaging.capability.thread.plugins.core.messengernicknames.MessengerNicknamesCapabilityComputation");
                        if (cap != null) {
                            if (cap) {
                                this.messengerNicknamesGatekeeperState = LoadState2.ENABLED;
                            } else {
                                this.messengerNicknamesGatekeeperState = disabled;
                            }
                        } else {
                            boolean coreOn = isCoreEnabled(this, trace, phase);
                            if (coreOn) {
                                this.messengerNicknamesGatekeeperState = LoadState2.ENABLED;
                            } else {
                                this.messengerNicknamesGatekeeperState = disabled;
                            }
                        }
                    } catch (Exception e) {
                        this.messengerNicknamesGatekeeperState = disabled;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, -1763805368);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endInitSection();
                Logger4.endMarker(2);
            }
            if (this.messengerNicknamesGatekeeperState != disabled) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.messengernicknames.MessengerNicknamesCapabilityComputation", "compute");
                try {
                    // The four shared inputs are passed through an argument check before any
                    // thread data is read.
                    MessagingHelpers.checkArgsSecondAndThird(this.context, this.threadSummary, this.capabilityLogger, this.userSession);
                    ThreadSummary summary = this.threadSummary;
                    // Restricted threads get no nickname capability, and none of the providers
                    // below are created for them.
                    if (!ThreadSummaryUtils.isRestricted(summary)) {
                        ServiceLocator7 requestChecksProvider = ProviderFactory3.create(115030);
                        ServiceLocator7 ctx2 = ThreadViewHelper.appStateProvider();
                        ThreadKey key = summary.threadKey;
                        // Advanced crypto threads take the short path to the else branch and get
                        // code 9 without the app state, composer, restriction or blocking checks.
                        if (!key.isAdvancedCrypto()) {
                            ServiceLocator7 composerStateProvider = ProviderFactory2.create(114740);
                            AppState2 appState = AppointmentEventHelper.getAppState(ctx2);
                            // For other threads the rest applies only while the app state is
                            // ACTIVE. In any other state nothing is added.
                            if (appState == AppState2.ACTIVE) {
                                FbUserSession userSession = this.userSession;
                                ComposerBannerState composerState = (ComposerBannerState) ServiceLocator7.get(composerStateProvider);
                                // Code 9 is reached only when canHandleSummary is false, the key
                                // is not optimistic family and hasRestriction is false. Then group
                                // threads get it directly, and other threads need a non-null user
                                // that isBlocked reports false for. For example, an active
                                // one-to-one thread with no restriction and an unblocked user gets
                                // 9, but the same thread with a null user gets nothing.
                                boolean canHandle = ThreadSettingsHelpers.canHandleSummary(userSession, summary, composerState);
                                if (!canHandle) {
                                    if (!key.isOptimisticFamily()) {
                                        User user = this.user;
                                        boolean allowed = ThreadAccessChecker.INSTANCE.hasRestriction(summary, user);
                                        if (!allowed) {
                                            if (!key.isGroup()) {
                                                MessageRequestChecks checks = (MessageRequestChecks) ServiceLocator7.get(requestChecksProvider);
                                                if (user != null) {
                                                    boolean allowed2 = checks.isBlocked(summary, user);
                                                    if (!allowed2) {
                                                        this.capabilityLogger.add(9);
                                                    }
                                                }
                                            } else {
                                                this.capabilityLogger.add(9);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            this.capabilityLogger.add(9);
                        }
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, 820237276);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endComputeSection();
                Logger4.endMarker(2);
            }
            // GIF is another state-only plugin; enabling it is all it takes to add its code.
            if (this.gifCapabilityState == null) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.gif.GifCapabilityComputation");
                try {
                    try {
                        Boolean cap = readBooleanFlag(this, "com.facebook.messaging.capability.thread.plugins.core.gif.GifCapabilityComputation");
                        if (cap != null) {
                            if (cap) {
                                this.gifCapabilityState = LoadState2.ENABLED;
                            } else {
                                this.gifCapabilityState = disabled;
                            }
                        } else {
                            boolean coreOn = isCoreEnabled(this, trace, phase);
                            if (coreOn) {
                                this.gifCapabilityState = LoadState2.ENABLED;
                            } else {
                                this.gifCapabilityState = disabled;
                            }
                        }
                    } catch (Exception e) {
                        this.gifCapabilityState = disabled;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, -1763805368);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endInitSection();
                Logger4.endMarker(2);
            }
            if (this.gifCapabilityState != disabled) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.gif.GifCapabilityComputation", "compute");
                try {
                    CapabilityLogger logger = this.capabilityLogger;
                    // The logger is null-checked before use, so a missing logger fails here inside
                    // the compute section and is traced as a failure.
                    Preconditions2.checkNotNull(logger);
                    logger.add(4);
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, 820237276);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endComputeSection();
                Logger4.endMarker(2);
            }
            // Same init pattern; the name computation is built from the user session only.
            if (this.threadNameCustomizationCapabilityState == null) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.threadnamecustomization.ThreadNameCustomizationCapabilityComputation");
                try {
                    try {
                        Boolean cap = readBooleanFlag(this, "com.facebook.messaging.capability.thread.plugins.core.threadnamecustomization.ThreadNameCustomizationCapabilityComputation");
                        if (cap != null) {
                            if (cap) {
                                this.threadNameCustomizationCapability = new ThreadNameCustomizationCapabilityComputation(this.userSession);
                                this.threadNameCustomizationCapabilityState = LoadState2.ENABLED;
                            } else {
                                this.threadNameCustomizationCapabilityState = disabled;
                            }
                        } else {
                            boolean coreOn = isCoreEnabled(this, trace, phase);
                            if (coreOn) {
                                this.threadNameCustomizationCapability = new ThreadNameCustomizationCapabilityComputation(this.userSession);
                                this.threadNameCustomizationCapabilityState = LoadState2.ENABLED;
                            } else {
                                this.threadNameCustomizationCapabilityState = disabled;
                            }
                        }
                    } catch (Exception e) {
                        this.threadNameCustomizationCapabilityState = disabled;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, -1763805368);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endInitSection();
                Logger4.endMarker(2);
            }
            if (this.threadNameCustomizationCapabilityState != disabled) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.threadnamecustomization.ThreadNameCustomizationCapabilityComputation", "compute");
                // Assigned inside the try and used only after it completes normally. On failure
                // the catch ends marker 2 instead, so the success path ends whatever
                // checkArguments returned rather than the fixed 2.
                int nameMarker;
                try {
                    ThreadNameCustomizationCapabilityComputation cap = this.threadNameCustomizationCapability;
                    ThreadSummary summary = this.threadSummary;
                    CapabilityLogger logger = this.capabilityLogger;
                    nameMarker = ThreadNameHelpers.checkArguments(summary, logger);
                    ThreadKey key = CoroutineUtils.threadKeyOf(summary);
                    // Groups, community or announcement keys and channels qualify only when the
                    // provider's predicate also accepts the thread. Non-community threads then get
                    // code 60 outright, while community or announcement threads also need
                    // canShowForThreadHolder. For example, a group thread the predicate accepts
                    // gets 60.
                    if ((key.isGroup() || ThreadKey.isCommunityOrAnnouncementKey(key) || key.isChannel())
                            && ((ThreadPredicate) ServiceLocator7.get(cap.threadPredicateProvider)).test(cap.sessionContext, summary)) {
                        boolean isCommunity = ThreadKey.isCommunityOrAnnouncementKey(key);
                        if (!isCommunity) {
                            logger.add(60);
                        } else {
                            boolean holderAllowed = MessagingHelpers.canShowForThreadHolder(cap.adminSource, summary);
                            if (holderAllowed) {
                                logger.add(60);
                            }
                        }
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, 820237276);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endComputeSection();
                Logger4.endMarker(nameMarker);
            }
            // Same init pattern; the photo computation is given the context, session, thread and
            // logger.
            if (this.threadPhotoCustomizationCapabilityState == null) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.threadphotocustomization.ThreadPhotoCustomizationCapabilityComputation");
                try {
                    try {
                        Boolean cap = readBooleanFlag(this, "com.facebook.messaging.capability.thread.plugins.core.threadphotocustomization.ThreadPhotoCustomizationCapabilityComputation");
                        if (cap != null) {
                            if (cap) {
                                this.threadPhotoCustomizationCapability = new ThreadPhotoCustomizationCapabilityComputation(this.context, this.userSession, this.threadSummary, this.capabilityLogger);
                                this.threadPhotoCustomizationCapabilityState = LoadState2.ENABLED;
                            } else {
                                this.threadPhotoCustomizationCapabilityState = disabled;
                            }
                        } else {
                            boolean coreOn = isCoreEnabled(this, trace, phase);
                            if (coreOn) {
                                this.threadPhotoCustomizationCapability = new ThreadPhotoCustomizationCapabilityComputation(this.context, this.userSession, this.threadSummary, this.capabilityLogger);
                                this.threadPhotoCustomizationCapabilityState = LoadState2.ENABLED;
                            } else {
                                this.threadPhotoCustomizationCapabilityState = disabled;
                            }
                        }
                    } catch (Exception e) {
                        this.threadPhotoCustomizationCapabilityState = disabled;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, -1763805368);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endInitSection();
                Logger4.endMarker(2);
            }
            if (this.threadPhotoCustomizationCapabilityState != disabled) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.threadphotocustomization.ThreadPhotoCustomizationCapabilityComputation", "compute");
                try {
                    ThreadPhotoCustomizationCapabilityComputation cap = this.threadPhotoCustomizationCapability;
                    ThreadSummary summary = cap.threadSummary;
                    ThreadKey key = summary.threadKey;
                    boolean isCommunity = ThreadKey.isCommunityOrAnnouncementKey(key);
                    boolean added = false;
                    // First route to code 61: a community or announcement thread that passes the
                    // holder check and lacks the broadcast flag in its attributes. The config is
                    // opened and the attribute set is null-checked before the flag lookup.
                    if (isCommunity && MessagingHelpers.canShowForThreadHolder(cap.adminSource, summary)) {
                        ServiceLocator7.ensureOpen(cap.broadcastConfig);
                        ImmutableSet attributes = summary.attributes;
                        Preconditions2.checkNotNullSet(attributes);
                        if (!BroadcastChatFlag.isPresent(attributes)) {
                            cap.capabilities.add(61);
                            added = true;
                        }
                    }
                    // The added flag stops the fallback from adding 61 a second time once the
                    // community route succeeded.
                    if (!added) {
                        boolean shouldAdd;
                        // Threads that are neither group nor marketplace, threads the predicate
                        // rejects, and community threads get 61 only if the key is a channel.
                        // Group or marketplace threads the predicate accepts and that are not
                        // community get it unless the thread is inactive. Short-circuiting means
                        // the predicate provider is looked up only for group or marketplace keys.
                        // For example, a community thread whose holder check failed falls here and
                        // gets 61 only as a channel.
                        if (!key.isGroup() && !key.isMarketplace()
                                || !((ThreadPredicate) ServiceLocator7.get(cap.threadPredicateProvider)).test(cap.sessionContext, summary)
                                || isCommunity) {
                            shouldAdd = key.isChannel();
                        } else {
                            shouldAdd = !ThreadStatusUtils.isInactive(summary);
                        }
                        if (shouldAdd) {
                            cap.capabilities.add(61);
                        }
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, 820237276);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endComputeSection();
                Logger4.endMarker(2);
            }
            // Description customization is only resolved to ENABLED or DISABLED here; no compute
            // step for it runs in this method before computeRemaining.
            if (this.threadDescriptionCustomizationCapabilityState == null) {
                phase.getAndIncrement();
                trace.begin("messaging.capability.thread.core.threaddescriptioncustomization.ThreadDescriptionCustomizationCapabilityComputation");
                try {
                    try {
                        Boolean cap = readBooleanFlag(this, "com.facebook.messaging.capability.thread.plugins.core.threaddescriptioncustomization.ThreadDescriptionCustomizationCapabilityComputation");
                        if (cap != null) {
                            if (cap) {
                                this.threadDescriptionCustomizationCapabilityState = LoadState2.ENABLED;
                            } else {
                                this.threadDescriptionCustomizationCapabilityState = disabled;
                            }
                        } else {
                            boolean coreOn = isCoreEnabled(this, trace, phase);
                            if (coreOn) {
                                this.threadDescriptionCustomizationCapabilityState = LoadState2.ENABLED;
                            } else {
                                this.threadDescriptionCustomizationCapabilityState = disabled;
                            }
                        }
                    } catch (Exception e) {
                        this.threadDescriptionCustomizationCapabilityState = disabled;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (Systrace.isTracing(4L)) {
                        TraceMarkers.endSection(4L, -1763805368);
                    }
                    Logger4.endMarker(2);
                    throw t;
                }
                TraceUtils.endInitSection();
                Logger4.endMarker(2);
            }
        } catch (Throwable t) {
            // the spec section is ended here only on failure; otherwise the computation goes on below
            trace.end();
            // The rethrow keeps the original failure after the spec section is ended, and the code
            // after the try is skipped.
            throw t;
        }
        // Called outside the try, so a failure in it does not pass through the catch that ends the
        // spec section. It receives the same trace, DISABLED object and phase counter so the rest
        // of the run continues the same state.
        computeRemaining(this, trace, disabled, phase);
    }
}
