/*
 * Reports a thread found at different list positions in mdCore and msys, under the key
 * inconsistency_thread_order. Unlike the other sourced inconsistencies here, its fields are final
 * and set in the constructor. Rows come from the shared InconsistencyRows builder, extras hold one
 * inconsistency_thread_order_count of 1, and describe shows both indices.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadOrderInconsistency implements SourcedInconsistency {
   public final ThreadKeyWrapper source;
   /**
    * Boxed indices may be null; StringBuilder.append then prints them as "null".
    */
   public final Integer mdCoreIndex;
   public final Integer msysIndex;

   public ThreadOrderInconsistency(ThreadKeyWrapper source, Integer mdCoreIndex, Integer msysIndex) {
      this.source = source;
      this.mdCoreIndex = mdCoreIndex;
      this.msysIndex = msysIndex;
   }

   @Override
   public List getRows() {
      return InconsistencyRows.buildRows(this);
   }

   @Override
   public String getKey() {
      return "inconsistency_thread_order";
   }

   @Override
   public ThreadKeyWrapper getSource() {
      return this.source;
   }

   @Override
   public List getExtras() {
      // The key is the inconsistency key plus "_count", giving inconsistency_thread_order_count,
      // and each instance contributes a count of 1.
      String extraKey = StringHelpers.concatStrings("inconsistency_thread_order", "_count");
      CountValue count = new CountValue();
      count.count = 1;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ExtraField extraField = new ExtraField();
      extraField.key = extraKey;
      extraField.value = count;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return Collections.singletonList(extraField);
   }

   @Override
   public String describe() {
      // Example: indices 3 and 5 render as "): { mdCore[3] vs msys[5] }" after the source prefix
      // opened with "Indices(".
      return MessagingUtils.closeDescription("] }", MessagingUtils.startDescription(this.source, "Indices(").append("): { mdCore[").append(this.mdCoreIndex).append("] vs msys[").append(this.msysIndex));
   }
}
