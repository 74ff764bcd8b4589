/*
 * A row layout of a button and five text views. Binding a user session wires only the button's
 * click listener, handing it this row and the callbacks through ClickDispatcher10.
 */
package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterButton;
import com.facebook.widget.text.BetterTextView;

public final class UserSessionButtonRow extends CustomLinearLayout implements UserSessionBindable {
    /**
     * The view fields start null and must be assigned before bindUserSession runs.
     */
    public ViewStub viewStub;
    public BetterButton actionButton;
    public BetterTextView firstText;
    public BetterTextView secondText;
    public BetterTextView thirdText;
    public BetterTextView fourthText;
    public BetterTextView fifthText;

    public UserSessionButtonRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindUserSession(FbUserSession session, LoadCallbacks callbacks) {
        // Passes callbacks, not the session, with selector 22. ThreadRowView2 uses the same
        // dispatcher class with 23.
        this.actionButton.setOnClickListener(new ClickDispatcher10(this, callbacks, 22));
    }
}
