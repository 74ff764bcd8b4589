/*
 * Collects every uncompleted item of a household by requesting pages from the repository one
 * cursor at a time. It is a suspending function whose progress lives in a
 * SuspendCallContinuationE. Before each fetch, the repository, household id, collected list and
 * set of seen cursors are spilled into that continuation, and they are restored when it resumes at
 * label 1. Paging ends when a page reports no next page, lacks a cursor or repeats a cursor, and
 * each of these ends builds the same key-deduplicated list. A failed or null page makes the whole
 * call return null.
 */
package com.facebook.messaging.homebase;

import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DistinctHelpers;
import app.messaging.EnumSubList;
import kotlin.Result;
import app.messaging.HomebaseItem;
import app.messaging.Logger4;
import app.messaging.PageResult;
import app.messaging.ResultHelpers;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendCallContinuationE;

import com.facebook.messaging.homebase.repository.HomebaseRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class HomebaseListItemsKt {
    /**
     * Pages through all uncompleted items, stopping on a missing or repeated cursor,
     * and returns them without duplicate keys.
     */
    public static final Object fetchAllUncompleted(
        HomebaseRepository repository,
        String householdId,
        Continuation completion) {
        String currentHouseholdId = householdId;
        HomebaseRepository currentRepository = repository;
        SuspendCallContinuationE loopCompletion;
        int label;
        // An existing continuation of this kind with the high bit of its label set marks a resume
        // of this call: the bit is cleared and the saved state is reused. Otherwise a new
        // continuation wraps the caller's.
        if (completion instanceof SuspendCallContinuationE && (loopCompletion = (SuspendCallContinuationE) completion).$t == 4
                && ((label = loopCompletion.label) & 0x80000000) != 0) {
            loopCompletion.label = label - Integer.MIN_VALUE;
        } else {
            loopCompletion = new SuspendCallContinuationE(completion);
        }
        Object data = loopCompletion.result;
        // Holds COROUTINE_SUSPENDED until it is replaced by the collected items
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = loopCompletion.label;
        Set seenCursors;
        List collectedUncompleted;
        Object loopResult;
        // Label 0 is a fresh call and 1 is a resume after fetchPage; any other label is an illegal
        // state.
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            seenCursors = (Set) loopCompletion.spill3;
            collectedUncompleted = (List) loopCompletion.spill2;
            currentHouseholdId = (String) loopCompletion.spill1;
            currentRepository = (HomebaseRepository) loopCompletion.spill0;
            // On resume, data holds fetchPage's Result, which is unwrapped into loopResult.
            loopResult = ResultHelpers.unwrap(data);
        } else {
            ResultUnwrapper2.throwOnFailure(data);
            collectedUncompleted = CollectionFactory.createList();
            seenCursors = CoroutineUtils.createMutableSet();
            // The first request passes false and a null cursor, and all later requests pass false
            // as well.
            Boolean showCompleted = false;
            loopCompletion.spill0 = currentRepository;
            loopCompletion.spill1 = currentHouseholdId;
            loopCompletion.spill2 = collectedUncompleted;
            loopCompletion.spill3 = seenCursors;
            loopCompletion.spill4 = null;
            loopCompletion.label = 1;
            loopResult = currentRepository.fetchPage(showCompleted, null, currentHouseholdId, null, loopCompletion);
            // A suspended fetch returns COROUTINE_SUSPENDED to the caller, and the loop is later
            // re-entered through the label 1 branch.
            if (loopResult == outcome) {
                return outcome;
            }
        }
        do {
            // A failed fetch is treated like a missing page, so one bad page returns null and
            // discards the items already collected.
            if (loopResult instanceof Result.Failure) {
                loopResult = null;
            }
            PageResult page = (PageResult) loopResult;
            if (page == null) {
                return null;
            }
            // Items are appended before the page's paging fields are checked, so the final page's
            // items are included in every ending.
            EnumSubList.addAllItems(page.items, collectedUncompleted);
            ArrayList destination;
            // No next page: a fresh key set and list run over all collected items in page order,
            // outcome becomes that list and the loop exits.
            if (!page.hasNextPage) {
                HashSet seenKeys = CollectionFactory.createHashSet();
                destination = CollectionFactory.createList();
                outcome = destination;
                for (Object element : collectedUncompleted) {
                    DistinctHelpers.addIfNew(((HomebaseItem) element).key, element, seenKeys, destination);
                }
                break;
            }
            String cursor = page.cursor;
            // A page that reports hasNextPage but has no cursor cannot be followed, so it is
            // logged and treated as the last page.
            if (cursor == null) {
                Logger4.warn("HomebaseListItems",
                             "fetchAllUncompleted received hasNextPage without a cursor for dataId=%s",
                             currentHouseholdId);
                HashSet seenKeys = CollectionFactory.createHashSet();
                destination = CollectionFactory.createList();
                outcome = destination;
                for (Object element : collectedUncompleted) {
                    DistinctHelpers.addIfNew(((HomebaseItem) element).key, element, seenKeys, destination);
                }
                break;
            }
            // Prevent infinite loop by verifying we haven't seen this cursor before
            if (!seenCursors.add(cursor)) {
                // For example, with cursors c1, c2 and then c1 again, the third page's c1 makes
                // add return false, and the items of all three pages are returned.
                Logger4.warn("HomebaseListItems",
                             "fetchAllUncompleted received repeated cursor for dataId=%s",
                             currentHouseholdId);
                HashSet seenKeys = CollectionFactory.createHashSet();
                destination = CollectionFactory.createList();
                outcome = destination;
                for (Object element : collectedUncompleted) {
                    DistinctHelpers.addIfNew(((HomebaseItem) element).key, element, seenKeys, destination);
                }
                break;
            }
            Boolean showCompleted = false;
            loopCompletion.spill0 = currentRepository;
            loopCompletion.spill1 = currentHouseholdId;
            loopCompletion.spill2 = collectedUncompleted;
            loopCompletion.spill3 = seenCursors;
            loopCompletion.spill4 = null;
            loopCompletion.label = 1;
            // Each later request passes the cursor that was just recorded in seenCursors.
            loopResult = currentRepository.fetchPage(showCompleted, null, currentHouseholdId, cursor, loopCompletion);
        } while (loopResult != outcome);
        // Returns the deduplicated list, or COROUTINE_SUSPENDED when a fetch suspended.
        return outcome;
    }
}
