/*
 * Turns a query string into one of several pattern objects and tests those patterns against text
 * that has already been normalized and split into tokens. createQuery and parsePattern pick the
 * pattern kind from which numbered character classes getWord finds in the query. matchesPattern
 * then dispatches on that kind to token-run matching, word matching after prefix offsets,
 * substring matching with Khmer boundary checks, or digit-run matching. normalizeText,
 * normalizeArabic, buildEntries and findPrefixLengths prepare the searched side: they lowercase,
 * strip, unify Arabic and Khmer spellings, split on spaces and record per-token prefix lengths. No
 * state is kept between calls; lookup lists, sets and filters all come from SearchTables.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import java.text.BreakIterator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

/**
 * Has no fields; every member except hasMinimumLength is static, and an instance is only handed on
 * as the matcher argument of getWord.
 */
public final class SearchMatcher {
    public SearchMatcher() {}

    /**
     * Builds the pattern for query str and pairs it with the label str2. The flag put into
     * NamedList4 is true only when z is set and str contains a code point of kind 14. When that
     * flag is off, parsePattern skips straight to its plain word-list fallback. Both the label and
     * the pattern are null-checked before the holder is filled.
     */
    public static final PatternStringHolder createQuery(SearchMatcher searchMatcher, String str, String str2, boolean z) {
        List singletonList = Collections.singletonList(str2);
        boolean z2 = false;
        if (z) {
            String str3 = str;
            if (getWord(searchMatcher, str3, 14)) {
                z2 = true;
            }
        }
        boolean z3 = z2;
        String str4 = str;
        ResultListener3 pattern = parsePattern(new NamedList4(str4, singletonList, z3), searchMatcher, str).pattern;
        Preconditions2.checkNotNull(str2);
        Preconditions2.checkNotNullValue(pattern);
        PatternStringHolder patternStringHolder = new PatternStringHolder();
        patternStringHolder.label = str2;
        patternStringHolder.pattern = pattern;
        return patternStringHolder;
    }

