/*
 * Shows an upsell for group threads after messages render. Each initial or new render event starts
 * a thread request with caching off, and its callback receives the rendered messages.
 * evaluateUpsell counts upsell types found in hidden list items not seen before. When one config
 * gate is on, it stores the last type found in a per-thread cache. Otherwise, when a second gate
 * is on and enough distinct types were found, it dispatches a banner for the most frequent type.
 * Either path sets upsellShown, which stops further requests.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public final class KaiGroupUpsellEventHandler implements EventHandler4 {
    public final Context context;
    public final ThreadKey threadKey;
    public final ServiceLocator7 threadProvider;
    public final FbUserSession userSession;
    public final ServiceLocator7 upsellCacheProvider;
    public final ServiceLocator7 upsellConfigProvider;
    public final ServiceLocator7 upsellLoggerProvider;
    public final ServiceLocator7 upsellSenderProvider;
    public final ServiceLocator7 viewerProvider;
    /**
     * Set only by evaluateUpsell and read by handleEvent; once true, no more thread requests are
     * started.
     */
    public final AtomicBoolean upsellShown;
    public final AtomicBoolean initialRendered;
    public final CallController2 threadState;
    /**
     * Concurrent set of message ids already examined, kept across events so each message is
     * counted at most once.
     */
    public final Set seenMessageIds;
    public final ServiceLocator7 threadSyncProvider;
    public final ServiceLocator7 groupProvider;

    public KaiGroupUpsellEventHandler(Context context, FbUserSession fbUserSession, ThreadKey threadKey, CallController2 callController) {
        this.context = context;
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
        this.threadState = callController;
        // The first four providers are resolved against the user session; the next three are
        // resolved without it.
        this.upsellConfigProvider = ServiceLocator4.provide(fbUserSession, 148271);
        this.upsellLoggerProvider = ServiceLocator4.provide(fbUserSession, 114691);
        this.upsellCacheProvider = ServiceLocator4.provide(fbUserSession, 148270);
        this.upsellSenderProvider = ServiceLocator4.provide(fbUserSession, 82096);
        this.threadSyncProvider = ServiceLocator8.provide(82479);
        this.groupProvider = ServiceLocator8.provide(148272);
        this.threadProvider = ServiceLocator8.provide(180254);
        this.viewerProvider = ThreadSettingsHelpers.provideServiceD();
        this.seenMessageIds = MessagingUtils2.newConcurrentSet();
        this.upsellShown = CoroutineUtils.createAtomicBoolean(false);
        this.initialRendered = CoroutineUtils.createAtomicBoolean(false);
    }

    /**
     * Works on only the first N messages of the list, where N is a config integer.
     */
    public static final void evaluateUpsell(KaiGroupUpsellEventHandler kaiGroupUpsellEventHandler, List list) {
        ServiceLocator7 serviceLocator7 = kaiGroupUpsellEventHandler.upsellConfigProvider;
        Provider4 provider = serviceLocator7.provider;
        List<MessageThreadInfo> listTakeFirst = ListUtils.takeFirst(list, CoroutineUtils.getConfigInt(ProviderFactory.getConfigContext(provider), 72625045117208807L));
        AbstractMap countMap = CoroutineUtils.createCountMap();
        UpsellType upsellType = null;
        // Count upsell types over messages not seen before.
        for (MessageThreadInfo messageThreadInfo : listTakeFirst) {
            // The id is added before the type check, so every message in the prefix is marked
            // seen, hidden item or not. A message already seen is skipped entirely.
            if (kaiGroupUpsellEventHandler.seenMessageIds.add(messageThreadInfo.getId()) && messageThreadInfo instanceof HiddenListItem) {
                String text = ((HiddenListItem) messageThreadInfo).text;
                // Empty text and text with no matching upsell type are ignored.
                if (text.length() != 0) {
                    UpsellType upsellTypeFromKey = UpsellTypeLookup.INSTANCE.fromKey(text);
                    if (upsellTypeFromKey != null) {
                        // A missing count is treated as zero. upsellType ends up as the last
                        // matched type in list order, not the most frequent one.
                        CollectionFactory.put(upsellTypeFromKey, countMap, MessagingUtils2.intOrZero(CoroutineUtils.getCount(upsellTypeFromKey, countMap)) + 1);
                        upsellType = upsellTypeFromKey;
                    }
                }
            }
        }
        Provider4 provider2 = serviceLocator7.provider;
        boolean isCacheGateEnabled = CoroutineUtils.isGateEnabled(ProviderFactory.getConfigContext(provider2), 72343570140444161L);
        ServiceLocator7 serviceLocator72 = kaiGroupUpsellEventHandler.upsellCacheProvider;
        // Cache path: marks the upsell shown and stores the last matched type under this thread
        // key, then returns without dispatching. For example, types A, A, B store B.
        if (isCacheGateEnabled && upsellType != null) {
            kaiGroupUpsellEventHandler.upsellShown.set(true);
            ((ConcurrentMapHolder5) ServiceLocator7.get(serviceLocator72)).map.put(kaiGroupUpsellEventHandler.threadKey, upsellType);
            return;
        }
        if (CoroutineUtils.isGateEnabled(ProviderFactory.getConfigContext(provider2), 72343570140378624L)) {
            int configInt = CoroutineUtils.getConfigInt(ProviderFactory.getConfigContext(provider2), 72625045117274344L);
            // The size of values() is the number of distinct types found in this call, since the
            // count map is fresh per call. For example, with a threshold of 2, finding only type A
            // does nothing.
            if (ListUtils.sizeOf(countMap.values()) >= configInt) {
                // Pick the entry with the highest count.
                Iterator itEntryIterator = CollectionFactory.entryIterator(countMap);
                Object next2 = null;
                if (itEntryIterator.hasNext()) {
                    next2 = itEntryIterator.next();
                    if (itEntryIterator.hasNext()) {
                        int maxCount = CollectionFactory.valueAsInt(UiHelpers2.entryValue(next2));
                        do {
                            Object next3 = itEntryIterator.next();
                            int count = CollectionFactory.valueAsInt(UiHelpers2.entryValue(next3));
                            if (maxCount < count) {
                                next2 = next3;
                                maxCount = count;
                            }
                        } while (itEntryIterator.hasNext());
                    }
                }
                Map.Entry entry = (Map.Entry) next2;
                // The entry is null when the map is empty, which can only pass the size check if
                // the threshold is zero or below.
                if (entry != null) {
                    UpsellType upsellType2 = (UpsellType) entry.getKey();
                    if (upsellType2 != null) {
                        // Marked shown before the banner is dispatched, so later render events
                        // stop issuing requests.
                        kaiGroupUpsellEventHandler.upsellShown.set(true);
                        ThreadStateHolder4 threadStateHolder4 = (ThreadStateHolder4) ServiceLocator7.get(kaiGroupUpsellEventHandler.upsellSenderProvider);
                        String string = kaiGroupUpsellEventHandler.context.getString(upsellType2.textRes);
                        IconType iconType = IconType.AI_AGENT;
                        Binder2 binder = Binder2.create(kaiGroupUpsellEventHandler, 18);
                        ErrorCodes firstCode = ErrorCodes.forCode(13);
                        ErrorCodes secondCode = ErrorCodes.forCode(14);
                        // Banner request tagged "kai_group_upsell" at priority 90. Its text comes
                        // from the type's string resource, and it carries three actions: a binder
                        // on this handler plus two error codes.
                        LoadRequest2 loadRequest = new LoadRequest2();
                        loadRequest.tag = "kai_group_upsell";
                        loadRequest.priority = 90;
                        loadRequest.text = string;
                        loadRequest.iconType = iconType;
                        loadRequest.primaryAction = binder;
                        loadRequest.secondaryAction = firstCode;
                        loadRequest.tertiaryAction = secondCode;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        threadStateHolder4.dispatch(loadRequest);
                    }
                }
            }
        }
    }

    @Override
    public String getHandlerName() {
        return "KaiGroupUpsellEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent, String eventName) {
        // Both the event and its name must be non-null.
        Preconditions2.checkNotNullEvent(composerEvent);
        Preconditions2.checkNotNullName(eventName);
        List list;
        // Only the initial-render and new-render events are accepted; each supplies its rendered
        // message list, and any other name throws.
        if (eventName.equals(StringTable12.lookupString(110))) {
            list = ((OnInitialMessagesRendered) composerEvent).messages;
        } else if (eventName.equals(StringTable12.lookupString(60))) {
            list = ((OnNewMessagesRendered) composerEvent).messages;
        } else {
            throw MessagingUtils2.internalEventError(eventName);
        }
        // Only group threads are considered. upsellShown is set only when evaluateUpsell runs, so
        // several requests can be started before it flips.
        if (this.threadKey.isGroup() && !this.upsellShown.get()) {
            RequestBuilder4 requestBuilder4CreateRequest = ResultWrapper.createRequest(this.userSession, (ThreadViewModelFactory2) ServiceLocator7.get(this.threadSyncProvider), this.threadKey, "KaiGroupUpsellEventHandler");
            // Cache use is turned off so the request does not answer from cached thread data.
            requestBuilder4CreateRequest.useCache = false;
            // The callback holds this handler and the rendered list.
            requestBuilder4CreateRequest.setCallback(new UpsellCallback(this, list, 0));
        }
    }
}
