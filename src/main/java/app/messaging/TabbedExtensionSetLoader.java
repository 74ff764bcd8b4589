/*
 * Decides once per loader whether each of two composer tab extension configs is enabled, and
 * creates and keeps the config when it is. Each decision lives in a state field: null means not
 * yet decided, GateState.LOCK means enabled with the config set, and GateState.absentSentinel
 * means disabled. The first call asks the plugin registry's gatekeeper. If that gives nothing it
 * asks the kill switch store, then a static cache keyed by GateState.version, and only then
 * computes the kill switch. Later calls just compare the stored state. Both checks are static,
 * take the loader as an argument and wrap the first evaluation in a trace section.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.composer.combinedexpression.plugins.buttons.composertabbedextensions.CombinedExpressionTabbedExtensionSetConfig;
import com.facebook.messaging.nativepagereply.plugins.businesstools.composertabbedextensions.BusinessToolsTabbedExtensionSetConfig;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class TabbedExtensionSetLoader {

    public final Context context;
    public final FbUserSession userSession;

    /**
     * Null until the matching check first runs, then LOCK or absentSentinel. The shown code never
     * resets these fields, so a decision holds for the loader's lifetime.
     */
    public Object businessToolsState;
    public Object combinedExpressionState;

    /**
     * Each config is set only at the moment its state becomes LOCK, and stays null while the state
     * is null or absentSentinel.
     */
    public BusinessToolsTabbedExtensionSetConfig businessToolsConfig;
    public CombinedExpressionTabbedExtensionSetConfig combinedExpressionConfig;

    /**
     * Shared singletons read by both checks. The registry is consulted before the kill switch
     * store.
     */
    public final GatekeeperStore2 killSwitchStore  = GatekeeperDefaults.INSTANCE;
    public final PluginRegistry pluginRegistry    = PluginRegistry.INSTANCE;
    public final TraceLogger3   traceLogger       = TraceLogger3.INSTANCE;

    public TabbedExtensionSetLoader(FbUserSession userSession, Context context) {
        this.userSession = userSession;
        this.context     = context;
    }


    /**
     * Returns true once the combined expression config exists. For example, if the registry and
     * the kill switch store both return null and KillSwitchCache8 holds a value for the current
     * GateState.version, that cached value decides. When it is true, the config is built and the
     * state becomes LOCK.
     */
    public static boolean isCombinedExpressionEnabled(TabbedExtensionSetLoader loader) {
        // No lock guards this null check, so two threads arriving together may both run the
        // decision and both assign the fields.
        if (loader.combinedExpressionState == null) {
            AtomicInteger instanceCounter = GateState.instanceCounter;
            // Counts this evaluation. The same counter goes to KillSwitchCache8, which increments
            // it again when it recomputes.
            instanceCounter.getAndIncrement();

            loader.traceLogger.beginSection("messaging.composer.combinedexpression.buttons.composertabbedextensions.CombinedExpressionTabbedExtensionSetConfig");
            try {
                try {
                    Boolean gatekeeperValue = loader.pluginRegistry.getGatekeeperValue(
                            "com.facebook.messaging.composer.combinedexpression.plugins.buttons.composertabbedextensions.CombinedExpressionTabbedExtensionSetConfig");

                    // A non-null registry value decides on its own, and the kill switch is not
                    // read.
                    if (gatekeeperValue != null) {
                        if (gatekeeperValue) {
                            loader.combinedExpressionConfig =
                                    new CombinedExpressionTabbedExtensionSetConfig(loader.userSession, loader.context);
                            loader.combinedExpressionState = GateState.LOCK;
                        } else {
                            loader.combinedExpressionState = GateState.absentSentinel;
                        }
                    } else {
                        Boolean killSwitchValue = loader.killSwitchStore.getKillSwitchValue(
                                "com.facebook.messaging.composer.combinedexpression.plugins.buttons.ComposerCombinedexpressionButtonsKillSwitch");
                        boolean isEnabled;

                        if (killSwitchValue != null) {
                            isEnabled = killSwitchValue.booleanValue();
                        }
                        else {
                            // The static cache counts only when its version matches
                            // GateState.version. A version change forces isKillSwitchEnabled to
                            // recompute.
                            int version = GateState.version;
                            Boolean cachedValue;
                            if (KillSwitchCache8.cachedVersion == version
                                    && (cachedValue = KillSwitchCache8.cachedValue) != null) {
                                isEnabled = cachedValue.booleanValue();
                            }
                            else {
                                isEnabled = KillSwitchCache8.isKillSwitchEnabled(
                                        loader.traceLogger, instanceCounter, version);
                            }
                        }

                        if (isEnabled) {
                            loader.combinedExpressionConfig =
                                    new CombinedExpressionTabbedExtensionSetConfig(loader.userSession, loader.context);
                            loader.combinedExpressionState = GateState.LOCK;
                        } else {
                            loader.combinedExpressionState = GateState.absentSentinel;
                        }
                    }
                } catch (Exception ex) {
                    // Marks the gate disabled before rethrowing, so a failed check is not retried
                    // and later calls return false.
                    loader.combinedExpressionState = GateState.absentSentinel;
                    throw ex;
                }
            } catch (Throwable t) {
                TraceUtils.beginSystraceSection();
                Logger4.logAtLevel(2);
                throw t;
            }
            // Ends the section only while trace tag 4 is active, then logs on the normal path.
            if (Systrace.isTracing(4L)) {
                SystraceHelper.endSection(4L, -1763805368);
            }
            Logger4.logAtLevel(2);
        }
        // Reached directly on every call after the first. Any state other than absentSentinel
        // counts as enabled.
        return loader.combinedExpressionState != GateState.absentSentinel;
    }

    /**
     * Follows the same decision order as isCombinedExpressionEnabled, but the static cache is
     * BusinessToolsGate, and a recompute also needs the session from SessionHolder2. The early
     * returns inside the try still pass through the finally block, so the trace call and the log
     * run on every path.
     */
    public static boolean isBusinessToolsEnabled(TabbedExtensionSetLoader loader) {
        if (loader.businessToolsState == null) {
            AtomicInteger instanceCounter = CoroutineErrors.getInstanceCounter();

            loader.traceLogger.beginSection("messaging.nativepagereply.businesstools.composertabbedextensions.BusinessToolsTabbedExtensionSetConfig");
            boolean isEnabled;

            try {
                Boolean gatekeeperValue = loader.pluginRegistry.getGatekeeperValue(
                        "com.facebook.messaging.nativepagereply.plugins.businesstools.composertabbedextensions.BusinessToolsTabbedExtensionSetConfig");

                if (gatekeeperValue != null) {
                    if (gatekeeperValue) {
                        FbUserSession session = loader.userSession;
                        // The session is checked before the config is built. The config receives
                        // only the session, no context.
                        Preconditions2.checkNotNullAt(session, 0);
                        BusinessToolsTabbedExtensionSetConfig config =
                                new BusinessToolsTabbedExtensionSetConfig();
                        config.userSession = session;
                        // The volatile write sits between filling in config.userSession and
                        // publishing the config on the loader. Keep that order when editing these
                        // lines.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        loader.businessToolsConfig = config;
                        loader.businessToolsState = GateState.LOCK;
                        return true;
                    }
                    loader.businessToolsState = GateState.absentSentinel;
                    return false;
                }

                Boolean killSwitchValue = loader.killSwitchStore.getKillSwitchValue(
                        "com.facebook.messaging.nativepagereply.plugins.businesstools.BusinessToolsKillSwitch");

                if (killSwitchValue != null) {
                    isEnabled = killSwitchValue.booleanValue();
                } else {
                    int version = GateState.version;
                    Boolean cachedValue;
                    if (BusinessToolsGate.cachedVersion == version
                            && (cachedValue = BusinessToolsGate.cachedValue) != null) {
                        isEnabled = cachedValue.booleanValue();
                    } else {
                        isEnabled = BusinessToolsGate.isBusinessToolsEnabled(
                                AppContext2.getSession(), loader.traceLogger, instanceCounter, version);
                    }
                }

                // A false result from the store or from the cache pins the state to absentSentinel
                // in the same way a false registry value does.
                if (!isEnabled) {
                    loader.businessToolsState = GateState.absentSentinel;
                    return false;
                }

                FbUserSession session = loader.userSession;
                Preconditions2.checkNotNullAt(session, 0);
                BusinessToolsTabbedExtensionSetConfig config =
                        new BusinessToolsTabbedExtensionSetConfig();
                config.userSession = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                loader.businessToolsConfig = config;
                loader.businessToolsState = GateState.LOCK;
                return true;

            } catch (Exception ex) {
                // As in the other check, a failure pins the state to absentSentinel, so the
                // exception surfaces once and later calls return false.
                loader.businessToolsState = GateState.absentSentinel;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logAtLevel(2);
            }
        }
        return loader.businessToolsState != GateState.absentSentinel;
    }
}
