/*
 * Loads thread details from the mailbox feature and picks one row from a thread summary.
 * setListener gets an API handle from the lazily resolved MailboxFeature, starts a cancellable
 * task and registers a completion callback bound to the sink and this loader. queryThread scans
 * the summary rows in order and returns the first match wrapped in a StringHolder2.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.Iterator;

public final class MailboxThreadLoader implements ThreadListenable {
   public ServiceLocator7 threadQuery;
   public StringHolder2 threadHolder;
   public LazyValue4 threadSource;

   public static final StringHolder2 queryThread(ThreadSummaryValue summary, Integer kind) {
      Iterator iterator = MathUtils.range(0, CoroutineErrors.getCount(summary)).iterator();
      Object row;
      int rowIndex;
      do {
         if (!iterator.hasNext()) {
            row = null;
            break;
         }
         row = iterator.next();
         rowIndex = CollectionFactory.intValueOf(row);
      } while (summary.resultSet.getInteger(rowIndex, 0) != (1 - kind.intValue() != 0 ? 2 : 1));

      Number rowNumber = (Number)row;
      if (rowNumber != null) {
         int index = rowNumber.intValue();
         String value = InternalHelpers.getStringColumn1(summary, index);
         // The matched row needs non-null values from both string-column helpers and from column
         // 5, or an illegal-state exception is thrown; only the first helper's string is returned.
         if (value == null) {
            throw CollectionFactory.throwNullIllegalState();
         }

         if (InternalHelpers.getStringColumn2(summary, index) == null) {
            throw CollectionFactory.throwNullIllegalState();
         }

         if (summary.resultSet.getString(index, 5) == null) {
            throw CollectionFactory.throwNullIllegalState();
         }

         StringHolder2 holder = new StringHolder2();
         holder.value = value;
         return holder;
      }

      // Reached when no row matches, which includes an empty summary.
      return null;
   }

   @Override
   public void setListener(ThreadDetailsSink sink) {
      MailboxFeature feature = (MailboxFeature)this.threadSource.getValue();
      MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
      MailboxFutureImpl future = CancellableTask.create(handle);
      RuntimeHelpers.cancelIfNotDoneWith(future, handle, new MailboxResultCallback(feature, future, 1), false);
      future.addCompletionListener(new MailboxResultCallback(sink, this, 20));
   }
}
