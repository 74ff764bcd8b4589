/*
 * Styles a clickable link with a configurable color, typeface, underline and fake-bold. These are
 * public mutable fields, read on each redraw. A click calls ServiceLocator7.ensureOpen on the
 * tracker before the standard URLSpan handling.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public class StyledUrlSpan extends URLSpan {
    public final ServiceLocator7 tracker = ProviderFactory2.get(232014);
    public int linkColor = -16776961;
    public boolean underlined = true;
    public boolean bold = true;
    public Typeface typeface;

    public StyledUrlSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        Preconditions2.checkNotNull(widget);
        ServiceLocator7.ensureOpen(this.tracker);
        super.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Preconditions2.checkNotNull(ds);
        super.updateDrawState(ds);
        ds.setColor(this.linkColor);
        // A null typeface keeps whatever typeface the paint already had.
        if (this.typeface != null) {
            ds.setTypeface(this.typeface);
        }
        ds.setUnderlineText(this.underlined);
        ds.setFakeBoldText(this.bold);
    }
}
