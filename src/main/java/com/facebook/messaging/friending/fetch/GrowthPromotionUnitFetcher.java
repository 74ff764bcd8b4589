/*
 * Fetches growth promotion units for a named surface with a GraphQL query and turns the response
 * into an immutable list of GrowthPromotionUnitModel objects. fetchGrowthPromotionUnits is written
 * as a continuation state machine. Its first pass builds and sends the request and may return
 * COROUTINE_SUSPENDED, and a resumed pass picks up the result. The mapping then walks data, units
 * connection and nodes, and turns each unit's candidates, title ranges, overflow menu and PYMK
 * info into plain model objects. A missing level above the units gives an empty list.
 */
package com.facebook.messaging.friending.fetch;

import app.messaging.ArchiveGridResult;
import app.messaging.Candidate;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineQueryAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EarlyAccessContinuation;
import kotlin.collections.EmptyList;
import app.messaging.FriendshipStatus;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlSuccess;
import app.messaging.ThreadViewHelper;
import app.messaging.GraphResult;
import app.messaging.GrowthPromotionData;
import app.messaging.GrowthPromotionQueryParams;
import app.messaging.GrowthPromotionUnitModel;
import app.messaging.GrowthPromotionUnitsQuery;
import app.messaging.HeadlineText;
import app.messaging.ItemType2;
import app.messaging.LazyMode;
import app.messaging.ListCopier2;
import app.messaging.ListItem6;
import app.messaging.MessagingHelpers2;
import app.messaging.OverflowItem;
import app.messaging.OverflowLabel;
import app.messaging.OverflowMenuItem;
import app.messaging.PrimaryLabel;
import app.messaging.Preconditions2;
import app.messaging.Profile;
import app.messaging.ProfilePicture;
import app.messaging.PromotionUnit;
import app.messaging.PymkInfo;
import app.messaging.PymkPageInfo;
import app.messaging.RangeItem;
import app.messaging.RangeText;
import app.messaging.RenderStyle;
import app.messaging.RenderUtils;
import app.messaging.ResultUnwrapper2;
import app.messaging.RichText;
import app.messaging.SecondaryLabel;
import app.messaging.SecondaryText;
import app.messaging.SeeMoreCta;
import app.messaging.SeeMoreCtaType;
import app.messaging.SeeMoreLabel;
import app.messaging.ServiceLocator4;
import app.messaging.StringTable13;
import app.messaging.SubtitleText;
import app.messaging.SurfaceType2;
import app.messaging.TitleRange;
import app.messaging.TitleText;
import app.messaging.UnitsConnection;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class GrowthPromotionUnitFetcher {

    /**
     * Shared by every request this fetcher sends, and identifies the caller by the class name
     * string.
     */
    public final CallerContext callerContext = CallerContext.fromName("GrowthPromotionUnitFetcher");

    public final Object fetchGrowthPromotionUnits(FbUserSession session, String str, Continuation vr) {
        // Resume the caller's continuation if it belongs to this call, otherwise start a new one
        EarlyAccessContinuation continuation;
        // Reuse needs both the tag 5 that this method gives its continuations and the sign bit set
        // in stateBits. The bit is cleared before dispatch so the switch sees the plain state; for
        // example, MIN_VALUE + 1 becomes 1.
        if ((vr instanceof EarlyAccessContinuation) && (continuation = (EarlyAccessContinuation) vr).continuationTag == 5 &&
                (continuation.stateBits & Integer.MIN_VALUE) != 0) {
            continuation.stateBits -= Integer.MIN_VALUE;
        } else {
            continuation = new EarlyAccessContinuation(this, vr, 5);
        }

        // On resumption this holds the outcome delivered to the continuation, which case 1 checks
        // and then uses as the GraphResult.
        Object obj = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (continuation.stateBits) {
            case 0:
                // State 0 is the first entry, and any failure carried in the result is rethrown
                // before any work starts.
                ResultUnwrapper2.throwOnFailure(obj);

                GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                // The surface argument must be non-null. It is sent under the "surface" key, and
                // the boxed 300 goes in under a key read from the string table.
                Preconditions2.checkNotNullAt(str, 0);
                params.A06("surface", str);
                Integer num = MessagingHelpers2.boxInt(300);
                params.A05(StringTable13.getStringByIndex(580), num);

                GraphQlRequestFactory queryFactory = new GraphQlRequestFactory(GrowthPromotionUnitsQuery.class,
                        "MsgrGrowthPromotionUnitsQuery", null, "fbandroid", GrowthPromotionQueryParams.DEFAULT,
                        -1882405759, 0, 1594744525L, 1594744525L, false, true);

                GraphQlRequest graphQlRequest = ThreadViewHelper.buildQueryResult(params, queryFactory);
                RequestPriority priority = RequestPriority.INTERACTIVE;

                // The request runs at interactive priority, is tagged with this fetcher's caller
                // context, and gets a cache TTL and a freshness of zero.
                graphQlRequest.options.priority = priority;
                graphQlRequest.callerContext = callerContext;
                graphQlRequest.setCacheTtl(0L);
                ((GraphQlRequest) graphQlRequest).freshnessMs = 0L;

                // The executor is resolved for the given session from ServiceLocator4.
                GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator4.get(session, 65630);
                EarlyAccessContinuation.clearSavedState(continuation);
                // If the query has not finished, COROUTINE_SUSPENDED is returned at once and the
                // method is entered again later through the continuation with the outcome;
                // otherwise the result is used directly in this same call.
                obj = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, graphQlRequest, continuation);
                if (obj == suspended) {
                    return suspended;
                }
                break;

            case 1:
                // State 1 is the resumed path. The result in the continuation is already the query
                // outcome, so after any failure is rethrown it falls through to the mapping below.
                ResultUnwrapper2.throwOnFailure(obj);
                break;

            default:
                // Any other state is rejected with the exception that CoroutineUtils builds.
                throw CoroutineUtils.illegalStateException();
        }

        GraphResult result = (GraphResult) obj;
        // Only a GraphQlSuccess carries data. Any other GraphResult is turned into a throwable and
        // thrown, so callers see failures as exceptions rather than as an empty list.
        if (!(result instanceof GraphQlSuccess)) {
            throw RenderUtils.toThrowable(result);
        }

        ArchiveGridResult queryData = (ArchiveGridResult) ((GraphQlSuccess) result).data;

        // Collects one model per unit and is built only after all units are mapped.
        ImmutableList.Builder builder = ImmutableList.builder();
        GrowthPromotionData promoData = (GrowthPromotionData) queryData.getData();

        // A null data object, a null units connection or a null node list each end in an empty,
        // non-null result list.
        if (promoData != null) {
            UnitsConnection unitsConnection = promoData.getUnitsConnection();

            if (unitsConnection != null) {
                AbstractCollection items = unitsConnection.getNodes();
                if (items != null) {
                    for (PromotionUnit unit : (AbstractCollection<PromotionUnit>) items) {
                        // A fresh builder for each unit keeps each unit's candidates separate.
                        ImmutableList.Builder candidatesBuilder = ImmutableList.builder();

                        // Candidates map one to one into ListItem6 rows, except that a candidate
                        // with a null id is skipped; a unit with three candidates, one of them
                        // without an id, yields two rows.
                        for (Candidate cand : (ImmutableList<Candidate>) unit.getCandidates()) {
                            String candidateId = cand.getCandidateId();
                            if (candidateId != null) {

                                ItemType2 itemType = cand.getItemType();
                                Profile profile = cand.getProfile();
                                // Profile, title, subtitle and label fields are all optional, and
                                // each missing link in a chain leaves the matching row field null.
                                String name = profile != null ? profile.getName() : null;

                                Profile profile4 = cand.getProfile();
                                ProfilePicture pic;
                                String pfpUrl = null;
                                if (profile4 != null && (pic = profile4.getProfilePicture()) != null) {
                                    pfpUrl = pic.getUri();
                                }

                                // The candidate's title text becomes the row's body text, and the
                                // profile subtitle becomes its footer.
                                TitleText titleText = cand.getTitle();
                                String title = titleText != null ? titleText.getText() : null;

                                Profile profile5 = cand.getProfile();
                                SubtitleText profileSub;
                                String subtitle = null;
                                if (profile5 != null && (profileSub = profile5.getSubtitle()) != null) {
                                    subtitle = profileSub.getText();
                                }

                                Profile profile7 = cand.getProfile();
                                List tags = profile7 != null ? profile7.getBadges() : null;
                                // tags is never null on a built row: a missing profile or missing
                                // badges become the empty list.
                                if (tags == null) {
                                    tags = EmptyList.INSTANCE;
                                }

                                PrimaryLabel primaryLabel = cand.getPrimaryLabel();
                                RichText profilePrimaryRichText = primaryLabel != null ? primaryLabel.getRichText() : null;

                                // primaryRichText and secondaryLabelText both come from the
                                // primary label, while secondaryRichText comes from the secondary
                                // label.
                                PrimaryLabel primaryLabel2 = cand.getPrimaryLabel();
                                SecondaryText secondaryText;
                                String profilePrimarySecondaryText = null;
                                if (primaryLabel2 != null && (secondaryText = primaryLabel2.getSecondaryText()) != null) {
                                    profilePrimarySecondaryText = secondaryText.getText();
                                }

                                SecondaryLabel secondaryLabel = cand.getSecondaryLabel();
                                RichText profileSecondaryRichText = secondaryLabel != null ? secondaryLabel.getRichText() : null;

                                String trackingToken = cand.getTrackingToken();

                                // Every fetched candidate starts with CAN_REQUEST as both its
                                // friendship and its action status, and no status is read from the
                                // response.
                                FriendshipStatus friendshipStatus = FriendshipStatus.CAN_REQUEST;

                                ListItem6 listItem = new ListItem6();
                                listItem.id = candidateId;
                                listItem.itemType = itemType;
                                listItem.name = name;
                                listItem.pictureUri = pfpUrl;
                                listItem.bodyText = title;
                                listItem.footer = subtitle;
                                listItem.tags = tags;
                                listItem.primaryRichText = profilePrimaryRichText;
                                listItem.secondaryLabelText = profilePrimarySecondaryText;
                                listItem.secondaryRichText = profileSecondaryRichText;
                                listItem.friendshipStatus = friendshipStatus;
                                listItem.actionStatus = friendshipStatus;
                                listItem.sortOrder = LazyMode.DEFAULT;
                                listItem.trackingToken = trackingToken;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                candidatesBuilder.add(listItem);
                            }
                        }

                        SurfaceType2 surfaceType = unit.getSurfaceType();
                        RenderStyle renderStyle = unit.getRenderStyle();
                        HeadlineText headlineText = unit.getHeadline();
                        String headline = headlineText != null ? headlineText.getText() : null;
                        // Position stays null unless the unit reports one, so a reported 0 is kept
                        // apart from no position.
                        Integer position = unit.hasPosition() ? Integer.valueOf(unit.getPosition()) : null;

                        ImmutableList candidatesList = candidatesBuilder.build();
                        Preconditions2.checkResultNotNull(candidatesList);

                        // The CTA type and its label are read separately. A CTA without a label
                        // still keeps its type, and no CTA leaves both null.
                        SeeMoreCta seeMoreCta = unit.getSeeMoreCta();
                        SeeMoreCtaType seeMoreCtaType = seeMoreCta != null ? seeMoreCta.getCtaType() : null;
                        SeeMoreCta seeMoreCta2 = unit.getSeeMoreCta();
                        SeeMoreLabel seeMoreLabel;
                        String seeMoreStr = null;
                        if (seeMoreCta2 != null && (seeMoreLabel = seeMoreCta2.getLabel()) != null) {
                            seeMoreStr = seeMoreLabel.getText();
                        }

                        AbstractCollection rangeList = unit.getTitleRanges();
                        ArrayList titleRanges = CollectionFactory.newArrayList();
                        // Title ranges whose text object or text is null are dropped; the rest
                        // keep their start and end indices as given.
                        for (RangeItem rangeItem : (AbstractCollection<RangeItem>) rangeList) {
                            RangeText rangeText = rangeItem.getRangeText();
                            if (rangeText != null) {
                                String text = rangeText.getText();
                                if (text != null) {
                                    int start = rangeItem.getStartIndex();
                                    int end = rangeItem.getEndIndex();
                                    TitleRange titleRange = new TitleRange();
                                    titleRange.text = text;
                                    titleRange.start = start;
                                    titleRange.end = end;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    titleRanges.add(titleRange);
                                }
                            }
                        }

                        AbstractCollection overflowItems = unit.getOverflowMenuItems();
                        ArrayList overflowList = ListCopier2.copyToArrayList(overflowItems);
                        // Each overflow item becomes an OverflowMenuItem holding its CTA type and
                        // its label text, which is null when the label is absent.
                        for (OverflowItem overflowItem : (AbstractCollection<OverflowItem>) overflowItems) {
                            SeeMoreCtaType overflowCtaType = overflowItem.getCtaType();
                            OverflowLabel overflowLabel = overflowItem.getLabel();
                            String overflowLabelText = overflowLabel != null ? overflowLabel.getText() : null;

                            OverflowMenuItem overflowMenuItem = new OverflowMenuItem();
                            overflowMenuItem.ctaType = overflowCtaType;
                            overflowMenuItem.label = overflowLabelText;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                            overflowList.add(overflowMenuItem);
                        }

                        PymkInfo pymkInfo = unit.getPymkInfo();
                        PymkPageInfo pymkPageInfo = null;
                        // PYMK page info is built only when the unit carries it; otherwise the
                        // model's pymkPageInfo stays null.
                        if (pymkInfo != null) {
                            boolean visible = pymkInfo.isVisible();
                            String pymkTitle = pymkInfo.getTitle();

                            pymkPageInfo = new PymkPageInfo();
                            pymkPageInfo.isVisible = visible;
                            pymkPageInfo.title = pymkTitle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }

                        // Each unit becomes exactly one model, in response order, whether or not
                        // any of its candidates passed the id filter.
                        GrowthPromotionUnitModel model = new GrowthPromotionUnitModel();
                        model.surfaceType = surfaceType;
                        model.renderStyle = renderStyle;
                        model.headline = headline;
                        model.position = position;
                        model.candidates = candidatesList;
                        model.seeMoreCtaType = seeMoreCtaType;
                        model.seeMoreLabel = seeMoreStr;
                        model.titleRanges = titleRanges;
                        model.overflowMenu = overflowList;
                        model.pymkPageInfo = pymkPageInfo;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        builder.add(model);
                    }
                }
            }
        }

        ImmutableList resultList = builder.build();
        Preconditions2.checkResultNotNull(resultList);
        return resultList;
    }
}
