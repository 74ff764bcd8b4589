/*
 * Fans an event out to per-queue executors. The event name is looked up in ControllerMappings,
 * either as a static rule set or, when the event carries extra keys, as a route list built by
 * RouteCache and stored per name. Each group or route becomes one task on the executor for its
 * queue id, and executors are created lazily into an array indexed by queue id. An optional
 * ReplyAction from opFactory is begun once per event and shares a countdown with the tasks.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventDispatcher8 implements EventLogger15 {
    public final RouteCache routeCache;
    public final TaskExecutor3[] executors;
    public final SuspendFunction2 opFactory;
    public final ControllerMappings mappings;
    public final ThreadEventHandler[] slots;

    public EventDispatcher8(
            PerfEventProvider provider,
            SuspendFunction2 factory) {
        Preconditions2.checkNotNullAt(provider, 0);

        // The provider must also implement ControllerMappings; otherwise construction fails with
        // the exception built from a message that names the provider.
        if (!(provider instanceof ControllerMappings)) {
            throw StringFormatter3.illegalArgument(
                ") does not implement ControllerMappings! Code generation must have been skipped for this configuration provider.",
                CollectionFactory.describeProvider(
                    provider,
                    "ControllerConfigProvider ("
                )
            );
        }

        this.mappings = (ControllerMappings) provider;
        this.opFactory = factory;
        this.routeCache = new RouteCache(this.mappings);
        // Queue ids index this cache directly, so every id must be below getItemCount().
        this.executors = new TaskExecutor3[this.mappings.getItemCount()];
        this.slots = new ThreadEventHandler[this.mappings.getCount()];
    }

    // Creates the queue's executor lazily, with a double-checked lock on the cache.
    private final TaskExecutor3 getExecutor(int queue) {
        TaskExecutor3[] cache = this.executors;
        TaskExecutor3 entry = cache[queue];
        if (entry == null) {
            synchronized (cache) {
                entry = cache[queue];
                if (entry == null) {
                    entry = this.mappings.getItem(queue);
                    cache[queue] = entry;
                }
            }
        }
        // A null from getItem is left uncached, so each call for that queue calls getItem again
        // and then throws the illegal-state error naming the queue id.
        if (entry == null)
            throw CollectionFactory.illegalState(
                Strings2.concatStringIntString(
                    "The executor provided for queueId=",
                    " was null",
                    queue
                )
            );

        return entry;
    }

    public final void dispatch(ComposerEvent3 evt, Object param) {
        String id = evt.getEventName();

        // Static dispatch
        List dynamicRoutes = evt.getExtraKeys();
        // With no extra keys, the static rule set for the name is used; a missing or empty rule
        // set means nothing is dispatched.
        if (dynamicRoutes == null) {
            EventRuleSet lookup = this.mappings.getItemById(id);
            if (lookup != null) {
                EventRuleGroup[] routeGroups = lookup.specs;
                int count = routeGroups.length;
                if (count != 0) {
                    ReplyAction operation = null;
                    // A null factory, or a factory that returns null, skips the report, and every
                    // task gets a null counter.
                    if (this.opFactory != null) {
                        operation = (ReplyAction) this.opFactory.invoke(evt, param);
                    }

                    AtomicInteger remaining = null;
                    if (operation != null) {
                        int i = 0;
                        do {
                            routeGroups[i].items.size();
                        } while (++i < count);

                        operation.begin(id);
                        // Example: with three groups and an operation, begin(id) runs once, a
                        // counter starting at 3 is shared by the three tasks, and one task per
                        // group goes to the executor for that group's queue id.
                        remaining = new AtomicInteger(count);
                    }

                    int j = 0;
                    do {
                        EventRuleGroup dispatchers = routeGroups[j];
                        int key = dispatchers.queueId;
                        TaskExecutor3 parallel = this.getExecutor(key);
                        GroupDispatchTask task =
                            new GroupDispatchTask(
                                operation, this, dispatchers, evt, id, remaining);
                        parallel.execute(task);
                    } while (++j < count);
                    return;
                }
            }
        } else {
            // Routes for the event plus its extra keys, built once and cached per event name
            RouteCache routeWarmer = this.routeCache;
            Preconditions2.checkNotNullAt((Object) id, 0);
            ConcurrentHashMap routeLookup = routeWarmer.routes;
            RouteList arrs = (RouteList) routeLookup.get((Object) id);
            if (arrs == null) {
                ArrayList dispatchers = new ArrayList();
                RouteCache.addRoutes(routeWarmer, id, dispatchers);

                Iterator i = dynamicRoutes.iterator();
                while (i.hasNext()) {
                    RouteCache.addRoutes(routeWarmer, (String) i.next(), dispatchers);
                }

                i = dispatchers.iterator();
                while (i.hasNext()) {
                    List pair = ((RouteEntry) i.next()).items;
                    if (pair.size() > 1) {
                        // Entries with more than one item are sorted once, while the list is
                        // built, so later dispatches see them already in comparator order.
                        ListSorter.sort(pair, new RouteComparator(8));
                    }
                }

                arrs = new RouteList(dispatchers);
                // When threads race to build the list, the first one stored wins; a losing thread
                // drops its own list and uses the stored one. The key is the name alone, so later
                // events with that name reuse this list whatever extra keys they carry.
                RouteList candidate = (RouteList) routeLookup.putIfAbsent(id, arrs);
                if (candidate != null) {
                    arrs = candidate;
                }
            }

            List routes = arrs.routes;
            // An empty route list dispatches nothing and never invokes the factory.
            if (!routes.isEmpty()) {
                String name = evt.getEventName();
                ReplyAction report = null;
                if (this.opFactory != null) {
                    report = (ReplyAction) this.opFactory.invoke(evt, param);
                }

                AtomicInteger remaining = null;
                if (report != null) {
                    Iterator i = routes.iterator();
                    while (i.hasNext()) {
                        List pair = ((RouteEntry) i.next()).items;
                        pair.size();
                    }

                    routes.size();
                    report.begin(name);

                    // The counter starts at the number of routes, one for each task created below.
                    remaining = new AtomicInteger(routes.size());
                }

                Iterator i = routes.iterator();
                while (i.hasNext()) {
                    RouteEntry dispatchers = (RouteEntry) i.next();
                    TaskExecutor3 exec = this.getExecutor(dispatchers.queueId);

                    RouteTask task = new RouteTask(report, this, dispatchers, evt, remaining);
                    exec.execute(task);
                }
            }
        }
    }

    @Override
    public void post(ComposerEvent3 event) {
        // Posting passes a null param, so opFactory receives null for every event that arrives
        // through post.
        Preconditions2.checkNotNullAt(event, 0);
        dispatch(event, null);
    }
}
