/*
 * Builds the MessagingSocialCueV2 GraphQL query that asks for a given count of social cues, and
 * returns a future for the outcome. All query parameters go into one record, which becomes a
 * request typed to SocialCueQueryModel. The request is submitted through a service resolved from
 * userSession, so userSession must be set before the call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

public final class SocialCueFetcher {
    public FbUserSession userSession;

    public static final SettableFuture fetchSocialCueV2(final SocialCueFetcher socialCueFetcher, final Integer entryPoint, final String promotedCueId, final int count) {
        // Any non-zero entry point selects "SOCIAL_INBOX" and zero selects "INBOX_HSCROLL"; for
        // example 1 gives "SOCIAL_INBOX". A null entryPoint throws when unboxed.
        final String entryPointName = entryPoint.intValue() != 0 ? "SOCIAL_INBOX" : "INBOX_HSCROLL";
        final SettableFuture result = CoroutineUtils.createSettableFuture();
        final EventData3 initializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, count, "count");
        EventData3.put(initializedRecord, entryPointName, "entry_point");
        EventData3.put(initializedRecord, "MESSENGER_INBOX", StringTable12.lookupString(329));
        // The locale here and the session_id below are always sent as null.
        EventData3.put(initializedRecord, null, "locale");
        EventData3.put(initializedRecord, promotedCueId, "promoted_cue_id");
        final GraphQlQueryParamSet graphQlQueryParamSet = MessengerUtils.buildInputQuery(initializedRecord, null, "session_id");
        final Class<SocialCueQueryModel> clazz = SocialCueQueryModel.class;
        final SocialCueConfig config = SocialCueConfig.DEFAULT;
        final GraphQlQueryRequest request = ThreadViewHelper.buildQueryResult(graphQlQueryParamSet, new GraphQlRequestFactory(clazz, "MessagingSocialCueV2", null, "fbandroid", config, 847113057, 0, 870344523L, 870344523L, false, true));
        final SettableFuture queryFuture = GraphQlFutureHelper.submitWithExecutor(ThreadViewHelper.getInjectedIndexed(socialCueFetcher.userSession, 65630), request, DirectExecutor.INSTANCE);
        // The caller receives result, not queryFuture. The listener and CallbackDispatcher4 are
        // both given queryFuture and result, and both run on DirectExecutor.
        queryFuture.addListener(new SocialCueFutureListener(queryFuture, result), DirectExecutor.INSTANCE);
        CallbackDispatcher4.addCallback(queryFuture, entryPoint, result, DirectExecutor.INSTANCE, 32);
        return result;
    }
}
