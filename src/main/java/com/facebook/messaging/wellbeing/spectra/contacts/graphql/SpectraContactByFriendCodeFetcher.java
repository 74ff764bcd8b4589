/*
 * Resolves a friend code to one contact with a GraphQL query and returns it as a SpectraContact
 * holding id, name, sort order and picture URL. fetchContactByFriendCode uses the same
 * hand-written suspend state machine as the connected-contact fetcher, with callType 9 marking its
 * own continuations. Its first entry sends the query and may return COROUTINE_SUSPENDED, and a
 * resume with label 1 reads the awaited result. Exceptions after the first entry's failure check
 * give null, and so does a missing lookup level or id.
 */
package com.facebook.messaging.wellbeing.spectra.contacts.graphql;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FriendCodeLookup;
import app.messaging.FriendCodeParser;
import app.messaging.FriendCodeResponse;
import app.messaging.FriendCodeRoot;
import app.messaging.FriendContact;
import app.messaging.RequestExecutor;
import app.messaging.GraphQlFutureHelper;
import app.messaging.GraphQlRequestFactory;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.SpectraContact;
import app.messaging.SuspendCallContinuationE;
import app.messaging.ThreadViewHelper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import redex.$StoreFenceHelper;

/** Fetches a contact by their friend code. */
public final class SpectraContactByFriendCodeFetcher {

    public SpectraContactByFriendCodeFetcher() {}

    /**
     * Returns a SpectraContact, null, or COROUTINE_SUSPENDED while the query is pending.
     */
    public final Object fetchContactByFriendCode(final FbUserSession fbUserSession, final String friendCode, final Continuation continuation) {
        SuspendCallContinuationE cont;
        int label;
        // Only a continuation of callType 9 with the sign bit set on label is reused, and that bit
        // is cleared; for example, Integer.MIN_VALUE + 1 resumes at label 1.
        if (continuation instanceof SuspendCallContinuationE && (cont = (SuspendCallContinuationE) continuation).callType == 9
                && ((label = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new SuspendCallContinuationE(this, continuation, 9);
        }
        Object result = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        // A resumed call must be in state 1; a failed awaited outcome is rethrown here, logged,
        // and reported as null.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            try {
                ResultUnwrapper2.throwOnFailure(result);
            } catch (Exception e) {
                Logger4.logError("SpectraContactByFriendCodeFetcher", "Failed to fetch contact by friend code", e);
                return null;
            }
        } else {
            // Outside the try, so a failure passed in on first entry is not converted to null.
            ResultUnwrapper2.throwOnFailure(result);
            try {
                GraphQlQueryParamSet graphQlQueryParamSet = ThreadViewHelper.newQueryParamSet();
                // If this check on friendCode throws an Exception, the catch logs it and returns
                // null.
                Preconditions2.checkNotNullParam(friendCode, 0);
                graphQlQueryParamSet.setParam("friendCode", friendCode);
                SettableFuture graphQlFutureHelper = GraphQlFutureHelper.fetchWithParams(
                                graphQlQueryParamSet,
                                new GraphQlRequestFactory(FriendCodeResponse.class, "GetSpectraContactByFriendCodeQuery",
                                        null, "fbandroid", FriendCodeParser.INSTANCE, 2010087528, 0,
                                        456673915L, 456673915L, false, true),
                                fbUserSession);
                // Recording state 1 before the await lets the resume skip the query; the suspended
                // sentinel ends this call.
                SuspendCallContinuationE.resetState(cont, 1);
                result = RequestExecutor.await(graphQlFutureHelper, cont);
                if (result == coroutineSingletons) return coroutineSingletons;
            } catch (Exception e) {
                Logger4.logError("SpectraContactByFriendCodeFetcher", "Failed to fetch contact by friend code", e);
                return null;
            }
        }

        SpectraContact spectraContact;
        try {
            FriendCodeRoot friendCodeRoot = (FriendCodeRoot) ResultWrapper.getOrNull(result);
            if (friendCodeRoot == null) return null;

            FriendCodeLookup contactLookup = friendCodeRoot.getContactLookup();
            if (contactLookup == null) return null;

            FriendContact contact = contactLookup.getContact();
            // A contact without an id is treated as not found.
            if (contact == null || contact.getId() == null) return null;

            String id = contact.getId();
            Preconditions2.checkNotNull(id);
            String name = contact.getName();
            // hasSortOrder separates an absent order, stored as null, from a real value such as 0.
            Integer sortOrder = contact.hasSortOrder() ? MessagingHelpers2.boxInt(contact.getSortOrder()) : null;
            String pictureUrl = contact.getPictureUrl();

            spectraContact = new SpectraContact();
            spectraContact.id = id;
            spectraContact.name = name;
            spectraContact.sortOrder = sortOrder;
            spectraContact.pictureUrl = pictureUrl;
        } catch (Exception e) {
            Logger4.logError("SpectraContactByFriendCodeFetcher", "Failed to fetch contact by friend code", e);
            return null;
        }
        // The volatile write orders the stores to spectraContact's fields before the object is
        // handed back.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spectraContact;
    }

    /**
     * The int argument is ignored; this builds the same fetcher as the no-arg constructor.
     */
    public SpectraContactByFriendCodeFetcher(int i) {}
}
