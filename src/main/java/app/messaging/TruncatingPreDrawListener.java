/*
 * Waits for the text view to have a layout, then removes itself. Unless showSeeMore is already
 * set, it then cuts the full text after three lines and appends a tappable see-more link built
 * with SeeMoreSpan. Until a layout exists or showSeeMore is set, each pre-draw only returns true.
 */
package app.messaging;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;

import java.util.Set;

public final class TruncatingPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MaisaNullStateCreator creator;
    public final TextView textView;
    public final ViewTreeObserver fallbackObserver;
    public final String fullText;

    public TruncatingPreDrawListener(ViewTreeObserver fallbackObserver, TextView textView, MaisaNullStateCreator maisaNullStateCreator, String fullText) {
        this.creator = maisaNullStateCreator;
        this.textView = textView;
        this.fallbackObserver = fallbackObserver;
        this.fullText = fullText;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        MaisaNullStateCreator creator = this.creator;
        Set entries = MaisaNullStateCreator.ENTRIES;
        if (creator.showSeeMore || this.textView.getLayout() != null) {
            ViewTreeObserver it = this.fallbackObserver;
            (it.isAlive() ? it : this.textView.getViewTreeObserver()).removeOnPreDrawListener(this);
            // Clearing the creator's reference records that no summary listener is registered any
            // more.
            creator.summaryPreDrawListener = null;
            if (!creator.showSeeMore) {
                TextView it2 = this.textView;
                Layout layout = it2.getLayout();
                // Cut the text after the third line and append the "see more" link
                if (layout != null && layout.getLineCount() > 3) {
                    int cutoff = layout.getLineEnd(2);
                    // Room reserved for the link: its length plus one for the separating space.
                    int seeMoreLength = creator.hostContext.getString(2132027488).length() + 1;
                    String truncated = Strings2.concatStrings(StringHelpers.trim(this.fullText.substring(0, cutoff - (seeMoreLength > cutoff ? cutoff : seeMoreLength))).toString(), "…");
                    String seeMore = creator.hostContext.getString(2132027488);
                    SpannableStringBuilder builder = DrawableFactory.newSpannableBuilder(truncated).append(' ').append((CharSequence) seeMore);
                    int seeMoreStart = builder.length() - seeMore.length();
                    // The span covers only the link text, from seeMoreStart to the end.
                    AudienceStoreAccessor.setSpanToEnd(builder, new SeeMoreSpan(creator, seeMore, this.fullText, 3), seeMoreStart);
                    it2.setText(builder);
                    return true;
                }
            }
        }
        return true;
    }
}
