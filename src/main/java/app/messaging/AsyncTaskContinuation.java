/*
 * Runs one of nine coroutine bodies inside a single suspend lambda type, with the constant tag
 * choosing the body: downloading several media items, collecting a flow that shares content,
 * sharing content between two threads, rebuilding and uploading device contacts, awaiting two
 * deferred results, running a GraphQL query or mutation, uploading and validating a photo,
 * creating a topic subscription, and watching the default network. Constructors store captured
 * values in six untyped fields, create copies them into a fresh instance bound to a new
 * continuation, and invoke starts that copy with Unit. invokeSuspend is a resumable state machine:
 * state records the step to resume at, and values needed after a suspension are parked in the
 * fields first. A body returns COROUTINE_SUSPENDED while a suspending call is unfinished and Unit
 * when it ends, except the GraphQL body, which returns a ValueHolder12.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.provider.ContactsContract;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.phonebookintegration.repository.MessengerContactsRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineExceptionHandler;

import libraries.zero.capi.ZeroNetworkDetection$createExceptionHandler$$inlined$CoroutineExceptionHandler$1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

// Suspend lambda shared by several call sites; the tag selects which body runs.
public final class AsyncTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The six fields carry constructor arguments and any value that must outlive a suspension, and
     * their meaning changes with tag: slot6 is the owner object for tags 6, 7 and 8, the content
     * holder for tag 2 and the sync parameters for tag 3, while tag 4 reuses it for the first
     * awaited result. Several bodies null out fields they no longer need before their last
     * suspension.
     */
    public Object slot1;
    public Object slot2;
    public Object slot3;
    public Object slot4;
    public Object slot5;
    public Object slot6;
    /**
     * Step at which the current body resumes: 0 on the first run, then set to the next resume
     * point just before each suspending call, so a later invokeSuspend skips work already done. In
     * most bodies an unknown step raises the error from CoreHelpers.resumeBeforeInvoke; in tags 3
     * and 4 any step past the known ones just ends the body.
     */
    public int state;
    /**
     * Fixed at construction and handed on by create, so a copy runs the same body; any value
     * outside 0 to 7 is treated as tag 8 both by create and by the default branch of
     * invokeSuspend.
     */
    public final int tag;

    // Tag 8: registers a default network callback.
    public AsyncTaskContinuation(Continuation completion, NetworkDetailsLogger logger) {
        // Arity 2 matches the two-argument invoke; completion is the continuation that receives
        // the body's result when it ends.
        super(2, completion);
        this.tag = 8;
        // slot1 is left empty here; create fills it with its first argument, which the tag 8 body
        // passes to the network callback and to awaitClose.
        this.slot6 = logger;
    }

    // Tags 6 and 7: one value in slot1, the owner in slot6.
    public AsyncTaskContinuation(Object value, Object owner, Continuation completion, int overloadTag) {
        super(2, completion);
        // The caller picks 6 or 7 through overloadTag; the same two fields serve both bodies, with
        // slot1 holding the bitmap for tag 6 and the tracking host for tag 7.
        this.tag = overloadTag;
        this.slot6 = owner;
        this.slot1 = value;
    }

    // Tags 0, 1 and 5: all six slots.
    public AsyncTaskContinuation(Object first, Object third, Object fifth, Object second, Object sixth, Object fourth, Continuation completion, int tag) {
        super(2, completion);
        // Parameters arrive as first, third, fifth, second, sixth, fourth, so create must pass the
        // fields in the order slot1, slot3, slot5, slot2, slot6, slot4 to rebuild an identical
        // copy; any other order would silently swap captured values.
        this.tag = tag;
        this.slot6 = sixth;
        this.slot5 = fifth;
        this.slot4 = fourth;
        this.slot3 = third;
        this.slot1 = first;
        this.slot2 = second;
    }

    // Tag 2: shares content between two threads.
    public AsyncTaskContinuation(Context context, FbUserSession userSession, ThreadKey sourceThreadKey, ThreadKey targetThreadKey, LambdaHolder contentHolder, Continuation completion) {
        super(2, completion);
        this.tag = 2;
        this.slot6 = contentHolder;
        // The source key goes to slot4 and the target key to slot2; slot5 stays null until create
        // stores its first argument there, which the tag 2 body reads as its listener.
        this.slot3 = userSession;
        this.slot1 = context;
        this.slot4 = sourceThreadKey;
        this.slot2 = targetThreadKey;
    }

    // Tag 3: syncs device phone numbers.
    public AsyncTaskContinuation(Context context, FbUserSession userSession, SessionLabel label, ContactSyncParams params, Continuation completion) {
        super(2, completion);
        this.tag = 3;
        // slot4 and slot5 are not set here; the tag 3 body uses slot4 to keep the contact list
        // across the observeContacts suspension.
        this.slot6 = params;
        this.slot1 = context;
        this.slot2 = userSession;
        this.slot3 = label;
    }

    // Tag 4: awaits two results, then continues on another dispatcher.
    public AsyncTaskContinuation(EventLogger5 eventLogger, ThreadKeyArgs threadKeyArgs, WeakReference dialogRef, Continuation completion, PendingTask scope, BrowserLaunchResult scopeLaunchResult) {
        super(2, completion);
        this.tag = 4;
        // The values awaited first and second are kept in slot4 and slot5, leaving slot6 free for
        // the first awaited result.
        this.slot4 = scopeLaunchResult;
        this.slot5 = scope;
        this.slot3 = eventLogger;
        this.slot2 = dialogRef;
        this.slot1 = threadKeyArgs;
    }

    @Override
    public final Continuation create(Object selectedIds, Continuation continuation) {
        int tag = this.tag;
        if (tag == 0) {
            return new AsyncTaskContinuation(this.slot1, this.slot3, this.slot5, this.slot2, this.slot6, this.slot4, continuation, 0);
        }
        if (tag == 1) {
            return new AsyncTaskContinuation(this.slot1, this.slot3, this.slot5, this.slot2, this.slot6, this.slot4, continuation, 1);
        }
        if (tag == 2) {
            AsyncTaskContinuation asyncTaskContinuation = new AsyncTaskContinuation((Context) this.slot1, (FbUserSession) this.slot3, (ThreadKey) this.slot4, (ThreadKey) this.slot2, (LambdaHolder) this.slot6, continuation);
            // The argument is stored after construction because the tag 2 constructor has no
            // parameter for it.
            asyncTaskContinuation.slot5 = selectedIds;
            return asyncTaskContinuation;
        }
        if (tag == 3) {
            return new AsyncTaskContinuation((Context) this.slot1, (FbUserSession) this.slot2, (SessionLabel) this.slot3, (ContactSyncParams) this.slot6, continuation);
        }
        if (tag == 4) {
            return new AsyncTaskContinuation((EventLogger5) this.slot3, (ThreadKeyArgs) this.slot1, (WeakReference) this.slot2, continuation, (PendingTask) this.slot5, (BrowserLaunchResult) this.slot4);
        }
        if (tag == 5) {
            return new AsyncTaskContinuation(this.slot1, this.slot3, this.slot5, this.slot2, this.slot6, this.slot4, continuation, 5);
        }
        if (tag == 6) {
            return new AsyncTaskContinuation(this.slot1, this.slot6, continuation, 6);
        }
        if (tag == 7) {
            return new AsyncTaskContinuation(this.slot1, this.slot6, continuation, 7);
        }
        AsyncTaskContinuation asyncTaskContinuation2 = new AsyncTaskContinuation(continuation, (NetworkDetailsLogger) this.slot6);
        asyncTaskContinuation2.slot1 = selectedIds;
        return asyncTaskContinuation2;
    }

    @Override
    public Object invoke(Object selectedIds, Object continuation) {
        // The instance returned by CoreHelpers.createForInvoke is cast back to this class and run
        // through invokeSuspend with Unit as its first result.
        return ((AsyncTaskContinuation) CoreHelpers.createForInvoke(continuation, selectedIds, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // current starts as result and is reused for values passed between steps, such as the
        // contact list in tag 3, the first awaited value in tag 4, and the upload id and
        // suggestions response in tag 6.
        Object current = result;
        // Any break out of this block skips the suspension check and ends the body with Unit.
        done: {
            CoroutineSingletons suspended;
            Object outcome;
            switch (this.tag) {
                case 0:
                    {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int step = this.state;
                        // A step of 1 means the main-dispatcher block has already run, so only the
                        // failure check is left.
                        if (step != 0) {
                            if (step != 1) {
                                throw CoreHelpers.resumeBeforeInvoke();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            break done;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        // slot3 holds the ids to download, and slot6 is the map that collects one
                        // boolean per id.
                        Iterator iterator = ResultWrapper.iteratorOf(this.slot3);
                        while (iterator.hasNext()) {
                            String str = (String) iterator.next();
                            // Each id is handled on its own. An ordinary exception is logged and
                            // stored as false so the loop moves on, while CancellationException is
                            // rethrown so cancelling the coroutine still stops it. For ids a and b
                            // where only b throws, the map ends with a mapped to its download
                            // result and b mapped to false.
                            try {
                                ProviderFactory.putBoolean(str, (LinkedHashMap) this.slot6, MediaDownloadHelper.downloadMedia((Context) this.slot1, str));
                            } catch (CancellationException e11) {
                                throw e11;
                            } catch (Exception e12) {
                                LogUtil.logException("MSGGarvoriaActionMediaDownloadMultipleImplementation",
                                        StringHelpers.concat("DownloadMultiple failed for ", str), e12);
                                ProviderFactory.putBoolean(str, (AbstractMap) this.slot6, false);
                            }
                        }
                        // Once every id has an entry, ContextSwitchBlock gets slot2, slot4, slot5
                        // and the filled map and runs on the main dispatcher; state is set to 1
                        // first so the resume lands in the finished branch.
                        CoroutineContext dispatcher = DispatcherProvider.mainDispatcher();
                        ContextSwitchBlock block = new ContextSwitchBlock(this.slot2, this.slot4, this.slot5, this.slot6, null, 1);
                        this.state = 1;
                        outcome = CoroutineLauncher2.withContext(this, dispatcher, block);
                        break;
                    }
                case 1:
                    {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int step = this.state;
                        if (step != 0) {
                            if (step != 1) {
                                throw CoreHelpers.resumeBeforeInvoke();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            break done;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        ((AIStudioCosmicHomeViewModel) this.slot6).pendingThreadIds.remove(LongHelpers.box(((ThreadKey) this.slot5).getCanonicalId()));
                        LambdaHolder contentHolder = (LambdaHolder) this.slot4;
                        FbUserSession userSession = (FbUserSession) this.slot3;
                        Context context = (Context) this.slot1;
                        ThreadKey targetThreadKey = (ThreadKey) this.slot2;
                        // The flow wraps a new tag 2 instance built with a null source thread key
                        // and a null completion, so that instance's slot4 is null.
                        ColdFlow flow = FlowFactory.fromBlock(new AsyncTaskContinuation(context, userSession, null, targetThreadKey, contentHolder, null));
                        ThreadKey selectedThreadKey = (ThreadKey) this.slot5;
                        // A ThreadKeyStep carrying the selected key is attached to the flow, and
                        // an EmptyCollector collects it; state 1 is set first so the resume only
                        // runs the failure check.
                        StepFlow stepFlow = ExtensionHelpers.attachStep(flow, new ThreadKeyStep(selectedThreadKey, null));
                        EmptyCollector collector = new EmptyCollector(0, null);
                        this.state = 1;
                        outcome = FlowCollection.collectWith(this, collector, stepFlow);
                        break;
                    }
                case 2:
                    {
                        // The listener comes from slot5, where create stored its first argument;
                        // it is read into a local because slot5 is cleared below.
                        CombinedListener combinedListener = (CombinedListener) this.slot5;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int step = this.state;
                        if (step != 0) {
                            if (step != 1) {
                                throw CoreHelpers.resumeBeforeInvoke();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            break done;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        // The callback from the holder in slot6 receives session, context, source
                        // key and target key, plus an action function and a button group, both
                        // built from the listener and the keys.
                        SixArgCallback callback = ((LambdaHolder) this.slot6).callback;
                        Object userSession = this.slot3;
                        Object context = this.slot1;
                        Object sourceThreadKey = this.slot4;
                        Object targetThreadKey = this.slot2;
                        callback.invoke(userSession, context, sourceThreadKey, targetThreadKey,
                                new ActionDispatchFunction(15, combinedListener, targetThreadKey, sourceThreadKey),
                                ButtonGroupModel.newGroup(combinedListener, sourceThreadKey, 35));
                        CloseAction closeAction = CloseAction.of(40);
                        // slot5 is cleared before suspending; the listener still reaches
                        // awaitClose through the local, together with the CloseAction.
                        this.slot5 = null;
                        this.state = 1;
                        outcome = ProducerHelpers.awaitClose(this, closeAction, combinedListener);
                        break;
                    }
                case 3:
                    {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int step = this.state;
                        Object contacts;
                        // Step 0 does the whole contact read without suspending. Steps 1 and 2
                        // re-enter with a list or the observed flow in result, and any later step
                        // means the upload collection has finished.
                        fetched: {
                            if (step == 0) {
                                ResultUnwrapper2.throwOnFailure(result);
                                // The lazy service in the params is made ready before the delete
                                // and again before the reads.
                                LazyProvider4.ensureLoaded(((ContactSyncParams) this.slot6).lazyService);
                                // Raw contact rows whose account_type equals the selection
                                // argument are deleted through the URI from
                                // SyncUriHelper.toSyncAdapterUri, so rows of that account type are
                                // gone before the new read.
                                ProviderHelpers.asContext(this.slot1).getContentResolver()
                                        .delete(SyncUriHelper.toSyncAdapterUri(ContactsContract.RawContacts.CONTENT_URI),
                                        StringHelpers.concatThreeStrings("account_type", "=", "?"), new String[]{"com.facebook.messenger"});
                                LazyProvider4.ensureLoaded(((ContactSyncParams) this.slot6).lazyService);
                                Context context = (Context) this.slot1;
                                this.state = 1;
                                // Holds the normalized numbers already taken; a number seen again
                                // is skipped, so the first row with that number wins.
                                AbstractCollection seenNumbers = CoreHelpers.newLinkedHashSet();
                                String[] phoneProjection = {"contact_id", "_id", "data1"};
                                // Reads only phone-type rows of the raw contacts entity view, with
                                // the contact id, raw contact id and number columns.
                                Cursor phoneCursor = ContactQueryHelper.query(context.getContentResolver(),
                                        ContactsContract.RawContactsEntity.CONTENT_URI,
                                        "mimetype IN ('vnd.android.cursor.item/phone_v2')", null, phoneProjection, null, 597751329);
                                AbstractCollection entries = JavaHelpers.newArrayList();
                                // A null cursor leaves entries empty, which later gives an empty
                                // contact list.
                                if (phoneCursor != null) {
                                    while (phoneCursor.moveToNext()) {
                                        int localContactId = phoneCursor.getInt(phoneCursor.getColumnIndexOrThrow("contact_id"));
                                        int rawContactId = phoneCursor.getInt(phoneCursor.getColumnIndexOrThrow("_id"));
                                        int columnIndex = phoneCursor.getColumnIndex("data1");
                                        String normalizePhoneNumber;
                                        // A missing number column and a null value both give the
                                        // number "", so all such rows share one number and only
                                        // the first of them passes the duplicate check.
                                        if (columnIndex != -1) {
                                            String rawNumber = phoneCursor.getString(columnIndex);
                                            if (rawNumber == null) {
                                                rawNumber = "";
                                            }
                                            StringBuilder builder = JavaHelpers.newStringBuilder();
                                            int length = rawNumber.length();
                                            // ExtensionHelpers.appendDigit is applied to each
                                            // character index of the raw number to build the
                                            // normalized form in builder.
                                            for (int index = 0; index < length; index++) {
                                                ExtensionHelpers.appendDigit(rawNumber, builder, index);
                                            }
                                            normalizePhoneNumber = builder.toString();
                                        } else {
                                            normalizePhoneNumber = "";
                                        }
                                        // For example, rows for contact 1 with "555 1234" and
                                        // contact 2 with "555-1234" yield one entry, for contact
                                        // 1, if both normalize to the same string.
                                        if (!seenNumbers.contains(normalizePhoneNumber)) {
                                            PhoneContactEntry entry = new PhoneContactEntry();
                                            entry.contactId = localContactId;
                                            entry.rawContactId = rawContactId;
                                            entry.phoneNumber = normalizePhoneNumber;
                                            // The name is left empty here and filled by the join
                                            // with the name query below.
                                            entry.displayName = "";
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            entries.add(entry);
                                            seenNumbers.add(normalizePhoneNumber);
                                        }
                                    }
                                }
                                // The second query reads phone-type rows of the data table with
                                // only contact id and display name, so one contact can yield
                                // several pairs.
                                String[] nameProjection = {"contact_id", "display_name"};
                                Cursor nameCursor = ContactQueryHelper.query(context.getContentResolver(),
                                        ContactsContract.Data.CONTENT_URI,
                                        "mimetype IN ('vnd.android.cursor.item/phone_v2')", null, nameProjection, null, 1139100669);
                                AbstractCollection names = JavaHelpers.newArrayList();
                                while (true) {
                                    // string is reset to "" on every row, so a missing column or
                                    // null name gives an empty name rather than the previous
                                    // row's.
                                    String string = "";
                                    if (nameCursor == null || !nameCursor.moveToNext()) {
                                        break;
                                    }
                                    int contactId = nameCursor.getInt(nameCursor.getColumnIndexOrThrow("contact_id"));
                                    int columnIndex2 = nameCursor.getColumnIndex("display_name");
                                    if (columnIndex2 != -1) {
                                        String value = nameCursor.getString(columnIndex2);
                                        if (value != null) {
                                            string = value;
                                        }
                                    }
                                    // Each row adds a pair of contact id and name to names,
                                    // duplicates included.
                                    CollectionHelpers.addIntStringPair(contactId, string, names);
                                }
                                // list is also stored in current, which is what reaches contacts
                                // below when step 0 ends.
                                ArrayList list = ListCopier2.sizedListFor(entries);
                                current = list;
                                // For each entry, names is scanned from the start until a pair's
                                // first int equals the entry's contactId, so the first matching
                                // pair wins and the cost grows with entries times names. With
                                // names [(3,"A"), (7,"B"), (7,"C")], an entry for contact 7 gets
                                // "B", and an entry for contact 9 finds no pair and gets "".
                                for (PhoneContactEntry entry : (AbstractCollection<PhoneContactEntry>) entries) {
                                    Iterator iterator = names.iterator();
                                    Object match;
                                    do {
                                        boolean hasNext = iterator.hasNext();
                                        match = null;
                                        if (!hasNext) {
                                            break;
                                        }
                                        match = iterator.next();
                                    } while (PairHelpers.firstInt((ValuePair) match) != entry.contactId);
                                    ValuePair pair = (ValuePair) match;
                                    String displayName;
                                    if (pair == null || (displayName = (String) pair.second) == null) {
                                        displayName = "";
                                    }
                                    int contactId = entry.contactId;
                                    int rawContactId = entry.rawContactId;
                                    String phoneNumber = entry.phoneNumber;
                                    // A new entry carrying the found name is added to list;
                                    // entries itself is left unchanged.
                                    PhoneContactEntry namedEntry = new PhoneContactEntry();
                                    namedEntry.contactId = contactId;
                                    namedEntry.rawContactId = rawContactId;
                                    namedEntry.phoneNumber = phoneNumber;
                                    namedEntry.displayName = displayName;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    list.add(namedEntry);
                                }
                            } else {
                                // Step 2 resumes here with the observed flow in result and the
                                // contact list saved in slot4. Step 1 falls through with result as
                                // the list. Any other step means the collection is done.
                                if (step != 1) {
                                    if (step == 2) {
                                        contacts = this.slot4;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break fetched;
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break done;
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                            }
                            contacts = current;
                            // The repository comes from the provider in the params, and
                            // observeContacts is asked for the label in slot3.
                            MessengerContactsRepository messengerContactsRepository = (MessengerContactsRepository) LazyProvider4.get(((ContactSyncParams) this.slot6).repositoryProvider);
                            SessionLabel sessionLabel = (SessionLabel) this.slot3;
                            // The list is parked in slot4 because the local contacts does not
                            // survive the suspension.
                            this.slot4 = current;
                            this.state = 2;
                            current = messengerContactsRepository.observeContacts(sessionLabel, this);
                            if (current == suspended) {
                                return suspended;
                            }
                        }
                        DataFlow flow = (DataFlow) current;
                        // The observed flow is moved to the default dispatcher, and the collector
                        // gets the session from slot2, the contact list, the params and the
                        // context.
                        DataFlow backgroundFlow = FlowOperators.flowOn(DispatcherProvider.defaultDispatcher(), flow);
                        ContactUploadCollector collector = new ContactUploadCollector(1, this.slot2, contacts, this.slot6, this.slot1);
                        // slot4 and slot5 are cleared before the final suspension, since contacts
                        // has already been handed to the collector.
                        this.slot4 = null;
                        this.slot5 = null;
                        this.state = 3;
                        outcome = backgroundFlow.collect(collector, this);
                        break;
                    }
                case 4:
                    {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int step = this.state;
                        // Steps run in order: 0 awaits the value in slot4, 1 keeps that value and
                        // awaits slot5, 2 restores the first value from slot6, and step 3 means
                        // the IO block has finished.
                        awaited: {
                            if (step != 0) {
                                if (step != 1) {
                                    if (step == 2) {
                                        current = this.slot6;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break awaited;
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break done;
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                BrowserLaunchResult browserLaunchResult = (BrowserLaunchResult) this.slot4;
                                this.state = 1;
                                current = browserLaunchResult.await(this);
                                if (current == suspended) {
                                    return suspended;
                                }
                            }
                            BrowserLaunchResult browserLaunchResult2 = (BrowserLaunchResult) this.slot5;
                            // The first awaited value is parked in slot6 because current is
                            // overwritten on the next resume.
                            this.slot6 = current;
                            this.state = 2;
                            // Only the completion of the second await matters; its value is not
                            // kept on either the direct or the resumed path.
                            if (browserLaunchResult2.await(this) == suspended) {
                                return suspended;
                            }
                        }
                        // The IO block gets the value in slot1, the first awaited value, the weak
                        // reference in slot2 and the logger in slot3; slot6 is cleared before the
                        // suspension.
                        CoroutineContext dispatcher = DispatcherProvider.ioDispatcher();
                        ContextSwitchBlock block = new ContextSwitchBlock(this.slot1, current, this.slot2, this.slot3, null, 9);
                        this.slot6 = null;
                        this.state = 3;
                        outcome = CoroutineLauncher2.withContext(this, dispatcher, block);
                        break;
                    }
                case 5:
                    {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int step = this.state;
                        Object value;
                        if (step != 0) {
                            // Step 1 is the mutation path and step 2 the query path. Both resume
                            // with a ValueHolder12, which is unwrapped here.
                            if (step != 1 && step != 2) {
                                throw CoreHelpers.resumeBeforeInvoke();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            value = ((ValueHolder12) current).value;
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            // The request in slot5 picks the path. A query runs through the
                            // reader's execute with the executor from slot1 and the callback from
                            // slot4 and resumes at step 2. A mutation runs in its own deferred
                            // task and resumes at step 1.
                            if (!((GraphQLRequest) this.slot5).isMutation()) {
                                MsgrQuicksnapGraphQLReader reader = (MsgrQuicksnapGraphQLReader) this.slot6;
                                FbUserSession userSession = (FbUserSession) this.slot3;
                                GraphQLRequest request = (GraphQLRequest) this.slot5;
                                QuicksnapCallback callback = (QuicksnapCallback) this.slot4;
                                Executor executor = (Executor) this.slot1;
                                this.state = 2;
                                value = MsgrQuicksnapGraphQLReader.execute(userSession, request, reader, callback, executor, this);
                                if (value == marker) {
                                    return marker;
                                }
                            } else {
                                // The mutation path builds a scope from the coroutine context in
                                // slot2, starts MutationRequestBlock there with START_MODE and
                                // BlankContext.INSTANCE, and awaits the deferred result.
                                CoroutineScope scope = JobScopeFactory.create((CoroutineContext) this.slot2);
                                Integer startMode = IntConstants.START_MODE;
                                MutationRequestBlock block = new MutationRequestBlock(this.slot1, this.slot4, this.slot5, this.slot6, this.slot3, null, 7);
                                DeferredValue deferred = CoroutineLauncher2.async(startMode, BlankContext.INSTANCE, block, scope);
                                this.state = 1;
                                current = deferred.await(this);
                                if (current == marker) {
                                    return marker;
                                }
                                value = ((ValueHolder12) current).value;
                            }
                        }
                        // Tag 5 returns a new ValueHolder12 instead of Unit.
                        return new ValueHolder12(value);
                    }
                case 6:
                    {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Step 0 uploads the bitmap, step 1 applies the upload id and fetches
                        // suggestions, and step 2 checks the fetched suggestions.
                        int step = this.state;
                        fetched: {
                            PhotoSelection selection;
                            if (step != 0) {
                                if (step != 1) {
                                    if (step != 2) {
                                        throw CoreHelpers.resumeBeforeInvoke();
                                    }
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break fetched;
                                }
                                selection = (PhotoSelection) this.slot2;
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                // The owner's error is cleared, and the current selection is saved
                                // in slot2 because it is needed after the upload suspension.
                                ImagineMEmuViewModel.resetError((ImagineMEmuViewModel) this.slot6, null);
                                ImagineMEmuViewModel imagineMEmuViewModel = (ImagineMEmuViewModel) this.slot6;
                                selection = imagineMEmuViewModel.photoState.selection;
                                MEmuDataRepository repository = imagineMEmuViewModel.dataRepository;
                                Bitmap imageBitmap = (Bitmap) this.slot1;
                                this.slot2 = selection;
                                this.state = 1;
                                current = repository.uploadImage(imageBitmap, this);
                                if (current == marker) {
                                    return marker;
                                }
                            }
                            // On step 1, current is the upload result, read as the upload id.
                            String uploadId = (String) current;
                            StateHolder profileState = ((ImagineMEmuViewModel) this.slot6).profileState;
                            Bitmap bitmap = (Bitmap) this.slot1;
                            // Compare-and-set loop: the profile state is rebuilt from the uploaded
                            // bitmap and the current image uri, id, style data, flags and extras.
                            // If another writer changed the value between the read and the set,
                            // the loop reads again and retries.
                            while (true) {
                                Object value;
                                Object expected = value = profileState.getValue();
                                ProfileImageState imageState = (ProfileImageState) value;
                                String imageUri = imageState.imageUri;
                                String imageId = imageState.imageId;
                                boolean isProcessing = imageState.isProcessing;
                                boolean hasImage = imageState.hasImage;
                                boolean isSelected = imageState.isSelected;
                                if (profileState.compareAndSet(expected, ProfileImageState.create(bitmap, imageUri, imageId, imageState.styleData, isProcessing, hasImage, isSelected, imageState.extras))) {
                                    ImagineMEmuViewModel imagineMEmuViewModel = (ImagineMEmuViewModel) this.slot6;
                                    PhotoState photoState = imagineMEmuViewModel.photoState;
                                    Integer status = IntConstants.UPLOADED;
                                    Bitmap uploadedImageBitmap = (Bitmap) this.slot1;
                                    // The photo state gets an UploadedPhoto with the bitmap, the
                                    // UPLOADED status and the upload id, keeping the suggestions
                                    // from the selection saved before the upload.
                                    imagineMEmuViewModel.photoState = PhotoSelection.withPhoto(photoState, new UploadedPhoto(uploadedImageBitmap, status, uploadId), selection.suggestions);
                                    MEmuErrorReporter mEmuErrorReporter = ((BaseMEmuViewModel) this.slot6).errorReporter;
                                    ImageAlignment alignment = ImageAlignment.CENTER;
                                    MEmuErrorReporter.logEvent(LogEventKey.PHOTO_UPLOADED, null, alignment, null, mEmuErrorReporter, null);
                                    // The photo is read back from the new state; if it is null, no
                                    // suggestions are fetched and the body ends.
                                    UploadedPhoto photo = ((ImagineMEmuViewModel) this.slot6).photoState.selection.photo;
                                    if (photo != null) {
                                        List photos = Collections.singletonList(photo);
                                        MEmuDataRepository repository = ((ImagineMEmuViewModel) this.slot6).dataRepository;
                                        // Slots 2 to 5 are cleared before the fetch; slot6 is
                                        // still needed afterwards.
                                        this.slot2 = null;
                                        this.slot3 = null;
                                        this.slot4 = null;
                                        this.slot5 = null;
                                        this.state = 2;
                                        current = repository.fetchSuggestions(photos, this);
                                        if (current == marker) {
                                            return marker;
                                        }
                                        // Leaves the retry loop and the fetched block with the
                                        // response in current.
                                        break;
                                    }
                                    break done;
                                }
                            }
                        }
                        TreeModel response = (TreeModel) current;
                        // The error is cleared and the body ends only for a non-null response with
                        // a non-empty suggestion list whose entries are all VERIFIED. A null
                        // response, a missing suggestions tree, an empty list or any entry with
                        // another status falls through to the failure steps. For statuses
                        // [VERIFIED, UNSET_OR_UNRECOGNIZED_ENUM_VALUE], the second entry breaks
                        // out and the failure path runs.
                        verified: {
                            if (response != null) {
                                TreeModel suggestions = CoreHelpers.getRequiredTree(response, SuggestionsResult.class, 723625093, -1155789843);
                                if (suggestions != null) {
                                    ImmutableList cachedTreeList = suggestions.getCachedTreeList(1097546742, SuggestionEntry.class,
                                            1014477773);
                                    if (!cachedTreeList.isEmpty()) {
                                        Iterator iterator = cachedTreeList.iterator();
                                        while (iterator.hasNext()) {
                                            if (ResultWrapper.nextTree(iterator)
                                                    .getCachedEnum(1700459158, VerificationStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                                                    != VerificationStatus.VERIFIED) {
                                                break verified;
                                            }
                                        }
                                        // Every suggestion is verified.
                                        ImagineMEmuViewModel.resetError((ImagineMEmuViewModel) this.slot6, null);
                                        break done;
                                    }
                                }
                            }
                        }
                        MEmuErrorReporter mEmuErrorReporter = ((BaseMEmuViewModel) this.slot6).errorReporter;
                        MEmuErrorReporter.logStep(LogEventKey.PHOTO_VALIDATION_FAILED, mEmuErrorReporter);
                        PhotoFlowController flowController = ((ImagineMEmuViewModel) this.slot6).flowController;
                        // A missing controller is reported as uninitialized and then thrown, so
                        // the failure dialog is not shown.
                        if (flowController == null) {
                            CoroutineErrors.reportUninitialized();
                            throw ThrowHelper.createAndThrow();
                        }
                        flowController.complete();
                        StateHolder dialogState = ((BaseMEmuViewModel) this.slot6).dialogState;
                        // Retries until the dialog event is set; the new value does not depend on
                        // the old one.
                        while (!dialogState.compareAndSet(dialogState.getValue(), DialogEvent.SHOW_PHOTO_VALIDATION_FAILURE_DIALOG)) {}
                        ViewModel model = (ViewModel) this.slot6;
                        // The follow-up gets the view model and its view model scope rather than
                        // this coroutine.
                        LaunchHelpers.launchFollowUp(model, ViewModelKt.getViewModelScope(model), 98);
                        break done;
                    }
                case 7:
                    {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int step = this.state;
                        String loggingId;
                        Exception failure;
                        // An exception other than cancellation, whether from building or sending
                        // the request, from its result, or from the success steps, lands after
                        // this block with failure holding it.
                        failed: {
                            if (step != 0) {
                                if (step != 1) {
                                    throw CoreHelpers.resumeBeforeInvoke();
                                }
                                // Step 1 resumes after createTopic. loggingId is restored from
                                // slot2, and the result is checked inside try so that a failed
                                // request takes the failure path.
                                loggingId = (String) this.slot2;
                                // In each of the three try blocks, cancellation stops tracking and
                                // marks it cancelled before the exception is rethrown.
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (CancellationException e14) {
                                    ((EditMutationHost) this.slot1).stopTracking();
                                    ((EditMutationHost) this.slot1).markCancelled();
                                    throw e14;
                                } catch (Exception e15) {
                                    failure = e15;
                                    break failed;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                // The draft is rewritten by compare-and-set, keeping cadence,
                                // times, title and description and passing fixed trailing values;
                                // the loop retries when another writer changed the draft in
                                // between.
                                StateHolder draftState = ((EditStateHolder) this.slot6).draftState;
                                Object expected;
                                DraftSnapshot draftSnapshot;
                                String title;
                                String description;
                                do {
                                    Object value;
                                    expected = value = draftState.getValue();
                                    draftSnapshot = (DraftSnapshot) value;
                                    title = draftSnapshot.title;
                                    description = draftSnapshot.description;
                                } while (!draftState.compareAndSet(expected, DraftSnapshot.create(draftSnapshot.cadence, draftSnapshot.startTime, draftSnapshot.endTime, title, description, 2132038851, true)));
                                ((EditMutationHost) this.slot1).startTracking(DraftSnapshot.loggingIdOf((EditStateHolder) this.slot6), ValueHelpers.boxInt(1));
                                // Tracking starts before the request under the draft's logging id;
                                // the performance markers are written only when the host has a
                                // logger.
                                EditMutationHost xjk = (EditMutationHost) this.slot1;
                                Integer status = IntConstants.DEFAULT;
                                QuickPerformanceLogger logger = xjk.logger;
                                if (logger != null) {
                                    logger.markerAnnotate(132529626, "mutation_type", "CREATE");
                                    logger.markerPoint(132529626, "mutation_start");
                                }
                                // The same logging id is kept in loggingId for the digest logs on
                                // both the success and the failure paths.
                                loggingId = DraftSnapshot.loggingIdOf((EditStateHolder) this.slot6);
                                DigestLogParams.log(((EditStateHolder) this.slot6).logParams, ValueHelpers.boxInt(1), null, loggingId, StatusMapper.map(status), 128, 10);
                                try {
                                    DraftSnapshot draft = (DraftSnapshot) ((EditStateHolder) this.slot6).draftState.getValue();
                                    // The topic id is "custom_create_" followed by the current
                                    // time in milliseconds, for example "custom_create_1000" at
                                    // time 1000. A null title becomes empty, and the schedule
                                    // takes cadence, start and end time from the same draft read
                                    // plus an empty list.
                                    String topicId = StringHelpers.concat("custom_create_", Calendar.getInstance().getTimeInMillis());
                                    String topicTitle = ValueHelpers.nullToEmpty(draft.title);
                                    String topicDescription = draft.description;
                                    TopicSource source = TopicSource.CUSTOM;
                                    TopicDefinition definition = new TopicDefinition(source, topicId, topicTitle, null, topicDescription, null, false);
                                    CadenceType cadence = draft.cadence;
                                    Long startTime = draft.startTime;
                                    Long endTime = draft.endTime;
                                    EmptyList emptyList = EmptyList.INSTANCE;
                                    TopicSchedule schedule = new TopicSchedule(cadence, startTime, endTime, emptyList);
                                    EditStateHolder holder = (EditStateHolder) this.slot6;
                                    TopicSubscriptionsNetworkService service = holder.networkService;
                                    String ownerId = holder.ownerId;
                                    // loggingId is parked in slot2 because it is needed after the
                                    // suspension, and slots 3 to 5 are cleared.
                                    this.slot2 = loggingId;
                                    this.slot3 = null;
                                    this.slot4 = null;
                                    this.slot5 = null;
                                    this.state = 1;
                                    if (service.createTopic(definition, schedule, ownerId, this) == marker) {
                                        return marker;
                                    }
                                } catch (CancellationException e14) {
                                    ((EditMutationHost) this.slot1).stopTracking();
                                    ((EditMutationHost) this.slot1).markCancelled();
                                    throw e14;
                                } catch (Exception e15) {
                                    failure = e15;
                                    break failed;
                                }
                            }
                            // On success, DraftSnapshot.clearPending is retried until it succeeds.
                            // Then tracking stops, the performance marker ends if a logger exists,
                            // the digest is logged and SaveCompleted is offered to the event flow
                            // with tryEmit.
                            try {
                                StateHolder draftState = ((EditStateHolder) this.slot6).draftState;
                                Object expected;
                                Object value;
                                do {
                                    expected = value = draftState.getValue();
                                } while (!DraftSnapshot.clearPending((DraftSnapshot) value, expected, draftState));
                                ((EditMutationHost) this.slot1).stopTracking();
                                QuickPerformanceLogger logger = ((EditMutationHost) this.slot1).logger;
                                if (logger != null) {
                                    logger.markerEnd(132529626, (short) 2);
                                }
                                DigestLogParams logParams = ((EditStateHolder) this.slot6).logParams;
                                Integer status = IntConstants.DEFAULT;
                                DigestLogParams.log(logParams, ValueHelpers.boxInt(1), null, loggingId, StatusMapper.map(status), 128, 11);
                                ((EditStateHolder) this.slot6).eventFlow.tryEmit(SaveCompleted.INSTANCE);
                                break done;
                            } catch (CancellationException e14) {
                                ((EditMutationHost) this.slot1).stopTracking();
                                ((EditMutationHost) this.slot1).markCancelled();
                                throw e14;
                            } catch (Exception e15) {
                                failure = e15;
                            }
                        }
                        // On failure, the draft goes through clearPending the same way. Tracking
                        // then stops and is marked failed with the exception's message, the
                        // failure is logged with loggingId, and a ShowError event carrying a
                        // message resource is emitted.
                        StateHolder draftState = ((EditStateHolder) this.slot6).draftState;
                        Object expected;
                        Object value;
                        do {
                            expected = value = draftState.getValue();
                        } while (!DraftSnapshot.clearPending((DraftSnapshot) value, expected, draftState));
                        ((EditMutationHost) this.slot1).stopTracking();
                        ((EditMutationHost) this.slot1).markFailed(JavaHelpers.messageOf(failure));
                        ((EditStateHolder) this.slot6).logParams.logFailure(null, IntConstants.DEFAULT, 128, loggingId);
                        StateHolder eventFlow = ((EditStateHolder) this.slot6).eventFlow;
                        ShowError event = new ShowError();
                        event.messageRes = 2132038848;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        SharedEventFlow.emit(null, event, (SharedEventFlow) eventFlow);
                        break done;
                    }
                default:
                    {
                        // The listener comes from slot1, where create stored its first argument.
                        CombinedListener combinedListener = (CombinedListener) this.slot1;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int step = this.state;
                        if (step != 0) {
                            if (step != 1) {
                                throw CoreHelpers.resumeBeforeInvoke();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            break done;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        NetworkDetailsLogger networkDetailsLogger = (NetworkDetailsLogger) this.slot6;
                        ConnectivityManager connectivityManager = networkDetailsLogger.connectivityManager;
                        // Without a connectivity manager no callback can be registered, so the
                        // body throws the exception built by JavaHelpers.illegalState.
                        if (connectivityManager == null) {
                            throw JavaHelpers.illegalState("ConnectivityManager is null");
                        }
                        // A mutable holder set to the clock's current time is handed to the
                        // network callback.
                        ObjectHolder objectRef = RefHelpers.newObjectRef();
                        objectRef.value = networkDetailsLogger.clock.currentTime();
                        NetworkDetailsLogger handlerOwner = (NetworkDetailsLogger) this.slot6;
                        ContextElementKey key = CoroutineExceptionHandler.Key;
                        // The exception handler is built for the logger with its own label string
                        // and passed to the callback.
                        ZeroNetworkDetection$createExceptionHandler$$inlined$CoroutineExceptionHandler$1 exceptionHandler = new ZeroNetworkDetection$createExceptionHandler$$inlined$CoroutineExceptionHandler$1(key,
                                handlerOwner, "netdet_net_cb_launch");
                        NetworkDetailsLogger callbackOwner = (NetworkDetailsLogger) this.slot6;
                        NetworkChangeCallback networkCallback = new NetworkChangeCallback(objectRef, exceptionHandler, combinedListener, callbackOwner);
                        // The callback is registered with the handler from the logger, so the
                        // platform delivers its calls on that handler.
                        connectivityManager.registerDefaultNetworkCallback(networkCallback, ((NetworkDetailsLogger) this.slot6).handler);
                        // unregister holds the manager and the callback and goes to awaitClose
                        // with the listener; slots 1 to 5 are cleared before suspending, while the
                        // logger stays in slot6.
                        DispatchLambda4 unregister = DispatchLambda4.create(connectivityManager, networkCallback, 78);
                        this.slot1 = null;
                        this.slot2 = null;
                        this.slot3 = null;
                        this.slot4 = null;
                        this.slot5 = null;
                        this.state = 1;
                        outcome = ProducerHelpers.awaitClose(this, unregister, combinedListener);
                        break;
                    }
            }
            // One suspension check serves each body that ended with a tail suspending call through
            // outcome.
            if (outcome == suspended) {
                return suspended;
            }
        }
        // Reached from any break of done and from a finished tail call; tag 5 never gets here
        // because each of its paths returns directly.
        return Unit.INSTANCE;
    }
}
