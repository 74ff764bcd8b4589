/*
 * Acts as an inbox item-list plugin for the public channel invites null state and replaces an
 * empty item list with a single EmptyStateItem. The private isEnabled check runs once, from a
 * plugin override or the public chats thread-list kill switch, and its result is stored in
 * enabledState for getItemTypes and processItems. getItemTypes advertises the one item type only
 * while enabled, and processItems acts only for that type.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class PublicChannelInvitesNullStateProcessor implements InboxItemListPlugin {
    public final Context context;
    /**
     * Null until isEnabled first runs; afterwards always set, with DISABLED after a failed lookup,
     * so the override and kill-switch lookups run once per instance.
     */
    public Object enabledState;
    public String[] itemTypesCache;
    public final GatekeeperStore2 killSwitchStore = GatekeeperDefaults.killSwitchStore;
    public final GatekeeperStore experimentStore = GatekeeperStore.instance;
    public final FbUserSession userSession;
    /**
     * -1 means the count is not yet computed; after that it holds 0 or 1.
     */
    public int cachedCount = -1;
    public final TraceSession3 tracer = TraceSession3.instance;

    @NeverInline
    public PublicChannelInvitesNullStateProcessor(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
    }

    // Resolves once whether the plugin is enabled: a plugin override wins, otherwise the kill switch decides.
    private boolean isEnabled() {
        if (this.enabledState == null) {
            AtomicInteger invocationCounter = CoroutineUtils.newAtomicInteger();
            TraceSession3 tracer = this.tracer;
            String inboxItemListPluginName = "messaging.publicchats.threadlist.leftnav.nullstateitemlistprocessor.PublicChannelInvitesNullStateItemListProcessorImplementation";
            tracer.startEnabledCheck(inboxItemListPluginName);
            try {
                Boolean experimentOverride = this.experimentStore.getPluginOverride("com.facebook.messaging.publicchats.plugins.threadlist.leftnav.nullstateitemlistprocessor.PublicChannelInvitesNullStateItemListProcessorImplementation");
                Object enabled;
                // A non-null override wins and is mapped through TraceUtils.selectTriState; the
                // kill switch is read only when there is no override.
                if (experimentOverride != null) {
                    enabled = TraceUtils.selectTriState(experimentOverride);
                } else {
                    Boolean killSwitchResult = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.publicchats.plugins.threadlist.PublicchatsThreadlistKillSwitch");
                    if (killSwitchResult == null) {
                        // PublicChannelInvitesGate keeps a static value tagged with cachedVersion.
                        // It is reused only if that tag equals the current LoadState2.generation
                        // and the value is non-null; otherwise loadKillSwitch fetches it for this
                        // generation.
                        int gate = LoadState2.generation;
                        if (PublicChannelInvitesGate.cachedVersion == gate) {
                            Boolean cached = PublicChannelInvitesGate.cachedValue;
                            if (cached != null) {
                                killSwitchResult = cached;
                            } else {
                                killSwitchResult = PublicChannelInvitesGate.loadKillSwitch(tracer, invocationCounter, gate);
                            }
                        } else {
                            killSwitchResult = PublicChannelInvitesGate.loadKillSwitch(tracer, invocationCounter, gate);
                        }
                    }
                    boolean killSwitchEnabled = killSwitchResult.booleanValue();
                    enabled = killSwitchEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                }
                enabledState = enabled;
            } catch (Exception exception) {
                // DISABLED is recorded before the rethrow, so a failed check is not retried and
                // later calls return false.
                enabledState = LoadState2.DISABLED;
                throw exception;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.markEnd(2);
            }
        }
        // Anything other than DISABLED counts as enabled, including the value selectTriState gives
        // for an override.
        return enabledState != LoadState2.DISABLED;
    }

    @Override
    public final String[] getItemTypes() {
        String[] cached = this.itemTypesCache;
        if (cached == null) {
            int count;
            int i = this.cachedCount;
            // Example: the first call while enabled caches 1 and fills slot 0; while disabled it
            // caches 0 and keeps an empty array.
            if (i != -1) {
                count = i;
            } else {
                i = isEnabled() ? 1 : 0;
                count = i;
                this.cachedCount = i;
            }
            cached = new String[count];
            // This call only reads the state already stored, so it agrees with count, and slot 0
            // exists when it is written.
            if (isEnabled()) {
                count = 0;
                cached[count] = "public_channel_invites_null_state";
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
            // Returns null for other item types or while disabled, leaving the list untouched.
            boolean isThisItemType = currentItemType.equals("public_channel_invites_null_state");
            if (!isThisItemType || !isEnabled()) {
                return null;
            }
            invocationCounter.getAndIncrement();
            interfaceName = "messaging.publicchats.threadlist.leftnav.nullstateitemlistprocessor.PublicChannelInvitesNullStateItemListProcessorImplementation";
            methodName = "processItems";
            tracer.startImplementationCall(interfaceName, methodName);
            try {
                // The list is checked before isEmpty is called on it.
                Preconditions2.checkListNotNull(items);
                // Example: [] becomes [EmptyStateItem], while [x, y] is returned as the same list
                // instance.
                boolean empty = items.isEmpty();
                // An empty list gets a single null-state item.
                return !empty ? items : ImmutableList.of(new EmptyStateItem());
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        } finally {
            tracer.endInterfaceCall();
        }
    }
}
