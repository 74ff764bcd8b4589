/*
 * Routes reactions-and-reactors data requests to one of two backing implementations, preferring V2
 * whenever the router reports it enabled, falling back to V1, and returning null or doing nothing
 * when neither is enabled. Every method wraps its work in a traceLogger begin/end pair, with end
 * in a finally block so it runs on early returns and on throws, and registers the chosen handler
 * with a fresh counter before touching it. Reads hand back what the implementation has stored. The
 * V2 writes rebuild the reactor and user-key multimaps as new objects and swap them into the
 * shared MultimapHolder, while the V1 writes only register and trace.
 */
package app.messaging;

import com.facebook.messaging.reactions.plugins.reactions.reactionsreactorsv1datahandler.ReactionsReactorsV1DataHandlerImplementation;
import com.facebook.messaging.reactions.plugins.reactions.reactionsreactorsv2datahandler.ReactionsReactorsV2DataHandlerImplementation;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.CompactHashMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReactionsReactorsDataHandler {
    /**
     * Holder whose router field supplies the feature checks, the trace logger and both
     * implementations; it is read at the start of every call, so it must be set before any method
     * runs.
     */
    public ReactionsReactorsDataHandler2 handler;

    /**
     * Returns the implementation's stored reaction-type list as it is, or null when neither V1 nor
     * V2 is enabled; on V2, after a removeReactor has dropped a type, this returns the rebuilt
     * list.
     */
    public ImmutableList getSortedReactionTypesList() {
        ImmutableList immutableList;
        ReactionsHandlerRouter reactionsHandlerRouter = this.handler.router;
        final AtomicInteger createCounter = CoroutineErrors.createCounter();
        final TraceLogger3 traceLogger = reactionsHandlerRouter.traceLogger;
        traceLogger.begin("messaging.reactions.datahandlers.ReactionsReactorsDataHandlerInterfaceSpec", "getSortedReactionTypesList");
        try {
            // V2 is checked first, so when both flags are on, the V1 implementation is never
            // consulted.
            if (ReactionsHandlerRouter.isV2Enabled(reactionsHandlerRouter)) {
                ViewHelpers3.registerReactionsReactorsV2Handler(traceLogger, "getSortedReactionTypesList", createCounter);
                try {
                    immutableList = reactionsHandlerRouter.v2Handler.reactionTypes;
                } catch (Throwable e) {
                    // On a throw from the read, the systrace section is closed and logFailure(2)
                    // is called before rethrowing, and the outer finally still ends the trace
                    // logger.
                    TraceUtils.endSystraceSection();
                    Logger4.logFailure(2);
                    throw e;
                }
            } else if (!ReactionsHandlerRouter.isV1Enabled(reactionsHandlerRouter)) {
                // Returning here skips the section-closing step below, but the finally still runs,
                // so traceLogger.end() is always called.
                return null;
            } else {
                ViewHelpers3.registerReactionsReactorsV1Handler(traceLogger, "getSortedReactionTypesList", createCounter);
                try {
                    immutableList = reactionsHandlerRouter.v1Handler.reactionTypes;
                } catch (Throwable e) {
                    TraceUtils.endSystraceSection();
                    Logger4.logFailure(2);
                    throw e;
                }
            }
            // Close the trace section opened for this call.
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            // logFailure(2) runs on this normal path as well as in each catch, so it is reached
            // once per routed call whatever the outcome.
            Logger4.logFailure(2);
        } finally {
            traceLogger.end();
        }
        return immutableList;
    }

    /**
     * On V2 returns the holder as stored; on V1 it first writes the V1 data context into the
     * holder's map2 field, so the returned holder carries that context whatever map2 held before.
     */
    public MultimapHolder getReactionsReactorsData() {
        MultimapHolder multimapHolder;
        ReactionsHandlerRouter reactionsHandlerRouter = this.handler.router;
        final AtomicInteger createCounter = CoroutineErrors.createCounter();
        final TraceLogger3 traceLogger = reactionsHandlerRouter.traceLogger;
        traceLogger.begin("messaging.reactions.datahandlers.ReactionsReactorsDataHandlerInterfaceSpec", "getReactionsReactorsData");
        try {
            if (ReactionsHandlerRouter.isV2Enabled(reactionsHandlerRouter)) {
                ViewHelpers3.registerReactionsReactorsV2Handler(traceLogger, "getReactionsReactorsData", createCounter);
                try {
                    multimapHolder = reactionsHandlerRouter.v2Handler.reactorsData;
                } catch (Throwable e) {
                    TraceUtils.endSystraceSection();
                    Logger4.logFailure(2);
                    throw e;
                }
            } else if (!ReactionsHandlerRouter.isV1Enabled(reactionsHandlerRouter)) {
                return null;
            } else {
                ViewHelpers3.registerReactionsReactorsV1Handler(traceLogger, "getReactionsReactorsData", createCounter);
                try {
                    ReactionsReactorsV1DataHandlerImplementation reactionsReactorsV1DataHandlerImplementation = reactionsHandlerRouter.v1Handler;
                    multimapHolder = reactionsReactorsV1DataHandlerImplementation.reactorsData;
                    ReactionsDataContext reactionsDataContext = reactionsReactorsV1DataHandlerImplementation.dataContext;
                    // A null context fails here, before map2 is overwritten, and the catch below
                    // then closes the section and rethrows.
                    Preconditions2.checkNotNull(reactionsDataContext);
                    multimapHolder.map2 = reactionsDataContext;
                } catch (Throwable e) {
                    TraceUtils.endSystraceSection();
                    Logger4.logFailure(2);
                    throw e;
                }
            }
            // Close the trace section opened for this call.
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            Logger4.logFailure(2);
        } finally {
            traceLogger.end();
        }
        return multimapHolder;
    }

    /**
     * Adds reactor under the given reaction on V2 only; on V1 the call is registered and traced
     * but no data changes.
     */
    public void addReactor(Reactor2 reactor, String reaction) {
        ReactionsHandlerRouter reactionsHandlerRouter = this.handler.router;
        final AtomicInteger createCounter = CoroutineErrors.createCounter();
        final TraceLogger3 traceLogger = reactionsHandlerRouter.traceLogger;
        traceLogger.begin("messaging.reactions.datahandlers.ReactionsReactorsDataHandlerInterfaceSpec", "addReactor");
        try {
            if (ReactionsHandlerRouter.isV2Enabled(reactionsHandlerRouter)) {
                ViewHelpers3.registerReactionsReactorsV2Handler(traceLogger, "addReactor", createCounter);
                try {
                    ReactionsReactorsV2DataHandlerImplementation reactionsReactorsV2DataHandlerImplementation = reactionsHandlerRouter.v2Handler;
                    // reaction must be non-null before either multimap is rebuilt.
                    Preconditions2.requireNonNull(reaction);
                    MultimapHolder multimapHolder = reactionsReactorsV2DataHandlerImplementation.reactorsData;
                    // Both multimaps are built as new ArrayListMultimap objects from the holder's
                    // current ones, and the holder fields are only reassigned at the end of the
                    // branch, so the holder is left as it was when the guard below fails.
                    UserKeyMultimap userKeys = new ArrayListMultimap(multimapHolder.map);
                    ReactionsDataContext reactionsDataContext = multimapHolder.map2;
                    ArrayListMultimap arrayListMultimap = new ArrayListMultimap(reactionsDataContext);
                    // Nothing changes unless the holder has a non-null target and this reactor's
                    // user key is not already listed under reaction, so adding the same user twice
                    // to one reaction is a no-op.
                    if (multimapHolder.target != null && !userKeys.containsEntry(reaction, reactor.getUserKey())) {
                        // The current user's reactor is placed ahead of all others.
                        if (Preconditions2.areEqual(reactor.getName(), reactionsReactorsV2DataHandlerImplementation.currentUserName)) {
                            // To put the new entry first, every existing entry is moved into a
                            // LinkedListMultimap whose key map is presized to the current key
                            // count, the original is cleared, the new pair is inserted, and the
                            // saved entries are appended back. Example: like holding [A, B] and
                            // current user C adding like gives [C, A, B].
                            int size = arrayListMultimap.keySet().size();
                            LinkedListMultimap linkedListMultimap = LinkedListMultimap.create(0);
                            linkedListMultimap.keyToKeyList = new CompactHashMap(size);
                            linkedListMultimap.putAll(arrayListMultimap);
                            arrayListMultimap.clear();
                            arrayListMultimap.put(reaction, reactor);
                            arrayListMultimap.putAll(linkedListMultimap);
                        } else {
                            // Any other reactor is appended after the reactors already listed for
                            // that reaction.
                            arrayListMultimap.put(reaction, reactor);
                        }
                        multimapHolder.map2 = arrayListMultimap;
                        // The user key is recorded under the same reaction, so the duplicate check
                        // above catches a second add.
                        userKeys.put(reaction, reactor.getUserKey());
                        multimapHolder.map = userKeys;
                    }
                } catch (Throwable e) {
                    TraceUtils.endSystraceSection();
                    Logger4.logFailure(2);
                    throw e;
                }
            } else if (!ReactionsHandlerRouter.isV1Enabled(reactionsHandlerRouter)) {
                return;
            } else {
                ViewHelpers3.registerReactionsReactorsV1Handler(traceLogger, "addReactor", createCounter);
            }
            TraceUtils.endSystraceSection();
            Logger4.logFailure(2);
        } finally {
            traceLogger.end();
        }
    }

    /**
     * Removes one reactor from reaction on V2, matching the reactor list by display name but the
     * user-key entry by key; on V1 it only registers and traces.
     */
    public void removeReactor(Reactor2 reactor, String reaction) {
        ReactionsHandlerRouter reactionsHandlerRouter = this.handler.router;
        final AtomicInteger createCounter = CoroutineErrors.createCounter();
        final TraceLogger3 traceLogger = reactionsHandlerRouter.traceLogger;
        traceLogger.begin("messaging.reactions.datahandlers.ReactionsReactorsDataHandlerInterfaceSpec", "removeReactor");
        try {
            if (ReactionsHandlerRouter.isV2Enabled(reactionsHandlerRouter)) {
                ViewHelpers3.registerReactionsReactorsV2Handler(traceLogger, "removeReactor", createCounter);
                try {
                    ReactionsReactorsV2DataHandlerImplementation reactionsReactorsV2DataHandlerImplementation = reactionsHandlerRouter.v2Handler;
                    MultimapHolder multimapHolder = reactionsReactorsV2DataHandlerImplementation.reactorsData;
                    UserKeyMultimap userKeys = new ArrayListMultimap(multimapHolder.map);
                    ReactionsDataContext reactionsDataContext = multimapHolder.map2;
                    ArrayListMultimap arrayListMultimap = new ArrayListMultimap(reactionsDataContext);
                    // get returns Guava's live list for reaction, so removing from it edits
                    // arrayListMultimap directly; for a reaction with no entries the list is empty
                    // and the loop does nothing.
                    List<Reactor2> reactors = arrayListMultimap.get(reaction);
                    for (Reactor2 existing : reactors) {
                        if (Preconditions2.areEqual(existing.getName(), reactor.getName())) {
                            reactors.remove(existing);
                            // Stopping after the first match removes only one reactor even if
                            // several share a name, and avoids iterating on after the list has
                            // been modified.
                            break;
                        }
                    }
                    multimapHolder.map2 = arrayListMultimap;
                    // Removing a pair that is not present leaves userKeys unchanged.
                    userKeys.remove(reaction, reactor.getUserKey());
                    multimapHolder.map = userKeys;
                    // Drop the reaction type once nobody reacts with it any more.
                    if (!arrayListMultimap.containsKey(reaction)) {
                        AbstractCollection collection = reactionsReactorsV2DataHandlerImplementation.reactionTypes;
                        // The remaining types are collected through ListFilters.addIfNotEqual into
                        // a fresh list and frozen with ImmutableList.copyOf, which replaces the
                        // implementation's list instead of mutating it.
                        ArrayList remaining = CollectionUtils2.createArrayList();
                        for (Object type : collection) {
                            ListFilters.addIfNotEqual(reaction, type, (String) type, remaining);
                        }
                        reactionsReactorsV2DataHandlerImplementation.reactionTypes = ImmutableList.copyOf(remaining);
                    }
                } catch (Throwable e) {
                    TraceUtils.endSystraceSection();
                    Logger4.logFailure(2);
                    throw e;
                }
            } else if (!ReactionsHandlerRouter.isV1Enabled(reactionsHandlerRouter)) {
                return;
            } else {
                ViewHelpers3.registerReactionsReactorsV1Handler(traceLogger, "removeReactor", createCounter);
            }
            // On success both the V2 and V1 paths end the systrace section here without a check,
            // unlike the read methods, which first test Systrace.isTracing(4L).
            TraceUtils.endSystraceSection();
            Logger4.logFailure(2);
        } finally {
            traceLogger.end();
        }
    }
}
