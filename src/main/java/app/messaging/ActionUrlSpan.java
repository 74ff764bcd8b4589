/*
 * Link span whose click goes to an optional ClickHandler instead of the default URLSpan behavior,
 * and whose color, bold and underline styling applies only when a color is given.
 */
package app.messaging;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public final class ActionUrlSpan extends URLSpan {
    public final boolean bold;
    public final Integer color;
    public final ClickHandler clickHandler;
    public final String url;
    public final boolean underlined;

    public ActionUrlSpan(ClickHandler clickHandler, Integer num, String str, boolean z, boolean z2) {
        super(str);
        Preconditions2.checkNotNull(str);
        this.url = str;
        this.color = num;
        this.bold = z;
        this.underlined = z2;
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View v) {
        Preconditions2.checkNotNull(v);
        ClickHandler clickHandler = this.clickHandler;
        // With a handler present, the url goes to its onError and the default link opening is
        // skipped; without one, URLSpan.onClick runs.
        if (clickHandler != null) {
            clickHandler.onError(this.url);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Preconditions2.checkNotNull(ds);
        super.updateDrawState(ds);
        // A null color leaves the paint as URLSpan set it, and the bold and underlined flags are
        // then ignored too.
        if (this.color != null) {
            ds.setColor(this.color.intValue());
            ds.setFakeBoldText(this.bold);
            ds.setUnderlineText(this.underlined);
        }
    }
}
