/*
 * The user-interest feedback extension of the inbox jewel. UserInterestFeedbackComponentFactory
 * creates it and sets every field before publishing it; FeedbackItem holds it as its presenter.
 */
package com.facebook.messaging.inbox.jewel.plugins.userinterestfeedback.extensioncomponent;

import android.content.Context;

import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewController2;

import com.facebook.auth.usersession.FbUserSession;

public final class UserInterestFeedbackExtensionComponentImpl {
    public Context context;
    public FbUserSession userSession;
    public ThreadViewController2 dataSource;
    public ServiceLocator7 provider;
}
