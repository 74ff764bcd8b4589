/*
 * Builds string cache keys for feed items. Sponsored and placeholder items get a readable prefix
 * plus one of their ids. Merlin and reels rows get a prefix, a container id and a hex hash over a
 * list of ids, all produced by buildHashedKey. Curation rows, and items missing the ids they need,
 * get null, meaning no key.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CacheKeys {

    public static final String buildHashedKey(String str, String str2, List<String> list) {
        // Returns null when the container id is empty or the id list is empty. A null or empty
        // entry in the list also aborts with null before any hashing.
        if (!StringUtils.isEmpty(str2) && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str3 = CollectionUtils2.nextString(it);
                if (str3 == null || StringUtils.isEmpty(str3)) {
                    return null;
                }
            }
            // 64-bit FNV-1a hash of the sorted, comma-joined ids
            long j = -3750763034362895579L;
            // The list is sorted first, so the same ids in any order give the same hash. The
            // sorted ids are joined with commas and encoded as UTF-8 before hashing.
            for (byte b : StringEquality.toUtf8Bytes(IteratorUtil.joinItems(",", ListUtils2.toStringList(ListUtils2.sortedCopy(list))))) {
                // Masking with 0xff treats each byte as unsigned, so a negative Java byte is not
                // sign-extended into the xor.
                j = (j ^ (b & 0xffL)) * 1099511628211L;
            }
            // The key has the shape prefix_id_hash, for example storybucket_ followed by the
            // bucketId, an underscore and the hash j rendered in base 16.
            return StringUtils2.concatFiveStrings(str, "_", str2, "_", RadixFormatter.toRadix(j, 16));
        }
        return null;
    }

    public static final String buildCacheKey(FeedItemModel feedItemModel) {
        String str;
        StringBuilder newPrefixedBuilder;
        if (feedItemModel instanceof SponsoredFeedItem) {
            SponsoredFeedItem sponsoredFeedItem = (SponsoredFeedItem) feedItemModel;
            String str2 = sponsoredFeedItem.postId;
            // postId wins when present and feedbackId is the fallback. With neither, the item has
            // no key.
            if (str2 != null && !StringUtils.isEmpty(str2)) {
                newPrefixedBuilder = CollectionUtils2.newPrefixedBuilder("postid_", str2);
            } else {
                str2 = sponsoredFeedItem.feedbackId;
                if (str2 == null || StringUtils.isEmpty(str2)) {
                    return null;
                }
                newPrefixedBuilder = CollectionUtils2.newPrefixedBuilder("feedbackid_", str2);
            }
        } else {
            if (feedItemModel instanceof PlaceholderRowItem) {
                str = ((PlaceholderRowItem) feedItemModel).statusId;
                // Placeholder keys need a non-empty statusId and return early without reaching the
                // shared tail.
                if (StringUtils.isEmpty(str)) {
                    return null;
                }
                newPrefixedBuilder = CollectionUtils2.newPrefixedBuilder("statusid_", str);
                return newPrefixedBuilder.toString();
            }
            if (feedItemModel instanceof MerlinRowItem) {
                MerlinRowItem merlinRowItem = (MerlinRowItem) feedItemModel;
                String str3 = merlinRowItem.id;
                List<ActionRecord2> list = merlinRowItem.actions;
                ArrayList copyOf = ListCopier.copyOf(list);
                // Each action's actorId is added to the list passed to buildHashedKey, so any null
                // or empty actorId makes the whole key null.
                for (ActionRecord2 actionRecord2 : list) {
                    copyOf.add(actionRecord2.actorId);
                }
                // The merlin id must be non-null here, but an empty id still yields null from
                // buildHashedKey.
                Preconditions2.checkNotNull(str3);
                return buildHashedKey("quicksnappile", str3, copyOf);
            }
            // Past this point a non-reels item must be a curation row, which gets no key; any
            // other type throws.
            if (!(feedItemModel instanceof ReelsRowItem)) {
                if (feedItemModel instanceof CurationRowItem) {
                    return null;
                }
                throw CoroutineErrors.unreachableError();
            }
            ReelsRowItem reelsRowItem = (ReelsRowItem) feedItemModel;
            String str4 = reelsRowItem.bucketId;
            List<ModelRef2> list2 = reelsRowItem.stories;
            ArrayList copyOf2 = ListCopier.copyOf(list2);
            // Same pattern as merlin rows: each story's storyId joins the hashed list, under the
            // container bucketId.
            for (ModelRef2 modelRef2 : list2) {
                copyOf2.add(modelRef2.storyId);
            }
            return buildHashedKey("storybucket", str4, copyOf2);
        }
        str = newPrefixedBuilder.toString();
        return str;
    }
}
