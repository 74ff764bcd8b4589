/*
 * A view group that only holds public references to a media grid, Litho header and footer views,
 * several text views, a badge and a MediaGridLayoutState. It defines no behavior, so binding these
 * fields is left to other code.
 */
package app.messaging;

import android.content.Context;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbui.widget.text.BadgeTextView;
import com.facebook.litho.LithoView;
import com.facebook.payments.ui.PaymentsComponentViewGroup;
import com.facebook.payments.ui.PaymentsMediaGrid;
import com.facebook.widget.text.BetterTextView;

public final class MediaGridTextLayout extends PaymentsComponentViewGroup implements CallerContextable {
    public static final String __redex_internal_original_name = "MediaGridTextLayout";
    public MediaGridLayoutState layoutState;
    public BadgeTextView badgeView;
    public BetterTextView captionTextView;
    public LithoView footerLithoView;
    public PaymentsMediaGrid mediaGrid;
    public LithoView headerLithoView;
    public BetterTextView subtitleTextView;
    public BetterTextView titleTextView;

    public MediaGridTextLayout(Context context) {
        super(context, 0);
    }
}
