/*
 * Reads, counts and replaces the Notes blocklist through services resolved from audienceRepository
 * and audienceCounter. getBlocklistCount reads the stored count without loading the list.
 * getBlocklist loads the blocklist, suspending if needed, and returns the string form of each
 * entry in a LinkedHashSet, or null when no list comes back. replaceBlocklist refuses to run
 * without the current blocklist, saves the new one as an immutable list and updates the stored
 * count only when the save returns true. The suspending methods resume through continuations where
 * state 1 means the repository call has returned.
 */
package com.facebook.messaging.socialmessenger.creation.audience.fragment;

import app.messaging.ArgChecker;
import app.messaging.AudienceCounter;
import app.messaging.AudienceRepository;
import app.messaging.AudienceSelectionContinuation;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FeatureSuspendContinuation;
import app.messaging.Logger4;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.TransformProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.note.settings.model.NotesAudienceListType;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class NotesHideFromAudience implements TransformProvider {
    public FbUserSession userSession;
    public ServiceLocator7 audienceRepository;
    public ServiceLocator7 audienceCounter;

    public NotesHideFromAudience() {
    }

    @Override
    public int getBlocklistCount() {
        // The count comes from audienceCounter, not from the list, so it reflects the last count
        // passed to updateCount.
        AudienceCounter counter = (AudienceCounter) ServiceLocator7.getValue(this.audienceCounter);
        return counter.getCount(NotesAudienceListType.BLOCKLIST);
    }

    @Override
    public Object getBlocklist(Continuation callback) {
        AudienceSelectionContinuation cont;
        int index;
        Object result;
        // The continuation is reused only for this method (caseId 16) and only when a resume has
        // set the sign bit of its label, which is then cleared.
        if (callback instanceof AudienceSelectionContinuation && (cont = (AudienceSelectionContinuation) callback).caseId == 16 && ((index = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = index - Integer.MIN_VALUE;
        } else {
            cont = new AudienceSelectionContinuation(this, callback, 16);
        }
        result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unreachable();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            AudienceRepository repo = (AudienceRepository) ServiceLocator7.getValue(this.audienceRepository);
            NotesAudienceListType blocklist = NotesAudienceListType.BLOCKLIST;
            // State 1 is set before the load, so a suspended call resumes in the branch above with
            // the list in result.
            cont.label = 1;
            result = repo.loadAudience(blocklist, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        List raw = (List) result;
        if (raw == null) {
            return null;
        }
        // Order is kept and duplicates are merged; entries 5, 5, 9 give the strings "5" and "9".
        LinkedHashSet set = CoroutineUtils.newLinkedHashSet();
        Iterator it = raw.iterator();
        while (it.hasNext()) {
            set.add(String.valueOf(RuntimeHelpers.nextValue(it)));
        }
        return set;
    }

    @Override
    public Object replaceBlocklist(Set newBlocklist, Set currentBlocklist, Continuation callback) {
        FeatureSuspendContinuation cont;
        int index;
        Object result;
        // Same resume check, keyed on caseId 29.
        if (callback instanceof FeatureSuspendContinuation && (cont = (FeatureSuspendContinuation) callback).caseId == 29 && ((index = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = index - Integer.MIN_VALUE;
        } else {
            cont = FeatureSuspendContinuation.create(this, callback, 29);
        }
        result = cont.resultValue;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unreachable();
            }
            // newBlocklist is restored from the continuation because its size is needed after the
            // save resumes.
            newBlocklist = (Set) cont.spillValue1;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Without the previous blocklist the replacement could silently unhide people
            if (currentBlocklist == null) {
                Logger4.logInfo("NotesHideFromAudience", "Refusing to replace the Notes blocklist without a baseline");
                // The refusal returns before the repository or the count is touched.
                return CollectionFactory.emptyResult();
            }
            AudienceRepository repo = (AudienceRepository) ServiceLocator7.getValue(this.audienceRepository);
            ArrayList list = CollectionFactory.newArrayList();
            Iterator it = newBlocklist.iterator();
            while (it.hasNext()) {
                ArgChecker.addElement(CollectionFactory.nextItem(it), list);
            }
            // The repository receives an immutable copy of the new blocklist.
            ImmutableList frozen = ImmutableList.copyOf(list);
            NotesAudienceListType blocklist = NotesAudienceListType.BLOCKLIST;
            // newBlocklist is kept in spillValue1 for the resume, and the state is set to 1 just
            // before saveAudience.
            cont.spillValue1 = newBlocklist;
            cont.spillValue2 = null;
            cont.label = 1;
            result = repo.saveAudience(blocklist, frozen, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        Boolean saved = (Boolean) result;
        result = saved;
        // Only a true save updates the count; saving four hidden people records 4 for BLOCKLIST,
        // and false leaves the old count.
        if (saved) {
            AudienceCounter counter = (AudienceCounter) ServiceLocator7.getValue(this.audienceCounter);
            int size = newBlocklist.size();
            counter.updateCount(NotesAudienceListType.BLOCKLIST, size);
        }
        // The repository's Boolean is returned unchanged.
        return result;
    }
}
