/*
 * Resolves evaluator parameters in two layers, trying this.scope first and then parentLayer.scope
 * for most lookups, while getHeaders and getParameter read the request's scope. Variables come
 * through recoverVariable, which reads lazyKeys and, when a name is missing there, tries to bind
 * it from the frame's source values or the tracker's pending map. resolveValue caches one
 * DialogRequest per key in resolved, and newEvaluator builds an environment that points back at
 * this resolver and shares that cache. storeBindings copies a hashed slot table into
 * cache.bindings, optionally marks the keys pending, and records per-name results.
 */
package app.messaging;

import java.util.Map;

public final class ScopeResolver implements RequestParams7, ElapsedProvider {
    public Scope scope;
    public ScopeCache layer;
    public MapHolderState request;
    public ScopeHolder source;
    public ExperimentScope frame;
    public ParentScopeHolder parentLayer;
    public BindingTracker cache;
    /**
     * Holds variables that are already bound; recoverVariable returns values only from this map.
     */
    public Map lazyKeys;
    public Map functions;
    public Map resolved;
    public Map locals;
    public LazyValue4 counter;
    public LazyValue4 timer;

    /**
     * Returns the value bound to name, or the LazyObjectHolder.holder sentinel when it cannot be
     * found. A name already in lazyKeys is returned directly. Otherwise a lookup is tried only
     * when request.options.enabled is set, and the name is read back from lazyKeys after binding,
     * so the sentinel comes back if binding did not add it.
     */
    private final Object recoverVariable(ExperimentScope experimentScope, String name) {
        Map map = this.lazyKeys;
        if (!map.containsKey(name)) {
            if (!this.request.options.enabled) {
                return LazyObjectHolder.holder;
            }
            // The frame's own source values win and the tracker's pending map is the fallback; a
            // frame without a tracker has no fallback.
            Object object = experimentScope.source.values.get(name);
            if (object == null) {
                BindingTracker tracker = experimentScope.tracker;
                if (tracker != null) {
                    object = (TimedHolder5)tracker.pending.get(name);
                } else {
                    object = null;
                }
            }

            if (object == null) {
                return LazyObjectHolder.holder;
            }

            try {
                if (Utils.isFeatureEnabled()) {
                    Logger7.log("recoverExpandedVariable");
                }
                // The timestamp's details are cleared for the duration of the bind and restored in
                // the finally block, even if bindValue throws.
                TimestampRecord timestamp = TimestampSource.current();
                Frame savedDetails = timestamp.details;
                timestamp.details = null;
                try {
                    TimedHolder5 holder = (TimedHolder5)object;
                    int depth = holder.source.depth;
                    // The packed long puts index in the low bits, depth shifted left by 27, and a
                    // fixed high flag bit; for index 5 and depth 2 that is 5 | 268435456 |
                    // 0x1000000000000000. The found value must be a TimedHolder5 or the cast
                    // throws.
                    ExperimentScope.bindValue(experimentScope, null, object, holder.index | ((long) depth << 27 | 0x1000000000000000L));
                } finally {
                    timestamp.details = savedDetails;
                }
            } finally {
                // release runs on every exit, including when binding throws.
                CardUpdater.release();
            }

            if (!map.containsKey(name)) {
                return LazyObjectHolder.holder;
            }
        }

        return map.get(name);
    }

    /**
     * The environment receives this resolver as its parameter source, so lookups from expressions
     * it evaluates come back here. It also shares the resolved map, so DialogRequests cached under
     * one evaluator are reused by the next.
     */
    public final BkGarvoriaEnvironment newEvaluator(DialogHost2 dialogHost, Renderer4 renderer) {
        Map resolved = this.resolved;
        MapHolderState request = this.request;
        ScopeConfig config = request.config;
        String generation = request.name;
        Integer evaluationContext = LazyMode.ARRAY_START;
        return new BkGarvoriaEnvironment(null, null, null, this, dialogHost, config, renderer, evaluationContext, generation, null, resolved, false);
    }