    /**
     * Picks the pattern kind in a fixed order, and the first kind that applies wins. Kind 7
     * present gives a ShareTargetHolder from analyzeWord. Kind 8 present with at least two
     * distinct non-space characters gives a ShareListHolder of the words. A query of only digits
     * and spaces gives a ShareTextHolder. A query containing kind 14 gives an
     * AudienceSelectionState2. Everything else, including a disabled flag or an all-space query,
     * gives an AudienceListHolder. The items of namedList4 are passed into the result unchanged.
     */
    public static final PatternListHolder parsePattern(NamedList4 namedList4, SearchMatcher searchMatcher, String str) {
        ResultListener3 pattern = null;
        // Spaces are removed only from this working copy; the word-splitting branches below still
        // split the original str.
        String replaceAll = TextHelpers.replace(str, " ", "");
        if (namedList4.enabled) {
            int length = replaceAll.length();
            if (length != 0) {
                if (getWord(searchMatcher, str, 7)) {
                    TextListFlagsHolder target = analyzeWord(searchMatcher, str);
                    ShareTargetHolder shareTargetHolder = new ShareTargetHolder();
                    shareTargetHolder.target = target;
                    pattern = shareTargetHolder;
                } else {
                    if (getWord(searchMatcher, str, 8)) {
                        // distinct characters of the pattern, without spaces
                        Set set;
                        if (length != 1) {
                            // The capacity hint is capped at 128; the set keeps first-seen order,
                            // but only its size is used.
                            LinkedHashSet set1 = new LinkedHashSet(CollectionSizing.mapCapacity(length > 128 ? 128 : length));
                            for (int i = 0; i < length; i++) {
                                set1.add(replaceAll.charAt(i));
                            }
                            set = set1;
                        } else {
                            set = Collections.singleton(replaceAll.charAt(0));
                        }
                        // A single repeated character, such as "aa a", does not become a word list
                        // and falls through to the digit check.
                        if (set.size() > 1) {
                            List items = LongListParser.split(str, " ", 0);
                            Preconditions2.checkParam(items, 0);
                            ShareListHolder shareListHolder = new ShareListHolder();
                            shareListHolder.items = items;
                            pattern = shareListHolder;
                        }
                    }
                    // Scans the space-free query. Reaching the end means every character is a
                    // digit, so "12 34" yields the text "1234". The first non-digit stops the
                    // scan, and without a kind 14 code point the pattern stays null.
                    if (pattern == null) {
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                ShareTextHolder shareTextHolder = new ShareTextHolder();
                                shareTextHolder.text = replaceAll;
                                pattern = shareTextHolder;
                                break;
                            } else if (!Character.isDigit(replaceAll.charAt(i))) {
                                if (getWord(searchMatcher, str, 14)) {
                                    // Both flags come from the space-free text. In matchesPattern
                                    // they choose the preceding-term list and decide whether the
                                    // Khmer boundary and exception rules apply.
                                    boolean selected = getWord(searchMatcher, replaceAll, 9);
                                    boolean word = getWord(searchMatcher, replaceAll, 10);
                                    AudienceSelectionState2 audienceSelectionState2 = new AudienceSelectionState2();
                                    audienceSelectionState2.text = replaceAll;
                                    audienceSelectionState2.selected = selected;
                                    audienceSelectionState2.allowPublic = word;
                                    pattern = audienceSelectionState2;
                                }
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever no earlier branch produced a pattern; matchesPattern then requires
        // these raw query words as one contiguous run of equal tokens.
        if (pattern == null) {
            List items = LongListParser.split(str, " ", 0);
            Preconditions2.checkParam(items, 0);
            AudienceListHolder audienceListHolder = new AudienceListHolder();
            audienceListHolder.items = items;
            pattern = audienceListHolder;
        }
        List items = namedList4.items;
        PatternListHolder patternListHolder = new PatternListHolder();
        patternListHolder.items = items;
        patternListHolder.pattern = pattern;
        return patternListHolder;
    }

    /**
     * Normalizes the query, splits it on spaces and joins the words without separators into text.
     * flagC is set by kind 12, or by kind 13 when the joined text is shorter than 3 chars. flagB
     * is set only when neither flagC nor kind 15 holds, and it turns matching into a plain
     * substring test. flagA, flagE and flagD record whether the joined text is in exactWords,
     * prefixWords and suffixWords.
     */
    public static final TextListFlagsHolder analyzeWord(SearchMatcher searchMatcher, String str) {
        List text = ViewHelpers4.splitByDelimiter(normalizeText(str), " ");
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Iterator it = text.iterator();
        while (it.hasNext()) {
            // Copies each split word into the new list, keeping their order.
            ContinuationHelper.addNext(newArrayList, it);
        }
        String text2 = ListUtils.joinWith("", "", "", newArrayList);
        boolean word = getWord(searchMatcher, text2, 12);
        boolean word2 = word || (getWord(searchMatcher, text2, 13) && text2.length() < 3);
        boolean contains = SearchTables.exactWords.contains(text2);
        boolean contains2 = SearchTables.prefixWords.contains(text2);
        boolean z = !(word2 || getWord(searchMatcher, text2, 15));
        boolean contains3 = SearchTables.suffixWords.contains(text2);
        TextListFlagsHolder textListFlagsHolder = new TextListFlagsHolder();
        textListFlagsHolder.items = newArrayList;
        textListFlagsHolder.text = text2;
        textListFlagsHolder.flagC = word2;
        textListFlagsHolder.flagA = contains;
        textListFlagsHolder.flagE = contains2;
        textListFlagsHolder.flagB = z;
        textListFlagsHolder.flagD = contains3;
        return textListFlagsHolder;
    }

    /**
     * Applies the steps in this order: NFC composition, lowercasing, deleting removeFilter
     * matches, Arabic letter folding, turning spaceFilter matches into spaces, two Khmer rewrites,
     * then trimming. The space filter runs before the trim, so spaces it produces at either end
     * are removed. Each Khmer rewrite maps one two-code-point sequence starting with coeng or
     * nikahit onto a single spelling.
     */
    public static final String normalizeText(String str) {
        LinkFilter linkFilter = SearchTables.spaceFilter;
        LinkFilter linkFilter2 = SearchTables.removeFilter;
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFC);
        Preconditions2.checkResultNotNull(normalize);
        return MessagingHelpers2.trimToString(TextHelpers.replace(TextHelpers.replace(linkFilter.filterText(normalizeArabic(linkFilter2.filterText(MessagingHelpers2.toLowerRoot(normalize), "")), " "), "\u17d2\u178a", "\u17d2\u178f"), "\u17c6\u17bb", "\u17bb\u17c6"));
    }

    /**
     * After the normalizeFilter deletions, folds alef with hamza above, hamza below, madda or
     * wasla to bare alef. It also turns alef maksura into yeh and teh marbuta into heh, then
     * deletes tatweel. Spellings that differ only in these letters therefore compare equal.
     */
    public static final String normalizeArabic(String str) {
        return TextHelpers.replace(SearchTables.normalizeFilter.filterText(str, "").replace('\u0623', '\u0627').replace('\u0625', '\u0627').replace('\u0622', '\u0627').replace('\u0671', '\u0627').replace('\u0649', '\u064a').replace('\u0629', '\u0647'), "\u0640", "");
    }

    // Drops variation selector 16 (U+FE0F) and the skin tone modifiers U+1F3FB..U+1F3FF.
    public static final String stripEmojiModifiers(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        while (i < length) {
            int codePointAt = str.codePointAt(i);
            if (codePointAt != 65039 && (127995 > codePointAt || codePointAt >= 128000)) {
                sb.appendCodePoint(codePointAt);
            }
            // Steps by the code point's char count, so surrogate pairs such as the skin tone
            // modifiers are read and dropped whole.
            i += Character.charCount(codePointAt);
        }
        return sb.toString();
    }

    /**
     * Walks word boundaries for the default locale and keeps a segment only if it has a letter or
     * digit, so punctuation and whitespace runs are dropped; e.g. "Hi, you" yields ["Hi", "you"].
     */
    public static final ArrayList splitWords(String str) {
        BreakIterator wordInstance = BreakIterator.getWordInstance();
        wordInstance.setText(str);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        int first = wordInstance.first();
        while (true) {
            int next = wordInstance.next();
            int i = next;
            // next returns -1, BreakIterator.DONE, once the last boundary has been passed.
            if (next == -1) {
                return newArrayList;
            }
            String substring = str.substring(first, i);
            int length = substring.length();
            boolean z = false;
            int i2 = 0;
            while (true) {
                if (i2 < length) {
                    if (Character.isLetterOrDigit(substring.charAt(i2))) {
                        z = true;
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            if (z) {
                newArrayList.add(substring);
            }
            first = i;
        }
    }

    /**
     * Splits on apostrophes and rebuilds the parts. The first part always starts the list, and a
     * later part listed in joinWords starts a new element. Any other later part is merged through
     * concatStrings into the last element. Text without an apostrophe comes back as the
     * one-element list from the split.
     */
    public static final List splitOnApostrophe(String str) {
        List splitByChars = StringUtils.splitByChars(str, new char[]{'\''}, 0);
        if (splitByChars.size() == 1) {
            return splitByChars;
        }
        ArrayList mutableListOf = MutableListFactory.mutableListOf(new String[]{CoroutineUtils.getItem(splitByChars, 0)});
        Iterator it = ListUtils.subListFrom(splitByChars, 1).iterator();
        while (it.hasNext()) {
            String nextString = CollectionFactory.nextString(it);
            if (SearchTables.joinWords.contains(nextString)) {
                mutableListOf.add(nextString);
            } else {
                int size = mutableListOf.size() - 1;
                mutableListOf.set(size, CollectionFactory.concatStrings(nextString, CoroutineUtils.asString(mutableListOf.get(size))));
            }
        }
        ArrayList newArrayList = CollectionFactory.newArrayList();
        int i = 0;
        for (Object next : mutableListOf) {
            int i2 = i + 1;
            if (i < 0) {
                MutableListFactory.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            String str3 = (String) next;
            // drops the "n" part of a split "n't" contraction
            if (!StringUtils.endsWithChar(str3, 'n') || !Preconditions2.areEqual(ListUtils.getOrNull(mutableListOf, i2), (Object) "t")) {
                newArrayList.add(str3);
            }
            i = i2;
        }
        return newArrayList;
    }

    /**
     * For each token, in order, adds an int array of prefix lengths. A token with a kind 6 code
     * point gets, after the entries of emptyOffsets, the length of every prefixList entry that it
     * starts with and is strictly longer than. Other tokens get emptyOffsets itself. E.g. a kind 6
     * token of length 5 that starts with prefixList entries of lengths 1 and 2 gets 1 and 2, in
     * prefixList order. matchesWordAt and matchesAtOffsets take such lengths as start positions
     * inside a token.
     */
    public static final List findPrefixLengths(List list) {
        List copyList = ListCopier.copyList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String nextString = CollectionFactory.nextString(it);
            boolean z = getWord(SearchTables.matcher, nextString, 6);
            int[] iArr = SearchTables.emptyOffsets;
            if (z) {
                Iterator it2 = SearchTables.prefixList.iterator();
                while (it2.hasNext()) {
                    String nextString2 = CollectionFactory.nextString(it2);
                    int length = nextString.length();
                    int length2 = nextString2.length();
                    if (length > length2 && nextString.startsWith(nextString2)) {
                        // Copies into a new array each time, so the array shared through
                        // emptyOffsets is never written to.
                        int[] copyOf = Arrays.copyOf(iArr, iArr.length + 1);
                        copyOf[iArr.length] = length2;
                        iArr = copyOf;
                    }
                }
            }
            copyList.add(iArr);
        }
        return copyList;
    }

    /**
     * Turns (text, id) pairs into entries holding the normalized text, the pair's second value and
     * the space-separated words. A pair whose text normalizes to an empty string is dropped, so
     * the result can be shorter than the input.
     */
    public static final List buildEntries(List list) {
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Pair2 nextPair = CoroutineUtils.nextPair(it);
            String str2 = (String) nextPair.first;
            String str3 = (String) nextPair.second;
            LinkFilter linkFilter = SearchTables.normalizeFilter;
            String normalizeText = normalizeText(str2);
            if (normalizeText.length() > 0) {
                List splitByDelimiter = ViewHelpers4.splitByDelimiter(normalizeText, " ");
                Preconditions2.checkNotNull(str3);
                Preconditions2.checkNotNullValue(splitByDelimiter);
                StringListHolderG stringListHolderG = new StringListHolderG();
                stringListHolderG.second = normalizeText;
                stringListHolderG.first = str3;
                stringListHolderG.items = splitByDelimiter;
                newArrayList.add(stringListHolderG);
            }
        }
        return newArrayList;
    }

    /**
     * Appends the char at index i only when it is a letter, digit or combining mark, and skips
     * anything else silently. Works per UTF-16 char, so each half of a surrogate pair is tested
     * alone, and such halves are never appended.
     */
    public static void appendLetterOrMark(String str, StringBuilder sb, int i) {
        String str2 = str;
        StringBuilder sb2 = sb;
        char charAt = str2.charAt(i);
        if (Character.isLetterOrDigit(charAt)) {
            sb2.append(charAt);
            return;
        }
        // non-spacing, enclosing and combining spacing marks
        switch (Character.getType(charAt)) {
            case 6:
            case 7:
            case 8:
                sb2.append(charAt);
                return;
            default:
                return;
        }
    }

    // Arabic, Arabic Supplement, Arabic Extended-A and the Arabic presentation forms.
    public static final boolean isArabicScript(int i) {
        // Tests ascending half-open ranges; e.g. 1872 (U+0750) is accepted, while 1920 falls in
        // the gap before 2208 and is rejected.
        return 1536 <= i && (i < 1792 || 1872 <= i && (i < 1920 || 2208 <= i && (i < 2304 || 64336 <= i && (i < 65024 || 65136 <= i && i < 65280))));
    }

    // Hangul syllables, Hangul Jamo and Hangul compatibility Jamo.
    public static final boolean isHangulSyllable(int i) {
        // Checks the ranges from the top down: 44032 to 55203, 4352 to 4607 and 12592 to 12687;
        // e.g. 12600 passes, while 5000 fails.
        if (44032 <= i) {
            return i < 55204;
        }
        if (4352 > i) {
            return false;
        }
        if (i < 4608) {
            return true;
        }
        if (12592 > i) {
            return false;
        }
        return i < 12688;
    }

    /**
     * Dispatches on the runtime type of the pattern and reports whether the tokenized text
     * matches; a type not handled here throws. Each branch reads its own view of searchTerms: the
     * tokens, normalizedText, the raw text, or a per-token offset list. Each offset list is
     * fetched only in the branch that uses it.
     */
    public static final boolean matchesPattern(SearchTerms searchTerms, ResultListener3 resultListener3) {
        SearchTerms searchTerms2 = searchTerms;
        ResultListener3 resultListener32 = resultListener3;
        if (resultListener32 instanceof AudienceListHolder) {
            // The query words must appear as one contiguous run of equal tokens.
            return containsSublist(searchTerms2.tokens, ((AudienceListHolder) resultListener32).items);
        } else if (resultListener32 instanceof ShareTargetHolder) {
            // Rule patterns read wordOffsets, while the word-list branch below reads
            // prefixOffsets; the exclusion set passed on is exclusionSet, unless the rule's flagD
            // swaps it for another.
            List list = searchTerms2.tokens;
            List list2 = (List) searchTerms2.wordOffsets.getValue();
            String str = searchTerms2.normalizedText;
            return matchesWithRule(((ShareTargetHolder) resultListener32).target, str, list, list2, SearchTables.exclusionSet);
        } else if (resultListener32 instanceof ShareListHolder) {
            // Slides a window the size of the pattern over the tokens. size is the index of the
            // last pattern word and size2 the last start index, so a pattern longer than the text
            // never matches. Later words must equal their tokens exactly, while the first word is
            // matched inside token i after one of its prefix offsets.
            List list3 = searchTerms2.tokens;
            List list4 = (List) searchTerms2.prefixOffsets.getValue();
            List list5 = ((ShareListHolder) resultListener32).items;
            String str2 = (String) list5.get(0);
            int size = list5.size() - 1;
            int size2 = list3.size() - list5.size();
            if (size2 >= 0) {
                int i = 0;
                while (true) {
                    // Compares the later pattern words with the tokens at the same window
                    // position; the first mismatch ends the comparison for this window.
                    IntRange intRange = MathUtils.intRange(1, size);
                    boolean z = true;
                    if (!(intRange instanceof Collection) || !intRange.isEmpty()) {
                        Iterator it = intRange.iterator();
                        while (it.hasNext()) {
                            int nextInt = CoroutineUtils.nextInt(it);
                            if (!Preconditions2.areEqual(list3.get(i + nextInt), list5.get(nextInt))) {
                                z = false;
                                break;
                            }
                        }
                    }
                    if (z) {
                        String str3 = CoroutineUtils.getItem(list3, i);
                        int[] iArr = (int[]) list4.get(i);
                        ArrayList newArrayList = CollectionFactory.newArrayList();
                        for (int i2 : iArr) {
                            LinkFilter linkFilter = SearchTables.normalizeFilter;
                            boolean z2 = false;
                            // Offset 1 is kept only when the token starts with waw or feh, or when
                            // the first pattern word has at least 4 chars. So a 3-char word is
                            // never tried after a one-char prefix of a token that starts with
                            // another letter.
                            if (!(StringUtils.startsWithChar(str3, '\u0648') || StringUtils.startsWithChar(str3, '\u0641'))) {
                                z2 = true;
                            }
                            if (!(i2 == 1 && z2 && str2.length() < 4)) {
                                CollectionFactory.addInt(newArrayList, i2);
                            }
                        }
                        // One-word pattern: any kept offset where matchesWordAt accepts the word,
                        // allowing a listed suffix after it, is a match.
                        if (size == 0) {
                            if (!(newArrayList instanceof Collection) || !newArrayList.isEmpty()) {
                                Iterator it2 = newArrayList.iterator();
                                while (it2.hasNext()) {
                                    int next = RuntimeHelpers.nextInt(it2);
                                    LinkFilter linkFilter = SearchTables.normalizeFilter;
                                    if (matchesWordAt(str3, next, str2)) {
                                        return true;
                                    }
                                }
                            }
                        } else if (!(newArrayList instanceof Collection) || !newArrayList.isEmpty()) {
                            // Multi-word pattern: the first word must run from a kept offset to
                            // the end of token i. The last pattern word must then pass
                            // matchesWordAt at the start of token i + size. The first offset that
                            // fits the first word decides the outcome; a failed last-word check
                            // moves on to the next window.
                            Iterator it3 = newArrayList.iterator();
                            while (it3.hasNext()) {
                                int next = RuntimeHelpers.nextInt(it3);
                                if (str2.length() + next == str3.length() && str3.startsWith(str2, next)) {
                                    if (matchesWordAt(CoroutineUtils.getItem(list3, i + size), 0, CoroutineUtils.getItem(list5, size))) {
                                        return true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Stops after the window that starts at size2, the last one that fits.
                    if (i == size2) {
                        break;
                    }
                    i++;
                }
            }
            return false;
        } else if (resultListener32 instanceof AudienceSelectionState2) {
            // Searches normalizedText for every occurrence of the pattern text and returns true on
            // the first one that passes all checks; an empty pattern text never matches.
            String str4 = searchTerms2.normalizedText;
            List list6 = searchTerms2.tokens;
            AudienceSelectionState2 audienceSelectionState2 = (AudienceSelectionState2) resultListener32;
            String str5 = audienceSelectionState2.text;
            boolean z3 = audienceSelectionState2.selected;
            boolean z4 = audienceSelectionState2.allowPublic;
            int length = str5.length();
            if (length == 0) {
                return false;
            }
            // selected wins: its term list is used even when allowPublic is also set. With neither
            // flag no term list applies, so the preceding-term rule never fires.
            List list7 = z3 ? SearchTables.selectedTerms : z4 ? SearchTables.publicTerms : EmptyList.INSTANCE;
            for (int indexOfString = StringUtils.indexOfString(str4, str5, 0, false); indexOfString >= 0; indexOfString = StringUtils.indexOfString(str4, str5, indexOfString + 1, false)) {
                int i3 = indexOfString + length;
                // a preceding term matched and the match does not start a token
                boolean z5 = false;
                if (!(list7 instanceof Collection) || !list7.isEmpty()) {
                    boolean preceded = false;
                    Iterator it4 = list7.iterator();
                    while (it4.hasNext()) {
                        String str6 = (String) it4.next();
                        // startsWith with a negative offset returns false, so a term longer than
                        // the text before the occurrence never counts.
                        if (str4.startsWith(str6, indexOfString - str6.length())) {
                            preceded = true;
                            break;
                        }
                    }
                    if (preceded) {
                        // Token starts are found by adding up token lengths from zero, and the
                        // walk stops once the running sum passes the occurrence position.
                        Iterator it5 = list6.iterator();
                        int i4 = 0;
                        z5 = true;
                        while (it5.hasNext()) {
                            String nextString = CollectionFactory.nextString(it5);
                            if (i4 == indexOfString) {
                                z5 = false;
                                break;
                            }
                            if (i4 > indexOfString) {
                                break;
                            }
                            i4 += nextString.length();
                        }
                    }
                }
                // not preceded by the Khmer sign coeng
                boolean startBoundary = indexOfString == 0 || str4.codePointBefore(indexOfString) != 6098;
                // not followed by a Khmer dependent vowel or sign
                boolean endBoundary;
                if (i3 != str4.length()) {
                    int codePointAt = str4.codePointAt(i3);
                    endBoundary = !(6068 <= codePointAt && (codePointAt < 6100 || codePointAt == 6109));
                } else {
                    endBoundary = true;
                }
                // z6 is set when either Khmer boundary fails or matchesPhraseAt finds a
                // prefixExceptions phrase for this occurrence. z7 is set for selected patterns
                // when a selectedExceptions phrase is found.
                boolean z6 = !(startBoundary && endBoundary) || matchesPhraseAt(str4, list6, SearchTables.prefixExceptions, indexOfString, i3);
                boolean z7 = z3 && matchesPhraseAt(str4, list6, SearchTables.selectedExceptions, indexOfString, i3);
                // An occurrence matches when it does not continue a preceding term in mid-token
                // and z7 is clear. For allowPublic patterns it must also pass both boundaries
                // without a prefixExceptions hit; otherwise those boundaries are ignored.
                if (!z5 && !z7 && (!z4 || !z6)) {
                    return true;
                }
            }
            return false;
        } else if (!(resultListener32 instanceof ShareTextHolder)) {
            // Any other pattern type ends in an exception rather than a false result.
            throw CoroutineUtils.throwNoteMissing();
        } else {
            // The digit pattern is searched in the raw text, not the normalized one. Reading the
            // last code point needs a non-empty pattern text, and parsePattern builds this holder
            // only from a non-empty query.
            String str7 = searchTerms2.text;
            String str8 = ((ShareTextHolder) resultListener32).text;
            int length2 = str8.length();
            int lastCodePoint = str8.codePointAt(length2 - 1);
            // Each new search starts one past the previous hit, so overlapping occurrences are
            // checked too.
            for (int indexOfString2 = StringUtils.indexOfString(str7, str8, 0, false); indexOfString2 >= 0; indexOfString2 = StringUtils.indexOfString(str7, str8, indexOfString2 + 1, false)) {
                int i7;
                // the match may extend over repeats of its last character
                for (i7 = length2 + indexOfString2; i7 < str7.length() && str7.codePointAt(i7) == lastCodePoint; i7++) {
                }
                // A digit, or a digitBoundaryChars char followed by a digit, at either end rejects
                // the occurrence. E.g. pattern "12" in "a1223b" extends over the second 2 to index
                // 4; the next char, 3, is a digit, so that occurrence fails. In "x122 y" the same
                // pattern matches.
                if (!hasNumericBoundary(str7, indexOfString2 - 1, -1) && !hasNumericBoundary(str7, i7, 1)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Matches an analyzeWord result against the tokens. With no words there is never a match, and
     * flagB reduces the test to a substring search on the whole normalized text. Otherwise a
     * window of the pattern's words slides over the tokens. If no window matches a multi-word
     * pattern, its space-free text is tried against each single token.
     */
    public static final boolean matchesWithRule(TextListFlagsHolder textListFlagsHolder, String str, List list, List list2, Set set) {
        Set set2;
        TextListFlagsHolder textListFlagsHolder2 = textListFlagsHolder;
        List list3 = textListFlagsHolder2.items;
        if (list3.isEmpty()) {
            return false;
        }
        if (textListFlagsHolder2.flagB) {
            return StringUtils.containsText(str, textListFlagsHolder2.text, false);
        }
        if (!textListFlagsHolder2.flagD) {
            set2 = set;
        } else {
            set2 = SearchTables.suffixExclusionSet;
        }
        Set set3 = set2;
        // size is the index of the last pattern word and size2 the last window start; a pattern
        // with more words than the text skips straight to the fallback.
        int size = list3.size() - 1;
        int size2 = list.size() - list3.size();
        if (size2 >= 0) {
            int i = 0;
            while (true) {
                IntRange intRange = MathUtils.intRange(1, size);
                boolean z = true;
                if (!(intRange instanceof Collection) || !intRange.isEmpty()) {
                    Iterator it = intRange.iterator();
                    while (it.hasNext()) {
                        int nextInt = CoroutineUtils.nextInt(it);
                        if (!Preconditions2.areEqual(list.get(i + nextInt), list3.get(nextInt))) {
                            z = false;
                            break;
                        }
                    }
                }
                if (z) {
                    // A window whose preceding token is in the exclusion set is ignored, even when
                    // all its words match.
                    if (!(i > 0 && set3.contains(list.get(i - 1)))) {
                        String str2 = CoroutineUtils.getItem(list, i);
                        int[] offsets = getOffsets(textListFlagsHolder2, list2, i);
                        boolean z2 = false;
                        String str3 = CoroutineUtils.getItem(list3, 0);
                        // For a one-word pattern, the flags are tested in this order. flagA needs
                        // the word to end the token, or with flagC to fill it from an offset.
                        // flagE accepts matchesWordAt at any offset, and flagC accepts the word
                        // starting at any offset. With none of these, the word may occur anywhere
                        // in the token.
                        if (size == 0) {
                            if (textListFlagsHolder2.flagA) {
                                z2 = matchesAtOffsets(str2, str3, offsets, textListFlagsHolder2.flagC);
                            } else if (textListFlagsHolder2.flagE) {
                                for (int offset : offsets) {
                                    LinkFilter linkFilter = SearchTables.normalizeFilter;
                                    if (matchesWordAt((String) list.get(i), offset, (String) list3.get(0))) {
                                        return true;
                                    }
                                }
                            } else if (textListFlagsHolder2.flagC) {
                                for (int offset : offsets) {
                                    Preconditions2.checkParam(str2, 0);
                                    Preconditions2.checkParam(str3, 1);
                                    if (str2.startsWith(str3, offset)) {
                                        return true;
                                    }
                                }
                            } else {
                                z2 = StringUtils.containsText(str2, str3, false);
                            }
                        } else if (matchesAtOffsets(str2, str3, offsets, textListFlagsHolder2.flagC)) {
                            String str4 = CoroutineUtils.getItem(list, i + size);
                            String str5 = CoroutineUtils.getItem(list3, size);
                            Preconditions2.checkReceiverNotNull(str4);
                            Preconditions2.checkParam(str5, 1);
                            z2 = str4.startsWith(str5);
                        }
                        if (z2) {
                            return true;
                        }
                    }
                }
                if (i == size2) {
                    break;
                }
                i++;
            }
        }
        // Fallback for multi-word patterns: the joined text is matched against single tokens. So a
        // query typed as "ab cd" can match the token "abcd", or "xabcd" when flagC is not set.
        if (size > 0) {
            IntRange indices = MutableListFactory.indicesOf(list);
            if (indices instanceof Collection && indices.isEmpty()) {
                return false;
            }
            Iterator it2 = indices.iterator();
            while (it2.hasNext()) {
                int index = CoroutineUtils.nextInt(it2);
                // The same preceding-token exclusion applies here as in the window search.
                if (index > 0 && set3.contains(list.get(index - 1))) {
                    continue;
                }
                LinkFilter linkFilter = SearchTables.normalizeFilter;
                String str6 = CoroutineUtils.getItem(list, index);
                int[] offsets2 = getOffsets(textListFlagsHolder2, list2, index);
                String str7 = textListFlagsHolder2.text;
                if (textListFlagsHolder2.flagC) {
                    for (int offset : offsets2) {
                        Preconditions2.checkParam(str6, 0);
                        Preconditions2.checkParam(str7, 1);
                        if (str6.startsWith(str7, offset)) {
                            return true;
                        }
                    }
                    continue;
                }
                if (StringUtils.containsText(str6, str7, false)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    // Checks whether any code point of the string belongs to the character class selected by the given kind.
    public static boolean getWord(Object matcher, String str, int i) {
        return anyCodePointMatches(str, new CodePointPredicate(matcher, i));
    }

    /**
     * Tells whether position i continues a number, looking away from a match in direction i2, -1
     * for before and 1 for after. A digit at i gives true. A null from charAtOrNull gives false,
     * so text ending right at the match never blocks it.
     */
    public static final boolean hasNumericBoundary(String str, int i, int i2) {
        Character charAtOrNull = CharSequenceHelpers.charAtOrNull(str, i);
        if (charAtOrNull == null) {
            return false;
        }
        char charValue = charAtOrNull.charValue();
        if (!Character.isDigit(charValue)) {
            Character charAtOrNull2 = CharSequenceHelpers.charAtOrNull(str, i + i2);
            if (charAtOrNull2 == null) {
                return false;
            }
            char charValue2 = charAtOrNull2.charValue();
            // A non-digit counts only if it is in digitBoundaryChars and the next char further out
            // is a digit; e.g. if '.' were in that set, "12.5" would block pattern "12".
            if (!SearchTables.digitBoundaryChars.contains(charAtOrNull) || !Character.isDigit(charValue2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requires str2 to appear in str at offset i. Any chars left after it must equal exactly one
     * entry of the suffix list, which is kafWordSuffixes when str2 ends with kaf, and str must end
     * with that entry. E.g. a 7-char token, offset 1 and a 4-char word leave 2 chars, so the token
     * must end with a listed 2-char suffix. When those checks pass, the isSuffixMatch value
     * computed first decides the result.
     */
    public static final boolean matchesWordAt(String str, int i, String str2) {
        List list;
        boolean isSuffixMatch = RuntimeHelpers.isSuffixMatch(str, str2);
        if (str.startsWith(str2, i)) {
            int length = (str.length() - i) - str2.length();
            if (StringUtils.endsWithChar(str2, '\u0643')) {
                list = SearchTables.kafWordSuffixes;
            } else {
                list = SearchTables.wordSuffixes;
            }
            // A zero remainder means the word reaches the end of the token, so no suffix is
            // needed.
            if (length != 0) {
                if (list instanceof Collection && list.isEmpty()) {
                    return false;
                }
                Iterator it = list.iterator();
                String nextString;
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                    nextString = CollectionFactory.nextString(it);
                } while (nextString.length() != length || !str.endsWith(nextString));
            }
            return isSuffixMatch;
        }
        return false;
    }

    /**
     * Without z, only checks that str ends with str2 and ignores the offsets. With z, str2 must
     * start at one of the offsets and reach exactly the end of str. E.g. "wabc" with "abc" matches
     * for offsets {1} but not for {2}.
     */
    public static final boolean matchesAtOffsets(String str, String str2, int[] iArr, boolean z) {
        String str3 = str;
        String str4 = str2;
        int[] iArr2 = iArr;
        if (!z) {
            Preconditions2.checkParam(str3, 0);
            Preconditions2.checkNotNull(str4);
            return str3.endsWith(str4);
        }
        int length = iArr2.length;
        int i = 0;
        while (i < length) {
            int i2 = iArr2[i];
            if (str4.length() + i2 != str3.length() || !str3.startsWith(str4, i2)) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries each phrase in turn. Its first occurrence found from the start that maxRemaining
     * derives from i2 and the phrase length must begin at or before i. The positions in intRange
     * after the phrase start, except those strictly between i and i2, must not be token starts; a
     * phrase that fails is skipped. The first phrase that passes returns true, and an empty list
     * gives false.
     */
    public static final boolean matchesPhraseAt(String str, List list, List list2, int i, int i2) {
        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
            candidates:
            for (String str2 : (List<String>) list2) {
                int length = str2.length();
                int indexOfString = StringUtils.indexOfString(str, str2, ViewUtils2.maxRemaining(i2, length, 0), false);
                if (indexOfString >= 0 && indexOfString <= i) {
                    IntRange intRange = MathUtils.intRange(indexOfString + 1, indexOfString + length);
                    if (!(intRange instanceof Collection) || !intRange.isEmpty()) {
                        Iterator it2 = intRange.iterator();
                        while (it2.hasNext()) {
                            int nextInt = CoroutineUtils.nextInt(it2);
                            if (nextInt > i && nextInt < i2) {
                                continue;
                            }
                            LinkFilter linkFilter = SearchTables.normalizeFilter;
                            // skip this candidate if one of its positions starts a token
                            Iterator it3 = list.iterator();
                            int i3 = 0;
                            while (it3.hasNext()) {
                                String nextString = CollectionFactory.nextString(it3);
                                if (i3 == nextInt) {
                                    continue candidates;
                                }
                                if (i3 > nextInt) {
                                    break;
                                }
                                i3 += nextString.length();
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads str code point by code point and stops at the first one matchesCodePoint accepts with
     * the predicate; an empty string gives false.
     */
    public static final boolean anyCodePointMatches(String str, Function1 function1) {
        Preconditions2.checkParam(str, 0);
        int i = 0;
        while (i < str.length()) {
            int codePointAt = str.codePointAt(i);
            if (!MappingHelpers.matchesCodePoint(codePointAt, function1)) {
                i += Character.charCount(codePointAt);
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares each window of list2's size in list with list2, from the left, and stops at the
     * first equal one. An empty list2, or one longer than list, gives false. E.g. [a, b, c]
     * against [b, c] fails at index 0 and matches at 1.
     */
    public static final boolean containsSublist(List list, List list2) {
        boolean empty = list2.isEmpty();
        boolean z = false;
        if (!empty && list.size() >= list2.size()) {
            int i = list.size() - list2.size();
            if (i >= 0) {
                for (int i2 = 0; !Preconditions2.areEqual(list.subList(i2, list2.size() + i2), list2); i2++) {
                    if (i2 == i) {
                        return z;
                    }
                }
                return true;
            }
        }
        return z;
    }

    /**
     * With flagD the per-token offsets are ignored and emptyOffsets serves every token; otherwise
     * returns the array stored for token i.
     */
    public static int[] getOffsets(TextListFlagsHolder textListFlagsHolder, List list, int i) {
        if (textListFlagsHolder.flagD) {
            return SearchTables.emptyOffsets;
        }
        return (int[]) list.get(i);
    }

    // Needs 3 letters or digits for Hangul, 4 for Arabic script and 5 otherwise, judged by the first one.
    public final boolean hasMinimumLength(String str) {
        boolean z = false;
        Preconditions2.checkParam(str, 0);
        int firstCodePoint = -1;
        int count = 0;
        int codePointAt;
        for (int i = 0; i < str.length(); i += Character.charCount(codePointAt)) {
            codePointAt = str.codePointAt(i);
            if (Character.isLetterOrDigit(codePointAt)) {
                if (firstCodePoint < 0) {
                    firstCodePoint = codePointAt;
                }
                count++;
            }
        }
        // Text without any letter or digit gives false. E.g. "ab-c" counts 3, and its first
        // letter, a, needs 5, so it fails, while three Hangul syllables pass.
        if (firstCodePoint >= 0) {
            int minimum;
            if (isHangulSyllable(firstCodePoint)) {
                minimum = 3;
            } else {
                boolean arabic = isArabicScript(firstCodePoint);
                minimum = 5;
                if (arabic) {
                    minimum = 4;
                }
            }
            if (count >= minimum) {
                z = true;
            }
        }
        return z;
    }

    public SearchMatcher(int i) {}
}
