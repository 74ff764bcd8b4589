/*
 * Formats two strings into one and colours the text that follows the first.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public final class HighlightedTextBuilder2 {
    public final Context context = AppContextProvider.get();
    public final LazyHandle colorProvider = IndexedValue.getProvider(197310);

    public static SpannableString buildHighlightedText(String preText, String postText) {
        String format = EmptyChecker.formatString(System.getProperty(StringResources.getString(60)), preText, postText);
        SpannableString spannableString = new SpannableString(format);
        // With preText "ab" the span runs from index 3 to the end, which matches postText only if
        // the format opens with preText plus one character.
        spannableString.setSpan(new ForegroundColorSpan(-65536), preText.length() + 1, format.length(), 34);
        return spannableString;
    }
}
