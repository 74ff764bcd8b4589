/*
 * Six-argument function with cases chosen by an id fixed at construction. Id 0 runs one premount
 * step for a gap worker. It checks the request, resets counters when the generation changes, tries
 * a pending deferred item first, and then calls premountTops with true and then false. It returns
 * a result that tells the caller whether something mounted, progressed, should yield, is stale or
 * is exhausted. When the cursor's tracer has a pending section, it records how far each counter
 * moved during the call. Id 1 packs three link results and three flags into a new tuple.
 */
package app.messaging;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class IncrementalMountPremounter extends LambdaBase implements Function6 {
    public final int $r8$classId;

    public IncrementalMountPremounter(int i) {
        super(6);
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.$r8$classId) {
            case 0: {
                // The first argument is only null-checked. The rest are the request, two longs
                // (the second is used as the generation), a callback and a cache, all passed to
                // the premount helpers.
                PremountRequest premountRequest = (PremountRequest) obj2;
                long jAsLong = CollectionFactory.asLong(obj3);
                long jAsLong2 = CollectionFactory.asLong(obj4);
                Function0 function0 = (Function0) obj5;
                BoundedCache boundedCache = (BoundedCache) obj6;
                Preconditions2.checkNotNull(obj);
                Preconditions2.requireNonNull(premountRequest);
                Preconditions2.requireNotNull(function0);
                Preconditions2.checkNotNullRef(boundedCache);
                PremountState premountState = (PremountState) premountRequest.state;
                PremountHelper.checkRequest(premountRequest);
                PremountFilter premountFilter = premountState.filter;
                // A filter that has lost its resolver makes the state stale, and nothing is
                // premounted.
                if (premountFilter != null && premountFilter.resolver == null) {
                    return MountPremountResult.STALE;
                }
                MountSnapshot mountSnapshot = premountState.snapshot;
                // Without a snapshot there is nothing to premount. If tracing is pending, the
                // tracer is given the EXHAUSTED section name and then cleared before returning.
                if (mountSnapshot == null) {
                    KeyValueStore3 tracer = premountRequest.cursor.tracer;
                    if (tracer.hasPending()) {
                        tracer.remove("IncrementalMountExtension.premountResult.EXHAUSTED");
                        tracer.clearAll();
                    }
                    return MountPremountResult.EXHAUSTED;
                }
                PremountCounters premountCounters = premountState.counters;
                // On first use the scan bounds become the state's first index through its last
                // index minus one. Example: first 2 and last 7 give bounds 2 and 6. The deferred
                // item is also marked not complete.
                if (!premountCounters.initialized) {
                    premountCounters.startIndex = premountState.firstIndex;
                    premountCounters.endIndex = premountState.lastIndex - 1;
                    premountCounters.initialized = true;
                    premountState.deferred.complete = false;
                }
                // A new generation starts the counters over
                if (premountCounters.generation != jAsLong2) {
                    premountCounters.generation = jAsLong2;
                    premountCounters.inspectedTops = 0;
                    premountCounters.inspectedBottoms = 0;
                    premountCounters.walkedTops = 0;
                    premountCounters.walkedBottoms = 0;
                    // The tracker is reset together with the counters, so marks from an earlier
                    // generation do not carry over.
                    premountCounters.tracker.reset();
                }
                // Counter values at entry are saved so the trace can report how much this call
                // alone moved them.
                int walkedTops = premountCounters.walkedTops;
                int inspectedTops = premountCounters.inspectedTops;
                int walkedBottoms = premountCounters.walkedBottoms;
                int inspectedBottoms = premountCounters.inspectedBottoms;
                MountCursor cursor2 = premountRequest.cursor;
                KeyValueStore3 tracer2 = cursor2.tracer;
                // Tracing is decided once here, and the same flag controls clean-up of the tracer
                // on every exit path below.
                boolean zHasPending = tracer2.hasPending();
                if (zHasPending) {
                    tracer2.remove("IncrementalMountExtension.premountNextForGapWorker");
                }
                MountPremountResult mountPremountResult;
                try {
                    DeferredState deferred = premountState.deferred;
                    long deferredId = deferred.id;
                    // Null means no result yet, and each later step runs only while the result is
                    // still null.
                    mountPremountResult = null;
                    // A deferred item is tried first, once per generation
                    if (deferredId != -1L && deferred.lastGeneration != jAsLong2) {
                        MountItem2 itemForAdapterKey = mountSnapshot.findItem(deferredId);
                        // The deferred item is premounted only if it is still in the snapshot, is
                        // not visible, is not resolved as DEFERRED by the filter, has no stale
                        // lookup entry, and has the same kind.
                        if (itemForAdapterKey != null && !premountRequest.visibleSet.contains(deferredId)
                                && (premountFilter == null || premountFilter.resolver == null || premountFilter.resolve(deferredId) != LazyMode.DEFERRED)
                                && cursor2.staleLookup.get(deferredId) == null && itemForAdapterKey.kind == deferred.kind) {
                            premountCounters.tracker.markDeferred(deferredId);
                            // The generation is recorded before premounting, so the item is not
                            // retried in this generation even if the attempt fails or throws.
                            deferred.lastGeneration = jAsLong2;
                            mountPremountResult = PremountHelper.premountItem(mountSnapshot, premountRequest, boundedCache, premountState, itemForAdapterKey, function0, jAsLong, jAsLong2);
                            if (mountPremountResult == MountPremountResult.MOUNTED) {
                                // Only a MOUNTED result completes the deferred item; any other
                                // result leaves it pending.
                                deferred.complete = true;
                            }
                        } else {
                            // An item that no longer qualifies is dropped and counted as complete.
                            deferred.clear();
                            deferred.complete = true;
                        }
                    }
                    if (mountPremountResult == null) {
                        // The second premountTops call, with false, runs only when the first, with
                        // true, returns null.
                        mountPremountResult = PremountHelper.premountTops(mountSnapshot, premountRequest, boundedCache, premountState, function0, jAsLong, jAsLong2, true);
                        if (mountPremountResult == null) {
                            mountPremountResult = PremountHelper.premountTops(mountSnapshot, premountRequest, boundedCache, premountState, function0, jAsLong, jAsLong2, false);
                            if (mountPremountResult == null) {
                                // Neither pass produced a result, so the saved bounds are checked
                                // against the layout size; a missing range counts as size 0, which
                                // puts every index out of range.
                                LayoutRange layoutRange = mountSnapshot.layout.range;
                                int size = layoutRange != null ? layoutRange.size : 0;
                                int startIndex = premountCounters.startIndex;
                                int endIndex = premountCounters.endIndex;
                                // True only when both bounds are out of range. Example: size 5
                                // with start 6 and end -1 gives true, while start 3 gives false.
                                boolean z = (startIndex < 0 || startIndex >= size) && (endIndex < 0 || endIndex >= size);
                                long currentDeferredId = deferred.id;
                                // Captured before complete is reset below: true when no deferred
                                // item is pending and the last one was completed.
                                boolean z2 = currentDeferredId == -1L && deferred.complete;
                                // Out-of-range bounds are reset to the state's current range so
                                // the next call starts over. The call returns EXHAUSTED only when
                                // no deferred item is pending and it was not completed, and YIELD
                                // otherwise.
                                if (z) {
                                    premountCounters.startIndex = premountState.firstIndex;
                                    premountCounters.endIndex = premountState.lastIndex - 1;
                                    premountCounters.initialized = true;
                                    deferred.complete = false;
                                    if (!z2 && currentDeferredId == -1L) {
                                        mountPremountResult = MountPremountResult.EXHAUSTED;
                                    } else {
                                        mountPremountResult = MountPremountResult.YIELD;
                                    }
                                } else {
                                    // At least one bound is still inside the layout, so the call
                                    // yields instead of reporting exhaustion.
                                    mountPremountResult = MountPremountResult.YIELD;
                                }
                            }
                        }
                    }
                    if (zHasPending) {
                        String sectionName;
                        // The section name follows the result's ordinal order: MOUNTED,
                        // PROGRESSED, YIELD, STALE, EXHAUSTED. Any other ordinal throws.
                        switch (mountPremountResult.ordinal()) {
                            case 0:
                                sectionName = "IncrementalMountExtension.premountResult.MOUNTED";
                                break;
                            case 1:
                                sectionName = "IncrementalMountExtension.premountResult.PROGRESSED";
                                break;
                            case 2:
                                sectionName = "IncrementalMountExtension.premountResult.YIELD";
                                break;
                            case 3:
                                sectionName = "IncrementalMountExtension.premountResult.STALE";
                                break;
                            case 4:
                                sectionName = "IncrementalMountExtension.premountResult.EXHAUSTED";
                                break;
                            default:
                                throw CoroutineUtils.createUnknownResultException();
                        }
                        TraceEntry entry = tracer2.getEntry(sectionName);
                        // Each value is the change made by this call. Example: walkedTops was 3 on
                        // entry and is 7 now, so 4 is recorded.
                        entry.addInt("walkedTops", premountCounters.walkedTops - walkedTops);
                        entry.addInt("inspectedTops", premountCounters.inspectedTops - inspectedTops);
                        entry.addInt("walkedBottoms", premountCounters.walkedBottoms - walkedBottoms);
                        entry.addInt("inspectedBottoms", premountCounters.inspectedBottoms - inspectedBottoms);
                        entry.addLong("deferredId", deferred.id);
                        entry.flush();
                        tracer2.clearAll();
                    }
                } catch (Throwable th) {
                    // On any throw the tracer is cleared before rethrowing, so its pending state
                    // is not left behind.
                    if (zHasPending) {
                        tracer2.clearAll();
                    }
                    throw th;
                }
                // Closes the section opened for the gap worker
                if (zHasPending) {
                    tracer2.clearAll();
                }
                return mountPremountResult;
            }
            case 1: {
                LinkSetupResult linkSetupResult = (LinkSetupResult) obj;
                LinkSetupResult linkSetupResult2 = (LinkSetupResult) obj2;
                LinkSetupResult linkSetupResult3 = (LinkSetupResult) obj3;
                boolean zAsBoolean = CollectionFactory.asBoolean(obj4);
                boolean zAsBoolean2 = CollectionFactory.asBoolean(obj5);
                boolean zAsBoolean3 = CollectionFactory.asBoolean(obj6);
                // The three results and three flags are stored in a new tuple in argument order.
                MountTuple mountTuple = new MountTuple();
                mountTuple.first = linkSetupResult;
                mountTuple.second = linkSetupResult2;
                mountTuple.third = linkSetupResult3;
                mountTuple.firstFlag = zAsBoolean;
                mountTuple.secondFlag = zAsBoolean2;
                mountTuple.thirdFlag = zAsBoolean3;
                // Store fence so the fields are visible before the tuple is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return mountTuple;
            }
            // Ids other than 0 and 1 return null.
            default:
                return null;
        }
    }
}
