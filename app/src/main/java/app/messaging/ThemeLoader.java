/*
 * What the sticker pack load runnables work with: the user session and the application's context
 * for the failure toast, the screen whose context the loading dialog is shown on, the provider of
 * the loading dialog factory, and the loading dialog once it has been made (kept so that the
 * failure runnable dismisses the same one).
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public final class ThemeLoader {
    public final FbUserSession session;
    public final Context appContext;
    public final Context application;
    public final Fragment contextHolder;
    /** The loading dialog factory (service 116142, DialogBuilderFactory). */
    public final ServiceLocator7 dialogFactoryProvider = ServiceLocator8.get(116142);
    public LoadingDialog loadingDialog;

    public ThemeLoader(FbUserSession session, Context application, Fragment contextHolder) {
        this.session = session;
        this.application = application;
        this.appContext = application.getApplicationContext();
        this.contextHolder = contextHolder;
    }
}
