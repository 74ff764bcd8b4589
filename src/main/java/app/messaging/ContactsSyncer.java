/*
 * Replaces the stored contacts with a given list as a suspending state machine whose state lives
 * in a ContactsSyncer3 continuation. State 0 runs a Room call whose result is used as the existing
 * ContactData rows; they are keyed by uid and compared with the incoming list to collect new or
 * changed contacts and a list of uids to delete. The deletions run in chunks of 900, one
 * suspending DELETE per chunk (state 2), and afterwards the changed contacts are handed to one
 * blocking Room call. The dao, list, iterator and pending collection are saved in the continuation
 * before each suspension and restored on resume.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.DBUtil;

import com.facebook.messaging.search.repository.local.persistance.ContactsDao;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public abstract class ContactsSyncer {
    public static Object replaceContacts(ContactsDao contactsDao, List list, SuspendContinuation continuation) {
        ContactsSyncer3 contactsSyncer3;
        int i2;
        // Reuse the continuation when resuming, otherwise start a new one.
        if (continuation instanceof ContactsSyncer3 && (contactsSyncer3 = (ContactsSyncer3) continuation).$t == 2 && ((i2 = contactsSyncer3.label) & Integer.MIN_VALUE) != 0) {
            // Clears the top bit that flags a resumed call, leaving only the state number in
            // label.
            contactsSyncer3.label = i2 - Integer.MIN_VALUE;
        } else {
            contactsSyncer3 = new ContactsSyncer3(contactsDao, continuation, 2);
        }
        // On resume this holds the value delivered by the finished suspending call; on a first
        // call it is ignored.
        Object obj = contactsSyncer3.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = contactsSyncer3.label;
        int i;
        Iterator it;
        AbstractCollection arrayList;
        resume: {
            if (i3 != 0) {
                if (i3 != 1) {
                    if (i3 != 2) {
                        // Labels other than 0, 1 and 2 mean the continuation is corrupt.
                        throw CoroutineUtils.invalidResumeState();
                    }
                    // State 2: resume inside the delete loop with the same iterator and pending
                    // contacts.
                    i = contactsSyncer3.savedIndex;
                    it = (Iterator) contactsSyncer3.savedIterator;
                    arrayList = (AbstractCollection) contactsSyncer3.savedCollection;
                    contactsDao = (ContactsDao) contactsSyncer3.savedDao;
                    ResultUnwrapper2.throwOnFailure(obj);
                    break resume;
                }
                // State 1: the read has completed, so restore the list and dao and go on to the
                // diff.
                list = (List) contactsSyncer3.savedList;
                contactsDao = (ContactsDao) contactsSyncer3.savedDao;
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                // Saved before suspending, since on resume only the continuation's fields are
                // available.
                contactsSyncer3.savedDao = contactsDao;
                contactsSyncer3.savedList = list;
                contactsSyncer3.label = 1;
                ContactsDatabase contactsDatabase = (ContactsDatabase) contactsDao;
                obj = DBUtil.performSuspending(contactsDatabase.roomDatabase, true, false, new TransactionBlock(3), contactsSyncer3);
                // If the call suspended, return the marker; the caller resumes later with label 1
                // and the rows in result.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Iterable iterable = (Iterable) obj;
            // Keyed by uid; the loop adds every existing contact, so a later row with the same uid
            // overwrites an earlier one.
            AbstractMap mapAssociateBy = CoroutineUtils.associateBy(CollectionIterable.asSequence(iterable));
            for (Object contact : iterable) {
                mapAssociateBy.put(LayoutHelpers.boxLong(((ContactData) contact).uid), contact);
            }
            int size = list.size();
            HashSet hashSet = new HashSet<>(size);
            arrayList = CollectionFactory.newArrayList();
            for (ContactData contactData : (List<ContactData>) list) {
                long j = contactData.uid;
                hashSet.add(LayoutHelpers.boxLong(j));
                // A uid missing from the map yields null, so new contacts are kept as well as
                // changed ones. Example: stored {1:A, 2:B}, incoming [A, B' with uid 2, C with uid
                // 3] gives the list [B', C] and the uid set {1, 2, 3}.
                if (!Preconditions2.areEqual(mapAssociateBy.get(LayoutHelpers.boxLong(j)), contactData)) {
                    arrayList.add(contactData);
                }
            }
            Set setKeySet = mapAssociateBy.keySet();
            ArrayList arrayListNewArrayList2 = CollectionFactory.newArrayList();
            // Each stored uid is passed with the incoming uid set to addUnlessDeleted, which fills
            // the list that the DELETE loop below consumes.
            for (Object next : setKeySet) {
                AudienceStoreAccessor.addUnlessDeleted(LayoutHelpers.boxLong(CollectionFactory.asLong(next)), next, hashSet, arrayListNewArrayList2);
            }
            // At most 900 uids per statement, so each IN list has at most 900 placeholders; 2000
            // uids give chunks of 900, 900 and 200.
            it = ListUtils.chunked(arrayListNewArrayList2, 900).iterator();
            i = 0;
        }
        while (it.hasNext()) {
            List list2 = (List) it.next();
            // Only the fields needed at state 2 are kept; the others are nulled so they are not
            // retained across the suspension.
            contactsSyncer3.savedDao = contactsDao;
            contactsSyncer3.savedList = null;
            contactsSyncer3.savedMap = null;
            contactsSyncer3.savedSet = null;
            contactsSyncer3.savedCollection = arrayList;
            contactsSyncer3.savedKeys = null;
            contactsSyncer3.savedIterator = it;
            contactsSyncer3.savedChunk = null;
            contactsSyncer3.savedPending = null;
            contactsSyncer3.savedIndex = i;
            contactsSyncer3.savedInnerIndex = 0;
            contactsSyncer3.label = 2;
            ContactsDatabase contactsDatabase2 = (ContactsDatabase) contactsDao;
            StringBuilder sb = CollectionFactory.newStringBuilder();
            sb.append("DELETE FROM contacts WHERE uid IN (");
            SqlPlaceholders.appendPlaceholders(sb, list2.size());
            String strBuildString = StringConcat.buildString(sb);
            // If this delete suspends, resumption enters state 2 and the loop continues with the
            // next chunk from the saved iterator.
            if (DBUtil.performSuspending(contactsDatabase2.roomDatabase, false, true, new DeleteStatement(strBuildString, list2, 2), contactsSyncer3) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Skips the write call entirely when no contact is new or changed.
        if (!arrayList.isEmpty()) {
            ContactsDatabase contactsDatabase3 = (ContactsDatabase) contactsDao;
            DBUtil.performBlocking(contactsDatabase3.roomDatabase, false, true, new DispatchingCallback(arrayList, contactsDatabase3, 5));
        }
        return Unit.INSTANCE;
    }
}
