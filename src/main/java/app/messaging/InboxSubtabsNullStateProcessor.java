/*
 * Acts as an inbox item-list plugin for the inbox subtabs null state and hands list processing to
 * an InboxSubtabsNullStateItemlistProcessorImplementation. isEnabled decides once whether the
 * plugin runs; on the enabled path it creates that implementation in the processor field before
 * marking the state ENABLED. getItemTypes advertises the single item type only when enabled, and
 * processItems forwards the list to the implementation only for that type.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inboxsubtabs.plugins.subtabs.nullstatelistprocessor.InboxSubtabsNullStateItemlistProcessorImplementation;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class InboxSubtabsNullStateProcessor implements InboxItemListPlugin {
    /**
     * Set only inside isEnabled, on paths that then store ENABLED, so it is non-null whenever
     * isEnabled returns true and stays null otherwise.
     */
    public InboxSubtabsNullStateItemlistProcessorImplementation processor;
    public final Context context;
    /**
     * Null until isEnabled first runs; afterwards ENABLED or DISABLED (DISABLED also after an
     * exception), so the lookups and processor creation happen at most once.
     */
    public Object enabledState;
    public String[] itemTypesCache;
    public final GatekeeperStore2 killSwitchStore = GatekeeperDefaults.killSwitchStore;
    public final GatekeeperStore experimentStore = GatekeeperStore.instance;
    public final FbUserSession userSession;
    /**
     * -1 means the count of item types is not yet known; otherwise it holds 0 or 1.
     */
    public int cachedCount = -1;
    public final TraceSession3 tracer = TraceSession3.instance;

    @NeverInline
    public InboxSubtabsNullStateProcessor(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
    }

    // Resolves once whether the plugin is enabled and, if so, creates the null-state processor.
    private boolean isEnabled() {
        AtomicInteger invocationCounter;
        int i;
        if (this.enabledState == null) {
            invocationCounter = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.tracer;
            String inboxItemListPluginName = "messaging.inboxsubtabs.subtabs.nullstatelistprocessor.InboxSubtabsNullStateItemlistProcessorImplementation";
            traceSession3.startEnabledCheck(inboxItemListPluginName);
            try {
                Boolean experimentOverride = this.experimentStore.getPluginOverride("com.facebook.messaging.inboxsubtabs.plugins.subtabs.nullstatelistprocessor.InboxSubtabsNullStateItemlistProcessorImplementation");
                Object obj;
                // An override skips both the kill switch and isNullStateEnabled: true creates the
                // processor, and false disables the plugin.
                if (experimentOverride != null) {
                    boolean booleanValue = experimentOverride.booleanValue();
                    if (booleanValue) {
                        FbUserSession fbUserSession = this.userSession;
                        this.processor = new InboxSubtabsNullStateItemlistProcessorImplementation(fbUserSession);
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitchResult = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.inboxsubtabs.plugins.subtabs.InboxSubtabsKillSwitch");
                    // When no kill-switch value is stored, InboxSubtabsGate's static value is
                    // reused if its cachedVersion equals the current LoadState2.generation and the
                    // value is non-null. Otherwise loadKillSwitch fetches it with the application
                    // context for this generation.
                    if (killSwitchResult == null) {
                        i = LoadState2.generation;
                        if (InboxSubtabsGate.cachedVersion == i) {
                            Boolean cachedValue = InboxSubtabsGate.cachedValue;
                            if (cachedValue != null) {
                                killSwitchResult = cachedValue;
                            } else {
                                killSwitchResult = InboxSubtabsGate.loadKillSwitch(AppContext2.getAppContext(), tracer, invocationCounter, i);
                            }
                        } else {
                            killSwitchResult = InboxSubtabsGate.loadKillSwitch(AppContext2.getAppContext(), tracer, invocationCounter, i);
                        }
                    }
                    boolean booleanValue2 = killSwitchResult.booleanValue();
                    // The kill switch being on is not enough: the session must also pass
                    // isNullStateEnabled before the processor is built. Example: kill switch true
                    // and isNullStateEnabled false give DISABLED, and processor stays null.
                    if (!booleanValue2) {
                        obj = LoadState2.DISABLED;
                    } else {
                        FbUserSession fbUserSession = this.userSession;
                        boolean enabled = InboxSubtabsNullStateItemlistProcessorImplementation.isNullStateEnabled(fbUserSession);
                        if (enabled) {
                            this.processor = new InboxSubtabsNullStateItemlistProcessorImplementation(fbUserSession);
                            obj = LoadState2.ENABLED;
                        } else {
                            obj = LoadState2.DISABLED;
                        }
                    }
                }
                enabledState = obj;
            } catch (Exception exception) {
                enabledState = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.markEnd(2);
            }
        }
        // True only for ENABLED, since obj is always one of the two constants here.
        return enabledState != LoadState2.DISABLED;
    }

    @Override
    public final String[] getItemTypes() {
        String[] cached = this.itemTypesCache;
        if (cached == null) {
            int count;
            int storedCount = this.cachedCount;
            // Example: the first call while enabled stores 1 and yields a one-slot array; while
            // disabled it stores 0 and yields an empty one.
            if (storedCount != -1) {
                count = storedCount;
            } else {
                boolean enabled = isEnabled();
                count = enabled ? 1 : 0;
                this.cachedCount = count;
            }
            cached = new String[count];
            // By now isEnabled only reads the stored state, so it matches count, and index 0
            // exists whenever it is written.
            if (isEnabled()) {
                cached[0] = "inbox_subtabs_null_state";
            }
            this.itemTypesCache = cached;
        }
        return cached;
    }

    @Override
    public final ImmutableList processItems(DataProvider4 dataProvider, ImmutableList items, String currentItemType) {
        ImmutableList result;
        AtomicInteger invocationCounter = CoroutineUtils.newAtomicInteger();
        TraceSession3 traceSession3 = this.tracer;
        String inboxItemListPluginName = "messaging.inbox.itemlistprocessor.ItemListProcessorInterfaceSpec";
        String stage = "processItems";
        traceSession3.startInterfaceCall(inboxItemListPluginName, stage);
        try {
            // Any other item type, or a disabled plugin, gets null back without the list being
            // touched.
            boolean equals = currentItemType.equals("inbox_subtabs_null_state");
            if (!equals) {
                return null;
            } else {
                boolean enabled = isEnabled();
                if (!enabled) {
                    return null;
                }
                invocationCounter.getAndIncrement();
                traceSession3.startImplementationCall("messaging.inboxsubtabs.subtabs.nullstatelistprocessor.InboxSubtabsNullStateItemlistProcessorImplementation", "processItems");
                try {
                    // Non-null here, because isEnabled returned true, and that only happens after
                    // the processor was created.
                    InboxSubtabsNullStateItemlistProcessorImplementation processor = this.processor;
                    // The result comes entirely from the implementation's processItemList; the
                    // inner finally ends its trace section even if that call throws.
                    result = processor.processItemList(items);
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                }
                return result;
            }
        } finally {
            traceSession3.endInterfaceCall();
        }
    }
}
