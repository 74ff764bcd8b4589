/*
 * Runs one search launched by enterSearch. The term is searched on a background dispatcher, and
 * results are applied only if the controller is alive, still searching, and the query is
 * unchanged. Matching items from custom sections that have a matcher, plus the recent-emoji hits
 * filtered by exclusions, make up the result list. An empty list switches to no-results; a
 * non-empty one is submitted in search mode with a completion that runs SearchResultsCallback.
 */
package com.facebook.messaging.emoji.quickemojipicker.controller;

import kotlin.coroutines.Continuation;
import X.ControllerRunnable;
import X.CoreUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Coroutines;
import X.CustomSection;
import X.DispatcherContext;
import X.DispatcherPriority;
import X.EmojiGridItem;
import X.EmojiUtils;
import kotlin.collections.EmptyList;
import X.GridItemsBuilder;
import kotlin.jvm.internal.Intrinsics;
import X.KotlinRuntime;
import X.ListOps;
import X.Logger;
import X.PickerDispatchers;
import X.PickerModes;
import X.QuickEmojiPickerView;
import X.RecentEmoji;
import kotlin.ResultKt;
import X.SearchCoroutine;
import X.SearchResultsCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.TwoArgFunction;
import X.CollectionsCompat;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickEmojiPickerController$enterSearch$2 extends SuspendLambda implements TwoArgFunction {
    public int label;
    public final QuickEmojiPickerController this$0;
    public final String $query;
    public final String $searchTerm;
    public final int $skinTone;

    public QuickEmojiPickerController$enterSearch$2(QuickEmojiPickerController controller, String query,
            String searchTerm, Continuation continuation, int skinTone) {
        super(2, continuation);
        this$0 = controller;
        $query = query;
        $searchTerm = searchTerm;
        $skinTone = skinTone;
    }

    /**
     * Makes a fresh instance with the same captured controller, query, term and skin tone, bound
     * to continuation.
     */
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        QuickEmojiPickerController controller = this$0;
        String query = $query;
        String searchTerm = $searchTerm;
        int skinTone = $skinTone;
        return new QuickEmojiPickerController$enterSearch$2(controller, query, searchTerm, continuation, skinTone);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((QuickEmojiPickerController$enterSearch$2) KotlinRuntime.createCoroutine(o1, o, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Label 0 starts the search and label 1 resumes after withContext; any other label is an
     * error.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        List list;
        if (state != 0 && state != 1) {
            throw KotlinRuntime.resumeBeforeInvoke();
        }
        if (state == 0) {
            ResultKt.throwOnFailure(o);
        }
        try {
            if (state == 1) {
                ResultKt.throwOnFailure(o);
            } else {
                DispatcherContext dispatcher = PickerDispatchers.background(DispatcherPriority.FOREGROUND);
                String searchTerm = $searchTerm;
                int skinTone = $skinTone;
                SearchCoroutine search = new SearchCoroutine(this$0, searchTerm, null, skinTone, 3);
                this.label = 1;
                o = Coroutines.withContext(this, dispatcher, search);
                if (o == suspended) {
                    return suspended;
                }
            }
            list = (List) o;
        } catch (Exception e) {
            if (e instanceof CancellationException) {
                throw (CancellationException) e;
            }
            Logger.warn("QuickEmojiPickerCtrl", "Search failed: %s", CoreUtils.describeThrowable(e));
            list = EmptyList.INSTANCE;
        }
        QuickEmojiPickerController controller = this$0;
        List categoryOrder = QuickEmojiPickerController.CATEGORY_ORDER_WITHOUT_RECENT;
        if (!controller.released) {
            QuickEmojiPickerController controller1 = this$0;
            // Results are dropped when the query changed or search was left meanwhile.
            if (QuickEmojiPickerController.isSearchActive(controller1)
                    && Intrinsics.areEqual($query, controller1.searchQuery)) {
                String searchTerm = $searchTerm;
                QuickEmojiPickerController controller2 = this$0;
                List sections = controller2.customSections;
                Set excluded = controller2.excludedEmojis;
                ArrayList results = CollectionsCompat.newArrayList(list);
                // Each section with a matcher contributes its matching items through addSection,
                // whether or not any item matched.
                for (CustomSection section : (List<CustomSection>) sections) {
                    TwoArgFunction matcher = section.matcher;
                    if (matcher != null) {
                        List items = section.items;
                        ArrayList matches = CoreUtils.newArrayList();
                        for (Object item : items) {
                            if (EmojiUtils.matchesQuery(item, searchTerm, matcher)) {
                                matches.add(item);
                            }
                        }
                        GridItemsBuilder.addSection(section, results, matches);
                    }
                }
                Set excludedCopy = ListOps.toSet(excluded);
                // Each hit is added with its variant, subject to the excluded set.
                for (RecentEmoji emoji : (List<RecentEmoji>) list) {
                    EmojiGridItem.addRecent(emoji, emoji.variant, results, excludedCopy);
                }
                QuickEmojiPickerController controller3;
                // Results that arrive before the adapter exists only switch to SEARCHING and
                // update visibility; no callback or submit happens.
                if (!results.isEmpty() && (controller3 = this$0).gridAdapter == null) {
                    controller3.displayMode = PickerModes.SEARCHING;
                    QuickEmojiPickerController.updateContentVisibility(controller3);
                } else {
                    Function1 function = this$0.searchResultsCallback;
                    if (function != null) {
                        // The callback receives the number of search hits, not counting section
                        // matches.
                        int size = list.size();
                        function.invoke(new Integer(size));
                    }
                    boolean empty = results.isEmpty();
                    QuickEmojiPickerController controller4 = this$0;
                    // No results: the mode becomes NO_RESULTS, the grid is hidden at full opacity,
                    // and the empty view is shown. The grid is marked shown and the placeholder
                    // hidden. Search runnables up to the current sequence then run, since no
                    // submit will release them.
                    if (empty) {
                        controller4.displayMode = PickerModes.NO_RESULTS;
                        QuickEmojiPickerController.removeGridListeners(controller4);
                        QuickEmojiPickerView view = controller4.pickerView;
                        if (view != null) {
                            View grid = view.emojiGrid;
                            if (grid != null) {
                                grid.setAlpha(1.0F);
                                grid.setVisibility(8);
                            }
                        }
                        QuickEmojiPickerView view1 = controller4.pickerView;
                        if (view1 != null) {
                            view1.getEmptyView().setVisibility(0);
                        }
                        QuickEmojiPickerController.onGridShown(controller4);
                        QuickEmojiPickerController.hidePlaceholder(controller4);
                        QuickEmojiPickerController.runPendingRunnables(controller4, PickerModes.SEARCHING,
                                controller4.updateSequence);
                    } else {
                        String query = $query;
                        String term = $searchTerm;
                        SearchResultsCallback callback = new SearchResultsCallback(term, query, 1, this$0);
                        // Search mode is checked again before submitting; SearchResultsCallback
                        // runs when the submit completes.
                        if (QuickEmojiPickerController.isSearchActive(controller4)) {
                            QuickEmojiPickerController.submitGridItems(controller4, PickerModes.SEARCHING, results,
                                    new ControllerRunnable(this$0, callback, 33));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
