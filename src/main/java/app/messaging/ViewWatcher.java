/*
 * Tracks views being watched and routes registration through one ActivityHandler shared by the
 * view, scroll, lifecycle and render helpers. watchView registers a WatchedViewTarget under the
 * handler's lock. If the current activity changed, it first drops all registrations and reinstalls
 * the registry on the new root view. It then dispatches a READY event carrying a RenderTask and
 * pauses the handler while anything is registered. unwatchView undoes this, using the key recorded
 * in a bounded map of weak references. Other Watchable kinds are rejected with
 * unsupported-operation exceptions.
 */
package app.messaging;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ViewWatcher implements WatcherApi {
    public final ActivityHandler activityHandler;
    public final ActivityTracker activityTracker;
    public final LifecycleCallbacks lifecycleCallbacks;
    public final Renderer renderer;
    public final ScrollListener scrollListener;
    /**
     * Maps each target key to weak references to its Watchable and callback. Capacity is 200
     * entries, and it is the only index that unwatchView consults by key.
     */
    public final BoundedMap watchedViews;
    public final ViewListener viewListener;

    public ViewWatcher(ActivityTracker activityTracker, BindCallback bindCallback, Supplier2 supplier2, Supplier2 supplier22) {
        this.activityTracker = activityTracker;
        this.watchedViews = new BoundedMap<>(200);
        // One handler instance is passed to all four helpers, so they share its watched map,
        // paused flag and current activity.
        ActivityHandler activityHandler = new ActivityHandler(activityTracker, supplier2, supplier22);
        this.activityHandler = activityHandler;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        // The view and scroll listeners share this binder, which starts from an empty ViewState4.
        ViewBinder viewBinder = new ViewBinder(new ViewState4(newArrayList), bindCallback);
        this.viewListener = new ViewListener(activityHandler, viewBinder);
        this.scrollListener = new ScrollListener(activityHandler, viewBinder);
        this.lifecycleCallbacks = new LifecycleCallbacks(activityHandler);
        this.renderer = new Renderer(activityHandler);
    }

    @Override
    public void unwatchView(View view, String str) {
        // Removing first means a second unwatch with the same key finds nothing and does nothing.
        // A target already collected is also skipped.
        WatchedViewRef remove = (WatchedViewRef) this.watchedViews.remove(str);
        if (remove != null) {
            Watchable watchable = (Watchable) remove.viewRef.get();
            if (watchable != null) {
                Class<WatchedViewTarget> cls = WatchedViewTarget.class;
                KClassRef newClassKey = IteratorUtil.newClassKey(watchable.getClass());
                if (IteratorUtil.isClassKeyEqual(cls, newClassKey)) {
                    ViewListener viewListener2 = this.viewListener;
                    WatchedViewTarget target = (WatchedViewTarget) watchable;
                    // Only enabled targets were registered with the handler, so only they are
                    // unregistered.
                    if (target.config.enabled) {
                        viewListener2.activityHandler.removeWatchRegistration(target);
                    }
                    // Both the passed view and the view the target still references are removed,
                    // because they may be different objects.
                    viewListener2.viewMap.remove(view);
                    Object obj = target.viewRef.get();
                    if (obj != null) {
                        viewListener2.viewMap.remove(obj);
                    }
                } else if (IteratorUtil.isClassKeyEqual(ViewProvider.class, newClassKey)) {
                    // These Watchable kinds are not handled for unwatching and always throw, but
                    // their entry has already left the bounded map.
                    throw CollectionFactory.unsupported("getConfig");
                } else if (IteratorUtil.isClassKeyEqual(ConfigProvider.class, newClassKey)) {
                    throw CollectionFactory.unsupported("getConfig");
                } else if (IteratorUtil.isClassKeyEqual(ConfigProvider2.class, newClassKey)) {
                    throw CollectionFactory.unsupported("getConfig");
                }
            }
        }
    }

    @Override
    public void watchView(WatchRequest watchRequest, WatchCallback watchCallback, Watchable watchable) {
        Class<WatchedViewTarget> cls = WatchedViewTarget.class;
        KClassRef newClassKey = IteratorUtil.newClassKey(watchable.getClass());
        if (IteratorUtil.isClassKeyEqual(cls, newClassKey)) {
            ViewListener viewListener2 = this.viewListener;
            WatchedViewTarget target = (WatchedViewTarget) watchable;
            // Holding the listener's lock keeps its view map consistent with the handler
            // registration made inside.
            synchronized (viewListener2) {
                View resolveView = ResultWrapper.resolveView(target.viewRef);
                // If the view is already gone, nothing is registered, but the key is still
                // recorded in the bounded map at the end.
                if (resolveView != null) {
                    WatcherConfig config = target.config;
                    if (config.enabled) {
                        // With this flag set, a target already bound to the same view is
                        // unregistered first, so the new one replaces it.
                        if (config.flag) {
                            WatchedViewTarget target2 = (WatchedViewTarget) viewListener2.viewMap.get(resolveView);
                            if (target2 != null) {
                                viewListener2.activityHandler.removeWatchRegistration(target2);
                            }
                        }
                        ActivityHandler activityHandler2 = viewListener2.activityHandler;
                        // Kind 47 maps a watched target to its key. The RenderTask below uses it
                        // as its key selector.
                        MultiFunction3 keySelector = MultiFunction3.create(47);
                        synchronized (activityHandler2) {
                            AbstractMap map = activityHandler2.watched;
                            // Re-watching a target that is already registered drops the old
                            // registration first. If that empties the map, a paused handler is
                            // resumed, pairing with the pause below.
                            if (map.containsKey(target)) {
                                activityHandler2.removeWatchRegistration(target);
                                if (map.isEmpty()) {
                                    if (activityHandler2.paused) {
                                        activityHandler2.paused = false;
                                        activityHandler2.resume();
                                    }
                                }
                            }
                            Supplier2 activitySupplier = activityHandler2.activityRef;
                            Activity activity = (Activity) activitySupplier.get();
                            // Reason the activity cannot be watched, if any
                            String failure = null;
                            if (activity == null) {
                                failure = "active activity unavailable";
                            } else if (!activity.equals((Activity) activityHandler2.current.get())) {
                                // Activity changed: drop all registrations and re-attach to the new root view
                                Iterator it = CollectionFactory.iteratorOf(map);
                                while (it.hasNext()) {
                                    Object key = ((Map.Entry) it.next()).getKey();
                                    Preconditions2.checkValueNotNull(key);
                                    WatcherRegistry.remove((WatcherRegistry) activityHandler2.registry.get(), (WatchedViewTarget) ((Watchable) key));
                                    // Removing through the iterator keeps iteration valid while
                                    // entries are deleted.
                                    it.remove();
                                }
                                map.clear();
                                boolean installed = false;
                                Window window2 = activity.getWindow();
                                if (window2 != null) {
                                    View decorView = window2.getDecorView();
                                    Preconditions2.checkValueNotNull(decorView);
                                    View findViewById = decorView.findViewById(android.R.id.content);
                                    // This condition is true in every case: with no content view,
                                    // or no root for it, decorView stays the window's decor view.
                                    // Otherwise the assignment switches decorView to the content
                                    // view's root, which is non-null. So installation fails only
                                    // when the window is null.
                                    if (findViewById == null || findViewById.getRootView() == null || (decorView = findViewById.getRootView()) != null) {
                                        WatcherRegistry watcherRegistry = (WatcherRegistry) activityHandler2.registry.get();
                                        RegistryState registryState = watcherRegistry.state;
                                        // The shared registry state is cleared before installing,
                                        // so no sink entries survive from the previous activity.
                                        registryState.entries.clear();
                                        WatcherRegistry.install(new RootViewSink(decorView, registryState), activityHandler2, watcherRegistry, new RootViewFlags(false, true));
                                        // Recording the new activity here lets later calls for the
                                        // same activity skip the reinstall.
                                        activityHandler2.current = CoroutineUtils.weakRef(activity);
                                        installed = true;
                                    }
                                }
                                if (!installed) {
                                    failure = StringResolver.resolve(2854);
                                }
                            }
                            // A failure logs two errors and returns without registering or
                            // pausing, but the view is still put in the view map below.
                            if (failure != null) {
                                Logger4.logError(activityHandler2.tag, failure);
                                Logger4.logError(activityHandler2.tag, "unable to watch activity");
                            } else {
                                String str = target.key;
                                // The supplier is read again because the activity may have become
                                // unavailable since the first check.
                                if ((Activity) activitySupplier.get() == null) {
                                    Logger4.logError(activityHandler2.tag, "active activity unavailable");
                                } else {
                                    WatchCallbackModel callbackModel = new WatchCallbackModel(watchCallback);
                                    String str2 = target.label;
                                    String str3 = target.title;
                                    ActivityTracker activityTracker3 = activityHandler2.tracker;
                                    // The render task runs in alternate mode only when the config
                                    // mode is LazyMode.ALTERNATE.
                                    boolean z = config.mode == LazyMode.ALTERNATE;
                                    boolean z2 = config.options.flag;
                                    WallClock clock = WallClock.INSTANCE;
                                    Preconditions2.requireNotNull(activityTracker3);
                                    Scheduler scheduler = activityTracker3.scheduler;
                                    FbUserSession fbUserSession = activityTracker3.session;
                                    Registry sessionRegistry = activityTracker3.registry;
                                    Tracker tracker = activityTracker3.tracker;
                                    SessionWatchContext watchContext = new SessionWatchContext(tracker, fbUserSession, sessionRegistry, str2, CoroutineUtils.weakRef(fbUserSession));
                                    ActionCallback callback = config.callback;
                                    RenderTask renderTask = new RenderTask(clock, scheduler, watchContext, watchRequest, callbackModel, callback, str3, keySelector, z, z2);
                                    new ViewState4(CollectionFactory.newArrayList());
                                    WatchEvent ready = WatchEvent.READY;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    ArrayList wrapAsList = ProviderFactory.wrapAsList(renderTask);
                                    // The READY event carries the target, the listener, the key
                                    // and a one-element list with the render task. The event is
                                    // dispatched through the shared registry before the target is
                                    // marked as watched.
                                    WatcherRegistry.dispatch(new WatchEvent(ready, target, viewListener2, str, wrapAsList, false), (WatcherRegistry) activityHandler2.registry.get(), target);
                                    map.put(target, true);
                                }
                                // While any target is registered, the handler stays paused. The
                                // block above resumes it when the map becomes empty.
                                if (!map.isEmpty()) {
                                    activityHandler2.paused = true;
                                    activityHandler2.pause();
                                }
                            }
                        }
                    }
                    // Runs for enabled and disabled configs alike, so a later watch with the flag
                    // set, or an unwatch, can find this target by its view.
                    viewListener2.viewMap.put(resolveView, target);
                }
            }
        } else if (IteratorUtil.isClassKeyEqual(ViewProvider.class, newClassKey)) {
            throw CollectionFactory.unsupported("getView");
        } else if (IteratorUtil.isClassKeyEqual(ConfigProvider.class, newClassKey)) {
            throw CollectionFactory.unsupported("getConfig");
        } else if (IteratorUtil.isClassKeyEqual(ConfigProvider2.class, newClassKey)) {
            throw CollectionFactory.unsupported("getConfig");
        }
        // Watchable kinds that reach this line without a matching branch fail on this cast.
        String str4 = ((WatchedViewTarget) watchable).key;
        BoundedMap boundedMap = this.watchedViews;
        // Removing first makes the put a fresh insertion of the key rather than an overwrite in
        // place.
        boundedMap.remove(str4);
        boundedMap.put(str4, new WatchedViewRef(CoroutineUtils.weakRef(watchable), CoroutineUtils.weakRef(watchCallback)));
    }
}