    /**
     * Copies every occupied slot of the request's table into cache.bindings. Then, when tracking
     * is on and the table is non-empty, it maps each key to timed in the tracker's pending map,
     * and finally fills tracker.results for each requested name. A null table skips the first two
     * steps, and null names skip the last.
     */
    public final void storeBindings(TimedHolder5 timed, StoreRequest storeRequest) {
        SlotTable slotTable = storeRequest.table;
        if (slotTable != null) {
            Object[] keys = slotTable.keys;
            Object[] values = slotTable.values;
            long[] control = slotTable.control;
            // The control array has one word per group of eight slots plus one extra word, so the
            // last group index is length minus 2; an array shorter than 2 means no groups, and the
            // scan is skipped.
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Visits every occupied slot, eight control bytes per group
                while (true) {
                    long word = control[group];
                    // The constant is 0x8080808080808080; when the masked control word equals it,
                    // every byte has its high bit set, and the group is skipped as holding no
                    // occupied slot.
                    if ((ProviderFactory.readControl(word) & 0x8080808080808080L) != -9187201950435737472L) {
                        // Yields 8 for every group before the last and 7 for the last: with
                        // lastGroup 2, group 1 gives ~(-1) >>> 31 = 0 and group 2 gives ~0 >>> 31
                        // = 1. The short last group also ends the loop below.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128, with its high bit clear, marks an occupied
                            // slot; the word is shifted right eight bits after each slot to bring
                            // the next byte down.
                            if ((0xffL & word) < 128L) {
                                // The slot index is group * 8 + slot, so slot 3 of group 1 is
                                // entry 11 in keys and values.
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                Object value = values[index];
                                Preconditions2.checkNotNullParameter(key);
                                // Occupied keys must be non-null, and a later put for the same key
                                // replaces the earlier value in bindings.
                                this.cache.bindings.put(key, value);
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }

            BindingTracker tracker = this.cache;
            // Walks the same table a second time with the same group and slot rules, mapping each
            // occupied key to timed; this happens only while the tracker is tracking.
            if (tracker.tracking && slotTable.size != 0) {
                Object[] trackedKeys = slotTable.keys;
                long[] trackedControl = slotTable.control;
                int lastTrackedGroup = trackedControl.length - 2;
                if (lastTrackedGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = trackedControl[group];
                        if ((ProviderFactory.readControl(word) & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastTrackedGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & word) < 128L) {
                                    Object key = trackedKeys[(group << 3) + slot];
                                    tracker.pending.put(key, timed);
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastTrackedGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
        }

        String[] names = storeRequest.names;
        if (names != null) {
            for (String name : names) {
                BindingTracker tracker = this.cache;
                Map bindings = tracker.bindings;
                boolean containsKey = bindings.containsKey(name);
                // Order of choice: an explicit binding wins, even one stored as null; otherwise a
                // name that is not a parameter gets the sentinel, and a parameter gets its local
                // value from this scope or the parent.
                tracker.results.put(name, containsKey ? bindings.get(name) : !hasParameter(name) ? LazyObjectHolder.holder : getLocal(name));
            }
        }
    }

    @Override
    public long getElapsed() {
        return RuntimeHelpers.unwrapLong(this.counter);
    }

    @Override
    public Object resolveValue(BkGarvoriaEnvironment env, OptionalRecord record) {
        Preconditions2.checkNotNullParameter(record);
        Preconditions2.checkNotNullExpression(env);
        Map resolved = this.resolved;
        // resolved must be set before any call, or this throws.
        if (resolved == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        String key = DialogRequest.keyFor(record, ((RequestInput)env).values);
        // One DialogRequest is created per key and kept, so a second record yielding the same key
        // reuses the first request and only evaluates it again.
        DialogRequest holder = (DialogRequest)resolved.get(key);
        if (holder == null) {
            holder = DialogRequest.create(env, record);
            resolved.put(key, holder);
        }

        return holder.evaluate(env, key);
    }

    @Override
    public boolean hasParameter(String key) {
        Preconditions2.checkNotNullAt(key, 0);
        // Checks locals in both layers, matching where getLocal looks.
        return this.scope.locals.containsKey(key) || this.parentLayer.scope.locals.containsKey(key);
    }

    @Override
    public Object getRawValue(String key) {
        Preconditions2.checkNotNullParameter(key);
        Map rawValues = this.scope.rawValues;
        // containsKey decides the layer, so a key held in this scope with a null value shadows the
        // parent and returns null.
        return (!rawValues.containsKey(key) ? this.parentLayer.scope.rawValues : rawValues).get(key);
    }

    @Override
    public Object getStringValue(String key) {
        Preconditions2.checkNotNullParameter(key);
        Object value = this.recoverVariable(this.frame, key);
        // The sentinel is turned into null, so callers cannot tell a missing variable from a null
        // one; isSet makes that distinction.
        return value == LazyObjectHolder.holder ? null : value;
    }

    @Override
    public SubParams getSubParams(String key) {
        Preconditions2.checkNotNullParameter(key);
        // Unlike rawValues and locals, a null here falls through, so a key mapped to null in this
        // scope still reads the parent's entry; listParams, mapParams and namedParams behave the
        // same way.
        SubParams params = (SubParams)this.scope.subParams.get(key);
        return params == null ? (SubParams)this.parentLayer.scope.subParams.get(key) : params;
    }

    @Override
    public ListParams getListParams(String key) {
        Preconditions2.checkNotNullParameter(key);
        ListParams params = (ListParams)this.scope.listParams.get(key);
        return params == null ? (ListParams)this.parentLayer.scope.listParams.get(key) : params;
    }

    @Override
    public MapParams getMapParams(String key) {
        Preconditions2.checkNotNullParameter(key);
        MapParams params = (MapParams)this.scope.mapParams.get(key);
        return params == null ? (MapParams)this.parentLayer.scope.mapParams.get(key) : params;
    }

    @Override
    public Scope getHeaders() {
        // Headers come from the request's scope, not from either lookup layer.
        Scope scope = this.request.scope;
        return scope;
    }

    @Override
    public OptionalRecord getNamedParam(String key) {
        Preconditions2.checkNotNullParameter(key);
        OptionalRecord record = (OptionalRecord)this.scope.namedParams.get(key);
        return record == null ? (OptionalRecord)this.parentLayer.scope.namedParams.get(key) : record;
    }

    @Override
    public Object getLocal(String key) {
        Preconditions2.checkNotNullParameter(key);
        Map locals = this.scope.locals;
        return (!locals.containsKey(key) ? this.parentLayer.scope.locals : locals).get(key);
    }

    @Override
    public boolean isSet(String key) {
        Preconditions2.checkNotNullAt(key, 0);
        // True when the variable exists or can be recovered, so calling it may bind the variable
        // as a side effect.
        return this.recoverVariable(this.frame, key) != LazyObjectHolder.holder;
    }

    @Override
    public boolean isEmpty(String key) {
        Preconditions2.checkNotNullAt(key, 0);
        // True when either layer's mapParams holds the key.
        return this.scope.mapParams.containsKey(key) || this.parentLayer.scope.mapParams.containsKey(key);
    }

    @Override
    public boolean isFlagged(String key) {
        Preconditions2.checkNotNullAt(key, 0);
        return this.scope.flags.containsKey(key) || this.parentLayer.scope.flags.containsKey(key);
    }

    @Override
    public Object getParameter(String key) {
        Preconditions2.checkNotNullParameter(key);
        // Reads only the request's scope, with no fallback to this.scope or the parent.
        return this.request.scope.parameters.get(key);
    }
}
