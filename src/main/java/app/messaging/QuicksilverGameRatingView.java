package app.messaging;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;

/**
 * View for the game rating prompt displayed in Quicksilver.
 * <p>
 * Inflates the rating prompt layout and keeps its {@link LithoView}.
 */
public final class QuicksilverGameRatingView extends FrameLayout implements CallerContextable {
    public final LithoView ratingView;

    public QuicksilverGameRatingView(Context context) {
        super(context, null, 0);
        // Inflates the layout and attaches it to this view, which must happen before the lookup
        // below.
        View.inflate(getContext(), 2132804988, this);
        // The LithoView is looked up once, right after inflation, and kept for the life of this
        // view.
        ratingView = ViewUtils2.findLithoView(this, R.id.id_0x7f0b0fa0);
    }
}
