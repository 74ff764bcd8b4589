/*
 * Sends note creation and deletion requests to the mailbox as suspending functions and maps each
 * completion status to a success or failure result. setNote2 flattens a NoteData into the
 * arguments of one set-note task, converting mentions into entries, capabilities into a Long and
 * the optional presentation into a serialized string. It then schedules the task on a mailbox
 * handle and suspends on its completion future. deleteNote3 schedules a deletion task for a note
 * id with a cleanup listener on the other future and records a performance marker when the task
 * finishes. Both log through the logger provider and keep in their continuation the value they
 * need after resumption.
 */
package com.facebook.presence.note.msys.mutator;

import app.messaging.CancellableTask;
import app.messaging.AnimationUtils2;
import app.messaging.ArchiveGridContinuation;
import app.messaging.ArgumentValidationException;
import app.messaging.BubbleStyleNames;
import app.messaging.BundleReader;
import app.messaging.CapabilityBits;
import app.messaging.CollectionFactory;
import app.messaging.CompletionResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DecorationItem;
import app.messaging.DecorationKind;
import app.messaging.DeleteNoteFailure;
import app.messaging.DeleteNoteSuccess;
import app.messaging.DeletionLatencyLogger;
import kotlin.collections.EmptyList;
import app.messaging.EventReporter2;
import app.messaging.ExtrasSerializer;
import app.messaging.CancellableTask;
import app.messaging.LayoutHelpers;
import app.messaging.ListCopier2;
import app.messaging.LongParser;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxScopeKey;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.MultiActionCompletionCallback;
import app.messaging.NoteCleanupListener;
import app.messaging.NoteData;
import app.messaging.NotePresentationType;
import app.messaging.NoteUserProfileStyleSerialized;
import app.messaging.Pair2;
import app.messaging.PetAndQuicksnapContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SerializationFormat;
import app.messaging.ServiceLocator7;
import app.messaging.SetFactory2;
import app.messaging.SetNoteFailure;
import app.messaging.SetNoteSuccess;
import app.messaging.SetNoteTask;
import app.messaging.StringTable11;
import app.messaging.Strings2;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.presence.api.model.GIFMetadata;
import com.facebook.presence.note.models.shared.MentionData;
import com.facebook.presence.note.presentation.models.NoteBubbleStyle;
import com.facebook.presence.note.presentation.models.NoteBubbleStyleSerialized;
import com.facebook.presence.note.presentation.models.NotePresentation;
import com.facebook.presence.note.presentation.models.NotePresentationDecoration;
import com.facebook.presence.note.presentation.models.NotePresentationSerialized;
import com.facebook.presence.note.presentation.models.NoteUserProfileStyle;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class MsysNotesMutator {
    public ServiceLocator7 perfLoggerProvider;
    public ServiceLocator7 loggerProvider;
    public ServiceLocator7 mailboxProvider;

    /**
     * Returns SetNoteSuccess when the task completes with status 0, SetNoteFailure otherwise, or
     * the suspended marker while waiting. The audience control type and str go into the task
     * unchanged.
     */
    public final Object setNote2(MsgrNoteEntryPoint msgrNoteEntryPoint, NoteData noteData, NotesAudienceControlType notesAudienceControlType, String str, Continuation continuation) {
        PetAndQuicksnapContinuation petAndQuicksnapContinuation;
        int i;
        // Resume with the caller's state machine when it is ours, otherwise start a new one
        if (continuation instanceof PetAndQuicksnapContinuation && (petAndQuicksnapContinuation = (PetAndQuicksnapContinuation) continuation).tag == 11 && ((i = petAndQuicksnapContinuation.flags) & 0x80000000) != 0) {
            // Clearing the sign bit leaves only the resume label.
            petAndQuicksnapContinuation.flags = i - Integer.MIN_VALUE;
        } else {
            petAndQuicksnapContinuation = new PetAndQuicksnapContinuation(this, continuation, 11);
        }
        Object obj = petAndQuicksnapContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = petAndQuicksnapContinuation.flags;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.newStateError();
            }
            // Restores the NoteData spilled before suspending, which the logging and the result
            // objects below need.
            noteData = (NoteData) petAndQuicksnapContinuation.spilledValue1;
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            ((EventReporter2) ServiceLocator7.resolveService(this.loggerProvider)).log("MsysNotesMutator", MessagingUtils2.formatWithParen("setNote(", noteData));
            MailboxScopeKey mailboxScopeKey = (MailboxScopeKey) ServiceLocator7.resolveService(this.mailboxProvider);
            String str2 = noteData.noteText;
            // Converts to whole seconds by truncation, so 1999 ms becomes 1. The local named
            // millis therefore holds seconds.
            long millis = TimeUnit.MILLISECONDS.toSeconds(noteData.timestampMillis);
            // A boxed -1 is passed to the task as a fixed argument.
            Long lBoxLong = LayoutHelpers.boxLong(-1L);
            int i2 = notesAudienceControlType.value;
            int i3 = noteData.audienceControl.value;
            Long l = noteData.editedAt;
            String str3 = noteData.noteUuid;
            String str4 = noteData.sourceId;
            Long l2 = noteData.expiresAt;
            String str5 = noteData.authorId;
            String str6 = noteData.contextId;
            String str7 = noteData.lockToken;
            Integer num = noteData.priority;
            boolean z = noteData.isPinned;
            // Each mention becomes one entry holding its length, its numeric user id and its
            // offset widened to a long under a key read from a string table. A null mention list
            // is sent as an empty list.
            List<MentionData> list2 = noteData.mentions;
            List list;
            if (list2 != null) {
                ArrayList arrayListNewArrayListFrom = ListCopier2.newArrayListFrom(list2);
                for (MentionData mentionData : list2) {
                    arrayListNewArrayListFrom.add(AnimationUtils2.buildMentionEntry("length", mentionData.length, Pair2.pairOf("user_id", mentionData.userId), Pair2.pairOf(StringTable11.getString(843), CoroutineUtils.boxLongValue(mentionData.offset))));
                }
                list = arrayListNewArrayListFrom;
            } else {
                list = EmptyList.INSTANCE;
            }
            // The entry point's value is narrowed to int and boxed.
            Integer numBoxInt = MessagingHelpers2.boxInt((int) msgrNoteEntryPoint.mValue);
            GIFMetadata gIFMetadata = noteData.gif;
            // Stays null when the note has no presentation or when encoding throws below.
            String serializedPresentation = null;
            // The GIF metadata is sent as a map, or null when the note has none.
            Map map = gIFMetadata != null ? gIFMetadata.toMap() : null;
            List list3 = noteData.reactions;
            // Null reactions are sent as an empty list.
            if (list3 == null) {
                list3 = EmptyList.INSTANCE;
            }
            CapabilityBits capabilityBits = Capabilities.Companion;
            // Encodes the capability vector, passes it through joinKey with two empty strings and
            // parses the resulting string as a Long for the task.
            Long lParseLong = LongParser.parseLong(SetFactory2.joinKey("", "", CapabilityBits.encodeCapabilities(noteData.capabilityVector)));
            String str8 = noteData.mediaId;
            Boolean bool = noteData.isDraft;
            Long l3 = noteData.lastModified;
            NotePresentation notePresentation = noteData.presentation;
            if (notePresentation != null) {
                try {
                    NotePresentationDecoration notePresentationDecoration = notePresentation.topDecoration;
                    DecorationItem decorationItem = notePresentationDecoration != null ? notePresentationDecoration.toItem() : null;
                    NotePresentationDecoration notePresentationDecoration2 = notePresentation.bottomDecoration;
                    // Top and bottom decorations are converted to items in that order, each null
                    // when the decoration is absent.
                    List listOf = SetFactory2.listOf(new DecorationItem[]{decorationItem, notePresentationDecoration2 != null ? notePresentationDecoration2.toItem() : null});
                    ExtrasSerializer extrasSerializer = ExtrasSerializer.DEFAULT;
                    NoteBubbleStyle noteBubbleStyle = notePresentation.bubbleStyle;
                    Number number = noteBubbleStyle.typeId;
                    String strNameOf;
                    // A null type id, or one for which no name is found, becomes the empty string.
                    if (number == null || (strNameOf = BubbleStyleNames.nameOf(number.intValue())) == null) {
                        strNameOf = "";
                    }
                    // Each numeric bubble style id is mapped to its name, keeping list order.
                    List list4 = noteBubbleStyle.ids;
                    ArrayList arrayListNewArrayListFrom2 = ListCopier2.newArrayListFrom(list4);
                    Iterator it = list4.iterator();
                    while (it.hasNext()) {
                        arrayListNewArrayListFrom2.add(BubbleStyleNames.nameOf(RuntimeHelpers.nextInt(it)));
                    }
                    Integer num2 = noteBubbleStyle.opacity;
                    NoteBubbleStyleSerialized noteBubbleStyleSerialized = new NoteBubbleStyleSerialized(0);
                    noteBubbleStyleSerialized.typeName = strNameOf;
                    noteBubbleStyleSerialized.names = arrayListNewArrayListFrom2;
                    noteBubbleStyleSerialized.opacity = num2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
                    // Image and animation decorations go into one list and emoji decorations into
                    // another. Items of any other kind are not sent.
                    for (Object obj2 : listOf) {
                        DecorationKind decorationKind = ((DecorationItem) obj2).kind;
                        if (decorationKind == DecorationKind.IMAGE || decorationKind == DecorationKind.ANIMATION) {
                            arrayListNewArrayList.add(obj2);
                        }
                    }
                    ArrayList arrayListNewArrayList2 = CollectionFactory.newArrayList();
                    for (Object obj3 : listOf) {
                        if (((DecorationItem) obj3).kind == DecorationKind.EMOJI) {
                            arrayListNewArrayList2.add(obj3);
                        }
                    }
                    NoteUserProfileStyle noteUserProfileStyle = notePresentation.userProfileStyle;
                    NoteUserProfileStyleSerialized noteUserProfileStyleSerialized;
                    // Profile style ids are mapped to names the same way, and an absent profile
                    // style serializes as null.
                    if (noteUserProfileStyle != null) {
                        List list5 = noteUserProfileStyle.ids;
                        ArrayList arrayListNewArrayListFrom3 = ListCopier2.newArrayListFrom(list5);
                        Iterator it2 = list5.iterator();
                        while (it2.hasNext()) {
                            arrayListNewArrayListFrom3.add(BubbleStyleNames.nameOf(RuntimeHelpers.nextInt(it2)));
                        }
                        noteUserProfileStyleSerialized = new NoteUserProfileStyleSerialized(0);
                        noteUserProfileStyleSerialized.values = arrayListNewArrayListFrom3;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        noteUserProfileStyleSerialized = null;
                    }
                    NotePresentationType notePresentationType = notePresentation.presentationType;
                    // The presentation type is sent as its enum constant name, or null when it is
                    // not set.
                    String strName = notePresentationType != null ? notePresentationType.name() : null;
                    String str9 = notePresentation.caption;
                    NotePresentationSerialized notePresentationSerialized = new NotePresentationSerialized();
                    notePresentationSerialized.bubbleStyle = noteBubbleStyleSerialized;
                    notePresentationSerialized.imageDecorations = arrayListNewArrayList;
                    notePresentationSerialized.emojiDecorations = arrayListNewArrayList2;
                    notePresentationSerialized.userProfileStyle = noteUserProfileStyleSerialized;
                    notePresentationSerialized.presentationType = strName;
                    notePresentationSerialized.caption = str9;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Encodes the assembled presentation with the default serializer and format,
                    // and the resulting string goes to the task as-is.
                    serializedPresentation = extrasSerializer.serialize(notePresentationSerialized, SerializationFormat.DEFAULT);
                } catch (ArgumentValidationException unused) {
                    // A presentation that cannot be encoded is left out of the note
                }
            }
            // Both futures come from the same handle. The task gets both, and only the second is
            // awaited.
            MailboxApiHandle mailboxApiHandleAcquireHandle = CoroutineUtils.acquireHandle(mailboxScopeKey, 0);
            MailboxFutureImpl mailboxFutureImplNewFuture = CancellableTask.newFuture(mailboxApiHandleAcquireHandle);
            MailboxFutureImpl mailboxFutureImplNewFuture2 = CancellableTask.newFuture(mailboxApiHandleAcquireHandle);
            // Arguments are passed by position, so their order must match the SetNoteTask
            // constructor exactly.
            BundleReader.scheduleOrCancel(mailboxFutureImplNewFuture, mailboxFutureImplNewFuture2, mailboxApiHandleAcquireHandle, new SetNoteTask(mailboxFutureImplNewFuture2, mailboxFutureImplNewFuture, mailboxScopeKey, false, bool, lBoxLong, l, l2, num, numBoxInt, lParseLong, l3, str2, str, str3, str4, str5, str6, str7, str8, serializedPresentation, list, list3, map, i2, i3, millis, z));
            // Only noteData is kept across the suspension, and the other slots are cleared so they
            // hold no references.
            petAndQuicksnapContinuation.spilledValue1 = noteData;
            petAndQuicksnapContinuation.spilledValue2 = null;
            petAndQuicksnapContinuation.spilledValue3 = null;
            petAndQuicksnapContinuation.spilledValue4 = null;
            petAndQuicksnapContinuation.flags = 1;
            obj = CancellableTask.await(mailboxFutureImplNewFuture2, petAndQuicksnapContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // After resumption the status is logged together with the note. Then 0 means success and
        // anything else means failure.
        int iIntValue = ((CompletionResult) obj).status;
        ((EventReporter2) ServiceLocator7.resolveService(this.loggerProvider)).log("MsysNotesMutator", MessagingUtils2.appendWithInt(") worked? ", CollectionFactory.describeNoteWithPrefix(noteData, "setStatus("), iIntValue));
        if (iIntValue == 0) {
            SetNoteSuccess setNoteSuccess = new SetNoteSuccess();
            setNoteSuccess.note = noteData;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return setNoteSuccess;
        }
        // The failure carries the note, with its other fields null or false.
        return new SetNoteFailure(null, noteData, null, null, false);
    }

    /**
     * Deletes the note with id j. Returns DeleteNoteSuccess for status 0, DeleteNoteFailure
     * otherwise, or the suspended marker while waiting.
     */
    public final Object deleteNote3(Continuation continuation, long j) {
        ArchiveGridContinuation archiveGridContinuation;
        int i;
        // Resume with the caller's state machine when it is ours, otherwise start a new one
        if (continuation instanceof ArchiveGridContinuation && (archiveGridContinuation = (ArchiveGridContinuation) continuation).$tag == 3 && ((i = archiveGridContinuation.label) & 0x80000000) != 0) {
            archiveGridContinuation.label = i - Integer.MIN_VALUE;
        } else {
            archiveGridContinuation = new ArchiveGridContinuation(this, continuation, 3);
        }
        Object obj = archiveGridContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = archiveGridContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.newStateError();
            }
            // Restores the id that was spilled before suspending.
            j = archiveGridContinuation.J$0;
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            ((EventReporter2) ServiceLocator7.resolveService(this.loggerProvider)).log("MsysNotesMutator", Strings2.concatStringLongString("deleteNote(", j, ")"));
            MailboxScopeKey mailboxScopeKey = (MailboxScopeKey) ServiceLocator7.resolveService(this.mailboxProvider);
            NoteCleanupListener noteCleanupListener = new NoteCleanupListener(this, 6);
            MailboxApiHandle mailboxApiHandleAcquireHandle = CoroutineUtils.acquireHandle(mailboxScopeKey, 0);
            MailboxFutureImpl mailboxFutureImplNewFuture = CancellableTask.newFuture(mailboxApiHandleAcquireHandle);
            MailboxFutureImpl mailboxFutureImplNewFuture2 = CancellableTask.newFuture(mailboxApiHandleAcquireHandle);
            // The cleanup listener is registered on the first future before the task is scheduled.
            // It is therefore attached by the time the task can complete that future.
            mailboxFutureImplNewFuture.addResultCallback(noteCleanupListener);
            // The deletion task receives both futures, the mailbox scope and the note id.
            BundleReader.scheduleOrCancel(mailboxFutureImplNewFuture, mailboxFutureImplNewFuture2, mailboxApiHandleAcquireHandle, new MultiActionCompletionCallback(mailboxFutureImplNewFuture2, mailboxFutureImplNewFuture, mailboxScopeKey, 9, j));
            archiveGridContinuation.L$0 = null;
            // The id is spilled here so it is available again after resumption.
            archiveGridContinuation.J$0 = j;
            archiveGridContinuation.label = 1;
            obj = CancellableTask.await(mailboxFutureImplNewFuture2, archiveGridContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        CompletionResult completionResult = (CompletionResult) obj;
        // The performance marker is recorded once the task completes, whether it succeeded or not.
        DeletionLatencyLogger.from((DeletionLatencyLogger) ServiceLocator7.resolveService(this.perfLoggerProvider)).markerPoint(913377048, "deletion_task_completed");
        if (completionResult.status == 0) {
            DeleteNoteSuccess deleteNoteSuccess = new DeleteNoteSuccess();
            // Both outcomes carry the requested id.
            deleteNoteSuccess.noteId = j;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return deleteNoteSuccess;
        }
        return new DeleteNoteFailure(null, j);
    }
}
