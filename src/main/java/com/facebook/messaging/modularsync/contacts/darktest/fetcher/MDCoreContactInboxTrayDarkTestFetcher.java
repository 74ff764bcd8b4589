/*
 * Fetches the contact inbox tray through a GraphQL query and turns its inbox edges into a list of
 * id-and-position entries. fetchContactInboxTray is a suspending state machine: on first entry it
 * builds the query and awaits the executor, and on resume it picks up the awaited result. Both
 * paths then meet at the result handling. The only shared state is the user session given to the
 * constructor, which selects the executor and services used for each call.
 */
package com.facebook.messaging.modularsync.contacts.darktest.fetcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AppointmentEventHelper;
import app.messaging.CollectionFactory;
import X.ConsentFailure;
import X.ContactInboxTrayQueryMeta;
import X.ContactInboxTrayQueryModel;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineQueryAwaiter;
import app.messaging.CoroutineUtils;
import app.messaging.ExceptionFactory;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlSuccess;
import app.messaging.ThreadViewHelper;
import X.InboxConnection;
import X.InboxEdge;
import X.InboxNode;
import X.InboxQueryData;
import app.messaging.IntStringHolder3;
import app.messaging.IterationGuard;
import X.LoadMomentsContinuation;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import X.ResultValues;
import app.messaging.RuntimeHelpers;
import app.messaging.GraphQlRequest;
import app.messaging.ServiceLocator4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class MDCoreContactInboxTrayDarkTestFetcher {
    /**
     * Session whose services and GraphQL executor every fetch uses; the constructor rejects a null
     * session before storing it.
     */
    public final FbUserSession userSession;

    @NeverInline
    public MDCoreContactInboxTrayDarkTestFetcher(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.userSession = fbUserSession;
    }

    public final Object fetchContactInboxTray(int count, Continuation completion) {
        try {
            LoadMomentsContinuation continuation;
            int label;
            // The caller's continuation is reused only when it is this kind, has stateKind 0 and
            // carries the high bit in its label. Clearing that bit leaves the real state number;
            // otherwise a fresh continuation wraps the completion.
            if (completion instanceof LoadMomentsContinuation
                    && (continuation = (LoadMomentsContinuation) completion).stateKind == 0
                    && ((label = continuation.label) & 0x80000000) != 0) {
                continuation.label = label - Integer.MIN_VALUE;
            } else {
                continuation = new LoadMomentsContinuation(this, completion, 0);
            }
            Object result = continuation.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = continuation.label;
            // State 0 is the first entry and builds and sends the query, state 1 is the resume
            // after the await and goes straight to result handling, and any other state is an
            // error.
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.illegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                params.putInt("count", count);
                FbUserSession session = userSession;
                ServiceLocator4.getService(session, 163841);
                // include_notes follows a boolean read from the mobile config for the given key,
                // so the query's content can change without a code change.
                params.putBoolean("include_notes",
                        RuntimeHelpers.isEnabled(MobileConfigProvider.getConfig(), 2342163696527163510L));
                Class<ContactInboxTrayQueryModel> modelClass = ContactInboxTrayQueryModel.class;
                ContactInboxTrayQueryMeta meta = ContactInboxTrayQueryMeta.INSTANCE;
                GraphQlRequest request = ThreadViewHelper.buildQueryResult(params,
                        new GraphQlRequestFactory(modelClass, "MDCoreContactInboxTrayDarkTestQuery", null, "fbandroid",
                        meta, -1799364286, 0, 1499156508L, 1499156508L, false, true));
                request.timeoutMillis = 0L;
                GraphQlExecutor executor = AppointmentEventHelper.getExecutor(session);
                // The count and the new state 1 are saved on the continuation before awaiting, so
                // if the await suspends, the resumed call skips the request building.
                continuation.index = count;
                continuation.label = 1;
                result = CoroutineQueryAwaiter.await(executor, request, continuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            GraphQlResult queryResult = (GraphQlResult) result;
            // A ConsentFailure result rethrows its own error, and any other non-success result
            // becomes a generic unexpected-result exception, so a list is returned only on
            // success.
            if (!(queryResult instanceof GraphQlSuccess)) {
                if (queryResult instanceof ConsentFailure) {
                    throw (Throwable) ((ConsentFailure) queryResult).error;
                }
                throw CoroutineUtils.unexpectedResultException();
            }
            InboxQueryData data = (InboxQueryData) ResultValues.getSuccessValue(queryResult);
            InboxConnection inbox;
            List edges;
            // A missing data object, inbox or edge list all yield an empty list rather than null.
            if (data == null || (inbox = data.getInbox()) == null || (edges = inbox.getEdges()) == null) {
                edges = EmptyList.INSTANCE;
            }
            ArrayList contacts = CollectionFactory.newArrayList();
            int position = 0;
            for (Object edge : edges) {
                // position counts every edge, including skipped ones, so an entry's position is
                // its index in the original edge list; for edges A, an edge with no node, and C,
                // the result holds A at 0 and C at 2.
                int nextPosition = position + 1;
                // A negative position means the int counter wrapped past its maximum, which stops
                // the loop with an exception.
                if (position < 0) {
                    IterationGuard.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                InboxNode node = ((InboxEdge) edge).getNode();
                if (node != null) {
                    String id = node.getId();
                    if (id != null) {
                        IntStringHolder3 contact = new IntStringHolder3();
                        contact.id = id;
                        contact.position = position;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        contacts.add(contact);
                    }
                }
                position = nextPosition;
            }
            return contacts;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method unchanged through sneakyThrow, so
            // the signature needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
