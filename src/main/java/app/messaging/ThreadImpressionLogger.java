/*
 * Handles thread summary updates and ends every path by calling
 * ThreadEventLogger.logThreadImpression with the logging context's session and thread key and the
 * stored source. A null summary, or a logged-in user without an id, first adds a diagnostic log
 * message. When both are present, it finds the participant who is the logged-in user and the first
 * participant who is not, then picks a capabilities object from one of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.user.model.UserIdentifier;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import com.google.common.base.Optional;

public final class ThreadImpressionLogger implements ThreadListener3 {
    public final ServiceLocator7 loggerProvider;
    public final ServiceLocator7 userProvider;
    public final ThreadLoggingContext loggingContext;
    public final String source;

    public ThreadImpressionLogger(ServiceLocator7 provider, ServiceLocator7 provider2, ThreadLoggingContext threadLoggingContext, String str) {
        this.loggingContext = threadLoggingContext;
        this.source = str;
        this.loggerProvider = provider;
        this.userProvider = provider2;
    }

    @Override
    public final void onThreadUpdated(ThreadSummary threadSummary) {
        ThreadKey threadKey;
        Object obj;
        Object obj2;
        ThreadLoggingContext threadLoggingContext;
        if (threadSummary == null) {
            threadLoggingContext = this.loggingContext;
            threadKey = threadLoggingContext.threadKey;
            Logger4.logMessage("ThreadImpressionLogger", CollectionFactory.appendAndBuild(", unable to fetch threadSummary", CollectionFactory.builderOf(threadKey, "threadKey=")));
        } else {
            // The logged-in user comes from an optional service. An absent user, a null identifier
            // or a null id all lead to the diagnostic branch.
            User user = (User) ((Optional) ServiceLocator8.getOptionalService(16696)).orNull();
            UserIdentifier userIdentifier = user != null ? user.userIdentifier : null;
            String id = userIdentifier != null ? userIdentifier.getId() : null;
            if (id != null) {
                this.userProvider.provider.get();
                ImmutableList immutableList = threadSummary.participants;
                NullChecks.checkNotNullValue(immutableList);
                // The same participants view serves both searches below.
                AbstractCollection participantsView = ListViews.participantsView(immutableList, false);
                Iterator it = participantsView.iterator();
                // First participant that is the logged-in user
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    String userId = ((ParticipantInfo) obj2).getUserId();
                    if (userId != null && userId.equals(id)) {
                        break;
                    }
                }
                // Null when the logged-in user is not among the participants.
                ParticipantInfo participantInfo = (ParticipantInfo) obj2;
                // First participant that is not the logged-in user
                obj = null;
                for (Object candidate : participantsView) {
                    String otherUserId = ((ParticipantInfo) candidate).getUserId();
                    // A participant with a null user id counts as not the logged-in user, so it
                    // can be picked here.
                    if (otherUserId == null || !otherUserId.equals(id)) {
                        obj = candidate;
                        break;
                    }
                }
                ParticipantInfo participantInfo2 = (ParticipantInfo) obj;
                Capabilities capabilities = null;
                // Example: if the only participant is the logged-in user, size is 1 and there is
                // no other participant, so the user's own capabilities are taken. Otherwise the
                // other participant's capabilities are taken only when the user's own capabilities
                // have 80.
                if (participantsView.size() == 1 && participantInfo2 == null) {
                    if (participantInfo != null) {
                        capabilities = participantInfo.capabilities;
                    }
                } else if (participantInfo != null) {
                    Capabilities ownCapabilities = participantInfo.capabilities;
                    if (ownCapabilities != null && ownCapabilities.has(80) && participantInfo2 != null) {
                        capabilities = participantInfo2.capabilities;
                    }
                }
                if (capabilities != null) {
                    capabilities.has(83);
                }
                // Every branch sets threadLoggingContext and threadKey, so the final logging call
                // always has both.
                threadLoggingContext = this.loggingContext;
                threadKey = threadLoggingContext.threadKey;
            } else {
                threadLoggingContext = this.loggingContext;
                threadKey = threadLoggingContext.threadKey;
                Logger4.logMessage("ThreadImpressionLogger", CollectionFactory.appendAndBuild(", loggedInUser.userIdentifier is null", CollectionFactory.builderOf(threadKey, "threadKey=")));
            }
        }
        this.loggerProvider.provider.get();
        FbUserSession fbUserSession = threadLoggingContext.userSession;
        ThreadEventLogger.logThreadImpression(fbUserSession, threadKey, false, null, this.source);
    }
}
