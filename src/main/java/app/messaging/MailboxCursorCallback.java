/*
 * Mailbox completion callback whose behaviour is chosen by the kind passed at construction. Only
 * kind 0 does any work: it walks a cursor result row by row and fails when a row lacks its
 * required string column.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;

public final class MailboxCursorCallback implements MailboxCallback {
   public final int kind;

   public MailboxCursorCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public void onCompletion(Object value) {
      if (this.kind == 0) {
         MailboxValue cursor = (MailboxValue) MailboxResults.unwrapNullable(value);
         // When unwrapping yields null, no rows are read.
         if (cursor != null) {
            int rowCount = SharedHelpers.getRowCount(cursor);

            // Reads each row's columns; the values themselves are not kept.
            for (int row = 0; row < rowCount; ++row) {
               // A missing string here aborts with an exception before the other columns of that
               // row are read.
               if (InternalHelpers.getStringColumn2(cursor, row) == null) {
                  throw CollectionFactory.throwNullIllegalState();
               }
               cursor.resultSet.getInteger(row, 5);
               cursor.resultSet.getNullableLong(row, 1);
               cursor.resultSet.getInteger(row, 7);
               cursor.resultSet.getNullableBoolean(row, 4);
               cursor.resultSet.getBoolean(row, 3);
               cursor.resultSet.getBoolean(row, 8);
            }

            cursor.resultSet.getCount();
         }
      }
   }
}
