/*
 * Builds the quick-actions extension for the inbox jewel when asked for the "quick_actions" key,
 * and returns null for any other key. The first matching call decides once whether the plugin is
 * enabled. It checks featureFlags, then the gatekeeperSource kill switch, then a per-session
 * cached kill-switch value, and stores the outcome in state along with a configured
 * QuickActionsExtensionComponentImpl. Later calls skip that work and use the cached component to
 * turn the JSON payload into items through ComponentTreeBuilder, returning a component only when
 * at least one item is found. Each stage is wrapped in tracer sections that are closed on every
 * exit path.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.jewel.plugins.quickactions.extensioncomponent.QuickActionsExtensionComponentImpl;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * The public fields are set from outside. context, userSession, dataSource and keys must be set
 * before the first enabled build, because they are copied into the component at that point.
 */
public final class QuickActionsComponentFactory implements ComponentFactory {
    public QuickActionsExtensionComponentImpl component;
    public Context context;
    public ThreadViewController2 dataSource;
    public GatekeeperStore featureFlags;
    public GatekeeperStore2 gatekeeperSource;
    public CallbackKeysHolder keys;
    /**
     * Null until the first "quick_actions" call resolves it. LoadState2.LOCK then means component
     * is ready, and LoadState2.absentSentinel makes every later call return null. Nothing here
     * resets it, so the decision holds for the life of this factory.
     */
    public Object state;
    public TraceSession3 tracer;
    public FbUserSession userSession;

