/*
 * Controls one quick promotion shown to a user: the context it shows in, the session it is for
 * and the flag it was triggered under.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public class PromotionController {
    public Context context;
    public FbUserSession session;
    public String flag;
    public Object callback;

    /**
     * Sets the callback that the promotion's surface reports to; null clears it.
     */
    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
