/*
 * A thread row layout. bindUserSession attaches click handlers to the two action views and the
 * header. setTextOrHide shows or hides a text view depending on whether its text is empty. The
 * view fields must be assigned before binding.
 */
package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;
import com.facebook.widget.tiles.ThreadTileView;

public final class ThreadRowView2 extends CustomLinearLayout implements UserSessionBindable {
    public ViewGroup container;
    public BetterTextView headerText;
    public FbLegacyVitoView photoView;
    public BetterTextView primaryAction;
    public BetterTextView secondaryAction;
    public ThreadRowModel model;
    public Provider4 provider;
    public PaymentsLogger2 logger;
    public BetterTextView snippetText;
    public ThreadTileView tileView;
    public BetterTextView timestampText;

    public ThreadRowView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindUserSession(FbUserSession session, LoadCallbacks callbacks) {
        // The primary and secondary actions share one dispatcher class told apart by 2 and 3. Each
        // dispatcher receives the session, this row and the callbacks.
        primaryAction.setOnClickListener(new ThreadClickDispatcher(2, session, this, callbacks));
        secondaryAction.setOnClickListener(new ThreadClickDispatcher(3, session, this, callbacks));
        // The header's dispatcher gets the session, not the callbacks.
        headerText.setOnClickListener(new ClickDispatcher10(this, session, 23));
    }

    /**
     * Hides with View.GONE (8) when the text is empty and leaves the old text in place. Otherwise
     * it sets the text and shows the view with View.VISIBLE (0). Example: "Hi" gives visible "Hi";
     * an empty text gives gone.
     */
    public static void setTextOrHide(BetterTextView view, String text) {
        int visibility;
        if (TextTrimmer.isEmpty(text)) {
            visibility = 8;
        } else {
            view.setText(text);
            visibility = 0;
        }
        view.setVisibility(visibility);
    }
}
