/*
 * Decides lazily, once per instance, which of five buyer navigation plugins (call, phone upsell,
 * cart, catalog and info) exist for one thread, and builds the enabled ones. Each ensure method
 * fills a paired state field. Null means not yet decided, PluginLoadState.LOCK means the plugin
 * field holds a built instance, and PluginLoadState.absentSentinel means the plugin is off. The
 * decision comes first from a per-plugin gate, then from one shared kill switch, then from
 * ImplementationGate. count runs all five ensures in a fixed order and caches how many are on, and
 * the initializer calls the same ensures before it touches any plugin field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcall.BuyerPersistentNavigationCallImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcart.BuyerPersistentNavigationCartImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcatalog.BuyerPersistentNavigationCatalogImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationinfo.BuyerPersistentNavigationInfoImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationphoneupsell.BuyerPersistentNavigationPhoneUpsellImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class PersistentNavigationPlugins {
    /**
     * -1 means count has not run yet; any other value is the cached number of enabled plugins,
     * from 0 to 5. Nothing shown resets it, so a gate that changes after the first count does not
     * change the cached number.
     */
    public int cachedEnabledCount;
    public final Context context;
    /**
     * Three-way decision marker for callPlugin: null is undecided, PluginLoadState.LOCK is built,
     * and PluginLoadState.absentSentinel is off. The other four state fields below follow the same
     * scheme for their plugins.
     */
    public Object callState;
    /**
     * Assigned only on the path that sets callState to LOCK and stays null when the plugin is off,
     * so read it only after ensureCallPlugin has returned true.
     */
    public BuyerPersistentNavigationCallImplementation callPlugin;
    public Object cartState;
    public BuyerPersistentNavigationCartImplementation cartPlugin;
    public Object catalogState;
    public BuyerPersistentNavigationCatalogImplementation catalogPlugin;
    public Object infoState;
    public BuyerPersistentNavigationInfoImplementation infoPlugin;
    /**
     * Per-plugin gate, looked up by the implementation's full class name; a null answer means no
     * decision and passes the choice on to the kill switch.
     */
    public final GatekeeperStore gatingSource;
    public Object phoneUpsellState;
    public BuyerPersistentNavigationPhoneUpsellImplementation phoneUpsellPlugin;
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final ThreadDataRef threadRef;
    /**
     * Answers the kill switch that all five ensure methods query; a null answer passes the choice
     * on to ImplementationGate.
     */
    public final GatekeeperStore2 experimentStore;

    public final PluginTracer tracer;

    public PersistentNavigationPlugins(Context context, FbUserSession session, ThreadDataRef ref,
                                       ThreadKey threadKey) {
        this.context = context;
        this.session = session;
        this.threadKey = threadKey;
        // Gating, kill switch and tracer come from fixed defaults rather than from the caller, so
        // only context, session, thread data and thread key differ between instances.
        this.gatingSource = GatekeeperStore.DEFAULT;
        this.experimentStore = GatekeeperDefaults.DEFAULT;
        // Starts as not yet computed, so the first count call evaluates every plugin.
        this.cachedEnabledCount = -1;
        this.threadRef = ref;
        this.tracer = PluginTracer.DEFAULT;
    }

    /**
     * Runs the five ensure methods in a fixed order the first time and caches the total. For
     * example, if only call and cart are enabled, total goes 1, 1, 2, 2, 2, and 2 is stored and
     * then returned on every later call without querying any gate. If an ensure throws, the cache
     * stays at -1, and the next call recomputes with that plugin now recorded as off.
     */
    public static int count(PersistentNavigationPlugins self) {
        if (self.cachedEnabledCount == -1) {
            int total = 0;
            if (ensureCallPlugin(self)) total = total + 1;
            if (ensurePhoneUpsellPlugin(self)) total = total + 1;
            if (ensureCartPlugin(self)) total = total + 1;
            if (ensureCatalogPlugin(self)) total = total + 1;
            if (ensureInfoPlugin(self)) total = total + 1;
            self.cachedEnabledCount = total;
        }
        return self.cachedEnabledCount;
    }

    /**
     * Decides the call plugin once and reports whether it is on; later calls only compare
     * callState with absentSentinel. The resolution order is the explicit gate for this class,
     * then the shared kill switch, then ImplementationGate's cached override when its gateVersion
     * matches PluginLoadState.version, and otherwise a fresh evaluateGate. Either true answer
     * builds the plugin from context, session, thread data and thread key.
     */
    public static final boolean ensureCallPlugin(final PersistentNavigationPlugins self) {
        if (self.callState == null) {
            AtomicInteger counter = PluginLoadState.instanceCounter;
            // Increments the shared PluginLoadState counter, which is also passed to evaluateGate
            // below.
            counter.getAndIncrement();
            PluginTracer tracer = self.tracer;
            // Opens a trace section named after the plugin; both the success and the failure exits
            // below must close it.
            tracer.beginSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.composerpersistentnavigation.buyerpersistentnavigationcall.BuyerPersistentNavigationCallImplementation");
            try {
                try {
                    Boolean gate = self.gatingSource.getGate("com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcall.BuyerPersistentNavigationCallImplementation");
                    // A non-null gate decides on its own, and the kill switch is not queried at
                    // all.
                    if (gate != null) {
                        if (gate) {
                            // construct BuyerPersistentNavigationCallImplementation
                            BuyerPersistentNavigationCallImplementation plugin = new BuyerPersistentNavigationCallImplementation(self.context, self.session, self.threadRef, self.threadKey);
                            self.callPlugin = plugin;
                            // Setting the state after the plugin field keeps the rule that LOCK
                            // implies callPlugin is non-null; if the constructor throws, the catch
                            // records the plugin as off instead.
                            self.callState = PluginLoadState.LOCK;
                        } else {
                            self.callState = PluginLoadState.absentSentinel;
                        }
                    } else {
                        Boolean ks = self.experimentStore.getKillSwitch("com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.BusinessBmcconsiderationgrowthBuyerpersistentnavigationComposerpersistentnavigationKillSwitch");
                        boolean ksValue;
                        if (ks != null) {
                            ksValue = ks;
                        } else {
                            int v = PluginLoadState.version;
                            // The cached override is used only when it was stored for the current
                            // version. For example, gateVersion 3 with version 3 and a
                            // cachedOverride of true enables the plugin without evaluating, while
                            // gateVersion 2 forces evaluateGate.
                            if (ImplementationGate.gateVersion == v) {
                                Boolean cached = ImplementationGate.cachedOverride;
                                if (cached != null) {
                                    ksValue = cached;
                                } else {
                                    ksValue = ImplementationGate.evaluateGate(tracer, counter, v);
                                }
                            } else {
                                ksValue = ImplementationGate.evaluateGate(tracer, counter, v);
                            }
                        }
                        if (ksValue) {
                            self.callPlugin = new BuyerPersistentNavigationCallImplementation(self.context, self.session, self.threadRef, self.threadKey);
                            self.callState = PluginLoadState.LOCK;
                        } else {
                            self.callState = PluginLoadState.absentSentinel;
                        }
                    }
                } catch (Exception e) {
                    // A failed decision is recorded as off before rethrowing, so later calls
                    // return false and do not retry. Only Exception is caught here; an Error
                    // leaves callState null, and the next call tries again.
                    self.callState = PluginLoadState.absentSentinel;
                    throw e;
                }
            } catch (Throwable e) {
                // The failure path closes the section through TraceUtils and still finishes the
                // trace before rethrowing.
                TraceUtils.endSystraceSection();
                TraceControl.finish(2);
                throw e;
            }
            // normal path closes the trace section directly
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            // Runs on success after the end event above, matching the finish(2) on the failure
            // path.
            TraceControl.finish(2);
        }
        Object state = self.callState;
        // Reached on every call; once the plugin is decided, the whole method reduces to this
        // field comparison.
        return state != PluginLoadState.absentSentinel;
    }

    /**
     * Follows the same decision order and state rules as ensureCallPlugin, for phoneUpsellPlugin,
     * and builds the plugin from the same four constructor arguments.
     */
    public static final boolean ensurePhoneUpsellPlugin(final PersistentNavigationPlugins self) {
        if (self.phoneUpsellState == null) {
            AtomicInteger counter = PluginLoadState.instanceCounter;
            counter.getAndIncrement();
            PluginTracer tracer = self.tracer;
            tracer.beginSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.composerpersistentnavigation.buyerpersistentnavigationphoneupsell.BuyerPersistentNavigationPhoneUpsellImplementation");
            try {
                try {
                    Boolean gate = self.gatingSource.getGate("com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationphoneupsell.BuyerPersistentNavigationPhoneUpsellImplementation");
                    if (gate != null) {
                        if (gate) {
                            BuyerPersistentNavigationPhoneUpsellImplementation plugin = new BuyerPersistentNavigationPhoneUpsellImplementation(self.context, self.session, self.threadRef, self.threadKey);
                            self.phoneUpsellPlugin = plugin;
                            self.phoneUpsellState = PluginLoadState.LOCK;
                        } else {
                            self.phoneUpsellState = PluginLoadState.absentSentinel;
                        }
                    } else {
                        // The same kill switch name is queried for every plugin, so a single
                        // switch value applies to all plugins whose own gate is null.
                        Boolean ks = self.experimentStore.getKillSwitch("com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.BusinessBmcconsiderationgrowthBuyerpersistentnavigationComposerpersistentnavigationKillSwitch");
                        boolean ksValue;
                        if (ks != null) {
                            ksValue = ks;
                        } else {
                            int v = PluginLoadState.version;
                            if (ImplementationGate.gateVersion == v) {
                                Boolean cached = ImplementationGate.cachedOverride;
                                if (cached != null) {
                                    ksValue = cached;
                                } else {
                                    ksValue = ImplementationGate.evaluateGate(tracer, counter, v);
                                }
                            } else {
                                ksValue = ImplementationGate.evaluateGate(tracer, counter, v);
                            }
                        }
                        if (ksValue) {
                            self.phoneUpsellPlugin = new BuyerPersistentNavigationPhoneUpsellImplementation(self.context, self.session, self.threadRef, self.threadKey);
                            self.phoneUpsellState = PluginLoadState.LOCK;
                        } else {
                            self.phoneUpsellState = PluginLoadState.absentSentinel;
                        }
                    }
                } catch (Exception e) {
                    // As with the call plugin, an Exception marks phone upsell off for good, while
                    // an Error leaves the state undecided.
                    self.phoneUpsellState = PluginLoadState.absentSentinel;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                TraceControl.finish(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            TraceControl.finish(2);
        }
        Object state = self.phoneUpsellState;
        return state != PluginLoadState.absentSentinel;
    }

    /**
     * Follows the same flow as ensureCallPlugin, but the cart plugin is built without the thread
     * key.
     */
    public static final boolean ensureCartPlugin(final PersistentNavigationPlugins self) {
        if (self.cartState == null) {
            AtomicInteger counter = PluginLoadState.instanceCounter;
            counter.getAndIncrement();
            PluginTracer tracer = self.tracer;
            tracer.beginSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.composerpersistentnavigation.buyerpersistentnavigationcart.BuyerPersistentNavigationCartImplementation");
            try {
                try {
                    Boolean gate = self.gatingSource.getGate("com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcart.BuyerPersistentNavigationCartImplementation");
                    if (gate != null) {
                        if (gate) {
                            BuyerPersistentNavigationCartImplementation plugin = new BuyerPersistentNavigationCartImplementation(self.context, self.session, self.threadRef);
                            self.cartPlugin = plugin;
                            self.cartState = PluginLoadState.LOCK;
                        } else {
                            self.cartState = PluginLoadState.absentSentinel;
                        }
                    } else {
                        Boolean ks = self.experimentStore.getKillSwitch("com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.BusinessBmcconsiderationgrowthBuyerpersistentnavigationComposerpersistentnavigationKillSwitch");
                        boolean ksValue;
                        if (ks != null) {
                            ksValue = ks;
                        } else {
                            int v = PluginLoadState.version;
                            if (ImplementationGate.gateVersion == v) {
                                Boolean cached = ImplementationGate.cachedOverride;
                                if (cached != null) {
                                    ksValue = cached;
                                } else {
                                    ksValue = ImplementationGate.evaluateGate(tracer, counter, v);
                                }
                            } else {
                                ksValue = ImplementationGate.evaluateGate(tracer, counter, v);
                            }
                        }
                        if (ksValue) {
                            self.cartPlugin = new BuyerPersistentNavigationCartImplementation(self.context, self.session, self.threadRef);
                            self.cartState = PluginLoadState.LOCK;
                        } else {
                            self.cartState = PluginLoadState.absentSentinel;
                        }
                    }
                } catch (Exception e) {
                    // Recorded as off before rethrowing, so count and the initializer both skip
                    // cart afterwards.
                    self.cartState = PluginLoadState.absentSentinel;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                TraceControl.finish(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            TraceControl.finish(2);
        }
        Object state = self.cartState;
        return state != PluginLoadState.absentSentinel;
    }

    /**
     * Uses the same decision order as the call plugin and builds the plugin without the thread
     * key. Unlike the first three, it leaves PluginLoadState.instanceCounter untouched and hands a
     * fresh counter from CoroutineUtils to evaluateGate. A finally block closes the trace on both
     * success and failure.
     */
    public static final boolean ensureCatalogPlugin(final PersistentNavigationPlugins self) {
        if (self.catalogState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            PluginTracer tracer = self.tracer;
            tracer.beginSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.composerpersistentnavigation.buyerpersistentnavigationcatalog.BuyerPersistentNavigationCatalogImplementation");
            try {
                Boolean gate = self.gatingSource.getGate("com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcatalog.BuyerPersistentNavigationCatalogImplementation");
                if (gate != null) {
                    if (gate) {
                        BuyerPersistentNavigationCatalogImplementation plugin = new BuyerPersistentNavigationCatalogImplementation(self.context, self.session, self.threadRef);
                        self.catalogPlugin = plugin;
                        self.catalogState = PluginLoadState.LOCK;
                    } else {
                        self.catalogState = PluginLoadState.absentSentinel;
                    }
                } else {
                    Boolean ks = self.experimentStore.getKillSwitch("com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.BusinessBmcconsiderationgrowthBuyerpersistentnavigationComposerpersistentnavigationKillSwitch");
                    boolean ksValue;
                    if (ks != null) {
                        ksValue = ks;
                    } else {
                        int v = PluginLoadState.version;
                        if (ImplementationGate.gateVersion == v) {
                            Boolean cached = ImplementationGate.cachedOverride;
                            if (cached != null) {
                                ksValue = cached;
                            } else {
                                ksValue = ImplementationGate.evaluateGate(tracer, counter, v);
                            }
                        } else {
                            ksValue = ImplementationGate.evaluateGate(tracer, counter, v);
                        }
                    }
                    if (ksValue) {
                        self.catalogPlugin = new BuyerPersistentNavigationCatalogImplementation(self.context, self.session, self.threadRef);
                        self.catalogState = PluginLoadState.LOCK;
                    } else {
                        self.catalogState = PluginLoadState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // Recorded as off before rethrowing; the finally block below still closes the
                // trace section.
                self.catalogState = PluginLoadState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                TraceControl.finish(2);
            }
        }
        Object state = self.catalogState;
        return state != PluginLoadState.absentSentinel;
    }

    /**
     * Only an explicit true gate enables the info plugin; the kill switch path always ends with
     * infoState marked off, whatever the switch returns.
     */
    public static final boolean ensureInfoPlugin(final PersistentNavigationPlugins self) {
        if (self.infoState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            PluginTracer tracer = self.tracer;
            tracer.beginSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.composerpersistentnavigation.buyerpersistentnavigationinfo.BuyerPersistentNavigationInfoImplementation");
            try {
                Boolean gate = self.gatingSource.getGate("com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationinfo.BuyerPersistentNavigationInfoImplementation");
                if (gate != null) {
                    if (gate) {
                        Context ctx = self.context;
                        ThreadKey key = self.threadKey;
                        FbUserSession sess = self.session;
                        // Built with the no-argument constructor and filled field by field, unlike
                        // the other plugins; it keeps context, thread key and session but not the
                        // thread data reference.
                        BuyerPersistentNavigationInfoImplementation plugin = new BuyerPersistentNavigationInfoImplementation();
                        plugin.context = ctx;
                        plugin.threadKey = key;
                        plugin.userSession = sess;
                        // controllerProvider is what the initializer later resolves to activate
                        // this plugin's controller.
                        plugin.controllerProvider = ContextProviders.create(ctx, 114974);
                        // publish the fields set above before the plugin is shared
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        self.infoPlugin = plugin;
                        self.infoState = PluginLoadState.LOCK;
                    } else {
                        self.infoState = PluginLoadState.absentSentinel;
                    }
                } else {
                    // the kill switch is still evaluated, but without a gate the info plugin stays off
                    if (self.experimentStore.getKillSwitch("com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.BusinessBmcconsiderationgrowthBuyerpersistentnavigationComposerpersistentnavigationKillSwitch")
                            == null) {
                        int v = PluginLoadState.version;
                        // Repeats the cached-override check of the other plugins, but evaluateGate
                        // is called only when that override is missing or stale, and its result is
                        // not used.
                        if (ImplementationGate.gateVersion != v || ImplementationGate.cachedOverride == null) {
                            ImplementationGate.evaluateGate(tracer, counter, v);
                        }
                    }
                    // Reached whether or not the kill switch returned a value, which is why this
                    // branch never builds the plugin.
                    self.infoState = PluginLoadState.absentSentinel;
                }
            } catch (Exception e) {
                self.infoState = PluginLoadState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                TraceControl.finish(2);
            }
        }
        Object state = self.infoState;
        // As in the other ensure methods, any non-absent state counts as enabled.
        return state != PluginLoadState.absentSentinel;
    }
}
