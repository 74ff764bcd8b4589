/*
 * Holds the context, fragment manager, user session and thread summary for a participation
 * composer, each fixed once by the constructor. The static defaultMode starts at LazyMode.DEFAULT.
 * Because it is public and non-final, one value is shared by every instance and can be changed
 * from anywhere.
 */
package com.facebook.messaging.communitymessaging.plugins.participation.participationcomposer;

import androidx.fragment.app.FragmentManager;
import app.messaging.IteratorUtil;
import app.messaging.LazyMode;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

import dalvik.annotation.optimization.NeverInline;

public final class ParticipationComposerImplementation {
    public static Integer defaultMode = LazyMode.DEFAULT;
    public final Context context;
    public final FragmentManager fragmentManager;
    public final FbUserSession userSession;
    public final ThreadSummary threadSummary;

    @NeverInline
    public ParticipationComposerImplementation(Context context, FragmentManager fragmentManager, FbUserSession userSession, ThreadSummary threadSummary) {
        // Only the first three arguments go through this check. threadSummary is stored without
        // passing through it.
        IteratorUtil.requireAsymmetric(context, fragmentManager, userSession);
        this.context = context;
        this.threadSummary = threadSummary;
        this.fragmentManager = fragmentManager;
        this.userSession = userSession;
    }
}
