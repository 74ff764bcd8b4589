/*
 * Groups a sender holder, a manager, a montage preview helper, a result callback, a task runnable,
 * a millisecond timeout, a screen name, a context, a user session and two service locators.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class TimedSenderState {
    public SenderHolder sender;
    public ServiceLocator7 logger;
    public Context context;
    public Manager manager;
    public long timeoutMs;
    public MontagePreviewHelper state;
    public String screenName;
    public FbUserSession userSession;
    public ResultCallback callback;
    public ServiceLocator7 provider;
    public Runnable task;
}
