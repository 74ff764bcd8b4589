/*
 * Static navigation helpers that pass SurfaceProps between screens and manage the surfaces kept in
 * the shared SurfaceRegistry and SurfaceCache. putSurfaceProps writes props into an Intent under
 * "surface_bundle", and buildSurfaceProps rebuilds them reflectively from that bundle. On the
 * receiving side, resolveSurface chooses the props, clears their pending marks, and either reuses
 * or rebuilds a SurfaceManager from registry state or loads a listenable through the cache.
 * prefetchSurface and releaseSurface warm or park surfaces and record a PreparedSurface in
 * preparedLoaders, and cancelSurface removes that record and releases the surface. While an event
 * is in pendingProps, prefetch, release, cancel and hasCachedSurface do nothing.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fury.context.ReqContext;
import com.facebook.fury.context.ReqContextTypeResolver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Objects;

import redex.$StoreFenceHelper;

public abstract class SurfaceNavigator {
    public static final HashMap extraMap = new HashMap();
    /**
     * Guards preparedLoaders, so that a get followed by a remove in cancelSurface happens as one
     * step.
     */
    public static final Object loaderLock = new Object();
    /**
     * pendingKeys is guarded by pendingKeysLock and pendingProps by pendingPropsLock, so the two
     * sets are locked separately.
     */
    public static final TagSet pendingKeys = new TagSet(0);
    public static final Object pendingKeysLock = new Object();
    public static final TagSet pendingProps = new TagSet(0);
    public static final Object pendingPropsLock = new Object();
    /**
     * Maps each ConfigEvent to the PreparedSurface last stored for it by storePreparedSurface.
     */
    public static final SynchronizedMap preparedLoaders = new SynchronizedMap(0);
    public static final SurfaceRegistry surfaceManager = SurfaceRegistry.instance;
    public static volatile SurfaceSink surfaceSink = new NoopSurfaceSink(0);

    /**
     * Looks up "surface_bundle" first with getBundleExtra and then directly in the extras. Returns
     * null when the intent is null, the key is absent, or unparcelling throws a RuntimeException,
     * which is reported under "navigation".
     */
    public static Bundle getSurfaceBundle(Intent intent) {
        if (intent != null) {
            try {
                Bundle bundleExtra = intent.getBundleExtra("surface_bundle");
                if (bundleExtra != null) {
                    return bundleExtra;
                }
                Bundle extras = intent.getExtras();
                return (extras == null || !extras.containsKey("surface_bundle")) ? null : extras.getBundle("surface_bundle");
            } catch (RuntimeException e) {
                ((ErrorReporter9) MessagingHelpers2.getDefaultService()).report("navigation", StringFormatUtil.formatStrLocaleSafe("Error parsing parcel, hitting exception %s", e.toString()), e);
            }
        }
        return null;
    }

    /**
     * Builds the SurfaceManager for a screen that is opening. Enabled registry state with an
     * existing manager is reused, or rebuilt when it is not pending. Disabled state releases the
     * existing manager first. All other cases load a listenable through the cache.
     */
    public static SurfaceManager resolveSurface(Context context, Intent intent, Bundle bundle, SurfaceProps props) {
        // SurfaceTrace.mark is called again in the finally block, so every exit is bracketed by a
        // pair of marks.
        SurfaceTrace.mark();
        try {
            SurfaceProps pickSurfaceProps = pickSurfaceProps(context, intent, bundle, props);
            // Removes the chosen props from both pending sets, so later prefetch, release and
            // cancel calls for them are no longer ignored.
            clearPendingSurface(pickSurfaceProps);
            SurfaceRegistry surfaceRegistry = surfaceManager;
            PendingState2 stateOf;
            // Reads the registry state and drops the key's cleanup count and pending name in one
            // critical section, so releaseSurface will not schedule cleanup for this key until the
            // key is added to pendingNames again.
            synchronized (surfaceRegistry.lock) {
                stateOf = SurfaceRegistry.stateOf(surfaceRegistry, pickSurfaceProps);
                String key = pickSurfaceProps.getKey();
                SurfaceCleanupCounter cleanupCounter = SurfaceCleanupCounter.instance;
                // The counter lock is taken inside the registry lock here and in releaseSurface,
                // and this order must stay the same in both places to avoid deadlock.
                synchronized (cleanupCounter.lock) {
                    cleanupCounter.counts.remove(key);
                }
                surfaceRegistry.pendingNames.remove(key);
            }
            SurfaceManager existing = stateOf.state;
            if (stateOf.isEnabled) {
                if (existing != null) {
                    // A manager that is not pending is replaced by a new one built on the same
                    // listenable. The old manager is unhooked as a listener, detached and
                    // cancelled.
                    if (!stateOf.isPending) {
                        Listenable listenable = existing.listenable;
                        listenable.removeListener(existing);
                        surfaceRegistry.sink.beginBatch();
                        Object ignoreContextCheck = pickSurfaceProps.getExtra("ignore_context_check");
                        // When the "ignore_context_check" extra is Boolean true, the state holder
                        // gets the application context instead of the caller's context.
                        Context stateContext = ignoreContextCheck instanceof Boolean && CollectionFactory.isTrue(ignoreContextCheck) ? context.getApplicationContext() : context;
                        SurfaceStateHolder surfaceStateHolder = new SurfaceStateHolder(stateContext);
                        surfaceStateHolder.stateVersion = 0;
                        // A write to a volatile field, so the stateVersion store above cannot be
                        // reordered after the later stores that share the holder.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Both specs stay -1 when the context does not resolve to an Activity.
                        int widthSpec = -1;
                        int heightSpec = -1;
                        SurfaceLogger createLogger = pickSurfaceProps.createLogger(surfaceStateHolder);
                        SurfaceSink sink = surfaceRegistry.sink;
                        Activity activity = SurfaceUtils.getActivity(context);
                        if (activity != null) {
                            int heightOffset = pickSurfaceProps.heightOffset;
                            // A heightOffset of -1 means unset, and the activity's default offset
                            // is used in that case.
                            if (heightOffset == -1) {
                                heightOffset = SurfaceUtils.getDefaultHeightOffset(activity);
                            }
                            int width = SurfaceUtils.getWidth(activity, pickSurfaceProps);
                            int height = SurfaceUtils.getHeight(activity, pickSurfaceProps, heightOffset);
                            // 1073741824 is View.MeasureSpec.EXACTLY, so a width of 1080 becomes
                            // an exact spec of size 1080.
                            widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                            heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                        }
                        // The constructor takes heightSpec before widthSpec.
                        SurfaceManager replacement = new SurfaceManager(sink, createLogger, surfaceStateHolder, null, pickSurfaceProps, listenable, heightSpec, widthSpec);
                        existing.detach();
                        existing.cancel();
                        existing = replacement;
                    }
                    // A non-zero SurfaceFlags value looks up the existing cache entry; zero calls
                    // cacheImmediate on the props.
                    if (SurfaceFlags.getLong(pickSurfaceProps, 0L) != 0L) {
                        surfaceRegistry.cache.lookupEntry(pickSurfaceProps);
                    } else {
                        surfaceRegistry.cache.cacheImmediate(pickSurfaceProps);
                    }
                    Object ignoreContextCheck = pickSurfaceProps.getExtra("ignore_context_check");
                    // The reused manager is returned directly if the context check is disabled or
                    // the manager already matches this context.
                    if (ignoreContextCheck instanceof Boolean && CollectionFactory.isTrue(ignoreContextCheck) || existing.matches(context)) {
                        return existing;
                    }
                    // Otherwise a new manager is created for the new context. It keeps the
                    // existing manager's state version, measured size, sink, intSink and
                    // listenable.
                    surfaceRegistry.sink.enqueue(pickSurfaceProps);
                    surfaceRegistry.sink.endBatch();
                    SurfaceTrace.mark();
                    try {
                        int stateVersion = existing.stateHolder.stateVersion;
                        Object ignoreCheck = pickSurfaceProps.getExtra("ignore_context_check");
                        Context stateContext = ignoreCheck instanceof Boolean && CollectionFactory.isTrue(ignoreCheck) ? context.getApplicationContext() : context;
                        SurfaceStateHolder surfaceStateHolder = new SurfaceStateHolder(stateContext);
                        surfaceStateHolder.stateVersion = stateVersion;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        existing.listenable.removeListener(existing);
                        Listenable listenable = existing.listenable;
                        SurfaceLogger createLogger = pickSurfaceProps.createLogger(surfaceStateHolder);
                        int width;
                        int height;
                        // Width and height are read under the manager's lock, so the pair comes
                        // from a single update.
                        synchronized (existing.lock) {
                            width = existing.width;
                            height = existing.height;
                        }
                        SurfaceSink sink = existing.sink;
                        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                        IntSink intSink = existing.intSink;
                        return new SurfaceManager(sink, createLogger, surfaceStateHolder, intSink, pickSurfaceProps, listenable, heightSpec, widthSpec);
                    } finally {
                        SurfaceTrace.mark();
                    }
                }
            } else if (existing != null) {
                // A manager whose registry state is disabled is released with false, and control
                // then falls through to a fresh load.
                surfaceRegistry.release(existing.key, false);
            }
            LoadState4 loadState4 = new LoadState4(context, pickSurfaceProps);
            // The result carries the listenable and a fresh flag; requireNonNull throws
            // NullPointerException if the cache leaves either one null.
            MontageRefreshKeys loadResult = surfaceRegistry.cache.loadOrCreate(loadState4, pickSurfaceProps);
            Object loadedSurface = loadResult.listenable;
            Objects.requireNonNull(loadedSurface);
            Listenable listenable = (Listenable) loadedSurface;
            Object fresh = loadResult.fresh;
            Objects.requireNonNull(fresh);
            // Only a newly created listenable is set to attached state 0.
            if (CollectionFactory.isTrue(fresh)) {
                listenable.setAttachedState(0);
            }
            Object ignoreContextCheck = pickSurfaceProps.getExtra("ignore_context_check");
            Context stateContext = ignoreContextCheck instanceof Boolean && CollectionFactory.isTrue(ignoreContextCheck) ? context.getApplicationContext() : context;
            SurfaceStateHolder surfaceStateHolder = new SurfaceStateHolder(stateContext);
            surfaceStateHolder.stateVersion = 0;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            int widthSpec = -1;
            int heightSpec = -1;
            SurfaceLogger createLogger = pickSurfaceProps.createLogger(surfaceStateHolder);
            SurfaceSink sink = surfaceRegistry.sink;
            Activity activity = SurfaceUtils.getActivity(context);
            if (activity != null) {
                int heightOffset = pickSurfaceProps.heightOffset;
                if (heightOffset == -1) {
                    heightOffset = SurfaceUtils.getDefaultHeightOffset(activity);
                }
                int width = SurfaceUtils.getWidth(activity, pickSurfaceProps);
                int height = SurfaceUtils.getHeight(activity, pickSurfaceProps, heightOffset);
                widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
            }
            // A surface loaded this way starts with a null intSink.
            return new SurfaceManager(sink, createLogger, surfaceStateHolder, null, pickSurfaceProps, listenable, heightSpec, widthSpec);
        } finally {
            SurfaceTrace.mark();
        }
    }

    /**
     * Returns null when the intent has no surface bundle or reading it raises an AssertionError,
     * which is reported. It also returns null when the rebuilt props have
     * "disable_props_from_intent" set to Boolean TRUE. Exceptions from buildSurfaceProps
     * propagate.
     */
    public static SurfaceProps parseSurfaceProps(Context context, Intent intent) {
        Bundle surfaceBundle;
        try {
            surfaceBundle = getSurfaceBundle(intent);
            if (surfaceBundle == null) {
                return null;
            }
        } catch (AssertionError e) {
            ((ErrorReporter9) MessagingHelpers2.getDefaultService()).report("navigation", StringFormatUtil.formatStrLocaleSafe("Error parsing parcel, hitting exception %s", e.toString()));
            return null;
        }
        SurfaceProps buildSurfaceProps = buildSurfaceProps(context, surfaceBundle);
        if (buildSurfaceProps == null || !Boolean.TRUE.equals(buildSurfaceProps.getExtra("disable_props_from_intent"))) {
            return buildSurfaceProps;
        }
        return null;
    }

    /**
     * Prefers props restored from the intent when they equal the given props, then props restored
     * from the saved bundle when they equal it, and otherwise returns the given props. props must
     * be non-null. Example: an intent without a surface bundle and a null bundle return props
     * unchanged.
     */
    public static SurfaceProps pickSurfaceProps(Context context, Intent intent, Bundle bundle, SurfaceProps props) {
        SurfaceProps surfaceProps;
        Bundle surfaceBundle = getSurfaceBundle(intent);
        if (surfaceBundle != null) {
            surfaceProps = buildSurfaceProps(context, surfaceBundle);
        } else {
            surfaceProps = null;
        }
        if (props.equals(surfaceProps) && surfaceProps != null) {
            return surfaceProps;
        }
        surfaceProps = null;
        if (bundle != null) {
            SurfaceProps buildSurfaceProps = buildSurfaceProps(context, bundle);
            if (buildSurfaceProps != null) {
                if (buildSurfaceProps.equals(props)) {
                    surfaceProps = buildSurfaceProps;
                }
            }
        }
        return props.equals(surfaceProps) ? surfaceProps : props;
    }

    /**
     * Accepts either the outer bundle or the inner "surface_bundle" itself. Returns null if the
     * stored class or the props bundle is missing.
     */
    public static SurfaceProps buildSurfaceProps(Context context, Bundle bundle) {
        Bundle surfaceBundle;
        if (bundle.containsKey("surface_bundle")) {
            surfaceBundle = bundle.getBundle("surface_bundle");
        } else {
            surfaceBundle = bundle;
        }
        Class cls = (Class) surfaceBundle.getSerializable("surface_prop_class");
        Bundle propsBundle = surfaceBundle.getBundle("surface_props_bundle");
        if (cls == null || propsBundle == null) {
            return null;
        }
        SurfaceProps restored;
        try {
            Constructor[] declaredConstructors = cls.getDeclaredConstructors();
            if (declaredConstructors.length == 0) {
                throw CollectionFactory.illegalState("More than one private constructors found");
            }
            // Only the first declared constructor is tried, and Java returns declared constructors
            // in no particular order. It must take no arguments or exactly one Context.
            Constructor constructor = declaredConstructors[0];
            constructor.setAccessible(true);
            SurfaceProps surfaceProps = (SurfaceProps) (constructor.getParameterTypes().length == 0 ? constructor.newInstance(new Object[0]) : constructor.newInstance(new Object[]{context}));
            // The instance returned by restore, not the instance constructed above, becomes the
            // result.
            restored = surfaceProps.restore(context, propsBundle);
        } catch (InstantiationException unused) {
            throw CollectionFactory.illegalState("SurfaceProps cannot be created from a private constructor with no parameter");
        } catch (InvocationTargetException e) {
            // The constructor's own exception is unwrapped and rethrown as the cause of an
            // IllegalStateException.
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e2) {
            throw CollectionFactory.illegalState(e2.getMessage());
        }
        // The default offset is computed only for an activity that is not finishing and whose base
        // context and application context both exist; otherwise it is 0.
        Activity activity = SurfaceUtils.getActivity(context);
        int heightOffset = 0;
        if (activity != null && !activity.isFinishing()) {
            Context baseContext = activity.getBaseContext();
            if (baseContext != null && baseContext.getApplicationContext() != null) {
                heightOffset = SurfaceUtils.getDefaultHeightOffset(activity);
            }
        }
        // An offset stored in the bundle overrides the computed default; bundles from
        // putSurfaceProps always include one.
        restored.heightOffset = surfaceBundle.getInt("surface_height_offset", heightOffset);
        return restored;
    }

    /**
     * Removes from the cache every entry whose listenable's host activity is the given activity,
     * then destroys those listenables.
     */
    public static void destroySurfacesForActivity(Activity activity) {
        SurfaceCache surfaceCache = SurfaceCache.instance;
        AbstractCollection newList = CollectionFactory.newList();
        synchronized (surfaceCache.surfaceCacheLock) {
            int size = surfaceCache.entries.size();
            // Walks indices from last to first, so removing the entry at the current index leaves
            // the lower, not-yet-visited indices in place.
            while (--size >= 0) {
                SurfaceEntry surfaceEntry = (SurfaceEntry) surfaceCache.entries.valueAt(size);
                if (surfaceEntry != null) {
                    Listenable listenable = surfaceEntry.listenable;
                    if (listenable != null && listenable.getHost().activity == activity) {
                        newList.add(surfaceEntry);
                        SurfaceCache.removeByKey(surfaceCache, (String) surfaceCache.entries.keyAt(size));
                    }
                }
            }
        }
        // destroy runs after the cache lock is released, on the entries collected above.
        for (SurfaceEntry surfaceEntry : (AbstractCollection<SurfaceEntry>) newList) {
            surfaceEntry.listenable.destroy();
        }
    }

    /**
     * Writes the layout that buildSurfaceProps reads back: the props bundle, the props class and a
     * resolved height offset. Example: an offset of -1 with a non-activity context stores 0.
     */
    public static void putSurfaceProps(Context context, Intent intent, SurfaceProps props) {
        Bundle newBundle = CollectionFactory.newBundle();
        newBundle.putBundle("surface_props_bundle", props.toBundle());
        newBundle.putSerializable("surface_prop_class", props.getClass());
        int heightOffset = props.heightOffset;
        if (heightOffset == -1) {
            Activity activity = SurfaceUtils.getActivity(context);
            heightOffset = 0;
            if (activity != null && !activity.isFinishing()) {
                Context baseContext = activity.getBaseContext();
                if (baseContext != null && baseContext.getApplicationContext() != null) {
                    heightOffset = SurfaceUtils.getDefaultHeightOffset(activity);
                }
            }
        }
        newBundle.putInt("surface_height_offset", heightOffset);
        intent.putExtra("surface_bundle", newBundle);
    }

    /**
     * Does nothing for a null listenable. Otherwise it registers the new PreparedSurface as a
     * listener of its main surface and stores it under the event, replacing any earlier entry.
     */
    public static void storePreparedSurface(Context context, IntSink intSink, Listenable listenable, ConfigEvent configEvent) {
        if (listenable != null) {
            LoadState4 loadState4 = new LoadState4(context, configEvent);
            PreparedSurface preparedSurface = new PreparedSurface(intSink, listenable, loadState4, new SurfaceTracker(), EmitterFactory.newEmitter());
            preparedSurface.mainSurface.addListener(preparedSurface);
            synchronized (loaderLock) {
                preparedLoaders.put(configEvent, preparedSurface);
            }
        }
    }

    /**
     * Parks a surface after use. It acts only on events the cache holds a timestamp for and only
     * when the event is not pending.
     */
    public static void releaseSurface(Context context, IntSink intSink, ConfigEvent configEvent, long delay) {
        if (!isPending(configEvent)) {
            SurfaceRegistry surfaceRegistry = surfaceManager;
            SurfaceTrace.mark();
            Listenable listenable = null;
            try {
                SurfaceCache surfaceCache;
                boolean tracked;
                boolean hasEntry = false;
                boolean hasState = false;
                synchronized (surfaceRegistry.lock) {
                    surfaceCache = surfaceRegistry.cache;
                    // Without a timestamp, every later step is skipped, listenable stays null, and
                    // nothing is stored as prepared.
                    tracked = surfaceCache.getTimestamp(configEvent) != null;
                    if (tracked) {
                        SurfaceEntry surfaceEntry = surfaceCache.lookupEntry(configEvent);
                        hasState = true;
                        if (surfaceEntry != null) {
                            listenable = surfaceEntry.listenable;
                            hasEntry = true;
                        }
                        if (configEvent instanceof SurfaceProps) {
                            PendingState2 stateOf = SurfaceRegistry.stateOf(surfaceRegistry, (SurfaceProps) configEvent);
                            SurfaceManager state = stateOf.state;
                            if (state != null) {
                                // An enabled registry state supplies the listenable instead of the
                                // cache entry; hasState stays true only for SurfaceProps that have
                                // a non-null state.
                                if (stateOf.isEnabled) {
                                    listenable = state.listenable;
                                }
                            } else {
                                hasState = false;
                            }
                        } else {
                            hasState = false;
                        }
                    }
                }
                if (tracked) {
                    if (listenable == null) {
                        // No listenable was found, so the cache creates one with the given delay.
                        listenable = surfaceCache.createSurface(context, configEvent, delay);
                    } else {
                        listenable.setAttachedState(3);
                        if (hasEntry) {
                            surfaceCache.reschedule(context, configEvent, delay);
                        }
                        if (hasState) {
                            SurfaceProps surfaceProps = (SurfaceProps) configEvent;
                            // A negative delay schedules no cleanup.
                            if (delay >= 0) {
                                String key = surfaceProps.getKey();
                                boolean pending;
                                synchronized (surfaceRegistry.lock) {
                                    pending = surfaceRegistry.pendingNames.containsKey(key);
                                    if (pending) {
                                        SurfaceCleanupCounter cleanupCounter = SurfaceCleanupCounter.instance;
                                        synchronized (cleanupCounter.lock) {
                                            // A missing count starts at BoxedInts.initialValue()
                                            // and is incremented by one.
                                            cleanupCounter.counts.put(key, ((Integer) cleanupCounter.counts.getOrDefault(key, BoxedInts.initialValue())).intValue() + 1);
                                        }
                                    }
                                }
                                if (pending) {
                                    // With "enable_scheduled_surface_cleanup_removal" set, the
                                    // cleanup task receives a copy restored with the application
                                    // context instead of the caller's context.
                                    SurfaceProps cleanupProps = Boolean.TRUE.equals(surfaceProps.getExtra("enable_scheduled_surface_cleanup_removal"))
                                            ? surfaceProps.restore(context.getApplicationContext(), surfaceProps.toBundle()) : surfaceProps;
                                    surfaceRegistry.handler.postDelayed(new CleanupTask(surfaceRegistry, cleanupProps, key), delay);
                                }
                            }
                        }
                    }
                }
            } finally {
                SurfaceTrace.mark();
            }
            storePreparedSurface(context, intSink, listenable, configEvent);
        }
    }

    /**
     * Each set is cleared under its own lock; the two removals are not atomic together.
     */
    public static void clearPendingSurface(ConfigEvent configEvent) {
        synchronized (pendingPropsLock) {
            pendingProps.remove(configEvent);
        }
        synchronized (pendingKeysLock) {
            pendingKeys.remove(configEvent);
        }
    }

    /**
     * Reads and removes the prepared entry under one lock, unhooks its listener, then releases the
     * event in the registry with true.
     */
    public static void cancelSurface(ConfigEvent configEvent) {
        if (!isPending(configEvent)) {
            PreparedSurface preparedSurface;
            synchronized (loaderLock) {
                preparedSurface = (PreparedSurface) preparedLoaders.get(configEvent);
                preparedLoaders.remove(configEvent);
            }
            if (preparedSurface != null) {
                preparedSurface.mainSurface.removeListener(preparedSurface);
            }
            surfaceManager.release(configEvent, true);
        }
    }

    /**
     * Runs the prefetch inside a "Navigation.prefetch" request context that try-with-resources
     * closes. Returns true only when the cache reports fresh as Boolean TRUE, and false for
     * pending events.
     */
    public static boolean prefetchSurface(Context context, IntSink intSink, ConfigEvent configEvent, long delay) {
        if (!isPending(configEvent)) {
            try (ReqContext start = ReqContextHelper.start("Navigation.prefetch", ReqContextTypeResolver.resolveName("data_fetch"))) {
                SurfaceRegistry surfaceRegistry = surfaceManager;
                SurfaceTrace.mark();
                MontageRefreshKeys prefetch;
                try {
                    prefetch = surfaceRegistry.cache.prefetch(context, configEvent, delay);
                } finally {
                    SurfaceTrace.mark();
                }
                storePreparedSurface(context, intSink, (Listenable) prefetch.listenable, configEvent);
                return Boolean.TRUE.equals(prefetch.fresh);
            }
        }
        return false;
    }

    /**
     * Only pendingProps is checked; pendingKeys does not affect the result.
     */
    public static boolean isPending(ConfigEvent configEvent) {
        boolean contains;
        synchronized (pendingPropsLock) {
            contains = pendingProps.contains(configEvent);
        }
        return contains;
    }

    public static boolean hasCachedSurface(ConfigEvent configEvent) {
        if (isPending(configEvent) || !surfaceManager.cache.hasCached(configEvent)) {
            return false;
        }
        return true;
    }
}
