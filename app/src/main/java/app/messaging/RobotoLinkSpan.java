/*
 * A clickable text span that passes each tap to the View.OnClickListener it was given. It draws
 * its text without an underline, using the color scheme's link color and the Roboto Medium
 * typeface, which is resolved through the stored Context.
 */
package app.messaging;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

public final class RobotoLinkSpan extends ClickableSpan {
    public final MigColorScheme colorScheme;
    public final Context context;
    public final View.OnClickListener listener;

    @NeverInline
    public RobotoLinkSpan(Context context, View.OnClickListener onClickListener, MigColorScheme migColorScheme) {
        this.listener = onClickListener;
        this.colorScheme = migColorScheme;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The view must be non-null before it reaches the listener. The listener itself is never
        // checked, so it must be non-null when the span is constructed.
        NullChecks.checkNotNull(view);
        this.listener.onClick(view);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        NullChecks.checkNotNullOrDefault(textPaint, 0);
        super.updateDrawState(textPaint);
        textPaint.linkColor = this.colorScheme.getLinkColor();
        // ClickableSpan's own updateDrawState turns the underline on, so this call must come after
        // super to take effect.
        textPaint.setUnderlineText(false);
        textPaint.setTypeface(FontFamily.ROBOTO_MEDIUM.getTypeface(this.context));
    }
}
