/*
 * Fetches rosters, thread members and single profiles as ListenableFutures, and observes one user
 * as LiveData; every call takes the viewer's FbUserSession first.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public interface UserDataRepository {
    /**
     * fetchRoster and fetchUserProfile take FetchOptions second, while fetchThreadMembers takes a
     * ThreadSummary in that slot.
     */
    ListenableFuture fetchRoster(FbUserSession viewerContext, FetchOptions fetchOptions, ImmutableList identifiers);

    ListenableFuture fetchThreadMembers(FbUserSession viewerContext, ThreadSummary threadSummary, ImmutableList identifiers);

    ListenableFuture fetchUserProfile(FbUserSession viewerContext, FetchOptions fetchOptions, UserKey userKey);

    LiveData observeUser(FbUserSession viewerContext, UserKey userKey);
}
