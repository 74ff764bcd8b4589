/*
 * Caps text length at maxEmojiCount units, where emojiLength counts each found emoji as one unit,
 * while still letting mention edits through. filter drops an input that is exactly one newline and
 * clears the anchor. It accepts deletions, a retyped tracked mention right after its offset, and a
 * new text for an empty field when every tracked mention sits at its offset. Other input is
 * accepted when it fits, cut at a cluster or surrogate boundary when it partly fits, or rejected.
 * equals and hashCode both use only anchor and maxEmojiCount.
 */
package app.messaging;

import android.text.InputFilter;
import android.text.Spanned;

import com.facebook.presence.note.models.shared.MentionData;
import com.facebook.ui.emoji.model.BasicEmoji;

import dalvik.annotation.optimization.NeverInline;

import java.text.BreakIterator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class MentionAwareLengthFilter implements InputFilter {
    public final ComponentHandle anchor;
    /**
     * Tracked mentions read by filter, each with an offset and mentionedText; the constructor
     * starts the list empty.
     */
    public final List mentions;
    public final ComposerContext2 mentionListener;
    public final Pattern newlinePattern;
    public final int maxEmojiCount;

    @NeverInline
    public MentionAwareLengthFilter(ComposerContext2 mentionListener, ComponentHandle anchor, int maxEmojiCount) {
        Preconditions2.checkNotNull(mentionListener);
        this.mentionListener = mentionListener;
        this.anchor = anchor;
        this.maxEmojiCount = maxEmojiCount;
        Pattern pattern = Pattern.compile("\\n");
        Preconditions2.requireNonNull(pattern);
        this.newlinePattern = pattern;
        this.mentions = CollectionFactory.newArrayList();
    }

    // Length of the text where each emoji counts as a single unit
    public static final int emojiLength(String text) {
        Preconditions2.checkNotNull(text);
        List emojis = Intrinsics7.getNetworkService().findEmojis(text);
        int emojiLen = 0;
        for (Object obj : emojis) {
            // Example: for "a😀b" (length 4), with one found emoji whose value has length 2, the
            // result is 4 - 2 + 1 = 3.
            emojiLen += ((BasicEmoji) obj).value.length();
        }
        return (text.length() - emojiLen) + emojis.size();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof MentionAwareLengthFilter) {
            MentionAwareLengthFilter that = (MentionAwareLengthFilter) other;
            if (Preconditions2.areEqual(this.anchor, that.anchor) && this.maxEmojiCount == that.maxEmojiCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Preconditions2.checkNotNullParameter(source, 0);
        // matches() needs the whole input to be a single newline, so text that mixes a newline
        // with other characters is not dropped here.
        if (this.newlinePattern.matcher(source).matches()) {
            if (this.anchor != null) {
                MentionTracker.clearAnchor(this.mentionListener, this.anchor);
            }
            return "";
        }
        // A replacement shorter than the range it replaces, such as a backspace, only shrinks the
        // text and is accepted without counting.
        if (dest == null || end - start < dend - dstart) {
            return null;
        }
        List list = this.mentions;
        Iterator iterator = list.iterator();
        Object any = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else {
                Object obj = iterator.next();
                // Picks the first mention whose offset sits one character before the start of the
                // edit.
                if (((MentionData) obj).offset + 1 == dstart) {
                    any = obj;
                    break;
                }
            }
        }

        MentionData mention = (MentionData) any;
        if (mention != null) {
            // Compares the typed text without its last character to the mention text without its
            // first character; on a match the edit is let through as is.
            CharSequence typed = source.subSequence(start, end - 1);
            if (mention.mentionedText.substring(1).equals(typed)) {
                return null;
            }
        }
        if (dest.length() <= 0 && !list.isEmpty()) {
            // Accept the input as is when every mention is still at its offset
            CharSequence newText = source.subSequence(start, end);
            if (list instanceof Collection && list.isEmpty()) {
                return null;
            }
            boolean allPresent = true;
            for (Object obj2 : list) {
                MentionData md = (MentionData) obj2;
                int captureOffset = md.offset;
                // A mention past the end of the new text, or one whose text does not appear at its
                // offset, counts as missing.
                if (captureOffset < newText.length()) {
                    String expected = md.mentionedText;
                    int endIdx = Math.min(captureOffset + expected.length(), newText.length());
                    if (Preconditions2.areEqual(newText.subSequence(captureOffset, endIdx), expected)) {
                        continue;
                    }
                }
                allPresent = false;
                break;
            }
            if (allPresent) {
                return null;
            }
        }
        CharSequence removed = dest.subSequence(dstart, dend);
        // Units left once the replaced range is removed; for example, maxEmojiCount 10 and dest
        // "hi😀" (3 units) with nothing replaced give 7.
        int capacity = this.maxEmojiCount - (emojiLength(dest.toString()) - (dend - dstart));
        int needed = emojiLength(start < end ? source.subSequence(start, end).toString() : source.toString());
        // Returning the replaced slice keeps dest unchanged, so nothing is inserted.
        if (capacity <= 0) {
            return removed;
        } else if (capacity >= needed) {
            return null;
        } else if (end - start > 1) {
            // Grows the prefix one cluster at a time and stops before the first prefix whose unit
            // count exceeds capacity; with capacity 2, input "ab😀" keeps "ab".
            String fullStr = ViewHelpers4.subSequenceToString(source, start, end);
            Preconditions2.checkNotNullParameter(fullStr, 0);
            BreakIterator bi = BreakIterator.getCharacterInstance();
            bi.setText(fullStr);
            int lastBoundary = 0;
            while (true) {
                int next = bi.next();
                if (next == -1) {
                    break;
                }
                String substr = fullStr.substring(0, next);
                if (emojiLength(substr) > capacity) {
                    break;
                }
                lastBoundary = next;
            }

            String prefix = fullStr.substring(0, lastBoundary);
            if (prefix.length() > 0) {
                return prefix;
            }
            // Not even the first cluster fits, so the edit is rejected.
            return removed;
        } else {
            // Do not cut a surrogate pair in half
            int truncateAt = capacity + start;
            // The cut lands capacity characters past start; if the last kept character is a high
            // surrogate the cut moves back one, and if that leaves nothing the edit is rejected.
            int lastIndex = truncateAt - 1;
            if (Character.isHighSurrogate(source.charAt(lastIndex))) {
                truncateAt = lastIndex;
                if (lastIndex == start) {
                    return removed;
                }
            }
            return source.subSequence(start, truncateAt);
        }
    }

    @Override
    public int hashCode() {
        ComponentHandle componentHandle = this.anchor;
        int res = componentHandle != null ? componentHandle.hashCode() : 0;
        // Uses the same two fields as equals, with a null anchor hashing to 0, so equal filters
        // get equal hashes.
        return res * 31 + this.maxEmojiCount;
    }
}
