/*
 * Identifies a sticker tab by an Integer type and a non-empty id, and builds a key of the form
 * "<tabName>:<id>". of derives a tab from the concrete subclass of a StickerEntry. indexOf parses
 * such a key back into a type and id, then returns the position of the first list entry with the
 * matching subclass and stickerId. tabName supplies the name half of the key for both building and
 * parsing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class StickerSectionTab extends DataClassSuper {
    public final String id;
    public final Integer type;
    public final String key;

    public StickerSectionTab(Integer type, String str) {
        super(0);
        Preconditions2.checkValueNotNull(str);
        this.type = type;
        this.id = str;
        // Empty ids throw before the key is built, so every instance has an id of at least one
        // character.
        if (!(str.length() > 0)) {
            throw CollectionFactory.newIllegalArgument("Sticker section tab id must not be empty");
        }
        // Type 6 with id "abc" gives "pack:abc"; the key is computed once from final fields and
        // stays consistent with them.
        this.key = Strings2.concatThreeStrings(tabName(type), ":", str);
    }

    public static final StickerSectionTab of(StickerEntry stickerEntry) {
        Integer type;
        Preconditions2.checkNotNull(stickerEntry);
        String str2 = stickerEntry.stickerId;
        // An empty stickerId returns null here, because the constructor would throw on it.
        if ((str2.length() > 0 ? (char) 1 : (char) 0) != 1) {
            return null;
        }
        // Any entry subclass not listed yields null, not an exception.
        if (stickerEntry instanceof RecentStickerEntry) {
            type = LazyMode.RECENT;
        } else if (stickerEntry instanceof GeneratedSearchEntry) {
            type = LazyMode.GENERATED_SEARCH;
        } else if (stickerEntry instanceof FavoriteStickerEntry) {
            type = LazyMode.FAVORITE;
        } else if (stickerEntry instanceof TrendingStickerEntry) {
            type = LazyMode.TRENDING;
        } else if (stickerEntry instanceof PackStickerEntry) {
            type = LazyMode.PACK;
        } else {
            return null;
        }
        return new StickerSectionTab(type, str2);
    }

    // Parses a "<tabName>:<id>" key and returns the position of the matching entry, or null.
    public static final Integer indexOf(String str, List list) {
        StickerSectionTab stickerSectionTab = null;
        // The colon found from index 0 must be neither first nor last, so ":abc" and "pack:" both
        // yield null. Text after that colon becomes the id, so "pack:a:b" has id "a:b".
        int iIndexOfChar = StringUtils.indexOfChar(str, ':', 0);
        if (iIndexOfChar > 0 && iIndexOfChar < str.length() - 1) {
            String strSubstring = str.substring(0, iIndexOfChar);
            // The first of the seven types whose tabName equals the prefix wins. An unknown prefix
            // leaves the tab null, so the method returns null.
            for (Integer type : LazyMode.range(7)) {
                if (strSubstring.equals(tabName(type))) {
                    String strSubstring2 = str.substring(iIndexOfChar + 1);
                    stickerSectionTab = new StickerSectionTab(type, strSubstring2);
                    break;
                }
            }
        }
        if (stickerSectionTab == null) {
            return null;
        }
        // length counts the current position and is set to -1 when the list runs out without a
        // match.
        Iterator it3 = list.iterator();
        int length = 0;
        while (true) {
            if (!it3.hasNext()) {
                length = -1;
                break;
            }
            StickerEntry stickerEntry = (StickerEntry) it3.next();
            Preconditions2.checkNotNullAt(stickerEntry, 0);
            boolean matches;
            // The type number picks which entry subclass qualifies.
            switch (stickerSectionTab.type.intValue()) {
                case 0:
                    matches = stickerEntry instanceof RecentStickerEntry;
                    break;
                case 1:
                case 5:
                    // No entry type belongs to these tabs.
                    matches = false;
                    break;
                case 2:
                    matches = stickerEntry instanceof GeneratedSearchEntry;
                    break;
                case 3:
                    matches = stickerEntry instanceof FavoriteStickerEntry;
                    break;
                case 4:
                    matches = stickerEntry instanceof TrendingStickerEntry;
                    break;
                case 6:
                    matches = stickerEntry instanceof PackStickerEntry;
                    break;
                default:
                    // A type outside 0 to 6 throws rather than skipping the entry.
                    throw CoroutineUtils.unexpectedState();
            }
            // Both the subclass and the stickerId must match, and the first match wins. For list
            // [PackStickerEntry "x", TrendingStickerEntry "y"], key "trending:y" parses to type 4
            // and returns 1.
            if (matches && Preconditions2.areEqual(stickerEntry.stickerId, stickerSectionTab.id)) {
                break;
            }
            length++;
        }
        Integer index = Integer.valueOf(length);
        // A -1 from an exhausted scan becomes null, so callers see null for no match and never a
        // negative index.
        if (index.intValue() >= 0) {
            return index;
        }
        return null;
    }

    /**
     * Any number other than 1 to 6, including 0, falls to the default name.
     */
    public static String tabName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "generated_search";
            case 2:
                return "recent";
            case 3:
                return StringTable5.lookupString(190);
            case 4:
                return "trending";
            case 5:
                return "avatar";
            case 6:
                return "pack";
            default:
                return "search_initial";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerSectionTab)) {
            return false;
        }
        StickerSectionTab stickerSectionTab = (StickerSectionTab) obj;
        // key is not compared, because it is derived from type and id.
        return this.type == stickerSectionTab.type && Preconditions2.areEqual(this.id, stickerSectionTab.id);
    }

    @Override
    public int hashCode() {
        // Mixes an upper-case name chosen by the type number with the number itself, then folds in
        // id. Equal type and id always give an equal hash.
        int typeValue = this.type.intValue();
        String typeName;
        switch (typeValue) {
            case 1:
                typeName = "GENERATED_SEARCH";
                break;
            case 2:
                typeName = "RECENT";
                break;
            case 3:
                typeName = "FAVORITE";
                break;
            case 4:
                typeName = "TRENDING";
                break;
            case 5:
                typeName = "AVATAR";
                break;
            case 6:
                typeName = "PACK";
                break;
            default:
                typeName = "SEARCH_INITIAL";
                break;
        }
        int typeHash = BundleReader.hashStringWithInt(typeName, typeValue);
        return MessagingHelpers2.hashWithSeed(this.id, typeHash);
    }
}
