/*
 * Turns a highlights feed item into a HighlightTextComponent with bold ranges applied. Unsupported
 * content returns null. Otherwise the text is wrapped in a SpannableStringBuilder and bold spans
 * are added from the comma-separated offsets in boldRanges. Memories posts are capped at 5 lines
 * and other types at 7. The session, scheme, listener and padding are passed straight through.
 */
package app.messaging;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class HighlightsTextSectionComponent extends BaseComponent {
    public FbUserSession userSession;
    public HighlightActionListener actionListener;
    public HighlightsFeedContent content;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(RenderContext renderContext) {
        HighlightsContentValidator validator = HighlightsContentValidator.INSTANCE;
        HighlightsFeedContent feedContent = content;
        // Once the validator accepts it, feedContent is dereferenced with no further null check.
        if (!validator.isSupported(feedContent)) {
            return null;
        }
        FbUserSession session = userSession;
        String rawText = feedContent.text;
        // Null text becomes empty, so every start offset falls out of range and no span is added.
        String text = rawText == null ? "" : rawText;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        String boldRanges = content.boldRanges;
        if (boldRanges != null && !StringHelpers.isBlank(boldRanges)) {
            // Comma-separated start/end offsets; each pair marks a bold span
            List offsets = StringHelpers.split(boldRanges, new String[]{","}, 0);
            int lastIndex = CommonHelpers.lastIndex(offsets);
            int index = 0;
            int lastPairStart = ProgressionHelpers.lastElement(0, lastIndex, 2);
            if (lastPairStart >= 0) {
                // Steps through even indexes until it reaches lastPairStart. For example,
                // "0,5,10,12" on 20 characters bolds 0–5 and then 10–12.
                while (true) {
                    Number start = NumberParsers.toIntOrNull(CommonHelpers.elementAt(offsets, index));
                    pair: {
                        if (start != null) {
                            int startValue = start.intValue();
                            // A start that is negative or at or past the text length skips the
                            // pair.
                            if (startValue >= 0 && startValue < builder.length()) {
                                int endIndex = index + 1;
                                int end;
                                if (endIndex < offsets.size()) {
                                    Number endNumber = NumberParsers.toIntOrNull(CommonHelpers.elementAt(offsets, endIndex));
                                    if (endNumber == null) {
                                        // A non-numeric end skips only this pair; the loop goes on
                                        // to the next one.
                                        break pair;
                                    }
                                    // An end past the text is clamped, so "3,50" on 10 characters
                                    // bolds 3–10.
                                    end = Math.min(endNumber.intValue(), builder.length());
                                } else {
                                    // A lone trailing start with no end bolds one character, so
                                    // "0,5,8" also bolds 8–9.
                                    end = startValue + 1;
                                }
                                // Equal or reversed offsets, such as "4,4" or "6,2", add no span.
                                if (end <= startValue) {
                                    ListAccess.getOrNull(offsets, endIndex);
                                } else {
                                    // Style 1 is Typeface.BOLD, and flag 33 is
                                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                                    // edge is not bolded.
                                    builder.setSpan(new StyleSpan(1), startValue, end, 33);
                                }
                            } else {
                                offsets.get(index);
                            }
                        }
                    }
                    if (index == lastPairStart) {
                        break;
                    }
                    index += 2;
                }
            }
        }
        // FB_POST_MEMORIES content is limited to 5 lines; every other type gets 7.
        int maxLines = content.contentType == HighlightContentType.FB_POST_MEMORIES.value ? 5 : 7;
        MigColorScheme scheme = colorScheme;
        HighlightActionListener listener = actionListener;
        // Marks joined broadcast channel snippets so the text component can treat them
        // differently.
        boolean broadcastSnippet = feedContent.contentType == HighlightContentType.JOINED_BROADCAST_CHANNEL_SNIPPET.value;
        long padding = Dimensions.textPadding();
        HighlightTextComponent component = new HighlightTextComponent();
        component.session = session;
        component.text = builder;
        component.maxLines = maxLines;
        component.colorScheme = scheme;
        component.listener = listener;
        component.padding = padding;
        component.broadcastSnippet = broadcastSnippet;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }
}
