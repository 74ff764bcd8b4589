/*
 * Shows a popup with a friendship-status message beside the view's anchor, or nothing when the
 * status has no message.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class TooltipHelper {
    public static final void showTooltip(View view, MigColorScheme migColorScheme, FriendshipStatus friendshipStatus) {
        int variantOrdinal = ExecutorHolder4.getVariantOrdinal(view, migColorScheme, 0);
        Context context = view.getContext();
        Preconditions2.checkNotNullContext(context);
        LazyProvider3 lazyProvider3 = new LazyProvider3(context, 82819);
        View anchorView = ViewBounds2.getAnchorView(view);
        // The variant ordinal is tested first, so if it equals 5 the second message never shows;
        // all other statuses give an empty label.
        String label = friendshipStatus.ordinal() != variantOrdinal ? friendshipStatus.ordinal() != 5 ? "" : context.getString(2132022371) : context.getString(2132017870);
        if (label.length() != 0) {
            ((MentionsPopup) lazyProvider3.get()).showPopup(view, anchorView, migColorScheme, label);
        }
    }
}
