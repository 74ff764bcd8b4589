/*
 * Appends at most two mention rows to the results builder for a mention query: a community AI row
 * and an admods row. Each row has a state field that starts null and is resolved on the first
 * fillList call, and later calls reuse it. Resolution checks a gatekeeper first. If the gatekeeper
 * has no value, it falls back to a kill switch plus static caches shared by every instance.
 * Building a row also needs a non-null thread key and a query that MentionEligibility accepts.
 * Trace sections bracket the whole call and each resolution and row stage.
 */
package app.messaging;

import android.content.Context;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.ai.plugins.mentionrowsupplier.CommunityAiRowSupplier;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class CommunityMentionRowSupplier implements ListBuilderFiller {
    public final Capabilities capabilities;
    public final Context context;
    public final ComposerCallback rowSource;
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final ThreadFragmentManager threadContext;
    public final ActionSource dataLoader;
    public final ThreadSummary threadSummary;

    /**
     * Null until the first fillList call; after that it is LoadState2.ENABLED or DISABLED and is
     * never reset, so resolution runs once per instance.
     */
    public Object aiRowState;
    /**
     * Assigned only when the AI gatekeeper returns true; the AI row branch reads its session, so
     * it relies on that assignment having happened.
     */
    public CommunityAiRowSupplier aiRowSupplier;

    /**
     * Same null-until-resolved rule as aiRowState, but for the admods row.
     */
    public Object admodsRowState;

    public final GatekeeperStore2 killSwitches = GatekeeperDefaults.INSTANCE;
    public final PluginRegistry gatekeepers = PluginRegistry.INSTANCE;
    public final TraceSession3 trace = TraceSession3.INSTANCE;

    /**
     * Only stores the collaborators; both state fields stay null so that the first fillList call
     * does the gate resolution.
     */
    public CommunityMentionRowSupplier(Context context, ThreadFragmentManager threadContext, FbUserSession session,
            ComposerCallback rowSource, ActionSource dataLoader, ThreadKey threadKey, ThreadSummary threadSummary,
            Capabilities capabilities) {
        this.context = context;
        this.session = session;
        this.rowSource = rowSource;
        this.threadKey = threadKey;
        this.capabilities = capabilities;
        this.threadContext = threadContext;
        this.dataLoader = dataLoader;
        this.threadSummary = threadSummary;
    }

    @Override
    public void fillList(MentionQuery query, ImmutableList.Builder results) {
        // Incremented once for each resolution stage, cache reload and row stage entered during
        // this call.
        AtomicInteger counter = CoroutineUtils.createCounter();
        String fn = "messaging.mentions.composer.MentionRowSupplierSpec";
        String hook = "addMentionRow";
        // Paired with trace.finish in the outer finally, so the top-level section closes even when
        // a stage rethrows.
        trace.begin(fn, hook);

        try {
            if (aiRowState == null) {
                counter.getAndIncrement();
                final String plugin = "messaging.communitymessaging.ai.mentionrowsupplier.CommunityAiRowSupplier";
                trace.stage(plugin);

                try {
                    try {
                        // A null Boolean means the gatekeeper has no value, which sends control to
                        // the kill-switch branch below; true or false decides the state directly.
                        Boolean pluginGate = gatekeepers.get("com.facebook.messaging.communitymessaging.ai.plugins.mentionrowsupplier.CommunityAiRowSupplier");
                        if (pluginGate != null) {
                            if (pluginGate) {
                                FbUserSession session = this.session;
                                ParamChecks.checkAt(session, 0);
                                CommunityAiRowSupplier supplier = new CommunityAiRowSupplier();
                                supplier.session = session;
                                aiRowSupplier = supplier;
                                // This is the only path that sets the AI row state to ENABLED.
                                aiRowState = LoadState2.ENABLED;
                            } else {
                                aiRowState = LoadState2.DISABLED;
                            }
                        } else {
                            // In this branch the state always ends DISABLED; the kill-switch check
                            // only decides whether the shared AiRowCache statics are written
                            // first.
                            if (killSwitches.getKillSwitch("com.facebook.messaging.communitymessaging.ai.plugins.CommunitymessagingAiKillSwitch") == null) {
                                int loadedState = LoadState2.UNKNOWN_STATE;
                                int cachedState = AiRowCache.state;
                                // The cache is written unless it already holds the marker state
                                // with a non-null flag. For example, on the first pass the flag is
                                // null, so it is set to true with the marker; on the next pass
                                // both hold and the write is skipped.
                                if ((cachedState != loadedState || AiRowCache.loaded == null)
                                        && (AiRowCache.loaded == null || cachedState != loadedState)) {
                                    counter.getAndIncrement();
                                    trace.skip("messaging.communitymessaging.ai.CommunitymessagingAiKillSwitch");
                                    try {
                                        AiRowCache.loaded = true;
                                        AiRowCache.state = loadedState;
                                    } finally {
                                        // The flush sits in finally so the skip section is closed
                                        // even if a cache write fails.
                                        trace.flush();
                                    }
                                }
                            }
                            aiRowState = LoadState2.DISABLED;
                        }
                    } catch (Exception ex) {
                        // Marking DISABLED before rethrowing leaves the field non-null, so later
                        // calls skip resolution and add no AI row.
                        aiRowState = LoadState2.DISABLED;
                        throw ex;
                    }
                } catch (Throwable t) {
                    // closes the gate-loading trace section on failure
                    if (Systrace.isTracing(4L)) {
                        SystraceEvents.emit(4L, -1763805368);
                    }
                    SystraceLogger.log(2);
                    throw t;
                }
                // Reached only on success; the catch above emits its own event instead.
                MessagingUtils2.beginSystraceSection();
                SystraceLogger.log(2);
            }

            // The AI row is built only when the Settings hook, given the resolved state and
            // DISABLED, returns something other than DISABLED.
            if (Settings.hideMetaAiRow(aiRowState, LoadState2.DISABLED) != LoadState2.DISABLED) {
                counter.getAndIncrement();
                trace.enter("messaging.communitymessaging.ai.mentionrowsupplier.CommunityAiRowSupplier", "addMentionRow");
                try {
                    CommunityAiRowSupplier supplier = aiRowSupplier;
                    Context ctx = this.context;
                    ThreadKey key = this.threadKey;

                    ParamChecks.checkAt(ctx, 2);
                    // The same resource string serves as the row title, the command name matched
                    // against the query, and the handle.
                    String name = ctx.getString(2132028193);

                    // With no thread key, no row is added, but the stage still closes its trace
                    // section below.
                    if (key != null) {
                        FbUserSession session = supplier.session;
                        List commands = Collections.singletonList(name);

                        ImmutableList triggers = ImmutableList.of(MentionTrigger.AT, MentionTrigger.COMMAND_NAME);
                        // The slash flag is computed from the trigger list, which holds only AT
                        // and COMMAND_NAME, so it is false here; the last argument is false,
                        // unlike the admods call.
                        boolean eligible = MentionEligibility.isEligible(session, query, triggers, commands, triggers.contains(MentionTrigger.SLASH), false);
                        if (eligible) {
                            // The row's userId carries the thread key's primaryId as text, not a
                            // person's id.
                            String destination = String.valueOf(key.primaryId);
                            // Prefixes the label with an at sign, so a label "Name" gives the
                            // handle "@Name".
                            String handle = StringConcat.concatStrings("@", name);
                            Integer color = LazyMode.iconColor;
                            int backgroundColor = ThemeResolver3.INSTANCE.resolve(session, ThemeAttr.RingBold);
                            Integer foregroundColor = LazyMode.textColor;

                            ImmutableList commandList = ImmutableList.of(MentionTrigger.AT, MentionTrigger.COMMAND_NAME);
                            MentionRowSpec spec = new MentionRowSpec();
                            spec.title = name;
                            spec.subtitle = null;
                            spec.textColor = foregroundColor;
                            spec.commands = commandList;
                            spec.handle = handle;
                            spec.userId = destination;
                            spec.iconColor = color;
                            // Added as a disabled row with no subtitle and no action.
                            spec.enabled = false;
                            spec.backgroundColor = backgroundColor;
                            spec.action = null;
                            results.add(spec);
                        }
                    }
                } catch (Throwable t) {
                    // closes the row-building trace section on failure
                    if (Systrace.isTracing(4L)) {
                        SystraceEvents.emit(4L, 820237276);
                    }
                    SystraceLogger.log(2);
                    throw t;
                }
                MessagingUtils2.endSystraceSection();
                SystraceLogger.log(2);
            }

            if (admodsRowState == null) {
                counter.getAndIncrement();
                trace.stage("messaging.communitymessaging.mentions.admods.AdmodsRowSupplier");

                try {
                    try {
                        // As with the AI row, a non-null gatekeeper value decides the state and
                        // skips the kill switch and cache.
                        Boolean pluginGate = gatekeepers.get("com.facebook.messaging.communitymessaging.plugins.mentions.admods.AdmodsRowSupplier");
                        if (pluginGate != null) {
                            if (pluginGate) {
                                admodsRowState = LoadState2.ENABLED;
                            } else {
                                admodsRowState = LoadState2.DISABLED;
                            }
                        } else {
                            boolean admodsEnabled;
                            // A non-null kill-switch value is used directly as the enabled flag.
                            Boolean killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.mentions.CommunitymessagingMentionsKillSwitch");
                            if (killSwitch != null) {
                                admodsEnabled = killSwitch;
                            } else {
                                int loadedState = LoadState2.UNKNOWN_STATE;
                                int state = AdmodsRowCache.state;
                                // When the cache holds the marker state and a non-null value, that
                                // value is reused; otherwise the config is read once and stored.
                                if (state == loadedState && (killSwitch = AdmodsRowCache.loaded) != null) {
                                    admodsEnabled = killSwitch;
                                } else if (AdmodsRowCache.loaded != null && state == loadedState) {
                                    admodsEnabled = AdmodsRowCache.loaded;
                                } else {
                                    counter.getAndIncrement();
                                    trace.skip("messaging.communitymessaging.mentions.CommunitymessagingMentionsKillSwitch");
                                    try {
                                        // The value read from the current config provider is
                                        // stored in the static cache, so every instance shares it
                                        // after the first read.
                                        AdmodsRowCache.loaded = ConfigUtils.readBoolean(ConfigProviders.current(),
                                                2342157318478700435L);
                                        AdmodsRowCache.state = loadedState;
                                    } finally {
                                        trace.flush();
                                    }
                                    // The flag comes from the cache just written, so it matches
                                    // what later calls will reuse.
                                    admodsEnabled = AdmodsRowCache.loaded;
                                }
                            }
                            // when enabled, the row is only offered for threads whose key passes the community check
                            boolean shouldEnable = false;
                            if (admodsEnabled) {
                                ThreadSummary summary = this.threadSummary;
                                if (summary != null) {
                                    ThreadKey k = summary.threadKey;
                                    // A missing summary or key leaves shouldEnable false, which
                                    // gives DISABLED.
                                    if (k != null && k.isCommunityOrAnnouncement()) {
                                        shouldEnable = true;
                                    }
                                }
                            }
                            if (shouldEnable) {
                                admodsRowState = LoadState2.ENABLED;
                            } else {
                                admodsRowState = LoadState2.DISABLED;
                            }
                        }
                    } catch (Exception ex) {
                        // As with the AI row, failure leaves DISABLED cached for this instance
                        // before the exception propagates.
                        admodsRowState = LoadState2.DISABLED;
                        throw ex;
                    }
                } catch (Throwable t) {
                    // Closes the admods gate-loading trace section on failure.
                    if (Systrace.isTracing(4L)) {
                        SystraceEvents.emit(4L, -1763805368);
                    }
                    SystraceLogger.log(2);
                    throw t;
                }
                MessagingUtils2.beginSystraceSection();
                SystraceLogger.log(2);
            }

            // Unlike the AI row, no Settings hook is consulted here; any state other than DISABLED
            // builds the row.
            if (admodsRowState != LoadState2.DISABLED) {
                counter.getAndIncrement();
                trace.enter("messaging.communitymessaging.mentions.admods.AdmodsRowSupplier", "addMentionRow");
                try {
                    Capabilities caps = this.capabilities;
                    ThreadKey key = this.threadKey;
                    Context ctx = this.context;
                    FbUserSession session = this.session;

                    // All three collaborators are checked up front, even though the capabilities
                    // are not read again in this branch.
                    ParamChecks.requireCapabilities(caps);
                    ParamChecks.requireContext(ctx);
                    ParamChecks.requireSession(session);

                    ImmutableList triggers = ImmutableList.of(MentionTrigger.AT, MentionTrigger.COMMAND_NAME);
                    // This string is the command name matched against the query and the base of
                    // the handle; the row title comes from a separate resource below.
                    String name = ctx.getString(2132028576);

                    if (key != null) {
                        // This call passes true as the final argument, where the AI row passed
                        // false.
                        boolean eligible = MentionEligibility.isEligible(session, query, triggers,
                                Collections.singletonList(name), triggers.contains(MentionTrigger.SLASH), true);
                        if (eligible) {
                            String destination = String.valueOf(key.primaryId);
                            String title = ctx.getString(2132028575);
                            String handle = StringConcat.concatStrings("@", name);
                            Integer color = LazyMode.shieldColor;

                            Integer shieldIconColor = LazyMode.shieldIconColor;
                            IconType icon = IconType.SHIELD_STAR;
                            // The builder receives the shield icon, the triggers, the shield icon
                            // colour, the name and the title; handle, userId and iconColor are
                            // assigned afterwards.
                            MentionRowBuilder row = MentionRowBuilder.of(icon, triggers, shieldIconColor, name, title);
                            row.handle = handle;
                            row.userId = destination;
                            row.iconColor = color;
                            results.add(row);
                        }
                    }
                } catch (Throwable t) {
                    // Closes the admods row-building trace section on failure.
                    if (Systrace.isTracing(4L)) {
                        SystraceEvents.emit(4L, 820237276);
                    }
                    SystraceLogger.log(2);
                    throw t;
                }
                // Closes the row section only on the success path, matching the AI row stage.
                MessagingUtils2.endSystraceSection();
                SystraceLogger.log(2);
            }
        } finally {
            // Runs on every exit, including rethrows from any stage, so the section begun at the
            // top is always closed.
            trace.finish();
        }
    }
}
