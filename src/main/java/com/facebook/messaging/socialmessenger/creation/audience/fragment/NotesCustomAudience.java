/*
 * Reads and replaces the Notes allowlist through a repository resolved from audienceRepository.
 * getAllowlist loads the allowlist, suspending if needed, and collects the string form of each
 * entry in a LinkedHashSet, or returns null when the load yields no list. replaceAudience refuses
 * to run without the previous audience set. Otherwise it saves the new members as an immutable
 * list and, only when the save reports true, updates the stored count through audienceCounter.
 * Each method resumes through its own continuation, where state 1 means the repository call has
 * returned.
 */
package com.facebook.messaging.socialmessenger.creation.audience.fragment;

import app.messaging.AudienceCounter;
import app.messaging.AudienceRepository;
import app.messaging.AudienceSelectionContinuation;
import app.messaging.ArgChecker;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.Logger4;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.SetCombiner;
import app.messaging.SuspendContinuationBatch;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.note.settings.model.NotesAudienceListType;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class NotesCustomAudience implements SetCombiner {
    public FbUserSession userSession;
    public ServiceLocator7 audienceRepository;

    public ServiceLocator7 audienceCounter;

    public NotesCustomAudience() {
    }

    @Override
    public Object getAllowlist(Continuation callback) {
        AudienceSelectionContinuation stateMachine;
        int index;
        Object temp;

        // A continuation is reused only for this method (caseId 15) and only when its label has
        // the sign bit set by a resume; the bit is then cleared.
        if (callback instanceof AudienceSelectionContinuation && (stateMachine = (AudienceSelectionContinuation) callback).caseId == 15 && ((index = stateMachine.label) & Integer.MIN_VALUE) != 0) {
            stateMachine.label = index - Integer.MIN_VALUE;
        } else {
            stateMachine = new AudienceSelectionContinuation(this, callback, 15);
        }
        temp = stateMachine.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateMachine.label;

        // On resume the loaded list is already in temp, and nothing else needs restoring because
        // the rest of the method uses no earlier locals.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unreachable();
            }
            ResultUnwrapper2.throwOnFailure(temp);
        } else {
            ResultUnwrapper2.throwOnFailure(temp);
            AudienceRepository repo = (AudienceRepository) ServiceLocator7.getValue(this.audienceRepository);
            NotesAudienceListType allowlist = NotesAudienceListType.ALLOWLIST;
            // State 1 is stored before loadAudience, so a suspended load resumes in the branch
            // above.
            stateMachine.label = 1;
            temp = repo.loadAudience(allowlist, stateMachine);

            if (temp == suspended) {
                return suspended;
            }
        }

        List allowlistList = (List) temp;

        if (allowlistList == null) {
            return null;
        }

        // A LinkedHashSet keeps the repository's order and drops duplicates; entries 7, 3, 7
        // become the strings "7" and "3".
        LinkedHashSet allowlistSet = CoroutineUtils.newLinkedHashSet();

        Iterator iter = allowlistList.iterator();

        while (iter.hasNext()) {
            allowlistSet.add(String.valueOf(RuntimeHelpers.nextValue(iter)));
        }

        return allowlistSet;
    }

    @Override
    public Object replaceAudience(Set explicitAudience, Set availableAudience, Continuation callback) {
        SuspendContinuationBatch continuation;
        int index;
        Object uuid;

        // Same resume check, keyed on caseId 20.
        if (callback instanceof SuspendContinuationBatch && (continuation = (SuspendContinuationBatch) callback).caseId == 20 && ((index = continuation.label) & Integer.MIN_VALUE) != 0) {
            continuation.label = index - Integer.MIN_VALUE;
        } else {
            continuation = new SuspendContinuationBatch(this, callback, 20);
        }
        uuid = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;

        List friendIds;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unreachable();
            }
            // friendIds is restored from spillValue2 because its size is needed for the count
            // after the save.
            friendIds = (List) continuation.spillValue2;
            ResultUnwrapper2.throwOnFailure(uuid);
        } else {
            ResultUnwrapper2.throwOnFailure(uuid);

            // Without the previous audience the replacement could silently drop members
            if (availableAudience == null) {
                Logger4.logInfo("NotesCustomAudience", "Refusing to replace the Notes custom audience without a baseline");
                // The refusal returns before the repository or the count is touched.
                return CollectionFactory.emptyResult();
            }

            ArrayList friendIdList = CollectionFactory.newArrayList();
            friendIds = friendIdList;
            Iterator iter = explicitAudience.iterator();

            while (iter.hasNext()) {
                ArgChecker.addElement(CollectionFactory.nextItem(iter), friendIdList);
            }

            AudienceRepository repository = (AudienceRepository) ServiceLocator7.getValue(this.audienceRepository);
            // The repository gets an immutable copy of the collected members.
            ImmutableList friendList = ImmutableList.copyOf(friendIds);
            NotesAudienceListType allowlist = NotesAudienceListType.ALLOWLIST;
            continuation.spillValue1 = null;
            // friendIds is handed to storeSpills with 1 before the save; the state-1 branch above
            // reads it back from spillValue2.
            SuspendContinuationBatch.storeSpills(null, friendIds, continuation, 1);

            uuid = repository.saveAudience(allowlist, friendList, continuation);

            if (uuid == suspended) {
                return suspended;
            }
        }

        Boolean saved = (Boolean) uuid;
        uuid = saved;
        // The count changes only on a true result; saving three members successfully records 3 for
        // ALLOWLIST, while false leaves the old count.
        if (saved) {
            AudienceCounter counter = (AudienceCounter) ServiceLocator7.getValue(this.audienceCounter);
            int count = friendIds.size();
            counter.updateCount(NotesAudienceListType.ALLOWLIST, count);
        }

        // The repository's Boolean is returned unchanged.
        return uuid;
    }
}
