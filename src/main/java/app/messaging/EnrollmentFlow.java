/*
 * Starts a fetch of an enrollment record for a page and surface, leaving the GraphQL request, the
 * store, the task runner and the enabled flag to subclasses. fetchIxtEnrollment checks its
 * arguments, returns early for logged-out sessions when enrollment is disabled, fills the store
 * with the lookup key, page and surface, and records a start event. It then passes the request
 * future and an EnrollmentFetchCallback to the task runner.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class EnrollmentFlow {

    public abstract ListenableFuture fetchEnrollmentFromGraphQL(FbUserSession fbUserSession, String pageId, String surfaceId, String enrollmentId);

    public abstract EnrollmentStore getEnrollmentStore();

    public abstract TaskQueueManager getTaskRunner();

    public abstract boolean isEnrollmentEnabled();

    public abstract Object transform(Object obj);

    public void fetchIxtEnrollment(FbUserSession fbUserSession, SuccessCallback successCallback, String pageId, String surfaceId, String enrollmentId) {
        Preconditions2.checkNotNullParameter(pageId, 0);
        AtomicClass1.checkNotNullParameters(surfaceId, 1, enrollmentId);
        // The cast assumes the session is an FbUserSessionImpl; any other implementation throws
        // ClassCastException here.
        FbUserSessionImpl fbUserSessionImpl = (FbUserSessionImpl) fbUserSession;
        // Only a logged-out session combined with disabled enrollment skips the fetch; the
        // callback's onStart is the only signal given, and the store is left untouched.
        if (fbUserSessionImpl.isAnonymous && !isEnrollmentEnabled()) {
            successCallback.onStart();
            return;
        }
        String actorId = fbUserSessionImpl.userId;
        // The store is fetched again for each field, so this relies on getEnrollmentStore
        // returning the same instance every time.
        getEnrollmentStore().enrollmentKey = BindingChecks.buildKey("enrollment_id", enrollmentId, Pair2.of("actor_id", actorId));
        getEnrollmentStore().pageId = pageId;
        getEnrollmentStore().surfaceId = surfaceId;
        getEnrollmentStore().record(EnrollmentEvent.FETCHING_START, fbUserSession);
        TaskQueueManager taskRunner = getTaskRunner();
        ListenableFuture fetchEnrollmentFromGraphQL = fetchEnrollmentFromGraphQL(fbUserSession, pageId, surfaceId, enrollmentId);
        EnrollmentFetchCallback callback = new EnrollmentFetchCallback(1, fbUserSession, successCallback, this);
        taskRunner.replace(new FutureCallbackAdapter(callback, 0), fetchEnrollmentFromGraphQL, "FETCH_IXT_ENROLMENT_ACTION_FROM_GRAPHQL");
    }
}
