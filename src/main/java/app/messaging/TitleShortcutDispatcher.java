/*
 * Handles a tab toolbar title shortcut inside a trace span. The first call for a toolbar state
 * decides once whether the internal handler is enabled, caches that in gateState and creates the
 * handler when enabled; later calls reuse the cached state. If the state is not DISABLED, a
 * ShortcutDispatcher is fetched for the handler's title provider and dispatched with a source
 * chosen by a config flag. Each nested section is closed on both the normal and the throwing path,
 * and the outer span is ended in the finally block.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.tabs.plugins.core.internaltabtoolbartitleshortcut.InternalTabToolbarTitleShortcutHandlerImplementation;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class TitleShortcutDispatcher {
    public static void handleTitleShortcut(ShortcutRequest request) {
        Object handlerImplementation;
        ContextTabToolbarState toolbarState = request.toolbarState;
        // Counts the nested trace sections opened during this call.
        AtomicInteger asyncIdGenerator = CoroutineUtils.newCounter();
        TraceLogger3 traceLogger = toolbarState.tracer;
        traceLogger.beginSpan("messaging.navigation.home.tabs.tabtoolbartitleshortcut.TabToolbarTitleShortcutHandlerInterfaceSpec", "handleTitleShortcut");
        try {
            // Resolve once whether the internal handler is enabled and create it if so.
            if (toolbarState.gateState == null) {
                asyncIdGenerator.getAndIncrement();
                // Looked up from the string table and used only as the override key for the kill
                // switch store.
                String decodedKey = StringTable3.lookupString(1163);
                traceLogger.beginSpanNamed("messaging.navigation.home.tabs.core.internaltabtoolbartitleshortcut.InternalTabToolbarTitleShortcutHandlerImplementation");
                try {
                    try {
                        Boolean bool2;
                        GatekeeperStore gatekeeperStore = toolbarState.gatekeeperStore;
                        // A gate value from the gatekeeper store decides directly; the fallback
                        // below is used only when the store or its value is null.
                        if (gatekeeperStore != null && (bool2 = gatekeeperStore.getGate("com.facebook.messaging.navigation.home.tabs.plugins.core.internaltabtoolbartitleshortcut.InternalTabToolbarTitleShortcutHandlerImplementation")) != null) {
                            if (bool2.booleanValue()) {
                                Context context = toolbarState.context;
                                FbUserSession userSession = toolbarState.userSession;
                                toolbarState.handler = new InternalTabToolbarTitleShortcutHandlerImplementation(userSession, context);
                                handlerImplementation = LoadState2.ENABLED;
                            } else {
                                handlerImplementation = LoadState2.DISABLED;
                            }
                        } else {
                            GatekeeperStore2 gatekeeperStore2 = toolbarState.killSwitchStore;
                            Boolean bool;
                            boolean gateEnabled;
                            // Without an override, the fallback gate's cached value is used only
                            // if its state code equals the current one; otherwise the gate is
                            // evaluated again.
                            if (gatekeeperStore2 == null || (bool = gatekeeperStore2.getOverride(decodedKey)) == null) {
                                int gkStateVersion = LoadState2.STATE_CODE;
                                if (FallbackGate.cachedStateCode == gkStateVersion && (bool = FallbackGate.cachedValue) != null) {
                                    gateEnabled = bool.booleanValue();
                                } else {
                                    gateEnabled = FallbackGate.evaluate(traceLogger, asyncIdGenerator, gkStateVersion);
                                }
                            } else {
                                gateEnabled = bool.booleanValue();
                            }
                            // Enabling needs both the gate and the service with id 131268 to
                            // report enabled.
                            if (gateEnabled && CollectionFactory.isEnabled(ServiceLocator3.getService(131268))) {
                                Context context2 = toolbarState.context;
                                FbUserSession userSession2 = toolbarState.userSession;
                                toolbarState.handler = new InternalTabToolbarTitleShortcutHandlerImplementation(userSession2, context2);
                                handlerImplementation = LoadState2.ENABLED;
                            } else {
                                handlerImplementation = LoadState2.DISABLED;
                            }
                        }
                        toolbarState.gateState = handlerImplementation;
                    } catch (Exception e) {
                        toolbarState.gateState = LoadState2.DISABLED;
                        throw e;
                    }
                } catch (Throwable th) {
                    // On any throwable the trace section is closed and the end logged before
                    // rethrowing, matching the normal path below.
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, -1763805368);
                    }
                    Logger4.logEnd(2);
                    throw th;
                }
                MessagingUtils2.beginSystraceSection();
                Logger4.logEnd(2);
            }
            // Runs only when the cached state is not DISABLED; on the paths above an ENABLED state
            // is always set together with a new handler.
            if (toolbarState.gateState != LoadState2.DISABLED) {
                asyncIdGenerator.getAndIncrement();
                traceLogger.beginNestedSpan("messaging.navigation.home.tabs.core.internaltabtoolbartitleshortcut.InternalTabToolbarTitleShortcutHandlerImplementation", "handleTitleShortcut");
                try {
                    InternalTabToolbarTitleShortcutHandlerImplementation internalTabToolbarTitleShortcutHandlerImplementation = toolbarState.handler;
                    ShortcutDispatcher shortcutDispatcher = (ShortcutDispatcher) ServiceLocator7.getService(internalTabToolbarTitleShortcutHandlerImplementation.titleProvider);
                    // This config flag chooses between the MIG_PLAYGROUND and MOBILECONFIG
                    // sources.
                    boolean useMigPlayground = CoroutineUtils.getBoolConfig(MobileConfigProvider.getDefaultConfig(), 72339107686252622L);
                    shortcutDispatcher.dispatch(internalTabToolbarTitleShortcutHandlerImplementation.context, useMigPlayground ? PlaygroundSource.MIG_PLAYGROUND : PlaygroundSource.MOBILECONFIG);
                } catch (Throwable th) {
                    // As above, the nested section is closed before any throwable escapes.
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.logEnd(2);
                    throw th;
                }
                MessagingUtils2.endSystraceSection();
                Logger4.logEnd(2);
            }
        } finally {
            // Ends the span begun at the start of this method even when a nested step throws.
            traceLogger.endSpan();
        }
    }
}
