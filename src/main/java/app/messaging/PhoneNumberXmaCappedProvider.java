/*
 * Renders messages with metadata code 3048 under an impression cap kept in a shared
 * ImpressionStore. createXma decides, under the store's lock, whether the message is capped and
 * caches that decision by message id in the store. When the message is not capped, it schedules an
 * ImpressionRefreshTask on the executor and returns null. Only a capped message goes on to build a
 * DrawableResolver, or an empty ComponentResult when its text is empty.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class PhoneNumberXmaCappedProvider implements Renderer {

    public final FbUserSession session;
    public final LabelFormatter dip;
    public final ThreadPresenter capabilityFilter;
    public final ServiceLocator7 impressionStoreRef;
    public final ServiceLocator7 executorRef;
    public final ImpressionCap impressionCap;

    /**
     * session and dip must be non-null; capabilityFilter may be null.
     */
    public PhoneNumberXmaCappedProvider(FbUserSession session,
            LabelFormatter dip,
            ThreadPresenter capabilityFilter) {
        Preconditions2.requireNonNull(session, 0);
        Preconditions2.requireNonNull(dip, 1);
        this.session = session;
        this.dip = dip;
        this.capabilityFilter = capabilityFilter;
        this.impressionStoreRef = ServiceLocator4.forSession(session, 66224);
        this.executorRef = ProviderFactory2.getProvider(16446);
        this.impressionCap = MediaStackType.PHONE_NUMBER_XMA_IMPRESSION_CAP;
    }

    @Override
    public ImpressionCap getImpressionCap() {
        return impressionCap;
    }

    @Override
    public Component2 createXma(ComponentContext2 context, BidiWrapper bidiWrapper,
            ComponentContextRef contextRef, List threadViewItems, int unreadCount) {

        Preconditions2.requireNonNull(context, 0);
        Preconditions2.requireNonNull(bidiWrapper, 1);
        Preconditions2.requireNonNull(contextRef, 2);
        Preconditions2.requireNonNull(threadViewItems, 4);

        ThreadViewController viewController = (ThreadViewController) contextRef;

        ArenaMarketItem item = (ArenaMarketItem) viewController.item;

        MetadataValue metadata = (MetadataValue) item.findByKey(MetadataKey.KEY);
        if (metadata == null || metadata.code != 3048) {
            return null;
        }

        AdminMessageGroup msg = (AdminMessageGroup) item;
        String messageId = msg.messageId;
        // A message without an id is never rendered, since the id keys both the impression entries
        // and the store cache.
        if (messageId.length() == 0) {
            return null;
        }

        Provider4 storeProvider = this.impressionStoreRef.provider;
        ImpressionStore store = (ImpressionStore) storeProvider.get();
        // groupId serves as the message's time in the comparisons against the record bounds below.
        long messageTimestamp = msg.groupId;

        boolean capped;
        // The store is read, and loaded on first use, while holding its monitor. The call that
        // triggers loading always counts as not capped.
        synchronized (store) {
            if (!ImpressionStore.isLoaded(store)) {
                ImpressionStore.load(store);
                capped = false;
            } else {
                ImpressionRecord record = ImpressionStore.getRecords(store);
                long now = System.currentTimeMillis();
                // The window is 30 days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000
                // before now.
                long windowStart = now - 30L * 24 * 60 * 60 * 1000;

                // A message older than record.minTime, or older than a positive record.maxTime, is
                // never capped.
                if (messageTimestamp < record.minTime
                        || (record.maxTime > 0 && messageTimestamp < record.maxTime)) {
                    capped = false;
                } else {
                    // Impressions from the last 30 days that are not older than maxTime
                    List<SizedName2> all = record.entries;
                    List<SizedName2> filtered = CollectionFactory.newArrayList();
                    for (SizedName2 entry : all) {
                        // entry.size holds an impression time here. Entries at or before the
                        // window start, or before a positive maxTime, are not counted.
                        if (entry.size <= windowStart
                                || (record.maxTime > 0 && entry.size < record.maxTime)) {
                            continue;
                        }
                        filtered.add(entry);
                    }

                    boolean found = false;
                    Iterator entryIterator = filtered.iterator();
                    while (entryIterator.hasNext()) {
                        SizedName2 entry = (SizedName2) entryIterator.next();
                        if (messageId.equals(entry.label)) {
                            found = true;
                            break;
                        }
                    }
                    // A message already among the counted impressions stays uncapped. Otherwise
                    // three or more counted impressions cap it: 2 gives false, 3 gives true.
                    if (found) {
                        capped = false;
                    } else {
                        capped = (filtered.size() >= 3);
                    }
                }
            }
        }

        ((ImpressionStore) storeProvider.get()).cache.put(messageId, Boolean.valueOf(capped));
        // An uncapped message schedules a refresh task carrying its id and timestamp, and shows no
        // attachment.
        if (!capped) {
            ((Executor) this.executorRef.provider.get()).execute(
                    new ImpressionRefreshTask(this, messageId, messageTimestamp));
            return null;
        }

        Capabilities capabilities = viewController.participant.getCapabilities();

        AdminMessageGroup displayItem;
        ThreadPresenter resolver = this.capabilityFilter;
        // Falls back to the original item when there is no filter or the filter returns null.
        if (resolver == null || (displayItem = resolver.resolveDrawable(capabilities, item)) == null) {
            displayItem = item;
        }

        SpannableWrapper retainedValue = InternalHelpers.getSpannableWrapper(displayItem);
        CharSequence displayText;
        if (retainedValue != null) {
            displayText = retainedValue.spannable;
        } else {
            displayText = ResultWrapper.getFallbackText(bidiWrapper, item.text);
        }

        // Empty text yields an empty ComponentResult with the default box style and no children,
        // rather than null.
        if (displayText.length() == 0) {
            BaseStyle baseStyle = ComponentBox.DEFAULT;
            ArrayList emptyList = new ArrayList<>();
            return new ComponentResult(baseStyle, null, null, null, null, null, null, null, emptyList, false);
        }

        FbUserSession fbSession = this.session;
        String id = item.text;
        int maxLines = this.dip.formatLabel(context.androidContext, item);
        XmaStyle2 style = XmaStyle2.DEFAULT;

        return new DrawableResolver(
                null,
                fbSession,
                bidiWrapper,
                null,
                style,
                capabilities,
                null,
                null,
                null,
                false,
                false,
                displayText,
                null,
                null,
                null,
                id,
                "%1s",
                maxLines,
                Integer.MAX_VALUE,
                true,
                false,
                false,
                false,
                false,
                false,
                false);
    }
}
