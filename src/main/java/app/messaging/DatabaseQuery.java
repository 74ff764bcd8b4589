/*
 * Runs one query against a DatabaseConnection passed to invoke, chosen by type and bound to
 * argument as its only parameter. Each branch prepares a statement, binds the argument at position
 * 1, reads rows and closes the statement in a finally block, even when a read throws. Results
 * differ by branch: a Boolean, a list of ids, a list of contact search results, a single metadata
 * record or null, or a list of records.
 */
package app.messaging;

import kotlin.Function;
import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Runs one SQLite query, selected by type, bound to a single string argument.
 */
public final class DatabaseQuery implements Function, Function1 {
  /**
   * Values 0 to 6 pick a specific query; every other value, including negatives, runs the
   * mdcore_threads query.
   */
  public final int type;
  /**
   * Bound as text to the single placeholder of whichever query runs.
   */
  public final String argument;

  @NeverInline
  public DatabaseQuery(String arg, int type) {
    this.type = type;
    this.argument = arg;
  }

  @Override
  public final Object invoke(Object connection) {
    // Each branch assigns this before its try block, so the finally block always has a prepared
    // statement to close.
    SqlStatement stmt;
    switch (this.type) {
      case 0: {
        String arg = this.argument;
        DatabaseConnection conn = (DatabaseConnection) connection;
        Preconditions2.requireNonNullConnection(conn);
        // TRUE when at least one dependency row lists the argument as its prerequisite.
        stmt = conn.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
        try {
          stmt.bindText(1, arg);
          // hasRow steps to the next row and reports whether there is one, so one call reads the
          // first row. COUNT always yields a row, so FALSE is returned only if the step finds
          // none.
          if (stmt.hasRow()) {
            return Boolean.valueOf(
                MessagingHelpers2.readIntColumn(stmt, 0) != 0);
          }
          return Boolean.FALSE;
        } finally {
          stmt.close();
        }
      }
      case 1: {
        String arg = this.argument;
        DatabaseConnection conn = (DatabaseConnection) connection;
        Preconditions2.requireNonNullConnection(conn);
        // TRUE when the work spec has no prerequisite whose state is other than 2, including when
        // it has no prerequisites. Example: prerequisite states {2, 2} give a count of 0, so TRUE;
        // {2, 1} give 1, so FALSE.
        stmt = conn.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        try {
          stmt.bindText(1, arg);
          if (stmt.hasRow()) {
            return Boolean.valueOf(
                MessagingHelpers2.readIntColumn(stmt, 0) != 0);
          }
          return Boolean.FALSE;
        } finally {
          stmt.close();
        }
      }
      case 2: {
        String arg = this.argument;
        DatabaseConnection conn = (DatabaseConnection) connection;
        Preconditions2.requireNonNullConnection(conn);
        // Collects the ids of work specs with the given name whose state is not 2, 3 or 5; the
        // list is empty when none match.
        stmt = conn.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
          stmt.bindText(1, arg);
          ArrayList<String> list = CollectionFactory.newArrayList();
          while (stmt.hasRow()) {
            list.add(stmt.getText(0));
          }
          return list;
        } finally {
          stmt.close();
        }
      }
      case 3: {
        String arg = this.argument;
        DatabaseConnection conn = (DatabaseConnection) connection;
        // The argument is used as a full-text MATCH expression, not a plain literal. The LEFT JOIN
        // keeps contacts that have no ranking_scores row. Unlike types 0 to 2, this branch skips
        // the connection null check.
        String query =
            "\n"
                + "    SELECT\n"
                + "      *\n"
                + "    FROM contacts\n"
                + "    JOIN contacts_fts ON contacts.uid = contacts_fts.rowid\n"
                + "    LEFT JOIN ranking_scores ON contacts.uid = ranking_scores.contact_id\n"
                + "    WHERE contacts_fts MATCH ?\n"
                + "  ";
        stmt = conn.prepare(query);
        try {
          stmt.bindText(1, arg);
          // Column positions are looked up by name once, before the loop, so each row is read by
          // index.
          int uidCol = ColumnIndexUtil.getColumnIndex(stmt, "uid");
          int firstNameCol = ColumnIndexUtil.getColumnIndex(stmt, "first_name");
          int lastNameCol = ColumnIndexUtil.getColumnIndex(stmt, "last_name");
          int displayNameCol = ColumnIndexUtil.getColumnIndex(stmt, "display_name");
          int secondaryNameCol = ColumnIndexUtil.getColumnIndex(stmt, "secondary_name");
          int usernameCol = ColumnIndexUtil.getColumnIndex(stmt, "username");
          int normalizedTermsCol = ColumnIndexUtil.getColumnIndex(stmt, "normalized_search_terms");
          int profilePictureUrlCol = ColumnIndexUtil.getColumnIndex(stmt, "profile_picture_url");
          int profilePictureFallbackUrlCol =
              ColumnIndexUtil.getColumnIndex(stmt, "profile_picture_fallback_url");
          int profilePictureUrlExpirationTimestampMsCol =
              ColumnIndexUtil.getColumnIndex(stmt, "profile_picture_url_expiration_timestamp_ms");
          int profileTypeCol = ColumnIndexUtil.getColumnIndex(stmt, "profile_type");
          int actorTypeCol = ColumnIndexUtil.getColumnIndex(stmt, "actor_type");
          int threadTypeCol = ColumnIndexUtil.getColumnIndex(stmt, "thread_type");
          int threadIdentifierCol = ColumnIndexUtil.getColumnIndex(stmt, "thread_identifier");
          int isBotCol = ColumnIndexUtil.getColumnIndex(stmt, "is_bot");
          int isCutoverCol = ColumnIndexUtil.getColumnIndex(stmt, "is_cutover");
          int isDefaultE2eeCol = ColumnIndexUtil.getColumnIndex(stmt, "is_default_e2ee");
          int isVerifiedCol = ColumnIndexUtil.getColumnIndex(stmt, "is_verified");
          int relationshipScoreCol = ColumnIndexUtil.getColumnIndex(stmt, "relationship_score");
          int contactIdCol = ColumnIndexUtil.getColumnIndex(stmt, "contact_id");
          int scoreCol = ColumnIndexUtil.getColumnIndex(stmt, "score");
          int odmlScoreCol = ColumnIndexUtil.getColumnIndex(stmt, "odml_score");
          int contactTypeCol = ColumnIndexUtil.getColumnIndex(stmt, "contact_type");
          ArrayList<ContactSearchResult> list = CollectionFactory.newArrayList();
          while (stmt.hasRow()) {
            long uid = stmt.getLong(uidCol);
            String firstName = stmt.getText(firstNameCol);
            String lastName = stmt.getText(lastNameCol);
            String displayName = stmt.getText(displayNameCol);
            String secondaryName = stmt.getText(secondaryNameCol);
            String username = stmt.getText(usernameCol);
            String normalizedTerms = stmt.getText(normalizedTermsCol);
            String profilePictureUrl = stmt.getText(profilePictureUrlCol);
            String fallbackUrl = stmt.getText(profilePictureFallbackUrlCol);
            long expiration = stmt.getLong(profilePictureUrlExpirationTimestampMsCol);
            // Only profile_type, actor_type and thread_identifier are null-checked and become
            // null; the other text columns are read directly.
            String profileType = stmt.isNull(profileTypeCol) ? null : stmt.getText(profileTypeCol);
            String actorType = stmt.isNull(actorTypeCol) ? null : stmt.getText(actorTypeCol);
            int threadType = MessagingHelpers2.readIntColumn(stmt, threadTypeCol);
            String threadIdentifier =
                stmt.isNull(threadIdentifierCol) ? null : stmt.getText(threadIdentifierCol);
            // Flags are stored as integers and read as longs; isNonZeroInt turns them into
            // booleans.
            boolean isBot = MessagingHelpers2.isNonZeroInt(stmt.getLong(isBotCol));
            boolean isCutover = MessagingHelpers2.isNonZeroInt(stmt.getLong(isCutoverCol));
            boolean isDefaultE2ee = MessagingHelpers2.isNonZeroInt(stmt.getLong(isDefaultE2eeCol));
            boolean isVerified = MessagingHelpers2.isNonZeroInt(stmt.getLong(isVerifiedCol));
            long relationshipScore = stmt.getLong(relationshipScoreCol);
            ContactData contact = new ContactData(
                firstName,
                lastName,
                displayName,
                secondaryName,
                username,
                normalizedTerms,
                profilePictureUrl,
                fallbackUrl,
                profileType,
                actorType,
                threadIdentifier,
                threadType,
                uid,
                expiration,
                relationshipScore,
                isBot,
                isCutover,
                isDefaultE2ee,
                isVerified);
            // Ranking fields come from the LEFT JOIN side of the same row and are read through the
            // four column positions found above.
            ContactRanking ranking = SqlStatement.readRecord(
                stmt,
                contactIdCol,
                scoreCol,
                odmlScoreCol,
                contactTypeCol);
            list.add(new ContactSearchResult(contact, ranking));
          }
          return list;
        } finally {
          stmt.close();
        }
      }
      case 4: {
        String threadId = this.argument;
        DatabaseConnection conn = (DatabaseConnection) connection;
        stmt = conn.prepare("SELECT * FROM chat_thread_iris_metadata WHERE threadId = ?");
        try {
          stmt.bindText(1, threadId);
          // Reads at most one row: the first match, or null when the thread has no row.
          int threadIdIdx = ColumnIndexUtil.getColumnIndex(stmt, "threadId");
          int seqIdIdx = ColumnIndexUtil.getColumnIndex(stmt, "seqId");
          int lastUpdatedIdx = ColumnIndexUtil.getColumnIndex(stmt, "lastUpdatedTimestamp");
          if (stmt.hasRow()) {
            String tid = stmt.getText(threadIdIdx);
            long seqId = stmt.getLong(seqIdIdx);
            long timestamp = stmt.getLong(lastUpdatedIdx);
            // The thread id read back must be non-null before the record is built.
            Preconditions2.requireNonNullText(tid);
            LongPair5 metadata = new LongPair5();
            metadata.threadId = tid;
            metadata.seqId = seqId;
            metadata.lastUpdatedTimestamp = timestamp;
            // The volatile write comes after all field assignments, so those stores are ordered
            // before the object is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return metadata;
          }
          return null;
        } finally {
          stmt.close();
        }
      }
      case 5: {
        String threadId = this.argument;
        DatabaseConnection conn = (DatabaseConnection) connection;
        String query = "SELECT * FROM chat_thread_metadata WHERE threadId = ?";
        stmt = conn.prepare(query);
        try {
          stmt.bindText(1, threadId);
          int threadIdIdx = ColumnIndexUtil.getColumnIndex(stmt, "threadId");
          // Same single-row pattern as type 4, with only the thread id and last message timestamp.
          int timestampIdx = ColumnIndexUtil.getColumnIndex(stmt, "lastMessageTimeStamp");
          if (stmt.hasRow()) {
            String tid = stmt.getText(threadIdIdx);
            long timestamp = stmt.getLong(timestampIdx);
            Preconditions2.requireNonNullText(tid);
            TimestampedText2 metadata = new TimestampedText2();
            metadata.threadId = tid;
            metadata.lastMessageTimestamp = timestamp;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return metadata;
          }
          return null;
        } finally {
          stmt.close();
        }
      }
      case 6: {
        String threadId = this.argument;
        DatabaseConnection conn = (DatabaseConnection) connection;
        String query = "SELECT * FROM chat_thread_suppressed_notifs WHERE threadId = ?";
        stmt = conn.prepare(query);
        try {
          stmt.bindText(1, threadId);
          int threadIdIdx = ColumnIndexUtil.getColumnIndex(stmt, "threadId");
          int messageIdIdx = ColumnIndexUtil.getColumnIndex(stmt, "messageId");
          int timestampIdx = ColumnIndexUtil.getColumnIndex(stmt, "messageTimeStamp");
          // Unlike types 4 and 5, every matching row is kept; the list is empty when there are
          // none.
          ArrayList<LabeledTimestamp> result = CollectionFactory.newArrayList();
          while (stmt.hasRow()) {
            String tid = stmt.getText(threadIdIdx);
            String mid = stmt.getText(messageIdIdx);
            long timestamp = stmt.getLong(timestampIdx);
            Preconditions2.requireNonNullText(tid);
            // A null messageId fails here in the middle of the loop; the finally block still
            // closes the statement.
            Preconditions2.requireNonNullAt(mid, 1);
            LabeledTimestamp notification = new LabeledTimestamp();
            notification.threadId = tid;
            notification.messageId = mid;
            notification.messageTimestamp = timestamp;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result.add(notification);
          }
          return result;
        } finally {
          stmt.close();
        }
      }
      default: {
        String threadId = this.argument;
        DatabaseConnection conn = (DatabaseConnection) connection;
        stmt = conn.prepare("SELECT * FROM mdcore_threads WHERE thread_id = ?");
        try {
          stmt.bindText(1, threadId);
          int threadIdIdx = ColumnIndexUtil.getColumnIndex(stmt, "thread_id");
          int syncGroupIdIdx = ColumnIndexUtil.getColumnIndex(stmt, "sync_group_id");
          int lastActivityIdx = ColumnIndexUtil.getColumnIndex(stmt, "last_activity_timestamp_ms");
          int folderIdx = ColumnIndexUtil.getColumnIndex(stmt, "folder");
          int tagsIdx = ColumnIndexUtil.getColumnIndex(stmt, "tags");
          int sequenceIdIdx = ColumnIndexUtil.getColumnIndex(stmt, "sequence_id");
          int dataIdx = ColumnIndexUtil.getColumnIndex(stmt, "data");
          // Unlike the other list branches, this one builds a plain ArrayList directly.
          ArrayList<ThreadRecord> result = new ArrayList<>();
          while (stmt.hasRow()) {
            String tid = stmt.getText(threadIdIdx);
            // Narrowing to int keeps only the low 32 bits; for example 4294967297 becomes 1.
            int syncGroup = (int) stmt.getLong(syncGroupIdIdx);
            long lastActivity = stmt.getLong(lastActivityIdx);
            String folder = stmt.getText(folderIdx);
            String tags = stmt.getText(tagsIdx);
            long sequenceId = stmt.getLong(sequenceIdIdx);
            byte[] data = stmt.getBlob(dataIdx);
            // The constructor takes folder, tags and data before the numeric fields, unlike the
            // column order read above.
            result.add(new ThreadRecord(tid, folder, tags, data, syncGroup, lastActivity, sequenceId));
          }
          return result;
        } finally {
          stmt.close();
        }
      }
    }
  }
}
