/*
 * Builds a search suggestion with its matched part highlighted. Ranges for the matched text are
 * converted, and if the full text ends with the matched text, bold colored spans are applied to a
 * copy of the matched text. All ranges are then shifted by where the matched text begins in the
 * full text. Returns null for empty matched text, a null mode, no surviving ranges, or a full text
 * that does not end with it.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.facebook.messaging.search.data.model.MessageSearchMatchRangesModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public abstract class HighlightedSuggestionFactory {
    public static final HighlightedSuggestion buildHighlightedSuggestion(Context context, MigColorScheme migColorScheme, CharSequence charSequence, CharSequence charSequence2, Integer num, List list, Function0 function0, Function1 function1) {
        Preconditions2.checkParameterIsNotNull(charSequence2);
        Preconditions2.ensureNotNull(migColorScheme);
        CharSequence highlightedText = null;
        if (charSequence != null && charSequence.length() != 0 && num != null) {
            List matchRanges = MatchRangeConverter.convertMatchRanges(charSequence, num, list);
            if (matchRanges != null && !matchRanges.isEmpty()) {
                String fullText = charSequence2.toString();
                String matchedText = charSequence.toString();
                Preconditions2.checkNotNull(fullText);
                Preconditions2.checkNotNullParameter(matchedText);
                // The matched text must sit at the end of the full text
                if (fullText.endsWith(matchedText)) {
                    // Gives the start of the matched text within the full text. For example, full
                    // text "Re: hello" with match "hello" gives 9 - 5 = 4.
                    int offset = fullText.length() - charSequence.length();
                    List models = list == null ? EmptyList.INSTANCE : list;
                    ArrayList validModels = CollectionFactory.newArrayList();
                    for (Object next : models) {
                        MessageSearchMatchRangesModel model = (MessageSearchMatchRangesModel) next;
                        int start = model.start;
                        // A model is kept only when its length is positive and it lies wholly
                        // inside the matched text. These raw ranges read start and length as
                        // chars, with no unit conversion.
                        if (start >= 0) {
                            int length = model.length;
                            if (length > 0 && start < charSequence.length() && start + length <= charSequence.length()) {
                                validModels.add(next);
                            }
                        }
                    }
                    ArrayList modelRanges = CollectionFactory.sizedFor(validModels);
                    for (MessageSearchMatchRangesModel model : (ArrayList<MessageSearchMatchRangesModel>) validModels) {
                        int start = model.start;
                        modelRanges.add(MathUtils.newRange(start, model.length + start));
                    }
                    // Spans are built only when the converted ranges differ from the raw char
                    // ranges; if they are equal, highlightedText stays null.
                    if (!matchRanges.equals(modelRanges)) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
                        for (IntRange indexRange : (List<IntRange>) matchRanges) {
                            if (!indexRange.isEmpty()) {
                                int first = indexRange.getFirst();
                                if (first >= 0) {
                                    int last = indexRange.getLast();
                                    if (last < spannableStringBuilder.length()) {
                                        // last is inclusive, so it is incremented to the exclusive
                                        // end that setSpan expects. Flag 33 is
                                        // SPAN_EXCLUSIVE_EXCLUSIVE, so the spans do not grow when
                                        // text is inserted at their edges.
                                        int style = TypefaceStyle.ROBOTO_BOLD.getTypeface(context).getStyle();
                                        StyleSpan styleSpan = new StyleSpan(style);
                                        last++;
                                        spannableStringBuilder.setSpan(styleSpan, first, last, 33);
                                        SpanUtils.setForegroundColor(spannableStringBuilder, migColorScheme.getHighlightTextColor(), first, last, 33);
                                    }
                                }
                            }
                        }
                        // function1 maps the spanned text to the stored value, and runs only when
                        // spans were built.
                        highlightedText = (CharSequence) function1.invoke(spannableStringBuilder);
                    }
                    // last + 1 restores the exclusive end before the shift. For example, first 0
                    // and last 4 with offset 4 become 4 to 9.
                    ArrayList shiftedMatchRanges = CollectionFactory.sizedFor(matchRanges);
                    for (IntRange indexRange : (List<IntRange>) matchRanges) {
                        Preconditions2.checkNotNull(indexRange);
                        shiftedMatchRanges.add(MathUtils.newRange(indexRange.getFirst() + offset, indexRange.getLast() + 1 + offset));
                    }
                    List shiftedModelRanges;
                    // Shifted raw ranges are reported only when highlighted text exists; otherwise
                    // the list is empty.
                    if (highlightedText == null) {
                        shiftedModelRanges = EmptyList.INSTANCE;
                    } else {
                        ArrayList arrayList = CollectionFactory.sizedFor(modelRanges);
                        shiftedModelRanges = arrayList;
                        for (IntRange indexRange : (ArrayList<IntRange>) modelRanges) {
                            Preconditions2.checkNotNull(indexRange);
                            arrayList.add(MathUtils.newRange(indexRange.getFirst() + offset, indexRange.getLast() + 1 + offset));
                        }
                    }
                    // function0 is stored unchanged as onClick, and visible is always true on a
                    // returned suggestion.
                    HighlightedSuggestion highlightedSuggestion = new HighlightedSuggestion();
                    highlightedSuggestion.matchRanges = shiftedMatchRanges;
                    highlightedSuggestion.highlightedText = highlightedText;
                    highlightedSuggestion.highlightedRanges = shiftedModelRanges;
                    highlightedSuggestion.offset = offset;
                    highlightedSuggestion.visible = true;
                    highlightedSuggestion.onClick = function0;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return highlightedSuggestion;
                }
            }
        }
        return null;
    }
}
