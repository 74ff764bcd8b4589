/*
 * Loads one thread's temporary message rows and joins them with their attachments and reply
 * attachments by message id. The suspending method makes three database reads in order: the
 * message list, the attachments for the listed ids, then the reply attachments for the same ids.
 * Values needed after a suspension are saved in the frame's argument slots, and resumeLabel 1 to 3
 * marks which read has just finished. The result is one ResultWrapper4 per message, in list order,
 * inside a DefaultSource. The method returns null when the thread has no temporary messages.
 */
package com.facebook.messaging.modularsync.messagelist.enricher.open;

import app.messaging.AttachmentListHolder;
import app.messaging.AttachmentRow;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DatabaseSession;
import app.messaging.DefaultSource;
import kotlin.collections.EmptyList;
import app.messaging.ListCopier2;
import app.messaging.MessageRecord;
import app.messaging.ModelDownloadContinuation;
import app.messaging.ReplyAttachmentWrapper;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper4;
import app.messaging.ServiceLocator7;
import app.messaging.TempMessageRow;
import app.messaging.ThreadSummaryRecord;
import app.messaging.ThreadSummaryWrapper2;
import app.messaging.ViewHelpers2;
import app.messaging.ViewUtils2;
import app.messaging.XmaRowReader;
import app.messaging.XmaRowReader2;

