/*
 * Pairs a MediatorLiveData, which can merge other LiveData sources added to it, with a ThreadKey,
 * a Context, a session, a Supplier2 and three ServiceLocator7 references named source, firstSource
 * and secondSource.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MediatorThreadState {
    public FbUserSession userSession;
    public MediatorLiveData mediator;
    public ServiceLocator7 source;
    public ServiceLocator7 firstSource;
    public Supplier2 handler;
    public ThreadKey threadKey;
    public ServiceLocator7 secondSource;
    public Context context;
}
