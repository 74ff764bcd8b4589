/*
 * Runs the start-up work for each enabled buyer navigation plugin of the thread whose
 * PersistentNavigationPlugins sits in the holder. initPlugins visits the plugins in the same order
 * as PersistentNavigationPlugins.count and calls each ensure method first, so it only touches
 * plugins that were built. Each plugin's work runs in a child trace section inside one named init
 * section. Call, cart and catalog read the other participant from the thread's typing state and
 * register callbacks or fetches keyed by that user's id, phone upsell is started, and info's
 * controller is activated.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcall.BuyerPersistentNavigationCallImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcart.BuyerPersistentNavigationCartImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcatalog.BuyerPersistentNavigationCatalogImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationinfo.BuyerPersistentNavigationInfoImplementation;
import com.facebook.user.model.User;

import java.util.concurrent.atomic.AtomicInteger;

public final class PersistentNavigationInitializer {
    /**
     * Supplies the PersistentNavigationPlugins instance; its plugin fields are read only after the
     * matching ensure method returns true.
     */
    public final PersistentNavigationHolder holder;

    public PersistentNavigationInitializer(PersistentNavigationHolder holder) {
        this.holder = holder;
    }

    /**
     * May run more than once; per-plugin fields such as initialized and lastUserId decide which
     * steps repeat on later passes.
     */
    public void initPlugins() {
        PersistentNavigationPlugins plugins = this.holder.plugins;
        AtomicInteger counter = CoroutineUtils.newCounter();
        PluginTracer tracer = plugins.tracer;
        // Opens the outer section for the whole pass; the finally block at the end closes it even
        // when a plugin step throws.
        tracer.beginNamedSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.buyerpersistentnavigationinterface.BuyerPersistentNavigationInterfaceSpec",
                "init");
        try {
            // call
            if (PersistentNavigationPlugins.ensureCallPlugin(plugins)) {
                counter.getAndIncrement();
                tracer.beginChildSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.composerpersistentnavigation.buyerpersistentnavigationcall.BuyerPersistentNavigationCallImplementation", "init");
                try {
                    BuyerPersistentNavigationCallImplementation call = plugins.callPlugin;
                    Provider4 eligibility = call.eligibilityHolder.provider;
                    // Eligibility comes from the controller behind eligibilityHolder, and
                    // callEnabled is checked before fallbackEnabled.
                    boolean callEnabled = ((BuyerNavigationController) eligibility.get()).callEnabled;
                    if (callEnabled) {
                        // The B2P logging task is submitted only on the first enabled pass. For
                        // example, two passes with callEnabled and a session user id of "42"
                        // submit it once, because initialized becomes true after the first.
                        if (!call.initialized) {
                            FbUserSession sess = call.userSession;
                            Number userId = ParseUtils.toLongOrNull(((FbUserSessionImpl) sess).userId);
                            // A session user id that does not parse as a number yields null and
                            // skips the task, yet initialized still becomes true below, so the
                            // task is not retried.
                            if (userId != null) {
                                BusinessMessagingBlockTask task = (BusinessMessagingBlockTask) ServiceLocator.getService(sess, 66070);
                                BusinessMessagingBlockTask.submit(task, new ExperimentLogger(task, "B2P", userId.longValue()));
                            }
                        }
                        call.initialized = true;
                    } else {
                        // Taken when the call is not enabled but the fallback is. It needs a host
                        // reference, typing state, a user, an id and a callable user, and does
                        // nothing if any of these is missing.
                        boolean fallback = ((BuyerNavigationController) eligibility.get()).fallbackEnabled;
                        if (fallback) {
                            ThreadDataRef ref = call.navigationHost;
                            if (ref != null) {
                                ThreadState threadState = ComposerDataHolder.getTypingState(ref);
                                if (threadState != null) {
                                    User u = threadState.user;
                                    if (u != null) {
                                        String userId = u.id;
                                        if (userId != null && u.isCallable()) {
                                            CacheStore store = ThreadViewHelper.getInjectedService(call.userSession);
                                            MailboxRequestFeature req = new MailboxRequestFeature(store);
                                            // Long.parseLong throws on a non-numeric id; the
                                            // exception leaves initPlugins after the finally
                                            // blocks close both trace sections.
                                            long threadId = Long.parseLong(userId);
                                            req.submitCallbackRequest(new ChangeCallback(userId, call, 0), threadId);
                                            // The stored-procedure listener is replaced only when
                                            // the user changes, so repeated passes for the same
                                            // user submit the callback request again but add no
                                            // further observer.
                                            if (!userId.equals(call.lastUserId)) {
                                                StoredProcedureChangedListener listener =
                                                        new StoredProcedureChangedListener(req, call, userId, 0);
                                                call.storedProcedureListener = listener;
                                                SubscriptionHelpersKt.observeOnStart(listener, store);
                                                call.lastUserId = userId;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Resetting initialized means the logging task is submitted again on a
                            // later pass where callEnabled is true.
                            call.initialized = false;
                        }
                    }
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceControl.finish(2);
                }
            }
            // phone upsell
            if (PersistentNavigationPlugins.ensurePhoneUpsellPlugin(plugins)) {
                counter.getAndIncrement();
                tracer.beginChildSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.composerpersistentnavigation.buyerpersistentnavigationphoneupsell.BuyerPersistentNavigationPhoneUpsellImplementation", "init");
                try {
                    // Phone upsell needs no per-user data, and start is called on every pass.
                    plugins.phoneUpsellPlugin.start();
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceControl.finish(2);
                }
            }
            // cart
            if (PersistentNavigationPlugins.ensureCartPlugin(plugins)) {
                counter.getAndIncrement();
                tracer.beginChildSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.composerpersistentnavigation.buyerpersistentnavigationcart.BuyerPersistentNavigationCartImplementation", "init");
                try {
                    BuyerPersistentNavigationCartImplementation cart = plugins.cartPlugin;
                    ThreadDataRef navHostRef = cart.navigationHost;
                    if (navHostRef != null) {
                        ThreadState ts = ComposerDataHolder.getTypingState(navHostRef);
                        if (ts != null) {
                            User u = ts.user;
                            if (u != null) {
                                String userId = u.id;
                                if (userId != null) {
                                    // only initialize if eligible
                                    BuyerNavigationController ctrl = (BuyerNavigationController) ProviderResolver.resolve(cart.eligibilityRef);
                                    // Cart work runs only when the controller reports cartEnabled;
                                    // otherwise the pass does nothing for cart, even though the
                                    // plugin exists.
                                    if (ctrl.cartEnabled) {
                                        ChangeCallback cb = new ChangeCallback(userId, cart, 1);
                                        FbUserSession sess = cart.userSession;
                                        ThreadSubscriber subscriber = (ThreadSubscriber) ServiceLocator.getService(sess, 115736);
                                        // The subscription is made on every pass, but the listener
                                        // below is rebuilt only when the user id differs from
                                        // lastUserId. For example, passes for "7", "7" and "9"
                                        // create listeners on the first and third passes.
                                        subscriber.subscribe(cb, Long.parseLong(userId));
                                        if (!userId.equals(cart.lastUserId)) {
                                            StoredProcedureChangedListener spl =
                                                    new StoredProcedureChangedListener(cb, subscriber, userId, 1);
                                            cart.storedProcedureChangedListener = spl;
                                            CacheStore cacheStore = ThreadViewHelper.getInjectedService(sess);
                                            SubscriptionHelpersKt.observeOnStart(spl, cacheStore);
                                            cart.lastUserId = userId;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceControl.finish(2);
                }
            }
            // catalog
            if (PersistentNavigationPlugins.ensureCatalogPlugin(plugins)) {
                counter.getAndIncrement();
                tracer.beginChildSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.composerpersistentnavigation.buyerpersistentnavigationcatalog.BuyerPersistentNavigationCatalogImplementation", "init");
                try {
                    BuyerPersistentNavigationCatalogImplementation catalog = plugins.catalogPlugin;
                    ThreadDataRef navHostRef = catalog.navigationHost;
                    if (navHostRef != null) {
                        ThreadState ts = ComposerDataHolder.getTypingState(navHostRef);
                        if (ts != null) {
                            User u = ts.user;
                            if (u != null) {
                                String userId = u.id;
                                if (userId != null) {
                                    // The catalog fetch has no eligibility or last-user check, so
                                    // every pass with a known user starts a new fetch through
                                    // fetchHandle.
                                    ProfileFetcher fetcher = (ProfileFetcher) GlobalServices.get(115886);
                                    fetcher.fetch(catalog.fetchHandle, userId, new CatalogChangeCallback(userId, catalog, 0));
                                }
                            }
                        }
                    }
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceControl.finish(2);
                }
            }
            // info
            if (PersistentNavigationPlugins.ensureInfoPlugin(plugins)) {
                counter.getAndIncrement();
                tracer.beginChildSection("messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.composerpersistentnavigation.buyerpersistentnavigationinfo.BuyerPersistentNavigationInfoImplementation", "init");
                try {
                    BuyerPersistentNavigationInfoImplementation info = plugins.infoPlugin;
                    // The info plugin is marked initialized and activated on every pass, with no
                    // check beyond the gate that built it.
                    info.initialized = true;
                    BuyerNavigationController info_ctrl = (BuyerNavigationController) ProviderResolver.resolve(info.controllerProvider);
                    info_ctrl.activate();
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceControl.finish(2);
                }
            }
        } finally {
            // Closes the outer section even if a plugin step throws, after that plugin's own
            // finally block has closed its child section.
            tracer.endSection();
        }
    }
}
