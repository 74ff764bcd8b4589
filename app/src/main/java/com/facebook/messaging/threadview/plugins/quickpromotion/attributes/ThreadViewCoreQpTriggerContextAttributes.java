/*
 * Immutable pair of an Android context and a thread summary. The constructor passes the context to
 * Preconditions2.checkNotNullParameter before storing both, while the thread summary is stored
 * without any check.
 */
package com.facebook.messaging.threadview.plugins.quickpromotion.attributes;

import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadViewCoreQpTriggerContextAttributes {
    public final ThreadSummary threadSummary;
    public final Context context;

    public ThreadViewCoreQpTriggerContextAttributes(Context context, ThreadSummary threadSummary) {
        Preconditions2.checkNotNullParameter(context, 1);
        this.threadSummary = threadSummary;
        this.context = context;
    }
}
