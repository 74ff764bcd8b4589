/*
 * Turns a matched link capture into display text. The matched range is replaced by the link's
 * anchor text, and the new range gets a LinkClickableSpan plus a foreground colour span, both with
 * the caller's flags. The session, context and handler fields are read later by the clickable span
 * when it is tapped.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

public final class LinkSpan3 extends AbstractSpanHandler {
    public TitleProvider session;
    public Context context;
    public ActionHandlers spanTags;

    public LinkSpan3(int color, int style) {
        super(color, style);
    }

    @Override
    public void applyStyleRange(SpannableStringBuilder sb, NamedValueBase capture, int start,
            int end, int flags, int spanCount, int charCount) {
        LinkData linkData = (LinkData) capture;
        // Replace the matched text with the link's display text.
        String anchorText = linkData.text;
        sb.replace(start, end, anchorText);
        // Replacing shifts everything after start, so the end comes from the anchor length, not
        // the old end: start 5 with "docs" gives 9.
        int newEnd = start + anchorText.length();
        LinkClickableSpan linkSpan = new LinkClickableSpan(this, linkData);
        // resolvedIndex supplies the colour passed to the foreground span.
        int effectiveColor = this.resolvedIndex;
        sb.setSpan(linkSpan, start, newEnd, flags);
        UiFactory.applyForegroundSpan(sb, effectiveColor, start, newEnd, flags);
    }
}
