/*
 * A view holder that carries an FbUserSession alongside its view for the code that binds it.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionViewHolder extends ViewHolderBase {
    public FbUserSession userSession;

    public UserSessionViewHolder(View view) {
        super(view);
    }
}
