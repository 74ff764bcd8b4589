/*
 * Holds a Context, a session and a ViewModelHolder2 with two no-argument Kotlin callbacks, onShow
 * and onDismiss; the class defines no methods.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class PresenterFactory {
    public Context context;
    public FbUserSession userSession;
    public Function0 onDismiss;
    public ViewModelHolder2 presenter;
    public Function0 onShow;
}
