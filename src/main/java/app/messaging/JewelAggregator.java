/*
 * Merges several notification items of one kind into a single summary jewel, decides which items
 * belong together, and collapses the actions of missed calls. Each constructor fixes a type tag
 * from 0 to 3 and keeps the matching impl object, whose context and config the methods read. Every
 * method then switches on that tag. groupItems splits an item list into groups of related items,
 * aggregate turns a list of items into an AggregatedJewel with title, body, images, type code and
 * action URI, and mergeActions returns a merged action list only for the missed-call variant.
 */
package app.messaging;

import android.content.Context;
import android.text.BidiFormatter;

import com.facebook.messaging.inbox.jewel.plugins.quicksnapreaction.jewelaggregation.QuicksnapReactionJewelAggregationImpl;
import com.facebook.messaging.inbox.jewel.plugins.quicksnapsent.jewelaggregation.QuicksnapSentJewelAggregationImpl;
import com.facebook.messaging.inbox.jewel.plugins.storyposted.jewelaggregation.StoryPostedJewelAggregationImpl;
import com.facebook.messaging.rtc.plugins.missedcall.jewelaggregation.MissedCallJewelAggregationImpl;
import com.facebook.orca.sheul.R;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptyList;

public final class JewelAggregator implements JewelAggregationStrategy {
    /**
     * Set by the constructor: 0 with the quicksnap-reaction impl, 1 with quicksnap-sent, 2 with
     * story-posted, 3 with missed-call. It picks the branch taken in aggregate, groupItems and
     * mergeActions.
     */
    public final int type;
    /**
     * Stored as Object and cast back to the impl class that matches type before each use, so type
     * and impl must always come from the same constructor.
     */
    public final Object impl;
    /**
     * A singleton set for types 0 to 2, and a set built from two looked-up strings for type 3;
     * getSupportedTypes casts it back to Set.
     */
    public final Object supportedTypes;

    public JewelAggregator(QuicksnapReactionJewelAggregationImpl quicksnapReactionJewelAggregationImpl) {
        this.type = 0;
        this.impl = quicksnapReactionJewelAggregationImpl;
        this.supportedTypes = Collections.singleton(StringTable13.lookupString(558));
    }

    public JewelAggregator(QuicksnapSentJewelAggregationImpl quicksnapSentJewelAggregationImpl) {
        this.type = 1;
        this.impl = quicksnapSentJewelAggregationImpl;
        this.supportedTypes = Collections.singleton(StringTable13.lookupString(559));
    }

    public JewelAggregator(StoryPostedJewelAggregationImpl storyPostedJewelAggregationImpl) {
        this.type = 2;
        this.impl = storyPostedJewelAggregationImpl;
        this.supportedTypes = Collections.singleton(StringTable13.lookupString(551));
    }

    public JewelAggregator(MissedCallJewelAggregationImpl missedCallJewelAggregationImpl) {
        this.type = 3;
        this.impl = missedCallJewelAggregationImpl;
        this.supportedTypes = SetFactory2.setOf(StringTable13.lookupString(235), StringTable12.lookupString(272));
    }

    @Override
    public Set getSupportedTypes() {
        return (Set) this.supportedTypes;
    }