    @Override
    public Component2 buildComponent(final FriendRequestModel friendRequestModel, final MigColorScheme migColorScheme, String str, JsonObject jsonObject, int i) {
        // Fresh on every call. It is bumped once when the resolution stage is entered and once
        // when the build stage is entered, and it is handed to the kill-switch check.
        AtomicInteger newCounter = CoroutineUtils.newCounter();
        TraceSession3 traceSession3 = tracer;
        // Paired with end() in the finally block, so the section closes on early null returns and
        // on exceptions too.
        traceSession3.begin("messaging.inbox.jewel.extensioncomponent.JewelExtensionComponentInterfaceSpec", "buildComponent");
        try {
            if (!str.equals("quick_actions")) {
                return null;
            }
            // The plugin's availability is resolved once and cached in state.
            if (state == null) {
                newCounter.getAndIncrement();
                TraceSession3 pluginTracer = tracer;
                pluginTracer.enter("messaging.inbox.jewel.quickactions.extensioncomponent.QuickActionsExtensionComponentImpl");
                try {
                    try {
                        GatekeeperStore gatekeeperStore = featureFlags;
                        // featureFlags wins whenever it gives an answer. Only a missing store or a
                        // null answer falls through to the kill-switch path below.
                        Boolean lookupFlag = gatekeeperStore != null
                                ? gatekeeperStore.lookupFlag("com.facebook.messaging.inbox.jewel.plugins.quickactions.extensioncomponent.QuickActionsExtensionComponentImpl")
                                : null;
                        if (lookupFlag != null) {
                            if (lookupFlag) {
                                Context context = this.context;
                                FbUserSession fbUserSession = userSession;
                                ThreadViewController2 threadViewController2 = dataSource;
                                CallbackKeysHolder callbackKeysHolder = keys;
                                MessagingUtils2.checkFourNotNull(context, fbUserSession, threadViewController2, callbackKeysHolder);
                                QuickActionsExtensionComponentImpl quickActionsExtensionComponentImpl = new QuickActionsExtensionComponentImpl();
                                quickActionsExtensionComponentImpl.context = context;
                                quickActionsExtensionComponentImpl.userSession = fbUserSession;
                                quickActionsExtensionComponentImpl.dataSource = threadViewController2;
                                quickActionsExtensionComponentImpl.keys = callbackKeysHolder;
                                // Keep this write after all four fields are filled and before the
                                // instance is stored in component, matching the same ordering in
                                // the kill-switch branch.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                component = quickActionsExtensionComponentImpl;
                                state = LoadState2.LOCK;
                            } else {
                                state = LoadState2.absentSentinel;
                            }
                        } else {
                            GatekeeperStore2 gatekeeperStore2 = gatekeeperSource;
                            Boolean killSwitch;
                            boolean enabled;
                            // An explicit value from gatekeeperSource is used as is. Otherwise the
                            // session cache is used only when its sessionCode equals
                            // LoadState2.currentSessionCode. For example, cached code 5 with
                            // current code 5 and flag true gives enabled without a call, while
                            // current code 6 always goes to isEnabled.
                            if (gatekeeperStore2 != null
                                    && (killSwitch = gatekeeperStore2.getBoolean("com.facebook.messaging.inbox.jewel.plugins.quickactions.InboxJewelQuickactionsKillSwitch"))
                                    != null) {
                                enabled = killSwitch;
                            } else {
                                int sessionCode = LoadState2.currentSessionCode;
                                if (InboxJewelQuickactionsKillSwitch.sessionCode == sessionCode) {
                                    Boolean cached = InboxJewelQuickactionsKillSwitch.sessionFlag;
                                    enabled = cached != null
                                            ? cached
                                            : InboxJewelQuickactionsKillSwitch.isEnabled(pluginTracer, newCounter, sessionCode);
                                } else {
                                    enabled = InboxJewelQuickactionsKillSwitch.isEnabled(pluginTracer, newCounter, sessionCode);
                                }
                            }
                            if (enabled) {
                                Context context2 = this.context;
                                FbUserSession fbUserSession2 = userSession;
                                ThreadViewController2 threadViewController22 = dataSource;
                                CallbackKeysHolder callbackKeysHolder2 = keys;
                                MessagingUtils2.checkFourNotNull(context2, fbUserSession2, threadViewController22, callbackKeysHolder2);
                                QuickActionsExtensionComponentImpl quickActionsExtensionComponentImpl2 = new QuickActionsExtensionComponentImpl();
                                quickActionsExtensionComponentImpl2.context = context2;
                                quickActionsExtensionComponentImpl2.userSession = fbUserSession2;
                                quickActionsExtensionComponentImpl2.dataSource = threadViewController22;
                                quickActionsExtensionComponentImpl2.keys = callbackKeysHolder2;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                component = quickActionsExtensionComponentImpl2;
                                state = LoadState2.LOCK;
                            } else {
                                state = LoadState2.absentSentinel;
                            }
                        }
                    } catch (Exception e) {
                        state = LoadState2.absentSentinel;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368);
                    }
                    Logger4.log(2);
                    throw th;
                }
                MessagingUtils2.beginSystraceSection();
                Logger4.log(2);
            }
            // Covers both a disabled result just computed and one cached by an earlier call.
            if (state == LoadState2.absentSentinel) {
                return null;
            }
            newCounter.getAndIncrement();
            traceSession3.switchTo("messaging.inbox.jewel.quickactions.extensioncomponent.QuickActionsExtensionComponentImpl", "buildComponent");
            Component2 component2;
            try {
                QuickActionsExtensionComponentImpl quickActionsExtensionComponentImpl = component;
                // The color scheme is required only once the plugin is enabled; disabled calls and
                // other-key calls return before this check.
                Preconditions2.requireNonNull(migColorScheme);
                CallbackKeysHolder callbackKeys = quickActionsExtensionComponentImpl.keys;
                String[] callbackKeys2 = callbackKeys.getCallbackKeys();
                InboxActionLambda inboxActionLambda = InboxActionLambda.create(quickActionsExtensionComponentImpl, 73);
                component2 = null;
                // Items are gathered from the payload using the component's callback keys. An
                // empty list leaves component2 null, so a payload with nothing usable produces no
                // component.
                List collectItems = ComponentTreeBuilder.collectItems(inboxActionLambda, jsonObject, callbackKeys2, false);
                if (!collectItems.isEmpty()) {
                    component2 = ComponentTreeBuilder.build(quickActionsExtensionComponentImpl.userSession, quickActionsExtensionComponentImpl.dataSource, friendRequestModel, callbackKeys, migColorScheme, LazyMode.DEFAULT, collectItems, i);
                }
            } catch (Throwable th2) {
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                throw th2;
            }
            MessagingUtils2.endSystraceSection();
            Logger4.log(2);
            return component2;
        } finally {
            traceSession3.end();
        }
    }
}
