/*
 * Combines entry payloads matched by key, where the key is primaryKey or, when that is null,
 * fallbackId. mergeItems combines two payloads field by field into a new one. mergeLists keeps the
 * first list's order but replaces each entry by the second list's entry with the same key.
 * Second-list entries whose keys the first list lacks are placed ahead of them.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ItemMerger {
    public static final EntryPayload mergeItems(EntryPayload entryPayload, EntryPayload entryPayload2) {
        boolean z;
        // z records whether the two payloads are the same entity, and it is stored as a flag in
        // the result.
        if (BooleanUtils2.isSameEntity(entryPayload, entryPayload2)) {
            z = true;
        } else {
            z = false;
        }
        String str = entryPayload.id;
        // id, title and subtitle prefer the first payload and fall back to the second when the
        // first value is empty.
        if (str == null || str.length() <= 0) {
            str = entryPayload2.id;
        }
        String str2 = entryPayload.title;
        if (str2.length() == 0) {
            str2 = entryPayload2.title;
        }
        String str3 = entryPayload.subtitle;
        if (str3 == null || str3.length() <= 0) {
            str3 = entryPayload2.subtitle;
        }
        // fallbackId is always taken from the second payload, while every remaining field comes
        // from the first.
        String str4 = entryPayload2.fallbackId;
        String str5 = entryPayload.primaryKey;
        EntryOrigin entryOrigin = entryPayload.origin;
        Long l = entryPayload.timestamp;
        String str6 = entryPayload.tag;
        List<PayloadLabel> list = entryPayload.items;
        String str7 = entryPayload.extra;
        int i = entryPayload.rank;
        boolean z2 = entryPayload.pinned;
        boolean z3 = entryPayload.hidden;
        String str8 = entryPayload.description;
        AudienceStoreAccessor.validateFields(str2, str6, list);
        return new EntryPayload(entryOrigin, l, str5, str, str2, str3, str6, str4, str7, str8, list, i, z, z2, z3);
    }

    public static final ArrayList mergeLists(List<EntryPayload> list, List<EntryPayload> list2) {
        ArrayList pairs = ArgumentValidator.createArrayList(list);
        Iterator<EntryPayload> iterator = list2.iterator();
        while (iterator.hasNext()) {
            EntryPayload entryPayload = EntryPayloadIterators.nextEntryPayload(iterator);
            String str = entryPayload.primaryKey;
            // Second-list entries with neither key are left out of the lookup map.
            if (str == null) {
                str = entryPayload.fallbackId;
                if (str == null) {
                    continue;
                }
            }
            ProviderFactory.addPair(str, entryPayload, pairs);
        }
        Map payloadsByKey = MapFactory2.toMap(pairs);
        AbstractCollection newHashSet = CoroutineErrors.newHashSet();
        ArrayList copyOf = ListCopier.copyOf(list);
        Iterator<EntryPayload> iterator1 = list.iterator();
        while (iterator1.hasNext()) {
            EntryPayload entryPayload = EntryPayloadIterators.nextEntryPayload(iterator1);
            Object merged = entryPayload;
            String str = entryPayload.primaryKey;
            // Every key seen in the first list goes into the set, whether or not it matches. A
            // match replaces the entry wholesale rather than going through mergeItems.
            if (str != null || (str = entryPayload.fallbackId) != null) {
                newHashSet.add(str);
                merged = payloadsByKey.get(str);
                if (merged == null) {
                    merged = entryPayload;
                }
            }
            copyOf.add(merged);
        }
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        for (Object next2 : list2) {
            EntryPayload entryPayload3 = (EntryPayload) next2;
            String str2 = entryPayload3.primaryKey;
            // Second-list entries whose key already appeared in the first list are skipped, while
            // keyless ones are always kept.
            if ((str2 != null || (str2 = entryPayload3.fallbackId) != null) && ListUtils2.containsItem(newHashSet, str2)) {
                continue;
            }
            newArrayList.add(next2);
        }
        // Second-list-only entries come first, followed by the first list's entries, or their
        // replacements, in original order.
        return ListUtils2.concatLists(newArrayList, copyOf);
    }
}
