/*
 * Groups a context, user session, query observer, a LiveData with an Observer, an AtomicBoolean
 * isObserving flag and a lazy value as public mutable fields. The class declares no methods, so
 * nothing here attaches the observer or changes the flag.
 */
package com.facebook.messaging.communitymessaging.plugins.participation.secondarydata;

import app.messaging.LazyValue4;
import app.messaging.QueryObserver;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ParticipationSecondaryDataImplementation {
    public Context context;
    public FbUserSession userSession;
    public QueryObserver queryObserver;
    public LiveData liveData;
    public Observer observer;
    public AtomicBoolean isObserving;
    public LazyValue4 lazyValue;
}
