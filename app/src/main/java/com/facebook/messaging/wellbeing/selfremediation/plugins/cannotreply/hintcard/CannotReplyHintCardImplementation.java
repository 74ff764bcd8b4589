/*
 * Bundles everything the cannot-reply hint card needs: the Android context, session, action
 * handler, fragment manager, display text, the thread and user models, and four state providers.
 * There is no constructor, so every field starts as null and must be assigned before use.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.cannotreply.hintcard;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import app.messaging.ReplyActionHandler;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class CannotReplyHintCardImplementation {
    public Context context;
    public FbUserSession userSession;
    public ReplyActionHandler actionHandler;
    public FragmentManager helper;
    public String text;
    /**
     * Four separate providers of the same type are kept, so the field that is read decides which
     * state is consulted.
     */
    public ServiceLocator7 blockStateProvider;
    public ServiceLocator7 threadStateProvider;
    public ServiceLocator7 messageStateProvider;
    public ServiceLocator7 replyStateProvider;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public User user;
}
