/*
 * Public-field holder for what a voters list needs: session, context, two helpers, one published
 * poll option and a colour scheme; no constructor fills them.
 */
package com.facebook.messaging.polling.plugins.core.voterslistdataprovider;

import app.messaging.LazyProvider4;
import app.messaging.VotersListHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.polling.datamodels.PollingPublishedOption;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PollVotersListDataProviderImplementation {
    public FbUserSession userSession;
    public Context context;
    public LazyProvider4 tamHelper;
    public VotersListHelper votersListHelper;
    public PollingPublishedOption publishedOption;
    public MigColorScheme colorScheme;
}
