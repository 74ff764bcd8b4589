/*
 * Turns a list of member request items into jewel data. aggregate builds one summary from the most
 * recent item. groupByRequester buckets items by a value read from each item's extras and keeps
 * only buckets that reach a config threshold. getAttachmentKeys returns a one-element set built
 * once in the constructor, and prepareItems returns null.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.plugins.memberrequest.jewelaggregation.CommunityMemberRequestAdminJewelAggregationImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;

public final class MemberRequestJewelAggregator implements JewelAggregator2 {
    public final Set requestTypes;
    public final CommunityMemberRequestAdminJewelAggregationImpl impl;

    public MemberRequestJewelAggregator(CommunityMemberRequestAdminJewelAggregationImpl impl) {
        this.impl = impl;
        this.requestTypes = Collections.singleton(StringPool.get(545));
    }

    @Override
    public final JewelSummary aggregate(List items) {
        // An empty list throws before any work, so callers must pass at least one item.
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw CoroutineUtils.noSuchElement();
        }
        // Picks the item with the latest timestamp.
        Object topItem = iterator.next();
        if (iterator.hasNext()) {
            long accum = ((FriendRequestModel) topItem).timestamp;
            do {
                Object item = iterator.next();
                long timestamp = ((FriendRequestModel) item).timestamp;
                // The strict comparison keeps the earliest item on ties: timestamps 5, 9, 9 pick
                // the second item.
                if (accum < timestamp) {
                    topItem = item;
                    accum = timestamp;
                }
            } while (iterator.hasNext());
        }
        FriendRequestModel topItem2 = (FriendRequestModel) topItem;
        CommunityMemberRequestAdminJewelAggregationImpl impl = this.impl;
        // The requester name comes from the item's extras JSON and is formatted into a string
        // resource with the impl's context; message is the only field given a default, becoming ""
        // when null.
        String string = ExtraParamsHelper.getStringParam("requester_name", ExtraParamsHelper.toJson(topItem2));
        String str = topItem2.userId;
        String displayText = RuntimeHelpers.formatString(impl.context, string, 2132018350);
        String profilePictureUrl = topItem2.photoUrl;
        String threadKey = topItem2.displayName;
        Integer count = topItem2.requestCount;
        String message = topItem2.message;
        if (message == null) {
            message = "";
        }
        return new JewelSummary(count, str, displayText, profilePictureUrl, threadKey, message);
    }

    @Override
    public final List groupByRequester(List items) {
        ArrayList filteredList = CollectionFactory.newArrayList();
        CommunityMemberRequestAdminJewelAggregationImpl impl = this.impl;
        // The LinkedHashMap keeps groups in the order each key is first seen, and that is the
        // order of the returned list.
        LinkedHashMap linkedHashMap = CoroutineUtils.newLinkedHashMap();
        for (Object item : items) {
            JsonObject json = ExtraParamsHelper.toJson((FriendRequestModel) item);
            ViewUtils2.addToList(ViewHelpers2.getOrCreateList(ExtraParamsHelper.getParamValue(StringTable11.getString(33), json), linkedHashMap), item);
        }
        Iterator it2 = CollectionFactory.mapEntryIterator(linkedHashMap);
        while (it2.hasNext()) {
            List requestList = (List) CollectionFactory.nextEntry(it2).getValue();
            // The threshold is read from the config provider for each group, and groups smaller
            // than it are dropped; with a threshold of 2, groups of sizes 1 and 3 yield only the
            // size-3 group.
            if (requestList.size() >= CoroutineUtils.getConfigLong(ServiceLocator7.resolveLongValue(impl.configProvider), 72623340015191642L)) {
                filteredList.add(requestList);
            }
        }
        return filteredList;
    }

    @Override
    public final Set getAttachmentKeys() {
        return this.requestTypes;
    }

    @Override
    public final List prepareItems(List items) {
        return null;
    }
}
