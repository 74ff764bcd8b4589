/*
 * Runs two paged lookups of AI bots for a picker screen, a text search and a suggestion list shown
 * before any text is typed, and turns each response into a SearchResult of ListItem rows. Both
 * methods are suspending state machines: the first pass builds a GraphQL request, stores the
 * locals it will need on the continuation, sets the label to 1 and waits on the request's future.
 * A later pass resumes at label 1 and reloads those locals. Failure or success is logged with
 * LegacyEventLogger. A failed request yields empty lists rather than an exception.
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.services;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ArchiveGridResult;
import app.messaging.BotEdge;
import app.messaging.BotNode;
import app.messaging.BotProfile;
import app.messaging.BotSearchConnection;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.EmptyLists;
import app.messaging.LazyMode;
import app.messaging.LegacyEventLogger;
import app.messaging.ListItem;
import app.messaging.MediaRef;
import app.messaging.MediaRefConnection;
import app.messaging.MediaRefListHolderModel;
import app.messaging.MessagingHelpers;
import app.messaging.NullChecks;
import app.messaging.NullStateBotsContinuation;
import app.messaging.NullStateData;
import app.messaging.NullStateParser;
import app.messaging.NullStateResponse;
import app.messaging.PrivacyHolderModel;
import app.messaging.ProviderHelpers;
import app.messaging.QueryDefaultsProvider;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper;
import app.messaging.SearchBotsContinuation;
import app.messaging.SearchData;
import app.messaging.SearchParser;
import app.messaging.SearchResult;
import app.messaging.ServiceLocator;
import app.messaging.StatusEnum;
import app.messaging.StringTable;
import app.messaging.SuggestionEdge;
import app.messaging.SuggestionsConnection;
import app.messaging.SuspendContinuation;
import app.messaging.ThreadItemFactory;
import app.messaging.ThreadViewHelper;
import app.messaging.TripleStrings2;
import app.messaging.UiHelpers;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class UgcAiBotSearchService {
    /**
     * Only searchBots reads this locator, which passes it to ThreadViewHelper.getQueryDefaults
     * before it sets cache lifetimes on the search request.
     */
    public final ServiceLocator queryCache = MessagingHelpers.getServiceLocator();

    /**
     * Returns either COROUTINE_SUSPENDED or a SearchResult. The first list is always empty and the
     * second holds one row per usable bot edge. The flag is true when that second list is empty.
     * The query string is logged on both outcomes.
     */
    public final Object searchBots(FbUserSession fbUserSession, String str, SuspendContinuation continuation) {
        String query = str;
        FbUserSession userSession = fbUserSession;
        SearchBotsContinuation searchContinuation;
        int label;
        // A set sign bit on the label marks a resumed call of this frame
        if (continuation instanceof SearchBotsContinuation
                && (searchContinuation = (SearchBotsContinuation) continuation).typeTag == 0
                && ((label = searchContinuation.label) & 0x80000000) != 0) {
            searchContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // A fresh frame starts at label 0, so the request is built and sent.
            searchContinuation = SearchBotsContinuation.create(this, continuation, 0);
        }
        Object result = searchContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = searchContinuation.label;
        Object outcome;
        completed: {
            Throwable error;
            failed: {
                // Label 0 means a first entry and 1 means a resume after the awaited future
                // completed; any other label is rejected.
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // Locals do not survive suspension, so the query and session saved before
                    // waiting are read back for logging and row creation.
                    query = (String) searchContinuation.L$2;
                    userSession = (FbUserSession) searchContinuation.L$1;
                    try {
                        // If the awaited future failed, the resumed result carries that failure,
                        // and it is routed into the failed block.
                        ResultUnwrapper.throwOnFailure(result);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                } else {
                    // On a first entry the incoming result should carry no failure, since nothing
                    // has been awaited yet.
                    ResultUnwrapper.throwOnFailure(result);
                    GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                    NullChecks.checkNotNull(str, 0);
                    // checkNotNull runs on the query text before it is stored as the search
                    // parameter.
                    paramSet.putString(StringTable.lookup(150), str);
                    QueryDefaultsProvider queryDefaults = ThreadViewHelper.getQueryDefaults(queryCache);
                    NullChecks.checkNotNull(fbUserSession, 0);
                    // The page size comes from a shared provider, so search and other lists ask
                    // for the same count.
                    paramSet.putInt("first_page_size", ProviderHelpers.getDefaultPageSize());
                    // GraphQL request for the home search query, parsed by SearchParser into the
                    // model class given here.
                    GraphQlRequest request = ThreadViewHelper.buildQueryResult(paramSet,
                            new GraphQlRequestFactory(MediaRefListHolderModel.class, "MSGAIHomeSearchQuery", null,
                            "fbandroid", SearchParser.INSTANCE, -97547507, 0, 2832297103L, 2832297103L, false, true));
                    queryDefaults.get();
                    // Freshness and stale lifetimes are both set to 3600 on this request.
                    // fetchNullStateBots sets neither.
                    request.setFreshnessTtl(3600L);
                    queryDefaults.get();
                    request.setStaleTtl(3600L);
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        // The session and query are saved in L$1 and L$2 before suspending. Unused
                        // slots are cleared, and the label moves to 1 so the resume takes the
                        // branch above.
                        searchContinuation.L$0 = null;
                        searchContinuation.L$1 = fbUserSession;
                        searchContinuation.L$2 = str;
                        searchContinuation.L$3 = null;
                        searchContinuation.I$0 = 0;
                        searchContinuation.label = 1;
                        // If the future is already done, execution falls straight through to the
                        // cast below without returning.
                        result = RequestExecutor.await(future, searchContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                }
                try {
                    // A cast failure is caught and wrapped like a request failure.
                    outcome = (ArchiveGridResult) result;
                    break completed;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Every error path ends here, so the code below sees one outcome object, either a
            // result or a failure wrapper.
            outcome = kotlin.ResultKt.createFailure(error);
        }
        // A non-null error means the request failed, whichever step threw.
        Throwable failure = ErrorExtractor.extract(outcome);
        LegacyEventLogger logger = LegacyEventLogger.INSTANCE;
        if (failure != null) {
            logger.logEvent(LazyMode.FAILURE, query);
            EmptyLists empty = EmptyLists.INSTANCE;
            // On failure both lists are empty and the last flag is true, the same shape as a
            // search that found nothing.
            return new SearchResult(empty, empty, false, true);
        }
        logger.logEvent(LazyMode.SUCCESS, query);
        // A FailureMarker outcome is treated as no response, so the list below ends up empty.
        ArchiveGridResult response = (ArchiveGridResult) (outcome instanceof Result.Failure ? null : outcome);
        SearchData searchData;
        BotSearchConnection botSearch;
        AbstractCollection edges;
        List items;
        // Any null link from the response through its data and bot search to the edges gives an
        // empty list instead of a null access.
        if (response != null && (searchData = (SearchData) response.getData()) != null
                && (botSearch = searchData.getBotSearch()) != null
                && (edges = botSearch.getEdges()) != null) {
            ArrayList createdItems = CollectionFactory.newArrayList();
            items = createdItems;
            // Edges without a node are skipped. Profiles for which the factory returns null are
            // dropped, so five edges with one null node give at most four rows.
            for (BotEdge botEdge : (AbstractCollection<BotEdge>) edges) {
                BotNode node = botEdge.getNode();
                if (node != null) {
                    BotProfile profile = node.getProfile();
                    ListItem listItem = ThreadItemFactory.INSTANCE.createItem(StatusEnum.LISTVIEW, userSession, profile, null);
                    if (listItem != null) {
                        createdItems.add(listItem);
                    }
                }
            }
        } else {
            items = EmptyLists.INSTANCE;
        }
        boolean isEmpty = items.isEmpty();
        EmptyLists empty = EmptyLists.INSTANCE;
        // The flag follows the row list: zero rows after filtering gives true even though the
        // request succeeded.
        return new SearchResult(empty, items, false, isEmpty);
    }

    /**
     * Fetches the suggestion list with no parameters and returns a SearchResult. The first list
     * holds id, name and URL triples from the media refs, and the second holds bot rows. The
     * logging key is the request's string form rather than a query.
     */
    public final Object fetchNullStateBots(FbUserSession fbUserSession, SuspendContinuation continuation) {
        FbUserSession userSession = fbUserSession;
        NullStateBotsContinuation nullStateContinuation;
        int label;
        // A set sign bit on the label marks a resumed call of this frame
        if (continuation instanceof NullStateBotsContinuation
                && (nullStateContinuation = (NullStateBotsContinuation) continuation).typeTag == 0
                && ((label = nullStateContinuation.label) & 0x80000000) != 0) {
            nullStateContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // Unlike searchBots, this frame is created with its constructor directly.
            nullStateContinuation = new NullStateBotsContinuation(this, continuation, 0);
        }
        Object result = nullStateContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = nullStateContinuation.label;
        Object savedRequest;
        Object outcome;
        completed: {
            Throwable error;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // The request object is restored from L$2 only so the log calls below can use
                    // its string form.
                    savedRequest = nullStateContinuation.L$2;
                    userSession = (FbUserSession) nullStateContinuation.L$1;
                    try {
                        ResultUnwrapper.throwOnFailure(result);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                    GraphQlRequest request = ThreadViewHelper.buildQueryResult(paramSet,
                            new GraphQlRequestFactory(PrivacyHolderModel.class, "MSGAIHomeSearchNullStateListQuery", null,
                            "fbandroid", NullStateParser.INSTANCE, 18748967, 0, 583074335L, 583074335L, false, true));
                    // The request is kept in a local because it must be logged after the response,
                    // possibly across a suspension.
                    savedRequest = request;
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        nullStateContinuation.L$0 = null;
                        nullStateContinuation.L$1 = fbUserSession;
                        // L$2 holds the request across suspension. L$1 holds the session that the
                        // row factory needs on resume.
                        nullStateContinuation.L$2 = savedRequest;
                        nullStateContinuation.L$3 = null;
                        nullStateContinuation.I$0 = 0;
                        nullStateContinuation.label = 1;
                        result = RequestExecutor.await(future, nullStateContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                }
                try {
                    outcome = (ArchiveGridResult) result;
                    break completed;
                } catch (Throwable t) {
                    error = t;
                }
            }
            outcome = kotlin.ResultKt.createFailure(error);
        }
        Throwable failure = ErrorExtractor.extract(outcome);
        LegacyEventLogger logger = LegacyEventLogger.INSTANCE;
        if (failure != null) {
            // The request's toString result is logged where searchBots logs the query text.
            logger.logEvent(LazyMode.FAILURE, savedRequest.toString());
            EmptyLists empty = EmptyLists.INSTANCE;
            return new SearchResult(empty, empty, false, true);
        }
        logger.logEvent(LazyMode.SUCCESS, savedRequest.toString());
        ArchiveGridResult response = (ArchiveGridResult) (outcome instanceof Result.Failure ? null : outcome);
        NullStateResponse nullStateResponse;
        NullStateData nullState;
        List items;
        // Each level of the response is checked for null in turn, and any missing level gives an
        // empty suggestion list.
        if (response != null && (nullStateResponse = (NullStateResponse) response.getData()) != null) {
            nullState = nullStateResponse.getNullState();
            if (nullState != null) {
                SuggestionsConnection suggestions = nullState.getSuggestions();
                if (suggestions != null) {
                    AbstractCollection edges = suggestions.getEdges();
                    if (edges != null) {
                        ArrayList createdItems = CollectionFactory.newArrayList();
                        items = createdItems;
                        // Null edges are skipped and a null row from the factory is dropped, as in
                        // searchBots.
                        for (SuggestionEdge suggestionEdge : (AbstractCollection<SuggestionEdge>) edges) {
                            if (suggestionEdge != null) {
                                BotProfile profile = suggestionEdge.getProfile();
                                ListItem listItem = ThreadItemFactory.INSTANCE.createItem(StatusEnum.LISTVIEW, userSession, profile, null);
                                if (listItem != null) {
                                    createdItems.add(listItem);
                                }
                            }
                        }
                    } else {
                        items = EmptyLists.INSTANCE;
                    }
                } else {
                    items = EmptyLists.INSTANCE;
                }
            } else {
                items = EmptyLists.INSTANCE;
            }
        } else {
            // With no response, nullState stays null, so the media list below is also empty.
            nullState = null;
            items = EmptyLists.INSTANCE;
        }
        MediaRefConnection mediaRefs;
        AbstractCollection mediaEdges;
        List mediaItems;
        // Media refs are read from the same null-state object as the suggestions, independent of
        // whether suggestions were present.
        if (nullState != null && (mediaRefs = nullState.getMediaRefs()) != null
                && (mediaEdges = mediaRefs.getEdges()) != null) {
            ArrayList createdMediaItems = CollectionFactory.newArrayList();
            mediaItems = createdMediaItems;
            for (MediaRef mediaRef : (AbstractCollection<MediaRef>) mediaEdges) {
                String id = mediaRef.getId();
                String name = mediaRef.getName();
                String url = mediaRef.getUrl();
                // Each media ref becomes one triple in id, name, URL order, with no null filtering
                // of the ref or its fields.
                TripleStrings2 tripleStrings = new TripleStrings2();
                tripleStrings.first = id;
                tripleStrings.second = name;
                tripleStrings.third = url;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                createdMediaItems.add(tripleStrings);
            }
        } else {
            mediaItems = EmptyLists.INSTANCE;
        }
        boolean isEmpty = items.isEmpty();
        // The flag counts only suggestion rows: three media triples with zero suggestions still
        // give true.
        return new SearchResult(mediaItems, items, false, isEmpty);
    }
}