    @Override
    public AggregatedJewel aggregate(List list) {
        Integer typeCode;
        String title;
        String body;
        String imageUrl;
        String secondaryImageUrl;
        String actionUri;
        switch (this.type) {
            case 0: {
                // Pick the item with the latest timestamp.
                Iterator iterator = list.iterator();
                // An empty list has no newest item, so this throws NoSuchElementException instead
                // of returning a jewel.
                if (!iterator.hasNext()) {
                    throw CommonHelpers.newNoSuchElementException();
                }
                Object latest = iterator.next();
                if (iterator.hasNext()) {
                    long latestTime = ((FriendRequestModel) latest).timestamp;
                    do {
                        Object candidate = iterator.next();
                        long candidateTime = ((FriendRequestModel) candidate).timestamp;
                        // The strict comparison keeps the earlier item on a tie: timestamps 5, 9,
                        // 9 select the second item, not the third.
                        if (latestTime < candidateTime) {
                            latest = candidate;
                            latestTime = candidateTime;
                        }
                    } while (iterator.hasNext());
                }
                FriendRequestModel item = (FriendRequestModel) latest;
                title = item.senderName;
                body = ((QuicksnapReactionJewelAggregationImpl) this.impl).context.getString(2132018352);
                imageUrl = item.imageUrl;
                typeCode = item.typeCode;
                actionUri = item.actionUri;
                secondaryImageUrl = null;
                break;
            }
            case 1: {
                // JewelItemSorter orders the items; the first sorted item supplies title, image,
                // type code and action URI, and the names list follows the sorted order.
                List sorted = JewelItemSorter.sort(list, 15);
                FriendRequestModel first = (FriendRequestModel) CollectionHelpers.first(sorted);
                ArrayList names = ListHelpers.newArrayListFor(sorted);
                for (FriendRequestModel item : (List<FriendRequestModel>) sorted) {
                    names.add(item.senderName);
                }
                // Number of senders beyond the first two named; for example five senders give 3,
                // which is passed both as the plural quantity and as the last format argument.
                int remaining = names.size() - 2;
                int size = names.size();
                QuicksnapSentJewelAggregationImpl sentImpl = (QuicksnapSentJewelAggregationImpl) this.impl;
                // Exactly two senders use a plain two-name string instead of the plural resource,
                // since there is no remainder to count.
                if (size == 2) {
                    body = ResourceHelpers.getString(sentImpl.context, names.get(0), names.get(1), 2132018353);
                } else {
                    body = sentImpl.context.getResources()
                            .getQuantityString(R.plurals.plurals_0x7f120010, remaining, names.get(0), names.get(1),
                            Integer.valueOf(remaining));
                }
                NullChecks.checkNotNullResult(body);
                title = first.senderName;
                imageUrl = first.imageUrl;
                typeCode = first.typeCode;
                actionUri = first.actionUri;
                secondaryImageUrl = null;
                break;
            }
            case 2: {
                List sorted = JewelItemSorter.sort(list, 16);
                FriendRequestModel first = (FriendRequestModel) CollectionHelpers.first(sorted);
                // Keep one item per sender, keyed by sender key or, failing that, by name.
                HashSet seenKeys = BaseHelpers.newHashSet();
                ArrayList distinctItems = BaseHelpers.newArrayList();
                for (Object element : sorted) {
                    FriendRequestModel item = (FriendRequestModel) element;
                    String key = item.senderKey;
                    // A null or blank sender key falls back to the sender name, so items without
                    // keys are still merged when their names match.
                    if (key == null || StringUtils.isBlank(key)) {
                        key = item.senderName;
                    }
                    DedupHelpers.addIfNewKey(key, element, seenKeys, distinctItems);
                }
                ArrayList names = ListHelpers.newArrayListFor(distinctItems);
                for (FriendRequestModel item : (ArrayList<FriendRequestModel>) distinctItems) {
                    // BidiFormatter.unicodeWrap isolates each name so a right-to-left name does
                    // not disturb the text direction of the surrounding plural string.
                    names.add(BidiFormatter.getInstance().unicodeWrap(item.senderName));
                }
                // One distinct sender makes that name the title; otherwise the plural form gets
                // the first name and the count of the others, so three distinct senders give
                // others = 2.
                if (names.size() == 1) {
                    title = (String) names.get(0);
                } else {
                    int others = names.size() - 1;
                    title = ((StoryPostedJewelAggregationImpl) this.impl).context.getResources()
                            .getQuantityString(R.plurals.plurals_0x7f120011, others, BaseHelpers.argsOf(names.get(0), others));
                }
                NullChecks.checkNotNullResult(title);
                body = ((StoryPostedJewelAggregationImpl) this.impl).context.getString(2132018358);
                imageUrl = first.imageUrl;
                // The second distinct sender, if any, supplies the secondary image. The assignment
                // inside the condition sets secondaryImageUrl, which is cleared back to null when
                // there is no second sender or its URL is null or blank.
                FriendRequestModel second = (FriendRequestModel) CollectionUtils.getOrNull(distinctItems, 1);
                if (second == null || (secondaryImageUrl = second.imageUrl) == null || StringUtils.isBlank(secondaryImageUrl)) {
                    secondaryImageUrl = null;
                }
                typeCode = first.typeCode;
                actionUri = first.actionUri;
                break;
            }
            default: {
                // Pick the item with the latest timestamp.
                Iterator iterator = list.iterator();
                if (!iterator.hasNext()) {
                    throw CommonHelpers.newNoSuchElementException();
                }
                Object latest = iterator.next();
                if (iterator.hasNext()) {
                    long latestTime = ((FriendRequestModel) latest).timestamp;
                    do {
                        Object candidate = iterator.next();
                        long candidateTime = ((FriendRequestModel) candidate).timestamp;
                        if (latestTime < candidateTime) {
                            latest = candidate;
                            latestTime = candidateTime;
                        }
                    } while (iterator.hasNext());
                }
                FriendRequestModel item = (FriendRequestModel) latest;
                // The count covers the whole list, not only the items from the newest sender.
                int count = list.size();
                MissedCallJewelAggregationImpl missedCallJewelAggregationImpl = (MissedCallJewelAggregationImpl) this.impl;
                ConfigProvider provider = missedCallJewelAggregationImpl.sessionConfig.provider;
                // The configured cap is clamped to at least 1, so a zero or negative config value
                // still yields a positive cap.
                long max = Math.max(CommonHelpers.getLong(MobileConfigs.from(provider), 72623340015781468L), 1L);
                Context context = missedCallJewelAggregationImpl.context;
                // Past the cap the body shows the cap instead of the exact count: with a cap of 9,
                // twelve items use the capped string with 9, while four items use the plural
                // string for 4.
                if (((long) count) > max) {
                    body = CountStrings.getString(context.getResources(), max, 2132018351);
                } else {
                    body = PluralStrings.getQuantityString(context.getResources(), count, R.plurals.plurals_0x7f12000f);
                }
                NullChecks.checkNotNullResult(body);
                // When this config flag is on, a looked-up prefix string is prepended to the body.
                if (CommonHelpers.getBoolean(MobileConfigs.from(provider), 72341865039144305L)) {
                    body = StringJoins.concat(StringTable13.lookupString(649), body);
                }
                title = item.senderName;
                imageUrl = item.imageUrl;
                // Unlike the other types, the secondary image comes straight from the newest item.
                secondaryImageUrl = item.secondaryImageUrl;
                typeCode = item.typeCode;
                actionUri = item.actionUri;
                break;
            }
        }
        // A null action URI becomes an empty string, so every AggregatedJewel built here gets a
        // non-null action URI.
        if (actionUri == null) {
            actionUri = "";
        }
        return new AggregatedJewel(typeCode, title, body, imageUrl, secondaryImageUrl, actionUri);
    }

