/*
 * Builds, checks and edits mention ranges over text and turns them into spans. formatMentions
 * copies the text into a SpannableString and hands the span work to an executor. applyMentionSpans
 * replaces earlier mention spans with clickable or plain ones, and applyMusicMentions first
 * detects a three-line header and shifts mentions past it. The static helpers find mentions at a
 * position or in a range, cut a word from a mention and shift offsets, always building new lists
 * or objects.
 */
package app.messaging;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.note.models.shared.MentionData;
import com.facebook.presence.note.models.shared.MentionData$Companion;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import com.google.common.collect.Iterables;

public final class MentionClickHandler {
    /**
     * Resolved only in formatMentions, to run MentionSpanTask.
     */
    public final LazyProvider4 executor = ProviderFactory.lazyProvider(16453);

    @NeverInline
    public MentionClickHandler() {
    }

    public static final void applyMentionSpans(Typeface typeface, Spannable spannable, FbUserSession fbUserSession, MentionClickHandler mentionClickHandler, List list, Function0 function0, boolean z) {
        // The 0 or 1 from isSpannableEnabled is both the start index for removing old spans and
        // the argument to MentionPlainSpan.
        int enabledFlag = BooleanUtils2.isSpannableEnabled(fbUserSession, spannable) ? 1 : 0;
        Object[] spans = spannable.getSpans(enabledFlag, spannable.length(), MentionSpan2.class);
        NullChecks.checkNotNullResult(spans);
        // Old mention spans are removed first, so calling this again on the same text does not
        // stack spans.
        for (Object obj : spans) {
            spannable.removeSpan(obj);
        }
        for (MentionData apz : (List<MentionData>) list) {
            final int i = apz.offset;
            // The end is clipped to the text length: a mention at 10 with 8 characters in a
            // 15-character text ends at 15.
            int min = Math.min(apz.mentionedText.length() + i, spannable.length());
            final String userId = apz.userIdString;
            // A negative start, or a start past the clipped end, is logged and skipped; the other
            // mentions still get spans.
            if (i < 0 || min > spannable.length() || i > min) {
                Logger4.logError("MentionsUtils", "Unable to set mention span", new IndexOutOfBoundsException());
            } else {
                Application application = AppContextProvider.getApplication();
                try {
                    CharacterStyle mentionStyle;
                    // With z the span carries the session, user id, highlight supplier, callback
                    // and typeface for clicks; without it only the application and typeface are
                    // set.
                    if (z) {
                        MentionsCallback callback = new MentionsCallback(mentionClickHandler, 1);
                        NullChecks.checkNotNullText(userId);
                        MentionClickableSpan clickableSpan = new MentionClickableSpan();
                        mentionStyle = clickableSpan;
                        clickableSpan.session = fbUserSession;
                        clickableSpan.application = application;
                        clickableSpan.userId = userId;
                        clickableSpan.highlightColor = function0;
                        clickableSpan.clickCallback = callback;
                        clickableSpan.typeface = typeface;
                    } else {
                        MentionPlainSpan plainSpan = new MentionPlainSpan(enabledFlag);
                        mentionStyle = plainSpan;
                        plainSpan.application = application;
                        plainSpan.typeface = typeface;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                    // does not join the mention.
                    spannable.setSpan(mentionStyle, i, min, 33);
                } catch (Exception e) {
                    Logger4.logError("MentionsUtils", "Unable to set mention span", e);
                }
            }
        }
    }

    public static final ArrayList parseMentionsFromJson(CharSequence charSequence, List list, int i) {
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            JSONObject jSONObject = ((LyricsMetadata) it.next()).json;
            // Each JSON offset is shifted by i, and JSONObject.optInt reads a missing offset or
            // length as 0; a null MentionData is dropped.
            MentionData mentionData = MentionData$Companion.create(charSequence, "", (long) i + jSONObject.optInt("offset"), jSONObject.optInt("length"));
            if (mentionData != null) {
                newArrayList.add(mentionData);
            }
        }
        return newArrayList;
    }

