/*
 * Runs two GraphQL queries for a user session as hand-written Kotlin coroutine state machines: one
 * returns contacts together with a paging cursor, the other returns a plain list of unavailable
 * contacts. Each method either starts a new continuation or resumes the caller's, suspends while
 * the query is pending, and on resume maps the response nodes into SpectraContact objects,
 * dropping null nodes and nodes without an id. Most failures are logged and turned into an empty
 * result. A failure already present on first entry, or an unexpected label, propagates to the
 * caller instead.
 */
package com.facebook.messaging.wellbeing.spectra.viewercontacts.graphql;

import app.messaging.AppointmentEventHelper;
import app.messaging.ArchiveGridResult;
import app.messaging.CollectionFactory;
import common.ContactsFetchContinuation;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineQueryAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DirectExecutor;
import kotlin.collections.EmptyList;
import app.messaging.RequestExecutor;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlFutureHelper;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlSuccess;
import app.messaging.Logger4;
import app.messaging.NamedListKey;
import common.QueryOutcome;
import common.ResultChecks;
import app.messaging.ServiceLocator4;
import common.SpectraContact;
import app.messaging.ThreadViewHelper;
import common.UnavailableContactNode;
import common.UnavailableContactsConnection;
import common.UnavailableContactsData;
import common.UnavailableContactsFetchContinuation;
import common.UnavailableContactsQueryFields;
import common.UnavailableContactsQueryResponse;
import common.ViewerContactsData;
import common.ViewerContactsQueryFields;
import common.ViewerContactsQueryResponse;
import common.checkNotEqualSecond;
import common.logIdAndUser;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class SpectraViewerContactsFetcher {
    public SpectraViewerContactsFetcher() {}

    /**
     * Fetches all contacts with Spectra enabled.
     */
    public final Object fetchContacts(FbUserSession fbUserSession, Continuation continuation) {
        ContactsFetchContinuation fetchContinuation;
        int currentLabel;
        // Reuse the caller's continuation when it is being resumed, otherwise start a new one.
        if (continuation instanceof ContactsFetchContinuation
                && (fetchContinuation = (ContactsFetchContinuation) continuation).$t == 5
                && ((currentLabel = fetchContinuation.label) & 0x80000000) != 0) {
            // Clearing the high bit recovers the real label, for example 0x80000001 becomes 1, so
            // execution continues after the await.
            fetchContinuation.label = currentLabel - Integer.MIN_VALUE;
        } else {
            // A new continuation is created when the given one is another class, carries a $t
            // other than 5, or lacks the resume bit; it keeps the caller's continuation and this
            // fetcher.
            fetchContinuation = new ContactsFetchContinuation(this, continuation, 5);
        }
        Object result = fetchContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchContinuation.label;
        Exception e;
        // Every caught failure breaks out of this block to the shared logging at the end, which
        // returns an empty list and a null cursor.
        failed: {
            if (label != 0) {
                if (label != 1) {
                    // Only labels 0 (first entry) and 1 (after the await) are valid; any other
                    // value throws.
                    throw CoroutineUtils.callToResumeException();
                }
                try {
                    // On resume, result holds either the awaited value or a failure; a failure is
                    // rethrown here and caught so that it reaches the logging fallback.
                    ResultChecks.throwOnFailure(result);
                } catch (Exception exception) {
                    e = exception;
                    break failed;
                }
            } else {
                // This check sits outside the try, so a failure already present on first entry
                // propagates to the caller instead of being logged.
                ResultChecks.throwOnFailure(result);
                try {
                    GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();
                    Class<ViewerContactsQueryResponse> responseClass = ViewerContactsQueryResponse.class;
                    ViewerContactsQueryFields queryFields = ViewerContactsQueryFields.INSTANCE;
                    GraphQlRequestFactory query = new GraphQlRequestFactory(responseClass, "MsgrSpectraViewerContactsQuery", null,
                            "fbandroid", queryFields, -1121114063, 0, 1192986988L, 1192986988L, false, true);
                    query.params = paramSet;
                    GraphQlRequest request = GraphQlRequest.fromQuery(query);
                    SettableFuture future = GraphQlFutureHelper.startQuery(
                            (GraphQlExecutor) ServiceLocator4.getForSession(fbUserSession, 65630), request, DirectExecutor.INSTANCE);
                    // Saved fields are cleared because nothing from before the suspension is
                    // needed afterwards, and label 1 is set before awaiting so that a resume jumps
                    // to the result handling.
                    fetchContinuation.savedSession = null;
                    fetchContinuation.savedFetcher = null;
                    fetchContinuation.label = 1;
                    result = RequestExecutor.await(future, fetchContinuation);
                    // If the query has not finished, the suspended marker is returned and the
                    // method is re-entered with label 1 when it completes; otherwise the value is
                    // used immediately.
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception exception) {
                    e = exception;
                    break failed;
                }
            }
            try {
                // The awaited result is cast to the response wrapper; a cast or access failure is
                // caught and logged like any other error.
                ViewerContactsData data = (ViewerContactsData) ((ArchiveGridResult) result).getData();
                List contacts;
                String cursor;
                // In this labeled block, a non-null node collection fills contactList and exits
                // early with the connection's cursor; every other shape falls through to an empty
                // list.
                collected: {
                    logIdAndUser connection;
                    if (data != null) {
                        connection = data.getContactsConnection();
                        if (connection != null) {
                            AbstractCollection nodes = connection.getNodes();
                            if (nodes != null) {
                                ArrayList contactList = new ArrayList<>();
                                contacts = contactList;
                                for (checkNotEqualSecond node : (AbstractCollection<checkNotEqualSecond>) nodes) {
                                    // Null nodes and nodes without an id are skipped, so the nodes
                                    // [A with id "1", null, B with no id] yield one contact.
                                    if (node != null) {
                                        String id = node.getId();
                                        if (id != null) {
                                            String name = node.getName();
                                            String detail = node.getDetail();
                                            String extraDetail = node.getExtraDetail();
                                            EmptyList emptyList = EmptyList.INSTANCE;
                                            // The two slots this query does not fill are set to
                                            // null, and the last argument is an empty list.
                                            contactList.add(new SpectraContact(null, id, name, detail, extraDetail, null, emptyList));
                                        }
                                    }
                                }
                                cursor = connection.getCursor();
                                break collected;
                            }
                        }
                    } else {
                        connection = null;
                    }
                    // Missing data, connection or nodes all give an empty list, but the cursor is
                    // still read whenever a connection exists, so a connection with null nodes can
                    // still return a cursor.
                    contacts = EmptyList.INSTANCE;
                    if (connection == null) {
                        cursor = null;
                    } else {
                        cursor = connection.getCursor();
                    }
                }
                contacts.size();
                return new NamedListKey(contacts, cursor);
            } catch (Exception exception) {
                e = exception;
            }
        }
        Logger4.logError("SpectraViewerContactsFetcher", "Failed to fetch contacts", e);
        EmptyList emptyList = EmptyList.INSTANCE;
        // On failure the result is an empty list with a null cursor, the same shape as a
        // successful fetch that found no contacts.
        return new NamedListKey(emptyList, null);
    }

    public final Object fetchUnavailableContacts(FbUserSession fbUserSession, Continuation continuation) {
        int reusable;
        // Reuse requires this continuation class, a $t of 4 and the resume bit; it is the same
        // test as in fetchContacts, done in separate steps.
        if (continuation instanceof UnavailableContactsFetchContinuation) {
            int type = ((UnavailableContactsFetchContinuation) continuation).$t;
            reusable = 1;
            if (type != 4) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        UnavailableContactsFetchContinuation fetchContinuation;
        // Reuse the caller's continuation when it is being resumed, otherwise start a new one.
        created: {
            if (reusable != 0) {
                fetchContinuation = (UnavailableContactsFetchContinuation) continuation;
                int currentLabel = fetchContinuation.label;
                if ((currentLabel & 0x80000000) != 0) {
                    // Clearing the resume bit leaves the real label, 0 or 1, to drive the dispatch
                    // below.
                    fetchContinuation.label = currentLabel - Integer.MIN_VALUE;
                    break created;
                }
            }
            fetchContinuation = new UnavailableContactsFetchContinuation(this, continuation, 4);
        }
        Object result = fetchContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchContinuation.label;
        Exception e;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.callToResumeException();
            }
            try {
                ResultChecks.throwOnFailure(result);
            } catch (Exception exception) {
                e = exception;
                Logger4.logError("SpectraViewerContactsFetcher", "Failed to fetch unavailable contacts", e);
                // Unlike fetchContacts, this method returns a plain list with no cursor, so a
                // failure yields only an empty list.
                return EmptyList.INSTANCE;
            }
        } else {
            // This check is outside the try, so a failure already present on first entry
            // propagates instead of being logged.
            ResultChecks.throwOnFailure(result);
            try {
                GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                Class<UnavailableContactsQueryResponse> responseClass = UnavailableContactsQueryResponse.class;
                UnavailableContactsQueryFields queryFields = UnavailableContactsQueryFields.INSTANCE;
                // The helper attaches the parameter set to the named unavailable-contacts query
                // and builds the request from it.
                GraphQlRequest request = ThreadViewHelper.buildQueryResult(paramSet,
                        new GraphQlRequestFactory(responseClass, "MsgrUnavailableSpectraContactsQuery", null, "fbandroid",
                        queryFields, -1361902549, 0, 1630196196L, 1630196196L, false, true));
                GraphQlExecutor executor = AppointmentEventHelper.graphQlExecutorFor(fbUserSession);
                fetchContinuation.savedSession = null;
                fetchContinuation.savedFetcher = null;
                // Label 1 is set before awaiting, so that when the query completes the method
                // resumes into the mapping code below.
                fetchContinuation.label = 1;
                result = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, request, fetchContinuation);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Exception exception) {
                e = exception;
                Logger4.logError("SpectraViewerContactsFetcher", "Failed to fetch unavailable contacts", e);
                return EmptyList.INSTANCE;
            }
        }
        try {
            // The outcome is used only when it is a GraphQlSuccess; any other outcome yields an
            // empty list without being logged.
            QueryOutcome outcome = (QueryOutcome) result;
            GraphQlSuccess success;
            if (outcome instanceof GraphQlSuccess) {
                success = (GraphQlSuccess) outcome;
            } else {
                success = null;
            }
            ArchiveGridResult gridResult;
            UnavailableContactsData data;
            UnavailableContactsConnection connection;
            AbstractCollection nodes;
            List contacts;
            // Any null link in the chain of success, data, connection and nodes short-circuits to
            // an empty list.
            if (success != null && (gridResult = (ArchiveGridResult) success.data) != null
                    && (data = (UnavailableContactsData) gridResult.getData()) != null
                    && (connection = data.getConnection()) != null && (nodes = connection.getNodes()) != null) {
                ArrayList contactList = CollectionFactory.newArrayList();
                contacts = contactList;
                for (UnavailableContactNode node : (AbstractCollection<UnavailableContactNode>) nodes) {
                    String id;
                    SpectraContact contact;
                    // A contact is built only for a non-null node that has an id, and null
                    // contacts are filtered out next, so the returned list never contains null
                    // entries.
                    if (node != null && (id = node.getId()) != null) {
                        String name = node.getName();
                        String detail = node.getDetail();
                        String extraDetail = node.getExtraDetail();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        contact = new SpectraContact(null, id, name, detail, extraDetail, null, emptyList);
                    } else {
                        contact = null;
                    }
                    if (contact != null) {
                        contactList.add(contact);
                    }
                }
            } else {
                contacts = EmptyList.INSTANCE;
            }
            contacts.size();
            return contacts;
        } catch (Exception exception) {
            e = exception;
        }
        Logger4.logError("SpectraViewerContactsFetcher", "Failed to fetch unavailable contacts", e);
        return EmptyList.INSTANCE;
    }

    /**
     * This constructor ignores its int argument and builds the same stateless fetcher as the
     * no-argument constructor.
     */
    public SpectraViewerContactsFetcher(int i) {}
}
