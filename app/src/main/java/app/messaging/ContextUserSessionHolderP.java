/*
 * Holds an Android Context and an FbUserSession as bare public fields, initially null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextUserSessionHolderP {
    public Context context;
    public FbUserSession userSession;
}
