/*
 * Immutable parameters for a thread query: account and thread ids, query text, summary fields,
 * item and participant lists, page count, cursor and update timestamps, and a writer object.
 * copyWith builds a new request from an existing one, taking some values from the caller and the
 * rest from the source.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadQueryRequest extends DataClassSuper {
   public final String accountKey;
   public final int pageCount;
   public final long cursorTs;
   public final String threadId;
   public final Object writer;
   public final List items;
   public final String query;
   public final ThreadSummaryFields summary;
   public final List participants;
   public final long updatedAt;

   /**
    * The constructor checks accountKey, threadId, query and summary; items and participants are
    * stored without a check here.
    */
   public ThreadQueryRequest(ThreadSummaryFields summary, Object writer, String accountKey, String threadId, String query, List items, List participants, int pageCount, long cursorTs, long updatedAt) {
      super(0);
      Preconditions.checkParameterNotNull(accountKey, 0);
      Preconditions.checkParameterNotNull(threadId, 3);
      Preconditions.checkParameterNotNull(query, 6);
      Preconditions.checkParameterNotNull(summary, 7);
      this.accountKey = accountKey;
      this.pageCount = pageCount;
      this.cursorTs = cursorTs;
      this.threadId = threadId;
      this.writer = writer;
      this.items = items;
      this.query = query;
      this.summary = summary;
      this.participants = participants;
      this.updatedAt = updatedAt;
   }

   // Copies the request; each set bit in flags keeps the source's own value instead of the given one
   public static ThreadQueryRequest copyWith(ThreadQueryRequest source, Object writer, String query, int pageCount, int flags, long cursorTs, long updatedAt) {
      // Only bits 2, 4, 16, 64 and 512 are read; they keep the source's pageCount, cursorTs,
      // writer, query and updatedAt. accountKey, threadId, items, summary and participants always
      // come from source. For example, flags 514 (2 | 512) keeps the source's pageCount and
      // updatedAt and uses the given writer, query and cursorTs.
      Object newWriter = writer;
      String newQuery = query;
      String accountKey = source.accountKey;
      if ((flags & 2) != 0) {
         pageCount = source.pageCount;
      }

      if ((flags & 4) != 0) {
         cursorTs = source.cursorTs;
      }

      String threadId = source.threadId;
      if ((flags & 16) != 0) {
         newWriter = source.writer;
      }

      List items = source.items;
      if ((flags & 64) != 0) {
         newQuery = source.query;
      }

      ThreadSummaryFields summary = source.summary;
      List participants = source.participants;
      long newUpdatedAt = (flags & 512) != 0 ? source.updatedAt : updatedAt;
      // items and participants also go through checkParameterNotNull here, a check the constructor
      // does not apply to them.
      Preconditions.checkParameterNotNull(accountKey, 0);
      Preconditions.checkParameterNotNull(threadId, 3);
      Preconditions.checkParameterNotNull(items, 5);
      Preconditions.checkParameterNotNull(newQuery, 6);
      Preconditions.checkParameterNotNull(summary, 7);
      Preconditions.checkParameterNotNull(participants, 8);
      // The argument order differs from the field order: summary and writer come first, and
      // pageCount, cursorTs and updatedAt come last.
      return new ThreadQueryRequest(summary, newWriter, accountKey, threadId, newQuery, items, participants, pageCount, cursorTs, newUpdatedAt);
   }
}
