/*
 * Performs background maintenance of cached VM plans under one performance marker. It first claims
 * state.activeThread, so that only one run per session state proceeds at a time. It evicts plans
 * recorded as missed and evicts disk plans older than a configured TTL. It then flushes in-memory
 * access times into the stored plan JSON, trimming each theme to a configured maximum number of
 * plans. The marker ends with 2 on success and 4 on interruption, and fails with a message on any
 * other exception. The finally block always releases activeThread for the next run.
 */
package com.facebook.odml.ranking.appjob;

import X.AtomicRefUtils;
import app.messaging.Checks;
import app.messaging.Clock;
import X.ClockProviders;
import X.CollectionSizer;
import X.CoreHelpers;
import X.CoreProviders;
import X.LazyProvider;
import X.ListCopier;
import app.messaging.ListHelpers;
import app.messaging.ProviderFactory;
import app.messaging.ListSorter;
import app.messaging.ListUtils;
import app.messaging.MapFactory;
import X.MapUtils;
import X.MobileConfigAccess;
import X.PerfMarkerHelper;
import app.messaging.PrefKey;
import X.PrefPath;
import app.messaging.PrefsEditor;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator;
import X.StdHelpers;
import app.messaging.StringConcat;
import app.messaging.StringTable;
import app.messaging.StringUtils;
import X.Uuids;
import X.ValueHelpers;
import app.messaging.ValuePair;
import X.VmPlanKey;
import X.VmPlanRecord;
import X.VmPlanStore;
import X.VmSessionState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class VmPrefetchAppJob {
    /**
     * Supplies the FbUserSession used to look up the plan store and session state.
     */
    public final LazyProvider sessionProvider = CoreProviders.userSessionProvider();
    /**
     * Supplies the PerfMarkerHelper whose performance logger records every marker step below.
     */
    public final LazyProvider loggerProvider = ProviderFactory.create(132299);

    public final void prefetch() {
        FbUserSession session = LazyProvider.getSession(sessionProvider);
        VmSessionState state = (VmSessionState) ServiceLocator.getService(session, 132304);
        Thread currentThread = Thread.currentThread();
        // Compare-and-set from null means a second prefetch running while one is active fails to
        // register instead of running alongside it.
        boolean register = AtomicRefUtils.compareAndSet(state.activeThread, null, currentThread);
        LazyProvider.get(loggerProvider);
        UUID uuid = Uuids.newUuid();
        // The losing run starts and immediately fails its own marker, and it returns without
        // touching activeThread, which still belongs to the running job.
        if (!register) {
            // The marker key comes from a fresh UUID's hash, so overlapping marker instances under
            // the same marker id are kept apart.
            int markerKey = uuid.hashCode();
            ((LightweightQuickPerformanceLogger) LazyProvider.get(((PerfMarkerHelper) LazyProvider.get(loggerProvider)).performanceLoggerProvider))
                    .markerStartWithCancelPolicy(802765816, false, markerKey);
            ((PerfMarkerHelper) LazyProvider.get(loggerProvider)).markerFail(802765816, markerKey, "register_background_job_failed");
            return;
        }
        int markerKey = uuid.hashCode();
        ((LightweightQuickPerformanceLogger) LazyProvider.get(((PerfMarkerHelper) LazyProvider.get(loggerProvider)).performanceLoggerProvider))
                .markerStartWithCancelPolicy(802765816, false, markerKey);
        try {
            // Lets the InterruptedException handler below compile; never runs.
            if (false) {
                throw (InterruptedException) null;
            }
            VmPlanStore diskPlanStore = (VmPlanStore) ServiceLocator.getService(session, 132303);
            Clock clock = ClockProviders.clock();
            MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) MobileConfigAccess.getContext();
            // The configured TTL is in seconds and is converted to milliseconds here. For example,
            // 3600 becomes 3,600,000 ms.
            long diskTtlMs = mc.getLong(72624881908320469L) * 1000L;
            // Caps how many stored plans each theme keeps after the flush below.
            int maxEnrichmentsPerPlan = (int) mc.getLong(72624881908517078L);
            Set missedKeys = state.missedKeys;
            // The missed keys are copied before the set is cleared, so the eviction loop works
            // from that copy.
            List missedKeysToClear = ListUtils.toList(missedKeys);
            missedKeys.clear();
            ArrayList missedKeyParts = ListCopier.newListSized(missedKeysToClear);
            for (VmPlanKey planKey : (List<VmPlanKey>) missedKeysToClear) {
                String themeKey = planKey.themeKey;
                // Each theme key is split around "::" into two parts, and the pair is stored for
                // eviction.
                ProviderFactory.addPair(StringUtils.substringBefore(themeKey, "::", themeKey),
                        StringUtils.substringAfter(themeKey, "::", themeKey), missedKeyParts);
            }
            PerfMarkerHelper perfMarkerHelper = (PerfMarkerHelper) LazyProvider.get(loggerProvider);
            int size = missedKeyParts.size();
            LazyProvider.getPerformanceLogger(perfMarkerHelper.performanceLoggerProvider)
                    .markerAnnotate(802765816, markerKey, "missed_keys_count", size);
            Iterator it = missedKeyParts.iterator();
            while (it.hasNext()) {
                ValuePair parts = StdHelpers.nextPair(it);
                state.evict((String) parts.first, (String) parts.second);
            }
            LazyProvider.getPerformanceLogger(((PerfMarkerHelper) LazyProvider.get(loggerProvider)).performanceLoggerProvider)
                    .markerPoint(802765816, markerKey, "prefetch_misses_done");
            // The clock is read once, so every disk plan is aged against the same instant.
            long nowMs = clock.now();
            AbstractMap diskPlans = diskPlanStore.loadPlans();
            PerfMarkerHelper perfMarkerHelper2 = (PerfMarkerHelper) LazyProvider.get(loggerProvider);
            int size2 = diskPlans.size();
            LazyProvider.getPerformanceLogger(perfMarkerHelper2.performanceLoggerProvider)
                    .markerAnnotate(802765816, markerKey, "disk_plans_count", size2);
            Iterator it3 = CoreHelpers.entryIterator(diskPlans);
            int staleCount = 0;
            while (it3.hasNext()) {
                Map.Entry entry = CoreHelpers.nextEntry(it3);
                String themeKey = ((VmPlanKey) entry.getKey()).themeKey;
                // A plan is stale only when its age is strictly greater than the TTL. With a TTL
                // of 3,600,000 ms and fetchedAtMs 1,000, now 3,601,000 keeps the plan and now
                // 3,601,001 evicts it.
                if (nowMs - ((VmPlanRecord) entry.getValue()).fetchedAtMs > diskTtlMs) {
                    state.evict(StringUtils.substringBefore(themeKey, "::", themeKey),
                            StringUtils.substringAfter(themeKey, "::", themeKey));
                    staleCount++;
                }
            }
            LazyProvider.getPerformanceLogger(((PerfMarkerHelper) LazyProvider.get(loggerProvider)).performanceLoggerProvider)
                    .markerAnnotate(802765816, markerKey, "stale_plans_count", staleCount);
            LazyProvider.getPerformanceLogger(((PerfMarkerHelper) LazyProvider.get(loggerProvider)).performanceLoggerProvider)
                    .markerPoint(802765816, markerKey, "refresh_stale_done");
            ConcurrentHashMap concurrentAccessTimes = state.accessTimes;
            // Copies the concurrent map so the grouping below iterates a fixed snapshot while
            // other threads keep recording accesses.
            AbstractMap snapshot = new HashMap<>(concurrentAccessTimes);
            AbstractCollection flushedThemes = StdHelpers.newList();
            HashMap grouped = CoreHelpers.newHashMap();
            Iterator it4 = CoreHelpers.entryIterator(snapshot);
            while (it4.hasNext()) {
                Map.Entry entry = CoreHelpers.nextEntry(it4);
                VmPlanKey key = (VmPlanKey) entry.getKey();
                String themeKey;
                if (key != null) {
                    themeKey = key.themeKey;
                } else {
                    themeKey = null;
                }
                Object lastAccessMs = entry.getValue();
                // A missing key or theme key throws here, which lands in the generic catch and
                // fails the marker. Otherwise each access is grouped under its first key part as a
                // pair of (second part, last-access time).
                if (themeKey == null) {
                    NullPointerException e = new NullPointerException();
                    Checks.sanitizeStackTrace(e);
                    throw e;
                }
                ((List) MapUtils.getOrCreateList(StringUtils.substringBefore(themeKey, "::", themeKey), grouped))
                        .add(ValuePair.create(StringUtils.substringAfter(themeKey, "::", themeKey), lastAccessMs));
                flushedThemes.add(StringUtils.substringBefore(themeKey, "::", themeKey));
            }
            Iterator it5 = CoreHelpers.entryIterator(grouped);
            while (it5.hasNext()) {
                Map.Entry entry = CoreHelpers.nextEntry(it5);
                String themeKey = CoreHelpers.entryKeyString(entry);
                List components = (List) entry.getValue();
                VmPlanStore planStore = state.planStore;
                // Selects which of the two parts of a stored key is compared with the group's
                // theme.
                int partIndex = ValueHelpers.matches(themeKey, components) ? 1 : 0;
                // Every stored plan for a theme lives under the prefix "vm_plan__" + theme + "__",
                // so one prefix lookup returns them all.
                String prefix = StringConcat.concatThreeStrings("vm_plan__", themeKey, "__");
                FbSharedPreferences sp = planStore.preferences;
                TreeMap storedPlans = sp.getMap(new PrefKey(prefix));
                AbstractMap updatedAccessTimes = StdHelpers.newLinkedMap();
                Iterator it6 = CoreHelpers.entryIterator(storedPlans);
                while (it6.hasNext()) {
                    Map.Entry stored = CoreHelpers.nextEntry(it6);
                    PrefPath key = (PrefPath) stored.getKey();
                    Object rawJson = stored.getValue();
                    // Non-string values are skipped here and are also left untouched by the
                    // write-back loop.
                    if (rawJson instanceof String) {
                        // The key name has "vm_plan__" removed and is split on "__" into at most
                        // two parts. Keys that do not give exactly two parts are ignored.
                        List parts = StringUtils.split(StringUtils.removePrefix("vm_plan__", StdHelpers.keyName(key)), new String[]{"__"}, 2);
                        if (parts.size() == 2 && Checks.areEqual(parts.get(partIndex), themeKey)) {
                            try {
                                JSONObject json = StdHelpers.parseJson((String) rawJson);
                                // The optLong fallback argument is evaluated first, so a plan
                                // missing fetchedAtMs throws into the catch even when it has
                                // lastAccessedMs.
                                updatedAccessTimes.put(key,
                                        ValuePair.create(rawJson,
                                        json.optLong("lastAccessedMs", json.getLong("fetchedAtMs"))));
                            } catch (JSONException e) {
                                // Plans whose JSON cannot be parsed keep their raw value and are
                                // ranked with the default timestamp.
                                updatedAccessTimes.put(key, ValuePair.create(rawJson, ValueHelpers.defaultTimestamp()));
                            }
                        }
                    }
                }
                // In-memory access times are merged only into plans already stored for this theme.
                // Slots with no stored plan are dropped.
                Iterator it7 = components.iterator();
                while (it7.hasNext()) {
                    ValuePair access = StdHelpers.nextPair(it7);
                    String slotKey = (String) access.first;
                    long lastAccessMs = CoreHelpers.toLong(access.second);
                    Checks.checkParameter(slotKey, 1);
                    PrefKey planKey = VmPlanKey.fromString(StringConcat.concatThreeStrings(themeKey, "::", slotKey));
                    ValuePair current = (ValuePair) updatedAccessTimes.get(planKey);
                    if (current != null) {
                        try {
                            JSONObject updated = StdHelpers.parseJson((String) current.first);
                            updated.put("lastAccessedMs", lastAccessMs);
                            // Rewrites the JSON with the newer lastAccessedMs and uses that time
                            // for the ranking below.
                            updatedAccessTimes.put(planKey, ValuePair.create(updated.toString(), lastAccessMs));
                        } catch (JSONException e) {
                            // Plans that fail to parse keep their stored value.
                        }
                    }
                }
                AbstractMap retainedPlans;
                // Trimming happens only above the cap. With a cap of 5 and 8 plans, the sorted
                // list is cut to 5, and the other 3 are removed from preferences below.
                if (updatedAccessTimes.size() > maxEnrichmentsPerPlan) {
                    List retained = ListUtils.take(ListSorter.sortByValue(updatedAccessTimes.entrySet(), 7), maxEnrichmentsPerPlan);
                    int capacity = CollectionSizer.sizeOf(retained);
                    // The retained map's capacity never goes below 16.
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    retainedPlans = StdHelpers.newMapWithCapacity(capacity);
                    Iterator it8 = retained.iterator();
                    while (it8.hasNext()) {
                        Map.Entry kept = CoreHelpers.nextEntry(it8);
                        retainedPlans.put(kept.getKey(), ((ValuePair) kept.getValue()).first);
                    }
                } else {
                    retainedPlans = MapFactory.createWithCapacity(updatedAccessTimes.size());
                    Iterator it8 = CoreHelpers.entryIterator(updatedAccessTimes);
                    while (it8.hasNext()) {
                        Map.Entry kept = CoreHelpers.nextEntry(it8);
                        retainedPlans.put(kept.getKey(), ((ValuePair) kept.getValue()).first);
                    }
                }
                // Uses one editor per theme. Changed plans are rewritten, plans left out of the
                // retained map are removed, and identical ones are left alone.
                PrefsEditor edit = sp.edit();
                Iterator it9 = CoreHelpers.entryIterator(storedPlans);
                while (it9.hasNext()) {
                    Map.Entry stored = CoreHelpers.nextEntry(it9);
                    PrefKey key = (PrefKey) stored.getKey();
                    Object rawJson = stored.getValue();
                    if (rawJson instanceof String) {
                        String updatedJson = CoreHelpers.getString(key, retainedPlans);
                        if (updatedJson != null) {
                            if (!updatedJson.equals(rawJson)) {
                                Checks.checkNotNull(key);
                                edit.putString(key, updatedJson);
                            }
                            continue;
                        }
                        Checks.checkNotNull(key);
                        edit.remove(key);
                    }
                }
                // Each theme's edits are committed before the next theme is processed.
                edit.commit();
            }
            snapshot.size();
            flushedThemes.size();
            LazyProvider.getPerformanceLogger(((PerfMarkerHelper) LazyProvider.get(loggerProvider)).performanceLoggerProvider)
                    .markerPoint(802765816, markerKey, "flush_access_times_done");
            // Status 2 closes the marker as a success after all three phases.
            LazyProvider.getPerformanceLogger(((PerfMarkerHelper) LazyProvider.get(loggerProvider)).performanceLoggerProvider)
                    .markerEnd(802765816, markerKey, (short) 2);
        } catch (InterruptedException e) {
            // Status 4 marks an interrupted run.
            LazyProvider.getPerformanceLogger(((PerfMarkerHelper) LazyProvider.get(loggerProvider)).performanceLoggerProvider)
                    .markerEnd(802765816, markerKey, (short) 4);
            // Restores the interrupt flag so code further up the thread can still see the
            // interruption.
            currentThread.interrupt();
        } catch (Exception e) {
            PerfMarkerHelper perfMarkerHelper = (PerfMarkerHelper) LazyProvider.get(loggerProvider);
            String message = e.getMessage();
            // Any other failure fails the marker with a table prefix followed by the exception
            // message.
            perfMarkerHelper.markerFail(802765816, markerKey, StringConcat.concatTwoStrings(StringTable.get(307), message));
        } finally {
            // Runs on every path after a successful registration, so a failed run never blocks
            // later prefetches.
            state.activeThread.set(null);
        }
    }
}
