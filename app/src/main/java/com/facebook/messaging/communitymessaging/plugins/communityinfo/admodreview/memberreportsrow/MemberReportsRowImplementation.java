/*
 * Groups four public, mutable instance references and one static identifier for this class. The
 * instance fields are null until assigned.
 */
package com.facebook.messaging.communitymessaging.plugins.communityinfo.admodreview.memberreportsrow;

import app.messaging.DataProvider4;
import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class MemberReportsRowImplementation {
    public Context context;
    public DataProvider4 dataProvider;
    public ThreadSummary threadSummary;
    public ServiceLocator7 provider;
    public FbUserSession userSession;
    /**
     * Computed once, when the class is initialised, from the class object, so every instance
     * shares one value.
     */
    public static final long classId = ResultWrapper.getClassId(MemberReportsRowImplementation.class);

}
