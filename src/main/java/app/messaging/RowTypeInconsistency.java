/*
 * Reports a thread whose row type differs between mdCore and msys, under the key
 * inconsistency_row_type. Rows come from the shared InconsistencyRows builder, extras hold one
 * count field, and describe shows both row types side by side.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class RowTypeInconsistency implements SourcedInconsistency {
   public ThreadKeyWrapper source;
   public String mdCoreRowType;
   public String msysRowType;

   @Override
   public List getRows() {
      return InconsistencyRows.buildRows(this);
   }

   @Override
   public String getKey() {
      return "inconsistency_row_type";
   }

   @Override
   public ThreadKeyWrapper getSource() {
      return this.source;
   }

   @Override
   public List getExtras() {
      // The extra key is the inconsistency key plus "_count", i.e. inconsistency_row_type_count,
      // with a count of 1 per instance.
      String extraKey = StringHelpers.concatStrings("inconsistency_row_type", "_count");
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
      // Example shape: the source prefix opened with "RowType(", then "): { mdCore=A vs msys=B",
      // closed with " }". A null row type appears as "null".
      return MessagingUtils.closeDescription(" }", MessagingUtils.startDescription(this.source, "RowType(").append("): { mdCore=").append(this.mdCoreRowType).append(" vs msys=").append(this.msysRowType));
   }
}