    @Override
    public List groupItems(List list) {
        switch (this.type) {
            case 2: {
                ArrayList withStory = BaseHelpers.newArrayList();
                for (Object element : list) {
                    FriendRequestModel item = (FriendRequestModel) element;
                    // Only items with a non-blank sender name and a story_id extra that parses as
                    // a base-10 long become candidates.
                    if (!StringUtils.isBlank(item.senderName)) {
                        String storyId = item.getExtra("story_id");
                        if (storyId != null && NumberParsing.parseLongOrNull(storyId, 10) != null) {
                            withStory.add(element);
                        }
                    }
                }
                AbstractMap groups = CommonHelpers.newLinkedHashMap();
                Iterator iterator = withStory.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    GroupKey key = GroupKeyFactory.INSTANCE.keyFor((FriendRequestModel) element);
                    Object group = groups.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(key, group);
                    }
                    ((List) group).add(element);
                }
                // Items that GroupKeyFactory could not key collect under the null key; copying
                // only entries with non-null keys discards them.
                AbstractMap keyedGroups = CommonHelpers.newLinkedHashMap();
                Iterator entries = BaseHelpers.entryIterator(groups);
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    if (entry.getKey() != null) {
                        keyedGroups.put(entry.getKey(), entry.getValue());
                    }
                }
                Collection values = keyedGroups.values();
                ArrayList result = BaseHelpers.newArrayList();
                for (Object group : values) {
                    // Only groups of at least two stories are kept, so a lone story is never
                    // grouped.
                    if (((List) group).size() >= 2) {
                        result.add(group);
                    }
                }
                // The groups are returned only if at least one exists and the flag read from
                // configSource is on; otherwise control breaks out to the empty list.
                if (!result.isEmpty()
                        && CommonHelpers.getBoolean(MobileConfigContext.forSource(((StoryPostedJewelAggregationImpl) this.impl).configSource), 72343574435804677L)) {
                    return result;
                }
                break;
            }
            case 3:
                // Missed calls are grouped only for a non-empty list with this flag on. The
                // minimum group size comes from config and is not clamped, so a value of 1 or less
                // keeps single calls as groups.
                if (!list.isEmpty()) {
                    ConfigProvider provider = ((MissedCallJewelAggregationImpl) this.impl).sessionConfig.provider;
                    if (CommonHelpers.getBoolean(MobileConfigs.from(provider), 72341865038947696L)) {
                        long minGroupSize = CommonHelpers.getLong(MobileConfigs.from(provider), 72623340015715931L);
                        // Group missed calls by sender and group key.
                        LinkedHashMap groups = CommonHelpers.newLinkedHashMap();
                        for (Object element : list) {
                            FriendRequestModel item = (FriendRequestModel) element;
                            String senderId = item.getExtra("sender_fbid");
                            GroupKey key = GroupKeyFactory.INSTANCE.keyFor(item);
                            // Items missing sender_fbid or a group key share the null key and are
                            // discarded below, so each kept group has one sender and one key.
                            ListAdds.add(MapLists.getOrCreate(senderId != null && key != null ? Pair2.of(senderId, key) : null, groups), element);
                        }
                        AbstractMap keyedGroups = CommonHelpers.newLinkedHashMap();
                        Iterator entries = BaseHelpers.entryIterator(groups);
                        while (entries.hasNext()) {
                            Map.Entry entry = BaseHelpers.nextEntry(entries);
                            if (entry.getKey() != null) {
                                MapHelpers.putEntry(keyedGroups, entry);
                            }
                        }
                        Collection values = keyedGroups.values();
                        ArrayList result = BaseHelpers.newArrayList();
                        for (Object group : values) {
                            if (SizeHelpers.sizeOf(group) >= minGroupSize) {
                                result.add(group);
                            }
                        }
                        // Returned even when no group reaches the minimum size, so this path can
                        // yield an empty ArrayList instead of EmptyList.INSTANCE.
                        return result;
                    }
                }
                break;
            // Types 0 and 1: items with a non-blank sender name are grouped by key, and groups of
            // two or more are returned.
            default:
                if (!list.isEmpty()) {
                    ArrayList named = BaseHelpers.newArrayList();
                    for (Object element : list) {
                        if (!StringUtils.isBlank(((FriendRequestModel) element).senderName)) {
                            named.add(element);
                        }
                    }
                    LinkedHashMap groups = CommonHelpers.newLinkedHashMap();
                    Iterator iterator = named.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        ListAdds.add(MapLists.getOrCreate(GroupKeyFactory.INSTANCE.keyFor((FriendRequestModel) element), groups), element);
                    }
                    AbstractMap keyedGroups = CommonHelpers.newLinkedHashMap();
                    Iterator entries = BaseHelpers.entryIterator(groups);
                    while (entries.hasNext()) {
                        Map.Entry entry = BaseHelpers.nextEntry(entries);
                        if (entry.getKey() != null) {
                            MapHelpers.putEntry(keyedGroups, entry);
                        }
                    }
                    Collection values = keyedGroups.values();
                    ArrayList result = BaseHelpers.newArrayList();
                    for (Object group : values) {
                        if (SizeHelpers.sizeOf(group) >= 2) {
                            result.add(group);
                        }
                    }
                    return result;
                }
                break;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public List mergeActions(List list) {
        if (this.type == 3) {
            List actions = BaseHelpers.newArrayList();
            for (FriendRequestModel item : (List<FriendRequestModel>) list) {
                CollectionAdds.addAll(item.actions, actions);
            }
            ArrayList typedActions = BaseHelpers.newArrayList();
            for (Object action : actions) {
                // An action counts as typed when getActionType returns a non-null type for it.
                if (MissedCallJewelAggregationImpl.getActionType((JsonObject) action) != null) {
                    typedActions.add(action);
                }
            }
            if (!typedActions.isEmpty()) {
                AbstractCollection actionTypes = BaseHelpers.newArrayList();
                Iterator iterator = typedActions.iterator();
                while (iterator.hasNext()) {
                    String actionType = MissedCallJewelAggregationImpl.getActionType((JsonObject) iterator.next());
                    if (actionType != null) {
                        actionTypes.add(actionType);
                    }
                }
                // If every typed action has the same type, that type is preferred; mixed types
                // fall back to audio_call_back. For example types A, A prefer A, while A, B prefer
                // audio_call_back.
                Object preferredType = ListUtils.singleOrNull(ListUtils.distinct(actionTypes));
                if (preferredType == null) {
                    preferredType = "audio_call_back";
                }
                // Use the first action of the preferred type, else the first typed action.
                Iterator candidates = typedActions.iterator();
                Object preferredAction;
                while (true) {
                    if (candidates.hasNext()) {
                        preferredAction = candidates.next();
                        if (!preferredType.equals(MissedCallJewelAggregationImpl.getActionType((JsonObject) preferredAction))) {
                            continue;
                        }
                        if (preferredAction != null) {
                            break;
                        }
                    }
                    preferredAction = CollectionHelpers.first(typedActions);
                    break;
                }
                // Untyped actions keep their original order and follow the chosen action.
                AbstractCollection untypedActions = BaseHelpers.newArrayList();
                for (Object action : actions) {
                    if (MissedCallJewelAggregationImpl.getActionType((JsonObject) action) == null) {
                        untypedActions.add(action);
                    }
                }
                return ListUtils.prepend(preferredAction, CollectionUtils.toList(untypedActions));
            }
        }
        return null;
    }
}