import com.facebook.messengerorcacqljava.OrcaTempMessageAttachmentListQueryKt;
import com.facebook.messengerorcacqljava.OrcaTempMessageListQueryKt;
import com.facebook.messengerorcacqljava.OrcaTempMessageReplyAttachmentListQueryKt;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OpenOptimisticMessageQuery {
   /**
    * Must be set before queryOptimisticMessages runs; a session is fetched from it separately for
    * each of the three reads.
    */
   public ServiceLocator7 databaseProvider;

   public final Object queryOptimisticMessages(Continuation continuation, long threadId) {
      ModelDownloadContinuation frame;
      int label;
      // Reuse the caller's frame when resuming; the sign bit marks a pending resume.
      if (continuation instanceof ModelDownloadContinuation && (frame = (ModelDownloadContinuation)continuation).kind == 1 && ((label = frame.resumeLabel) & 0x80000000) != 0) {
         frame.resumeLabel = label - Integer.MIN_VALUE;
      } else {
         frame = new ModelDownloadContinuation(this, continuation, 1);
      }

      Object result = frame.resumeValue;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.resumeLabel;
      Object queryResult = null;
      Map attachmentsById;
      List messages;
      // The labelled blocks let a resume jump straight to the right step. State 3 goes to reply
      // grouping, state 2 to attachment grouping, and state 1 to handling the message list.
      replyQuery: {
         List messageIds;
         attachmentQuery: {
            Object messageListResult;
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        throw CoroutineUtils.illegalResumeState();
                     }

                     // After the reply read resumes, only the message list and the attachment map
                     // are needed, so only those are restored.
                     attachmentsById = (Map)frame.thirdArg;
                     messages = (List)frame.firstArg;
                     ResultUnwrapper2.throwOnFailure(result);
                     ReplyAttachmentWrapper replyWrapper = (ReplyAttachmentWrapper)result;
                     if (replyWrapper != null) {
                        queryResult = replyWrapper.replyAttachments;
                     }

                     break replyQuery;
                  }

                  // After the attachment read resumes, the thread id, message ids and message list
                  // saved before that call are restored.
                  threadId = frame.longArg;
                  messageIds = (List)frame.secondArg;
                  messages = (List)frame.firstArg;
                  ResultUnwrapper2.throwOnFailure(result);
                  AttachmentListHolder holder = (AttachmentListHolder)result;
                  if (holder != null) {
                     queryResult = holder.attachments;
                  }

                  break attachmentQuery;
               }

               // After the message-list read resumes, only the thread id is needed, and it is
               // restored from longArg.
               threadId = frame.longArg;
               ResultUnwrapper2.throwOnFailure(result);
               ThreadSummaryWrapper2 summaryWrapper = (ThreadSummaryWrapper2)result;
               if (summaryWrapper != null) {
                  messageListResult = summaryWrapper.summary;
               } else {
                  messageListResult = null;
               }
            } else {
               ResultUnwrapper2.throwOnFailure(result);
               DatabaseSession listSession = (DatabaseSession)ServiceLocator7.get(this.databaseProvider);
               // The thread id parameter does not survive a suspension, so it is stored in the
               // frame before the first read.
               frame.longArg = threadId;
               frame.resumeLabel = 1;
               messageListResult = OrcaTempMessageListQueryKt.execute(frame, listSession, 1, threadId);
               if (messageListResult == suspended) {
                  return suspended;
               }
            }

            ThreadSummaryRecord record = (ThreadSummaryRecord)messageListResult;
            // A missing record or an empty message list ends the method with null, and the two
            // later reads never run.
            if (record == null || (messages = record.getMessages()).isEmpty()) {
               return null;
            }

            // Ids are kept in row order with nulls skipped. Duplicates are not removed, so they
            // reach both later queries.
            ArrayList ids = CollectionFactory.newArrayList();
            messageIds = ids;
            for (TempMessageRow row : (List<TempMessageRow>)messages) {
               String id = row.messageId;
               if (id != null) {
                  ids.add(id);
               }
            }

            DatabaseSession attachmentSession = (DatabaseSession)ServiceLocator7.get(this.databaseProvider);
            String threadIdText = String.valueOf(threadId);
            EmptyList empty = EmptyList.INSTANCE;
            frame.firstArg = messages;
            frame.secondArg = messageIds;
            frame.longArg = threadId;
            frame.resumeLabel = 2;
            queryResult = OrcaTempMessageAttachmentListQueryKt.execute(threadIdText, messageIds, empty, frame, attachmentSession, 1);
            if (queryResult == suspended) {
               return suspended;
            }
         }

         XmaRowReader attachmentResult = (XmaRowReader)queryResult;
         // A null reader counts as no attachments, so every message is later paired with a null
         // attachment list.
         List attachments = attachmentResult != null ? attachmentResult.readRows() : EmptyList.INSTANCE;
         LinkedHashMap attachmentMap = CoroutineUtils.newLinkedHashMap();
         attachmentsById = attachmentMap;
         for (Object attachment : attachments) {
            // Groups attachment rows by message id, keeping their row order within each group.
            ViewUtils2.addToList(ViewHelpers2.getOrCreateList(((AttachmentRow)attachment).messageId, attachmentMap), attachment);
         }

         DatabaseSession replySession = (DatabaseSession)ServiceLocator7.get(this.databaseProvider);
         frame.firstArg = messages;
         // State 3 never restores the id list, so this slot is cleared and the frame does not keep
         // the list.
         frame.secondArg = null;
         frame.thirdArg = attachmentsById;
         frame.longArg = threadId;
         frame.resumeLabel = 3;
         // The reply read is sent the same non-null message ids as the attachment read.
         queryResult = OrcaTempMessageReplyAttachmentListQueryKt.execute(messageIds, frame, replySession, 0, 1, false);
         if (queryResult == suspended) {
            return suspended;
         }
      }

      XmaRowReader2 replyResult = (XmaRowReader2)queryResult;
      List replies = replyResult != null ? replyResult.readAllRows() : EmptyList.INSTANCE;
      AbstractMap repliesById = CoroutineUtils.newLinkedHashMap();
      for (Object reply : replies) {
         ViewUtils2.addToList(ViewHelpers2.getOrCreateList(((MessageRecord)reply).messageId, repliesById), reply);
      }

      // The list is sized for the messages because each message produces exactly one row.
      ArrayList rows = ListCopier2.newSizedList(messages);
      for (TempMessageRow message : (List<TempMessageRow>)messages) {
         String id = message.messageId;
         // A message with no matching rows gets null here, not an empty list. For example, message
         // "m1" with two attachments and no replies is wrapped with both attachments and a null
         // reply list.
         List messageAttachments = (List)attachmentsById.get(id);
         List messageReplies = (List)repliesById.get(id);
         rows.add(new ResultWrapper4(message, messageAttachments, null, null, null, messageReplies, null));
      }

      return new DefaultSource(rows);
   }
}
