/*
 * Marks a matched place range as tappable and coloured, attaching a PlaceClickableSpan that reads
 * this handler's surface, session and handlers on tap.
 */
package app.messaging;

import android.text.SpannableStringBuilder;

public final class PlaceSpan extends AbstractSpanHandler {
    public EntryView surface;
    public TitleProvider session;
    public ActionHandlers spanTags;

    public PlaceSpan(int color, int style) {
        super(color, style);
    }

    @Override
    public void applyStyleRange(SpannableStringBuilder sb, NamedValueBase capture, int start,
            int end, int flags, int spanCount, int charCount) {
        PlaceData placeData = (PlaceData) capture;
        // Empty or inverted ranges get no spans at all.
        if (start < end) {
            PlaceClickableSpan placeSpan = new PlaceClickableSpan(this, placeData);
            // resolvedIndex is the colour value given to the foreground span.
            int effectiveColor = this.resolvedIndex;
            sb.setSpan(placeSpan, start, end, flags);
            UiFactory.applyForegroundSpan(sb, effectiveColor, start, end, flags);
        }
    }
}
