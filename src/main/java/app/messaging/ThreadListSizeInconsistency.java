/*
 * Reports differing thread counts between mdCore and msys. It has no source and no extras, and
 * describe prints both counts.
 */
package app.messaging;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ThreadListSizeInconsistency implements UnsourcedInconsistency {
   public int mdCoreThreadCount;
   public int msysThreadCount;

   @Override
   public List getRows() {
      return UnsourcedInconsistencyRows.buildRows(this);
   }

   @Override
   public String getKey() {
      return "inconsistency_thread_list_size";
   }

   @Override
   public List getExtras() {
      return EmptyList.INSTANCE;
   }

   @Override
   public String describe() {
      // The ints come first and the labels second; counts 10 and 12 give "mdCoreThreadCount=10 vs
      // msysThreadCount=12".
      return Strings2.concatStringIntStringInt(this.mdCoreThreadCount, this.msysThreadCount, "mdCoreThreadCount=", " vs msysThreadCount=");
   }
}