    public final void applyMusicMentions(Spannable spannable, FbUserSession fbUserSession, List list) {
        int groupIndex = BooleanUtils2.isSessionEnabled(fbUserSession, spannable) ? 1 : 0;
        // The pattern wants a two-char symbol, a space and three lines captured separately; a full
        // match has four groups counting the whole match.
        MatchSequence matches = StringSplitter.findAll(spannable, new StringSplitter("\ud83c\udfb5 (.*)\\n(.*)\\n(.*)"));
        ArrayList newArrayList;
        if (Iterables.countOf(matches) > 0 && ((RegexMatch) Iterables.firstOf(matches)).getGroups().size() == 4) {
            List groups = ((RegexMatch) Iterables.firstOf(matches)).getGroups();
            String group = CoroutineErrors.getGroup(groups, groupIndex);
            String group2 = CoroutineErrors.getGroup(groups, 2);
            // With groupIndex 1, length is the start of the second line, since the symbol, space
            // and newline add 4; end then adds the second line and its newline. A first line
            // "Song" and a second line "Artist" give length 8 and end 15.
            int length = group.length() + 4;
            int end = group2.length() + length + 1;
            // Mention offsets are shifted by end, the start of the third line.
            newArrayList = parseMentionsFromJson(spannable, list, end);
            ((EmojiRegistry2) ServiceLocator3.getService(83368)).applyEmoji(spannable, 30, 0, 2, groupIndex != 0);
            // The second line, up to the start of the third, gets the LyricsSpan.
            spannable.setSpan(new LyricsSpan(), length, end, 33);
        } else {
            newArrayList = parseMentionsFromJson(spannable, list, 0);
        }
        // Music mentions are always plain spans with no typeface.
        applyMentionSpans(null, spannable, fbUserSession, this, newArrayList, null, false);
    }

