/*
 * Builds and checks the string keys used for emoji. Ordinary text becomes a key of hex code
 * points, custom emoji are known by "hatch:" keys built from CustomEmoji ids, and withHatchIds
 * makes sure every custom key appears in a length-limited list.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.core.math.MathUtils;

public abstract class HatchIds {
    // Custom emoji keys are returned unchanged; other text becomes its hex code points joined by '-'.
    public static final String toCodePointKey(String str) {
        Preconditions.checkNotNull(str);
        if (CustomEmoji.BY_KEY.get(str) != null) {
            return str;
        }
        StringBuilder builder = CollectionFactory.newStringBuilder();
        int i = 0;
        // Walks the string by code point, not by char. For example, "a😀" gives "61-1f600": the
        // emoji's surrogate pair is read as one code point, and charCount moves i forward by 2.
        while (i < str.length()) {
            int codePointAt = str.codePointAt(i);
            if (i > 0) {
                builder.append('-');
            }
            String hexString = Integer.toHexString(codePointAt);
            Preconditions.checkNotNullValue(hexString);
            builder.append(hexString);
            i += Character.charCount(codePointAt);
        }
        return builder.toString();
    }

    public static final boolean isAllowed(EmojiChecker emojiChecker, String str) {
        boolean allowed = false;
        boolean checked = ArgChecks.checkPair(str, emojiChecker);
        // A "hatch:" key passes only if CustomEmoji.BY_KEY knows it, and then the value of the
        // argument check is returned. Unknown "hatch:" keys give false without consulting
        // emojiChecker, and every other string defers to isSupported.
        if (str.startsWith("hatch:")) {
            if (CustomEmoji.BY_KEY.get(str) != null) {
                return checked;
            }
        } else {
            allowed = emojiChecker.isSupported(str);
        }
        return allowed;
    }

    // Inserts the custom emoji keys missing from the list at the given position, then limits the result.
    public static final ImmutableList withHatchIds(List list, int insertAt, int limit) {
        List allEmoji = CustomEmoji.ALL;
        ArrayList hatchKeys = ListCopier.withCapacityOf(allEmoji);
        Iterator emojiIterator = allEmoji.iterator();
        while (emojiIterator.hasNext()) {
            hatchKeys.add(StringConcat.concat("hatch:", ((CustomEmoji) emojiIterator.next()).id));
        }
        ArrayList missing = CollectionFactory.newArrayList();
        Iterator keyIterator = hatchKeys.iterator();
        while (keyIterator.hasNext()) {
            Object key = keyIterator.next();
            // Keys already in the list are skipped, so the missing keys keep the order of
            // CustomEmoji.ALL.
            if (!list.contains(key)) {
                missing.add(key);
            }
        }
        List inserted = list;
        if (!missing.isEmpty()) {
            // With 5 items, an insertAt of -2 becomes 0 and an insertAt of 9 becomes 5, which
            // keeps take and drop in range.
            int position = MathUtils.clamp(insertAt, 0, list.size());
            inserted = ListUtils.combine(missing, ListUtils.take(list, position));
            list = ListUtils.combine(ListUtils.drop(list, position), inserted);
        }
        // The limit applies after insertion, so inserted keys can push the last original items
        // out; when nothing is missing, the list is only cut to limit.
        return ImmutableLists.of(ListUtils.take(list, limit));
    }
}
