/*
 * Bundles the Application, the user session, an AppConfig, five ServiceLocator7 fields, an intent
 * receiver, a name and an enabled flag. It has no constructor or methods, so every field is null
 * or false until assigned, and callers must populate it before use.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;

public final class AppState3 {
    public Application application;
    public FbUserSession userSession;
    public AppConfig config;
    public ServiceLocator7 repoA;
    public ServiceLocator7 repoB;
    public ServiceLocator7 repoC;
    public ServiceLocator7 repoD;
    public ServiceLocator7 repoE;
    public IntentReceiver logger;
    public String name;
    public boolean enabled;
}