    public static final MentionData findMentionAt(CharSequence str, List list, int i, boolean z) {
        NullChecks.checkNotNullValue(str);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MentionData apz = (MentionData) it.next();
            String str2 = apz.mentionedText;
            int i2 = apz.offset;
            // Kept only when indexOfAt finds the mention text at the mention's own offset; other
            // entries are ignored.
            if (StringUtils.indexOfAt(str, str2, i2, false) == i2) {
                newArrayList.add(apz);
            }
        }
        Iterator it2 = newArrayList.iterator();
        while (it2.hasNext()) {
            MentionData apz3 = (MentionData) it2.next();
            int i3 = apz3.offset;
            // With z the start is inclusive, otherwise i must be past it, and the end is
            // exclusive. For a mention at 5 of length 4, z accepts 5 to 8 and no z accepts 6 to 8;
            // the first hit in list order wins, else null.
            if ((z ? i < i3 : i <= i3) || i >= i3 + apz3.mentionedText.length()) {
                continue;
            }
            return apz3;
        }
        return null;
    }

    public final CharSequence formatMentions(FbUserSession fbUserSession, final CharSequence charSequence, final List list, final Function0 function0, final boolean z) {
        NullChecks.checkNotNullParameter(fbUserSession, 0);
        NullChecks.checkNotNullParameter(list, 1);
        NullChecks.checkNotNullParameter(charSequence, 2);
        // An empty mention list or empty text returns the input itself, with no copy made and no
        // task started.
        if (list.isEmpty()) {
            return charSequence;
        }
        if (charSequence.length() == 0) {
            return charSequence;
        }
        SpannableString spannableString = new SpannableString(charSequence);
        // The same SpannableString given to the task is returned without waiting for it, so spans
        // can appear on it after this returns.
        LazyProvider4.getExecutor(this.executor).execute(new MentionSpanTask(spannableString, fbUserSession, this, charSequence, list, function0, z));
        return spannableString;
    }

    public static final List findMentionsInRange(CharSequence charSequence, List list, int i, int i2) {
        NullChecks.checkNotNullValue(charSequence);
        // Sorting comes first, so the result keeps the comparator's order.
        List sortedWith = ListUtils2.sortedWith(list, new MentionOrderComparator(2));
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        Iterator it = sortedWith.iterator();
        while (it.hasNext()) {
            MentionData apz = (MentionData) it.next();
            String str = apz.mentionedText;
            int i3 = apz.offset;
            if (StringUtils.indexOfAt(charSequence, str, i3, false) == i3) {
                newArrayList.add(apz);
            }
        }
        ArrayList newArrayList2 = CollectionUtils2.newArrayList();
        Iterator it2 = newArrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            MentionData apz2 = (MentionData) next;
            int i4 = apz2.offset;
            // Keeps mentions that overlap [i, i2): a mention at 4 of length 3 overlaps i=6, i2=9,
            // but not i=7.
            if (i < apz2.mentionedText.length() + i4 && i2 > i4) {
                newArrayList2.add(next);
            }
        }
        return newArrayList2;
    }

    public static final MentionData removeMentionPart(MentionData apz, int i) {
        String text = apz.mentionedText;
        List asMutableList = ListUtils2.asMutableList(StringUtils.split(text, new String[]{" "}, 0));
        // A one-word mention, or i equal to the mention's start, gives null.
        if (asMutableList.size() != 1 && i != apz.offset) {
            int offset = apz.offset;
            MatchSequence spaces = StringSplitter.findAll(text, new StringSplitter(" "));
            MatchMapper mapper = new MatchMapper(15);
            List list = Iterables.toList(new SequenceMapper(mapper, spaces));
            Iterator it = list.iterator();
            // Index of the word that contains position i
            int i2 = 0;
            while (true) {
                if (it.hasNext()) {
                    // i2 counts mapped space entries that i reaches past; when the entries run
                    // out, i2 is set to list.size(), the last word, since n words have n-1 spaces.
                    if (i >= CollectionUtils2.lengthOf(it.next()) + offset) {
                        i2++;
                        continue;
                    }
                    if (i2 != -1) {
                        break;
                    }
                }
                i2 = list.size();
                break;
            }
            asMutableList.remove(i2);
            // When the first word is removed, "@" is put before the new first word, so the
            // remaining text still starts with it.
            if (i2 == 0) {
                asMutableList.set(0, StringConcat.concat("@", asMutableList.get(0)));
            }
            String joinItems = IteratorUtil.joinItems(" ", asMutableList);
            String str = apz.userIdString;
            int i3 = apz.offset;
            NullChecks.checkNotNullParameter(str, 0);
            NullChecks.checkNotNullParameter(joinItems, 1);
            // The result keeps the user id and start offset; only the text shrinks.
            return new MentionData(str, joinItems, i3);
        }
        return null;
    }

    /**
     * The mention starting exactly at i is replaced by apz, mentions after i move by i2, and
     * earlier ones stay; results are added to the list from copyList in input order.
     */
    public static final List replaceMentionAt(MentionData apz, List list, int i, int i2) {
        List copyList = CollectionFactory.copyList(list);
        for (MentionData apz2 : (List<MentionData>) list) {
            int i3 = apz2.offset;
            if (i3 == i) {
                apz2 = apz;
            } else if (i3 >= i) {
                String newUserId = apz2.userIdString;
                String mentionedText = apz2.mentionedText;
                NullChecks.checkNotNullString(newUserId);
                NullChecks.checkNotNullValue(mentionedText);
                apz2 = new MentionData(newUserId, mentionedText, i3 + i2);
            }
            copyList.add(apz2);
        }
        return copyList;
    }

    /**
     * Every mention starting at or after i moves by i2, so offset 12 with i 10 and i2 -3 becomes
     * 9; moved mentions are new MentionData objects.
     */
    public static final List shiftMentions(List list, int i, int i2) {
        List copyList = CollectionFactory.copyList(list);
        for (MentionData apz : (List<MentionData>) list) {
            int i3 = apz.offset;
            if (i3 >= i) {
                String newUserId = apz.userIdString;
                String mentionedText = apz.mentionedText;
                NullChecks.checkNotNullString(newUserId);
                NullChecks.checkNotNullValue(mentionedText);
                apz = new MentionData(newUserId, mentionedText, i3 + i2);
            }
            copyList.add(apz);
        }
        return copyList;
    }
}
