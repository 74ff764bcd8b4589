/*
 * Runs story privacy GraphQL calls: fetching a write id, privacy options and a story's scope,
 * saving a default privacy, and recording a selection. Each method builds a parameter set and
 * wraps it in a query or mutation descriptor; queries get a zero cache TTL. The request is then
 * subscribed through StoryPrivacyFailureHandler, with a result callback that wraps the caller's
 * callback. getWriteId saves straight away when cachedPrivacy matches the session's user.
 * Otherwise it fetches a write id first and chains the save through a lambda.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StoryPrivacyFetcher {
    // Pair of user id and privacy write id
    public volatile Pair2 cachedPrivacy;

    public StoryPrivacyFetcher() {}

    /**
     * Builds the mutation input from the selection: base_state, allow, deny and one key taken from
     * the string table. Each value is null-checked before it is added. The write id goes in as
     * privacy_write_id, and the outcome reaches the caller's callback through
     * MutationResultCallback.
     */
    public static final void savePrivacy(FbUserSession userSession, PrivacySelection fact, String writeId, Function1 callback) {
        GraphQlCallInput privacyInput = new GraphQlInputBuilder(92);
        String s0 = fact.baseState;
        NullChecks.checkNotNullParameter(s0, 0);
        privacyInput.A0D("base_state", s0);
        List allow = fact.allowList;
        NullChecks.checkNotNullParameter(allow, 0);
        privacyInput.A0E("allow", allow);
        List deny = fact.denyList;
        NullChecks.checkNotNullParameter(deny, 0);
        privacyInput.A0E("deny", deny);
        String s3 = fact.privacyValue;
        String s4 = GraphQlStrings.get(118);
        NullChecks.checkNotNullParameter(s3, 0);
        privacyInput.A0D(s4, s3);

        MutationParams requestBuilder = GraphQlUtil.createMutationParams(
            GraphQlCallInput.inputFactory,
            writeId,
            "privacy_write_id"
        );
        String s5 = CommonStrings.get(488);
        requestBuilder.setInput(privacyInput.A04(), s5);

        GraphQlQueryParamSet params = GraphQlUtil.newQueryParamSetFor(
            requestBuilder,
            "ANDROID_STORY_MENU",
            GraphQlStrings.get(685)
        );
        // Attaches the built params to the request builder under the "input" name before the
        // descriptor is created.
        GraphQlQueryParamSet.A00(requestBuilder, params, "input");

        MutationRequest descriptor = GraphQlQueryDescriptor.createMutation(
            params,
            new GraphQlMutationDescriptor(
                DefaultPrivacySaveResult.class,
                "StoryDefaultPrivacySaveMutation",
                null,
                "input",
                "fbandroid",
                -1325969838,
                384,
                356689897L,
                356689897L,
                false,
                true
            )
        );

        GraphQlExecutor executor = AppHelpers.getGraphQlExecutor(userSession);
        StoryPrivacyFailureHandler.subscribe(new MutationResultCallback(callback, 8), executor, descriptor, callback, 9);
    }

    /**
     * Queries privacy options for a write id. The fetcher itself is passed to the result callback
     * along with the caller's callback.
     */
    public static final void fetchPrivacyOptions(FbUserSession userSession, StoryPrivacyFetcher fetcher, String writeId, Function1 callback) {
        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
        params.A06("privacy_write_id", writeId);

        QueryRequest descriptor = GraphQlUtil.newQuery(
            params,
            new GraphQlQueryDescriptor(
                PrivacyOptionsResult.class,
                "MontageStoryPrivacyOptionsQuery",
                null,
                "fbandroid",
                PrivacyOptionsParser.INSTANCE,
                1486891039,
                0,
                1346686891L,
                1346686891L,
                false,
                true
            )
        );
        descriptor.setCacheTtl(0L);

        GraphQlExecutor executor = AppHelpers.getGraphQlExecutor(userSession);
        StoryPrivacyFailureHandler.subscribe(new PrivacyOptionsCallback(callback, fetcher, 1), executor, descriptor, callback, 5);
    }

    /**
     * Records the chosen selections against a write id; the session and the selection list are
     * null-checked before any request is built.
     */
    public static final void recordSelection(FbUserSession userSession, String writeId, List selections, Function1 callback) {
        NullChecks.checkNotNullParameter(userSession, 0);
        NullChecks.checkNotNullValue(selections);

        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
        params.A01(new GraphQlInputBuilder(writeId, selections, 91), "input");

        MutationRequest descriptor = GraphQlQueryDescriptor.createMutation(
            params,
            new GraphQlMutationDescriptor(
                PrivacyRecordSelectionResult.class,
                "MontageStoryPrivacyRecordSelectionMutation",
                null,
                null,
                "fbandroid",
                -1267786065,
                0,
                1823979021L,
                1823979021L,
                false,
                true
            )
        );

        GraphQlExecutor executor = AppHelpers.getGraphQlExecutor(userSession);
        StoryPrivacyFailureHandler.subscribe(new MutationResultCallback(callback, 7), executor, descriptor, callback, 7);
    }

    /**
     * Queries the privacy scope of one story by its id and delivers the result through a
     * ScopeResultCallback around the listener.
     */
    public static final void fetchStoryScope(FbUserSession userSession, String storyId, PrivacyScopeListener callback) {
        NullChecks.checkNotNullParameter(userSession, 0);

        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
        params.A06("story_id", storyId);

        QueryRequest descriptor = GraphQlUtil.newQuery(
            params,
            new GraphQlQueryDescriptor(
                PrivacyScopeResult.class,
                "MontageStoryPrivacyScopeQuery",
                null,
                "fbandroid",
                PrivacyScopeParser.INSTANCE,
                2147003992,
                0,
                1695939343L,
                1695939343L,
                false,
                true
            )
        );
        descriptor.setCacheTtl(0L);

        GraphQlExecutor executor = AppHelpers.getGraphQlExecutor(userSession);
        StoryPrivacyFailureHandler.subscribe(new ScopeResultCallback(callback, 2), executor, descriptor, callback, 4);
    }

    /**
     * Issues a query with no variables; the result callback gets the session, this fetcher and the
     * continuation callback.
     */
    private final void fetchWriteId(FbUserSession userSession, Function1 callback) {
        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();

        QueryRequest descriptor = GraphQlUtil.newQuery(
            params,
            new GraphQlQueryDescriptor(
                PrivacyWriteIdResult.class,
                "MontageStoryPrivacyWriteIdQuery",
                null,
                "fbandroid",
                WriteIdParser.INSTANCE,
                1240657237,
                0,
                2042323480L,
                2042323480L,
                false,
                true
            )
        );
        descriptor.setCacheTtl(0L);

        GraphQlExecutor executor = AppHelpers.getGraphQlExecutor(userSession);
        StoryPrivacyFailureHandler.subscribe(new WriteIdResultCallback(9, userSession, this, callback), executor, descriptor, callback, 8);
    }

    /**
     * Reuses the cached write id only when the cache is non-null, its user id equals the session's
     * and its write id is non-null. Otherwise it fetches a fresh id and then saves through
     * SaveAfterWriteIdLambda.
     */
    public final void getWriteId(FbUserSession userSession, PrivacySelection fact, Function1 callback) {
        NullChecks.checkNotNull(userSession);

        // Reuse the cached write id when it belongs to the current user
        Pair2 cached = cachedPrivacy;
        if (NullChecks.areEqual(cached != null ? cached.first : null, ((FbUserSessionImpl) userSession).userId)) {
            String str3 = (String) cached.second;
            if (str3 != null) {
                savePrivacy(userSession, fact, str3, callback);
                return;
            }
        }

        fetchWriteId(userSession, SaveAfterWriteIdLambda.create(userSession, callback, this, fact, 26));
    }

    /**
     * Always fetches a write id, bypassing cachedPrivacy.
     */
    public final void requestWriteId(FbUserSession userSession, Function1 callback) {
        NullChecks.checkNotNull(userSession);

        fetchWriteId(userSession, WriteIdLambda.create(userSession, callback, this, 44));
    }

    /**
     * The int argument is ignored; it builds the same empty fetcher as the no-argument
     * constructor.
     */
    public StoryPrivacyFetcher(int unused) {}
}
