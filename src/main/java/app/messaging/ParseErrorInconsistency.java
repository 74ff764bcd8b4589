/*
 * Reports an msys row that failed to parse, identified only by its index. It therefore has no
 * source and no extras, and it takes its rows from the unsourced row builder.
 */
package app.messaging;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ParseErrorInconsistency implements UnsourcedInconsistency {
   public int index;

   @Override
   public List getRows() {
      return UnsourcedInconsistencyRows.buildRows(this);
   }

   @Override
   public String getKey() {
      return "inconsistency_parse_error";
   }

   @Override
   public List getExtras() {
      return EmptyList.INSTANCE;
   }

   @Override
   public String describe() {
      // Example: index 4 describes as "msys index: 4".
      return Strings2.concatStringInt("msys index: ", this.index);
   }
}
