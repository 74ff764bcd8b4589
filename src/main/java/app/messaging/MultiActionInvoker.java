/*
 * Five-argument callbacks, selected by kind, each reading primary and secondary as different
 * types. Kind 0 passes primary to a profile holder's callback. Kind 1 logs progress of a social
 * profile header fetch. Kind 2 reports people-tab state to a callback and then hides the
 * navigator. Kind 3 builds and submits a game-share GraphQL mutation. Other kinds set a toolbar
 * state when primary is not valid. Every path returns Unit.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.quicksilver.common.sharing.InstantGameShareMedia;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionInvoker extends LambdaBase implements MessageOptions {
    // Selects which of the bundled lambda bodies invoke runs.
    public final int kind;
    public final Object primary;
    public final Object secondary;

    @NeverInline
    public MultiActionInvoker(Object primary, Object secondary, int kind) {
        super(5);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object invoke(Object value, Object value2, Object value3, Object value4, Object value5) {
        // summary starts as null, so kind 2 passes null when the tab has no summary holder.
        Summary summary = null;
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the first argument. Its callback runs only when the second flag
                // is true and primary is non-null.
                boolean z = CollectionFactory.asBoolean(value2);
                DrawableFactory.requireNonNull(value3);
                UiHelpers.validateIntPair(value4, value5);
                if (z) {
                    Object obj = this.primary;
                    if (obj != null) {
                        ((ProfileHolder) this.secondary).callback.invoke(obj);
                        break;
                    }
                }
                break;
            case 1:
                // In kind 1 the first flag gates all work. The fetch state is read from the state
                // flow's current value at the moment invoke runs.
                boolean z2 = CollectionFactory.asBoolean(value);
                DrawableFactory.requireNonNull(value3);
                UiHelpers.validateIntPair(value4, value5);
                ProfileFetchState profileFetchState = (ProfileFetchState) ((OffsetState) this.secondary).stateFlow.getValue();
                ProfileEvent profileEvent = (ProfileEvent) this.primary;
                Preconditions2.requireArg(profileEvent, 1);
                if (z2) {
                    // Only a ContentState with non-null data goes on; any other state or null data
                    // leaves the fetch untouched.
                    Marker412 marker412 = profileEvent.state;
                    if (marker412 instanceof ContentState) {
                        ContentState contentState = (ContentState) marker412;
                        ProfileData profileData = (ProfileData) contentState.data;
                        if (profileData != null) {
                            ProfileFetchState.beginFetch(profileFetchState, profileEvent);
                            // With content, the header is logged between beginFetch and
                            // finishFetch. areFriends is true when the relationship equals
                            // ARE_FRIENDS.
                            if (profileData.hasContent) {
                                SocialProfileFetchTracker socialProfileFetchTracker = profileFetchState.tracker;
                                String str = profileFetchState.profileId;
                                boolean areFriends = CollectionFactory.isEqual(profileData.relationship, RelationshipType.ARE_FRIENDS);
                                Preconditions2.requireArg(str, 0);
                                ActiveTraceHolder traceHolder = SocialProfileFetchTracker.getLoggerFor(socialProfileFetchTracker, str);
                                // The header annotation is only written once per tracker.
                                if (traceHolder != null && !socialProfileFetchTracker.headerLogged) {
                                    socialProfileFetchTracker.headerLogged = true;
                                    traceHolder.annotateFlag(StringLookup.get(221), areFriends);
                                    traceHolder.addPoint("social_profile_header", false);
                                }
                                ProfileFetchState.finishFetch(profileFetchState, profileEvent);
                                break;
                            } else {
                                // Without content the fetch is begun but never finished here. When
                                // a logger exists for the profile id, the tracker is logged,
                                // annotated with header_no_content, then reset.
                                SocialProfileFetchTracker socialProfileFetchTracker = profileFetchState.tracker;
                                String str = profileFetchState.profileId;
                                Preconditions2.requireNonNull(str);
                                ActiveTraceHolder traceHolder = SocialProfileFetchTracker.getLoggerFor(socialProfileFetchTracker, str);
                                if (traceHolder != null) {
                                    SocialProfileFetchTracker.logHeldBy(traceHolder, socialProfileFetchTracker);
                                    traceHolder.annotate("header_no_content");
                                    SocialProfileFetchTracker.reset(socialProfileFetchTracker);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                // Kind 2 forwards its first argument as the third value to the callback; the
                // second argument is unused.
                DrawableFactory.requireNonNull(value3);
                UiHelpers.validateIntPair(value4, value5);
                PeopleTabComponentProps peopleTabComponentProps = (PeopleTabComponentProps) this.secondary;
                PeopleTabState peopleTabState = peopleTabComponentProps.combined.tabState;
                // While the tab is loading, nothing is reported and the navigator stays as it is.
                if (!peopleTabState.loading) {
                    MessageOptions messageOptions = peopleTabComponentProps.callback;
                    PeopleTabFilter stateValue = peopleTabComponentProps.combined.filter;
                    Integer sizeOf = MessagingHelpers2.sizeOf(peopleTabState.items);
                    PeopleTabSummary peopleTabSummary = peopleTabComponentProps.combined.tabState.summaryHolder;
                    Long l = null;
                    // Summary and timestamp stay null together when the tab state has no summary
                    // holder.
                    if (peopleTabSummary != null) {
                        summary = peopleTabSummary.summary;
                        l = peopleTabSummary.timestamp;
                    }
                    messageOptions.invoke(stateValue, sizeOf, value, summary, l);
                    ScreenNavigator screenNavigator = (ScreenNavigator) this.primary;
                    // The navigator is hidden only if it is showing, and only after the callback
                    // has run.
                    if (screenNavigator.isShowing()) {
                        screenNavigator.setShowing(false);
                        break;
                    }
                }
                break;
            case 3:
                // Kind 3 reads an app id, a link-param value, a payload, the share media and a
                // result callback, in that argument order.
                String str2 = (String) value;
                InstantGameShareMedia instantGameShareMedia = (InstantGameShareMedia) value4;
                Function1<? super String, Unit> function12 = (Function1) value5;
                // The share is logged before the null check and the try block, so it is recorded
                // even when building the request fails.
                SpacingFactory.logShare(0, str2, value2, instantGameShareMedia);
                Preconditions2.checkNotNull(function12);
                try {
                    InstantGamePlayerActivity instantGamePlayerActivity = (InstantGamePlayerActivity) this.secondary;
                    ShareState shareState = (ShareState) ResultWrapper.resolveComponent(instantGamePlayerActivity, 1, 197501);
                    // A null payload is replaced by an empty JSON object before the record is
                    // created.
                    if (value3 == null) {
                        value3 = "{}";
                    }
                    EventData3 createInitializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, value3, "payload");
                    String linkParamKey = AppStateAccessor.getConstant(631);
                    EventData3.put(createInitializedRecord, null, linkParamKey);
                    EventData3.put(createInitializedRecord, null, StringTable2.lookupString(88));
                    EventData3.put(createInitializedRecord, value2, linkParamKey);
                    EventData3 createBuilder = GraphQlCallInput.inputFactory.createBuilder();
                    ContinuationHelper.putStringArg(createBuilder, str2, "app_id");
                    createBuilder.setParam(createInitializedRecord, "link_params");
                    // The result arrives later: ShareFutureListener receives the submitted future
                    // and hands it to ShareRequestCallback, which owns function12.
                    FbUserSession userSession = InstantGamePlayerActivity.getUserSession(instantGamePlayerActivity);
                    ShareRequestCallback shareRequestCallback = new ShareRequestCallback(instantGameShareMedia, shareState, instantGamePlayerActivity, (ErrorReporter8) this.primary, str2, function12);
                    GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
                    GraphQlQueryParamSet.putParam(createBuilder, newQueryParamSet, "input");
                    QueryExecutor queryExecutor = AppointmentEventHelper.getTaskExecutor(userSession);
                    SettableFuture submitQueryFuture = MessagingHelpers.submitQueryFuture(newQueryParamSet, new GraphQlRequestDescriptor(GameShareMutation.class, AppStateAccessor.getConstant(284), null, "input", "fbandroid", -1890021152, 384, 3641187944L, 3641187944L, false, true), queryExecutor);
                    ServiceLocator7.get(shareState.userSession).subscribe(new ShareFutureListener(shareRequestCallback, shareState, submitQueryFuture));
                    break;
                } catch (Exception e) {
                    ((ErrorReporter8) this.primary).report(StringTable4.getString(440), "USS share: failed to resolve GQL mutations", e);
                    function12.invoke(Strings2.concatStrings(AppStateAccessor.getConstant(525), str2));
                    break;
                }
            default:
                // The default kind ignores its first two arguments and sets toolbar state 2 only
                // when primary fails the validity check.
                DrawableFactory.requireNonNull(value3);
                UiHelpers.validateIntPair(value4, value5);
                if (AudienceStoreAccessor.isNotValid(this.primary)) {
                    ((ToolbarController) this.secondary).setState((short) 2);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
