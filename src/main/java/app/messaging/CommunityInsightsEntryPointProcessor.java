/*
 * Acts as an inbox item-list plugin for the community insights dashboard entry point. It
 * advertises one item type and filters the item list for that type. The private isEnabled check
 * runs lazily on first use, and its result is kept in enabledState, which getItemTypes and
 * processItems both read. getItemTypes builds a zero- or one-element type array once and then
 * reuses it. processItems acts only when it is called with its own item type while enabled;
 * depending on the filter type held by the data provider, it then keeps the list as is or removes
 * CommunityInsightsDashboardUnit items.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class CommunityInsightsEntryPointProcessor implements InboxItemListPlugin {
    public final Context context;
    /**
     * Null until isEnabled first runs. Afterwards it always holds a value, and a failed lookup
     * stores DISABLED, so the override and kill-switch lookups run at most once per instance.
     */
    public Object enabledState;
    public String[] itemTypesCache;
    public final GatekeeperStore2 killSwitchStore = GatekeeperDefaults.killSwitchStore;
    public final GatekeeperStore experimentStore = GatekeeperStore.instance;
    public final FbUserSession userSession;
    /**
     * -1 means the item-type count has not been computed yet; otherwise it holds 0 or 1.
     */
    public int cachedCount = -1;
    public final TraceSession3 tracer = TraceSession3.instance;

    @NeverInline
    public CommunityInsightsEntryPointProcessor(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
    }

    // Resolves once whether the plugin is enabled: a plugin override wins, otherwise the kill switch decides.
    private boolean isEnabled() {
        if (this.enabledState == null) {
            AtomicInteger invocationCounter = CoroutineUtils.newAtomicInteger();
            TraceSession3 tracer = this.tracer;
            String inboxItemListPluginName = "messaging.communitymessaging.insights.insightsdashboardentrypointitemlistprocessor.InsightsDashboardEntryPointItemListProcessorImplementation";
            tracer.startEnabledCheck(inboxItemListPluginName);
            try {
                Boolean experimentOverride = this.experimentStore.getPluginOverride("com.facebook.messaging.communitymessaging.plugins.insights.insightsdashboardentrypointitemlistprocessor.InsightsDashboardEntryPointItemListProcessorImplementation");
                Object enabled;
                if (experimentOverride != null) {
                    enabled = TraceUtils.selectTriState(experimentOverride);
                } else {
                    Boolean killSwitchResult = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.insights.CommunitymessagingInsightsKillSwitch");
                    if (killSwitchResult == null) {
                        // The kill-switch holder caches its value together with a generation
                        // number. The cached value is reused only when that number equals the
                        // current LoadState2.generation and the value is non-null; otherwise
                        // isCommunityInsightsEnabled loads it again for this generation.
                        int gate = LoadState2.generation;
                        if (CommunityInsightsKillSwitch.lastKillSwitchVersion == gate) {
                            Boolean cached = CommunityInsightsKillSwitch.cachedKillSwitchValue;
                            if (cached != null) {
                                killSwitchResult = cached;
                            } else {
                                killSwitchResult = CommunityInsightsKillSwitch.isCommunityInsightsEnabled(tracer, invocationCounter, gate);
                            }
                        } else {
                            killSwitchResult = CommunityInsightsKillSwitch.isCommunityInsightsEnabled(tracer, invocationCounter, gate);
                        }
                    }
                    boolean killSwitchEnabled = killSwitchResult.booleanValue();
                    enabled = killSwitchEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                }
                enabledState = enabled;
            } catch (Exception exception) {
                enabledState = LoadState2.DISABLED;
                throw exception;
            } finally {
                // Runs whether or not the lookup succeeded, so these trace calls always follow the
                // startEnabledCheck above.
                TraceUtils.beginSystraceSection();
                Logger4.markEnd(2);
            }
        }
        // Any resolved state other than DISABLED counts as enabled, including whatever
        // selectTriState returns for an override.
        return enabledState != LoadState2.DISABLED;
    }

    @Override
    public final String[] getItemTypes() {
        String[] cached = this.itemTypesCache;
        if (cached == null) {
            int count;
            int i = this.cachedCount;
            // Example: on the first call with the plugin enabled, cachedCount goes from -1 to 1
            // and the array gets one slot; when disabled it becomes 0 and an empty array is
            // cached.
            if (i != -1) {
                count = i;
            } else {
                i = isEnabled() ? 1 : 0;
                count = i;
                this.cachedCount = i;
            }
            cached = new String[count];
            // isEnabled is already resolved here, so this second call only reads enabledState and
            // agrees with count, which keeps index 0 inside the array.
            if (isEnabled()) {
                count = 0;
                cached[count] = "community_insights_dashboard_entrypoint";
            }
            this.itemTypesCache = cached;
        }
        return cached;
    }

    @Override
    public final ImmutableList processItems(DataProvider4 dataProvider, ImmutableList items, String currentItemType) {
        AtomicInteger invocationCounter = CoroutineUtils.newAtomicInteger();
        TraceSession3 tracer = this.tracer;
        String interfaceName = "messaging.inbox.itemlistprocessor.ItemListProcessorInterfaceSpec";
        String methodName = "processItems";
        tracer.startInterfaceCall(interfaceName, methodName);
        try {
            // Any other item type, or a disabled plugin, returns null without touching the list;
            // the outer finally still ends the interface trace.
            boolean isThisItemType = currentItemType.equals("community_insights_dashboard_entrypoint");
            if (!isThisItemType || !isEnabled()) {
                return null;
            }
            invocationCounter.getAndIncrement();
            interfaceName = "messaging.communitymessaging.insights.insightsdashboardentrypointitemlistprocessor.InsightsDashboardEntryPointItemListProcessorImplementation";
            methodName = "processItems";
            tracer.startImplementationCall(interfaceName, methodName);
            try {
                // unreadMode is 1 or 0, taken from RuntimeHelpers.checkListArguments, and is
                // compared against the filter ordinal below.
                int unreadMode = RuntimeHelpers.checkListArguments(items, dataProvider) ? 1 : 0;
                ItemListFilterType filterType = (ItemListFilterType) dataProvider.getState(null, ItemListFilterType.class);
                int mode;
                // A null filter, or ordinal 0 or 2, falls through to the removal loop; every other
                // ordinal is handled inside this branch.
                if (filterType != null && (mode = filterType.ordinal()) != -1 && mode != 0 && mode != 2) {
                    // Ordinal 3 keeps the list unchanged, and ordinal 1 keeps it only when
                    // unreadMode is also 1. For example, ordinal 1 with checkListArguments false,
                    // or ordinal 4, reaches the throw.
                    if (mode == 3 || mode == unreadMode) {
                        return items;
                    }
                    throw CoroutineUtils.newUnmatchedBranchException();
                }
                // Without a narrowing filter the dashboard units are dropped from the list.
                ImmutableList.Builder builder = ImmutableList.builder();
                // Every item that is not a dashboard unit is copied, in its original order, into a
                // new immutable list.
                for (Object item : items) {
                    boolean instance = item instanceof CommunityInsightsDashboardUnit;
                    if (!instance) {
                        builder.add(item);
                    }
                }
                return builder.build();
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        } finally {
            tracer.endInterfaceCall();
        }
    }
}
