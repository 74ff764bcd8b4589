/*
 * Looks up one connected contact with a GraphQL query and converts the response into a
 * ConnectedContact with its linked connections. fetchConnectedContactById is a hand-written Kotlin
 * suspend state machine. Its first entry sends the query and may return COROUTINE_SUSPENDED, and
 * the resumed entry takes the awaited result into the same mapping code. Any exception after the
 * first entry's failure check yields null instead of a contact, and so does a missing root, user,
 * contact info or id.
 */
package com.facebook.messaging.wellbeing.spectra.contacts.graphql;

import app.messaging.CollectionFactory;
import app.messaging.ConnectedContact;
import app.messaging.ConnectedContactNode;
import app.messaging.ConnectedContactParser;
import app.messaging.ConnectedContactResponse;
import app.messaging.ConnectedContactRoot;
import app.messaging.ConnectedContactUser;
import app.messaging.ContactInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.RequestExecutor;
import app.messaging.GraphQlFutureHelper;
import app.messaging.GraphQlRequestFactory;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.SuspendCallContinuationE;
import app.messaging.ThreadViewHelper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

/** Fetches detailed info for a single connected contact by ID. */
public final class SpectraConnectedContactFetcher {

    public SpectraConnectedContactFetcher() {}

    /**
     * Returns a ConnectedContact, null, or COROUTINE_SUSPENDED while the query is in flight; the
     * caller is resumed through the continuation.
     */
    public final Object fetchConnectedContactById(final FbUserSession fbUserSession, final String contactId, final Continuation continuation) {
        SuspendCallContinuationE cont;
        int label;
        // A continuation of this method's own kind (callType 8) with the sign bit set on label is
        // a resume, and clearing that bit restores the saved state; for example, a label of
        // Integer.MIN_VALUE + 1 becomes 1. Anything else is wrapped in a new continuation that
        // starts at label 0.
        if (continuation instanceof SuspendCallContinuationE && (cont = (SuspendCallContinuationE) continuation).callType == 8
                && ((label = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new SuspendCallContinuationE(this, continuation, 8);
        }
        Object result = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // Label 1 means the query already ran and result holds its outcome; any other nonzero
        // label is an invalid state.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            try {
                // Rethrows a failed await so that it is logged and turned into null.
                ResultUnwrapper2.throwOnFailure(result);
            } catch (Exception e) {
                Logger4.logError("SpectraConnectedContactFetcher", "Failed to fetch connected contact by id", e);
                return null;
            }
        } else {
            // This check sits outside the try, so a failure carried in on first entry propagates
            // to the caller instead of becoming null.
            ResultUnwrapper2.throwOnFailure(result);
            try {
                GraphQlQueryParamSet graphQlQueryParamSet = ThreadViewHelper.newQueryParamSet();
                // If this check on contactId throws an Exception, the catch logs it and returns
                // null.
                Preconditions2.checkNotNullParam(contactId, 0);
                graphQlQueryParamSet.setParam("contactId", contactId);
                SettableFuture graphQlFutureHelper = GraphQlFutureHelper.fetchWithParams(
                                graphQlQueryParamSet,
                                new GraphQlRequestFactory(ConnectedContactResponse.class, "GetSpectraConnectedContactByIdQuery",
                                        null, "fbandroid", ConnectedContactParser.INSTANCE, -2116429830, 0,
                                        2212170823L, 2212170823L, false, true),
                                fbUserSession);
                // The label is set to 1 before awaiting so that a later resume enters the state 1
                // branch; if await suspends, the sentinel is returned and this call ends here.
                SuspendCallContinuationE.resetState(cont, 1);
                result = RequestExecutor.await(graphQlFutureHelper, cont);
                if (result == coroutineSingletons) return coroutineSingletons;
            } catch (Exception e) {
                Logger4.logError("SpectraConnectedContactFetcher", "Failed to fetch connected contact by id", e);
                return null;
            }
        }

        try {
            // An absent value leaves nothing to map; each response level below is checked the same
            // way, and a missing one returns null.
            ConnectedContactRoot contactResponse = (ConnectedContactRoot) ResultWrapper.getOrNull(result);
            if (contactResponse == null) return null;

            ConnectedContactUser user = contactResponse.getUser();
            if (user == null) return null;

            ContactInfo contactInfo = user.getContactInfo();
            if (contactInfo == null || contactInfo.getId() == null) return null;

            String id = contactInfo.getId();
            Preconditions2.checkNotNull(id);
            String name = contactInfo.getName();
            String firstName = contactInfo.getFirstName();
            String lastName = contactInfo.getLastName();
            String pictureUrl = contactInfo.getPictureUrl();

            Integer sortOrder = contactInfo.hasSortOrder() ? MessagingHelpers2.boxInt(contactInfo.getSortOrder()) : null;

            // A null connections collection throws on iterator(), which lands in the catch and
            // returns null.
            AbstractCollection<ConnectedContactNode> connections = contactInfo.getConnections();
            ArrayList mappedConnections = CollectionFactory.newArrayList();

            Iterator<ConnectedContactNode> it = connections.iterator();
            while (it.hasNext()) {
                ConnectedContactNode node = it.next();
                String nodeId = node.getId();
                // Connections without an id are dropped; the rest keep only id, name and picture,
                // with no sort order and an empty connection list.
                if (nodeId == null) continue;
                mappedConnections.add(new ConnectedContact(null, nodeId, node.getName(), null, null, node.getPictureUrl(), EmptyList.INSTANCE));
            }

            // Argument order is sortOrder, id, name, firstName, lastName, pictureUrl, then the
            // mapped connections.
            return new ConnectedContact(sortOrder, id, name, firstName, lastName, pictureUrl, mappedConnections);
        } catch (Exception e) {
            Logger4.logError("SpectraConnectedContactFetcher", "Failed to fetch connected contact by id", e);
            return null;
        }
    }

    /**
     * The int argument is ignored; this builds the same empty fetcher as the no-arg constructor.
     */
    public SpectraConnectedContactFetcher(int i) {}
}
