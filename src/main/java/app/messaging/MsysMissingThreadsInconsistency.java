/*
 * Reports a thread absent from msys, under the key inconsistency_thread_missing_in_msys. Its rows
 * add a total_missing_threads_count field to the standard InconsistencyRows; that field name is
 * shared with the mdcore variant, so only the key and source name tell them apart.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;

public final class MsysMissingThreadsInconsistency implements Inconsistency {
   public ThreadKeyWrapper source;

   @Override
   public List getRows() {
      ListBuilder rowsBuilder = ListCopier2.create();
      rowsBuilder.addAll(InconsistencyRows.buildRows(this));
      CountValue count = new CountValue();
      // Fixed at 1: one instance stands for one missing thread.
      count.count = 1;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ExtraField.addCountField(count, "total_missing_threads_count", rowsBuilder);
      return ListCopier.copyOf(rowsBuilder);
   }

   @Override
   public String getKey() {
      return "inconsistency_thread_missing_in_msys";
   }

   @Override
   public String getSourceName() {
      return "msys";
   }

   @Override
   public ThreadKeyWrapper getSource() {
      return this.source;
   }

   @Override
   public List getExtras() {
      return InconsistencyExtras.buildExtras(this);
   }

   @Override
   public String describe() {
      return String.valueOf(this.source);
   }
}
